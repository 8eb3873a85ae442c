/*
 * Modifier element that configures an IntrinsicWidthModifier with Max width and enforceConstraints
 * true, both when its node is created and when an existing node is updated.
 */
package unnamed;

final class MaxIntrinsicNode extends NodeElement {
    @Override
    public final ModifierNode createState() {
        IntrinsicWidthModifier intrinsicWidthModifier = new IntrinsicWidthModifier();
        intrinsicWidthModifier.widthMode = IntrinsicSize.Max;
        intrinsicWidthModifier.enforceConstraints = true;
        return intrinsicWidthModifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The element has no fields, so any two MaxIntrinsicNode instances compare equal, and
        // hashCode returns the same constant for all of them.
        return (other instanceof MaxIntrinsicNode ? ((MaxIntrinsicNode) other) : null) != null;
    }

    @Override
    public final void updateState(ModifierNode modifierNode) {
        IntrinsicWidthModifier intrinsicWidthModifier = (IntrinsicWidthModifier) modifierNode;
        intrinsicWidthModifier.widthMode = IntrinsicSize.Max;
        intrinsicWidthModifier.enforceConstraints = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + IntrinsicSize.Max.hashCode() * 0x1F;
    }

    public MaxIntrinsicNode() {}
}
