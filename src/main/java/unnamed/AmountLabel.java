/*
 * Builds a new mutable text state from amount, picked by variant: the whole amount, its half, or
 * what is left after that half.
 */
package unnamed;

public final class AmountLabel implements NoArgFunction {
    public final int variant;
    public final long amount;

    public AmountLabel(int variant, long amount) {
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        long amount = this.amount;
        switch (variant) {
            case 0:
                return StateFactory.mutableOf(String.valueOf(amount));
            case 1:
                // Division truncates, so 7 gives 3 here and 4 in the default branch, and the two
                // parts add back to 7.
                return StateFactory.mutableOf(String.valueOf(amount / 2L));
            default:
                // remainder after halving
                return StateFactory.mutableOf(String.valueOf(amount - amount / 2L));
        }
    }
}
