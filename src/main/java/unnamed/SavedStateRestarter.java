/*
 * Guards a single attachment of a saved-state controller to an owner's lifecycle. The constructor
 * starts with an empty pendingProviders cache and an empty providers map, with restorable set to
 * true. attach succeeds only while the owner's stage is INITIALIZED and only once: it runs
 * savedStateController, registers a RestartObserver over this instance, and sets attached. Any
 * other call reports through StateChecks.illegalState.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final SavedStateOwner owner;
    public final LambdaFunction savedStateController;
    public final IntArrayCache pendingProviders;
    public final LinkedHashMap providers;
    public boolean restorable;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateRestarter(final SavedStateOwner owner, final LambdaFunction savedStateController) {
        this.owner = owner;
        this.savedStateController = savedStateController;
        this.pendingProviders = new IntArrayCache(10);
        this.providers = new LinkedHashMap();
        this.restorable = true;
    }

    public final void attach() {
        // The stage is checked first, so a call at a later stage reports the stage message even if
        // the instance is already attached.
        if (this.owner.lifecycle().currentStage == LifecycleStage.INITIALIZED) {
            if (!this.attached) {
                // The controller runs before the observer is registered, and attached is set only
                // after both steps.
                this.savedStateController.run();
                this.owner.lifecycle().observe(new RestartObserver(2, this));
                this.attached = true;
                return;
            }
            String msg = "SavedStateRegistry was already attached.";
            StateChecks.illegalState(msg);
            return;
        }
        final String s2 = "Restarter must be created only during owner's initialization stage";
        StateChecks.illegalState(s2);
    }
}
