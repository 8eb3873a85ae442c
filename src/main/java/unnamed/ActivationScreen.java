/*
 * Renders the device activation form: an activation-code field that is left out in demo mode, an
 * administrator PIN field, a submit button and a footnote. The field setters and the submit action
 * live in the composer's remembered slots and are rebuilt only when the state they capture
 * changes, so each recomposition reuses the same instances. The button's enabled flag is
 * recomputed on every pass from status.busy and the current field values. Pressing the button runs
 * a SubmitActivationLambda built from the demo flag, the RegisterViewModel and both state holders.
 */
package unnamed;

public final class ActivationScreen implements r60 {
    public final boolean isDemo;
    public final pt0 activationCode;
    public final pt0 adminPin;
    public final RetailUiState status;
    public final RegisterViewModel onSubmit;

    public ActivationScreen(final boolean isDemo, final pt0 activationCode, final pt0 adminPin, final RetailUiState status, final RegisterViewModel onSubmit) {
        this.isDemo = isDemo;
        this.activationCode = activationCode;
        this.adminPin = adminPin;
        this.status = status;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object c(final Object o, final Object o2, final Object o3) {
        // The three arguments arrive untyped and are cast to the scope, the composer and the
        // change bitmask; scope.getClass() throws NullPointerException on a null scope.
        final rk scope = (rk) o;
        final ActionSink composer = (ActionSink) o2;
        final int changed = (Integer) o3;
        scope.getClass();
        boolean enabled = true;
        // When shouldSkip returns false, nothing is emitted and the composer jumps to this group's
        // end instead.
        if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
            final boolean demo = this.isDemo;
            final pt0 code = this.activationCode;
            final SharedToken empty = PosConstants.EMPTY;
            // Each branch opens a group with its own key, and the shared endGroup below closes
            // whichever one was opened, so the group structure stays balanced whether or not the
            // code field is shown.
            if (!demo) {
                composer.startGroup(-1637290612);
                final String codeValue = (String) code.getValue();
                final boolean codeChanged = composer.changed(code);
                Object codeSetter = composer.rememberedValue();
                // The stored setter is reused unless the code holder changed or the slot still
                // holds the EMPTY sentinel from the first composition.
                if (codeChanged || codeSetter == empty) {
                    codeSetter = new MutableStateSetter(code, 3);
                    composer.updateRememberedValue(codeSetter);
                }
                PosScreensKt.SearchField(codeValue, (m60) codeSetter, "Código de activación", composer, 384);
            } else {
                composer.startGroup(783664891);
            }
            composer.endGroup(false);

            final pt0 pin = this.adminPin;
            final String pinValue = (String) pin.getValue();
            final boolean pinChanged = composer.changed(pin);
            Object pinSetter = composer.rememberedValue();
            if (pinChanged || pinSetter == empty) {
                pinSetter = new MutableStateSetter(pin, 4);
                composer.updateRememberedValue(pinSetter);
            }
            PosScreensKt.SectionCard(pinValue, (m60) pinSetter, "PIN administrador", composer, 384);

            // Submitting needs an idle state, a PIN of at least 4 chars and, outside demo mode, a 32+ char code.
            if (this.status.busy || ((String) pin.getValue()).length() < 4
                    || !demo && (js1.R("https://retail-api.pos-vendor.example") || ((String) code.getValue()).length() < 32)) {
                enabled = false;
            }

            final cr0 buttonModifier = SizeModifiers.height(SizeModifiers.DEFAULT, 52.0F);
            final CornerShape shape = ii1.a(12.0F);
            final boolean demoChanged = composer.changedBoolean(demo);
            final RegisterViewModel viewModel = this.onSubmit;
            // The submit action captures all four inputs, so a change in any of them forces a new
            // SubmitActivationLambda; using | rather than || makes every changed call run on each
            // pass.
            final boolean inputsChanged = demoChanged | composer.changedInstance(viewModel) | composer.changed(pin) | composer.changed(code);
            Object submit = composer.rememberedValue();
            if (inputsChanged || submit == empty) {
                submit = new SubmitActivationLambda(demo, viewModel, pin, code);
                composer.updateRememberedValue(submit);
            }

            // The button receives both the enabled flag and the remembered submit action; the
            // header content is wrapped under its own key and receives only the demo flag.
            CardFrame.render((b60) submit, buttonModifier, enabled, shape, null, null, null, null, r82.E(427022775, new ActivationHeaderContent(demo), composer), composer, 805306416, 496);
            composer.startGroup(784511067);
            composer.endGroup(false);
            uy1.b("La credencial, el PIN y los datos de operación quedan cifrados en el dispositivo.", null, PosScreensKt.ColorSage, CoroutineTimeouts.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }

        // The same l32.a result is returned on both the rendered path and the skipped path.
        return l32.a;
    }
}
