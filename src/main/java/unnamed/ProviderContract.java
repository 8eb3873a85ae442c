package unnamed;

/** A library interface that NoOpProvider implements (not identified). */
public interface ProviderContract {
}
