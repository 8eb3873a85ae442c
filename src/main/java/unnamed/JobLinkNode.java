/*
 * Node tied to a ze0 job that, through a, takes itself off that job. When the job's state is
 * exactly this node, a swaps in n4.J by compare-and-swap. When the state is a gb0 whose d returns
 * non-null, a wraps this node's next link with lock-free swaps on the hn0 fields. Any other state
 * leaves the job unchanged. The job field must be set before a, getParent or toString run, because
 * getJob throws when it is null.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobLinkNode extends hn0 implements gw, gb0
{

    @Override
    public final void a()
    {
        ze0 job = getJob();
        while( true )
        {
            // The state is read again on each pass, so after a failed swap the loop works against
            // the job's newest state.
            Object s = job.L();
            if( !(s instanceof JobLinkNode) )
            {
                if( s instanceof gb0 && ((gb0) s).d() != null )
                {
                    // The job holds a list of nodes: unlink this node from it
                    while( true )
                    {
                        // A successor that is already a ja1 wrapper, or one equal to this node,
                        // ends the call without any swap.
                        Object next = h();
                        if( next instanceof ja1 )
                        {
                            return;
                        }
                        if( next == this )
                        {
                            return;
                        }

                        hn0 nextNode = (hn0) next;
                        Unsafe unsafe = ob.a;
                        long removedOffset = hn0.g;
                        ja1 removed = (ja1) unsafe.getObjectVolatile( nextNode, removedOffset );
                        // The successor's ja1 wrapper is cached on that node at offset hn0.g and
                        // is created only when the slot is still empty.
                        if( removed == null )
                        {
                            removed = new ja1( nextNode );
                            unsafe.putObjectVolatile( nextNode, removedOffset, removed );
                        }
                        Unsafe unsafe2;
                        long nextOffset;
                        do
                        {
                            unsafe2 = ob.a;
                            nextOffset = hn0.e;
                            // This node's next link is swapped from the successor to its wrapper,
                            // and on success the successor's f runs. If the swap fails while the
                            // link still holds the same successor, the swap retries; otherwise the
                            // outer loop reads the link again.
                            if( unsafe2.compareAndSwapObject( this, nextOffset, next, removed ) )
                            {
                                nextNode.f();
                                return;
                            }
                        }
                        while( unsafe2.getObjectVolatile( this, nextOffset ) == next );
                    }
                }
                return;
            }
            // When a different JobLinkNode is the job's state, the job is left unchanged.
            if( s != this )
            {
                break;
            }
            // This node is the job's only state: swap in the empty state
            b00 emptyState = n4.J;
            Unsafe unsafe3;
            long stateOffset;
            do
            {
                unsafe3 = ob.a;
                stateOffset = ze0.f;
                if( unsafe3.compareAndSwapObject( job, stateOffset, s, emptyState ) )
                {
                    return;
                }
            }
            while( unsafe3.getObjectVolatile( job, stateOffset ) == s );
        }
    }

    @Override
    public final boolean b()
    {
        return true;
    }

    @Override
    public final lv0 d()
    {
        return null;
    }

    public re0 getParent()
    {
        return getJob();
    }

    public final ze0 getJob()
    {
        ze0 job = this.job;
        if( job != null )
        {
            return job;
        }
        // xd0.h0 receives the field name, and if it returns, throw null raises a
        // NullPointerException, so this path never returns normally.
        xd0.h0( "job" );
        throw null;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder( getClass().getSimpleName() );
        sb.append( '@' );
        sb.append( hs.t( this ) );
        sb.append( "[job@" );
        sb.append( hs.t( getJob() ) );
        sb.append( ']' );
        return sb.toString();
    }

    public abstract boolean isCancelled();

    public abstract void cancelWith( Throwable th );

    public ze0 job;

}
