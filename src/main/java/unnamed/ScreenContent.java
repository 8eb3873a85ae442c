/*
 * Renders one of two composable screen sections into the ActionSink given to invoke, chosen by
 * which constructor built the instance. Variant 0 draws a 68-high header row: on the left the
 * location and terminal labels, on the right a status row with the sync count, terminal state,
 * active operator, a menu button with its dropdown and a sign-out button. Variant 1 draws a coupon
 * column with help text, a code field bound to the state value, and one row per active coupon with
 * a remove button. Both read uiState for content, send actions to viewModel and keep the menu flag
 * or coupon code in state.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

import kotlin.Unit;

public final class ScreenContent implements TwoArgLambda {

    public final int variant;
    public final RetailUiState uiState;
    public final RegisterViewModel viewModel;
    public final StateValue state;

    /**
     * Picks variant 0, the header; state holds the menu's expanded flag.
     */
    public ScreenContent(RetailUiState uiState, RegisterViewModel viewModel, StateValue stateHolder) {
        this.variant = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.state = stateHolder;
    }

    /**
     * Picks variant 1, the coupon panel; state holds the typed coupon code.
     */
    public ScreenContent(StateValue stateHolder, RetailUiState uiState, RegisterViewModel viewModel) {
        this.variant = 1;
        this.state = stateHolder;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int token = this.variant;
        Unit unit = Unit.INSTANCE;
        // These shared values are read once here and used by both branches.
        LayoutToken spaceBetween = Arrangements.spaceBetween;
        UiModifierRoot root = UiModifierRoot.INSTANCE;
        LayoutToken empty = ComposerSlots.empty;
        RetailUiState uiState = this.uiState;
        StateValue state = this.state;

        switch (token) {

            case 0: {

                ActionSink k = (ActionSink) obj;
                int definitions = (Integer) obj2;
                long alertColor = UiKit.alertColor;
                long okColor = UiKit.okColor;

                // The low two bits of the mask feed needsUpdate; when it returns false, the whole
                // header is skipped.
                if (k.needsUpdate(definitions & 1, (definitions & 3) != 2)) {

                    // The outer row fills the width at 68 high with paddingDefaults(18, 0).
                    UiModifier mod1 = StateNode.paddingDefaults(SizeModifiers.height(SizeModifiers.fillMaxWidth, 68.0F), 18.0F, 0.0F, 2);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // spaceBetween pushes the label column and the status row to opposite ends,
                    // both centered vertically.
                    RowPolicy topRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, k, 54);
                    int hash = Long.hashCode(k.compositeKeyHash);
                    LocalValueMap map1 = k.getCurrentCompositionLocalMap();
                    UiModifier mod2 = ObjectUtils.materialize(k, mod1);

                    UiNodes.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;

                    // Every node follows the same order: open a group, create or reuse the node,
                    // then set the measure policy, locals, key hash and modifier before emitting
                    // its children.
                    k.startReplaceableGroup();
                    if (k.inserting) {
                        k.createNode(nodeConstructor);
                    } else {
                        k.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeSupport.set(setMeasurePolicy, k, topRowPolicy);

                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeSupport.set(setLocalMap, k, map1);

                    Integer hashValue = hash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    ComposeSupport.set(setKeyHash, k, hashValue);

                    HashApplier keyHashApplier = NodeSetters.keyHashApplier;
                    ComposeSupport.applyHash(k, keyHashApplier);

                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeSupport.set(setModifier, k, mod2);

                    // The left column stacks the header label over the store and terminal line,
                    // top-aligned and start-aligned.
                    ColumnPolicy col1 = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, k, 0);
                    int hash1 = Long.hashCode(k.compositeKeyHash);
                    LocalValueMap map2 = k.getCurrentCompositionLocalMap();
                    UiModifier mod3 = ObjectUtils.materialize(k, root);

                    k.startReplaceableGroup();
                    if (k.inserting) {
                        k.createNode(nodeConstructor);
                    } else {
                        k.useNode();
                    }

                    ComposeSupport.set(setMeasurePolicy, k, col1);
                    ComposeSupport.set(setLocalMap, k, map2);
                    HashUtils.updateKeyHash(hash1, k, setKeyHash, k, keyHashApplier);
                    ComposeSupport.set(setModifier, k, mod3);

                    long mutedColor = UiKit.mutedColor;
                    long labelSize = ComposeSupport.sp(13);
                    TextWeight strong = TextWeight.strong;

                    uy1.b("UBICACIÓN / TERMINAL", null, mutedColor, labelSize, strong, ComposeSupport.spFromDouble(0.9), null, 0L, 0, false, 0, 0, null, k, 102261126, 0, 261802);

                    // Any of these may be null; each label below has its own fallback.
                    EnrollmentRecord employee = uiState.enrollment;
                    OperatorRecord operator = uiState.operator;
                    RegisterSnapshot sync = uiState.snapshot;

                    String storeTag;
                    // A null enrollment or store id shows "TIENDA". Otherwise underscores become
                    // spaces and letters are upper-cased, so "north_01" becomes "NORTH 01".
                    if (employee == null || (storeTag = employee.storeId) == null) {
                        storeTag = "TIENDA";
                    } else {
                        storeTag = storeTag.replace('_', ' ');
                        storeTag = storeTag.toUpperCase(Locale.ROOT);
                    }

                    String registerTag;
                    // The register id follows the same rule, with "CAJA" as its fallback.
                    if (employee == null || (registerTag = employee.registerId) == null) {
                        registerTag = "CAJA";
                    } else {
                        registerTag = registerTag.replace('_', ' ');
                        registerTag = registerTag.toUpperCase(Locale.ROOT);
                    }

                    // The two tags are joined with a spaced middle dot, e.g. "NORTH 01  ·  CAJA".
                    uy1.b(HashUtils.join3(storeTag, "  ·  ", registerTag), null, 0L, ComposeSupport.sp(12), strong, 0L, null, 0L, 0, false, 0, 0, null, k, 1597440, 0, 262062);

                    // Closes the label column; the status row below is still inside the outer row.
                    k.endGroup(true);

                    UiModifier rowFill = SizeModifiers.fillFraction(root, 1.0f);

                    // The status row lays its items from the start, centered vertically.
                    RowPolicy statusRowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, k, 48);
                    int hash3 = Long.hashCode(k.compositeKeyHash);
                    LocalValueMap map4 = k.getCurrentCompositionLocalMap();
                    UiModifier mod5 = ObjectUtils.materialize(k, rowFill);

                    k.startReplaceableGroup();
                    if (k.inserting) {
                        k.createNode(nodeConstructor);
                    } else {
                        k.useNode();
                    }

                    ComposeSupport.set(setMeasurePolicy, k, statusRowPolicy);
                    ComposeSupport.set(setLocalMap, k, map4);
                    HashUtils.updateKeyHash(hash3, k, setKeyHash, k, keyHashApplier);
                    ComposeSupport.set(setModifier, k, mod5);

                    // A null snapshot counts as zero pending. Zero shows "AL DÍA" in okColor,
                    // while 4 shows "4 PENDIENTE(S)" in alertColor.
                    UiKit.statusItem("SINCRONIZACIÓN",
                            (sync != null ? sync.pendingCount : 0) == 0 ? "AL DÍA"
                            : String.valueOf(sync != null ? Integer.valueOf(sync.pendingCount) : null) + " PENDIENTE(S)",
                            (sync != null ? sync.pendingCount : 0) == 0 ? okColor : alertColor, k, 6);

                    // Each divider box takes a 0.52 fraction of the available size between status
                    // items.
                    UiModifier divBox = SizeModifiers.fillFraction(root, 0.52f);
                    long strokeColor = UiKit.dividerColor;
                    Controls.divider(divBox, 0.0f, strokeColor, k, 390);

                    // The text and its color both come from isUsable, so they switch together.
                    String terminalStatus = uiState.isUsable() ? "●  OPERATIVA" : "●  RESTRINGIDA";
                    long statusColor = uiState.isUsable() ? okColor : alertColor;

                    UiKit.statusItem("ESTADO DE TERMINAL", terminalStatus, statusColor, k, 6);

                    UiModifier divBox2 = SizeModifiers.fillFraction(root, 0.52f);
                    Controls.divider(divBox2, 0.0f, strokeColor, k, 390);

                    String operatorName;
                    // A missing operator or name falls back to "OPERADOR"; a real name is
                    // upper-cased.
                    if (operator == null || (operatorName = operator.displayName) == null) {
                        operatorName = "OPERADOR";
                    } else {
                        operatorName = operatorName.toUpperCase(Locale.ROOT);
                    }

                    OperatorRole operatorRole;
                    String roleLabel;
                    // The role shows role.name(), or an empty string when absent, so a null
                    // operator yields "OPERADOR · ".
                    if (operator == null || (operatorRole = operator.role) == null || (roleLabel = operatorRole.name()) == null) {
                        roleLabel = "";
                    }

                    UiKit.statusItem("OPERADOR ACTIVO", HashUtils.join3(operatorName, " · ", roleLabel), UiKit.accentColor, k, 390);

                    // A box padded 10 through paddingSides holds the menu button and its dropdown.
                    UiModifier paddingMod = StateNode.paddingSides(root, 10.0f, 0.0f, 0.0f, 14);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);

                    int hash5 = Long.hashCode(k.compositeKeyHash);
                    LocalValueMap map6 = k.getCurrentCompositionLocalMap();
                    UiModifier mod7 = ObjectUtils.materialize(k, paddingMod);

                    k.startReplaceableGroup();
                    if (k.inserting) {
                        k.createNode(nodeConstructor);
                    } else {
                        k.useNode();
                    }

                    ComposeSupport.set(setMeasurePolicy, k, boxPolicy);
                    ComposeSupport.set(setLocalMap, k, map6);
                    HashUtils.updateKeyHash(hash5, k, setKeyHash, k, keyHashApplier);
                    ComposeSupport.set(setModifier, k, mod7);

                    ContentPadding defaultPadding = ButtonDefaultsSupport.contentPadding;
                    // The button colors are built from one fixed ARGB value; the shape has 3-unit
                    // rounded corners.
                    ButtonColorSet buttonColors = ButtonDefaultsSupport.colors(ColorUtils.fromArgb(4280758587L), k);
                    RoundedShape buttonShape = Shapes.rounded(3.0f);

                    UiModifier menuButton = SizeModifiers.height(root, 48.0f);
                    ContentPadding btnPadding = StateNode.paddingValues(2, 14.0f);

                    // The toggle action is remembered: it is built only when the slot is empty and
                    // reused on later passes, since it depends only on state1.
                    Object toggleAction = k.rememberedValue();
                    StateValue state1 = state;

                    if (toggleAction == empty) {
                        toggleAction = new PaymentStateAction(state1, 26);
                        k.updateRememberedValue(toggleAction);
                    }

                    // The menu button is 48 high with content padding of 14.
                    Controls.button((Action0) toggleAction, menuButton, false, buttonShape, buttonColors, null, null, btnPadding, Controls.menuButtonContent, k, 817889334, 356);

                    boolean expanded = (Boolean) state1.getValue();
                    // onDismiss is remembered the same way, while expanded is read from state1 on
                    // every pass.
                    Object onDismiss = k.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new PaymentStateAction(state1, 27);
                        k.updateRememberedValue(onDismiss);
                    }

                    UiModifier menuWidth = SizeModifiers.width(root, 250.0f);
                    RegisterViewModel eventSink = this.viewModel;
                    // The menu content captures viewModel and state and goes through
                    // rememberLambda under a fixed key.
                    ScreenContentLambda actions = new ScreenContentLambda(eventSink, state1);
                    Object menuContent = LambdaSupport.rememberLambda(-1709113820, actions, k);
                    Menus.dropdown(expanded, (Action0) onDismiss, menuWidth, 0L, null, null, null, 0L, 0.0f, menuContent, k, 432);

                    // Closes the menu box; the sign-out button that follows sits directly in the
                    // status row.
                    k.endGroup(true);

                    // The sign-out reference is rebuilt when the view model instance changes, so
                    // the button never calls signOut on an older instance.
                    boolean invalidated = k.changedInstance(eventSink);

                    Object signOutRef = k.rememberedValue();
                    if (invalidated || signOutRef == empty) {
                        signOutRef = new BoundMethodRef(0, eventSink, RegisterViewModel.class, "signOut", "signOut()V", 0, 14);
                        k.updateRememberedValue(signOutRef);
                    }
                    CallableRef signOut = (CallableRef) signOutRef;

                    RoundedShape logoutShape = Shapes.rounded(3.0f);
                    // The sign-out button is 48 high, padded 8 through paddingSides, with content
                    // padding of 13.
                    UiModifier logoutModifier = SizeModifiers.height(StateNode.paddingSides(root, 8.0f, 0.0f, 0.0f, 14), 48.0f);
                    ContentPadding logoutPadding = StateNode.paddingValues(2, 13.0f);

                    Controls.outlinedButton((Action0) signOut, logoutModifier, false, logoutShape, null, null, logoutPadding, Controls.signOutContent, k, 817889328, 372);

                    // These two ends close the status row and then the outer row, balancing the
                    // groups opened at the start of the header.
                    k.endGroup(true);

                    k.endGroup(true);
                } else {
                    // Runs when needsUpdate returns false, leaving the header's existing nodes in
                    // place.
                    k.skipToGroupEnd();
                }

                return unit;
            }

            default: {

                ActionSink k2 = (ActionSink) obj;
                int definitions2 = (Integer) obj2;

                if (k2.needsUpdate(definitions2 & 1, (definitions2 & 3) != 2)) {

                    // The coupon column spaces its children 10 apart.
                    Spacing spaced = new Spacing(10.0f, new RuntimeHelpers(0));

                    ColumnPolicy colPolicy = ColumnPolicies.columnPolicy(spaced, Alignments.start, k2, 6);
                    int hash6 = Long.hashCode(k2.compositeKeyHash);
                    LocalValueMap map7 = k2.getCurrentCompositionLocalMap();

                    UiModifier mod8 = ObjectUtils.materialize(k2, root);

                    UiNodes.companion.getClass();
                    NodeConstructor nodeConstructor2 = NodeSetters.nodeConstructor;

                    k2.startReplaceableGroup();
                    if (k2.inserting) {
                        k2.createNode(nodeConstructor2);
                    } else {
                        k2.useNode();
                    }

                    ComposeSupport.set(NodeSetters.setMeasurePolicy, k2, colPolicy);
                    ComposeSupport.set(NodeSetters.setLocalMap, k2, map7);
                    Integer hashValue6 = hash6;
                    ComposeSupport.set(NodeSetters.setKeyHash, k2, hashValue6);
                    ComposeSupport.applyHash(k2, NodeSetters.keyHashApplier);
                    ComposeSupport.set(NodeSetters.setModifier, k2, mod8);

                    // The help text is drawn in mutedColor at sp(12).
                    uy1.b("El motor validará vigencia, objetivo, prioridad y compatibilidad de la regla.", null, UiKit.mutedColor, ComposeSupport.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, k2, 24966, 0, 262122);

                    // The field shows state's current text; its change callback is rebuilt
                    // whenever state changes or the slot is empty.
                    String codeValue = (String) state.getValue();
                    boolean cacheKey = k2.changed(state);
                    Object codeAction = k2.rememberedValue();

                    if (cacheKey || codeAction == empty) {
                        codeAction = new CouponCodeAction(state, 8);
                        k2.updateRememberedValue(codeAction);
                    }

                    // The field is labeled "Código de cupón".
                    UiKit.textField(codeValue, (OneArgLambda) codeAction, "Código de cupón", k2, 384);

                    // Wraps the variable-length coupon list in its own group under a fixed key;
                    // endGroup(false) closes it after the loop.
                    k2.startReplaceGroup(1935642178);

                    // activeCoupons goes through CollectionUtils.toList; an empty list draws no
                    // rows, leaving only the help text and the field.
                    for (String label : (List<String>) CollectionUtils.toList((Iterable) uiState.activeCoupons)) {

                        FillModifier rowModifier = SizeModifiers.fillMaxWidth;
                        // Each coupon row spreads its label and remove button to opposite ends.
                        RowPolicy couponRowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignments.centerVertically, k2, 54);
                        int hash7 = Long.hashCode(k2.compositeKeyHash);
                        LocalValueMap map8 = k2.getCurrentCompositionLocalMap();

                        UiModifier rowMod = ObjectUtils.materialize(k2, rowModifier);

                        UiNodes.companion.getClass();
                        NodeConstructor nodeConstructor3 = NodeSetters.nodeConstructor;

                        k2.startReplaceableGroup();
                        if (k2.inserting) {
                            k2.createNode(nodeConstructor3);
                        } else {
                            k2.useNode();
                        }

                        ComposeSupport.set(NodeSetters.setMeasurePolicy, k2, couponRowPolicy);
                        ComposeSupport.set(NodeSetters.setLocalMap, k2, map8);
                        Integer hashValue7 = hash7;
                        ComposeSupport.set(NodeSetters.setKeyHash, k2, hashValue7);
                        ComposeSupport.applyHash(k2, NodeSetters.keyHashApplier);
                        ComposeSupport.set(NodeSetters.setModifier, k2, rowMod);

                        uy1.b(label, null, 0L, 0L, TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null, k2, 1572864, 0, 262078);

                        RegisterViewModel eventSink = this.viewModel;
                        // Using | rather than || makes both checks run on every pass, keeping the
                        // check sequence stable. The action is rebuilt when the view model or
                        // label changes, so each row's button carries its own label.
                        boolean captured = k2.changedInstance(eventSink) | k2.changed(label);
                        Object removeAction = k2.rememberedValue();

                        if (captured || removeAction == empty) {
                            removeAction = new CouponClearAction(23, eventSink, label);
                            k2.updateRememberedValue(removeAction);
                        }

                        Controls.iconButton((Action0) removeAction, null, false, null, null, null, Controls.removeIconContent, k2, 805306368, 510);

                        // Closes this coupon's row before the next one opens.
                        k2.endGroup(true);
                    }

                    k2.endGroup(false);
                    // Closes the coupon column.
                    k2.endGroup(true);
                } else {
                    k2.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
