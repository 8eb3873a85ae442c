/*
 * Measure policy that forwards measurement to a stored two-argument policy. Before forwarding, it
 * copies layout direction, density and font scale from the measure scope into the node's shared
 * scope state.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends NamedMeasurePolicy {
    public final LayoutNodeState layoutNode;
    public final Function2 policy;

    public MeasurePolicyWrapper(LayoutNodeState layoutNodeState, Function2 policy, String str) {
        super(str);
        this.layoutNode = layoutNodeState;
        this.policy = policy;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        LayoutNodeState nodeState = this.layoutNode;
        ScopeState scopeState = nodeState.scope;
        scopeState.layoutDirection = measureScope.getLayoutDirection();
        scopeState.density = measureScope.getDensity();
        scopeState.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 measurePolicy = this.policy;
        // The normal scope and currentIndex are used when looking ahead or when the root has no
        // lookahead root. Otherwise the lookahead scope and lookaheadIndex are used.
        if (lookingAhead || nodeState.root.lookaheadRoot == null) {
            // The counter is reset before the policy runs and read after it, so the index handed
            // to the result wrapper counts only this pass. The wrapper's last argument is 1 on
            // this branch and 0 on the other.
            nodeState.currentIndex = 0;
            MeasureResult measureResult = (MeasureResult) measurePolicy.invoke(scopeState, new ConstraintsBox(j));
            int index = nodeState.currentIndex;
            return new MeasureResultWrapper(measureResult, nodeState, index, measureResult, 1);
        }
        nodeState.lookaheadIndex = 0;
        MeasureResult measureResult = (MeasureResult) measurePolicy.invoke(nodeState.lookaheadScope, new ConstraintsBox(j));
        int index = nodeState.lookaheadIndex;
        return new MeasureResultWrapper(measureResult, nodeState, index, measureResult, 0);
    }
}
