/*
 * Builds an inventory-movement form each time it is invoked with a layout scope, an action sink
 * and an int of change flags. Unless the sink says to skip, it emits in order: two rows of
 * movement-type chips, a SKU input row with a search button, and a card that describes the chosen
 * product or asks for one. These are followed by quantity, reference and reason fields, a row with
 * notes and a masked code field, a submit button gated on form validity, and up to 20 recent
 * movements. The inputs and chips share state through the captured pt0 holders. Every callback is
 * cached in the sink's remembered-value slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Captured inputs: each pt0 holder backs one input and is read through getValue. $sku may be null.
 * $movementsState supplies the busy flag and the history. $skuSearchHandler is captured by both
 * the search action and the submit action.
 */
public final class SkuMovementForm implements ThreeArgFunction {
    public final pt0 $codeState;
    public final pt0 $movementType;
    public final RetailUiState $movementsState;
    public final pt0 $notesState;
    public final pt0 $quantityState;
    public final pt0 $reasonState;
    public final pt0 $referenceState;
    public final StockedProduct $sku;
    public final RegisterViewModel $skuSearchHandler;
    public final pt0 $skuInput;

    public SkuMovementForm(StockedProduct stockedProduct, pt0 quantityState, pt0 referenceState, pt0 reasonState, RetailUiState retailUiState, RegisterViewModel registerViewModel, pt0 skuInput, pt0 movementType, pt0 notesState, pt0 codeState) {
        this.$sku = stockedProduct;
        this.$quantityState = quantityState;
        this.$referenceState = referenceState;
        this.$reasonState = reasonState;
        this.$movementsState = retailUiState;
        this.$skuSearchHandler = registerViewModel;
        this.$skuInput = skuInput;
        this.$movementType = movementType;
        this.$notesState = notesState;
        this.$codeState = codeState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope scope = (LayoutScope) p0;
        ActionSink aSink = (ActionSink) p1;
        int intValue = (Integer) p2;
        // Top alignment is shared by both chip rows and the notes/code row; only the SKU row is
        // centred vertically.
        ed startAlignment = Alignments.top;
        // Bit 0 and the mask 17 drive the skip check. Flags 16 give (0, false) and flags 1 give
        // (1, true). When shouldRun returns false, the body is skipped through skipToGroupEnd.
        if (aSink.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // Children in this row are spaced 8 units apart.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new va(0)), startAlignment, aSink, 6);
            // The node's key hash is the sink's current compound key folded to an int.
            int hash = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals = aSink.currentLocals();
            UiModifier modifier = ObjectUtils.materialize(aSink, fillWidth);
            NodeFactory factory = NodeSetters.nodeConstructor;
            // Emits a layout node. It is created when the sink is inserting and reused otherwise;
            // then the measure policy, locals, key hash and modifier are pushed through their
            // setters.
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory);
            } else {
                aSink.reuseNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, aSink, rowPolicy);
            Updater.set(NodeSetters.setLocalValues, aSink, locals);
            Integer numValueOf = Integer.valueOf(hash);
            Updater.set(NodeSetters.setKeyHash, aSink, numValueOf);
            Updater.reconcile(aSink, NodeSetters.keyHashApplier);
            Updater.set(NodeSetters.setModifier, aSink, modifier);
            // The chip loop gets its own group nested inside the row. It closes with
            // endGroup(false) before endGroup(true) closes the row node.
            aSink.startGroup(-282716520);
            // Each pair joins a movement type to its chip label, and the list order gives the
            // order the chips are emitted in.
            Iterator it = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(InventoryReason.RECEIPT, "RECEPCIÓN"), new kotlin.Pair(InventoryReason.TRANSFER_IN, "TRASPASO +"), new kotlin.Pair(InventoryReason.TRANSFER_OUT, "TRASPASO −")}).iterator();
            pt0 movementType = this.$movementType;
            // EMPTY marks a remembered slot that has never been filled.
            EmptySlot empty = PosConstants.EMPTY;
            while (it.hasNext()) {
                kotlin.Pair taskEntry = (kotlin.Pair) it.next();
                MovementType type = (MovementType) taskEntry.getFirst();
                String str = (String) taskEntry.getSecond();
                // A chip is selected when its type is the same object the movement-type state
                // holds.
                boolean selected = (MovementType) movementType.getValue() == type;
                RoundedShape shape = Shapes.rounded(2.0f);
                WeightModifier weight = new WeightModifier(1.0f, true);
                boolean typeChanged = aSink.changed(movementType);
                // This is the remembered-value pattern. The stored action is reused unless the
                // state or this chip's type ordinal changed, or the slot is still EMPTY. The
                // non-short-circuit | makes every changed check run on each pass.
                boolean z = aSink.changedInt(type.ordinal()) | typeChanged;
                Object objP = aSink.rememberedValue();
                if (z || objP == empty) {
                    // The new action captures both the chip's type and the movement-type state.
                    objP = new SelectOptionAction(16, type, movementType);
                    aSink.updateRememberedValue(objP);
                }
                yi.b(selected, objP, UiHelpers.composableLambda(-1494850519, new LabelContent(str, 2), aSink), weight, false, shape, null, null, null, aSink, 384, 3952);
            }
            aSink.endGroup(false);
            aSink.endGroup(true);
            FillModifier fillWidth2 = SizeModifiers.fillWidth;
            RowPolicy rowPolicy2 = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new va(0)), startAlignment, aSink, 6);
            int hash2 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals2 = aSink.currentLocals();
            UiModifier modifier2 = ObjectUtils.materialize(aSink, fillWidth2);
            NodeFactory factory2 = NodeSetters.nodeConstructor;
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, aSink, rowPolicy2);
            NodeSetter setLocals = NodeSetters.setLocalValues;
            Updater.set(setLocals, aSink, locals2);
            Integer numValueOf2 = Integer.valueOf(hash2);
            NodeSetter setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, aSink, numValueOf2);
            NodeSetter applyHash = NodeSetters.keyHashApplier;
            Updater.reconcile(aSink, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, aSink, modifier2);
            // The second row holds ADJUSTMENT and COUNT as separate equal-weight chips, each with
            // its own remembered action.
            boolean adjustmentSelected = (MovementType) movementType.getValue() == InventoryReason.ADJUSTMENT;
            RoundedShape shape2 = Shapes.rounded(2.0f);
            WeightModifier widthModifier = new WeightModifier(1.0f, true);
            // Unlike the loop chips, these two actions are keyed on the movement-type state alone,
            // because each chip's type is fixed.
            boolean changed2 = aSink.changed(movementType);
            Object objP2 = aSink.rememberedValue();
            if (changed2 || objP2 == empty) {
                objP2 = new PaymentStateAction(movementType, 17);
                aSink.updateRememberedValue(objP2);
            }
            yi.b(adjustmentSelected, objP2, FormSingletons.adjustmentLabel, widthModifier, false, shape2, null, null, null, aSink, 384, 3952);
            MovementType currentType = (MovementType) movementType.getValue();
            MovementType countType = InventoryReason.COUNT;
            boolean countSelected = currentType == countType;
            RoundedShape shape3 = Shapes.rounded(2.0f);
            WeightModifier widthModifier2 = new WeightModifier(1.0f, true);
            boolean changed3 = aSink.changed(movementType);
            Object objP3 = aSink.rememberedValue();
            if (changed3 || objP3 == empty) {
                objP3 = new PaymentStateAction(movementType, 18);
                aSink.updateRememberedValue(objP3);
            }
            yi.b(countSelected, objP3, FormSingletons.countLabel, widthModifier2, false, shape3, null, null, null, aSink, 384, 3952);
            // Closes the second chip row.
            aSink.endGroup(true);
            // The SKU row centres its children vertically and reuses the second row's fill-width
            // modifier and node factory.
            RowPolicy rowPolicy3 = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new va(0)), Alignments.centerVertically, aSink, 54);
            int hash3 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals3 = aSink.currentLocals();
            UiModifier modifier3 = ObjectUtils.materialize(aSink, fillWidth2);
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            Updater.set(setPolicy, aSink, rowPolicy3);
            Updater.set(setLocals, aSink, locals3);
            // Takes the same key-hash setter and applier that the earlier rows pass separately.
            Updater.setKeyHash(hash3, aSink, setHash, aSink, applyHash);
            Updater.set(setModifier, aSink, modifier3);
            pt0 skuInput = this.$skuInput;
            String skuText = (String) skuInput.getValue();
            boolean changed4 = aSink.changed(skuInput);
            Object objP4 = aSink.rememberedValue();
            if (changed4 || objP4 == empty) {
                // Each text field gets its own remembered setter, bound to its own state holder.
                objP4 = new MutableStateSetter(skuInput, 20);
                aSink.updateRememberedValue(objP4);
            }
            Input2.InputField(skuText, objP4, SizeModifiers.fillMaxWidth, false, null, FormSingletons.skuFieldLabel, null, null, null, null, null, null, null, true, 0, 0, Shapes.rounded(2.0f), null, aSink, 1572864, 12582912, 6160312);
            // Search stays disabled while the SKU text is empty or whitespace only.
            boolean canSearch = !kotlin.text.StringsKt.isBlank((String) skuInput.getValue());
            UiModifier searchModifier = SizeModifiers.height(SizeModifiers.base, 56.0f);
            RoundedShape shape4 = Shapes.rounded(2.0f);
            RegisterViewModel registerViewModel = this.$skuSearchHandler;
            // The search action is rebuilt when either the view-model instance or the SKU state
            // changes.
            boolean zH = aSink.changedInstance(registerViewModel) | aSink.changed(skuInput);
            Object objP5 = aSink.rememberedValue();
            if (zH || objP5 == empty) {
                objP5 = new SearchAction(registerViewModel, skuInput, 3);
                aSink.updateRememberedValue(objP5);
            }
            FormSingletons.outlinedButton(objP5, searchModifier, canSearch, shape4, null, null, null, FormSingletons.searchButtonContent, aSink, 805306416, 496);
            aSink.endGroup(true);
            StockedProduct stockedProduct = this.$sku;
            // With a product selected, a card shows its details; otherwise a prompt card asks for
            // a SKU first. Each branch has its own group key, so switching between them replaces
            // the card's content.
            if (stockedProduct != null) {
                CatalogItem catalogItem = stockedProduct.product;
                aSink.startGroup(1990357589);
                // Locale.ROOT keeps the uppercase result independent of the device locale.
                String upperCase = catalogItem.description.toUpperCase(Locale.ROOT);
                int available = stockedProduct.onHand;
                // The status text is STOCK BAJO only when 1 <= onHand <= lowStockThreshold. With a
                // threshold of 5, onHand 3 gives STOCK BAJO, while 0 or 6 give OPERATIVO.
                PosScreensKt.EmptyStateCard(upperCase, "Disponible " + available + " · " + catalogItem.unitOfMeasure + " · " + (1 <= available && available <= catalogItem.lowStockThreshold ? "STOCK BAJO" : "OPERATIVO"), "SKU", aSink, 384);
                aSink.endGroup(false);
            } else {
                aSink.startGroup(1990364893);
                PosScreensKt.EmptyStateCard("SELECCIONA UN SKU", "Consulta primero para verificar el saldo vigente antes de registrar.", "!", aSink, 438);
                aSink.endGroup(false);
            }
            pt0 quantityState = this.$quantityState;
            String quantityText = (String) quantityState.getValue();
            boolean changed5 = aSink.changed(quantityState);
            Object objP6 = aSink.rememberedValue();
            if (changed5 || objP6 == empty) {
                objP6 = new MutableStateSetter(quantityState, 21);
                aSink.updateRememberedValue(objP6);
            }
            // The quantity label changes when COUNT is the selected movement type.
            PosScreensKt.SearchField(quantityText, objP6, (MovementType) movementType.getValue() == countType ? "Cantidad física contada" : "Cantidad", aSink, 0);
            pt0 referenceState = this.$referenceState;
            String referenceText = (String) referenceState.getValue();
            boolean changed6 = aSink.changed(referenceState);
            Object objP7 = aSink.rememberedValue();
            if (changed6 || objP7 == empty) {
                objP7 = new MutableStateSetter(referenceState, 22);
                aSink.updateRememberedValue(objP7);
            }
            PosScreensKt.SearchField(referenceText, objP7, "Documento / referencia única", aSink, 384);
            pt0 reasonState = this.$reasonState;
            String reasonText = (String) reasonState.getValue();
            boolean changed7 = aSink.changed(reasonState);
            Object objP8 = aSink.rememberedValue();
            if (changed7 || objP8 == empty) {
                objP8 = new MutableStateSetter(reasonState, 23);
                aSink.updateRememberedValue(objP8);
            }
            PosScreensKt.SearchField(reasonText, objP8, "Motivo", aSink, 384);
            // The fourth row holds the notes and code fields side by side, top-aligned.
            RowPolicy rowPolicy4 = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new va(0)), startAlignment, aSink, 6);
            int hash4 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals4 = aSink.currentLocals();
            UiModifier modifier4 = ObjectUtils.materialize(aSink, fillWidth2);
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            Updater.set(setPolicy, aSink, rowPolicy4);
            Updater.set(setLocals, aSink, locals4);
            Updater.setKeyHash(hash4, aSink, setHash, aSink, applyHash);
            Updater.set(setModifier, aSink, modifier4);
            pt0 notesState = this.$notesState;
            String notesText = (String) notesState.getValue();
            boolean changed8 = aSink.changed(notesState);
            Object objP9 = aSink.rememberedValue();
            if (changed8 || objP9 == empty) {
                objP9 = new MutableStateSetter(notesState, 24);
                aSink.updateRememberedValue(objP9);
            }
            Input2.InputField(notesText, objP9, SizeModifiers.fillMaxWidth, false, null, FormSingletons.notesFieldLabel, null, null, null, null, null, null, null, true, 0, 0, Shapes.rounded(2.0f), null, aSink, 1572864, 12582912, 6160312);
            pt0 codeState = this.$codeState;
            String codeText = (String) codeState.getValue();
            UiModifier widthModifier3 = SizeModifiers.fillMaxWidth;
            // The code field masks each typed character with a bullet.
            Object inputOptions = new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');
            RoundedShape shape5 = Shapes.rounded(2.0f);
            boolean changed9 = aSink.changed(codeState);
            Object objP10 = aSink.rememberedValue();
            if (changed9 || objP10 == empty) {
                objP10 = new MutableStateSetter(codeState, 19);
                aSink.updateRememberedValue(objP10);
            }
            Input2.InputField(codeText, objP10, widthModifier3, false, null, FormSingletons.codeFieldLabel, null, null, null, null, inputOptions, null, null, true, 0, 0, shape5, null, aSink, 1572864, 12582912, 6143928);
            // Closes the notes/code row.
            aSink.endGroup(true);
            // The busy flag and the history come from the movements state as it is at this pass.
            RetailUiState retailUiState = this.$movementsState;
            boolean busy = retailUiState.busy;
            List list = retailUiState.inventoryHistory;
            boolean canSubmit;
            // Submitting needs an idle state and a selected product. The quantity must parse as a
            // base-10 int, the reference and reason must not be blank, and the code must be at
            // least 4 characters long.
            if (!busy && stockedProduct != null) {
                String quantityValue = (String) quantityState.getValue();
                // For example, quantity "12", reference "A1", reason "x" and code "1234" pass.
                // Quantity "1.5" or code "123" fail. A signed quantity such as "-3" parses and
                // passes.
                canSubmit = kotlin.text.StringsKt.toIntOrNull(quantityValue, 10) != null && !kotlin.text.StringsKt.isBlank((String) referenceState.getValue()) && !kotlin.text.StringsKt.isBlank((String) reasonState.getValue()) && ((String) codeState.getValue()).length() >= 4;
            } else {
                canSubmit = false;
            }
            UiModifier submitModifier = SizeModifiers.height(fillWidth2, 52.0f);
            RoundedShape shape6 = Shapes.rounded(2.0f);
            Insets contentPadding = ButtonStyles.DEFAULT_PADDING;
            ButtonColorSet colors = ButtonStyles.colors(PosScreensKt.ColorTeal, aSink);
            // The submit action captures eight inputs and is rebuilt whenever any of them changes.
            boolean zH2 = aSink.changedInstance(registerViewModel) | aSink.changed(skuInput) | aSink.changed(movementType) | aSink.changed(quantityState) | aSink.changed(referenceState) | aSink.changed(reasonState) | aSink.changed(notesState) | aSink.changed(codeState);
            Object objP11 = aSink.rememberedValue();
            if (zH2 || objP11 == empty) {
                objP11 = new InputSubmitAction(registerViewModel, skuInput, movementType, quantityState, referenceState, reasonState, notesState, codeState);
                aSink.updateRememberedValue(objP11);
            }
            FormSingletons.filledButton(objP11, submitModifier, canSubmit, shape6, colors, null, null, null, FormSingletons.submitButtonContent, aSink, 805306416, 480);
            // The history block appears only when there are movements; otherwise an empty group
            // under its own key takes its place.
            if (!list.isEmpty()) {
                aSink.startGroup(1573444440);
                uy1.b("ÚLTIMOS MOVIMIENTOS", null, PosScreensKt.ColorSage, ComposeUtil.sp(12), ButtonStyles.BOLD, ComposeUtil.sp(1), null, 0L, 0, false, 0, 0, null, aSink, 102261126, 0, 261802);
                // Take at most the first 20 movements
                Iterable recent;
                // A copy is made only when the list has more than 20 entries, and the loop breaks
                // after the 20th. With 35 movements the first 20 are kept; with 12, toList copies
                // all 12.
                if (20 < list.size()) {
                    ArrayList firstMovements = new ArrayList(20);
                    Iterator it2 = list.iterator();
                    int count = 0;
                    while (it2.hasNext()) {
                        firstMovements.add(it2.next());
                        if (++count == 20) {
                            break;
                        }
                    }
                    recent = kotlin.collections.CollectionsKt.optimizeReadOnlyList(firstMovements);
                } else {
                    recent = kotlin.collections.CollectionsKt.toList(list);
                }
                for (InventoryMovement inventoryMovement : (Iterable<InventoryMovement>) recent) {
                    FillModifier rowFill = SizeModifiers.fillWidth;
                    long color = ColorUtils.color(4294507260L);
                    td border = RoomTransactions.defaults(aSink);
                    // Each movement gets its own rounded, bordered surface, with a row lambda that
                    // captures it.
                    Surfaces.surface(rowFill, Shapes.rounded(2.0f), color, 0L, 0.0f, border, UiHelpers.composableLambda(-1349149262, new MovementRowContent(15, inventoryMovement), aSink), aSink, 12583302, 56);
                }
                aSink.endGroup(false);
            } else {
                aSink.startGroup(1574481359);
                aSink.endGroup(false);
            }
        } else {
            // Skipping leaves whatever the sink emitted on an earlier pass.
            aSink.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
