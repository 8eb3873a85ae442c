/*
 * Holds one change to a customer's points balance, checked in full by the constructor, which stops
 * at the first failed rule with a reason code from Preconditions2. equals, hashCode and toString
 * all cover the same nine fields, so two movements are equal only when every field matches.
 */
package unnamed;

import java.time.Instant;

public final class LoyaltyMovement {
    public final long balanceAfterPoints;
    public final long balanceBeforePoints;
    public final String customerId;
    public final String movementId;
    public final Instant occurredAt;
    public final long policyVersion;
    public final long pointsDelta;
    public final String transactionId;
    public final MovementType type;

    public LoyaltyMovement(String movementId, String customerId, String transactionId, MovementType type, long pointsDelta, long balanceBeforePoints, long balanceAfterPoints, long policyVersion, Instant occurredAt) {
        // getClass on each of these four arguments throws NullPointerException for null before any
        // field is used; occurredAt gets no such call.
        movementId.getClass();
        customerId.getClass();
        transactionId.getClass();
        type.getClass();
        this.movementId = movementId;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.type = type;
        this.pointsDelta = pointsDelta;
        this.balanceBeforePoints = balanceBeforePoints;
        this.balanceAfterPoints = balanceAfterPoints;
        this.policyVersion = policyVersion;
        this.occurredAt = occurredAt;
        // Both ids must be 8 to 128 characters long inclusive; length 7 or 129 fails with the
        // reference code.
        if (movementId.length() < 8 || movementId.length() >= 129 || transactionId.length() < 8 || transactionId.length() >= 129) {
            Preconditions2.fail("loyalty_reference_invalid");
            // Each failure calls Preconditions2.fail and then throws, so the constructor never
            // continues past a failed check.
            throw null;
        }
        // A movement must change the balance, and policy versions start at 1.
        if (pointsDelta == 0 || policyVersion <= 0) {
            Preconditions2.fail("loyalty_movement_invalid");
            throw null;
        }
        // Both balances must be zero or more, which also rules out a delta that would take the
        // balance below zero.
        if (balanceBeforePoints < 0 || balanceAfterPoints < 0) {
            Preconditions2.fail("loyalty_balance_invalid");
            throw null;
        }
        // addExact throws ArithmeticException on long overflow rather than wrapping. For example,
        // before 100 and delta -30 must give after exactly 70.
        if (Math.addExact(balanceBeforePoints, pointsDelta) != balanceAfterPoints) {
            Preconditions2.fail("loyalty_movement_unbalanced");
            throw null;
        }
        // Ordinals 0, 2 and 3 need no sign check; ordinal 1 goes to the sign check below, and any
        // other ordinal fails with failUnexpected.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                return;
            }
            Preconditions2.failUnexpected();
            throw null;
        }
        // Redemptions must lower the balance
        if (pointsDelta >= 0) {
            // Ordinal 1 with delta +5 ends here; with delta -5 it passes.
            Preconditions2.fail("loyalty_redemption_direction_invalid");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoyaltyMovement)) {
                return false;
            }
            LoyaltyMovement loyaltyMovement = (LoyaltyMovement) obj;
            // Ids and type are compared first; occurredAt is compared with equals, so it must be
            // non-null on this object.
            if (!DeviceIdentity.areEqual(this.movementId, loyaltyMovement.movementId) || !DeviceIdentity.areEqual(this.customerId, loyaltyMovement.customerId) || !DeviceIdentity.areEqual(this.transactionId, loyaltyMovement.transactionId) || this.type != loyaltyMovement.type || this.pointsDelta != loyaltyMovement.pointsDelta || this.balanceBeforePoints != loyaltyMovement.balanceBeforePoints || this.balanceAfterPoints != loyaltyMovement.balanceAfterPoints || this.policyVersion != loyaltyMovement.policyVersion || !this.occurredAt.equals(loyaltyMovement.occurredAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields in constructor order, multiplying by 31 at each step through the Checks
        // helpers; occurredAt's hash is added last without a final multiply.
        int hash = Checks.hashStep(Checks.hashStep(this.movementId.hashCode() * 31, this.customerId, 31), this.transactionId, 31);
        int typeHash = (this.type.hashCode() + hash) * 31;
        int deltaHash = Checks.hashLongStep(this.pointsDelta, typeHash, 31);
        int beforeHash = Checks.hashLongStep(this.balanceBeforePoints, deltaHash, 31);
        int afterHash = Checks.hashLongStep(this.balanceAfterPoints, beforeHash, 31);
        int policyHash = Checks.hashLongStep(this.policyVersion, afterHash, 31);
        return this.occurredAt.hashCode() + policyHash;
    }

    public final String toString() {
        // Produces LoyaltyMovement(movementId=…, …, occurredAt=…) with the fields in constructor
        // order.
        StringBuilder builder = Checks.newBuilder("LoyaltyMovement(movementId=", this.movementId, ", customerId=", this.customerId, ", transactionId=");
        builder.append(this.transactionId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", pointsDelta=");
        builder.append(this.pointsDelta);
        // Appends the before-balance label and value, then the label that the after-balance value
        // below follows.
        Checks.appendLongField(builder, ", balanceBeforePoints=", this.balanceBeforePoints, ", balanceAfterPoints=");
        builder.append(this.balanceAfterPoints);
        Checks.appendLongField(builder, ", policyVersion=", this.policyVersion, ", occurredAt=");
        return builder.append(this.occurredAt).append(")").toString();
    }
}
