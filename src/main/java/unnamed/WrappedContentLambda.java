/*
 * Composable lambda with two behaviours picked by mode. Mode 0 takes the body style from
 * TypographyLocals.current and wraps content and block in a new composable block before passing
 * them to Checks2.provideBlock. Any other mode passes content as the style and block as the body
 * straight to Checks2.provide. Both modes pass the stored long value through, and both call
 * skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

public final class WrappedContentLambda implements Function2 {
    public final int mode;
    public final long timeMillis;
    public final Object content;
    public final FunctionType block;

    public WrappedContentLambda(long j, Object obj, FunctionType functionType, int i) {
        this.mode = i;
        this.timeMillis = j;
        this.content = obj;
        this.block = functionType;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int $dirty;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FunctionType block = this.block;
        boolean z = false;
        switch (i) {
            case 0:
                ActionSink composer = (ActionSink) $composer;
                $dirty = ((Number) $changed).intValue();
                // z becomes true unless the low two bits of the flags equal 2; flags 2 or 6 leave
                // it false.
                if (($dirty & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute($dirty & 1, z)) {
                    TextStyling style = ((TypeScale) composer.consume(TypographyLocals.current)).body;
                    // In mode 0, content must be a ContentPadding and block a Function3, or the
                    // casts throw.
                    ComposableBlock composableLambda = ComposableBlocks.create(417635459,
                            new ContentLambda(1, (ContentPadding) this.content, (Function3) block), composer);
                    Checks2.provideBlock(this.timeMillis, style, composableLambda, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ActionSink composer2 = (ActionSink) $composer;
                $dirty = ((Number) $changed).intValue();
                if (($dirty & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldExecute($dirty & 1, z)) {
                    // In other modes, content must be a TextStyling and block a Function2, or the
                    // casts throw.
                    TextStyling style = (TextStyling) this.content;
                    Function2 body = (Function2) block;
                    long j = this.timeMillis;
                    Checks2.provide(j, style, body, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
