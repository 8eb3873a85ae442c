/*
 * Builds the payment panel of a point-of-sale screen as a composable lambda: a header, an optional
 * receipt or invoice choice, a row of payment-method tiles, and one input section picked by the
 * value held in selectedMethod. The constructor captures one RetailUiState snapshot, a
 * RegisterViewModel callback, several precomputed long amounts and a set of MutableState holders.
 * invoke reads all of these during composition and hands them to remembered action objects that
 * buttons, fields and the keypad call later. Those fields write back into the MutableState
 * holders, so the next composition shows the new text and re-evaluates which submit button is
 * enabled. Every layout node and replaceable group opened in invoke is closed in matching order
 * before it returns.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so a layout can call it as content with a scope, a Composer and the
 * changed-flags int. Each instance holds one frame of values, so the amounts and flags it shows
 * are only as current as the instance the caller created.
 */
public final class PaymentMethodContent2 implements Function3 {
    /**
     * Extra gate that only the submit button of the GIFT_CARD section checks. The CASH, CARD,
     * OTHER and card-plus-cash buttons do not read it.
     */
    public final boolean enabled;
    /**
     * Used in the card-plus-cash section, where the submit button needs approvedAmount >=
     * requiredAmount. It is also passed to that section's summary content and submit action.
     */
    public final long approvedAmount;
    /**
     * Amount still open in the GIFT_CARD section. Zero makes remainderReady true at once and
     * disables the add-row button. A value above zero shows the secondary-method panel when limit
     * <= amountDue.
     */
    public final long balance;
    /**
     * Text of the approved card amount in the card-plus-cash section. CardAmountAction receives it
     * together with amountDue and cardCashReceived.
     */
    public final MutableState cardAmount;
    /**
     * Cash text of the card-plus-cash section. It is edited by its own field and is also handed to
     * CardAmountAction.
     */
    public final MutableState cardCashReceived;
    /**
     * In the GIFT_CARD section this holds the secondary method as "CARD", "CASH" or "OTHER". That
     * value decides which option is marked, which input field is shown and which rule sets
     * remainderReady. It must also be a pt0, because it is cast to pt0 for the submit action.
     */
    public final MutableState cardReference;
    /**
     * String text of the CASH section. The field, the three quick-amount buttons and the numeric
     * keypad all edit this one holder, so they always show the same value.
     */
    public final MutableState cashInput;
    /**
     * Cash text used only when the GIFT_CARD section's secondary method is "CASH".
     */
    public final MutableState cashReceived;
    /**
     * Passed into every receipt, invoice and submit action. changedInstance(callback) is part of
     * each of those remember keys, so the actions are rebuilt when a different view-model instance
     * arrives.
     */
    public final RegisterViewModel callback;
    /**
     * Base amount for the quick-amount buttons, the CASH comparison, the GIFT_CARD limit checks
     * and the card-plus-cash check that partialAmount < amountDue.
     */
    public final long amountDue;
    /**
     * Despite its name, this holds the reference text of the OTHER section and of the GIFT_CARD
     * section's "OTHER" secondary method. Both submit rules need it to be at least 4 characters
     * long.
     */
    public final MutableState giftCardCode;
    /**
     * Used in the GIFT_CARD section. Its submit needs 1 <= limit <= amountDue, and the summary
     * colour changes when limit exceeds amountDue.
     */
    public final long limit;
    /**
     * Compared with balance when the GIFT_CARD secondary method is "CASH". The remainder counts as
     * covered only when paidAmount >= balance.
     */
    public final long paidAmount;
    /**
     * Card-plus-cash amount. The submit button needs it to be at least 1 and below amountDue.
     */
    public final long partialAmount;
    /**
     * POS reference text shared by the CARD section, the card-plus-cash section and the GIFT_CARD
     * card fallback. It is read through ReadStateText, and each of those submit buttons needs at
     * least 4 characters.
     */
    public final MutableState posReference;
    /**
     * Compared with approvedAmount in the card-plus-cash section and shown in that section's
     * summary.
     */
    public final long requiredAmount;
    /**
     * Its value is compared with "CASH", "CARD", "OTHER", "SPLIT" and "GIFT_CARD" to mark tiles.
     * For picking the body, "SPLIT" and any value matching none of these strings fall through to
     * the card-plus-cash section.
     */
    public final MutableState selectedMethod;
    /**
     * Snapshot whose flags, cart and busy value are read once near the top of invoke and then
     * reused by every branch.
     */
    public final RetailUiState state;
    /**
     * In the CASH section, compared with amountDue and passed to the submit action. For example,
     * total 12000 against amountDue 10000 enables the button.
     */
    public final long total;
    /**
     * Passed only to SplitSlotLambda, together with balance and splitPayments, when a row is
     * added.
     */
    public final MutableState splitAmount;
    /**
     * List of ListItem rows shown in the GIFT_CARD section. Its size caps the add-row button: at 4
     * or more rows the button is disabled.
     */
    public final MutableState splitPayments;

    /**
     * Stores every argument without checks. The parameter order differs from the field order, so
     * callers must match it by position. A null state, or a null MutableState that the chosen
     * branch reads, fails with NullPointerException inside invoke.
     */
    public PaymentMethodContent2(final RetailUiState state, final MutableState cashInput, final long total, final long amountDue, final RegisterViewModel callback, final MutableState posReference, final long balance, final long paidAmount, final long limit, final boolean enabled, final MutableState giftCardCode, final MutableState splitPayments, final long partialAmount, final long approvedAmount, final long requiredAmount, final MutableState selectedMethod, final MutableState cashReceived, final MutableState splitAmount, final MutableState cardReference, final MutableState cardAmount, final MutableState cardCashReceived) {
        this.state = state;
        this.cashInput = cashInput;
        this.total = total;
        this.amountDue = amountDue;
        this.callback = callback;
        this.posReference = posReference;
        this.balance = balance;
        this.paidAmount = paidAmount;
        this.limit = limit;
        this.enabled = enabled;
        this.giftCardCode = giftCardCode;
        this.splitPayments = splitPayments;
        this.partialAmount = partialAmount;
        this.approvedAmount = approvedAmount;
        this.requiredAmount = requiredAmount;
        this.selectedMethod = selectedMethod;
        this.cashReceived = cashReceived;
        this.splitAmount = splitAmount;
        this.cardReference = cardReference;
        this.cardAmount = cardAmount;
        this.cardCashReceived = cardCashReceived;
    }

    /**
     * Emits the whole panel for one composition pass. It opens the outer column node, draws the
     * header, opens a padded inner column node and then adds, in order: the fiscal choice, the
     * method tiles and one body section. The last two endNode calls close those two columns. When
     * the composer lets this group be skipped, the previous output stays and nothing is read from
     * the fields.
     */
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        // The changed int carries parameter-change bits from the caller. It is cast directly, so
        // the caller must pass an Integer.
        final Composer composer = (Composer) composerArg;
        final int j = (int) changedArg;
        final VerticalAlignment top = Alignments.top;

