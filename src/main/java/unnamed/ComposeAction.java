/*
 * Adapts a two-argument callback to a call that renders the stored ComposeKeyboardShortcuts with
 * the stored content on the composer passed in, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int kind;

    public final ComposeKeyboardShortcuts create;

    public final Callable id;

    public ComposeAction(ComposeKeyboardShortcuts composeKeyboardShortcuts, Callable content, int changed, int kind) {
        this.kind = kind;
        this.create = composeKeyboardShortcuts;
        this.id = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Callable content = this.id;
        ComposeKeyboardShortcuts shortcuts = this.create;
        // Kind 0 and every other kind make the same render call, so the result never depends on
        // kind; the flags always come from the constant 7, whatever the changed argument holds.
        switch (this.kind) {
            case 0:
                shortcuts.render(content, (ActionSink) composer, JsonBodies.changedFlags(7));

                return unit;
            default:
                shortcuts.render(content, (ActionSink) composer, JsonBodies.changedFlags(7));

                return unit;
        }
    }
}
