/*
 * Two-argument callback that draws one of two sheets for the stored RegisterViewModel and content,
 * chosen by kind, passing the constructor's changed value on as flags.
 */
package unnamed;

public final class ComposeCallback implements Function2 {
    public final int kind;

    public final int getLabel;

    public final RegisterViewModel create;

    public final Callable id;

    public ComposeCallback(RegisterViewModel viewModel, Callable content, int changed, int kind) {
        this.kind = kind;
        this.create = viewModel;
        this.id = content;
        this.getLabel = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // The lowest bit is forced on before the value goes to changedFlags: a stored 6 becomes 7,
        // and a stored 7 stays 7.
        int flags = this.getLabel;
        Callable content = this.id;
        RegisterViewModel viewModel = this.create;
        // Kind 0 draws RoleNavigationSheet; any other kind, including negative ones, draws
        // ClientSearchSheet.
        switch (this.kind) {
            case 0:
                PosScreensKt.RoleNavigationSheet(viewModel, content, (ActionSink) composer, JsonBodies.changedFlags(flags | 1));

                return unit;
            default:
                PosScreensKt.ClientSearchSheet(viewModel, content, (ActionSink) composer, JsonBodies.changedFlags(flags | 1));

                return unit;
        }
    }
}
