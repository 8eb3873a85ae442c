/*
 * Draws the customer panel of the register as a column that fills the width and is capped at 520
 * in height. isBusinessMode picks one of two branches. The search branch has a query field, a
 * search button, a card for the current customer, clickable result cards and a button that acts on
 * isBusinessMode. The form branch has name, tax-id, email and segment fields, a consent checkbox
 * row and a consent card. All input lives in MutableState objects supplied by the caller. Each
 * callback is kept in a remembered slot and rebuilt only when the state or instances it captures
 * change.
 */
package unnamed;

import java.util.List;

public final class ClientConsentContent implements TwoArgLambda {
    /**
     * Caller-owned state holders that this lambda both reads and writes through the StateWriter
     * callbacks. They must outlive recompositions, so they are passed in rather than created here.
     */
    public final MutableState searchQuery;
    public final RegisterViewModel actions;
    public final RetailUiState clientState;
    public final MutableState isBusinessMode;
    public final MutableState businessName;
    public final MutableState taxId;
    public final MutableState email;
    public final MutableState segment;
    /**
     * Captured by the change action and by each result-row action, so selecting or clearing a
     * customer also reaches the caller.
     */
    public final Callable onClientSelected;
    public final MutableState consentGiven;

    public ClientConsentContent(MutableState searchQuery, RegisterViewModel actions, RetailUiState clientState, MutableState isBusinessMode, MutableState businessName, MutableState taxId, MutableState email, MutableState segment, Callable onClientSelected, MutableState consentGiven) {
        this.searchQuery = searchQuery;
        this.actions = actions;
        this.clientState = clientState;
        this.isBusinessMode = isBusinessMode;
        this.businessName = businessName;
        this.taxId = taxId;
        this.email = email;
        this.segment = segment;
        this.onClientSelected = onClientSelected;
        this.consentGiven = consentGiven;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSink actionSink = (ActionSink) obj;
        int intValue = ((Integer) obj2).intValue();
        // The flags int packs change bits. When shouldCompose says nothing needs redrawing, the
        // else branch calls skipToGroupEnd, which keeps the earlier output without emitting
        // anything.
        if (actionSink.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier scrollable = n4.Y(SizeModifiers.heightIn(fillMaxWidth, 0.0f, 520.0f, 1), n4.O(actionSink));
            // Children are stacked with 8 units of spacing and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, new va(0)), Alignments.start, actionSink, 6);
            int keyHash = Long.hashCode(actionSink.compositeKeyHash);
            LocalsMap locals = actionSink.currentLocals();
            Modifier materialized = DeviceIdentity.modifierOf(actionSink, scrollable);
            vm.c.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // On the first composition, inserting is true and a node is built from the
            // constructor. Later passes reuse the existing node. The setters below run in both
            // cases, so the node always ends up with the current policy, locals, key and modifier.
            actionSink.startNode();
            if (actionSink.inserting) {
                actionSink.createNode(constructor);
            } else {
                actionSink.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            CoroutineTimeouts.updateNode(setMeasurePolicy, actionSink, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            CoroutineTimeouts.updateNode(setLocals, actionSink, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            CoroutineTimeouts.updateNode(setKeyHash, actionSink, Integer.valueOf(keyHash));
            NodeSetter setKey = NodeSetters.keyHashApplier;
            CoroutineTimeouts.runUpdate(actionSink, setKey);
            NodeSetter setModifier = NodeSetters.setModifier;
            CoroutineTimeouts.updateNode(setModifier, actionSink, materialized);
            MutableState isBusinessMode = this.isBusinessMode;
            boolean businessMode = ((Boolean) isBusinessMode.getValue()).booleanValue();
            EmptySlot job = PosConstants.EMPTY;
            // Each branch opens its own keyed group, so switching modes does not match slots from
            // the search layout against those of the form layout.
            if (!businessMode) {
                actionSink.startGroup(1601784426);
                MutableState searchQuery = this.searchQuery;
                String query = (String) searchQuery.getValue();
                boolean queryChanged = actionSink.changed(searchQuery);
                Object querySetter = actionSink.rememberedValue();
                // The setter is rebuilt when the state object changed or when the slot still holds
                // the EMPTY sentinel, which happens on the first pass. Otherwise the earlier
                // instance is reused.
                if (queryChanged || querySetter == job) {
                    querySetter = new StateWriter(searchQuery, 2);
                    actionSink.updateRememberedValue(querySetter);
                }
                PosScreensKt.SearchField(query, (SuspendFunction) querySetter, "Nombre, RUT, email o identificador", actionSink, 384);
                // Search is enabled only from two characters on: "ab" enables the button, "a" or
                // "" leaves it disabled.
                boolean canSearch = ((String) searchQuery.getValue()).length() >= 2;
                RoundedShape shape = Shapes.rounded(2.0f);
                RegisterViewModel actions = this.actions;
                // The non-short-circuit | makes both change checks run on every pass, so the sink
                // always sees the same sequence of calls.
                boolean searchChanged = actionSink.changedInstance(actions) | actionSink.changed(searchQuery);
                Object searchAction = actionSink.rememberedValue();
                if (searchChanged || searchAction == job) {
                    searchAction = new ViewModelAction(actions, searchQuery, 12);
                    actionSink.updateRememberedValue(searchAction);
                }
                Buttons.button((Callable) searchAction, fillMaxWidth, canSearch, shape, null, null, null, null, Buttons.searchLabel, actionSink, 805306416, 496);
                RetailUiState clientState = this.clientState;
                CustomerRecord selected = clientState.selectedCustomer;
                Callable onClientSelected = this.onClientSelected;
                // An empty group is still opened and closed when no customer is selected, so the
                // group structure stays the same whether or not a selection exists.
                if (selected == null) {
                    actionSink.startGroup(1602064200);
                    actionSink.end(false);
                } else {
                    actionSink.startGroup(1602064201);
                    String name = selected.displayName;
                    String document = selected.taxId;
                    // The subtitle joins the display name with the tax id and falls back to
                    // customerId when taxId is null, giving "name · id".
                    PosScreensKt.EmptyStateCard("CLIENTE ACTUAL", name + " · " + (document == null ? selected.customerId : document), "✓", actionSink, 390);
                    // The change action is rebuilt whenever the view model instance or the
                    // callback changes, so it never calls a stale one.
                    boolean clearChanged = actionSink.changedInstance(actions) | actionSink.changed(onClientSelected);
                    Object clearAction = actionSink.rememberedValue();
                    if (clearChanged || clearAction == job) {
                        clearAction = new PairAction(22, actions, onClientSelected);
                        actionSink.updateRememberedValue(clearAction);
                    }
                    Controls.outlinedButton((Callable) clearAction, fillMaxWidth, false, Shapes.rounded(2.0f), null, null, null, Buttons.changeLabel, actionSink, 805306416, 500);
                    actionSink.end(false);
                }
                // The result cards sit inside one wrapping group because their number varies with
                // customerResults. An empty list emits just the empty group.
                actionSink.startGroup(-1333781357);
                for (CustomerRecord customer : (List<CustomerRecord>) clientState.customerResults) {
                    FillModifier rowWidth = SizeModifiers.fillMaxWidth;
                    // The customer itself is part of each row's change key, so every card's
                    // remembered action stays tied to its own record.
                    boolean rowChanged = actionSink.changedInstance(actions) | actionSink.changedInstance(customer) | actionSink.changed(onClientSelected);
                    Object selectAction = actionSink.rememberedValue();
                    if (rowChanged || selectAction == job) {
                        selectAction = new DispatchTask(actions, customer, onClientSelected, 9);
                        actionSink.updateRememberedValue(selectAction);
                    }
                    Modifier clickable = HandlerInvoker.clickable(rowWidth, false, null, null, (Callable) selectAction, 15);
                    // Every result card gets this fixed background color, combined with the
                    // defaults taken from the sink.
                    long cardColor = ColorUtils.color(4294507260L);
                    td cardColors = RoomTransactions.defaults(actionSink);
                    // The card body is a composable lambda that captures the customer, with its
                    // own fixed key.
                    PosCardKt.card(clickable, Shapes.rounded(2.0f), cardColor, 0L, 0.0f, cardColors, UiHelpers.composableLambda(-381626483, new IndexedContent(19, customer), actionSink), actionSink, 12583296, 56);
                }
                actionSink.end(false);
                // This action captures only isBusinessMode, so its change key is that state alone.
                boolean modeChanged = actionSink.changed(isBusinessMode);
                Object toggle = actionSink.rememberedValue();
                if (modeChanged || toggle == job) {
                    toggle = new PaymentStateAction(isBusinessMode, 28);
                    actionSink.updateRememberedValue(toggle);
                }
                Widgets.textButton((Callable) toggle, SizeModifiers.fillMaxWidth, false, null, null, null, Buttons.newClientLabel, actionSink, 805306416, 508);
                actionSink.end(false);
            } else {
                actionSink.startGroup(1603220935);
                MutableState businessName = this.businessName;
                String nameValue = (String) businessName.getValue();
                boolean nameChanged = actionSink.changed(businessName);
                Object nameSetter = actionSink.rememberedValue();
                if (nameChanged || nameSetter == job) {
                    // Each field gets a StateWriter with its own kind number (2 for the query, 4
                    // to 7 for these fields, 3 for consent). This number selects which behavior
                    // the shared StateWriter class runs.
                    nameSetter = new StateWriter(businessName, 4);
                    actionSink.updateRememberedValue(nameSetter);
                }
                PosScreensKt.SearchField(nameValue, (SuspendFunction) nameSetter, "Nombre o razón social", actionSink, 384);
                MutableState taxId = this.taxId;
                String taxIdValue = (String) taxId.getValue();
                boolean taxIdChanged = actionSink.changed(taxId);
                Object taxIdSetter = actionSink.rememberedValue();
                if (taxIdChanged || taxIdSetter == job) {
                    taxIdSetter = new StateWriter(taxId, 5);
                    actionSink.updateRememberedValue(taxIdSetter);
                }
                PosScreensKt.SearchField(taxIdValue, (SuspendFunction) taxIdSetter, "Identificación fiscal (opcional)", actionSink, 384);
                MutableState email = this.email;
                String emailValue = (String) email.getValue();
                boolean emailChanged = actionSink.changed(email);
                Object emailSetter = actionSink.rememberedValue();
                if (emailChanged || emailSetter == job) {
                    emailSetter = new StateWriter(email, 6);
                    actionSink.updateRememberedValue(emailSetter);
                }
                PosScreensKt.SearchField(emailValue, (SuspendFunction) emailSetter, "Email (opcional)", actionSink, 384);
                MutableState segment = this.segment;
                String segmentValue = (String) segment.getValue();
                boolean segmentChanged = actionSink.changed(segment);
                Object segmentSetter = actionSink.rememberedValue();
                if (segmentChanged || segmentSetter == job) {
                    segmentSetter = new StateWriter(segment, 7);
                    actionSink.updateRememberedValue(segmentSetter);
                }
                PosScreensKt.SearchField(segmentValue, (SuspendFunction) segmentSetter, "Segmento (opcional)", actionSink, 384);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                // The checkbox and its explanatory text sit in a nested row node, vertically
                // centered. It is built with the same create-or-reuse sequence and setters as the
                // outer column.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, actionSink, 48);
                int rowKeyHash = Long.hashCode(actionSink.compositeKeyHash);
                LocalsMap rowLocals = actionSink.currentLocals();
                Modifier rowModifier = DeviceIdentity.modifierOf(actionSink, EmptyModifier.INSTANCE);
                actionSink.startNode();
                if (actionSink.inserting) {
                    actionSink.createNode(constructor);
                } else {
                    actionSink.reuseNode();
                }
                CoroutineTimeouts.updateNode(setMeasurePolicy, actionSink, rowPolicy);
                CoroutineTimeouts.updateNode(setLocals, actionSink, rowLocals);
                // These setters are the same as the key-hash and key-applier steps used for the
                // outer column, done here in a single helper call.
                NodeHelpers.setKeyHash(rowKeyHash, actionSink, setKeyHash, actionSink, setKey);
                CoroutineTimeouts.updateNode(setModifier, actionSink, rowModifier);
                MutableState consentGiven = this.consentGiven;
                boolean consent = ((Boolean) consentGiven.getValue()).booleanValue();
                boolean consentChanged = actionSink.changed(consentGiven);
                Object consentSetter = actionSink.rememberedValue();
                if (consentChanged || consentSetter == job) {
                    consentSetter = new StateWriter(consentGiven, 3);
                    actionSink.updateRememberedValue(consentSetter);
                }
                DeviceIdentity.checkbox(consent, (SuspendFunction) consentSetter, null, false, null, actionSink, 0);
                long s = CoroutineTimeouts.sp(12);
                uy1.b("El cliente autoriza el uso de sus datos para atención y beneficios.", null, PosScreensKt.ColorSage, s, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24966, 0, 262122);
                // end(true) closes the row node. It must come before the consent card is emitted,
                // or the card would become a child of the row.
                actionSink.end(true);
                // The consent state is read again here, so the card text follows the checkbox: one
                // message when consent is given, another when it is denied.
                String str7 = ((Boolean) consentGiven.getValue()).booleanValue() ? "Se registrará la fecha de autorización." : "El perfil quedará marcado como consentimiento denegado.";
                PosScreensKt.EmptyStateCard("CONSENTIMIENTO AUDITABLE", str7, "PRIV", actionSink, 390);
                // This closes the form-branch group. The end(true) that follows closes the outer
                // column node opened at the top.
                actionSink.end(false);
            }
            actionSink.end(true);
        } else {
            actionSink.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
