/*
 * Chains two m60 callables: invoke passes the same value to first and then to second, discards
 * both results and returns the unit value, whatever the tag.
 */
package unnamed;

public final class SequentialInvoker implements m60 {
    public final int tag;
    public final m60 first;
    public final m60 second;

    public SequentialInvoker(m60 first, m60 second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        l32 unit = l32.a;
        m60 second = this.second;
        m60 first = this.first;
        switch (tag) {
            case 0:
                {
                    // first finishes before second starts; if first throws, second is not called.
                    first.invoke(value);
                    second.invoke(value);
                    return unit;
                }
            default:
                {
                    first.invoke(value);
                    second.invoke(value);
                    return unit;
                }
        }
    }
}
