package unnamed

/**
 * Stands for Compose's NodeCoordinator, which measures and places one stretch of a layout node's
 * modifier chain; lets the library branch (kind 0) of the merged [PosTransactionHandler] compile.
 * The class is internal to Compose, so this holds only its place in the wrap chain and its layer.
 */
open class LayoutHost(
    /** The layout node the coordinator belongs to. */
    val layoutNode: CatalogItemHost,
) {
    /** The coordinator this one wraps, toward the tail. */
    var wrapped: LayoutHost? = null

    /** The coordinator that wraps this one, toward the head. */
    var wrappedBy: LayoutHost? = null

    /** The layer the coordinator draws in, or null when it has none. */
    var layer: LayerImpl? = null
}
