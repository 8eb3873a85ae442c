/*
 * Exposes a shared DEFAULT instance with a fixed description, a constant hashCode computed from
 * fixed inputs, and equality that accepts any instance of the class.
 */
package unnamed;

public final class KeyboardOptionsDefault {

    public String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypes.describe(0) + ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
    public int hashCode() {
        return Checks.hashInt(-1, Checks.hashInt(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    @Override
    public boolean equals(final Object o) {
        // Any two instances are equal, which agrees with hashCode returning the same value for all
        // of them.
        return this == o || o instanceof KeyboardOptionsDefault;
    }

    public static final KeyboardOptionsDefault DEFAULT = new KeyboardOptionsDefault();

}
