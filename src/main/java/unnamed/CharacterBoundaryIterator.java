/*
 * Finds user-perceived character boundaries in a text with the JDK's character BreakIterator, so
 * offsets move by whole characters, such as a surrogate pair, rather than by single chars.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends BoundaryIterator {
    public final BreakIterator boundaries;

    public CharacterBoundaryIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator works on a String copy of the text, so later edits to a mutable
        // CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.boundaries = characterInstance;
    }

    @Override
    public final int following(int i) {
        // Returns BreakIterator.DONE (-1) when no boundary follows the given offset.
        return this.boundaries.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.boundaries.preceding(i);
    }
}
