/*
 * Immutable record of one stock movement for a SKU, whose constructor rejects inconsistent data
 * before the object can be used. The checks run in a fixed order: nulls, blank identity fields,
 * blank audit fields, a zero delta, negative balances, the arithmetic balance, and finally the
 * sign that the movement type demands. The first broken rule therefore decides the failure
 * message. equals compares all ten fields and hashCode folds in the same ten, which keeps the two
 * consistent; toString lists the fields in declaration order.
 */
package unnamed;

import java.time.Instant;

public final class InventoryMovement {
    public final String movementId;
    public final String sku;
    public final MovementType type;
    public final int delta;
    public final int balanceBefore;
    public final int balanceAfter;
    public final String referenceId;
    public final String reasonCode;
    public final String operatorId;
    public final Instant occurredAt;

    public InventoryMovement(final String movementId, final String sku, final MovementType type, final int delta, final int balanceBefore, final int balanceAfter, final String referenceId, final String reasonCode, final String operatorId, final Instant occurredAt) {
        // Each getClass() call throws NullPointerException on a null argument, so every reference
        // field is non-null once construction succeeds; hashCode relies on this when it calls
        // hashCode() on the fields directly.
        movementId.getClass();
        this.movementId = movementId;
        sku.getClass();
        this.sku = sku;
        type.getClass();
        this.type = type;
        this.delta = delta;
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter;
        referenceId.getClass();
        this.referenceId = referenceId;
        reasonCode.getClass();
        this.reasonCode = reasonCode;
        operatorId.getClass();
        this.operatorId = operatorId;
        occurredAt.getClass();
        this.occurredAt = occurredAt;

        boolean identityBlank;
        // movementId, sku and referenceId are checked together, so js1.R returning true for any
        // one of them leads to the same failure.
        if (!js1.R(movementId) && !js1.R(sku) && !js1.R(referenceId)) {
            identityBlank = false;
        } else {
            identityBlank = true;
        }

        boolean auditBlank = false;
        if (identityBlank) {
            // If fail ever returns, throw null still raises a NullPointerException, so a rejected
            // movement never finishes construction.
            Preconditions2.fail("Failed requirement.");
            throw null;
        } else {
            // reasonCode and operatorId are checked only after the identity fields have passed.
            if (js1.R(reasonCode) || js1.R(operatorId)) {
                auditBlank = true;
            }

            if (auditBlank) {
                Preconditions2.fail("Failed requirement.");
                throw null;
            } else {
                // A zero delta is rejected for every movement type, before the sign rules below
                // are applied.
                if (delta == 0) {
                    Preconditions2.fail("inventory_delta_required");
                    throw null;
                } else {
                    // Both balances must be zero or more; a stock level of 0 is allowed.
                    if (balanceBefore < 0 || balanceAfter < 0) {
                        Preconditions2.fail("inventory_balance_invalid");
                        throw null;
                    } else if ((long)balanceBefore + (long)delta != (long)balanceAfter) {
                        Preconditions2.fail("inventory_movement_unbalanced");
                        throw null;
                    } else {
                        // The first two movement types must add stock, the third must remove it.
                        switch (type.ordinal()) {
                            case 0:
                            case 1:
                                if (delta <= 0) {
                                    Preconditions2.fail("Failed requirement.");
                                    throw null;
                                }
                                return;
                            case 2:
                                if (delta >= 0) {
                                    Preconditions2.fail("Failed requirement.");
                                    throw null;
                                }
                                return;
                            // The fourth and fifth types accept a delta of either sign, which is
                            // already known to be non-zero.
                            case 3:
                            case 4:

                                return;

                            // Any ordinal beyond the five handled here is reported through
                            // Preconditions2.unreachable.
                            default:
                                Preconditions2.unreachable();
                                throw null;
                        }

                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise the fields are compared in
        // declaration order, the enum and int fields by == and the rest through
        // DeviceIdentity.sameAs, and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof InventoryMovement)) {
                return false;
            } else {
                final InventoryMovement that = (InventoryMovement)other;
                if (!DeviceIdentity.sameAs(this.movementId, that.movementId)) {
                    return false;
                } else if (!DeviceIdentity.sameAs(this.sku, that.sku)) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else if (this.delta != that.delta) {
                    return false;
                } else if (this.balanceBefore != that.balanceBefore) {
                    return false;
                } else if (this.balanceAfter != that.balanceAfter) {
                    return false;
                } else if (!DeviceIdentity.sameAs(this.referenceId, that.referenceId)) {
                    return false;
                } else if (!DeviceIdentity.sameAs(this.reasonCode, that.reasonCode)) {
                    return false;
                } else if (!DeviceIdentity.sameAs(this.operatorId, that.operatorId)) {
                    return false;
                } else if (!DeviceIdentity.sameAs(this.occurredAt, that.occurredAt)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with movementId times 31, and each later field is folded in with the
        // same multiplier through the Checks helpers; occurredAt is added last without a further
        // multiply.
        int result = Checks.mixString( this.movementId.hashCode() * 31, sku, 31);
        result = (result + this.type.hashCode()) * 31;
        result = Checks.mixInt( this.delta, result,  31);
        result = Checks.mixInt( this.balanceBefore, result,  31);

        result = Checks.mixInt( this.balanceAfter, result,  31);
        result = Checks.mixString( result, referenceId, 31);
        result = Checks.mixString( result, reasonCode,  31);
        return Checks.mixString( result, operatorId, 31) + occurredAt.hashCode();
    }

    @Override
    public String toString() {
        // Checks.describe starts the builder with the first two labelled fields; the rest are
        // appended in declaration order, with referenceId and reasonCode written through
        // FieldPrinter.appendField.
        final StringBuilder parcel = Checks.describe(
                "InventoryMovement(movementId=", this.movementId, ", sku=", sku, ", type="
        );
        parcel.append(type);
        parcel.append(", delta=");
        parcel.append(delta);
        parcel.append(", balanceBefore=");
        parcel.append(balanceBefore);
        parcel.append(", balanceAfter=");
        parcel.append(balanceAfter);
        parcel.append(", referenceId=");
        FieldPrinter.appendField(parcel, referenceId, ", reasonCode=", reasonCode, ", operatorId=");

        parcel.append(operatorId).append(
                ", occurredAt=").append(occurredAt).append(")"
        );
        return parcel.toString();
    }
}
