package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Stands for ComposeUiNode.Constructor (its R8 type name), the factory ActionSink.createNode makes
 * a layout node with; the files declare it as NodeConstructor or NodeFactory too. ComposeUiNode is
 * internal to Kotlin callers, so this adapter is Java.
 */
public final class on implements NodeConstructor, NodeFactory, ComposeApplier {
    /** ComposeUiNode.Constructor. */
    public static final on CONSTRUCTOR = new on(ComposeUiNode.Companion.getConstructor());

    public final Function0<?> real;

    private on(Function0<?> real) {
        this.real = real;
    }

    /** The real factory of the given one. */
    public static Function0<?> of(Object factory) {
        return factory instanceof on ? ((on) factory).real : (Function0<?>) factory;
    }
}
