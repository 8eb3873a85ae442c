/*
 * Keeps this node registered in its owner's handlers list: A0 removes it, z0 removes it and then
 * re-adds it so that an existing entry is replaced rather than duplicated, and w0 always answers
 * false.
 */
package unnamed;

public final class NodeAttachment extends br0 {
    public HandlerChain owner;

    @Override
    public final void A0() {
        final HandlerChain owner = this.owner;
        if (owner != null) {
            owner.handlers.remove(this);
        }
    }

    @Override
    public final boolean w0() {
        return false;
    }

    @Override
    public final void z0() {
        final HandlerChain chain = this.owner;
        if (chain != null) {
            chain.handlers.remove(this);
        }

        if (chain != null) {
            chain.handlers.add(this);
        }

        this.owner = chain;
    }
}
