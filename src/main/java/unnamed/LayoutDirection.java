/*
 * Two layout direction constants, Ltr and Rtl; DrawParams compares them by identity.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    LayoutDirection() {
    }
}
