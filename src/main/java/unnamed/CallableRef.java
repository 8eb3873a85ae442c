package unnamed;

/**
 * A function reference the header builds (BoundMethodRef), as it types it before using it as a
 * click callback.
 */
public interface CallableRef extends Callback {
}
