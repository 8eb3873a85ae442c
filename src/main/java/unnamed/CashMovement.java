/*
 * Immutable value record of one cash movement in a session, holding identifiers, a MovementType,
 * an amount, a reason, an operator and an Instant. equals compares all seven fields, and hashCode
 * folds the same fields in the same order using 31 as the multiplier, so equal movements always
 * hash alike.
 */
package unnamed;

import java.time.Instant;

public final class CashMovement {
    public final String movementId;
    public final String sessionId;
    public final MovementType type;
    public final long amountMinor;
    public final String reason;
    public final String operatorId;
    public final Instant occurredAt;
    public CashMovement(final String movementId, final String sessionId, final MovementType type, final long amountMinor, final String reason, final String operatorId, final Instant occurredAt) {

       super();
        this.movementId = movementId;
        this.sessionId = sessionId;
        this.type = type;
        this.amountMinor = amountMinor;
        this.reason = reason;
        this.operatorId = operatorId;
        this.occurredAt = occurredAt;
    }

    @Override
    public boolean equals(final Object obj2) {
        boolean result;
        if (this == obj2) {
            result = true;
        }
        else {
            result = false;
            if (obj2 instanceof CashMovement) {
                final CashMovement cashMovement2 = (CashMovement)obj2;
                // movementId is compared by calling equals on this side. The other reference
                // fields go through DeviceIdentity.areEqual, while type and amountMinor are
                // compared with ==.
                if (this.movementId.equals(cashMovement2.movementId) && DeviceIdentity.areEqual(this.sessionId, cashMovement2.sessionId) && this.type == cashMovement2.type && this.amountMinor == cashMovement2.amountMinor && DeviceIdentity.areEqual(this.reason, cashMovement2.reason) && DeviceIdentity.areEqual(this.operatorId, cashMovement2.operatorId) && DeviceIdentity.areEqual(this.occurredAt, cashMovement2.occurredAt)) {
                    result = true;
                }
            }
        }
        return result;

    }
    @Override
    public int hashCode() {
        // The hash starts from movementId's hash times 31 and chains each later field through the
        // Checks helpers. hashCode is called directly on movementId, type and occurredAt, so all
        // three must be non-null to hash.
        final int sessionHash = Checks.hashString(this.movementId.hashCode() * 31, this.sessionId, 31);
        final int typeHash = (this.type.hashCode() + sessionHash) * 31;
        final int partialHash = Checks.hashString(Checks.hashString(Checks.hashLong(this.amountMinor, typeHash, 31), this.reason, 31), this.operatorId, 31);
        return this.occurredAt.hashCode() + partialHash;
    }
    @Override
    public String toString() {
        // The output has the form CashMovement(movementId=..., sessionId=..., ...) and lists all
        // seven fields in declaration order.
        final StringBuilder sb = new StringBuilder("CashMovement(movementId=");
        final StringBuilder sb2 = sb;
        sb2.append(this.movementId);
        sb2.append(", sessionId=");
        final String s = ", type=";
        sb2.append(this.sessionId);
        sb2.append(s);
        sb2.append(this.type);
        sb2.append(", amountMinor=");
        sb2.append(this.amountMinor);
        sb2.append(", reason=");
        sb2.append(this.reason);
        sb2.append(", operatorId=");
        sb2.append(this.operatorId);
        sb2.append(", occurredAt=");
        sb2.append(this.occurredAt);
        sb2.append(')');
        return sb2.toString();
    }
}
