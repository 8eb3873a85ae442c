/*
 * Runs one of two submit paths chosen by kind, which each constructor fixes. Kind 0 launches
 * AdjustInventoryCoroutine; kind 1 launches either SaleCoroutine or DiscountAuthCoroutine. The
 * constructors take callback in different positions and types, a pt0 for kind 0 and a b60 for kind
 * 1, and a() casts it to match. In kind 0 the states are read as item code, movement type,
 * quantity, staff id, reason, reference and PIN.
 */
package unnamed;

public final class InputSubmitAction implements b60 {
    public final int kind;
    public final RegisterViewModel viewModel;
    public final Object callback;
    public final pt0 textState;
    public final pt0 typeState;
    public final pt0 amountState;
    public final pt0 reasonState;
    public final pt0 codeState;
    public final pt0 noteState;

    public InputSubmitAction(RegisterViewModel viewModel, pt0 textState, pt0 typeState, pt0 amountState, pt0 reasonState, pt0 codeState, pt0 noteState, pt0 callback) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.textState = textState;
        this.typeState = typeState;
        this.amountState = amountState;
        this.reasonState = reasonState;
        this.codeState = codeState;
        this.noteState = noteState;
        this.callback = callback;
    }

    public InputSubmitAction(RegisterViewModel viewModel, b60 callback, pt0 textState, pt0 typeState, pt0 amountState, pt0 reasonState, pt0 codeState, pt0 noteState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.callback = callback;
        this.textState = textState;
        this.typeState = typeState;
        this.amountState = amountState;
        this.reasonState = reasonState;
        this.codeState = codeState;
        this.noteState = noteState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        l32 unit = l32.a;
        tr1 noteState = this.noteState;
        tr1 codeState = this.codeState;
        tr1 reasonState = this.reasonState;
        tr1 amountState = this.amountState;
        tr1 typeState = this.typeState;
        tr1 textState = this.textState;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                {
                    pt0 callbackState = (pt0) callback;
                    // textState, after js1.c0, gives the item code. amountState is converted by
                    // qs1.J with 10, and a null result ends the action without launching anything.
                    String itemCode = js1.c0((String) textState.getValue()).toString();
                    MovementType movementType = (MovementType) typeState.getValue();
                    String quantityText = (String) amountState.getValue();
                    quantityText.getClass();
                    Number number = qs1.J(10, quantityText);
                    if (number != null) {
                        int quantity = number.intValue();
                        String staffId = (String) reasonState.getValue();
                        String reason = (String) codeState.getValue();
                        String reference = (String) noteState.getValue();
                        String pin = (String) callbackState.getValue();
                        RegisterViewModel viewModel = this.viewModel;
                        // Each getClass call throws NullPointerException on a null value, so no
                        // coroutine is launched with a null argument.
                        viewModel.getClass();
                        itemCode.getClass();
                        movementType.getClass();
                        staffId.getClass();
                        reason.getClass();
                        reference.getClass();
                        pin.getClass();
                        viewModel.launch(new AdjustInventoryCoroutine(viewModel, reference, pin, staffId, reason, itemCode, movementType, quantity, null));
                        // The PIN state is cleared only after launch returns, and only on this
                        // path.
                        callbackState.setValue("");
                    } else {
                        // On a null quantity va.q is called with the message. If that call
                        // returns, a() returns null instead of l32.a and the PIN is kept.
                        va.q("Required value was null.");
                        unit = null;
                    }
                    return unit;
                }
            default:
                {
                    b60 callbackAction = (b60) callback;
                    // Here textState holds a Boolean. True launches SaleCoroutine with the amount
                    // from amountState; false launches DiscountAuthCoroutine with the quantity
                    // from noteState.
                    boolean flag = (Boolean) textState.getValue();
                    RegisterViewModel viewModel = this.viewModel;
                    if (flag) {
                        String type = (String) typeState.getValue();
                        // Long.parseLong throws NumberFormatException on empty or non-numeric text
                        // such as 12a, and "250" gives 250. Nothing is launched on failure.
                        long amount = Long.parseLong((String) amountState.getValue());
                        String reason = (String) reasonState.getValue();
                        String reference = (String) codeState.getValue();
                        viewModel.getClass();
                        type.getClass();
                        reason.getClass();
                        reference.getClass();
                        RegisterViewModel owner;
                        (owner = viewModel).launch(new SaleCoroutine(amount, owner, reason, reference, type, null));
                    } else {
                        // Integer.parseInt likewise throws on bad text and on values above
                        // 2147483647, before any launch.
                        int quantity = Integer.parseInt((String) noteState.getValue());
                        String reason = (String) reasonState.getValue();
                        String reference = (String) codeState.getValue();
                        viewModel.getClass();
                        reason.getClass();
                        reference.getClass();
                        viewModel.launch(new DiscountAuthCoroutine(quantity, viewModel, reason, reference, null));
                    }
                    // callbackAction.a() runs after either launch, but not if parsing threw.
                    callbackAction.a();
                    return unit;
                }
        }
    }
}
