/*
 * Immutable value holding the result of syncing one inventory movement: its id, its adjustment
 * state, an optional balance, a rebased flag and a receive time. equals, hashCode and toString
 * cover all five fields in declaration order.
 */
package unnamed;

import java.time.Instant;

public final class InventorySyncReceipt {
    public final String movementId;
    public final AdjustmentState state;
    /**
     * Nullable, and compared and hashed null-aware.
     */
    public final Integer authoritativeBalance;
    public final boolean rebased;
    /**
     * Nullable, and compared and hashed null-aware.
     */
    public final Instant receivedAt;

    public InventorySyncReceipt(String movementId, AdjustmentState state, Integer authoritativeBalance, boolean rebased, Instant receivedAt) {
        this.movementId = movementId;
        this.state = state;
        this.authoritativeBalance = authoritativeBalance;
        this.rebased = rebased;
        this.receivedAt = receivedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InventorySyncReceipt) {
                InventorySyncReceipt other = (InventorySyncReceipt) obj;
                // movementId and state are dereferenced without a null check, so both must be
                // non-null. state is compared by reference.
                if (!this.movementId.equals(other.movementId) || this.state != other.state || !DeviceIdentity.areEqual(this.authoritativeBalance, other.authoritativeBalance) || this.rebased != other.rebased || !DeviceIdentity.areEqual(this.receivedAt, other.receivedAt)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Chains the fields with multiplier 31 in declaration order, starting from movementId.
        // Nullable fields add 0 when null, and a helper folds in the boolean.
        int hashCode = (this.state.hashCode() + (this.movementId.hashCode() * 31)) * 31;
        Integer num = this.authoritativeBalance;
        int a = FieldPrinter.hashWith((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.rebased);
        Instant instant = this.receivedAt;
        if (instant != null) {
            i = instant.hashCode();
        }
        return a + i;
    }

    @Override
    public final String toString() {
        return "InventorySyncReceipt(movementId=" + this.movementId + ", state=" + this.state + ", authoritativeBalance=" + this.authoritativeBalance + ", rebased=" + this.rebased + ", receivedAt=" + this.receivedAt + ')';
    }
}
