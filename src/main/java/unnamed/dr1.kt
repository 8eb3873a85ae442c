package unnamed

/**
 * Stands for Compose's SortedSet (guess), the set of layout nodes in a DepthSortedSet; lets the
 * library branch (kind 3) of the merged [ReceiptPrinter] compile. That class, a TreeSet ordered
 * by node depth, is internal to Compose; the branch only asks about membership, so this is the
 * Set it is.
 */
typealias dr1 = MutableSet<jh0>
