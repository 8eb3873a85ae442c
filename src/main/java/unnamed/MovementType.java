package unnamed;

/**
 * The kind of a cash, inventory or loyalty movement: each movement class holds its own enum here.
 */
public interface MovementType {
    String name();

    int ordinal();
}
