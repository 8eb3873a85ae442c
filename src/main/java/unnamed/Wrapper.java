package unnamed;

/** A library interface that DelegatingWrapper implements (not identified). */
public interface Wrapper {
}
