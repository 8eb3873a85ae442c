package unnamed;

/**
 * equals and hashCode depend only on key and factory. Both node paths ask the factory for a new
 * style.
 */
final class NodeElement extends ModifierNodeElement {
    public final NodeKey key;
    public final StyleFactory factory;

    public NodeElement(NodeKey key, StyleFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final ModifierNode createNode() {
        NodeStyle created = factory.create(key);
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
        NodeKey otherKey = element.key;
        if (!Equality.areEqual(this.key, otherKey)) return false;
        if (!Equality.areEqual(factory, element.factory)) return false;
        return true;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        StyledNode styled = (StyledNode) node;
        NodeStyle created = factory.create(key);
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
