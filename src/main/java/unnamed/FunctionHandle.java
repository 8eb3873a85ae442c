package unnamed;

/**
 * A function reference the cart screen builds (MethodRef), as it types it before using it as a
 * click callback.
 */
public interface FunctionHandle extends Callback {
}
