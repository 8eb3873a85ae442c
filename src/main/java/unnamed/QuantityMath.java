/*
 * Java-callable quantity checks that forward to PriceValue: the milli-unit range and the allowed
 * decimals.
 */
package unnamed;

public abstract class QuantityMath {
    public static void checkMilli(long quantityMilli) {
        PriceValue.validate(quantityMilli);
    }

    public static void checkPrecision(int precision, long quantityMilli) {
        PriceValue.checkScale(precision, quantityMilli);
    }
}
