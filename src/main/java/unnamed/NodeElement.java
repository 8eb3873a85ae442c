package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Compose foundation's IndicationModifierElement (package-private in the library): the indication
 * node its factory makes for the interaction source runs as a delegate of a {@link StyledNode}. It
 * extends the real element class, not the chain's {@link ModifierNodeElement}, as its node is a
 * DelegatingNode.
 *
 * equals and hashCode depend only on key and factory. Both node paths ask the factory for a new
 * style.
 */
final class NodeElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final InteractionSource key;
    public final IndicationNodeFactory factory;

    public NodeElement(InteractionSource key, IndicationNodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Modifier.Node create() {
        DelegatableNode created = factory.create(key);
        StyledNode node = new StyledNode();
        node.spanStyle = created;
        node.attach(created);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        NodeElement element = (NodeElement) other;
        InteractionSource otherKey = element.key;
        if (!Equality.areEqual(this.key, otherKey)) return false;
        if (!Equality.areEqual(factory, element.factory)) return false;
        return true;
    }

    @Override
    public final void update(Modifier.Node node) {
        StyledNode styled = (StyledNode) node;
        DelegatableNode created = factory.create(key);
        // The old style is detached before the new one is attached, so the node never holds two
        // styles at once.
        styled.detach(styled.spanStyle);
        styled.spanStyle = created;
        styled.attach(created);
    }

    @Override
    public final int hashCode() {
        int hash = key.hashCode() * 31;
        return factory.hashCode() + hash;
    }
}
