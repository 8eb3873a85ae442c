/*
 * Builds the next-action panel for a finished sale from a RetailUiState, a RegisterViewModel and a
 * share callback. The constructors differ only in mode. The three-argument one gives mode 0, which
 * emits the panel itself. The four-argument one gives mode 1, whose d hands the same three values
 * to PosScreensKt.NextActionPanel. In mode 0 the share and reprint rows appear only when a receipt
 * exists, and the return row only when a last sale exists; two buttons always follow them.
 */
package unnamed;

public final class ReceiptActions implements q60
{

	public final int mode;

	public ReceiptActions(RetailUiState state, RegisterViewModel viewModel, m60 onAction)
	{
		mode = 0;
		this.state = state;
		this.viewModel = viewModel;
		this.onAction = onAction;
	}

	public ReceiptActions(RetailUiState state, RegisterViewModel viewModel, m60 onAction, int i)
	{
		mode = 1;
		this.state = state;
		this.viewModel = viewModel;
		this.onAction = onAction;
	}


	    @Override
	    public final Object d(Object obj, Object obj2) {
	        int i = this.mode;
	        l32 unit = l32.a;
	        m60 onShare = this.onAction;
	        RetailUiState retailUiState = this.state;
	        switch (i) {
	            case 0: {
	                k70 actionSink = (k70) obj;
	                int i2 = ((Integer) obj2).intValue();
	                // Content is emitted only when S returns true for the flag bits; otherwise V
	                // is called and the unit is returned.
	                if (actionSink.S(i2 & 1, (i2 & 3) != 2)) {
	                    u10 fillSize = up1.c;
	                    ed alignment = y71.r;
	                    qk columnPolicy = ok.a(bb.b, alignment, actionSink, 0);
	                    int keyHash = Long.hashCode(actionSink.T);
	                    o21 compositionLocalMapCurrent = actionSink.l();
	                    cr0 composed = xd0.T(actionSink, fillSize);
	                    vm.c.getClass();
	                    on nodeFactory = um.b;
	                    // The outer and inner containers follow the same sequence: d0, then k with
	                    // the node factory when the sink's S field is true or n0 when it is false,
	                    // then the policy, locals, key hash and modifier setters.
	                    actionSink.d0();
	                    if (actionSink.S) {
	                        actionSink.k(nodeFactory);
	                    } else {
	                        actionSink.n0();
	                    }
	                    NodeSetter setPolicy = um.e;
	                    sf0.D(setPolicy, actionSink, columnPolicy);
	                    NodeSetter setLocals = um.d;
	                    sf0.D(setLocals, actionSink, compositionLocalMapCurrent);
	                    Integer boxedKeyHash = keyHash;
	                    NodeSetter setKeyHash = um.f;
	                    sf0.D(setKeyHash, actionSink, boxedKeyHash);
	                    NodeSetter applyKeyHash = um.g;
	                    sf0.C(actionSink, applyKeyHash);
	                    NodeSetter setModifier = um.c;
	                    sf0.D(setModifier, actionSink, composed);
	                    PosScreensKt.SectionTitle("SIGUIENTE ACCIÓN", "Selecciona el flujo operativo", actionSink, 54);
	                    // The inner container builds its own policy, locals, key hash and
	                    // modifier, but reuses the node factory and the setters taken for the
	                    // outer one.
	                    cr0 padded = np0.J(fillSize, 14.0f);
	                    qk optionsPolicy = ok.a(new za(8.0f, new va(0)), alignment, actionSink, 6);
	                    int optionsKeyHash = Long.hashCode(actionSink.T);
	                    o21 optionsLocals = actionSink.l();
	                    cr0 optionsComposed = xd0.T(actionSink, padded);
	                    actionSink.d0();
	                    if (actionSink.S) {
	                        actionSink.k(nodeFactory);
	                    } else {
	                        actionSink.n0();
	                    }
	                    sf0.D(setPolicy, actionSink, optionsPolicy);
	                    sf0.D(setLocals, actionSink, optionsLocals);
	                    // ty0.t receives the key hash with the same two setters that the outer
	                    // container passes separately through sf0.D and sf0.C.
	                    ty0.t(optionsKeyHash, actionSink, setKeyHash, actionSink, applyKeyHash);
	                    sf0.D(setModifier, actionSink, optionsComposed);
	                    PrintJob receipt = retailUiState.receipt;
	                    RegisterViewModel registerViewModel = this.viewModel;
	                    al1 empty = bn.a;
	                    // Each branch starts with a0 and its own integer key and ends with
	                    // p(false), so with no receipt the group is opened and closed with nothing
	                    // inside.
	                    if (receipt == null) {
	                        actionSink.a0(1809439701);
	                        actionSink.p(false);
	                    } else {
	                        actionSink.a0(1809439702);
	                        // The share action is rebuilt only when f reports a change in onShare
	                        // or receipt, or when P returns the bn.a marker; otherwise the stored
	                        // BoundAction is reused.
	                        boolean boolChanged = actionSink.f(onShare) | actionSink.f(receipt);
	                        Object remembered = actionSink.P();
	                        if (boolChanged || remembered == empty) {
	                            remembered = new BoundAction(15, onShare, receipt);
	                            actionSink.k0(remembered);
	                        }
	                        PosScreensKt.NumberedActionRow("COMPARTIR COMPROBANTE", "Enviar por una aplicación autorizada", "01", (b60) remembered, actionSink, 438);
	                        boolean boolChanged2 = actionSink.h(registerViewModel);
	                        Object remembered2 = actionSink.P();
	                        if (boolChanged2 || remembered2 == empty) {
	                            // The reprint row binds RegisterViewModel.reprintReceipt through a
	                            // function reference, rebuilt only when h reports a different view
	                            // model.
	                            remembered2 = new BoundFunctionReference(0, registerViewModel, RegisterViewModel.class, "reprintReceipt", "reprintReceipt()V", 0, 11);
	                            actionSink.k0(remembered2);
	                        }
	                        PosScreensKt.NumberedActionRow("REIMPRIMIR", "Impresora configurada en terminal", "02", (b60) remembered2, actionSink, 438);
	                        actionSink.p(false);
	                    }
	                    // Both branches start with a0 and share the single p(false) that follows
	                    // them, so the return row appears only when lastSale is non-null.
	                    if (retailUiState.lastSale != null) {
	                        actionSink.a0(1582400237);
	                        boolean boolChanged3 = actionSink.h(registerViewModel);
	                        Object remembered3 = actionSink.P();
	                        if (boolChanged3 || remembered3 == empty) {
	                            remembered3 = new BoundFunctionReference(0, registerViewModel, RegisterViewModel.class, "returnLastSale", "returnLastSale()V", 0, 12);
	                            actionSink.k0(remembered3);
	                        }
	                        PosScreensKt.NumberedActionRow("DEVOLUCIÓN", "Requiere autorización y trazabilidad", "03", (b60) remembered3, actionSink, 438);
	                    } else {
	                        actionSink.a0(1809859349);
	                    }
	                    actionSink.p(false);
	                    ag0.b(actionSink, new yh0(1.0f, true));
	                    boolean boolChanged4 = actionSink.h(registerViewModel);
	                    Object remembered4 = actionSink.P();
	                    if (boolChanged4 || remembered4 == empty) {
	                        // ReceiptCallback with 4 feeds the ca2.a button and with 5 the ca2.d
	                        // button, and each is kept until h reports a different view model.
	                        remembered4 = new ReceiptCallback(registerViewModel, 4);
	                        actionSink.k0(remembered4);
	                    }
	                    b60 callable = (b60) remembered4;
	                    u10 fillWidth = up1.a;
	                    cr0 primaryModifier = up1.f(fillWidth, 52.0f);
	                    CornerShape shape = ii1.a(2.0f);
	                    mf buttonDefaults = mf.INSTANCE;
	                    ca2.a(callable, primaryModifier, false, shape, mf.a(hs.c(4278598503L), actionSink), null, null, null, ca2.h0, actionSink, 805306416, 484);
	                    boolean boolChanged5 = actionSink.h(registerViewModel);
	                    Object remembered5 = actionSink.P();
	                    if (boolChanged5 || remembered5 == empty) {
	                        remembered5 = new ReceiptCallback(registerViewModel, 5);
	                        actionSink.k0(remembered5);
	                    }
	                    ca2.d((b60) remembered5, up1.f(fillWidth, 48.0f), false, ii1.a(2.0f), null, null, null, ca2.i0, actionSink, 805306416, 500);
	                    // These two p(true) calls match the two d0 calls that opened the outer and
	                    // inner containers.
	                    actionSink.p(true);
	                    actionSink.p(true);
	                } else {
	                    actionSink.V();
	                }
	                return unit;
	            }
	            default: {
	                k70 actionSink2 = (k70) obj;
	                ((Integer) obj2).getClass();
	                // The int argument is only checked for null; fg0.I(1) supplies the flags
	                // passed on.
	                int flags = fg0.I(1);
	                PosScreensKt.NextActionPanel(retailUiState, this.viewModel, onShare, actionSink2, flags);
	                return unit;
	            }
		    }

	}

	public final RetailUiState state;

	public final RegisterViewModel viewModel;

	public final m60 onAction;

}
