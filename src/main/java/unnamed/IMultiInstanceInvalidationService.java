/*
 * Binder interface for a multi-instance invalidation service; DESCRIPTOR replaces each '$' with
 * '.' at class load, giving androidx.room.IMultiInstanceInvalidationService.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int b(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void c(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    void d(String[] tables, int clientId) throws RemoteException;
}
