package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Renders the cash closing form: sales stats, the denomination grid, expected cash, declared
 * totals per acquirer, and the confirm button.
 */
public final class ReconciliationContent implements Function3 {
    public final List summaryRows;
    public final List bankTotals;
    public final RetailUiState state;
    public final RegisterViewModel config;
    public final long amount;
    public final MutableState selectedFilter;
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
        TextStyle textStyle = Theme.defaultStyle;
        // Nothing is redrawn when the flags show no input changed. The else branch then skips to
        // the group end, keeping the group structure aligned.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Dimension dimension = Sizes.fill;
            MeasurePolicy sectionPolicy = Sizing.measurePolicy(new Spacing((float) 10.0d, new Padding(0)), textStyle, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getLocalMap();
            Modifier modifierMaterialize = ObjectUtils.materializeModifier(composer, dimension);
            Color color = Colors.factory;
            // A reusable node is created on first insertion and reused on later passes. The
            // property updates that follow apply in both cases, and end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(color);
            } else {
                composer.useNode();
            }
            Sales.update(Colors.measurePolicy, composer, sectionPolicy);
            Sales.update(Colors.localMap, composer, localMap);
            Sales.update(Colors.keyHash, composer, Integer.valueOf(keyHash));
            Sales.applyUpdate(composer, Colors.keyHashSetter);
            Sales.update(Colors.modifier, composer, modifierMaterialize);
            RetailUiState retailUiState = this.state;
            WalletSummary walletSummary = retailUiState.walletSummary;
            // A missing wallet summary shows every stat as 0 instead of failing.
            PosScreensKt.StatRow("Ventas", String.valueOf(walletSummary != null ? walletSummary.salesCount : 0), RowModifiers.weight(1.0f), composer, 6);
            PosScreensKt.StatRow("Efectivo vendido", PosScreensKt.formatClp(walletSummary != null ? walletSummary.cashSold : 0L), RowModifiers.weight(1.0f), composer, 6);
            PosScreensKt.StatRow("Pendientes", String.valueOf(walletSummary != null ? walletSummary.pendingCount : 0), RowModifiers.weight(1.0f), composer, 6);
            composer.end(true);
            long labelColor = PosScreensKt.labelColor;
            ButtonStyle bold = ButtonStyle.bold;
            TextBlock.text("CONTEO POR DENOMINACIÓN", null, labelColor, Sales.sp(12), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.startGroup(134045659);
            List rows = this.summaryRows;
            ArrayList chunks;
            // Denominations are split into rows of three. Random-access lists are indexed
            // directly, while other lists are walked once through an iterator.
            if (rows instanceof RandomAccess) {
                List list = rows;
                int size = list.size();
                int remainder = 0;
                // Example: 7 denominations give 2 full chunks plus 1 remainder, so capacity 3 and
                // chunk sizes 3, 3 and 1.
                int fullChunks = size / 3;
                if (size % 3 != 0) {
                    remainder = 1;
                }
                ArrayList chunkList = new ArrayList(fullChunks + remainder);
                // The start >= 0 test stops the loop if start += 3 overflows on a huge size.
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
                // An empty list yields no chunks, so no denomination rows are drawn.
                if (!it.hasNext()) {
                    chunkIterator = EmptyIterator.INSTANCE;
                } else {
                    chunkIterator = IteratorBuilder.iterator(new ChunkIterator(it, null));
                }
                while (chunkIterator.hasNext()) {
                    chunkList.add((List) chunkIterator.next());
                }
                chunks = chunkList;
            }
            MutableState filterOptions = this.filterOptions;
            int chunkCount = chunks.size();
            for (int index = 0; index < chunkCount; index++) {
                List chunk = (List) chunks.get(index);
                MeasurePolicy rowPolicy = Sizing.measurePolicy(new Spacing((float) 8.0d, new Padding(0)), textStyle, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.getLocalMap();
                Modifier rowModifier = ObjectUtils.materializeModifier(composer, Sizes.fill);
                Color rowFactory = Colors.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Sales.update(Colors.measurePolicy, composer, rowPolicy);
                Sales.update(Colors.localMap, composer, rowLocalMap);
                Sales.update(Colors.keyHash, composer, Integer.valueOf(rowKeyHash));
                Sales.applyUpdate(composer, Colors.keyHashSetter);
                Sales.update(Colors.modifier, composer, rowModifier);
                composer.startGroup(-1387402782);
                // Each chunk entry is read as a long denomination; each card takes an equal weight
                // of its row.
                for (Number number : (Iterable<Number>) chunk) {
                    long denomination = number.longValue();
                    LayoutWeight layoutWeight = new LayoutWeight(1.0F, true);
                    long cardColor = ColorUtils.color(4294046709L);
                    CardColors cardColors = Surfaces.cardColors(composer);
                    Cards.card(layoutWeight, Shapes.rounded(2.0F), cardColor, 0L, 0.0F, cardColors, ComposableLambdas.composableLambda(-93902698, new DenominationCounter(denomination, filterOptions, 1), composer), composer, 12583296, 56);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            long expectedColor = ColorUtils.color(4281547586L);
            long amount = this.amount;
            Cards.card(null, Shapes.rounded(2.0F), expectedColor, 0L, 0.0F, null, ComposableLambdas.composableLambda(2105837364, new ExpectedCashContent(1, amount), composer), composer, 12583296, 121);
            List list2 = this.bankTotals;
            boolean empty = list2.isEmpty();
            MutableState mutableState2 = this.selectedFilter;
            EmptyMarker emptyMarker = Composer.Empty;
            // Both branches open and close a group under different keys, so switching between
            // empty and non-empty keeps the group structure consistent.
            if (!empty) {
                composer.startGroup(-138016776);
                TextBlock.text("TOTALES DECLARADOS POR ADQUIRENTE", null, PosScreensKt.labelColor, Sales.sp(12), ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                MeasurePolicy totalsPolicy = Sizing.measurePolicy(new Spacing((float) 8.0d, new Padding(0)), textStyle, composer, 6);
                int totalsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap totalsLocalMap = composer.getLocalMap();
                Modifier totalsModifier = ObjectUtils.materializeModifier(composer, Sizes.fill);
                Color totalsFactory = Colors.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(totalsFactory);
                } else {
                    composer.useNode();
                }
                Sales.update(Colors.measurePolicy, composer, totalsPolicy);
                Sales.update(Colors.localMap, composer, totalsLocalMap);
                Sales.update(Colors.keyHash, composer, Integer.valueOf(totalsKeyHash));
                Sales.applyUpdate(composer, Colors.keyHashSetter);
                Sales.update(Colors.modifier, composer, totalsModifier);
                composer.startGroup(324301442);
                for (TenderSummary tenderSummary : (List<TenderSummary>) list2) {
                    // A tender with no entry in the map shows an empty field.
                    String text = (String) ((Map) mutableState2.getValue()).get(tenderSummary.key);
                    if (text == null) {
                        text = "";
                    }
                    LayoutWeight fieldWeight = new LayoutWeight(1.0F, true);
                    // The change callback is rebuilt only when the state or the tender changes;
                    // otherwise the remembered one is reused.
                    boolean changedState = composer.changed(mutableState2) | composer.changed(tenderSummary);
                    Object onValueChange = composer.rememberedValue();
                    if (changedState || onValueChange == emptyMarker) {
                        onValueChange = new SwitchLambda(23, tenderSummary, mutableState2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    Input2.InputField(text, (SuspendFunction) onValueChange, fieldWeight, false, null, ComposableLambdas.composableLambda(1311388564, new Row3(16, tenderSummary), composer), null, null, null, ComposableLambdas.composableLambda(604401569, new TenderFieldContent(12, tenderSummary, mutableState2), composer), null, null, null, true, 0, 0, null, null, composer, 1572864, 12583296, 8253368);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(-136945261);
                composer.end(false);
            }
            PosScreensKt.EmptyStateCard("Cierre auditable", "La conciliación no puede editarse después de confirmar.", "✓", composer, 438);
            // Enabled only while unconfirmed and every declared total parses as a number.
            boolean canConfirm;
            // With no declared totals the loop has nothing to reject, so confirmation stays
            // enabled until confirmed.
            if (!retailUiState.confirmed) {
                canConfirm = true;
                for (TenderSummary tenderSummary : (List<TenderSummary>) list2) {
                    String declared = (String) ((Map) mutableState2.getValue()).get(tenderSummary.key);
                    // A missing entry counts the same as text that does not parse.
                    if ((declared != null ? Numbers.parseLongOrNull(declared) : null) == null) {
                        canConfirm = false;
                        break;
                    }
                }
            } else {
                canConfirm = false;
            }
            Modifier buttonModifier = Sizes.height(Sizes.fill, 52.0f);
            Shape buttonShape = Shapes.rounded(2.0f);
            ButtonColors buttonColors = ButtonDefaults.colors(PosScreensKt.accentColor, composer);
            RegisterViewModel config = this.config;
            // The confirm action is rebuilt whenever any value it captures changes, so it never
            // submits stale totals.
            boolean changedConfirm = composer.changedInstance(config) | composer.changedLong(amount) | composer.changedInstance(list2) | composer.changed(mutableState2);
            Object onConfirm = composer.rememberedValue();
            if (changedConfirm || onConfirm == emptyMarker) {
                onConfirm = new ReconciliationRow(config, amount, list2, filterOptions, mutableState2);
                composer.updateRememberedValue(onConfirm);
            }
            ButtonRow.button((Callable) onConfirm, buttonModifier, canConfirm, buttonShape, buttonColors, null, null, null, ButtonRow.defaultContent, composer, 805306416, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
