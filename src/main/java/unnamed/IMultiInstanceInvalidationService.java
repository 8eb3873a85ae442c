package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * The '$' signs are replaced at runtime, which gives the dotted descriptor
     * androidx.room.IMultiInstanceInvalidationService.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int b(InvalidationCallback callback, String name) throws RemoteException;

    void c(InvalidationCallback callback, int clientId) throws RemoteException;

    void d(String[] tables, int clientId) throws RemoteException;
}
