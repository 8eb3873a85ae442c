package unnamed;

import android.util.SparseArray;

/**
 * Stands for androidx.emoji2 MetadataRepo.Node (guess, package-private in the library); lets the
 * library branch (kind 4) of the merged {@link ReceiptPrinter} compile. It only holds the node's
 * two fields. It is Java so that {@code b} reads as a platform type, as the decompiled code uses it
 * (checked for null in one place, passed on as non-null in another).
 */
public class rq0 {
    /** The child nodes, by code point. */
    public final SparseArray<rq0> a = new SparseArray<>();

    /** The emoji that ends at this node, or null. */
    public t22 b;
}
