/*
 * Composable lambda that draws one of several button presets around the same click callback,
 * chosen by index. Indices 0, 2, 4 and 5, and the default, each draw an icon button with their own
 * icon. Index 1 draws a filled button and index 3 an outlined one, both with a rounded 2.0 corner
 * shape. Every branch runs the same skip check before drawing.
 */
package unnamed;

public final class PreviewComposable implements Function2 {
    /**
     * Selects the preset; any value other than 0 to 5 falls to the default icon button.
     */
    public final int index;
    /**
     * Click action passed as the first argument to whichever button is drawn.
     */
    public final Callable content;

    public PreviewComposable(int i, Callable callable) {
        this.index = i;
        this.content = callable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z becomes the second argument of shouldExecute and is true unless (flags & 3) == 2. For
        // example, flags 2 give bit 0 and false, while flags 3 give bit 1 and true.
        boolean z = true;
        switch (this.index) {
            case 0: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    ButtonComponents.iconButton(this.content, null, false, null, null, null, ButtonComponents.firstIcon, sink, 805306368, 510);
                } else {
                    // When the check fails, skipToGroupEnd leaves the earlier composition of this
                    // group in place.
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    CornerShape shape = Shapes.rounded(2.0f);
                    // Unlike the icon presets, the filled button also takes a shape and a label
                    // composable.
                    ButtonComponents.filledButton(this.content, null, false, shape, null, null, null, null, ButtonComponents.filledButtonLabel, sink, 805306368, 502);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    ButtonComponents.iconButton(this.content, null, false, null, null, null, ButtonComponents.secondIcon, sink, 805306368, 510);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    CornerShape shape = Shapes.rounded(2.0f);
                    // The outlined variant takes one fewer slot argument than the filled one, so
                    // its label sits one position earlier in the argument list.
                    ButtonComponents.outlinedButton(this.content, null, false, shape, null, null, null, ButtonComponents.outlinedButtonLabel, sink, 805306368, 502);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    ButtonComponents.iconButton(this.content, null, false, null, null, null, ButtonComponents.thirdIcon, sink, 805306368, 510);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    ButtonComponents.iconButton(this.content, null, false, null, null, null, ButtonComponents.fourthIcon, sink, 805306368, 510);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            // Catches index 6 and any other value outside 0 to 5.
            default: {
                ActionSink sink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (sink.shouldExecute(intValue & 1, z)) {
                    ButtonComponents.iconButton(this.content, null, false, null, null, null, ButtonComponents.fifthIcon, sink, 805306368, 510);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
