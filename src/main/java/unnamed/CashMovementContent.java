/*
 * Renders a cash movement form: a row of two toggles choosing PAID_IN or PAID_OUT, an amount
 * field, a reason field, a notice card and a submit button. The three MutableState fields hold the
 * current type, amount and reason, and each input writes back into them through a setter cached in
 * the composer's slots. The submit action is rebuilt from the view model and the three states. The
 * button is enabled only when the checks below pass.
 */
package unnamed;

public final class CashMovementContent implements ThreeArgFunction {

    public final MutableState amount;
    public final MutableState reason;
    public final RetailUiState traceability;
    public final RegisterViewModel operator;
    public final MutableState status;

    public CashMovementContent(MutableState amount, MutableState reason, RetailUiState traceability, RegisterViewModel operator, MutableState status) {
        this.amount = amount;
        this.reason = reason;
        this.traceability = traceability;
        this.operator = operator;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope card = (CardScope) obj;
        ActionSink composer = (ActionSink) obj2;
        int intValue = ((Integer) obj3).intValue();
        card.getClass();
        // Skips the whole body through skipToGroupEnd when shouldExecute returns false; for
        // example intValue 16 gives (16 & 17) != 16 false and a low bit of 0.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, new va(0)), Alignments.top, composer, 6);
            int hash = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            cr0 modifier = ModifierMaterializer.materialize(composer, SizeModifiers.base);
            vm.c.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Creates the row node on first insertion and reuses the existing one otherwise, then
            // applies the measure policy, locals, key hash and modifier to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeSupport.set(NodeSetters.setLocalValues, composer, locals);
            ComposeSupport.set(NodeSetters.setKeyHash, composer, Integer.valueOf(hash));
            ComposeSupport.applyHash(composer, NodeSetters.keyHashApplier);
            ComposeSupport.set(NodeSetters.setModifier, composer, modifier);
            MutableState mutableState = this.status;
            boolean paidInSelected = ((CashMovementType) mutableState.getValue()) == CashMovementType.PAID_IN;
            CornerShape paidInShape = Shapes.rounded(2.0f);
            cr0 paidInWeight = RowWeights.weight(1.0f);
            // The toggle action is cached in the next slot and rebuilt only when the status state
            // object changed or the slot is still EMPTY, so repeated passes reuse one instance.
            boolean statusChanged = composer.changed(mutableState);
            Object paidInAction = composer.nextSlot();
            EmptySlot empty = PosConstants.EMPTY;
            if (statusChanged || paidInAction == empty) {
                paidInAction = new PaymentStateAction(mutableState, 15);
                composer.updateSlot(paidInAction);
            }
            yi.b(paidInSelected, paidInAction, Buttons.paidInLabel, paidInWeight, false, paidInShape, null, null, null, composer, 384, 3952);
            CashMovementType current = (CashMovementType) mutableState.getValue();
            CashMovementType paidOut = CashMovementType.PAID_OUT;
            boolean paidOutSelected = current == paidOut;
            CornerShape paidOutShape = Shapes.rounded(2.0f);
            cr0 paidOutWeight = RowWeights.weight(1.0f);
            boolean statusChanged2 = composer.changed(mutableState);
            Object paidOutAction = composer.nextSlot();
            if (statusChanged2 || paidOutAction == empty) {
                paidOutAction = new PaymentStateAction(mutableState, 16);
                composer.updateSlot(paidOutAction);
            }
            yi.b(paidOutSelected, paidOutAction, Buttons.paidOutLabel, paidOutWeight, false, paidOutShape, null, null, null, composer, 384, 3952);
            // Starts true and is cleared by the checks below; it only decides whether the submit
            // button is enabled.
            boolean canSubmit = true;
            // Closes the row node, so the fields below sit outside the row.
            composer.endGroup(true);
            MutableState amount = this.amount;
            String amountText = (String) amount.getValue();
            boolean amountChanged = composer.changed(amount);
            // nextSlot reads slots in call order, so adding or moving any of these cached setters
            // shifts which stored value each call receives.
            Object amountSetter = composer.nextSlot();
            if (amountChanged || amountSetter == empty) {
                amountSetter = new MutableStateSetter(amount, 17);
                composer.updateSlot(amountSetter);
            }
            PosScreensKt.ActionButton(amountText, amountSetter, "Monto", composer, 384);
            MutableState reason = this.reason;
            String reasonText = (String) reason.getValue();
            boolean reasonChanged = composer.changed(reason);
            Object reasonSetter = composer.nextSlot();
            if (reasonChanged || reasonSetter == empty) {
                reasonSetter = new MutableStateSetter(reason, 18);
                composer.updateSlot(reasonSetter);
            }
            PosScreensKt.SearchField(reasonText, reasonSetter, "Motivo del movimiento", composer, 384);
            PosScreensKt.EmptyStateCard("TRAZABILIDAD ACTIVADA", "Se registrará operador, fecha, tipo, monto y motivo.", "LOG", composer, 438);
            RetailUiState retailUiState = this.traceability;
            // Submitting needs an idle state, a positive amount and a reason of at least 3 characters.
            if (!retailUiState.busy) {
                // An unparseable amount counts as 0: amount "abc" parses to null and "-5" is below
                // 1, so both disable the button, while "150" with a four-letter reason enables it
                // when the state is not busy.
                Long parsed = kotlin.text.StringsKt.toLongOrNull((String) amount.getValue());
                if ((parsed != null ? parsed.longValue() : 0L) <= 0L || StringUtils.trim((String) reason.getValue()).toString().length() < 3) {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            cr0 height = SizeModifiers.height(SizeModifiers.base, 52.0f);
            CornerShape buttonShape = Shapes.rounded(2.0f);
            Insets padding = ButtonStyles.DEFAULT_PADDING;
            // The colour choice reads the status again: PAID_OUT uses ColorMintTint and anything
            // else ColorTeal.
            ButtonColorSet colors = ButtonStyles.colors(((CashMovementType) mutableState.getValue()) == paidOut ? PosScreensKt.ColorMintTint : PosScreensKt.ColorTeal, composer);
            RegisterViewModel registerViewModel = this.operator;
            // Uses the non-short-circuit | so changed is called on every input in each pass rather
            // than stopping at the first true.
            boolean inputsChanged = composer.changedInstance(registerViewModel) | composer.changed(mutableState) | composer.changed(amount) | composer.changed(reason);
            Object submitAction = composer.nextSlot();
            if (inputsChanged || submitAction == empty) {
                submitAction = new ActionTask(registerViewModel, mutableState, amount, reason, 0);
                composer.updateSlot(submitAction);
            }
            // The button label comes from MovementButtonLabel over the status state, wrapped as a
            // composable lambda under key 1615464996.
            Buttons.button(submitAction, height, canSubmit, buttonShape, colors, null, null, null, UiHelpers.composableLambda(1615464996, new MovementButtonLabel(mutableState, 0), composer), composer, 805306416, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
