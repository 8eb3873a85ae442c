/*
 * Modifier element carrying a source, a transform and a tag. Creating or updating its node copies
 * the source and transform onto a SpecNodeState, while the tag never reaches the node.
 */
package unnamed;

final class SpecNode extends NodeElement {
    public final SpecSource source;
    public final BinaryFunction transform;
    public final Object tag;

    public SpecNode(SpecSource specSource, BinaryFunction function2, Object obj) {
        this.source = specSource;
        this.transform = function2;
        this.tag = obj;
    }

    @Override
    public final ModifierNode createState() {
        SpecNodeState specNodeState = new SpecNodeState();
        specNodeState.source = this.source;
        specNodeState.transform = this.transform;
        return specNodeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpecNode.class != obj.getClass()) {
            return false;
        }
        SpecNode specNode = (SpecNode) obj;
        // Equality uses source by identity and tag by equals and ignores transform, so elements
        // that differ only in transform count as equal. hashCode likewise draws only on tag and
        // source, and tag must not be null.
        return this.source == specNode.source && this.tag.equals(specNode.tag);
    }

    @Override
    public final void updateState(ModifierNode modifierNode) {
        SpecNodeState specNodeState = (SpecNodeState) modifierNode;
        specNodeState.source = this.source;
        specNodeState.transform = this.transform;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + HashCodes.mixBoolean(this.source.hashCode() * 31, 31, false);
    }
}
