/*
 * Immutable record of one adjusted sale line: the original line id and sku, an int quantity, the
 * longs unitPriceMinor, taxMinor, lineTotalMinor and quantityMilli, a UnitOfMeasure and a quantity
 * precision. Every value is stored as given, so lineTotalMinor is never computed from price and
 * quantity here. equals compares all nine fields and returns false at the first difference.
 * hashCode folds the same fields in the same order using 31.
 */
package unnamed;

public final class SaleAdjustmentLine {
    public final String originalLineId;
    public final String sku;
    public final int quantity;
    public final long unitPriceMinor;
    public final long taxMinor;
    public final long lineTotalMinor;
    public final long quantityMilli;
    public final UnitOfMeasure unitOfMeasure;
    public final int quantityPrecision;
    public SaleAdjustmentLine(final String originalLineId, final String sku, final int quantity, final long unitPriceMinor, final long taxMinor, final long lineTotalMinor, final long quantityMilli, final UnitOfMeasure unitOfMeasure, final int quantityPrecision) {

        super();
        this.originalLineId = originalLineId;
        this.sku = sku;
        this.quantity = quantity;
        this.unitPriceMinor = unitPriceMinor;
        this.taxMinor = taxMinor;
        this.lineTotalMinor = lineTotalMinor;
        this.quantityMilli = quantityMilli;
        this.unitOfMeasure = unitOfMeasure;
        this.quantityPrecision = quantityPrecision;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleAdjustmentLine)) {
            return false;
        }
        // originalLineId and sku go through DeviceIdentity.areEqual. unitOfMeasure is compared by
        // identity, and the numeric fields are compared by value.
        if (!DeviceIdentity.areEqual(this.originalLineId, ((SaleAdjustmentLine)obj).originalLineId)) {
            return false;
        }
        if (!DeviceIdentity.areEqual(this.sku, ((SaleAdjustmentLine)obj).sku)) {
            return false;
        }
        if (this.quantity != ((SaleAdjustmentLine)obj).quantity) {
            return false;
        }
        if (this.unitPriceMinor != ((SaleAdjustmentLine)obj).unitPriceMinor) {
            return false;
        }
        if (this.taxMinor != ((SaleAdjustmentLine)obj).taxMinor) {
            return false;
        }
        if (this.lineTotalMinor != ((SaleAdjustmentLine)obj).lineTotalMinor) {
            return false;
        }
        if (this.quantityMilli != ((SaleAdjustmentLine)obj).quantityMilli) {
            return false;
        }
        if (this.unitOfMeasure != ((SaleAdjustmentLine)obj).unitOfMeasure) {
            return false;
        }
        if (this.quantityPrecision != ((SaleAdjustmentLine)obj).quantityPrecision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // originalLineId.hashCode() is called directly, so hashing needs a non-null
        // originalLineId; sku goes through Checks.hashString instead.
        int result = Checks.hashString(this.originalLineId.hashCode() * 31, this.sku, 31);
        result = Checks.hashInt(this.quantity, result, 31);
        result = Checks.hashLong(this.unitPriceMinor, result, 31);
        result = Checks.hashLong(this.taxMinor, result, 31);
        result = Checks.hashLong(this.lineTotalMinor, result, 31);
        result = Checks.hashLong(this.quantityMilli, result, 31);
        // unitOfMeasure is also dereferenced directly. Its hashCode is the enum's identity-based
        // hash, so the result can differ between runs and is unsuitable for storing.
        result = (this.unitOfMeasure.hashCode() + result) * 31;
        return Integer.hashCode(this.quantityPrecision) + result;
    }
    @Override
    public String toString() {
        // The output lists all nine fields in declaration order, in the form
        // SaleAdjustmentLine(originalLineId=..., ...).
        final StringBuilder sb = new StringBuilder("SaleAdjustmentLine(originalLineId=");
        final StringBuilder sb2 = sb;
        sb2.append(this.originalLineId);
        sb2.append(", sku=");
        sb2.append(this.sku);
        sb2.append(", quantity=");
        sb2.append(this.quantity);
        sb2.append(", unitPriceMinor=");
        sb2.append(this.unitPriceMinor);
        sb2.append(", taxMinor=");
        sb2.append(this.taxMinor);
        sb2.append(", lineTotalMinor=");
        sb2.append(this.lineTotalMinor);
        sb2.append(", quantityMilli=");
        sb2.append(this.quantityMilli);
        final String s = ", unitOfMeasure=";
        sb2.append(s);
        sb2.append(this.unitOfMeasure);
        sb2.append(", quantityPrecision=");
        sb2.append(this.quantityPrecision);
        sb2.append(')');
        return sb2.toString();
    }
}
