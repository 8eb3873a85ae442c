package unnamed

/**
 * Stands for androidx.emoji2 MetadataRepo (guess); lets the library branch (kind 4) of the merged
 * [ReceiptPrinter] compile. The real class is public, but the one member the code reads, the root
 * of the code point tree (getRootNode, a package-private MetadataRepo.Node), is not reachable from
 * here, so this only holds that root.
 */
class y2(
    /** The root node of the emoji code point tree. */
    @JvmField val c: rq0,
)
