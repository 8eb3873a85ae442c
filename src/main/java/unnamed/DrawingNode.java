/*
 * Node that produces a draw result lazily and keeps it until a lifecycle callback discards it. The
 * constructor links the shared vf back to this node. O fills vf.f on first use by running bg0.z,
 * and each call then invokes the stored draw function with the given scope. Five of the callbacks
 * route to reset, which clears the flag and the cached result and passes the node to wd0.J.
 */
package unnamed;

public final class DrawingNode extends br0 implements ew0, kf, ly
{

	public DrawingNode(vf drawContext, m60 content)
	{
		this.drawContext = drawContext;
		this.content = content;
		drawContext.e = this;
	}


	    @Override
	    public final void A0() {
	    }

	@Override
	    public final void B0() {
	        reset();
	    }

	    public final void reset() {
	        this.drawn = false;
	        this.drawContext.f = null;
	        wd0.J(this);
	    }

	@Override
	    public final void L() {
	        reset();
	    }

	// Builds the draw result once until reset, then replays it
	@Override
	    public final void O(lh0 scope) {
	        if (!this.drawn) {
	            // Cleared first so the null check below sees only a result set during this run of
	            // bg0.z.
	            this.drawContext.f = null;
	            bg0.z(this, new p3(3, this, this.drawContext));
	            if (this.drawContext.f == null) {
	                throw ty0.g("DrawResult not defined, did you forget to call onDraw?");
	            }
	            this.drawn = true;
	        }
	        q4 drawResult = this.drawContext.f;
	        drawResult.getClass();
	        ((m60) drawResult.f).invoke(scope);
	    }

	@Override
	    public final void a() {
	        reset();
	    }

	@Override
	    public final ju b() {
	        return n4.S(this).B;
	    }

	@Override
	    public final long d() {
	        return hs.H(n4.Q(this, 4).g);
	    }

	@Override
	    public final tg0 getLayoutDirection() {
	        return n4.S(this).C;
	    }

	@Override
	    public final void o0() {
	        reset();
	    }

	@Override
	    public final void s0() {
	        reset();
	    }

	public final vf drawContext;

	public m60 content;

	public boolean drawn;

}
