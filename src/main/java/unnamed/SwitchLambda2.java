/*
 * One function class that dispatches on kind to many unrelated bodies. Cases 0, 1 and 6 draw UI
 * directly through the ActionSink: a badge row, a layout-reporting box and a confirm button. Cases
 * 2, 3, 4, 5 and 7 pass their three captured values to a screen function together with fixed
 * update flags. Any other kind treats its argument as a scroll position and applies the difference
 * to a scroll controller. Each branch casts first, second and third to the types it expects.
 */
package unnamed;

public final class SwitchLambda2 implements Function2 {
    /**
     * Picks the switch branch; every value outside 0 to 7 goes to the scroll-handling default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The captured values are untyped, so a kind paired with objects of the wrong types fails with
     * a ClassCastException when invoked.
     */
    public SwitchLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Job job = PosConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                ActionSink actionSink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags int decides whether to redraw; when shouldCompose says no, the earlier
                // output is kept through skipToGroupEnd.
                if (actionSink.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Full-width row with 14 units of padding, children 12 apart and vertically
                    // centered.
                    Modifier padded = HandlerInvoker.padding(SizeModifiers.fillMaxWidth, 14.0f);
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f, new Preconditions2(0)), Alignments.centerVertically, actionSink, 54);
                    int keyHash = Long.hashCode(actionSink.compositeKeyHash);
                    LocalsMap locals = actionSink.currentLocals();
                    Modifier materialized = DeviceIdentity.materializeModifier(actionSink, padded);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    // The same create-or-reuse node sequence is used three times: for the row, the
                    // badge box and the text column. Each startNode must be matched by an
                    // end(true) in the reverse order.
                    actionSink.startNode();
                    if (actionSink.inserting) {
                        actionSink.createNode(constructor);
                    } else {
                        actionSink.reuseNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    CoroutineTimeouts.updateNode(setMeasurePolicy, actionSink, rowPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    CoroutineTimeouts.updateNode(setLocals, actionSink, locals);
                    NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                    CoroutineTimeouts.updateNode(setKeyHash, actionSink, Integer.valueOf(keyHash));
                    KeyUpdater setKey = NodeOps.setKeyIfNeeded;
                    CoroutineTimeouts.updateKey(actionSink, setKey);
                    NodeSetter setModifier = NodeOps.setModifier;
                    CoroutineTimeouts.updateNode(setModifier, actionSink, materialized);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The badge is a fixed 44 by 34 box with a rounded colored background. Its
                    // centered text is the first string, drawn bold in the accent contrast color.
                    Modifier badge = CloseableUtils.background(SizeModifiers.height(SizeModifiers.width(emptyModifier, 44.0f), 34.0f), ColorUtils.color(4280758587L), Shapes.rounded(2.0f));
                    BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                    int keyHash2 = Long.hashCode(actionSink.compositeKeyHash);
                    LocalsMap locals2 = actionSink.currentLocals();
                    Modifier materialized2 = DeviceIdentity.materializeModifier(actionSink, badge);
                    actionSink.startNode();
                    if (actionSink.inserting) {
                        actionSink.createNode(constructor);
                    } else {
                        actionSink.reuseNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, actionSink, boxPolicy);
                    CoroutineTimeouts.updateNode(setLocals, actionSink, locals2);
                    Checks.updateCompositeKey(keyHash2, actionSink, setKeyHash, actionSink, setKey);
                    CoroutineTimeouts.updateNode(setModifier, actionSink, materialized2);
                    long onAccent = ColorPalette.onAccent;
                    ButtonStyle bold = ButtonStyle.bold;
                    uy1.b(str, null, onAccent, CoroutineTimeouts.sp(12), bold, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597824, 0, 262058);
                    // This closes the badge box, so the column that follows becomes a sibling of
                    // the badge inside the row.
                    actionSink.end(true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, actionSink, 0);
                    int keyHash3 = Long.hashCode(actionSink.compositeKeyHash);
                    LocalsMap locals3 = actionSink.currentLocals();
                    Modifier materialized3 = DeviceIdentity.materializeModifier(actionSink, emptyModifier);
                    actionSink.startNode();
                    if (actionSink.inserting) {
                        actionSink.createNode(constructor);
                    } else {
                        actionSink.reuseNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, actionSink, columnPolicy);
                    CoroutineTimeouts.updateNode(setLocals, actionSink, locals3);
                    Checks.updateCompositeKey(keyHash3, actionSink, setKeyHash, actionSink, setKey);
                    CoroutineTimeouts.updateNode(setModifier, actionSink, materialized3);
                    // Second string in bold with 0.5 em letter spacing, and below it the third
                    // string in the muted color, both at 12 sp.
                    uy1.b(str2, null, 0L, CoroutineTimeouts.sp(12), bold, CoroutineTimeouts.em(0.5d), null, 0L, 0, false, 0, 0, null, actionSink, 102260736, 0, 261806);
                    uy1.b(str3, null, PosScreensKt.mutedColor, CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24960, 0, 262122);
                    // The first end closes the column and the second closes the row, in the
                    // reverse order of their startNode calls.
                    actionSink.end(true);
                    actionSink.end(true);
                } else {
                    actionSink.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                MutableState mutableState = (MutableState) second;
                ComposableBlock block = (ComposableBlock) third;
                ActionSink actionSink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (actionSink.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = actionSink.rememberedValue();
                    // Only the EMPTY sentinel is checked, with no change check on mutableState.
                    // The setter is created on the first pass and then kept.
                    if (remembered == job) {
                        remembered = new StateSetter(mutableState, 0);
                        actionSink.updateRememberedValue(remembered);
                    }
                    // The layout callback writes layout information into mutableState through the
                    // remembered StateSetter.
                    Modifier withCallback = Buttons.onLayout(modifier, (SuspendFunction) remembered);
                    BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, true);
                    int keyHash = Long.hashCode(actionSink.compositeKeyHash);
                    LocalsMap locals = actionSink.currentLocals();
                    Modifier materialized = DeviceIdentity.materializeModifier(actionSink, withCallback);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    actionSink.startNode();
                    if (actionSink.inserting) {
                        actionSink.createNode(constructor);
                    } else {
                        actionSink.reuseNode();
                    }
                    CoroutineTimeouts.updateNode(NodeOps.setMeasurePolicy, actionSink, boxPolicy);
                    CoroutineTimeouts.updateNode(NodeOps.setLocals, actionSink, locals);
                    CoroutineTimeouts.updateNode(NodeOps.setCompositeKeyHash, actionSink, Integer.valueOf(keyHash));
                    CoroutineTimeouts.updateKey(actionSink, NodeOps.setKeyIfNeeded);
                    CoroutineTimeouts.updateNode(NodeOps.setModifier, actionSink, materialized);
                    // The child content renders inside the box node before end(true) closes it, so
                    // it is laid out by the top-start box policy.
                    block.render(actionSink, 0);
                    actionSink.end(true);
                } else {
                    actionSink.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                PanelState panelState = (PanelState) second;
                ComposableBlock block = (ComposableBlock) third;
                // In this case and the other forwarding cases, obj2 is ignored and a fixed flag
                // value is passed through JsonBodies.updateFlags.
                HandlerInvoker.surface(modifier, panelState, block, (ActionSink) obj, JsonBodies.updateFlags(385));
                return unit;
            }
            case 3: {
                String str = (String) first;
                String str2 = (String) second;
                Modifier modifier = (Modifier) third;
                PosScreensKt.labeledValue(str, str2, modifier, (ActionSink) obj, JsonBodies.updateFlags(7));
                return unit;
            }
            case 4: {
                CatalogItem catalogItem = (CatalogItem) first;
                Function2 function2 = (Function2) second;
                Callable callable = (Callable) third;
                PosScreensKt.catalogItemRow(catalogItem, function2, callable, (ActionSink) obj, JsonBodies.updateFlags(1));
                return unit;
            }
            case 5: {
                RetailUiState retailUiState = (RetailUiState) first;
                RegisterViewModel registerViewModel = (RegisterViewModel) second;
                ComposableBlock block = (ComposableBlock) third;
                PosScreensKt.retailPanel(retailUiState, registerViewModel, block, (ActionSink) obj, JsonBodies.updateFlags(385));
                return unit;
            }
            case 6: {
                RegisterViewModel registerViewModel = (RegisterViewModel) first;
                MutableState mutableState = (MutableState) second;
                Callable callable = (Callable) third;
                ActionSink actionSink = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (actionSink.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Confirm is enabled only for at least three characters: "abc" enables it,
                    // "ab" does not.
                    boolean z = ((String) mutableState.getValue()).length() >= 3;
                    RoundedShape shape = Shapes.rounded(2.0f);
                    // The | evaluates all three change checks on every pass. If any captured
                    // object changed, the TripleAction is rebuilt so it never holds stale
                    // references.
                    boolean changed = actionSink.changedInstance(registerViewModel) | actionSink.changed(mutableState) | actionSink.changed(callable);
                    Object remembered = actionSink.rememberedValue();
                    if (changed || remembered == job) {
                        remembered = new TripleAction(registerViewModel, callable, mutableState, 10);
                        actionSink.updateRememberedValue(remembered);
                    }
                    Buttons.primaryButton((Callable) remembered, null, z, shape, null, null, null, null, Buttons.confirmLabel, actionSink, 805306368, 498);
                } else {
                    actionSink.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String str = (String) first;
                String str2 = (String) second;
                Callable callable = (Callable) third;
                PosScreensKt.headerRow(str, str2, callable, (ActionSink) obj, JsonBodies.updateFlags(55));
                return unit;
            }
            default: {
                // Scroll case: the argument is an absolute position and accumulator.offset is the
                // part already applied. Example with no reversal: offset 10 and value 25 give a
                // delta of 15. If the delegate's state consumes all of it, offset becomes 25, and
                // the next call with 25 sends 0.
                ScrollAccumulator accumulator = (ScrollAccumulator) first;
                ScrollController scrollController = (ScrollController) second;
                EdgeScrollDelegate edgeScrollDelegate = (EdgeScrollDelegate) third;
                float floatValue = ((Float) obj).floatValue();
                // The delta goes through reverseFloat and is packed onto the controller's axis
                // before it is dispatched.
                long packed = scrollController.packAxis(scrollController.reverseFloat(floatValue - accumulator.offset));
                ScrollController scrollController2 = edgeScrollDelegate.state;
                // The delegate's state consumes the packed delta with its own overscroll effect.
                // The amount consumed is brought back through the main axis and reverseFloat, so
                // it is in the same units as offset.
                float consumed = scrollController.reverseFloat(scrollController.mainAxisFloat(scrollController2.consumeScroll(scrollController2.overscrollEffect, packed, 1)));
                accumulator.offset += consumed;
                return unit;
            }
        }
    }

    /**
     * Same as the first constructor, except that kind comes from the last argument; the extra int
     * argument is not stored.
     */
    public SwitchLambda2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
