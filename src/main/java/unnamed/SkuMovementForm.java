package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Content lambda for the stock movement form. It renders rows for movement type, SKU lookup, the
 * selected SKU card, the input fields, the submit button and recent movements, all from the
 * captured state holders.
 */
public final class SkuMovementForm implements TriFunction {
    public final StateHolder $codeState;
    public final StateHolder $movementType;
    public final RetailUiState $movementsState;
    public final StateHolder $notesState;
    public final StateHolder $quantityState;
    public final StateHolder $reasonState;
    public final StateHolder $referenceState;
    public final StockedProduct $sku;
    public final RegisterViewModel $skuSearchHandler;
    public final StateHolder $skuInput;

    public SkuMovementForm(StockedProduct stockedProduct, StateHolder quantityState, StateHolder referenceState, StateHolder reasonState, RetailUiState retailUiState, RegisterViewModel registerViewModel, StateHolder skuInput, StateHolder movementType, StateHolder notesState, StateHolder codeState) {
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

    @Override // unnamed.TriFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope scope = (LayoutScope) p0;
        ActionSink aSink = (ActionSink) p1;
        int intValue = (Integer) p2;
        AxisAlignment startAlignment = ContextKey.startAlignment;
        // Bit 0 of the flags and the (flags & 17) != 16 check decide whether the body runs. When
        // it does not, the else branch skips straight to the group end.
        if (aSink.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            FillModifier fillWidth = SizeModifiers.fillWidth;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), startAlignment, aSink, 6);
            int hash = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals = aSink.currentLocals();
            UiModifier modifier = CommonUtils.materializeModifier(aSink, fillWidth);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            // The node is created on first insertion and reused afterwards. The setters below run
            // in both cases, so a reused node still gets the current policy, locals, key hash and
            // modifier.
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory);
            } else {
                aSink.reuseNode();
            }
            ComposeUtils.update(UiNodeSetters.setPolicy, aSink, rowPolicy);
            ComposeUtils.update(UiNodeSetters.setLocals, aSink, locals);
            Integer numValueOf = Integer.valueOf(hash);
            ComposeUtils.update(UiNodeSetters.setCompositeKeyHash, aSink, numValueOf);
            ComposeUtils.reconcile(aSink, UiNodeSetters.applyCompositeKeyHash);
            ComposeUtils.update(UiNodeSetters.setModifier, aSink, modifier);
            // This group wraps only the chip loop. The first endGroup below closes it and the
            // second closes the row node.
            aSink.startGroup(-282716520);
            // The order of these three entries is the order of the chips in the first row.
            Iterator it = ListUtils.listOf(new TaskEntry[]{new TaskEntry(MovementType.RECEIPT, "RECEPCIÓN"), new TaskEntry(MovementType.TRANSFER_IN, "TRASPASO +"), new TaskEntry(MovementType.TRANSFER_OUT, "TRASPASO −")}).iterator();
            StateHolder movementType = this.$movementType;
            EmptySlot empty = SlotDefaults.empty;
            while (it.hasNext()) {
                TaskEntry taskEntry = (TaskEntry) it.next();
                MovementType type = (MovementType) taskEntry.first;
                String str = (String) taskEntry.second;
                boolean selected = (MovementType) movementType.getValue() == type;
                RoundedShape shape = Shapes.rounded(2.0f);
                WeightModifier weight = new WeightModifier(1.0f, true);
                // Each chip's click action is rebuilt only when the movement-type holder or this
                // chip's type ordinal changed, or the slot is still empty. Otherwise the
                // remembered action is reused.
                boolean typeChanged = aSink.changed(movementType);
                boolean z = aSink.changedInt(type.ordinal()) | typeChanged;
                Object objP = aSink.rememberedValue();
                if (z || objP == empty) {
                    objP = new SelectOptionAction(16, type, movementType);
                    aSink.updateRememberedValue(objP);
                }
                Chips.filterChip(selected, (Action0) objP, RuntimeUtils.composableLambda(-1494850519, new LabelContent(str, 2), aSink), weight, false, shape, null, null, null, aSink, 384, 3952);
            }
            aSink.endGroup(false);
            aSink.endGroup(true);
            FillModifier fillWidth2 = SizeModifiers.fillWidth;
            RowPolicy rowPolicy2 = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), startAlignment, aSink, 6);
            int hash2 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals2 = aSink.currentLocals();
            UiModifier modifier2 = CommonUtils.materializeModifier(aSink, fillWidth2);
            NodeFactory factory2 = UiNodeSetters.nodeFactory;
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setPolicy;
            ComposeUtils.update(setPolicy, aSink, rowPolicy2);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeUtils.update(setLocals, aSink, locals2);
            Integer numValueOf2 = Integer.valueOf(hash2);
            NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.update(setHash, aSink, numValueOf2);
            NodeApplier applyHash = UiNodeSetters.applyCompositeKeyHash;
            ComposeUtils.reconcile(aSink, applyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUtils.update(setModifier, aSink, modifier2);
            // The second row holds ADJUSTMENT and COUNT as separate full-width chips, each with
            // its own remembered action.
            boolean adjustmentSelected = (MovementType) movementType.getValue() == MovementType.ADJUSTMENT;
            RoundedShape shape2 = Shapes.rounded(2.0f);
            UiModifier widthModifier = WidthModifiers.fillMaxWidth(1.0f);
            boolean changed2 = aSink.changed(movementType);
            Object objP2 = aSink.rememberedValue();
            if (changed2 || objP2 == empty) {
                objP2 = new StateAction(movementType, 17);
                aSink.updateRememberedValue(objP2);
            }
            Chips.filterChip(adjustmentSelected, (Action0) objP2, FormSingletons.adjustmentLabel, widthModifier, false, shape2, null, null, null, aSink, 384, 3952);
            MovementType currentType = (MovementType) movementType.getValue();
            MovementType countType = MovementType.COUNT;
            boolean countSelected = currentType == countType;
            RoundedShape shape3 = Shapes.rounded(2.0f);
            UiModifier widthModifier2 = WidthModifiers.fillMaxWidth(1.0f);
            boolean changed3 = aSink.changed(movementType);
            Object objP3 = aSink.rememberedValue();
            if (changed3 || objP3 == empty) {
                objP3 = new StateAction(movementType, 18);
                aSink.updateRememberedValue(objP3);
            }
            Chips.filterChip(countSelected, (Action0) objP3, FormSingletons.countLabel, widthModifier2, false, shape3, null, null, null, aSink, 384, 3952);
            aSink.endGroup(true);
            RowPolicy rowPolicy3 = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), ContextKey.centerAlignment, aSink, 54);
            int hash3 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals3 = aSink.currentLocals();
            UiModifier modifier3 = CommonUtils.materializeModifier(aSink, fillWidth2);
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            ComposeUtils.update(setPolicy, aSink, rowPolicy3);
            ComposeUtils.update(setLocals, aSink, locals3);
            // Same key-hash update and reconcile as the first two rows, done in one call.
            HashUtils.updateCompositeKeyHash(hash3, aSink, setHash, aSink, applyHash);
            ComposeUtils.update(setModifier, aSink, modifier3);
            StateHolder skuInput = this.$skuInput;
            String skuText = (String) skuInput.getValue();
            boolean changed4 = aSink.changed(skuInput);
            Object objP4 = aSink.rememberedValue();
            if (changed4 || objP4 == empty) {
                objP4 = new TextChangeAction(skuInput, 20);
                aSink.updateRememberedValue(objP4);
            }
            TextFields.outlinedTextField(skuText, (Action1) objP4, WidthModifiers.fillMaxWidth(1.0f), false, null, FormSingletons.skuFieldLabel, null, null, null, null, null, null, null, true, 0, 0, Shapes.rounded(2.0f), null, aSink, 1572864, 12582912, 6160312);
            // Search is enabled only while the SKU input holds non-blank text.
            boolean canSearch = !StringUtils.isBlank((String) skuInput.getValue());
            UiModifier searchModifier = SizeModifiers.height(ModifierRoot.empty, 56.0f);
            RoundedShape shape4 = Shapes.rounded(2.0f);
            RegisterViewModel registerViewModel = this.$skuSearchHandler;
            // The search action captures the view model and the SKU holder, so it is rebuilt when
            // either of them changes.
            boolean zH = aSink.changedInstance(registerViewModel) | aSink.changed(skuInput);
            Object objP5 = aSink.rememberedValue();
            if (zH || objP5 == empty) {
                objP5 = new SearchAction(registerViewModel, skuInput, 3);
                aSink.updateRememberedValue(objP5);
            }
            FormSingletons.outlinedButton((Action0) objP5, searchModifier, canSearch, shape4, null, null, null, FormSingletons.searchButtonContent, aSink, 805306416, 496);
            aSink.endGroup(true);
            StockedProduct stockedProduct = this.$sku;
            if (stockedProduct != null) {
                CatalogItem catalogItem = stockedProduct.product;
                // Each branch uses its own group key, so switching between a selected SKU and no
                // SKU replaces the card content instead of reusing it.
                aSink.startGroup(1990357589);
                String upperCase = catalogItem.name.toUpperCase(Locale.ROOT);
                int available = stockedProduct.available;
                // STOCK BAJO shows only when 1 <= available <= minStock. With minStock 5,
                // available 3 or 5 shows STOCK BAJO, while 0 or 6 shows OPERATIVO.
                PosScreensKt.EmptyStateCard(upperCase, "Disponible " + available + " · " + catalogItem.unit + " · " + (1 <= available && available <= catalogItem.minStock ? "STOCK BAJO" : "OPERATIVO"), "SKU", aSink, 384);
                aSink.endGroup(false);
            } else {
                aSink.startGroup(1990364893);
                PosScreensKt.EmptyStateCard("SELECCIONA UN SKU", "Consulta primero para verificar el saldo vigente antes de registrar.", "!", aSink, 438);
                aSink.endGroup(false);
            }
            StateHolder quantityState = this.$quantityState;
            String quantityText = (String) quantityState.getValue();
            boolean changed5 = aSink.changed(quantityState);
            Object objP6 = aSink.rememberedValue();
            if (changed5 || objP6 == empty) {
                objP6 = new TextChangeAction(quantityState, 21);
                aSink.updateRememberedValue(objP6);
            }
            // The quantity label changes while COUNT is selected, because that quantity is the
            // physically counted amount.
            PosScreensKt.SearchField(quantityText, (Action1) objP6, (MovementType) movementType.getValue() == countType ? "Cantidad física contada" : "Cantidad", aSink, 0);
            StateHolder referenceState = this.$referenceState;
            String referenceText = (String) referenceState.getValue();
            boolean changed6 = aSink.changed(referenceState);
            Object objP7 = aSink.rememberedValue();
            if (changed6 || objP7 == empty) {
                objP7 = new TextChangeAction(referenceState, 22);
                aSink.updateRememberedValue(objP7);
            }
            PosScreensKt.SearchField(referenceText, (Action1) objP7, "Documento / referencia única", aSink, 384);
            StateHolder reasonState = this.$reasonState;
            String reasonText = (String) reasonState.getValue();
            boolean changed7 = aSink.changed(reasonState);
            Object objP8 = aSink.rememberedValue();
            if (changed7 || objP8 == empty) {
                objP8 = new TextChangeAction(reasonState, 23);
                aSink.updateRememberedValue(objP8);
            }
            PosScreensKt.SearchField(reasonText, (Action1) objP8, "Motivo", aSink, 384);
            RowPolicy rowPolicy4 = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment(0)), startAlignment, aSink, 6);
            int hash4 = Long.hashCode(aSink.compoundKeyHash);
            LocalMap locals4 = aSink.currentLocals();
            UiModifier modifier4 = CommonUtils.materializeModifier(aSink, fillWidth2);
            aSink.startNode();
            if (aSink.inserting) {
                aSink.createNode(factory2);
            } else {
                aSink.reuseNode();
            }
            ComposeUtils.update(setPolicy, aSink, rowPolicy4);
            ComposeUtils.update(setLocals, aSink, locals4);
            HashUtils.updateCompositeKeyHash(hash4, aSink, setHash, aSink, applyHash);
            ComposeUtils.update(setModifier, aSink, modifier4);
            StateHolder notesState = this.$notesState;
            String notesText = (String) notesState.getValue();
            boolean changed8 = aSink.changed(notesState);
            Object objP9 = aSink.rememberedValue();
            if (changed8 || objP9 == empty) {
                objP9 = new TextChangeAction(notesState, 24);
                aSink.updateRememberedValue(objP9);
            }
            TextFields.outlinedTextField(notesText, (Action1) objP9, WidthModifiers.fillMaxWidth(1.0f), false, null, FormSingletons.notesFieldLabel, null, null, null, null, null, null, null, true, 0, 0, Shapes.rounded(2.0f), null, aSink, 1572864, 12582912, 6160312);
            StateHolder codeState = this.$codeState;
            String codeText = (String) codeState.getValue();
            UiModifier widthModifier3 = WidthModifiers.fillMaxWidth(1.0f);
            InputOptions inputOptions = new InputOptions();
            RoundedShape shape5 = Shapes.rounded(2.0f);
            boolean changed9 = aSink.changed(codeState);
            Object objP10 = aSink.rememberedValue();
            if (changed9 || objP10 == empty) {
                objP10 = new TextChangeAction(codeState, 19);
                aSink.updateRememberedValue(objP10);
            }
            TextFields.outlinedTextField(codeText, (Action1) objP10, widthModifier3, false, null, FormSingletons.codeFieldLabel, null, null, null, null, inputOptions, null, null, true, 0, 0, shape5, null, aSink, 1572864, 12582912, 6143928);
            aSink.endGroup(true);
            RetailUiState retailUiState = this.$movementsState;
            boolean busy = retailUiState.busy;
            List list = retailUiState.inventoryHistory;
            boolean canSubmit;
            // Submit needs all of these: not busy, a SKU selected, a quantity that parses as a
            // base-10 int, non-blank reference and reason, and a code of at least 4 characters.
            // For example, quantity "12" with code "1234" passes, while "1.5" or code "123" keeps
            // the button disabled.
            if (!busy && stockedProduct != null) {
                String quantityValue = (String) quantityState.getValue();
                canSubmit = NumberParsing.toIntOrNull(10, quantityValue) != null && !StringUtils.isBlank((String) referenceState.getValue()) && !StringUtils.isBlank((String) reasonState.getValue()) && ((String) codeState.getValue()).length() >= 4;
            } else {
                canSubmit = false;
            }
            UiModifier submitModifier = SizeModifiers.height(fillWidth2, 52.0f);
            RoundedShape shape6 = Shapes.rounded(2.0f);
            PaddingSpec contentPadding = ButtonStyles.contentPadding;
            ButtonColorSet colors = ButtonStyles.colors(PosScreensKt.primaryColor, aSink);
            // The submit action captures the view model and every input holder. Each of them must
            // appear in this changed-check, or a stale holder would be submitted.
            boolean zH2 = aSink.changedInstance(registerViewModel) | aSink.changed(skuInput) | aSink.changed(movementType) | aSink.changed(quantityState) | aSink.changed(referenceState) | aSink.changed(reasonState) | aSink.changed(notesState) | aSink.changed(codeState);
            Object objP11 = aSink.rememberedValue();
            if (zH2 || objP11 == empty) {
                objP11 = new InputSubmitAction(registerViewModel, skuInput, movementType, quantityState, referenceState, reasonState, notesState, codeState);
                aSink.updateRememberedValue(objP11);
            }
            FormSingletons.filledButton((Action0) objP11, submitModifier, canSubmit, shape6, colors, null, null, null, FormSingletons.submitButtonContent, aSink, 805306416, 480);
            // The history header and rows appear only when the history list is non-empty.
            if (!list.isEmpty()) {
                aSink.startGroup(1573444440);
                TextWidgets.text("ÚLTIMOS MOVIMIENTOS", null, PosScreensKt.mutedColor, ComposeUtils.sp(12), FontWeights.bold, ComposeUtils.sp(1), null, 0L, 0, false, 0, 0, null, aSink, 102261126, 0, 261802);
                // Take at most the first 20 movements
                Iterable recent;
                // At most the first 20 movements are shown, in list order. With 35 entries,
                // entries 0–19 are shown. With 20 or fewer, the whole list is copied.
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
                    recent = ListUtils.optimizeReadOnly(firstMovements);
                } else {
                    recent = IterableUtils.toList(list);
                }
                for (InventoryMovement inventoryMovement : (Iterable<InventoryMovement>) recent) {
                    FillModifier rowFill = SizeModifiers.fillWidth;
                    long color = SharedUtils.color(4294507260L);
                    BorderStyle border = ScopeUtils.cardBorder(aSink);
                    Surfaces.surface(rowFill, Shapes.rounded(2.0f), color, 0L, 0.0f, border, RuntimeUtils.composableLambda(-1349149262, new MovementRowContent(15, inventoryMovement), aSink), aSink, 12583302, 56);
                }
                aSink.endGroup(false);
            } else {
                // An empty group in this branch keeps the group structure the same shape as the
                // non-empty branch.
                aSink.startGroup(1574481359);
                aSink.endGroup(false);
            }
        } else {
            // Reached when the body is not run; the group's previous content is kept.
            aSink.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
