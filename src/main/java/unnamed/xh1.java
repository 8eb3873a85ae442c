package unnamed;

import androidx.compose.material3.CardDefaults;

/**
 * Compose material3 defaults under an R8 name (guess): G is the outline of a card-like surface
 * (CardDefaults.outlinedCardBorder), read with the composer; p is the RectangleShape.
 */
public abstract class xh1 {
    public static final CornerShape p = Shapes.RECTANGLE;

    /**
     * Records an interaction of the group on the tracker (foundation's interaction bookkeeping,
     * internal to the library; SwitchLambda 7 calls it, and the holder keeps none).
     */
    public static void M(bq1 tracker, int group, Object interaction) {
    }

    public static td G(Object composer) {
        ActionSink sink = (ActionSink) composer;
        td border = new td(CardDefaults.INSTANCE.outlinedCardBorder(true, sink.real, 0, 0));
        sink.sync();
        return border;
    }
}
