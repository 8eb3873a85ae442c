/*
 * Builds the cash reconciliation body on the composer. It starts with a row of three sales stats
 * from the RetailUiState. Next come denomination cards, three per row, then a card showing amount.
 * If any tender totals exist, it adds one input per tender, then a notice and the confirm button.
 * The two MutableState fields carry the user's entries: the declared-totals map is read here and
 * written by the remembered TenderInputSetter, and both states go to the confirm action. Every
 * layout node here follows the same order: startReusableNode, create or reuse, then policy, local
 * map, key hash, modifier, and finally end(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class ReconciliationContent implements ThreeArgFunction {
    /**
     * Each element is read as a Number, and its long value becomes one denomination card.
     */
    public final List summaryRows;
    /**
     * TenderSummary entries; each gets one declared-total input keyed by its type.
     */
    public final List bankTotals;
    public final RetailUiState state;
    public final RegisterViewModel config;
    /**
     * Shown on the expected-cash card and handed to the confirm action; a new value rebuilds that
     * remembered action.
     */
    public final long amount;
    /**
     * Holds a Map from tender type to the text typed for it; a missing key shows as an empty
     * field.
     */
    public final MutableState selectedFilter;
    /**
     * Given to every DenominationCounter card and to the confirm action.
     */
    public final MutableState filterOptions;

    public ReconciliationContent(List list, List list2, RetailUiState retailUiState, RegisterViewModel mLDeviceSettings, long amount, MutableState mutableState, MutableState mutableState2) {
        this.summaryRows = list;
        this.bankTotals = list2;
        this.state = retailUiState;
        this.config = mLDeviceSettings;
        this.amount = amount;
        this.selectedFilter = mutableState;
        this.filterOptions = mutableState2;
    }

    @Override
    public final Object invoke(Object scope, Object sink, Object changed) {
        ActionSink composer = (ActionSink) sink;
        int flags = (Integer) changed;
        ed textStyle = Alignments.top;
        // The body runs only when shouldExecute allows it; otherwise the group is skipped with
        // skipToGroupEnd. For example, changed 16 gives (16 & 0x11) == 16, so false is passed,
        // while 17 passes true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            cr0 dimension = SizeModifiers.fillMaxWidth;
            qk sectionPolicy = RowPolicies.row(new SpacedArrangement((float) 10.0d, new va(0)), textStyle, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getLocalMap();
            Modifier modifierMaterialize = ObjectUtils.materialize(composer, dimension);
            NodeConstructor color = NodeSetters.constructor;
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing node is reused, and
            // the Updater calls that follow apply to it either way.
            if (composer.inserting) {
                composer.createNode(color);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, sectionPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
            Updater.reconcile(composer, NodeSetters.keyHashApplier);
            Updater.set(NodeSetters.setModifier, composer, modifierMaterialize);
            RetailUiState retailUiState = this.state;
            // WalletSummary.of can give null, and each of the three stats then shows 0.
            WalletSummary walletSummary = WalletSummary.of(retailUiState);
            PosScreensKt.StatRow("Ventas", String.valueOf(walletSummary != null ? walletSummary.salesCount : 0), RowWeights.weight(1.0f), composer, 6);
            PosScreensKt.StatRow("Efectivo vendido", PosScreensKt.formatClp(walletSummary != null ? walletSummary.cashSold : 0L), RowWeights.weight(1.0f), composer, 6);
            PosScreensKt.StatRow("Pendientes", String.valueOf(walletSummary != null ? walletSummary.pendingCount : 0), RowWeights.weight(1.0f), composer, 6);
            // Closes the stats row node opened by startReusableNode above.
            composer.end(true);
            long labelColor = PosScreensKt.ColorSage;
            ButtonStyles bold = ButtonStyles.BOLD;
            uy1.b("CONTEO POR DENOMINACIÓN", null, labelColor, ComposeUtil.sp(12), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.startGroup(134045659);
            List rows = this.summaryRows;
            ArrayList chunks;
            // Splits the denominations into groups of three, with a shorter last group. For
            // example, 7 rows give fullChunks 2 and remainder 1, so capacity 3, and the groups are
            // items 0 to 2, 3 to 5 and 6 alone. An empty list gives no groups and no rows.
            if (rows instanceof RandomAccess) {
                List list = rows;
                int size = list.size();
                int remainder = 0;
                int fullChunks = size / 3;
                if (size % 3 != 0) {
                    remainder = 1;
                }
                ArrayList chunkList = new ArrayList(fullChunks + remainder);
                // The start >= 0 test ends the loop if start += 3 ever wraps past
                // Integer.MAX_VALUE.
                for (int start = 0; start >= 0 && start < size; start += 3) {
                    int chunkSize = size - start;
                    if (3 <= chunkSize) {
                        chunkSize = 3;
                    }
                    ArrayList chunk = new ArrayList(chunkSize);
                    for (int offset = 0; offset < chunkSize; offset++) {
                        chunk.add(list.get(offset + start));
                    }
                    chunkList.add(chunk);
                }
                chunks = chunkList;
            } else {
                ArrayList chunkList = new ArrayList();
                Iterator it = rows.iterator();
                Iterator chunkIterator;
                if (!it.hasNext()) {
                    chunkIterator = kotlin.collections.EmptyIterator.INSTANCE;
                } else {
                    // Windows of size 3 and step 3, with partial windows kept, give the same
                    // groups as the random-access branch.
                    chunkIterator = kotlin.collections.SlidingWindowKt.windowedIterator(it, 3, 3, true, false);
                }
                while (chunkIterator.hasNext()) {
                    chunkList.add((List) chunkIterator.next());
                }
                chunks = chunkList;
            }
            MutableState filterOptions = this.filterOptions;
            int chunkCount = chunks.size();
            // One row per group, each with its own reusable node. The inner group's end(false)
            // runs before the node's end(true).
            for (int index = 0; index < chunkCount; index++) {
                List chunk = (List) chunks.get(index);
                qk rowPolicy = RowPolicies.row(new SpacedArrangement((float) 8.0d, new va(0)), textStyle, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.getLocalMap();
                Modifier rowModifier = ObjectUtils.materialize(composer, SizeModifiers.fillMaxWidth);
                NodeConstructor rowFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                Updater.set(NodeSetters.setLocalMap, composer, rowLocalMap);
                Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(rowKeyHash));
                Updater.reconcile(composer, NodeSetters.keyHashApplier);
                Updater.set(NodeSetters.setModifier, composer, rowModifier);
                composer.startGroup(-1387402782);
                for (Number number : (Iterable<Number>) chunk) {
                    long denomination = number.longValue();
                    // Every card in a row gets the same weight of 1.0.
                    WeightModifier layoutWeight = new WeightModifier(1.0F, true);
                    long cardColor = ColorUtils.color(4294046709L);
                    td cardColors = RoomTransactions.defaults(composer);
                    PosCardKt.card(layoutWeight, Shapes.rounded(2.0F), cardColor, 0L, 0.0F, cardColors, UiHelpers.composableLambda(-93902698, new DenominationCounter(denomination, filterOptions, 1), composer), composer, 12583296, 56);
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the group opened before chunking, so the group is balanced even when there
            // are no rows.
            composer.end(false);
            long expectedColor = ColorUtils.color(4281547586L);
            long amount = this.amount;
            PosCardKt.card(null, Shapes.rounded(2.0F), expectedColor, 0L, 0.0F, null, UiHelpers.composableLambda(2105837364, new ExpectedCashContent(1, amount), composer), composer, 12583296, 121);
            List list2 = this.bankTotals;
            boolean empty = list2.isEmpty();
            MutableState mutableState2 = this.selectedFilter;
            EmptySlot emptyMarker = PosConstants.EMPTY;
            // Both branches open and close a group, so the composer sees the same structure
            // whether or not the totals section is drawn.
            if (!empty) {
                composer.startGroup(-138016776);
                uy1.b("TOTALES DECLARADOS POR ADQUIRENTE", null, PosScreensKt.ColorSage, ComposeUtil.sp(12), ButtonStyles.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                qk totalsPolicy = RowPolicies.row(new SpacedArrangement((float) 8.0d, new va(0)), textStyle, composer, 6);
                int totalsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap totalsLocalMap = composer.getLocalMap();
                Modifier totalsModifier = ObjectUtils.materialize(composer, SizeModifiers.fillMaxWidth);
                NodeConstructor totalsFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(totalsFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, totalsPolicy);
                Updater.set(NodeSetters.setLocalMap, composer, totalsLocalMap);
                Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(totalsKeyHash));
                Updater.reconcile(composer, NodeSetters.keyHashApplier);
                Updater.set(NodeSetters.setModifier, composer, totalsModifier);
                composer.startGroup(324301442);
                for (TenderSummary tenderSummary : (List<TenderSummary>) list2) {
                    // The typed text is looked up by tender type; an absent entry shows as an
                    // empty field.
                    String text = (String) ((Map) mutableState2.getValue()).get(tenderSummary.type);
                    if (text == null) {
                        text = "";
                    }
                    WeightModifier fieldWeight = new WeightModifier(1.0F, true);
                    // The setter is rebuilt when the map state or this tender has changed, or when
                    // nothing is remembered yet, which shows up as the EMPTY marker; otherwise the
                    // remembered one is reused.
                    boolean changedState = composer.changed(mutableState2) | composer.changed(tenderSummary);
                    Object onValueChange = composer.rememberedValue();
                    if (changedState || onValueChange == emptyMarker) {
                        onValueChange = new TenderInputSetter(tenderSummary, mutableState2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    Input2.InputField(text, (SuspendFunction) onValueChange, fieldWeight, false, null, UiHelpers.composableLambda(1311388564, new Row3(16, tenderSummary), composer), null, null, null, UiHelpers.composableLambda(604401569, new TenderFieldContent(12, tenderSummary, mutableState2), composer), null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253368);
                }
                composer.end(false);
                composer.end(true);
                // These three ends close, in order, the per-tender group, the totals row node and
                // the outer totals group.
                composer.end(false);
            } else {
                composer.startGroup(-136945261);
                composer.end(false);
            }
            PosScreensKt.EmptyStateCard("Cierre auditable", "La conciliación no puede editarse después de confirmar.", "✓", composer, 438);
            // Enabled only while the register is not busy and every declared total parses as a number.
            boolean canConfirm;
            // With no declared totals the loop has nothing to reject, so confirmation stays
            // enabled while the register is not busy.
            if (!retailUiState.busy) {
                canConfirm = true;
                for (TenderSummary tenderSummary : (List<TenderSummary>) list2) {
                    String declared = (String) ((Map) mutableState2.getValue()).get(tenderSummary.type);
                    // A declared total must parse as a long. For example, "12000" passes, while
                    // "12.000", "" or a missing entry fails and disables the button; "-5" parses
                    // and passes.
                    if ((declared != null ? kotlin.text.StringsKt.toLongOrNull(declared) : null) == null) {
                        canConfirm = false;
                        break;
                    }
                }
            } else {
                canConfirm = false;
            }
            cr0 buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth, 52.0f);
            CornerShape buttonShape = Shapes.rounded(2.0f);
            ButtonColorSet buttonColors = ButtonStyles.colors(PosScreensKt.ACCENT, composer);
            RegisterViewModel config = this.config;
            // The confirm action is rebuilt only when the view model instance, amount, tender list
            // instance or totals map state changes, or when nothing is remembered yet.
            boolean changedConfirm = composer.changedInstance(config) | composer.changedLong(amount) | composer.changedInstance(list2) | composer.changed(mutableState2);
            Object onConfirm = composer.rememberedValue();
            if (changedConfirm || onConfirm == emptyMarker) {
                onConfirm = new ReconciliationRow(config, amount, list2, filterOptions, mutableState2);
                composer.updateRememberedValue(onConfirm);
            }
            // canConfirm only enables or disables the button; a click runs the remembered
            // ReconciliationRow.
            Buttons.button(onConfirm, buttonModifier, canConfirm, buttonShape, buttonColors, null, null, null, Buttons.closeRegisterLabel, composer, 805306416, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
