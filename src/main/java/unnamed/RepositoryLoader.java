/*
 * A two-argument suspend lambda whose kind picks one request against a DeviceApiClient built from
 * the stored credential's value. Kind 0 gets the embedded barcode policy, 1 the tender policy, 2
 * the fiscal policy, and any other kind the catalog. d calls create for a fresh copy bound to the
 * given continuation and runs its invokeSuspend at once with the unit value.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential;

public final class RepositoryLoader extends xt1 implements q60 {

    /**
     * create and invokeSuspend both switch on kind. Values other than 0–2 act the same as 3.
     */
    public final int kind;
    public final StoredDeviceCredential repository;

    public RepositoryLoader(StoredDeviceCredential session, rp completion, int i) {
        // The 2 passed to the superclass is the lambda's arity, matching d's two arguments.
        super(2, completion);
        this.kind = i;
        this.repository = session;
    }

    @Override
    public final rp create(Object obj, rp continuation) {
        switch (kind) {
            case 0:
                return new RepositoryLoader(repository, continuation, 0);
            case 1:
                return new RepositoryLoader(repository, continuation, 1);
            case 2:
                return new RepositoryLoader(repository, continuation, 2);
            default:
                // Every kind outside 0–2 is copied as 3, which still reaches the catalog branch.
                return new RepositoryLoader(repository, continuation, 3);
        }
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        l32 unit = l32.a;
        Object scope = obj;
        rp continuation = rp.of((kotlin.coroutines.Continuation) obj2);
        switch (kind) {
            case 0:
                // The scope is passed to create but not stored, so the new instance keeps only the
                // credential and kind.
                return ((RepositoryLoader) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((RepositoryLoader) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                return ((RepositoryLoader) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((RepositoryLoader) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each run creates its own DeviceApiClient from the session's credential and returns
        // whatever the chosen fetch returns.
        StoredDeviceCredential session = repository;
        switch (kind) {
            case 0:
                ag0.L(result);
                // Each branch passes its own fixed integer to the client along with the credential
                // value, and a new client is built on every run.
                DeviceApiClient client = new DeviceApiClient(session.getValue(), 2);
                return client.fetchEmbeddedBarcodePolicy();
            case 1:
                ag0.L(result);
                DeviceApiClient client2 = new DeviceApiClient(session.getValue(), 16);
                return client2.fetchTenderPolicy();
            case 2:
                ag0.L(result);
                DeviceApiClient client3 = new DeviceApiClient(session.getValue(), 3);
                return client3.fetchFiscalPolicy();
            default:
                ag0.L(result);
                DeviceApiClient client4 = new DeviceApiClient(session.getValue(), 1);
                return client4.fetchCatalog();
        }
    }
}
