package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Compose ui-text's ResolvedTextDirection under its R8 name (the same two constants). */
public enum ta1 {
    Ltr,
    Rtl;

    public static ta1 of(ResolvedTextDirection direction) {
        return values()[direction.ordinal()];
    }
}
