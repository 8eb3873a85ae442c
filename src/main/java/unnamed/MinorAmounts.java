/*
 * Passes a minor-unit amount through Money.ofMinor, which rejects negative values.
 */
package unnamed;

public abstract class MinorAmounts {
    public static long requireValid(long amountMinor) {
        return Money.ofMinor(amountMinor);
    }
}
