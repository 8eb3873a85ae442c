/*
 * Holds one basket line as a value that is checked on construction. The constructor rejects null
 * strings or a null unit with a NullPointerException. Through Failures.requirementFailed it
 * rejects a blank lineId or sku, a negative unit price, a non-positive quantity, milli quantities
 * or precisions that QuantityMath refuses, and fractional milli quantities for EACH. equals,
 * hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.Objects;

public final class PromotionBasketLine {
    public final String lineId;
    public final String sku;
    public final String categoryId;
    /**
     * Zero passes validation; any negative value is rejected.
     */
    public final long unitPriceMinor;
    public final int quantity;
    /**
     * Counts thousandths of a unit, so 2500 is 2.5; it is validated on its own and never compared
     * with quantity.
     */
    public final long quantityMilli;
    public final UnitOfMeasure unitOfMeasure;
    public final int quantityPrecision;

    public PromotionBasketLine(String lineId, String sku, String categoryId, long unitPriceMinor, int quantity, long quantityMilli, UnitOfMeasure unitOfMeasure, int quantityPrecision) {
        Objects.requireNonNull(lineId);
        Objects.requireNonNull(sku);
        Objects.requireNonNull(categoryId);
        Objects.requireNonNull(unitOfMeasure);
        this.lineId = lineId;
        this.sku = sku;
        this.categoryId = categoryId;
        this.unitPriceMinor = unitPriceMinor;
        this.quantity = quantity;
        this.quantityMilli = quantityMilli;
        this.unitOfMeasure = unitOfMeasure;
        this.quantityPrecision = quantityPrecision;
        // A blank lineId or sku goes to the else branch and fails before any numeric check.
        if (!StringUtils.isBlank(lineId) && !StringUtils.isBlank(sku)) {
            // Example: price 0 with quantity 1 passes; quantity 0 or price -1 fails.
            if (unitPriceMinor < 0 || quantity <= 0) {
                Failures.requirementFailed("Failed requirement.");
                throw null;
            }
            QuantityMath.checkMilli(quantityMilli);
            // Precision is checked against the milli value only after that value passes its own
            // check.
            QuantityMath.checkPrecision(quantityPrecision, quantityMilli);
            // Items sold per unit must have a whole quantity.
            if (unitOfMeasure == UnitOfMeasure.EACH && quantityMilli % 1000 != 0) {
                // Example: EACH with 1500 leaves remainder 500 and fails with this code; 2000
                // passes.
                Failures.requirementFailed("unit_quantity_fraction_forbidden");
                throw null;
            }
        } else {
            Failures.requirementFailed("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotionBasketLine)) return false;
        PromotionBasketLine line = (PromotionBasketLine) other;
        if (!Equality.areEqual(lineId, line.lineId)) return false;
        if (!Equality.areEqual(sku, line.sku)) return false;
        if (!Equality.areEqual(categoryId, line.categoryId)) return false;
        if (unitPriceMinor != line.unitPriceMinor) return false;
        if (quantity != line.quantity) return false;
        if (quantityMilli != line.quantityMilli) return false;
        if (unitOfMeasure != line.unitOfMeasure) return false;
        return quantityPrecision == line.quantityPrecision;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal lines hash
        // alike.
        int h1 = Checks.hashString(Checks.hashString(lineId.hashCode() * 31, sku, 31), this.categoryId, 31);
        int h2 = Checks.hashLong(this.unitPriceMinor, h1, 31);
        int h3 = Checks.hashInt(this.quantity, h2, 31);
        int h4 = Checks.hashLong(quantityMilli, h3, 31);
        int h5 = (unitOfMeasure.hashCode() + h4) * 31;
        return Integer.hashCode(quantityPrecision) + h5;
    }

    @Override
    public final String toString() {
        return Checks.builderOf("PromotionBasketLine(lineId=", lineId, ", sku=", sku, ", categoryId=").append(categoryId)
                .append(", unitPriceMinor=").append(unitPriceMinor).append(", quantity=").append(quantity).append(", quantityMilli=")
                .append(quantityMilli).append(", unitOfMeasure=").append(unitOfMeasure).append(", quantityPrecision=").append(quantityPrecision).append(")").toString();
    }
}