        // The second argument is false only when bits 0 and 4 of j equal 0b10000. For example, j =
        // 16 gives 16 & 17 = 16, so it is false, while j = 17 or j = 0 makes it true. If
        // shouldExecute returns false, the else branch at the end calls skipCurrentGroup.
        if (composer.shouldExecute(j & 1, (j & 0b10001) != 0b10000)) {
            final Modifier modifier = Modifiers.fillSize();
            final HorizontalAlignment start = Alignments.start;
            // Each layout node below follows one fixed sequence: build a measure policy, read the
            // current tag hash and composition locals, materialize the modifier, start a reusable
            // node, then apply measure, context, hash, init block and modifier through the
            // NodeUpdater setters. Each start must be closed by a later endNode.
            final RowMeasure row1 = Layouts.row(Spacings.none, start, composer, 0);
            final int currentCompositeKeyHash1 = Long.hashCode(Tags.currentTag(composer));
            final ComposeContext compositionLocalMap1 = composer.currentCompositionLocalMap();
            final Modifier materialize1 = ObjectUtils.materialize(composer, modifier);
            final ComposeApplier constructor = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.useNode(constructor);
            } else {
                composer.skipToGroupEnd();
            }
            final NodeUpdater setMeasure = NodeUpdaters.setMeasure;
            CoroutineTimeouts.set(setMeasure, composer, row1);
            final NodeUpdater setContext = NodeUpdaters.setContext;
            CoroutineTimeouts.set(setContext, composer, compositionLocalMap1);
            final Integer hash1 = currentCompositeKeyHash1;
            final NodeUpdater setHashCode = NodeUpdaters.setHashCode;
            CoroutineTimeouts.set(setHashCode, composer, hash1);
            final NodeInitializer initBlock = NodeUpdaters.initBlock;
            CoroutineTimeouts.init(composer, initBlock);
            final NodeUpdater setModifier = NodeUpdaters.setModifier;
            CoroutineTimeouts.set(setModifier, composer, materialize1);
            // Static header text and subtitle. The int 54 is the changed mask for this call and is
            // passed as is.
            PosScreensKt.InfoHeader("PROCESAMIENTO DE PAGO", "Selecciona el medio autorizado para esta terminal", composer, 54);
            // Inner node with 16 padding and spacing of 9 between children. It wraps every section
            // below and is closed by the endNode at the last line before the else.
            final Modifier modifierPadded = HandlerInvoker.padded(Modifiers.fillSize(), 16.0f);
            final RowMeasure row = Layouts.row(Spacings.dp(9.0f), start, composer, 6);
            final int currentCompositeKeyHash = Long.hashCode(Tags.currentTag(composer));
            final ComposeContext compositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier modifier2 = ObjectUtils.materialize(composer, modifierPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.useNode(constructor);
            } else {
                composer.skipToGroupEnd();
            }
            CoroutineTimeouts.set(setMeasure, composer, row);
            CoroutineTimeouts.set(setContext, composer, compositionLocalMap);
            ComposeHelpers.setHashAndInit(currentCompositeKeyHash, composer, setHashCode, composer, initBlock);
            CoroutineTimeouts.set(setModifier, composer, modifier2);

            // Flags, cart and busy are copied into locals once, so every branch in this pass sees
            // the same snapshot, even if state is a mutable object.
            final RetailUiState state = this.state;
            FiscalPolicy fiscalPolicy = state.fiscalPolicy;
            final boolean externalOtherEnabled = state.externalOtherEnabled;
            final boolean cashEnabled = state.cashEnabled;
            final boolean externalCardEnabled = state.externalCardEnabled;
            final ReceiptType selectedFiscalDocumentType = state.selectedFiscalDocumentType;
            final Collection cart = state.cart;
            final boolean busy = state.busy;
            // A policy that exists but is disabled is treated like a missing one, so the
            // receipt/invoice row is left out in both cases.
            if (fiscalPolicy == null || !fiscalPolicy.enabled) {
                fiscalPolicy = null;
            }
            final RegisterViewModel callback = this.callback;
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Sentinel that rememberedValue returns when nothing is stored yet. Every remember
            // block below compares against it with == and then builds and stores its action object
            // once.
            final AlignmentKey al = PosConstants.EMPTY;

            // receipt
            if (fiscalPolicy == null) {
                // An empty group with its own key keeps the slot layout distinct from the filled
                // branch. Toggling the policy then replaces the group instead of mismatching
                // slots.
                composer.startReplaceableGroup(-850150458);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-850150457);
                final Modifier modifierFillWidth = Modifiers.fillWidth(modifierCompanion);
                final ColumnMeasure column1 = Columns.column(Spacings.dp(6.0f), top, composer, 6);
                final int currentCompositeKeyHash2 = Long.hashCode(Tags.currentTag(composer));
                final ComposeContext compositionLocalMap2 = composer.currentCompositionLocalMap();
                final Modifier materialize = ObjectUtils.materialize(composer, modifierFillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.useNode(constructor);
                } else {
                    composer.skipToGroupEnd();
                }
                CoroutineTimeouts.set(setMeasure, composer, column1);
                CoroutineTimeouts.set(setContext, composer, compositionLocalMap2);
                ComposeHelpers.setHashAndInit(currentCompositeKeyHash2, composer, setHashCode, composer, initBlock);
                CoroutineTimeouts.set(setModifier, composer, materialize);

