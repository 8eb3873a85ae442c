/*
 * Holds two drawing lambdas over the same set of state delegates, and the constructor used picks
 * which one runs in d. Each lambda computes an enabled flag from the current field values and
 * remembers a submit action, FormSubmitAction or InputSubmitAction. The action is rebuilt only
 * when the change checks report true or nothing was remembered yet. Both the action and the flag
 * then go to ca2.a. The two constructors differ only in parameter order and the variant they set.
 */
package unnamed;

public final class CardFormContent implements q60 {
    public final pt0 $cardHolder$delegate;
    public final pt0 $cvv$delegate;
    public final pt0 $expiry$delegate;
    public final pt0 $hasSavedCard$delegate;
    public final pt0 $input$delegate;
    public final b60 $onSubmit;
    public final RegisterViewModel $state;
    public final pt0 $visible$delegate;
    /**
     * Set to 1 by the constructor that takes onSubmit second and to 0 by the other one; it picks
     * the branch in d.
     */
    public final int variant;

    public CardFormContent(RegisterViewModel registerState, b60 onSubmit, pt0 input$delegate, pt0 hasSavedCard$delegate, pt0 cardHolder$delegate, pt0 expiry$delegate, pt0 cvv$delegate, pt0 visible$delegate) {
        this.variant = 1;
        this.$state = registerState;
        this.$onSubmit = onSubmit;
        this.$input$delegate = input$delegate;
        this.$hasSavedCard$delegate = hasSavedCard$delegate;
        this.$cardHolder$delegate = cardHolder$delegate;
        this.$expiry$delegate = expiry$delegate;
        this.$cvv$delegate = cvv$delegate;
        this.$visible$delegate = visible$delegate;
    }

    public CardFormContent(RegisterViewModel registerState, pt0 input$delegate, pt0 hasSavedCard$delegate, pt0 cardHolder$delegate, pt0 expiry$delegate, pt0 cvv$delegate, b60 onSubmit, pt0 visible$delegate) {
        this.variant = 0;
        this.$state = registerState;
        this.$input$delegate = input$delegate;
        this.$hasSavedCard$delegate = hasSavedCard$delegate;
        this.$cardHolder$delegate = cardHolder$delegate;
        this.$expiry$delegate = expiry$delegate;
        this.$cvv$delegate = cvv$delegate;
        this.$onSubmit = onSubmit;
        this.$visible$delegate = visible$delegate;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                // Draws only when S returns true; otherwise only V is called.
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // When visible is false, only the a0/p pair with a different key runs, and no
                    // button is drawn.
                    if ((Boolean) this.$visible$delegate.getValue()) {
                        actionSink.a0(1556903801);
                        // z is true only when js1.c0 of the input yields text of length 2 or more,
                        // and js1.R or js1.L holds for the card holder. For example, an input of
                        // "a" gives length 1 and leaves the button disabled.
                        if (js1.c0((String) this.$input$delegate.getValue()).toString().length() < 2 || (!js1.R((String) this.$cardHolder$delegate.getValue()) && !js1.L((String) this.$cardHolder$delegate.getValue(), '@'))) {
                            z = false;
                        } else {
                            z = true;
                        }
                        hi1 shape = ii1.a(2.0f);
                        // Uses | rather than ||, so every h/f check runs. The action is rebuilt if
                        // any check reports true, or if the remembered slot still holds bn.a.
                        boolean changed = actionSink.h(this.$state) | actionSink.f(this.$input$delegate) | actionSink.f(this.$hasSavedCard$delegate) | actionSink.f(this.$cardHolder$delegate) | actionSink.f(this.$expiry$delegate) | actionSink.f(this.$cvv$delegate);
                        b60 callable = this.$onSubmit;
                        boolean changedAll = changed | actionSink.f(callable);
                        Object remembered = actionSink.P();
                        if (changedAll || remembered == bn.a) {
                            FormSubmitAction submitAction = new FormSubmitAction(this.$state, callable, this.$input$delegate, this.$hasSavedCard$delegate, this.$cardHolder$delegate, this.$expiry$delegate, this.$cvv$delegate);
                            actionSink.k0(submitAction);
                            remembered = submitAction;
                        }
                        // The remembered action, not the raw onSubmit, goes to ca2.a, together
                        // with z and the 2.0f shape.
                        ca2.a((b60) remembered, null, z, shape, null, null, null, null, ca2.E, actionSink, 805306368, 498);
                        actionSink.p(false);
                    } else {
                        actionSink.a0(1557181530);
                        actionSink.p(false);
                    }
                } else {
                    actionSink.V();
                }
                return l32.a;
            default:
                k70 actionSink2 = (k70) obj;
                int intValue2 = (Integer) obj2;
                if (actionSink2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean z2 = false;
                    // Enabling needs an input of at least 4 characters. With a saved card, qs1.K
                    // of the holder must be non-null and js1.R must be false for the expiry.
                    // Without one, qs1.J(10, cvv) must give 1 to 50, with null counted as 0. For
                    // example "50" enables, while "51" or a null result disables.
                    if (((String) this.$input$delegate.getValue()).length() >= 4) {
                        if ((Boolean) this.$hasSavedCard$delegate.getValue()) {
                            if (qs1.K((String) this.$cardHolder$delegate.getValue()) != null && !js1.R((String) this.$expiry$delegate.getValue())) {
                                z2 = true;
                            }
                        } else {
                            String str = (String) this.$cvv$delegate.getValue();
                            str.getClass();
                            Integer parsed = qs1.J(10, str);
                            int intValue3 = parsed != null ? parsed.intValue() : 0;
                            if (1 <= intValue3 && intValue3 < 51) {
                                z2 = true;
                            }
                        }
                    }
                    hi1 shape2 = ii1.a(2.0f);
                    // Only $state and $onSubmit are checked here, unlike variant 0, which also
                    // checks every delegate.
                    boolean changed2 = actionSink2.h(this.$state) | actionSink2.f(this.$onSubmit);
                    Object remembered2 = actionSink2.P();
                    if (changed2 || remembered2 == bn.a) {
                        InputSubmitAction inputSubmitAction = new InputSubmitAction(this.$state, this.$onSubmit, this.$hasSavedCard$delegate, this.$expiry$delegate, this.$cardHolder$delegate, this.$visible$delegate, this.$input$delegate, this.$cvv$delegate);
                        actionSink2.k0(inputSubmitAction);
                        remembered2 = inputSubmitAction;
                    }
                    ca2.a((b60) remembered2, null, z2, shape2, null, null, null, null, ca2.I, actionSink2, 805306368, 498);
                } else {
                    actionSink2.V();
                }
                return l32.a;
        }
    }
}
