/*
 * Modifier element that creates a DisappearingNode carrying its animator and, on update, moves an
 * existing node onto a new animator; elements compare equal only when they hold the same animator
 * instance, and hash by that animator.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends ModifierNodeElement {
    public final DisappearingAnimator animator;

    public DisplayingDisappearingItemsElement(DisappearingAnimator animator) {
        this.animator = animator;
    }

    public final ModifierNode create() {
        DisappearingNode node = new DisappearingNode();
        node.animator = this.animator;
        return node;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayingDisappearingItemsElement)) return false;
        DisplayingDisappearingItemsElement other = (DisplayingDisappearingItemsElement) o;
        return animator == other.animator;
    }

    public final void update(ModifierNode node) {
        DisappearingNode disappearingNode = (DisappearingNode) node;
        DisappearingAnimator previous = disappearingNode.animator;
        DisappearingAnimator animator = this.animator;
        // The swap happens only when the animators differ and the node's owner is attached: the
        // old animator is disposed and its pending value cleared before the new one is stored,
        // while an unattached node keeps its old animator.
        if (!ObjectUtils.equal(previous, animator) && disappearingNode.owner.attached) {
            DisappearingAnimator previous1 = disappearingNode.animator;
            previous1.dispose();
            previous1.pending = null;
            disappearingNode.animator = animator;
        }
    }

    public final int hashCode() {
        return animator.hashCode();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
    }
}
