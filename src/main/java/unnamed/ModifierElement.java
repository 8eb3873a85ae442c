/*
 * Element that carries an enter function and an exit function into wf0 nodes. d builds a new node
 * holding both, and f copies them onto an existing node.
 */
package unnamed;

final class ModifierElement extends gr0
{

	public ModifierElement(m60 enter, m60 onExit)
	{
		this.enter = enter;
		this.exit = onExit;
	}


	    @Override
	    public final br0 d() {
	        wf0 node = new wf0();
	        node.s = this.enter;
	        node.t = this.exit;
	        return node;
	    }

	    @Override
	    public final boolean equals(Object obj) {
	        if (this == obj) {
	            return true;
	        }
	        if (!(obj instanceof ModifierElement)) {
	            return false;
	        }
	        ModifierElement modifierElement = (ModifierElement) obj;
	        // The functions are compared by reference, so two elements are equal only when they
	        // hold the very same enter and exit instances.
	        if (this.enter != modifierElement.enter) {
	            return false;
	        }
	        return this.exit == modifierElement.exit;
	    }

	    @Override
	    public final void f(br0 br) {
	        wf0 node = (wf0) br;
	        node.s = this.enter;
	        node.t = this.exit;
	    }

	    @Override
	    public final int hashCode() {
	        m60 enterFn = this.enter;
	        // Null-safe, with a null function contributing 0.
	        int result = (enterFn != null ? enterFn.hashCode() : 0) * 31;
	        m60 exitFn = this.exit;
	        return result + (exitFn != null ? exitFn.hashCode() : 0);
	    }

	public final m60 enter;

	public final m60 exit;

}
