/*
 * Holds a single float and gives it value equality: equals accepts only another FloatValue, and
 * hashCode chains that float with fixed zero terms, so only the held float can change the result.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatValue)) {
            return false;
        }
        FloatValue floatValue = (FloatValue) obj;
        return tw.b(0.0f, 0.0f) && tw.b(0.0f, 0.0f) && tw.b(0.0f, 0.0f) && tw.b(this.value, floatValue.value) && tw.b(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + HashUtils.combineHash(this.value, HashUtils.combineHash(0.0f, HashUtils.combineHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
