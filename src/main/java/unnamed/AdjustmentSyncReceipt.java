/*
 * Immutable pairing of an adjustment id with its AdjustmentState, compared and hashed by both
 * values.
 */
package unnamed;

public final class AdjustmentSyncReceipt {
    public final String adjustmentId;
    public final AdjustmentState state;

    public AdjustmentSyncReceipt(String adjustmentId, AdjustmentState state) {
        this.adjustmentId = adjustmentId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // The id is compared with equals and the state by reference (==); any object of
            // another type is unequal.
            return object instanceof AdjustmentSyncReceipt && this.adjustmentId.equals(((AdjustmentSyncReceipt)object).adjustmentId) && this.state == ((AdjustmentSyncReceipt)object).state;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and the state hash added, so two receipts that are equal
        // always share a hash.
        return this.state.hashCode() + this.adjustmentId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AdjustmentSyncReceipt(adjustmentId=" + this.adjustmentId + ", state=" + this.state + ")";
    }
}
