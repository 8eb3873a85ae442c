/*
 * Renders one of two session panels as a composable body that takes a content scope, an ActionSink
 * and change flags. The kind field is fixed by which constructor is used and picks either the
 * cash-opening panel or the operator login panel. Both panels read shared state holders. The pin
 * holder carries the typed text. The electronicEnabled holder carries a mode flag in kind 0 but a
 * selected operator id in kind 1. Every callback handed to a widget is stored with
 * rememberedValue/updateValue and rebuilt only when one of its inputs changes, and each startNode
 * or startGroup is matched by an endGroup so the sink's group structure stays balanced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

import kotlin.Unit;

public final class SessionScreen implements ThreeArgFunction {
    // 0: opening mode and initial fund; 1: operator selection and PIN
    public final int kind;
    /**
     * Source of busy, isUsable(), operators and enrollment; it is read on every invocation and
     * never written here.
     */
    public final RetailUiState session;
    /**
     * Text holder for the initial fund amount in kind 0 and for the operator PIN in kind 1; it is
     * also a key for most remembered callbacks.
     */
    public final StateHolder pin;
    public final RegisterViewModel callbacks;
    /**
     * Kind 0 casts its value to Boolean as a mode flag and kind 1 casts it to String to compare
     * with operator ids, so the holder's content must match the kind its constructor sets.
     */
    public final StateHolder electronicEnabled;

    /**
     * Builds kind 0; its signature differs from the other constructor only in the order of the
     * first two parameters, and that order is what picks the kind.
     */
    public SessionScreen(StateHolder pin, RetailUiState session, RegisterViewModel callbacks, StateHolder electronicEnabled) {
        kind = 0;
        this.pin = pin;
        this.session = session;
        this.callbacks = callbacks;
        this.electronicEnabled = electronicEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is stored yet in the slot, so each
        // callback is created on the first pass.
        EmptySlot empty = ComposerDefaults.EMPTY;
        StateHolder electronicEnabled = this.electronicEnabled;
        RegisterViewModel callbacks = this.callbacks;
        StateHolder pin = this.pin;
        RetailUiState session = this.session;
        switch (kind) {
            case 0:
                {
                    ContentScope scope = (ContentScope) p1;
                    ActionSink sink = (ActionSink) p2;
                    int flags = (Integer) p3;
                    // Throws NullPointerException for a null scope; the scope is otherwise unused.
                    scope.getClass();
                    // Runs the body unless the sink allows skipping. (flags & 0x11) != 16 is false
                    // only when bit 0x10 is set and bit 0x01 is clear: 16 gives false, 17 gives
                    // true. When the body is skipped, skipCurrentGroup keeps the prior output.
                    if (sink.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        uy1.b("MODALIDAD DE APERTURA", null, PosScreensKt.ColorSage, CoroutineTimeouts.textSize(13), ButtonStyle.filled, CoroutineTimeouts.fontScale(0.8), null, 0L, 0, false, 0,
                                0, null, sink, 102261126, 0, 261802);
                        Placement fill = Layouts.fill;
                        Spacing spacing = new Spacing(6.0F, new SpacedAlignment(0));
                        HorizontalAlignment start = Alignments.start;
                        LayoutPolicy rememberPolicy = MeasurePolicies.rememberPolicy(spacing, start, sink, 6);
                        int hashCode = Long.hashCode(sink.compositionKey);
                        LocalMap currentLocalMap = sink.currentLocalMap();
                        UiModifier modifierOf = DeviceIdentity.modifierOf(sink, fill);
                        NodeFactories.ctor.getClass();
                        NodeConstructor factory = NodeUpdaters.factory;
                        // Emits the row that holds both mode toggles. A new node is created only
                        // while the sink is inserting, otherwise the existing one is reused, and
                        // the setters below must follow so they apply to that node.
                        sink.startNode();
                        if (sink.inserting) {
                            sink.createNode(factory);
                        } else {
                            sink.useNode();
                        }
                        NodeSetter setPolicy = NodeUpdaters.setPolicy;
                        CoroutineTimeouts.set(setPolicy, sink, rememberPolicy);
                        NodeSetter setLocals = NodeUpdaters.setLocals;
                        CoroutineTimeouts.set(setLocals, sink, currentLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                        CoroutineTimeouts.set(setKeyHash, sink, keyHash);
                        NodeInitializer initializer = NodeUpdaters.initializer;
                        CoroutineTimeouts.initialize(sink, initializer);
                        NodeSetter setModifier = NodeUpdaters.setModifier;
                        CoroutineTimeouts.set(setModifier, sink, modifierOf);
                        boolean electronic = (Boolean) electronicEnabled.getValue();
                        RoundedShape shape = Shapes.rounded(2.0F);
                        UiModifier stroke = Borders.stroke(1.0F);
                        // The bitwise | evaluates every changed call on every pass instead of
                        // stopping at the first true one.
                        boolean changed = sink.changed(electronicEnabled) | sink.changed(pin);
                        Object onElectronic = sink.rememberedValue();
                        // Reuses the stored callback so the widget sees the same instance across
                        // passes; it is rebuilt only when a captured holder changed or nothing was
                        // stored yet.
                        if (changed || onElectronic == empty) {
                            onElectronic = new PairAction(14, electronicEnabled, pin);
                            sink.updateValue(onElectronic);
                        }
                        yi.b(electronic, (NoArgFunction) onElectronic, Buttons.primaryColors, stroke, false, shape, null, null, null, sink, 384, 3952);
                        // The cash toggle is selected exactly when the flag is false, so the two
                        // toggles are never selected together.
                        boolean cash = !(Boolean) electronicEnabled.getValue();
                        RoundedShape shape1 = Shapes.rounded(2.0F);
                        UiModifier stroke1 = Borders.stroke(1.0F);
                        boolean changed1 = sink.changed(electronicEnabled);
                        Object onCash = sink.rememberedValue();
                        if (changed1 || onCash == empty) {
                            onCash = new SingleAction(electronicEnabled, 14);
                            sink.updateValue(onCash);
                        }
                        yi.b(cash, (NoArgFunction) onCash, Buttons.accentColors, stroke1, false, shape1, null, null, null, sink, 384, 3952);
                        // Closes the row node opened by startNode above.
                        sink.endGroup(true);
                        // Cash mode adds the fund field and preset chips in a keyed group. The
                        // else branch opens and closes an empty group with a different key, so the
                        // composer can tell the two branches apart when the mode flips.
                        if (!(Boolean) electronicEnabled.getValue()) {
                            sink.startGroup(780646011);
                            String value = (String) pin.getValue();
                            boolean changed2 = sink.changed(pin);
                            Object onValueChange = sink.rememberedValue();
                            if (changed2 || onValueChange == empty) {
                                onValueChange = new TextFieldSetter(pin, 15);
                                sink.updateValue(onValueChange);
                            }
                            PosScreensKt.ActionButton(value, (OneArgFunction) onValueChange, "Fondo inicial disponible", sink, 384);
                            LayoutPolicy rememberPolicy2 = MeasurePolicies.rememberPolicy(new Spacing(6.0F, new SpacedAlignment(0)), start, sink, 6);
                            int hashCode2 = Long.hashCode(sink.compositionKey);
                            LocalMap currentLocalMap2 = sink.currentLocalMap();
                            UiModifier modifierOf2 = DeviceIdentity.modifierOf(sink, Placements.center);
                            // A second node, centered, holds the preset chips; it reuses the
                            // factory and setters fetched for the first row.
                            sink.startNode();
                            if (sink.inserting) {
                                sink.createNode(factory);
                            } else {
                                sink.useNode();
                            }
                            CoroutineTimeouts.set(setPolicy, sink, rememberPolicy2);
                            CoroutineTimeouts.set(setLocals, sink, currentLocalMap2);
                            CompositionHelpers.updateKeyHash(hashCode2, sink, setKeyHash, sink, initializer);
                            CoroutineTimeouts.set(setModifier, sink, modifierOf2);
                            sink.startGroup(-2006731385);
                            // preset amounts for the initial fund
                            Iterator iterator = ArrayHelpers.asList(new Long[]{20000L, 50000L, 100000L}).iterator();
                            // One chip per preset. Its callback is keyed on the pin holder and,
                            // through changedLong, on the amount, so each of the three chips keeps
                            // its own remembered callback.
                            while (iterator.hasNext()) {
                                long longValue = ((Number) iterator.next()).longValue();
                                boolean changed3 = sink.changed(pin) | sink.changedLong(longValue);
                                Object onPreset = sink.rememberedValue();
                                if (changed3 || onPreset == empty) {
                                    onPreset = new AmountPreset(longValue, pin, 1);
                                    sink.updateValue(onPreset);
                                }
                                Buttons.chip((NoArgFunction) onPreset, null, false, Shapes.rounded(2.0F), null, null, null,
                                        ContentLambdas.create(-1933213482, new AmountChipContent(1, longValue), sink), sink, 805306368, 502);
                            }
                            // Closes, in order, the chip loop group, the chip node and the
                            // cash-mode group.
                            sink.endGroup(false);
                            sink.endGroup(true);
                            sink.endGroup(false);
                        } else {
                            sink.startGroup(781008308);
                            sink.endGroup(false);
                        }
                        // The card text reads the flag again and follows the same mode choice as
                        // the toggles.
                        PosScreensKt.EmptyStateCard("Sesi\u00f3n comercial auditable",
                                ((Boolean) electronicEnabled.getValue()).booleanValue()
                                ? "El turno operar\u00e1 con medios electr\u00f3nicos. El efectivo seguir\u00e1 disponible s\u00f3lo si est\u00e1 habilitado."
                                : "El fondo quedar\u00e1 vinculado al operador y deber\u00e1 conciliarse al cierre.",
                                "\u2713", sink, 390);
                        // Opening is disabled while the session is busy or unusable. In cash mode
                        // it also needs an amount in the entered fund text (OpeningFund.amountOf).
                        boolean canOpen = !session.busy && session.isUsable() && ((Boolean) electronicEnabled.getValue() || OpeningFund.amountOf((String) pin.getValue()) != null);
                        // The open button fills the width at 54 units high, with a tint derived
                        // from a fixed color through ButtonTints.tintOf.
                        UiModifier height = Layouts.height(Layouts.fill, 54.0F);
                        RoundedShape buttonShape = Shapes.rounded(2.0F);
                        TintSet body = ButtonTints.body;
                        QuadLongValue colorOf = ButtonTints.tintOf(ColorValues.color(4278598503L), sink);
                        // The open callback is rebuilt when callbacks is a different instance or
                        // either holder changed. Variant 0 of SubmitAction is used here and
                        // variant 1 by the login button.
                        boolean changed4 = sink.changedInstance(callbacks) | sink.changed(electronicEnabled) | sink.changed(pin);
                        Object onOpen = sink.rememberedValue();
                        if (changed4 || onOpen == empty) {
                            onOpen = new SubmitAction(callbacks, electronicEnabled, pin, 0);
                            sink.updateValue(onOpen);
                        }
                        // canOpen only enables or disables the button; the remembered callback is
                        // the same either way.
                        Buttons.button((NoArgFunction) onOpen, height, canOpen, buttonShape, colorOf, null, null, null, Buttons.ghostColors, sink, 805306416, 480);
                    } else {
                        sink.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    ContentScope scope = (ContentScope) p1;
                    ActionSink sink = (ActionSink) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Same skip check as in kind 0.
                    if (sink.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        uy1.b("OPERADOR", null, PosScreensKt.ColorSage, CoroutineTimeouts.textSize(12), ButtonStyle.outlined, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597830,
                                0, 262058);
                        sink.startGroup(-2121856543);
                        // Only active operators are listed. They are first copied into a new list,
                        // which is then walked by index. With no active operators no surface is
                        // emitted, but the group is still opened and closed.
                        Iterable operators = session.operators;
                        ArrayList selectedOperators = new ArrayList<>();
                        for (Object next : operators) {
                            if (((OperatorRecord) next).active) {
                                selectedOperators.add(next);
                            }
                        }
                        int size = selectedOperators.size();
                        int index = 0;
                        while (index < size) {
                            Object next = selectedOperators.get(index);
                            index++;
                            OperatorRecord operator = (OperatorRecord) next;
                            Placement fill = Layouts.fill;
                            boolean changed = sink.changed(electronicEnabled) | sink.changedInstance(operator);
                            Object onSelect = sink.rememberedValue();
                            if (changed || onSelect == empty) {
                                // Each operator gets its own selection callback, keyed on the
                                // operator instance and the electronicEnabled holder.
                                onSelect = new OperatorSelect(operator, electronicEnabled, 0);
                                sink.updateValue(onSelect);
                            }
                            UiModifier clickable = HandlerInvoker.clickable(fill, false, null, null, (NoArgFunction) onSelect, 15);
                            // The surface takes the first color when the holder's String matches
                            // this operator's operatorId and the second otherwise, which marks the
                            // current selection.
                            long color = ColorValues.color(DeviceIdentity.matches((String) electronicEnabled.getValue(), operator.operatorId) ? 4292668149L : 4294178037L);
                            Surfaces.surface(clickable, Shapes.rounded(4.0F), color, 0L, 0.0F, RoomTransactions.contentColor(sink), ContentLambdas.create(744122652, new OperatorContent(operator, 0), sink), sink,
                                    12582912, 56);
                        }
                        sink.endGroup(false);
                        String value = (String) pin.getValue();
                        boolean changed1 = sink.changed(pin);
                        Object onPinChange = sink.rememberedValue();
                        if (changed1 || onPinChange == empty) {
                            onPinChange = new TextFieldSetter(pin, 16);
                            sink.updateValue(onPinChange);
                        }
                        PosScreensKt.SectionCard(value, (OneArgFunction) onPinChange, "PIN de operador", sink, 384);
                        // Login needs the session not busy and at least four PIN characters: "123"
                        // disables the button and "1234" enables it. Unlike canOpen, isUsable() is
                        // not checked here.
                        boolean canLogin = !session.busy && ((String) pin.getValue()).length() >= 4;
                        Placement fill = Layouts.fill;
                        UiModifier height = Layouts.height(fill, 52.0F);
                        RoundedShape loginShape = Shapes.rounded(4.0F);
                        boolean changed2 = sink.changedInstance(callbacks) | sink.changed(electronicEnabled) | sink.changed(pin);
                        Object onLogin = sink.rememberedValue();
                        if (changed2 || onLogin == empty) {
                            onLogin = new SubmitAction(callbacks, electronicEnabled, pin, 1);
                            sink.updateValue(onLogin);
                        }
                        Buttons.button((NoArgFunction) onLogin, height, canLogin, loginShape, null, null, null, null, Buttons.defaultColors, sink, 805306416, 496);
                        // A node with top arrangement holds the register name and license line,
                        // built with the same create-or-reuse sequence as in kind 0.
                        LayoutPolicy rememberPolicy = MeasurePolicies.rememberPolicy(Arrangements.top, Alignments.start, sink, 6);
                        int hashCode = Long.hashCode(sink.compositionKey);
                        LocalMap currentLocalMap = sink.currentLocalMap();
                        UiModifier modifierOf = DeviceIdentity.modifierOf(sink, fill);
                        NodeFactories.ctor.getClass();
                        NodeConstructor factory = NodeUpdaters.factory;
                        sink.startNode();
                        if (sink.inserting) {
                            sink.createNode(factory);
                        } else {
                            sink.useNode();
                        }
                        CoroutineTimeouts.set(NodeUpdaters.setPolicy, sink, rememberPolicy);
                        CoroutineTimeouts.set(NodeUpdaters.setLocals, sink, currentLocalMap);
                        Integer keyHash = hashCode;
                        CoroutineTimeouts.set(NodeUpdaters.setKeyHash, sink, keyHash);
                        CoroutineTimeouts.initialize(sink, NodeUpdaters.initializer);
                        CoroutineTimeouts.set(NodeUpdaters.setModifier, sink, modifierOf);
                        EnrollmentRecord enrollment = session.enrollment;
                        String drawerName;
                        // Falls back to "Caja" when there is no enrollment or its registerId is
                        // null; the assignment inside the condition only runs when enrollment is
                        // not null.
                        if (enrollment == null || (drawerName = enrollment.registerId) == null) {
                            drawerName = "Caja";
                        }
                        uy1.b(drawerName, null, PosScreensKt.ColorSage, CoroutineTimeouts.textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24960, 0, 262122);
                        // License text and color both follow isUsable(): ColorTeal when usable,
                        // ColorSnow otherwise.
                        uy1.b(session.isUsable() ? "Licencia activa" : "Licencia restringida", null, session.isUsable() ? PosScreensKt.ColorTeal : PosScreensKt.ColorSnow,
                                CoroutineTimeouts.textSize(13), ButtonStyle.outlined, 0L, null, 0L, 0, false, 0, 0, null, sink, 1597440, 0, 262058);
                        // Closes the node holding the register name and license text.
                        sink.endGroup(true);
                    } else {
                        sink.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1; passing RetailUiState first is what selects the operator login panel.
     */
    public SessionScreen(RetailUiState session, StateHolder pin, RegisterViewModel callbacks, StateHolder electronicEnabled) {
        kind = 1;
        this.session = session;
        this.pin = pin;
        this.callbacks = callbacks;
        this.electronicEnabled = electronicEnabled;
    }
}
