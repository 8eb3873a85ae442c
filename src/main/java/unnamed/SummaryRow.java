/*
 * Composable lambda with two kinds, each skipping its work when composer.shouldExecute says
 * nothing changed. Kind 0, built from strings, draws a padded full-width row. The row holds a
 * header of fixed 20-unit width, a weighted column with the amount and content lines, and a
 * trailing arrow; isIncrease switches the content color, the arrow glyph and the arrow color. Kind
 * 1, built from a catalog item, a mutable value and a lambda, draws a rounded button. Its click
 * action is remembered, and isIncrease is passed to the button.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SummaryRow implements TwoArgLambda {
    public final int kind;
    /**
     * Under kind 0, header, amountState and content hold strings. Under kind 1 they hold the
     * catalog item, the mutable value and the two-argument lambda.
     */
    public final Object header;
    public final boolean isIncrease;
    public final Object amountState;
    public final Object content;

    public SummaryRow(String header, boolean isIncrease, String amountState, String content) {
        this.kind = 0;
        this.header = header;
        this.isIncrease = isIncrease;
        this.amountState = amountState;
        this.content = content;
    }

    /**
     * Here isIncrease comes last, unlike the string constructor, and this form fixes kind 1.
     */
    public SummaryRow(CatalogItem header, MutableValue amountState, TwoArgLambda content, boolean isIncrease) {
        this.kind = 1;
        this.header = header;
        this.amountState = amountState;
        this.content = content;
        this.isIncrease = isIncrease;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                // Same test as elsewhere: the second argument is false only when the low two bits
                // are 2. For example, changed = 6 gives (6 & 3) == 2, so false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String header = (String) this.header;
                    String amountState = (String) this.amountState;
                    String content = (String) this.content;
                    FillModifier modifier = SizeModifiers.FILL_MAX_WIDTH;
                    UiModifier fillMaxWidth = Paddings.all(modifier, 11f);
                    VerticalAlignment centerAlignment = Alignments.centerVertically;
                    // The row spaces children by 10 and centers them vertically; 54 is passed as
                    // flags.
                    RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(10f, new SpacingAlignment(0)), centerAlignment, composer, 54);

                    // These are read before the node starts and applied to it by the setters
                    // below.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ObjectUtils.materialize(composer, fillMaxWidth);

                    UiNodes.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // startReusableNode comes first. A new node is created only while inserting,
                    // otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    CoroutineTimeouts.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocalMap;
                    CoroutineTimeouts.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    CoroutineTimeouts.set(setKeyHash, composer, hashCode);
                    NodeSetter reconcile = NodeSetters.keyHashApplier;
                    // Updater.reconcile runs the key-hash applier after the key hash is set and
                    // before the modifier.
                    Updater.reconcile(composer, reconcile);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    CoroutineTimeouts.set(setModifier, composer, materialized);

                    long headerColor = PosScreensKt.ColorDarkGreen;
                    long fontSize = CoroutineTimeouts.sp(12);
                    ButtonStyle weight = ButtonStyle.bold;
                    // The header gets a fixed 20-unit width and bold dark-green 12 sp text.
                    uy1.b(header, SizeModifiers.width(SizeModifiers.base, 20f), headerColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);

                    // A weight of 1 with the true flag becomes the column's materialized modifier.
                    WeightModifier weighted = new WeightModifier(1f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
                    int columnHashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnModifier = ObjectUtils.materialize(composer, weighted);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.set(setMeasurePolicy, composer, columnPolicy);
                    CoroutineTimeouts.set(setLocals, composer, columnLocals);
                    // One Updater call takes both the key-hash setter and the applier for the
                    // column.
                    Updater.setKeyHash(columnHashCode, composer, setKeyHash, composer, reconcile);
                    CoroutineTimeouts.set(setModifier, composer, columnModifier);

                    long sageColor = PosScreensKt.ColorSage;
                    // The amount line uses sage color and bold weight, with em(0.7) in the sixth
                    // argument.
                    uy1.b(amountState, null, sageColor, CoroutineTimeouts.sp(12), weight, CoroutineTimeouts.em(0.7), null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
                    boolean isIncrease = this.isIncrease;
                    // The content is deep green when isIncrease is set, otherwise sage, in medium
                    // weight.
                    uy1.b(content, null, isIncrease ? PosScreensKt.ColorDeepGreen : sageColor, CoroutineTimeouts.sp(12), ButtonStyle.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                    // Closes the column, so the arrow that follows is a sibling in the row.
                    composer.end(true);

                    // For example, isIncrease true draws "→" in ink, and false draws "—" in sage,
                    // both with 0L as font size.
                    String arrow = isIncrease ? "→" : "—";
                    uy1.b(arrow, null, isIncrease ? PosScreensKt.ColorInk : sageColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // Closes the row node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                // The casts run before shouldExecute, so a wrong slot type throws even on a
                // skipped pass.
                CatalogItem item = (CatalogItem) this.header;
                MutableValue amountState = (MutableValue) this.amountState;
                TwoArgLambda content = (TwoArgLambda) this.content;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RoundedShape shape = Shapes.rounded(2f);
                    // The | operator compares all three inputs on every pass. The action is
                    // rebuilt when any of them differs or nothing is remembered yet.
                    boolean changedInputs = composer.changedInstance(item) | composer.changed(amountState) | composer.changed(content);
                    Object action = composer.rememberedValue();
                    if (changedInputs || action == PosConstants.EMPTY) {
                        // The task takes item, content and amountState in that order, which
                        // differs from the field order.
                        action = new DispatchTask(item, content, amountState, 8);
                        composer.updateRememberedValue(action);
                    }

                    NoArgFunction onClick = (NoArgFunction) action;
                    ComposableLambda label = Buttons.itemActionLabel;
                    boolean isIncrease = this.isIncrease;
                    // isIncrease goes in the button's third argument, and the label is
                    // Buttons.itemActionLabel.
                    Buttons.button(onClick, null, isIncrease, shape, null, null, null, null, label, composer, 805306368, 498);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
