/*
 * Holds an int together with a timestamp that is passed to the superclass. a copies the value from
 * another instance, and b makes a copy carrying a new timestamp.
 */
package unnamed;

public final class TimedIntValue extends cs1 {

    public int value;

    public TimedIntValue(
            int value,
            long timestamp
    ) {
        super(timestamp);

        this.value = value;
    }

    @Override
    public final void a(cs1 cs) {
        // Only the value is copied and the timestamp stays as it is. cs must be a TimedIntValue or
        // the cast throws.
        this.value = ((TimedIntValue) cs).value;
    }

    @Override
    public final cs1 b(long timestamp) {
        return new TimedIntValue(value, timestamp);
    }

}
