/*
 * Node that carries a mutable scope reference; self ignores its argument and returns this node.
 */
package unnamed;

public final class ScopeHolder extends NodeBase implements SelfProvider {
    public ScopeTarget scope;

    @Override // unnamed.SelfProvider
    public final Object self(Object obj) {
        return this;
    }
}
