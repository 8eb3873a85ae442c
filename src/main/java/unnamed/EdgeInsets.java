/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets. The
 * factory create returns the shared ZERO instance for all-zero values, so union and fromInsets
 * never allocate for empty insets. Equality still compares fields, not identity.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets
{

    public static final EdgeInsets ZERO = new EdgeInsets( 0, 0, 0, 0 );

    /**
     * Any values are accepted, including negatives; unlike create, this constructor always
     * allocates, even for four zeros.
     */
    public EdgeInsets( int left, int top, int right, int bottom )
    {
        this.left   = left;
        this.top    = top;
        this.right  = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value per side, for example (1,0,5,2) with (3,0,4,2) gives (3,0,5,2); a
     * null argument throws NullPointerException.
     */
    public static EdgeInsets union( EdgeInsets a, EdgeInsets b )
    {
        return create(
                Math.max( a.left,   b.left   ),
                Math.max( a.top,    b.top    ),
                Math.max( a.right,  b.right  ),
                Math.max( a.bottom, b.bottom )
        );
    }

    public static EdgeInsets create( int left, int top, int right, int bottom )
    {
        if( left == 0 && top == 0 && right == 0 && bottom == 0 )
        {
            return ZERO;
        }
        return new EdgeInsets( left, top, right, bottom );
    }

    public static EdgeInsets fromInsets( Insets insets )
    {
        return create(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
        );
    }

    public Insets toInsets()
    {
        return Insets.of(
                left,
                top,
                right,
                bottom
        );
    }

    @Override
    public boolean equals( Object o )
    {
        if( this == o )
        {
            return true;
        }
        if( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        EdgeInsets other = (EdgeInsets) o;

        if( bottom != other.bottom )
        {
            return false;
        }
        if( left != other.left )
        {
            return false;
        }
        if( right != other.right )
        {
            return false;
        }
        return top == other.top;
    }

    @Override
    public int hashCode()
    {
        // Folds the sides in the order left, top, right, bottom with multiplier 31, so equal
        // insets give equal hashes; (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString()
    {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

}
