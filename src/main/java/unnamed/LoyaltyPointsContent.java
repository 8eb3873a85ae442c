/*
 * One composable lambda that draws one of several point-of-sale UI pieces, chosen by kind, each
 * time it is invoked with a composer and a changed-flags integer. The four Object slots mean
 * different things per kind, and each branch casts them to what it needs; the field names fit only
 * kind 0. Kind 0 draws the loyalty points panel, kind 1 a layout-observing box, kind 4 an apply
 * button, and any other kind a sale-detail confirm and close row. Kinds 2 and 3 forward the slots
 * to JsonBodies.render and ContentHost.render without checking the changed flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoyaltyPointsContent implements TwoArgLambda {
    public final int kind;
    public final Object onUsePoints;
    public final Object loyaltyInfo;
    public final Object uiState;
    public final Object pointsInput;

    /**
     * The int before kind is taken but not stored. Here pointsInput comes first, unlike the next
     * constructor, so callers must match the order the chosen kind's branch reads.
     */
    public LoyaltyPointsContent(Object pointsInput, Object onUsePoints, Object loyaltyInfo, Object uiState, int unusedIndex, int kind) {
        this.kind = kind;
        this.pointsInput = pointsInput;
        this.onUsePoints = onUsePoints;
        this.loyaltyInfo = loyaltyInfo;
        this.uiState = uiState;
    }

    /**
     * For example, with kind 2, pointsInput must hold the click function, onUsePoints the
     * modifier, loyaltyInfo the padding and uiState the style.
     */
    public LoyaltyPointsContent(Object onUsePoints, Object pointsInput, Object loyaltyInfo, Object uiState, int kind) {
        this.kind = kind;
        this.onUsePoints = onUsePoints;
        this.pointsInput = pointsInput;
        this.loyaltyInfo = loyaltyInfo;
        this.uiState = uiState;
    }

    /**
     * Fixes kind 0 and stores exactly the four values case 0 casts: input state, view model,
     * redemption and UI state.
     */
    public LoyaltyPointsContent(MutableValueState pointsInput, RegisterViewModel onUsePoints, LoyaltyRedemption loyaltyInfo, RetailUiState uiState) {
        this.kind = 0;
        this.pointsInput = pointsInput;
        this.onUsePoints = onUsePoints;
        this.loyaltyInfo = loyaltyInfo;
        this.uiState = uiState;
    }

    /**
     * Fixes kind 4, storing the view model, the click function and the two states that case 4
     * reads.
     */
    public LoyaltyPointsContent(RegisterViewModel onUsePoints, NoArgFunction loyaltyInfo, MutableValueState pointsInput, MutableValueState uiState) {
        this.kind = 4;
        this.onUsePoints = onUsePoints;
        this.loyaltyInfo = loyaltyInfo;
        this.pointsInput = pointsInput;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Compared with composer.rememberedValue() to decide whether a remembered callback must be
        // built and stored.
        EmptySlot empty = PosConstants.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed is passed as is, and the second argument is false only when the
                // low two bits are exactly 2. For example, changed = 2 gives (2 & 3) == 2, so
                // false, while changed = 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueState pointsInput = (MutableValueState) this.pointsInput;
                    RegisterViewModel viewModel = (RegisterViewModel) this.onUsePoints;
                    LoyaltyRedemption loyalty = (LoyaltyRedemption) this.loyaltyInfo;
                    RetailUiState state = (RetailUiState) this.uiState;
                    FillModifier modifier = SizeModifiers.FILL_MAX_WIDTH;
                    // The applied points are read once here and later choose whether the
                    // "APLICADOS" line is drawn.
                    long applied = loyalty.points;
                    UiModifier fillMaxWidth = Paddings.all(modifier, 10.0f);
                    // The outer column spaces children by 5 and aligns them to the start; the
                    // trailing 6 is passed through as flags.
                    ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(5.0f, new SpacingAlignment(0)), Alignments.start, composer, 6);
                    // Key hash, locals and materialized modifier are read before the node starts
                    // and applied to it right after.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocalMap();
                    UiModifier materialized = DeviceIdentity.modifierOf(composer, fillMaxWidth);
                    vm.c.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // startReusableNode must come first. createNode runs only while inserting,
                    // otherwise useNode takes the existing node, and the setters below apply to
                    // whichever node that is.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // The five setters run in a fixed order: measure policy, locals, key hash, the
                    // key-hash applier through runUpdate, then the modifier.
                    CoroutineTimeouts.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocalMap;
                    CoroutineTimeouts.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    CoroutineTimeouts.set(setKeyHash, composer, hashCode);
                    NodeSetter reconcile = NodeSetters.keyHashApplier;
                    CoroutineTimeouts.runUpdate(composer, reconcile);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    CoroutineTimeouts.set(setModifier, composer, materialized);

                    // A nested row with spaceBetween holds the title and the balance.
                    RowPolicy rowPolicy = RowPolicies.row(Arrangements.spaceBetween, Alignments.top, composer, 6);
                    int rowHashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap rowLocals = composer.currentLocalMap();
                    UiModifier rowModifier = DeviceIdentity.modifierOf(composer, modifier);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.set(setMeasurePolicy, composer, rowPolicy);
                    CoroutineTimeouts.set(setLocals, composer, rowLocals);
                    // One NodeHelpers call takes both the key-hash setter and the applier that the
                    // outer node used in two separate steps.
                    NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer, reconcile);
                    CoroutineTimeouts.set(setModifier, composer, rowModifier);

                    long inkColor = PosScreensKt.ColorInk;
                    long fontSize = CoroutineTimeouts.sp(12);
                    ButtonStyle weight = ButtonStyle.bold;

                    // Title and balance share inkColor, 12 sp and bold weight.
                    uy1.b("FIDELIZACIÓN", null, inkColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);

                    LoyaltyAccount account = state.loyaltyAccount;
                    // A missing loyalty account shows 0. For example, null gives "SALDO 0 PTS" and
                    // a balance of 150 gives "SALDO 150 PTS".
                    uy1.b("SALDO " + (account != null ? account.balancePoints : 0L) + " PTS", null, inkColor, CoroutineTimeouts.sp(12), weight,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);

                    // Closes the row only; the outer column stays open until the final end(true).
                    composer.end(true);

                    String value = (String) pointsInput.getValue();
                    // The non-short-circuit | runs both comparisons on every pass. The callback is
                    // rebuilt when either input differs or nothing is remembered yet.
                    boolean changedInputs = composer.changed(pointsInput) | composer.changedInstance(viewModel);
                    Object onValueChange = composer.rememberedValue();
                    if (changedInputs || onValueChange == empty) {
                        onValueChange = new ValueChangeCallback(24, viewModel, pointsInput);
                        composer.updateRememberedValue(onValueChange);
                    }

                    // The field shows the state's current string and reports edits through the
                    // remembered callback.
                    PosScreensKt.SearchField(value, (OneArgFunction) onValueChange, "Puntos a utilizar", composer, 384);
                    // Any positive amount draws the applied line. For example, 200 gives
                    // "APLICADOS 200 PTS · " followed by the discount formatted by formatClp.
                    if (applied > 0L) {
                        // Each alternative opens a replace group with its own key, so switching
                        // between them swaps groups. The empty else group keeps the group
                        // structure balanced.
                        composer.startReplaceGroup(370380332);
                        uy1.b("APLICADOS " + applied + " PTS · " + PosScreensKt.formatClp(loyalty.discount), null, PosScreensKt.ColorTeal, CoroutineTimeouts.sp(12), weight, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1402943419);
                        composer.end(false);
                    }
                    // Both offline branches open their own keyed group and share the single
                    // end(false) that follows.
                    if (loyalty.offlineLimited) {
                        composer.startReplaceGroup(370387614);
                        uy1.b("LÍMITE OFFLINE APLICADO", null, PosScreensKt.ColorSnow, CoroutineTimeouts.sp(12), weight, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1597830, 0, 262058);
                    } else {
                        composer.startReplaceGroup(-1402792635);
                    }

                    composer.end(false);
                    // Closes the outer column node opened at the start of this branch.
                    composer.end(true);
                } else {
                    // When shouldExecute is false, the whole group is skipped and nothing is drawn
                    // again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier baseModifier = (UiModifier) this.onUsePoints;
                    MutableValueState state = (MutableValueState) this.pointsInput;
                    ComposableContent content = (ComposableContent) this.loyaltyInfo;
                    ActionSlot slot = (ActionSlot) this.uiState;

                    // Built only when nothing is remembered yet. No input is compared, so the
                    // first instance is kept on later passes.
                    Object onLayout = composer.rememberedValue();
                    if (onLayout == empty) {
                        onLayout = new StateSetter(state, 1);
                        composer.updateRememberedValue(onLayout);
                    }
                    // The remembered callback is attached to the base modifier through
                    // observeLayout, and the result becomes the box's modifier.
                    UiModifier observed = PosComponents.observeLayout(baseModifier, (OneArgFunction) onLayout);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, true);

                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocalMap();
                    UiModifier materialized = DeviceIdentity.modifierOf(composer, observed);

                    vm.c.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    CoroutineTimeouts.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    CoroutineTimeouts.set(NodeSetters.setLocalMap, composer, locals);
                    CoroutineTimeouts.set(NodeSetters.setKeyHash, composer, hashCode);
                    CoroutineTimeouts.runUpdate(composer, NodeSetters.keyHashApplier);
                    CoroutineTimeouts.set(NodeSetters.setModifier, composer, materialized);

                    // The content is emitted inside the box before the slot, which sets their
                    // order as children.
                    content.render(composer, 0);

                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateAction(state, 1);
                        composer.updateRememberedValue(action);
                    }
                    // The slot gets the remembered StateAction, which, like the layout callback,
                    // is created once and kept.
                    slot.render((NoArgFunction) action, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ActionSink composer = (ActionSink) composerArg;
                // This branch ignores changedArg and always renders, passing
                // JsonBodies.updateChangedFlags(1) as flags.
                NoArgFunction onClick = (NoArgFunction) this.pointsInput;
                UiModifier modifier = (UiModifier) this.onUsePoints;
                PaddingSpec padding = (PaddingSpec) this.loyaltyInfo;
                StyleSpec style = (StyleSpec) this.uiState;
                JsonBodies.render(onClick, modifier, padding, style, composer, JsonBodies.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                ActionSink composer = (ActionSink) composerArg;
                HostState host = (HostState) this.pointsInput;
                IconSpec icon = (IconSpec) this.onUsePoints;
                CopyHandler onCopy = (CopyHandler) this.loyaltyInfo;
                ComposableContent scale = (ComposableContent) this.uiState;
                // As in kind 2, rendering always happens and changedArg is ignored, with
                // updateChangedFlags(3079) as flags.
                ContentHost.render(host, icon, onCopy, scale, composer, JsonBodies.updateChangedFlags(3079));
                return unit;
            }
            case 4: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RegisterViewModel viewModel = (RegisterViewModel) this.onUsePoints;
                    Action0 onClick = (Action0) this.loyaltyInfo;
                    MutableValueState firstState = (MutableValueState) this.pointsInput;
                    MutableValueState secondState = (MutableValueState) this.uiState;
                    // The action is rebuilt only when the view model instance or the click
                    // function changes. The two states are captured but not compared.
                    boolean changedInputs = composer.changedInstance(viewModel) | composer.changed(onClick);
                    Object action = composer.rememberedValue();
                    if (changedInputs || action == empty) {
                        action = new ActionTask(viewModel, onClick, firstState, secondState);
                        composer.updateRememberedValue(action);
                    }
                    // A rounded button with corner size 2 runs the remembered action and draws
                    // PosComponents.applyContent.
                    Buttons.button((NoArgFunction) action, null, false, Shapes.rounded(2.0f), null, null, null, null, PosComponents.applyContent, composer, 805306368, 502);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ActionSink composer = (ActionSink) composerArg;
                int changed = (Integer) changedArg;
                // The casts happen before the shouldExecute check, unlike the other branches, so a
                // wrong slot type throws even on a pass that would be skipped.
                RegisterViewModel viewModel = (RegisterViewModel) this.onUsePoints;
                SaleRecord sale = (SaleRecord) this.pointsInput;
                ArrayList tenders = (ArrayList) this.loyaltyInfo;
                RetailUiState state = (RetailUiState) this.uiState;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The row aligns to the start and the top, and its modifier comes from
                    // EmptyModifier.INSTANCE.
                    RowPolicy rowPolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocalMap();
                    UiModifier materialized = DeviceIdentity.modifierOf(composer, EmptyModifier.INSTANCE);

                    vm.c.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    CoroutineTimeouts.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    CoroutineTimeouts.set(NodeSetters.setLocalMap, composer, locals);
                    CoroutineTimeouts.set(NodeSetters.setKeyHash, composer, hashCode);
                    CoroutineTimeouts.runUpdate(composer, NodeSetters.keyHashApplier);
                    CoroutineTimeouts.set(NodeSetters.setModifier, composer, materialized);

                    // The confirm callback is rebuilt when the view model or the sale instance
                    // changes.
                    boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(sale);
                    Object confirm = composer.rememberedValue();
                    if (changedInputs || confirm == empty) {
                        confirm = new ViewModelLambda(17, viewModel, sale);
                        composer.updateRememberedValue(confirm);
                    }

                    NoArgFunction onConfirm = (NoArgFunction) confirm;
                    // Enabled only for a single cash tender whose selected quantities cover every sale line.
                    boolean enabled = false;
                    if (tenders.size() == 1) {
                        SaleTender tender = (SaleTender) (tenders.size() == 1 ? tenders.get(0) : null);
                        // A null tender or any non-CASH tender leaves the button disabled.
                        if ((tender != null ? tender.type : null) == TenderType.CASH) {
                            // Selected amounts are summed as ints across every line id. Only the
                            // totals are compared with the sale's line quantities, not each line
                            // on its own.
                            Iterable iterable = (Iterable) state.returnableByLineId.values();
                            int selectedTotal = 0;
                            for (Number number : (Iterable<Number>) iterable) {
                                selectedTotal += number.intValue();
                            }

                            Iterator iterator = sale.lines.iterator();
                            int lineTotal = 0;
                            while (iterator.hasNext()) {
                                lineTotal += ((SaleLine) iterator.next()).quantity;
                            }

                            // For example, selections 2 and 1 sum to 3 and line quantities 1 and 2
                            // sum to 3, so the button is enabled. Selections 2 and 0 sum to 2, so
                            // it stays disabled.
                            if (selectedTotal == lineTotal) {
                                enabled = true;
                            }
                        }
                    }

                    Widgets.textButton(onConfirm, null, enabled, null, null, null, PosComponents.confirmContent, composer, 805306368, 506);

                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object close = composer.rememberedValue();
                    if (viewModelChanged || close == empty) {
                        // A bound reference to the view model's closeSaleDetail, rebuilt only when
                        // the view model instance changes.
                        BoundMethodRef reference = new BoundMethodRef(0, viewModel, RegisterViewModel.class, "closeSaleDetail", "closeSaleDetail()V", 0, 10);
                        composer.updateRememberedValue(reference);
                        close = reference;
                    }

                    Widgets.textButton((NoArgFunction) ((CallableRef) close), null, false, null, null, null, PosComponents.closeContent, composer, 805306368, 510);
                    // Closes the row holding both buttons.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
