/*
 * Renders one of several point-of-sale UI fragments from a shared RetailUiState, picking the
 * fragment by the integer $id fixed at construction. Each invoke call gets an ActionSink and an
 * Integer flag word, and most branches first ask the sink whether to run, otherwise skipping the
 * whole group. A branch that runs builds layout nodes in a fixed order (start a reusable node,
 * create or reuse it, apply measure policy, local values, key hash and modifier), emits text
 * through uy1.b, and closes nodes with end(true) in reverse order of opening. Branches 5, 9 and
 * default instead hand the state to panel functions in PosScreensKt.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose arguments are cast to ActionSink and Integer in every branch, so
 * passing other types throws ClassCastException at the first cast of the chosen branch.
 */
public final class TerminalStatusLambda implements Function2 {

    /**
     * Selects the invoke branch: 0 through 10 each pick a specific fragment, and any other value,
     * negatives included, falls to the summary panel in the default branch.
     */
    public final int $id;

    /**
     * The state every branch renders; the reference is final, but branches read its fields on each
     * call, so output follows whatever the object holds when invoke runs.
     */
    public final RetailUiState $state;

    /**
     * Takes the state first and the branch selector second, unlike the three-argument constructor
     * below.
     */
    public TerminalStatusLambda(RetailUiState retailUiState, int i) {
        this.$id = i;
        this.$state = retailUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Hoisted once per call because several branches share the same arrangement, empty
        // modifier, return value and state reference.
        HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        RetailUiState retailUiState = this.$state;
        switch ($id) {
            case 0: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                // The low bit of the flag word and whether its low two bits differ from 2 are
                // handed to shouldExecute; for example a flag of 2 passes 0 and false, while 3
                // passes 1 and true. When it returns false the sink skips to the group end and
                // nothing is emitted.
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The current time is computed only when the sink returns PosConstants.EMPTY
                    // for its remembered slot; that value is stored with updateRememberedValue,
                    // and the displayed time comes from the slot.
                    Object remembered = sink.rememberedValue();
                    if (remembered == PosConstants.EMPTY) {
                        remembered = ZonedDateTime.now();
                        sink.updateRememberedValue(remembered);
                    }
                    ZonedDateTime now = (ZonedDateTime) remembered;
                    // A single row 28 tall, padded 16 horizontally, spreads its six texts apart
                    // with spaceBetween and centers them vertically.
                    Modifier modifierL = HandlerInvoker.paddingHorizontal(SizeModifiers.height(SizeModifiers.base, 28.0f), 16.0f, 0.0f, 2);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.centerVertically, sink, 54);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, modifierL);
                    NodeFactory factory = NodeSetters.constructor;
                    // Node protocol used throughout: startReusableNode, then createNode from the
                    // factory while the sink is inserting or useNode when reusing, then the
                    // setters; the node stays open until its matching end(true) after its
                    // children.
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    // Setters run in the same order for every node in this file: measure policy,
                    // local values, key hash followed by the key-hash update, and the materialized
                    // modifier last.
                    CoroutineTimeouts.updateNode(NodeSetters.setMeasurePolicy, sink, rowPolicy);
                    CoroutineTimeouts.updateNode(NodeSetters.setLocalValues, sink, locals);
                    CoroutineTimeouts.updateNode(NodeSetters.setKeyHash, sink, Integer.valueOf(keyHash));
                    CoroutineTimeouts.runUpdate(sink, NodeSetters.keyHashUpdate);
                    CoroutineTimeouts.updateNode(NodeSetters.setModifier, sink, materialized);
                    boolean registerOpen = retailUiState.sessionOpen;
                    EnrollmentRecord terminal = retailUiState.enrollment;
                    // Session state alone picks both the status text and its color, so an open and
                    // a closed register always differ in both.
                    String status = "\u25cf  ".concat(registerOpen ? "CAJA ABIERTA" : "CAJA CERRADA");
                    long statusColor = retailUiState.sessionOpen ? ColorUtils.color(4285327782L) : ColorUtils.color(4294537318L);
                    long fontSize = CoroutineTimeouts.sp(12);
                    ButtonStyles semiBold = ButtonStyles.SEMI_BOLD;
                    uy1.b(status, null, statusColor, fontSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597440, 0, 262058);
                    String storeCode;
                    String storeLabel;
                    // The assignment inside the condition reads storeId only after enrollment is
                    // known non-null; a null enrollment or a null storeId both fall back to the
                    // fixed label.
                    if (terminal != null && (storeCode = terminal.storeId) != null) {
                        // Underscores become spaces and the code is upper-cased with Locale.ROOT
                        // so the result does not depend on the device locale; for example
                        // "north_2" becomes "NORTH 2".
                        storeLabel = storeCode.replace('_', ' ').toUpperCase(Locale.ROOT);
                    } else {
                        storeLabel = "TIENDA LOCAL";
                    }
                    uy1.b(storeLabel, null, ColorUtils.color(4290298060L), CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
                    String terminalCode;
                    String terminalLabel;
                    // Same handling as the store code: a null enrollment or registerId gives the
                    // fixed fallback, otherwise underscores become spaces and the text is
                    // upper-cased.
                    if (terminal != null && (terminalCode = terminal.registerId) != null) {
                        terminalLabel = terminalCode.replace('_', ' ').toUpperCase(Locale.ROOT);
                    } else {
                        terminalLabel = "TERMINAL";
                    }
                    uy1.b(terminalLabel, null, ColorUtils.color(4290298060L), CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
                    OperatorRecord operator = retailUiState.operator;
                    String operatorName;
                    String operatorLabel;
                    // The operator name is only upper-cased, with no underscore replacement; a
                    // missing operator or a null display name shows the fallback label.
                    if (operator != null && (operatorName = operator.displayName) != null) {
                        operatorLabel = operatorName.toUpperCase(Locale.ROOT);
                    } else {
                        operatorLabel = "SIN OPERADOR";
                    }
                    uy1.b(operatorLabel, null, ColorUtils.color(4290298060L), CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
                    // Day/month/four-digit year, two spaces, then 24-hour hours and minutes,
                    // formatted from the remembered time rather than a fresh clock reading.
                    String timeLabel = now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy  HH:mm"));
                    uy1.b(timeLabel, null, ColorUtils.color(4290298060L), CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
                    // A null snapshot counts as zero pending items for both the text and its
                    // color; a pendingCount of 3 shows the offline-first label, and only exactly 0
                    // shows the online label.
                    RegisterSnapshot registerSnapshot = retailUiState.snapshot;
                    uy1.b((registerSnapshot != null ? registerSnapshot.pendingCount : 0) == 0 ? "\u25cf  EN L\u00cdNEA" : "\u25cf  OFFLINE-FIRST", null,
                            (registerSnapshot != null ? registerSnapshot.pendingCount : 0) == 0 ? ColorUtils.color(4285327782L) : ColorUtils.color(4294815778L), CoroutineTimeouts.sp(12), semiBold, 0L,
                            null, 0L, 0, false, 0, 0, null, sink, 1597440, 0, 262058);
                    // Closes the row opened above; all six texts are emitted before this call so
                    // they become children of that row.
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Panel padded 14 on all sides, with a column spaced 5 apart, showing the
                    // external payment label over a fixed instruction text.
                    Modifier modifierJ = HandlerInvoker.padding(SizeModifiers.base, 14.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(5.0f, new SpacingAlignment(0)), Alignments.start, sink, 6);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, modifierJ);
                    NodeFactory factory = NodeSetters.constructor;
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(NodeSetters.setMeasurePolicy, sink, columnPolicy);
                    CoroutineTimeouts.updateNode(NodeSetters.setLocalValues, sink, locals);
                    CoroutineTimeouts.updateNode(NodeSetters.setKeyHash, sink, Integer.valueOf(keyHash));
                    CoroutineTimeouts.runUpdate(sink, NodeSetters.keyHashUpdate);
                    CoroutineTimeouts.updateNode(NodeSetters.setModifier, sink, materialized);
                    uy1.b(retailUiState.externalOtherLabel, null, PosScreensKt.TEXT_SECONDARY, CoroutineTimeouts.sp(12), ButtonStyles.BOLD, CoroutineTimeouts.em(0.7), null, 0L, 0, false, 0, 0, null, sink,
                            102261120, 0, 261802);
                    uy1.b("Confirma el pago en el sistema externo y registra una referencia \u00fanica. Kestrel s\u00f3lo conserva monto y trazabilidad.",
                            null, PosScreensKt.TEXT_BODY, CoroutineTimeouts.sp(12), null, 0L, null, CoroutineTimeouts.sp(15), 0, false, 0, 0, null, sink, 24966, 48,
                            260074);
                    // Closes the column; this branch opens no nested node, so one end(true)
                    // balances it.
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The plain base modifier is padded for the outer column and reused unpadded
                    // for the nested row further down.
                    BaseModifier base = SizeModifiers.base;
                    Modifier modifierJ = HandlerInvoker.padding(base, 12.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(7.0f, new SpacingAlignment(0)), Alignments.start, sink, 6);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, modifierJ);
                    NodeFactory factory = NodeSetters.constructor;
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    // Setters and the key-hash update are kept in locals so the nested row node
                    // below reuses the same objects.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, columnPolicy);
                    NodeSetter setLocalValues = NodeSetters.setLocalValues;
                    CoroutineTimeouts.updateNode(setLocalValues, sink, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    CoroutineTimeouts.updateNode(setKeyHash, sink, Integer.valueOf(keyHash));
                    NodeUpdate keyHashUpdate = NodeSetters.keyHashUpdate;
                    CoroutineTimeouts.runUpdate(sink, keyHashUpdate);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    CoroutineTimeouts.updateNode(setModifier, sink, materialized);
                    long labelColor = ColorUtils.color(4286023323L);
                    long fontSize = CoroutineTimeouts.sp(12);
                    ButtonStyles bold = ButtonStyles.BOLD;
                    uy1.b("ESTADO DE TERMINAL", null, labelColor, fontSize, bold, CoroutineTimeouts.em(0.9), null, 0L, 0, false, 0, 0, null, sink,
                            102261126, 0, 261802);
                    // isUsable is called twice, once for the text and once for the color, so both
                    // come from the state at that moment.
                    uy1.b(retailUiState.isUsable() ? "\u25cf  OPERATIVA" : "\u25cf  RESTRINGIDA", null,
                            retailUiState.isUsable() ? ColorUtils.color(4285327782L) : ColorUtils.color(4294815778L), CoroutineTimeouts.sp(12), bold, 0L, null, 0L, 0, false, 0,
                            0, null, sink, 1597440, 0, 262058);
                    // The row is opened inside the still-open column, so two end(true) calls are
                    // needed below: the first closes the row, the second the column.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.top, sink, 6);
                    int rowKeyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues rowLocals = sink.currentLocals();
                    Modifier rowModifier = ModifierMaterializer.materialize(sink, base);
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, rowPolicy);
                    CoroutineTimeouts.updateNode(setLocalValues, sink, rowLocals);
                    // The nested node passes its key hash, setter and update to
                    // NodeKeys.assignKeyHash instead of the separate updateNode and runUpdate
                    // calls used for the outer node.
                    NodeKeys.assignKeyHash(rowKeyHash, sink, setKeyHash, sink, keyHashUpdate);
                    CoroutineTimeouts.updateNode(setModifier, sink, rowModifier);
                    uy1.b("COLA DE ENV\u00cdO", null, ColorUtils.color(4286023323L), CoroutineTimeouts.sp(13), null, 0L, null, 0L, 0, false, 0,
                            0, null, sink, 24966, 0, 262122);
                    RegisterSnapshot registerSnapshot = retailUiState.snapshot;
                    // Shows the pending count as a plain number, "0" when the snapshot is null.
                    uy1.b(String.valueOf(registerSnapshot != null ? registerSnapshot.pendingCount : 0), null, ColorPalette.LIGHT_TEXT, CoroutineTimeouts.sp(13), ButtonStyles.SEMI_BOLD, 0L, null, 0L, 0, false,
                            0, 0, null, sink, 1597824, 0, 262058);
                    // Closes the row, then the column, the reverse of their opening order.
                    sink.end(true);
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A single row padded 14 holds the message and, while busy, a processing
                    // indicator placed by spaceBetween at the opposite end.
                    Modifier modifierJ = HandlerInvoker.padding(SizeModifiers.base, 14.0f);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.top, sink, 6);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, modifierJ);
                    NodeFactory factory = NodeSetters.constructor;
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(NodeSetters.setMeasurePolicy, sink, rowPolicy);
                    CoroutineTimeouts.updateNode(NodeSetters.setLocalValues, sink, locals);
                    CoroutineTimeouts.updateNode(NodeSetters.setKeyHash, sink, Integer.valueOf(keyHash));
                    CoroutineTimeouts.runUpdate(sink, NodeSetters.keyHashUpdate);
                    CoroutineTimeouts.updateNode(NodeSetters.setModifier, sink, materialized);
                    // The search starts at offset 0, so the word can appear anywhere in the
                    // message to change its color.
                    String message = retailUiState.message;
                    // Messages mentioning "incorrect" are shown in the error color
                    long messageColor = StringSearch.indexOf(message, "incorrect", 0, true, 2) >= 0 ? PosScreensKt.ERROR_COLOR : PosScreensKt.TEXT_SECONDARY;
                    ButtonStyles medium = ButtonStyles.MEDIUM;
                    uy1.b(message, null, messageColor, CoroutineTimeouts.sp(12), medium, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597440, 0, 262058);
                    // Both branches open a group under different keys, so the single end(false)
                    // below closes whichever one was opened; only the busy branch puts the
                    // processing text inside it.
                    if (retailUiState.busy) {
                        sink.startGroup(-429457687);
                        uy1.b("Procesando\u2026", null, PosScreensKt.ACCENT, CoroutineTimeouts.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                                sink, 24966, 0, 262122);
                    } else {
                        sink.startGroup(-428236435);
                    }
                    // end(false) closes the conditional group and end(true) closes the row node.
                    sink.end(false);
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Completed-sale screen: a full-width outer column holds a section header and
                    // a padded card column, and the card holds a banner row (check box plus info
                    // column) and, when a receipt exists, a receipt card.
                    BaseModifier fillWidth = SizeModifiers.fillWidth;
                    HorizontalAlignment start = Alignments.start;
                    VerticalArrangement top = Arrangements.top;
                    ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(top, start, sink, 0);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, fillWidth);
                    NodeFactory factory = NodeSetters.constructor;
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, outerPolicy);
                    NodeSetter setLocalValues = NodeSetters.setLocalValues;
                    CoroutineTimeouts.updateNode(setLocalValues, sink, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    CoroutineTimeouts.updateNode(setKeyHash, sink, Integer.valueOf(keyHash));
                    NodeUpdate keyHashUpdate = NodeSetters.keyHashUpdate;
                    CoroutineTimeouts.runUpdate(sink, keyHashUpdate);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    CoroutineTimeouts.updateNode(setModifier, sink, materialized);
                    // Emitted directly inside the outer column, before the card column opens.
                    PosScreensKt.sectionHeader("TRANSACCI\u00d3N FINALIZADA",
                            "Registro local confirmado y preparado para sincronizaci\u00f3n", sink, 54);
                    // The card column is padded 20 and spaces its children 14 apart, the same
                    // spacing as the banner row below.
                    Modifier modifierJ = HandlerInvoker.padding(fillWidth, 20.0f);
                    ColumnMeasurePolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(0)), start, sink, 6);
                    int cardKeyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues cardLocals = sink.currentLocals();
                    Modifier cardModifier = ModifierMaterializer.materialize(sink, modifierJ);
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, cardPolicy);
                    CoroutineTimeouts.updateNode(setLocalValues, sink, cardLocals);
                    NodeKeys.assignKeyHash(cardKeyHash, sink, setKeyHash, sink, keyHashUpdate);
                    CoroutineTimeouts.updateNode(setModifier, sink, cardModifier);
                    // The banner modifier wraps the base in a rounded background and then pads it
                    // by 16.
                    Modifier bannerPadding = HandlerInvoker.padding(UiHelpers.background(SizeModifiers.base, ColorUtils.color(4293721587L), Shapes.rounded(2.0f)), 16.0f);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy bannerPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(0)), centerVertically, sink, 54);
                    int bannerKeyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues bannerLocals = sink.currentLocals();
                    Modifier bannerModifier = ModifierMaterializer.materialize(sink, bannerPadding);
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, bannerPolicy);
                    CoroutineTimeouts.updateNode(setLocalValues, sink, bannerLocals);
                    NodeKeys.assignKeyHash(bannerKeyHash, sink, setKeyHash, sink, keyHashUpdate);
                    CoroutineTimeouts.updateNode(setModifier, sink, bannerModifier);
                    // A fixed 42-square box with the SUCCESS background centers the check mark
                    // through its center alignment.
                    Modifier checkBackground = UiHelpers.background(SizeModifiers.size(42.0f), PosScreensKt.SUCCESS, Shapes.rounded(2.0f));
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int checkKeyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues checkLocals = sink.currentLocals();
                    Modifier checkModifier = ModifierMaterializer.materialize(sink, checkBackground);
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, boxPolicy);
                    CoroutineTimeouts.updateNode(setLocalValues, sink, checkLocals);
                    NodeKeys.assignKeyHash(checkKeyHash, sink, setKeyHash, sink, keyHashUpdate);
                    CoroutineTimeouts.updateNode(setModifier, sink, checkModifier);
                    long checkColor = ColorPalette.LIGHT_TEXT;
                    ButtonStyles bold = ButtonStyles.BOLD;
                    uy1.b("\u2713", null, checkColor, CoroutineTimeouts.sp(22), bold, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597830, 0,
                            262058);
                    // Closes only the check box; the info column opens next as its sibling inside
                    // the still-open banner row.
                    sink.end(true);
                    // Uses the plain empty modifier, so the info column adds no padding or
                    // background of its own.
                    ColumnMeasurePolicy infoPolicy = ColumnLayout.measurePolicy(top, start, sink, 0);
                    int infoKeyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues infoLocals = sink.currentLocals();
                    Modifier infoModifier = ModifierMaterializer.materialize(sink, emptyModifier);
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(setMeasurePolicy, sink, infoPolicy);
                    CoroutineTimeouts.updateNode(setLocalValues, sink, infoLocals);
                    NodeKeys.assignKeyHash(infoKeyHash, sink, setKeyHash, sink, keyHashUpdate);
                    CoroutineTimeouts.updateNode(setModifier, sink, infoModifier);
                    uy1.b("VENTA COMPLETADA", null, ColorUtils.color(4278542394L), CoroutineTimeouts.sp(17), bold, 0L, null, 0L, 0, false, 0, 0,
                            null, sink, 1597830, 0, 262058);
                    uy1.b(retailUiState.message, null, ColorUtils.color(4278613575L), CoroutineTimeouts.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, sink,
                            24960, 0, 262122);
                    // Closes the info column and then the banner row, so the receipt group that
                    // follows becomes a child of the card column.
                    sink.end(true);
                    sink.end(true);
                    PrintJob snapshot = retailUiState.receipt;
                    // A null receipt still opens and closes an empty group with its own key,
                    // keeping the group count balanced in both branches.
                    if (snapshot == null) {
                        sink.startGroup(-1630935560);
                        sink.end(false);
                    } else {
                        sink.startGroup(-1630935559);
                        uy1.b("COMPROBANTE DE OPERACI\u00d3N", null, PosScreensKt.TEXT_BODY, CoroutineTimeouts.sp(13), bold, CoroutineTimeouts.em(0.8), null, 0L, 0,
                                false, 0, 0, null, sink, 102261126, 0, 261802);
                        // Weight 1.0 gives the receipt card the remaining space in the card
                        // column.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        long cardColor = ColorUtils.color(4294441210L);
                        // The card body comes from CardContentLambda with selector 0 and the
                        // receipt, wrapped by UiHelpers.composableLambda.
                        PosCardKt.card(weight, Shapes.rounded(2.0f), cardColor, 0L, 0.0f, RoomTransactions.defaults(sink), UiHelpers.composableLambda(370869960, new CardContentLambda(0, snapshot), sink), sink,
                                12583296, 56);
                        sink.end(false);
                    }
                    // Closes the card column, then the outer column; together with the box, info
                    // and banner closes, every one of the five nodes opened in this branch is
                    // ended once.
                    sink.end(true);
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ActionSink sink = (ActionSink) obj;
                ((Integer) obj2).intValue();
                // This branch emits no node of its own; all output comes from paymentPanel.
                PosScreensKt.paymentPanel(retailUiState, sink, JsonBodies.updateFlags(1));
                break;
            }
            case 6: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The column is spaced 8 apart with no padding, since it is materialized from
                    // the empty modifier.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment(0)), Alignments.start, sink, 6);
                    int keyHash = Long.hashCode(sink.compoundKeyHash);
                    LocalValues locals = sink.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(sink, emptyModifier);
                    NodeFactory factory = NodeSetters.constructor;
                    sink.startReusableNode();
                    if (sink.inserting) {
                        sink.createNode(factory);
                    } else {
                        sink.useNode();
                    }
                    CoroutineTimeouts.updateNode(NodeSetters.setMeasurePolicy, sink, columnPolicy);
                    CoroutineTimeouts.updateNode(NodeSetters.setLocalValues, sink, locals);
                    CoroutineTimeouts.updateNode(NodeSetters.setKeyHash, sink, Integer.valueOf(keyHash));
                    CoroutineTimeouts.runUpdate(sink, NodeSetters.keyHashUpdate);
                    CoroutineTimeouts.updateNode(NodeSetters.setModifier, sink, materialized);
                    // Each branch opens a group under its own key and closes it with end(false),
                    // so the column's end(true) stays matched whichever list state is shown.
                    if (retailUiState.unresolvedPayments.isEmpty()) {
                        sink.startGroup(614873348);
                        PosScreensKt.emptyState("SIN DIFERENCIAS", "No existen autorizaciones inciertas ni reversas pendientes.",
                                "\u2713", sink, 438);
                        sink.end(false);
                    } else {
                        sink.startGroup(615031386);
                        uy1.b("No vuelvas a cobrar estas operaciones. Confirma el estado en el adquirente antes de resolverlas.",
                                null, PosScreensKt.ERROR_COLOR, CoroutineTimeouts.sp(12), ButtonStyles.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597830, 0,
                                262058);
                        // One card per unresolved payment, in the list's iteration order, each
                        // built through CardContentLambda with selector 1 and that payment.
                        for (PaymentAttempt finding : (List<PaymentAttempt>) retailUiState.unresolvedPayments) {
                            long findingColor = ColorUtils.color(4294375416L);
                            CardStyle cardStyle = RoomTransactions.defaults(sink);
                            PosCardKt.card(null, Shapes.rounded(2.0f), findingColor, 0L, 0.0f, cardStyle, UiHelpers.composableLambda(-1281490864, new CardContentLambda(1, finding), sink), sink,
                                    12583296, 57);
                        }
                        sink.end(false);
                    }
                    sink.end(true);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the external label at 11 sp, emitted straight into the caller's layout
                    // with no node of its own.
                    uy1.b(retailUiState.externalOtherLabel, null, 0L, CoroutineTimeouts.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24576, 0, 262126);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The same external label prefixed with a diamond marker and two spaces, in
                    // bold at 12 sp.
                    uy1.b("\u25c7  ".concat(retailUiState.externalOtherLabel), null, 0L, CoroutineTimeouts.sp(12), ButtonStyles.BOLD, 0L, null, 0L, 0, false, 1, 0, null, sink,
                            1597440, 24576, 245678);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                ActionSink sink = (ActionSink) obj;
                ((Integer) obj2).intValue();
                // Like branch 5, ignores the incoming flags and delegates entirely to statusPanel.
                PosScreensKt.statusPanel(retailUiState, sink, JsonBodies.updateFlags(1));
                break;
            }
            case 10: {
                ActionSink sink = (ActionSink) obj;
                int intValue = (Integer) obj2;
                if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The title suffix follows isUsable, giving a fixed prefix plus "OPERATIVO" or
                    // "RESTRINGIDO".
                    String title = "KESTREL POS \u00b7 ".concat(retailUiState.isUsable() ? "OPERATIVO" : "RESTRINGIDO");
                    long titleColor = PosScreensKt.TEXT_SECONDARY;
                    long fontSize = CoroutineTimeouts.sp(12);
                    ButtonStyles bold = ButtonStyles.BOLD;
                    // The title sets its own symmetric padding on the empty modifier, since this
                    // branch opens no layout node.
                    uy1.b(title, HandlerInvoker.paddingSymmetric(emptyModifier, 12.0f, 8.0f), titleColor, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597872, 0,
                            262056);
                } else {
                    sink.skipToGroupEnd();
                }
                break;
            }
            default: {
                ActionSink sink = (ActionSink) obj;
                ((Integer) obj2).intValue();
                // Every selector outside 0 through 10 reaches this branch and renders the summary
                // panel with fresh flags.
                PosScreensKt.summaryPanel(retailUiState, sink, JsonBodies.updateFlags(1));
                break;
            }
        }
        // Every branch returns Unit; the only effect of a call is what its branch emits into the
        // sink.
        return unit;
    }

    /**
     * The middle argument is not stored; $id comes from the last parameter.
     */
    public TerminalStatusLambda(RetailUiState retailUiState, int i, int i1) {
        this.$id = i1;
        this.$state = retailUiState;
    }
}
