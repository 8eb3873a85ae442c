/*
 * Composable body for one tender on a refund screen. It lays out a padded column whose header row
 * names the tender type and its available amount. Below that it shows either an editable refund
 * amount or a fixed auto-assigned amount, then a reference area that depends on the tender type.
 * The input fields read and write two maps held in shared MutableState and keyed by tender id, so
 * each tender keeps its own typed values. Node creation, remembered setters and replace groups
 * follow the Compose runtime's call order, and every start call must be matched by its end call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class DevolutionPaymentContent implements Function2 {
    /**
     * Only the size of this list is read. It decides between manual amount entry (more than one
     * item) and automatic assignment.
     */
    public final ArrayList items;
    public final SaleTender payment;
    /**
     * State holding a Map from tender id to the refund amount string the user typed.
     */
    public final MutableState refundAmountState;
    /**
     * Amount shown, formatted as CLP, when the refund is assigned automatically.
     */
    public final long autoAssignAmount;
    /**
     * State holding a Map from tender id to the refund authorization or reference text.
     */
    public final MutableState refundMessageState;
    public final RetailUiState pageState;
    /**
     * Amount shown as available for this tender in the header row.
     */
    public final long availableAmount;

    public DevolutionPaymentContent(ArrayList arrayList, SaleTender saleTender, MutableState mutableState, long j, MutableState mutableState2, RetailUiState retailUiState, long j2) {
        this.items = arrayList;
        this.payment = saleTender;
        this.refundAmountState = mutableState;
        this.autoAssignAmount = j;
        this.refundMessageState = mutableState2;
        this.pageState = retailUiState;
        this.availableAmount = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        ActionSink sink = (ActionSink) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bits of the changed flags decide whether the body runs: when (flags & 3) == 2
        // the sink may skip, and skipToGroupEnd then keeps the earlier output.
        if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier padded = HandlerInvoker.padding(emptyModifier, 9.0f);
            // Builds a start-aligned column with 5.0 spacing between children, placed inside 9.0
            // padding.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(5.0f, new va(0)), Alignments.START, sink, 6);
            int keyHash = Long.hashCode(sink.compoundKeyHash);
            LocalMap locals = sink.currentCompositionLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(sink, padded);
            vm.c.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Layout node setup creates a node on first insertion and reuses the existing one
            // otherwise. Policy, locals, key hash and modifier are then set on it in that order.
            sink.startReusableNode();
            if (sink.inserting) {
                sink.createNode(factory);
            } else {
                sink.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_POLICY;
            CoroutineTimeouts.set(setMeasurePolicy, sink, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            CoroutineTimeouts.set(setLocals, sink, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            CoroutineTimeouts.set(setKeyHash, sink, keyHashValue);
            NodeSetter applyKeyHash = NodeOps.UPDATE_KEY_HASH;
            CoroutineTimeouts.runUpdate(sink, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            CoroutineTimeouts.set(setModifier, sink, columnModifier);
            // Header row that places the tender label and the available amount side by side.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, sink, 6);
            int rowKeyHash = Long.hashCode(sink.compoundKeyHash);
            LocalMap rowLocals = sink.currentCompositionLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(sink, emptyModifier);
            sink.startReusableNode();
            if (sink.inserting) {
                sink.createNode(factory);
            } else {
                sink.useNode();
            }
            CoroutineTimeouts.set(setMeasurePolicy, sink, rowPolicy);
            CoroutineTimeouts.set(setLocals, sink, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, sink, setKeyHash, sink, applyKeyHash);
            CoroutineTimeouts.set(setModifier, sink, rowModifier);
            SaleTender payment = this.payment;
            TenderType tenderType = payment.type;
            String id = payment.tenderId;
            // Maps the tender type's ordinal to a label. Ordinals 0 to 4 each have a label, and
            // any other ordinal goes to the unreachable guard and returns null.
            int ordinal = tenderType.ordinal();
            if (ordinal == 0) {
                str = "EFECTIVO";
            } else if (ordinal == 1) {
                str = "TARJETA · POS EXTERNO";
            } else if (ordinal == 2) {
                // The other tender's name as the administration set it (guess: the first commit read a
                // constant, ClearAction's, whose value is unknown).
                str = this.pageState.externalOtherLabel;
            } else if (ordinal == 3) {
                str = "PUNTOS FIDELIZACIÓN";
            } else if (ordinal != 4) {
                Preconditions2.unreachable();
                return null;
            } else {
                str = "GIFT CARD NORTEVA";
            }
            ButtonStyle titleStyle = ButtonStyle.bold;
            uy1.b(str, null, 0L, CoroutineTimeouts.sp(12), titleStyle, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597440, 0, 262062);
            uy1.b("DISPONIBLE " + PosScreensKt.formatClp(this.availableAmount), null, PosScreensKt.ColorSage, CoroutineTimeouts.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
            // Closes the header row node opened above.
            sink.end(true);
            int size = this.items.size();
            EmptySlot empty = PosConstants.EMPTY;
            // With more than one refund item the amount is typed by hand; with one item or none it
            // is assigned automatically. For example, a size of 1 takes the automatic branch.
            if (size > 1) {
                // Each branch uses a distinct replace-group key, so Compose can tell the branches
                // apart when the item count or tender type changes.
                sink.startReplaceGroup(2089461206);
                MutableState amountState = this.refundAmountState;
                // A tender id with no entry in the map shows as an empty field.
                String amount = (String) ((Map) amountState.getValue()).get(id);
                if (amount == null) {
                    amount = "";
                }
                // The setter is rebuilt when the state or the payment changed, or on first
                // composition while the remembered slot is still EMPTY, so it writes to the
                // current map and the current tender.
                boolean changed = sink.changed(amountState) | sink.changed(payment);
                Object remembered = sink.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new TenderInputSetter(payment, amountState, 0);
                    sink.updateRememberedValue(remembered);
                }
                PosScreensKt.ActionButton(amount, (SuspendFunction) remembered, "Monto a devolver", sink, 384);
                sink.end(false);
            } else {
                sink.startReplaceGroup(2089467783);
                uy1.b("ASIGNACIÓN AUTOMÁTICA · " + PosScreensKt.formatClp(this.autoAssignAmount), null, PosScreensKt.ColorInk, CoroutineTimeouts.sp(12), ButtonStyle.medium, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597824, 0, 262058);
                sink.end(false);
            }
            // Gift cards show their authorization automatically and cash shows nothing. Every
            // other tender, including card, the other tender and points, gets a reference input
            // field.
            if (tenderType == TenderType.GIFT_CARD) {
                sink.startReplaceGroup(2089474210);
                String authorizationCode = payment.providerReference;
                // Shows only the last 8 characters of the provider reference; for example,
                // ABCD12345678 shows as 12345678. A shorter reference shows whole, and a null
                // reference shows NO DISPONIBLE.
                uy1.b("REINTEGRO AUTOMÁTICO · AUTORIZACIÓN " + (authorizationCode != null ? kotlin.text.StringsKt.takeLast(authorizationCode, 8) : "NO DISPONIBLE"), null, PosScreensKt.ColorInk, CoroutineTimeouts.sp(12), ButtonStyle.medium, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597824, 0, 262058);
                sink.end(false);
            } else if (tenderType != TenderType.CASH) {
                sink.startReplaceGroup(2089484522);
                MutableState messageState = this.refundMessageState;
                String reference = (String) ((Map) messageState.getValue()).get(id);
                if (reference == null) {
                    reference = "";
                }
                // Uses the same remember rule as the amount setter, but the setter is built with
                // kind 1 over the message state.
                boolean changed = sink.changed(messageState) | sink.changed(payment);
                Object remembered = sink.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new TenderInputSetter(payment, messageState, 1);
                    sink.updateRememberedValue(remembered);
                }
                // Card tenders get the POS authorization label, and the other non-cash tenders get
                // the external reference label.
                PosScreensKt.SearchField(reference, (SuspendFunction) remembered, tenderType == TenderType.CARD ? "Autorización de devolución del POS" : "Referencia de devolución externa", sink, 0);
                sink.end(false);
            } else {
                // Cash still opens and closes an empty group under its own key, so each of the
                // three branches has a group.
                sink.startReplaceGroup(349876885);
                sink.end(false);
            }
            // Closes the outer column node.
            sink.end(true);
        } else {
            sink.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
