package unnamed;

/**
 * Stands for kotlinx.coroutines' CancelHandler (internal to the library) under its R8 name. Only
 * CancellableHandler implements it here, and that file has its labels (toString) but not its
 * invoke bodies, so this holder declares no invoke.
 */
public interface uv0 {
}
