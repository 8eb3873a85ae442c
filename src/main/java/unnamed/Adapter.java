package unnamed;

/** A library interface that NoOpAdapter implements (not identified). */
public interface Adapter {
}
