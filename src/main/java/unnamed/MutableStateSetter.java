/*
 * Input filter that normalizes a value and stores it in one MutableState, with the kind code
 * choosing the rule. Kinds 0 to 2 store a Matrix2 and every kind above 28 stores a Boolean. Kinds
 * 3 to 28 take a String and store it trimmed, cut to a length, uppercased or reduced to allowed
 * characters. Every call returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class MutableStateSetter implements SuspendFunction {
    public final int kind;
    public final MutableState state;

    public MutableStateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            // Kinds 0, 1 and 2 store the Matrix2 exactly as given.
            case 0:
                mutableState.setValue((Matrix2) obj);
                break;
            case 1:
                mutableState.setValue((Matrix2) obj);
                break;
            case 2:
                mutableState.setValue((Matrix2) obj);
                break;
            case 3: {
                String str = (String) obj;
                // getClass throws NullPointerException for a null string, so no String kind stores
                // null.
                str.getClass();
                // Trims surrounding whitespace first and then keeps at most 160 characters, so
                // padding does not count toward the limit.
                mutableState.setValue(StringUtils.take(160, StringUtils.trim(str).toString()));
                break;
            }
            // Kinds 4, 5, 6, 8, 12, 14 to 17 and 28 store the string unchanged, with no length
            // limit.
            case 4: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 5: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            // Kinds 7, 9, 10, 11 and 13 share one rule. They uppercase the text, keep only
            // letters, digits and hyphens, and cap the result at 80. For example, "ab 12-c/x"
            // becomes "AB12-CX".
            case 7: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length = upper.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = upper.charAt(i2);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                // The limit applies after filtering, so removed characters do not use up any of
                // the 80.
                mutableState.setValue(StringUtils.take(80, sb.toString()));
                break;
            }
            case 8: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 9: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length = upper.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = upper.charAt(i2);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(80, sb.toString()));
                break;
            }
            case 10: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length = upper.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = upper.charAt(i2);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(80, sb.toString()));
                break;
            }
            case 11: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length = upper.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = upper.charAt(i2);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(80, sb.toString()));
                break;
            }
            case 12: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length = upper.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = upper.charAt(i2);
                    if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(80, sb.toString()));
                break;
            }
            case 14: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            // Kinds 18 and 23 cut to 120 characters without trimming.
            case 18: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(StringUtils.take(120, str));
                break;
            }
            // Keeps digits only, at most 12; for example, "+56 9 1234-5678" becomes "56912345678".
            // Character.isDigit also accepts non-ASCII Unicode digits.
            case 19: {
                String str = (String) obj;
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(12, sb.toString()));
                break;
            }
            // Uppercases with Locale.ROOT and cuts to 48 characters, with no character filtering.
            case 20: {
                String str = (String) obj;
                str.getClass();
                String upper = str.toUpperCase(Locale.ROOT);
                mutableState.setValue(StringUtils.take(48, upper));
                break;
            }
            // Keeps a signed whole number: digits plus a leading minus, at most 9 characters.
            // position counts every input character, not just the kept ones, so "-12" keeps its
            // sign but " -12" becomes "12". Nine characters allow at most 999999999, which fits in
            // an int.
            case 21: {
                String str = (String) obj;
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int position = 0;
                for (int i2 = 0; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    int next = position + 1;
                    // a minus sign is only kept as the first character
                    if (Character.isDigit(charAt) || (charAt == '-' && position == 0)) {
                        sb.append(charAt);
                    }
                    position = next;
                }
                mutableState.setValue(StringUtils.take(9, sb.toString()));
                break;
            }
            // Kinds 22, 24 and 27 cut to 80 characters with no other change.
            case 22: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(StringUtils.take(80, str));
                break;
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(StringUtils.take(120, str));
                break;
            }
            case 24: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(StringUtils.take(80, str));
                break;
            }
            // Kinds 25 and 26 keep letters and digits only, up to 6 characters, and leave case
            // unchanged. For example, "ab-12 3x" becomes "ab123x".
            case 25: {
                String str = (String) obj;
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isLetterOrDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(6, sb.toString()));
                break;
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isLetterOrDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(StringUtils.take(6, sb.toString()));
                break;
            }
            case 27: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(StringUtils.take(80, str));
                break;
            }
            case 28: {
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                break;
            }
            // Every kind above 28 treats the value as a Boolean and rejects null.
            default: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                mutableState.setValue(bool);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
