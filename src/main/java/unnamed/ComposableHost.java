/*
 * Composes a text-entry component. It records which parameters changed, keeps remembered state
 * across passes, and hands everything to HandlerInvoker.render. The text str seeds a remembered
 * mutable CacheEntry; each pass builds a fresh CacheEntry from the current str that reuses the
 * stored timing fields, and that entry feeds both a side-effect callback and render. A second
 * remembered state holds str itself, and an Effect built from callback and both states becomes the
 * change handler given to render. When nothing changed the body is skipped, and the restart block
 * reruns the function with the same arguments.
 */
package unnamed;

public abstract class ComposableHost {
    static {
        // Runs once when the class loads, and the value CloseableUtils.sized returns is not kept.
        CloseableUtils.sized(40.0F, 40.0F);
    }

    public static final void renderContent(String str, UnaryFunction callback, ModifierChain modifier, boolean z, TextStyling textStyling, KeyboardOptionsDefault keyboardOptionsDefault, ScrollStateHolder scrollStateHolder, boolean z3, int i, int i2, ShapeSpec shapeSpec, UnaryFunction callback2, InteractionTracker tracker, Brush brush, DecorationSlot decoration, ActionSink sink, int i3) {
        UnaryFunction resolved;
        sink.startRestartGroup(2026950908);
        // Each parameter gets its own three-bit slot: str is 4 or 2, callback 32 or 16, modifier
        // 256 or 128, and so on, taking the larger value when sink reports a change.
        int changed = i3 | (sink.changed(str) ? 4 : 2) | (sink.changedInstance(callback) ? 32 : 16) | (sink.changed(modifier) ? 256 : 128) | (sink.changed(z) ? 2048 : 1024) | (sink.changed(false) ? 16384 : 8192) | (sink.changed(textStyling) ? 131072 : 65536) | (sink.changed(keyboardOptionsDefault) ? 1048576 : 524288) | (sink.changed(scrollStateHolder) ? 8388608 : 4194304) | (sink.changed(z3) ? 67108864 : 33554432) | (sink.changed(i) ? 536870912 : 268435456);
        // callback2 and decoration are never passed to sink.changed here; constant bits are ORed
        // in at other positions instead.
        int changed2 = (sink.changed(i2) ? 4 : 2) | 196608 | (sink.changed(shapeSpec) ? 32 : 16) | 384 | (sink.changed(tracker) ? 2048 : 1024) | (sink.changed(brush) ? 16384 : 8192);
        if (sink.shouldExecute(changed & 1, (changed & 306783379) != 306783378 || (changed2 & 74899) != 74898)) {
            sink.startDefaults();
            EmptyMarker empty = RememberSlots.EMPTY;
            // With bit 0 of i3 set and valid defaults, the caller's callback2 is kept. Otherwise a
            // remembered ValueHolder(2) is used and callback2 is ignored.
            if ((i3 & 1) != 0 && !sink.getDefaultsInvalid()) {
                sink.skipToGroupEnd();
                resolved = callback2;
            } else {
                // Remembered slots are read in call order, so every rememberedValue call here must
                // happen in the same sequence on each pass. EMPTY marks a slot that was never
                // filled.
                Object rememberedValue = sink.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ValueHolder(2);
                    sink.updateRememberedValue(rememberedValue);
                }
                resolved = (UnaryFunction) rememberedValue;
            }
            sink.endDefaults();
            Object rememberedValue2 = sink.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ReaderUtils.mutableStateOf(new CacheEntry(str, 0L, 6));
                sink.updateRememberedValue(rememberedValue2);
            }
            ObservedState mutableState = (MutableState) rememberedValue2;
            CacheEntry cacheEntry = (CacheEntry) mutableState.getValue();
            long startMillis = cacheEntry.startMillis;
            TimerState timer = cacheEntry.timer;
            // Only the text comes from the current str; startMillis and timer carry over from the
            // stored entry.
            Key key = new Key(str);
            CacheEntry cacheEntry2 = new CacheEntry(key, startMillis, timer);
            boolean changed3 = sink.changed(cacheEntry2);
            Object rememberedValue3 = sink.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new Callback(4, cacheEntry2, mutableState);
                sink.updateRememberedValue(rememberedValue3);
            }
            DeviceIdentity.sideEffect((NullaryFunction) rememberedValue3, sink);
            // 14 masks str's slot and 4 is its changed value, so the text state is recreated with
            // the new str exactly when str changed.
            boolean changed4 = (changed & 14) == 4;
            Object rememberedValue4 = sink.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = ReaderUtils.mutableStateOf(str);
                sink.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState2 = (MutableState) rememberedValue4;
            // getClass is called only to fail with a NullPointerException when
            // keyboardOptionsDefault is null.
            keyboardOptionsDefault.getClass();
            LayoutSpec layoutSpec = new LayoutSpec(z3, 0, true, 1, 1, LayoutDefaults.STANDARD);
            boolean z4 = !z3;
            // In single-line mode both limits become 1. For example, z3 true with i 5 and i2 3
            // gives min 1 and max 1, while z3 false gives min 3 and max 5.
            int minLines = z3 ? 1 : i2;
            int maxLines = z3 ? 1 : i;
            // 112 masks callback's slot and 32 is its changed value, so the Effect is rebuilt when
            // callback or the text state object changes.
            boolean changedInstance = sink.changed(mutableState2) | ((changed & 112) == 32);
            Object rememberedValue5 = sink.rememberedValue();
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new Effect(callback, mutableState, mutableState2, 1);
                sink.updateRememberedValue(rememberedValue5);
            }
            UnaryFunction effect = (UnaryFunction) rememberedValue5;
            int i5 = changed2 << 9;
            HandlerInvoker.render(cacheEntry2, effect, modifier, textStyling, shapeSpec, resolved, tracker, brush, z4, maxLines, minLines, layoutSpec, scrollStateHolder, z, decoration, sink, (changed & 896) | ((changed >> 6) & 7168) | (i5 & 57344) | 196608 | (3670016 & i5) | (i5 & 29360128), (changed & 57344) | ((changed >> 15) & 896) | (changed & 7168) | 196608);
        } else {
            sink.skipToGroupEnd();
            resolved = callback2;
        }
        ChangeTracker endRestartGroup = sink.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the resolved callback where callback2 was.
            endRestartGroup.block = new RenderContentRestart(str, callback, modifier, z, textStyling, keyboardOptionsDefault, scrollStateHolder, z3, i, i2, shapeSpec, resolved, tracker, brush, decoration, i3);
        }
    }
}