                // The receipt option is marked when the selected document type is RECEIPT, using
                // an identity comparison of enum constants.
                final boolean b3 = selectedFiscalDocumentType == ReceiptType.RECEIPT;
                // ClickAction(callback, 0) is rebuilt only when the callback instance changes.
                // Otherwise the one stored in this slot is reused, so the option receives a stable
                // action object across recompositions.
                final boolean changed = composer.changedInstance(callback);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == al) {
                    rememberedValue = new ClickAction(callback, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                yi.b(b3, (b60) rememberedValue, Tags.receiptTag, Weights.of(1.0f), false, Sizes.dp(2.0f), null, null, null, composer, 384, 3952);

                // The invoice option mirrors the receipt one, using ClickAction index 1 and the
                // INVOICE constant.
                final ReceiptType invoice = ReceiptType.INVOICE;
                final boolean b4 = selectedFiscalDocumentType == invoice;
                final boolean invoiceEnabled = fiscalPolicy.invoicesEnabled;
                final Modifier modifier6 = Weights.of(1.0f);
                final CornerShape modifier7 = Sizes.dp(2.0f);
                final boolean changed2 = composer.changedInstance(callback);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == al) {
                    rememberedValue2 = new ClickAction(callback, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Whether the invoice option is enabled follows fiscalPolicy.invoicesEnabled.
                yi.b(b4, (b60) rememberedValue2, Tags.invoiceTag, modifier6, invoiceEnabled, modifier7, null, null, null, composer, 384, 3936);
                // Closes the column that holds the two document options. The customer warning
                // below is then emitted outside that column but still inside the policy group.
                composer.endNode();
                // Shows the warning only when INVOICE is selected and the selected customer is
                // missing, has a null taxId, or has a taxId that isBlank treats as empty. All
                // other paths open an empty group with the shared key 1592006180.
                if (selectedFiscalDocumentType == invoice) {
                    final CustomerRecord selectedCustomer = state.selectedCustomer;
                    final String s;
                    if (selectedCustomer != null) {
                        s = selectedCustomer.taxId;
                    } else {
                        s = null;
                    }
                    if (s == null || StringUtils.isBlank(s)) {
                        composer.startReplaceableGroup(51351349);
                        uy1.b("FACTURA REQUIERE CLIENTE IDENTIFICADO CON RUT", null, PosScreensKt.ColorSnow, CoroutineTimeouts.textSize(13), ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    } else {
                        composer.startReplaceableGroup(1592006180);
                    }
                } else {
                    composer.startReplaceableGroup(1592006180);
                }
                // Closes whichever of the three inner groups was started above. The next line
                // closes the policy group opened with key -850150457.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }

            // payment method
            final Modifier modifierFillWidth2 = Modifiers.fillWidth(modifierCompanion);
            // Column of method tiles. The five tiles are emitted in a fixed order, and its endNode
            // comes right after the gift-card tile.
            final ColumnMeasure column2 = Columns.column(Spacings.dp(6.0f), top, composer, 6);
            final int currentCompositeKeyHash3 = Long.hashCode(Tags.currentTag(composer));
            final ComposeContext compositionLocalMap3 = composer.currentCompositionLocalMap();
            final Modifier materialize2 = ObjectUtils.materialize(composer, modifierFillWidth2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.useNode(constructor);
            } else {
                composer.skipToGroupEnd();
            }
            CoroutineTimeouts.set(setMeasure, composer, column2);
            CoroutineTimeouts.set(setContext, composer, compositionLocalMap3);
            ComposeHelpers.setHashAndInit(currentCompositeKeyHash3, composer, setHashCode, composer, initBlock);
            CoroutineTimeouts.set(setModifier, composer, materialize2);

            final MutableState selectedMethod = this.selectedMethod;
            // Each tile is marked when selectedMethod's value equals its string and is enabled by
            // the matching state flag. For example, value "CARD" marks only the second tile.
            final boolean b5 = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "CASH");
            final boolean cashEnabled2 = state.cashEnabled;
            final CornerShape size5 = Sizes.dp(2.0f);
            final Modifier weight5 = Weights.of(1.0f);
            // The single | makes every changed call run even when an earlier one already returned
            // true. Each call consumes its own composer slot, so skipping one would shift the
            // slots that follow.
            final boolean changed3 = composer.changedInstance(state) | composer.changed(selectedMethod);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == al) {
                // The trailing int tells MethodSelectAction which method this tile selects: 0 for
                // cash, 1 for card, 2 for other and 3 for split. It is rebuilt when state or
                // selectedMethod change.
                rememberedValue3 = new MethodSelectAction(state, selectedMethod, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            yi.b(b5, (b60) rememberedValue3, Tags.cashTag, weight5, cashEnabled2, size5, null, null, null, composer, 384, 3936);

            final boolean b6 = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "CARD");
            final boolean externalCardEnabled2 = state.externalCardEnabled;
            final CornerShape size6 = Sizes.dp(2.0f);
            final Modifier weight6 = Weights.of(1.0f);
            final boolean changed4 = composer.changedInstance(state) | composer.changed(selectedMethod);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == al) {
                rememberedValue4 = new MethodSelectAction(state, selectedMethod, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            yi.b(b6, (b60) rememberedValue4, Tags.cardTag, weight6, externalCardEnabled2, size6, null, null, null, composer, 384, 3936);

            final boolean b7 = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "OTHER");
            final boolean externalOtherEnabled2 = state.externalOtherEnabled;
            final CornerShape size7 = Sizes.dp(2.0f);
            final Modifier weight7 = Weights.of(1.0f);
            final boolean changed5 = composer.changedInstance(state) | composer.changed(selectedMethod);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == al) {
                rememberedValue5 = new MethodSelectAction(state, selectedMethod, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The OTHER tile's label is a composable built from state through
            // TerminalStatusLambda, not a fixed tag. Its text can therefore follow the state
            // snapshot.
            yi.b(b7, (b60) rememberedValue5, CloseableUtils.composable(-412725908, new TerminalStatusLambda(state, 8), composer), weight7, externalOtherEnabled2, size7, null, null, null, composer, 384, 3936);

            final boolean b8 = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "SPLIT");
            final boolean splitCardCashEnabled = state.splitCardCashEnabled;
            final CornerShape size8 = Sizes.dp(2.0f);
            final Modifier weight8 = Weights.of(1.0f);
            final boolean changed6 = composer.changedInstance(state) | composer.changed(selectedMethod);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == al) {
                rememberedValue6 = new MethodSelectAction(state, selectedMethod, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            yi.b(b8, (b60) rememberedValue6, Tags.splitTag, weight8, splitCardCashEnabled, size8, null, null, null, composer, 384, 3936);

            final boolean b9 = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "GIFT_CARD");
            final boolean giftCardEnabled = state.giftCardEnabled;
            final CornerShape size9 = Sizes.dp(2.0f);
            final Modifier weight9 = Weights.of(1.0f);
            // Unlike the other four tiles, the gift-card action is keyed only on selectedMethod,
            // because PaymentStateAction does not capture state.
            final boolean changed7 = composer.changed(selectedMethod);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == al) {
                rememberedValue7 = new PaymentStateAction(selectedMethod, 9);
                composer.updateRememberedValue(rememberedValue7);
            }
            yi.b(b9, (b60) rememberedValue7, Tags.giftCardTag, weight9, giftCardEnabled, size9, null, null, null, composer, 384, 3936);
            composer.endNode();

            // selectedMethod is read again after the tiles. The branch below can differ from a
            // tile's marked state only if the value changed during this pass.
            final boolean isCash = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "CASH");
            final long amountDue = this.amountDue;
            // CASH
            if (isCash) {
                // CASH body: the cash field, three quick-amount buttons, the keypad, a change
                // summary and the submit button, all bound to cashInput and total.
                composer.startReplaceableGroup(-846959813);
                final MutableState cashInput = this.cashInput;
                final String str = (String) cashInput.getValue();
                final boolean changed8 = composer.changed(cashInput);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == al) {
                    rememberedValue8 = new TextChangeAction(cashInput, 14);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // The action is remembered per cashInput holder, so the field and its callback
                // keep writing into the same state object.
                PosScreensKt.ActionButton(str, (Function1) rememberedValue8, "Efectivo recibido", composer, 384);
                final Modifier modifierFillWidth3 = Modifiers.fillWidth(modifierCompanion);
                final ColumnMeasure column3 = Columns.column(Spacings.dp(8.0f), top, composer, 6);
                final int currentCompositeKeyHash4 = Long.hashCode(Tags.currentTag(composer));
                final ComposeContext compositionLocalMap4 = composer.currentCompositionLocalMap();
                final Modifier materialize3 = ObjectUtils.materialize(composer, modifierFillWidth3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.useNode(constructor);
                } else {
                    composer.skipToGroupEnd();
                }
                CoroutineTimeouts.set(setMeasure, composer, column3);
                CoroutineTimeouts.set(setContext, composer, compositionLocalMap4);
                ComposeHelpers.setHashAndInit(currentCompositeKeyHash4, composer, setHashCode, composer, initBlock);
                CoroutineTimeouts.set(setModifier, composer, materialize3);
                // quick amounts: exact, rounded up to 5,000 and rounded up to 10,000
                final List list = DigitUtils.asList(new Long[]{amountDue, (4999L + amountDue) / 5000L * 5000L, (9999L + amountDue) / 10000L * 10000L});
                // The loop runs inside its own group, and the list always has three entries, so
                // each button's remembered action keeps the same slot position on every pass.
                composer.startReplaceableGroup(-323117741);
                final Iterator iterator = CollectionUtils.toIterable(list).iterator();
                while (iterator.hasNext()) {
                    final long longValue = ((Number) iterator.next()).longValue();
                    // Keyed on both the holder and the amount, so a button's action is rebuilt
                    // when amountDue moves its rounded value.
                    final boolean changed9 = composer.changed(cashInput) | composer.changedLong(longValue);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == al) {
                        rememberedValue9 = new AddQuantityAction(longValue, cashInput, 0);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Tags.toggleButton((b60) rememberedValue9, Weights.of(1.0f), false, Sizes.dp(2.0f), null, null, null, CloseableUtils.composable(826814245, new AmountLambda(longValue, amountDue), composer), composer, 805306368, 500);
                }
                composer.endReplaceableGroup();
                composer.endNode();
                final String str2 = (String) cashInput.getValue();
                final boolean changed10 = composer.changed(cashInput);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == al) {
                    rememberedValue10 = new TextChangeAction(cashInput, 6);
                    composer.updateRememberedValue(rememberedValue10);
                }
                // The keypad gets the current cashInput text and its own remembered action, so
                // typing with the keypad and with the field both change one value.
                PosScreensKt.NumericKeypad(str2, (Function1) rememberedValue10, composer, 0);

                final long total = this.total;
                // A three-way comparison of total against amountDue. A result of 0 or 1 means
                // total covers the amount due, and it then picks the first colour and allows
                // submit.
                final int comparison = total < amountDue ? -1 : total == amountDue ? 0 : 1;
                final long color = comparison >= 0 ? ColorUtils.color(4293721587L) : ColorUtils.color(4294965995L);
                // The summary content receives total and amountDue. The leading 0 selects which
                // CashChangeContent variant is drawn.
                Dividers.divider(null, Sizes.dp(2.0f), color, 0L, 0.0f, null, CloseableUtils.composable(-1314735469, new CashChangeContent(0, total, amountDue), composer), composer, 12582912, 121);

                // Submit needs three things: no operation in progress, at least one cart line, and
                // total >= amountDue. For example, an empty cart disables it even when the cash is
                // enough.
                final boolean b13 = !busy && !cart.isEmpty() && comparison >= 0;
                final Modifier modifier4_button = Modifiers.height(Modifiers.fillWidth(modifierCompanion), 48.0f);
                final CornerShape modifier5 = Sizes.dp(2.0f);
                final DefaultColors defaults = FieldDefaults.defaults;
                final FieldColors colors = FieldDefaults.colors(ColorUtils.color(4278598503L), composer);
                final boolean changed11 = composer.changedInstance(callback) | composer.changedLong(total);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed11 || rememberedValue11 == al) {
                    // This AddQuantityAction constructor takes the callback and total, unlike the
                    // quick-amount one that takes an amount and cashInput. It is rebuilt when
                    // either of them changes.
                    rememberedValue11 = new AddQuantityAction(callback, total);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Tags.button((b60) rememberedValue11, modifier4_button, b13, modifier5, colors, null, null, null, CloseableUtils.composable(1314732456, new PaymentActionLabel(state, 0), composer), composer, 805306416, 480);
                composer.endReplaceableGroup();
            } else {
                final boolean isCard = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "CARD");
                final MutableState posReference = this.posReference;
                if (isCard) {
                    // CARD body: an amount summary, the POS reference field and a submit button
                    // that sends posReference through ReadStateText.
                    composer.startReplaceableGroup(-845303359);
                    final long color2 = ColorUtils.color(4294244088L);
                    Dividers.divider(null, Sizes.dp(2.0f), color2, 0L, 0.0f, RoomTransactions.borderStroke(composer), CloseableUtils.composable(1027010812, new LoadingLambda(0, amountDue), composer), composer, 12583296, 57);
                    final String str3 = PosScreensKt.ReadStateText(posReference);
                    final boolean changed12 = composer.changed(posReference);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed12 || rememberedValue12 == al) {
                        rememberedValue12 = new TextChangeAction(posReference, 7);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    PosScreensKt.SearchField(str3, (Function1) rememberedValue12, "Referencia / autorizaci\u00f3n del POS", composer, 384);
                    ResultUtils.spacer(composer, ColumnScope.defaultModifier());
                    final long color3 = ColorUtils.color(4294965995L);
                    Dividers.divider(null, Sizes.dp(2.0f), color3, 0L, 0.0f, null, Tags.cardReferenceTag, composer, 12583296, 121);
                    // The reference must be at least 4 characters: "123" keeps the button disabled
                    // and "1234" enables it, given a non-empty cart and not busy.
                    final boolean b16 = !busy && !cart.isEmpty() && PosScreensKt.ReadStateText(posReference).length() >= 4;
                    final Modifier modifier4_button = Modifiers.height(Modifiers.fillWidth(modifierCompanion), 48.0f);
                    final CornerShape modifier5 = Sizes.dp(2.0f);
                    final DefaultColors defaults = FieldDefaults.defaults;
                    final FieldColors colors2 = FieldDefaults.colors(ColorUtils.color(4278598503L), composer);
                    final boolean changed13 = composer.changedInstance(callback) | composer.changed(posReference);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed13 || rememberedValue13 == al) {
                        // ReferenceAction index 1 is used for card submit, and the OTHER section
                        // uses index 2 with giftCardCode.
                        rememberedValue13 = new ReferenceAction(callback, posReference, 1);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    Tags.button((b60) rememberedValue13, modifier4_button, b16, modifier5, colors2, null, null, null, CloseableUtils.composable(-1790050607, new PaymentActionLabel(state, 1), composer), composer, 805306416, 480);
                    composer.endReplaceableGroup();
                } else {
                    final boolean isGiftCard = ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "GIFT_CARD");
                    final MutableState giftCardCode = this.giftCardCode;
                    if (isGiftCard) {
                        // GIFT_CARD body: the rows of splitPayments, an add-row button, a limit
                        // summary, an optional secondary-method panel, a footer and a submit
                        // button that needs remainderReady.
                        composer.startReplaceableGroup(-843474855);
                        final long color4 = ColorUtils.color(4293981695L);
                        Dividers.divider(null, Sizes.dp(2.0f), color4, 0L, 0.0f, RoomTransactions.borderStroke(composer), Tags.giftCardBalanceTag, composer, 12583296, 57);
                        final Modifier align = DigitUtils.align(ColumnScope.defaultModifier(), DigitUtils.rowSpacer(composer));
                        final RowMeasure row2 = Layouts.row(Spacings.dp(7.0f), start, composer, 6);
                        final int currentCompositeKeyHash5 = Long.hashCode(Tags.currentTag(composer));
                        final ComposeContext compositionLocalMap5 = composer.currentCompositionLocalMap();
                        final Modifier materialize4 = ObjectUtils.materialize(composer, align);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.useNode(constructor);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        CoroutineTimeouts.set(setMeasure, composer, row2);
                        CoroutineTimeouts.set(setContext, composer, compositionLocalMap5);
                        ComposeHelpers.setHashAndInit(currentCompositeKeyHash5, composer, setHashCode, composer, initBlock);
                        CoroutineTimeouts.set(setModifier, composer, materialize4);
                        composer.startReplaceableGroup(-1866879123);
                        final MutableState splitPayments = this.splitPayments;
                        // splitPayments must hold a List whose items are ListItem. Any other item
                        // type throws ClassCastException at the cast below.
                        final Iterator iterator2 = ((List) splitPayments.getValue()).iterator();
                        int index = 0;
                        while (iterator2.hasNext()) {
                            final Object next = iterator2.next();
                            final int nextIndex = index + 1;
                            // The index can only turn negative if the int counter wraps past
                            // Integer.MAX_VALUE. The check then calls throwIndexOverflow, and the
                            // throw null after it ends that path.
                            if (index < 0) {
                                DigitUtils.throwIndexOverflow();
                                throw null;
                            }
                            final ListItem cartLine = (ListItem) next;
                            final long color5 = ColorUtils.color(4294638588L);
                            final td borderStroke = RoomTransactions.borderStroke(composer);
                            // Each row gets its index, its ListItem and the splitPayments state
                            // itself.
                            Dividers.divider(null, Sizes.dp(2.0f), color5, 0L, 0.0f, borderStroke, CloseableUtils.composable(1874611073, new SplitItemLambda(index, 0, cartLine, splitPayments), composer), composer, 12583296, 57);
                            index = nextIndex;
                        }
                        composer.endReplaceableGroup();
                        final Modifier fillWidth4 = Modifiers.fillWidth(modifierCompanion);
                        // Column with spacing 8 that holds the add-row button and the limit
                        // summary. The endNode a few lines down closes it before the secondary
                        // panel.
                        final ColumnMeasure column4 = Columns.column(new SpacedArrangement(8.0f, new SpacingAlignment(0)), top, composer, 6);
                        final int currentCompositeKeyHash6 = Long.hashCode(Tags.currentTag(composer));
                        final ComposeContext compositionLocalMap6 = composer.currentCompositionLocalMap();
                        final Modifier materialize5 = ObjectUtils.materialize(composer, fillWidth4);
                        final ComposeApplier constructor2 = NodeUpdaters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.useNode(constructor2);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        final NodeUpdater setMeasure2 = NodeUpdaters.setMeasure;
                        CoroutineTimeouts.set(setMeasure2, composer, column4);
                        final NodeUpdater setContext2 = NodeUpdaters.setContext;
                        CoroutineTimeouts.set(setContext2, composer, compositionLocalMap6);
                        final Integer hash6 = currentCompositeKeyHash6;
                        final NodeUpdater setHashCode2 = NodeUpdaters.setHashCode;
                        CoroutineTimeouts.set(setHashCode2, composer, hash6);
                        final NodeInitializer initBlock2 = NodeUpdaters.initBlock;
                        CoroutineTimeouts.init(composer, initBlock2);
                        final NodeUpdater setModifier2 = NodeUpdaters.setModifier;
                        CoroutineTimeouts.set(setModifier2, composer, materialize5);
                        final int size = ((List) splitPayments.getValue()).size();
                        final long balance = this.balance;
                        // Adding is allowed only while fewer than 4 rows exist and balance is
                        // above zero. For example, 3 rows with balance 2000 enables it, while 4
                        // rows or balance 0 disables it.
                        final boolean b17 = size < 4 && balance > 0L;
                        final Modifier modifier_constant5 = Weights.of(1.0f);
                        final CornerShape modifier7_constant3 = Sizes.dp(2.0f);
                        final boolean changedPayments = composer.changed(splitPayments);
                        final MutableState splitAmount = this.splitAmount;
                        // Keyed on the list holder, splitAmount and balance, so the action always
                        // adds against the balance shown in this pass.
                        final boolean changed14 = changedPayments | composer.changed(splitAmount) | composer.changedLong(balance);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (changed14 || rememberedValue14 == al) {
                            rememberedValue14 = new SplitSlotLambda(balance, splitPayments, splitAmount);
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        Tags.toggleButton((b60) rememberedValue14, modifier_constant5, b17, modifier7_constant3, null, null, null, Tags.addSplitTag, composer, 805306368, 496);

                        final long limit = this.limit;
                        // The first colour is used when limit <= amountDue. For example, limit
                        // 15000 with amountDue 12000 switches to the other colour, and the submit
                        // below is then also disabled.
                        final long color6 = limit <= amountDue ? ColorUtils.color(4293721587L) : ColorUtils.color(4294962670L);
                        final CornerShape size6b = Sizes.dp(2.0f);
                        Dividers.divider(Weights.of(1.0f), size6b, color6, 0L, 0.0f, null, CloseableUtils.composable(-52256971, new CashChangeContent(2, limit, amountDue), composer), composer, 12582912, 120);
                        composer.endNode();

                        final long paidAmount = this.paidAmount;
                        final MutableState cardReference = this.cardReference;
                        final MutableState cashReceived = this.cashReceived;
                        // The secondary panel appears only when something is still owed and the
                        // limit fits within the amount due. Otherwise an empty group with its own
                        // key keeps the slots aligned.
                        if (balance > 0L && limit <= amountDue) {
                            composer.startReplaceableGroup(-2035888490);
                            // Shows the remaining balance through formatClp after the fixed
                            // prefix.
                            uy1.b("SALDO RESTANTE \u00b7 ".concat(PosScreensKt.formatClp(balance)), null, PosScreensKt.ColorSage, CoroutineTimeouts.textSize(12), ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            final Modifier fillWidth5 = Modifiers.fillWidth(modifierCompanion);
                            final ColumnMeasure column5 = Columns.column(new SpacedArrangement(6.0f, new SpacingAlignment(0)), top, composer, 6);
                            final int currentCompositeKeyHash7 = Long.hashCode(Tags.currentTag(composer));
                            final ComposeContext compositionLocalMap7 = composer.currentCompositionLocalMap();
                            final Modifier materialize6 = ObjectUtils.materialize(composer, fillWidth5);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.useNode(constructor2);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            CoroutineTimeouts.set(setMeasure2, composer, column5);
                            CoroutineTimeouts.set(setContext2, composer, compositionLocalMap7);
                            ComposeHelpers.setHashAndInit(currentCompositeKeyHash7, composer, setHashCode2, composer, initBlock2);
                            CoroutineTimeouts.set(setModifier2, composer, materialize6);
                            // Each secondary option is drawn only when its terminal flag is on,
                            // and it is marked when cardReference holds its string. Disabled
                            // options still open an empty group so the slot positions stay fixed.
                            if (externalCardEnabled) {
                                composer.startReplaceableGroup(1452578468);
                                final boolean equal4 = ObjectUtils.areEqual((String) cardReference.getValue(), "CARD");
                                Object rememberedValue15 = composer.rememberedValue();
                                // This action has no keys. It is built on the first pass and then
                                // kept, so it stays bound to the cardReference holder seen at that
                                // time.
                                if (rememberedValue15 == al) {
                                    rememberedValue15 = new PaymentStateAction(cardReference, 7);
                                    composer.updateRememberedValue(rememberedValue15);
                                }
                                yi.b(equal4, (b60) rememberedValue15, Tags.cardNoteTag, null, false, null, null, null, null, composer, 432, 4088);
                            } else {
                                composer.startReplaceableGroup(2080396973);
                            }
                            composer.endReplaceableGroup();
                            if (cashEnabled) {
                                composer.startReplaceableGroup(1452584912);
                                final boolean isCashSelected = ObjectUtils.areEqual((String) cardReference.getValue(), "CASH");
                                // The cash option's action is rebuilt when paidAmount, balance or
                                // cashReceived change, because CashInputLambda captures all three
                                // plus cardReference.
                                final boolean changed15 = composer.changedLong(paidAmount) | composer.changedLong(balance) | composer.changed(cashReceived);
                                Object rememberedValue16 = composer.rememberedValue();
                                if (changed15 || rememberedValue16 == al) {
                                    rememberedValue16 = new CashInputLambda(paidAmount, balance, cardReference, cashReceived);
                                    composer.updateRememberedValue(rememberedValue16);
                                }
                                yi.b(isCashSelected, (b60) rememberedValue16, Tags.cashChangeTag, null, false, null, null, null, null, composer, 384, 4088);
                            } else {
                                composer.startReplaceableGroup(2080669773);
                            }
                            composer.endReplaceableGroup();
                            if (externalOtherEnabled) {
                                composer.startReplaceableGroup(1452593941);
                                final boolean n8 = ObjectUtils.areEqual((String) cardReference.getValue(), "OTHER");
                                Object rememberedValue17 = composer.rememberedValue();
                                if (rememberedValue17 == al) {
                                    rememberedValue17 = new PaymentStateAction(cardReference, 8);
                                    composer.updateRememberedValue(rememberedValue17);
                                }
                                final b60 onSelectOther = (b60) rememberedValue17;
                                // Its label comes from state through TerminalStatusLambda, like
                                // the OTHER tile's label.
                                final ComposableLambda otherLabel = CloseableUtils.composable(-237043717, new TerminalStatusLambda(state, 7), composer);
                                yi.b(n8, onSelectOther, otherLabel, null, false, null, null, null, null, composer, 432, 4088);
                            } else {
                                composer.startReplaceableGroup(2080892973);
                            }
                            composer.endReplaceableGroup();
                            composer.endNode();
                            // The input under the options follows cardReference: "CASH" edits
                            // cashReceived, "OTHER" edits giftCardCode, and every other value,
                            // including "CARD", edits posReference.
                            final String s2 = (String) cardReference.getValue();
                            if (ObjectUtils.areEqual(s2, "CASH")) {
                                composer.startReplaceableGroup(-1866755678);
                                final String str4 = (String) cashReceived.getValue();
                                final boolean changed16 = composer.changed(cashReceived);
                                Object rememberedValue17_2 = composer.rememberedValue();
                                if (changed16 || rememberedValue17_2 == al) {
                                    rememberedValue17_2 = new TextChangeAction(cashReceived, 8);
                                    composer.updateRememberedValue(rememberedValue17_2);
                                }
                                PosScreensKt.ActionButton(str4, (Function1) rememberedValue17_2, "Efectivo recibido", composer, 384);
                                composer.endReplaceableGroup();
                            } else if (ObjectUtils.areEqual(s2, "OTHER")) {
                                composer.startReplaceableGroup(-1866751751);
                                final String str5 = (String) giftCardCode.getValue();
                                final boolean changed17 = composer.changed(giftCardCode);
                                Object rememberedValue18 = composer.rememberedValue();
                                if (changed17 || rememberedValue18 == al) {
                                    rememberedValue18 = new TextChangeAction(giftCardCode, 9);
                                    composer.updateRememberedValue(rememberedValue18);
                                }
                                // String.concat throws NullPointerException when its argument is
                                // null, so externalOtherLabel must be non-null whenever "OTHER" is
                                // the secondary method.
                                PosScreensKt.SearchField(str5, (Function1) rememberedValue18, "Referencia de ".concat(state.externalOtherLabel), composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-1866745238);
                                final String str6 = PosScreensKt.ReadStateText(posReference);
                                final boolean changed18 = composer.changed(posReference);
                                Object rememberedValue19 = composer.rememberedValue();
                                if (changed18 || rememberedValue19 == al) {
                                    rememberedValue19 = new TextChangeAction(posReference, 10);
                                    composer.updateRememberedValue(rememberedValue19);
                                }
                                PosScreensKt.SearchField(str6, (Function1) rememberedValue19, "Autorizaci\u00f3n del POS externo", composer, 384);
                                composer.endReplaceableGroup();
                            }
                            // Closes the group opened with key -2035888490, after the three input
                            // groups above have each closed their own.
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-2034329748);
                            composer.endReplaceableGroup();
                        }
                        // Closes the row node opened at the start of this body, which contains the
                        // rows, the add column and the secondary panel.
                        composer.endNode();
                        final long color7 = ColorUtils.color(4294965995L);
                        Dividers.divider(null, Sizes.dp(2.0f), color7, 0L, 0.0f, null, Tags.splitFooterTag, composer, 12583296, 121);
                        // whether the remaining balance is covered by the chosen secondary method
                        final boolean remainderReady;
                        // Example: balance 3000 with cardReference "CASH" needs cashEnabled and
                        // paidAmount >= 3000, so 2500 gives false. With "OTHER" it needs the flag
                        // and a reference of at least 4 characters. Any other value is checked
                        // against externalCardEnabled and posReference. A balance of 0 skips all
                        // of these checks.
                        if (balance != 0L) {
                            final String s3 = (String) cardReference.getValue();
                            if (ObjectUtils.areEqual(s3, "CASH")) {
                                remainderReady = cashEnabled && paidAmount >= balance;
                            } else if (ObjectUtils.areEqual(s3, "OTHER") ? externalOtherEnabled && ((String) giftCardCode.getValue()).length() >= 4
                                    : externalCardEnabled && PosScreensKt.ReadStateText(posReference).length() >= 4) {
                                remainderReady = true;
                            } else {
                                remainderReady = false;
                            }
                        } else {
                            remainderReady = true;
                        }
                        // Submit needs: not busy, a non-empty cart, 1 <= limit <= amountDue,
                        // enabled, and remainderReady. For example, limit 0, or limit 13000
                        // against amountDue 12000, keeps it disabled.
                        final boolean b24 = !busy && !cart.isEmpty() && 1L <= limit && limit <= amountDue && this.enabled && remainderReady;
                        final Modifier modifier4_button = Modifiers.height(Modifiers.fillWidth(modifierCompanion), 48.0f);
                        final CornerShape density2_constant4default = Sizes.dp(2.0f);
                        final DefaultColors defaults = FieldDefaults.defaults;
                        final FieldColors colors3 = FieldDefaults.colors(ColorUtils.color(4278598503L), composer);
                        final boolean changed21 = composer.changedLong(balance) | composer.changedLong(paidAmount) | composer.changed(giftCardCode) | composer.changed(posReference) | composer.changedInstance(callback) | composer.changed(splitPayments);
                        Object rememberedValue20 = composer.rememberedValue();
                        if (changed21 || rememberedValue20 == al) {
                            // The four holders are cast to pt0, so each must be a pt0 instance or
                            // a ClassCastException is thrown here. The action is rebuilt when
                            // balance, paidAmount, giftCardCode, posReference, the callback or
                            // splitPayments change.
                            rememberedValue20 = new PaymentSubmitAction(balance, paidAmount, callback, (pt0) cardReference, (pt0) giftCardCode, (pt0) posReference, (pt0) splitPayments);
                            composer.updateRememberedValue(rememberedValue20);
                        }
                        Tags.button((b60) rememberedValue20, modifier4_button, b24, density2_constant4default, colors3, null, null, null, CloseableUtils.composable(-124176912, new PaymentActionLabel(state, 2), composer), composer, 805306416, 480);
                        composer.endReplaceableGroup();
                    } else if (ObjectUtils.areEqual(PosScreensKt.ReadStateValue(selectedMethod), "OTHER")) {
                        // OTHER body: a summary labelled from state, a reference field bound to
                        // giftCardCode, a footer and a submit button.
                        composer.startReplaceableGroup(-836464887);
                        final long color8 = ColorUtils.color(4294244088L);
                        Dividers.divider(null, Sizes.dp(2.0f), color8, 0L, 0.0f, RoomTransactions.borderStroke(composer), CloseableUtils.composable(63790906, new TerminalStatusLambda(state, 1), composer), composer, 12583296, 57);
                        final String s5 = (String) giftCardCode.getValue();
                        final boolean changed22 = composer.changed(giftCardCode);
                        Object rememberedValue21 = composer.rememberedValue();
                        if (changed22 || rememberedValue21 == al) {
                            rememberedValue21 = new TextChangeAction(giftCardCode, 11);
                            composer.updateRememberedValue(rememberedValue21);
                        }
                        PosScreensKt.SearchField(s5, (Function1) rememberedValue21, "Referencia del medio externo", composer, 384);
                        ResultUtils.spacer(composer, ColumnScope.defaultModifier());
                        final long color9 = ColorUtils.color(4294965995L);
                        Dividers.divider(null, Sizes.dp(2.0f), color9, 0L, 0.0f, null, Tags.otherFooterTag, composer, 12583296, 121);
                        // The same length rule as CARD, applied to giftCardCode: "ABC" keeps
                        // submit disabled and "ABCD" enables it, given a non-empty cart and not
                        // busy.
                        final boolean b27 = !busy && !cart.isEmpty() && ((String) giftCardCode.getValue()).length() >= 4;
                        final Modifier modifier4_button = Modifiers.height(Modifiers.fillWidth(modifierCompanion), 48.0f);
                        final CornerShape modifier5 = Sizes.dp(2.0f);
                        final DefaultColors defaults = FieldDefaults.defaults;
                        final FieldColors colors4 = FieldDefaults.colors(ColorUtils.color(4278598503L), composer);
                        final boolean changed23 = composer.changedInstance(callback) | composer.changed(giftCardCode);
                        Object rememberedValue22 = composer.rememberedValue();
                        if (changed23 || rememberedValue22 == al) {
                            rememberedValue22 = new ReferenceAction(callback, giftCardCode, 2);
                            composer.updateRememberedValue(rememberedValue22);
                        }
                        Tags.button((b60) rememberedValue22, modifier4_button, b27, modifier5, colors4, null, null, null, CloseableUtils.composable(1541696783, new PaymentActionLabel(state, 3), composer), composer, 805306416, 480);
                        composer.endReplaceableGroup();
                    } else {
                        // card + cash split
                        composer.startReplaceableGroup(-834812308);
                        // Two boxes sit inside a column, each with weight 1: the first holds the
                        // card amount field and the second the cash field. The second of the two
                        // endNode calls after the cash field closes the column.
                        final long color10 = ColorUtils.color(4294244088L);
                        Dividers.divider(null, Sizes.dp(2.0f), color10, 0L, 0.0f, RoomTransactions.borderStroke(composer), Tags.cardSectionTag, composer, 12583296, 57);
                        final Modifier fillWidth3 = Modifiers.fillWidth(modifierCompanion);
                        final ColumnMeasure column6 = Columns.column(Spacings.dp(8.0f), top, composer, 6);
                        final int currentCompositeKeyHash8 = Long.hashCode(Tags.currentTag(composer));
                        final ComposeContext compositionLocalMap8 = composer.currentCompositionLocalMap();
                        final Modifier materialize7 = ObjectUtils.materialize(composer, fillWidth3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.useNode(constructor);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        CoroutineTimeouts.set(setMeasure, composer, column6);
                        CoroutineTimeouts.set(setContext, composer, compositionLocalMap8);
                        ComposeHelpers.setHashAndInit(currentCompositeKeyHash8, composer, setHashCode, composer, initBlock);
                        CoroutineTimeouts.set(setModifier, composer, materialize7);

                        final Modifier weight3 = Weights.of(1.0f);
                        final BoxAlignment topStart = Alignments.topStart;
                        final BoxMeasure box2 = BoxLayouts.box(topStart, false);
                        final int currentCompositeKeyHash9 = Long.hashCode(Tags.currentTag(composer));
                        final ComposeContext compositionLocalMap9 = composer.currentCompositionLocalMap();
                        final Modifier materialize8 = ObjectUtils.materialize(composer, weight3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.useNode(constructor);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        CoroutineTimeouts.set(setMeasure, composer, box2);
                        CoroutineTimeouts.set(setContext, composer, compositionLocalMap9);
                        ComposeHelpers.setHashAndInit(currentCompositeKeyHash9, composer, setHashCode, composer, initBlock);
                        CoroutineTimeouts.set(setModifier, composer, materialize8);

                        final MutableState cardAmount = this.cardAmount;
                        final String s7 = (String) cardAmount.getValue();
                        // The card amount action is keyed on cardAmount, amountDue and
                        // cardCashReceived. A new amountDue therefore gives it a fresh object that
                        // holds the new value.
                        final boolean changed24 = composer.changed(cardAmount) | composer.changedLong(amountDue);
                        final MutableState cardCashReceived = this.cardCashReceived;
                        final boolean changed25 = changed24 | composer.changed(cardCashReceived);
                        Object rememberedValue23 = composer.rememberedValue();
                        if (changed25 || rememberedValue23 == al) {
                            rememberedValue23 = new CardAmountAction(amountDue, cardAmount, cardCashReceived);
                            composer.updateRememberedValue(rememberedValue23);
                        }
                        PosScreensKt.ActionButton(s7, (Function1) rememberedValue23, "Monto aprobado en tarjeta", composer, 384);
                        composer.endNode();

                        final Modifier cashReceived_child = Weights.of(1.0f);
                        final BoxMeasure box3 = BoxLayouts.box(topStart, false);
                        final int currentCompositeKeyHash10 = Long.hashCode(Tags.currentTag(composer));
                        final ComposeContext compositionLocalMap10 = composer.currentCompositionLocalMap();
                        final Modifier materialize9 = ObjectUtils.materialize(composer, cashReceived_child);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.useNode(constructor);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        CoroutineTimeouts.set(setMeasure, composer, box3);
                        CoroutineTimeouts.set(setContext, composer, compositionLocalMap10);
                        ComposeHelpers.setHashAndInit(currentCompositeKeyHash10, composer, setHashCode, composer, initBlock);
                        CoroutineTimeouts.set(setModifier, composer, materialize9);

                        final String cardCashReceived_value_child = (String) cardCashReceived.getValue();
                        final boolean changed27 = composer.changed(cardCashReceived);
                        Object rememberedValue24 = composer.rememberedValue();
                        if (changed27 || rememberedValue24 == al) {
                            // TextChangeAction index 12 writes into cardCashReceived and is keyed
                            // on that holder.
                            rememberedValue24 = new TextChangeAction(cardCashReceived, 12);
                            composer.updateRememberedValue(rememberedValue24);
                        }
                        PosScreensKt.ActionButton(cardCashReceived_value_child, (Function1) rememberedValue24, "Efectivo recibido", composer, 384);
                        composer.endNode();
                        composer.endNode();

                        final String s13 = PosScreensKt.ReadStateText(posReference);
                        final boolean changed28 = composer.changed(posReference);
                        Object rememberedValue25 = composer.rememberedValue();
                        if (changed28 || rememberedValue25 == al) {
                            rememberedValue25 = new TextChangeAction(posReference, 13);
                            composer.updateRememberedValue(rememberedValue25);
                        }
                        PosScreensKt.SearchField(s13, (Function1) rememberedValue25, "Referencia / autorizaci\u00f3n del POS", composer, 384);

                        final long partialAmount = this.partialAmount;
                        // comparison2 <= 0 holds exactly when partialAmount >= 1. For example, 1 <
                        // 5 gives -1, 1 == 1 gives 0, and partialAmount 0 gives 1.
                        final int comparison2 = 1L < partialAmount ? -1 : 1L == partialAmount ? 0 : 1;
                        final long approvedAmount = this.approvedAmount;
                        final long requiredAmount = this.requiredAmount;
                        // The first colour needs partialAmount between 1 and amountDue - 1 and
                        // approvedAmount >= requiredAmount. These are the same amount checks that
                        // the submit button applies.
                        final long color11 = comparison2 <= 0 && partialAmount < amountDue && approvedAmount >= requiredAmount ? ColorUtils.color(4293721587L) : ColorUtils.color(4294965995L);
                        Dividers.divider(null, Sizes.dp(2.0f), color11, 0L, 0.0f, null, CloseableUtils.composable(-1984770029, new CashChangeContent(1, requiredAmount, approvedAmount), composer), composer, 12582912, 121);
                        ResultUtils.spacer(composer, ColumnScope.defaultModifier());
                        // Example: amountDue 20000, partialAmount 12000, approvedAmount and
                        // requiredAmount both 8000, and reference "98765" enable submit. A
                        // partialAmount of 20000 fails the check against amountDue and disables
                        // it.
                        final boolean b31 = !busy && !cart.isEmpty() && comparison2 <= 0 && partialAmount < amountDue && approvedAmount >= requiredAmount
                                && PosScreensKt.ReadStateText(posReference).length() >= 4;
                        final Modifier modifier_ = Modifiers.height(Modifiers.fillWidth(modifierCompanion), 48.0f);
                        final CornerShape size_ = Sizes.dp(2.0f);
                        final DefaultColors defaults = FieldDefaults.defaults;
                        final FieldColors colors5_ = FieldDefaults.colors(ColorUtils.color(4278598503L), composer);
                        final boolean changed29 = composer.changedInstance(callback) | composer.changedLong(partialAmount) | composer.changedLong(approvedAmount) | composer.changed(posReference);
                        Object rememberedValue26 = composer.rememberedValue();
                        if (changed29 || rememberedValue26 == al) {
                            // This CashInputLambda constructor takes the callback, both amounts
                            // and posReference. It differs from the one used for the GIFT_CARD
                            // cash option.
                            rememberedValue26 = new CashInputLambda(callback, partialAmount, approvedAmount, posReference);
                            composer.updateRememberedValue(rememberedValue26);
                        }
                        Tags.button((b60) rememberedValue26, modifier_, b31, size_, colors5_, null, null, null, CloseableUtils.composable(-27495951, new PaymentActionLabel(state, 4), composer), composer, 805306416, 480);
                        composer.endReplaceableGroup();
                    }
                }
            }
            // These two calls close the padded inner column and the outer column opened at the
            // top, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping keeps the output of the last pass, so none of the fields are read and no
            // remember slot is touched.
            composer.skipCurrentGroup();
        }
        // Both paths return the same l32.a value, because Function3 requires an Object result.
        return l32.a;
    }
}
