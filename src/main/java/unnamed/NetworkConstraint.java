/*
 * Despite its name, the variant picks one of five conditions: 0 charging, 1 battery not low, 2
 * connected network, 3 unmetered network, and any other value storage not low. isMet tells whether
 * a work item's constraints ask for that condition. getWeight gives a fixed rank per variant, and
 * isViolated judges a tracked value against the condition.
 */
package unnamed;

public final class NetworkConstraint extends ConstraintCheck {

    public final int variant;

    public NetworkConstraint(TrackerSource tracker, int token) {
        super(tracker);
        this.variant = token;
    }

    @Override
    public final boolean isMet(WorkItem state) {

        int variant = this.variant;
        boolean flagValue = false;

        switch (variant) {

            case 0:
                flagValue = state.constraints.chargingRequired;
                break;
            case 1:
                flagValue = state.constraints.batteryNotLowRequired;
                break;
            case 2:
                // Only an exact CONNECTED requirement counts here; an UNMETERED requirement
                // matches variant 3 instead.
                if (state.constraints.networkType == NetworkRequirement.CONNECTED) flagValue = true;
                break;
            case 3:
                if (state.constraints.networkType == NetworkRequirement.UNMETERED) flagValue = true;
                break;
            default:
                flagValue = state.constraints.storageNotLowRequired;
        }

        return flagValue;
    }

    @Override
    public final int getWeight() {
        int rank = 0;

        int var = this.variant;

        // Ranks: charging 6, battery 5, both network variants 7, storage 9.
        switch (var) {
            case 0:
                rank = 6;
                break;
            case 1:
                rank = 5;
                break;
            case 2:
                rank = 7;
                break;
            case 3:
                rank = 7;
                break;
            default:
                rank = 9;
        }

        return rank;
    }

    @Override
    public final boolean isViolated(Object obj) {
        boolean violation = false;

        int token = this.variant;

        switch (token) {

            case 0:
                // Boolean variants are violated when the tracked flag is false, since the method
                // returns its negation.
                violation = (Boolean) obj;
                break;

            case 1:
                violation = (Boolean) obj;
                break;

            case 2:
                ConstraintState state = (ConstraintState) obj;
                state.getClass();

                // The connected variant is violated if the network is blocked, not connected or
                // not validated; connected and validated but blocked still counts as violated.
                return state.blocked || !state.connected || !state.validated;

            case 3:
                ConstraintState state2 = (ConstraintState) obj;

                state2.getClass();

                // The unmetered variant skips the validated check and is also violated when
                // metered.
                return !state2.connected || state2.metered || state2.blocked;

            default:
                violation = (Boolean) obj;
                break;
        }

        return !violation;
    }
}
