package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * A colour space as LongMapping takes it (Compose ui-graphics' ColorSpace, guess): it holds the
 * real one.
 */
public final class Mapping {
    public final ColorSpace space;

    public Mapping(ColorSpace space) {
        this.space = space;
    }
}
