package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' DisposableHandle under its R8 name (the handle DisposeOnCancel holds).
 */
public interface gw extends DisposableHandle {
}
