/*
 * Coroutine block that reads a stored device secret through the context held by the
 * RegisterViewModel, with kind choosing which secret. A caller uses invoke, which builds a fresh
 * copy with create and runs invokeSuspend on it with Unit. Each copy keeps the same view model, so
 * every run reads the context as it is at that moment. The load runs inside invokeSuspend with no
 * suspension point.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret;
import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CredentialLoader extends xt1 implements Function2<Object, Object, Object> {
    public final int kind;
    public final RegisterViewModel state;

    public CredentialLoader(RegisterViewModel viewModel, rp continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = viewModel;
    }

    @Override
    public final rp create(Object value, rp continuation) {
        // Any kind outside 0 to 2 is copied as 3. For example, a loader built with kind 5 produces
        // copies with kind 3, which take the same path in invokeSuspend.
        switch (this.kind) {
            case 0:
                return new CredentialLoader(this.state, continuation, 0);
            case 1:
                return new CredentialLoader(this.state, continuation, 1);
            case 2:
                return new CredentialLoader(this.state, continuation, 2);
            default:
                return new CredentialLoader(this.state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        rp continuation2 = rp.of((kotlin.coroutines.Continuation) continuation);
        switch (this.kind) {
            case 0:
                // Each branch is the same: a new instance from create receives the scope and the
                // wrapped continuation, then invokeSuspend runs on that instance rather than on
                // this one.
                return ((CredentialLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 1:
                return ((CredentialLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 2:
                return ((CredentialLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
            default:
                return ((CredentialLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegisterViewModel viewModel = this.state;
        switch (this.kind) {
            case 0:
                // A failed result is rethrown here before any secret is read, so a failure never
                // reaches the load.
                ResultKt.throwOnFailure(result);
                // A null context makes requireNonNull throw NullPointerException before a
                // DeviceCredentialSecret is built.
                return new DeviceCredentialSecret(Objects.requireNonNull(viewModel.context)).load();
            case 1:
                ResultKt.throwOnFailure(result);
                return new DeviceCredentialSecret(Objects.requireNonNull(viewModel.context)).load();
            case 2:
                ResultKt.throwOnFailure(result);
                // Kind 2 is the only kind that reads DeviceLicensePolicySecret; kinds 0, 1 and 3
                // all read DeviceCredentialSecret.
                return new DeviceLicensePolicySecret(Objects.requireNonNull(viewModel.context)).load();
            default:
                ResultKt.throwOnFailure(result);
                return new DeviceCredentialSecret(Objects.requireNonNull(viewModel.context)).load();
        }
    }
}
