package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stands for the node setters of ComposeUiNode.Companion (SetMeasurePolicy, SetModifier, ...): the
 * block Updater.set applies to a layout node, held around the real one. The files declare it as
 * NodeSetter or under the names in NodeSetters.kt. ComposeUiNode is internal to Kotlin callers,
 * so this adapter is Java.
 */
public final class NodeSetter implements NodeUpdate, HashApplier, KeyHashSetter, NodeInitializer, NodeUpdater, l9, s3 {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion, the block Updater.reconcile runs. */
    public static final NodeSetter APPLY_ON_DEACTIVATED = new NodeSetter(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    public final Object real;

    private NodeSetter(Object real) {
        this.real = real;
    }

    /** The real block of the given setter. */
    public static Object of(Object setter) {
        return setter instanceof NodeSetter ? ((NodeSetter) setter).real : setter;
    }
}
