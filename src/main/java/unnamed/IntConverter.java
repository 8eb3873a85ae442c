package unnamed;

/**
 * Declares four operations, each mapping one int to another int.
 */
public interface IntConverter {
    int lower(int value);

    int upper(int value);

    int floorOf(int value);

    int ceilOf(int value);
}
