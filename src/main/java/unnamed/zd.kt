package unnamed

/**
 * Stands for Compose foundation-layout's BoxChildDataNode (internal), the node that gives a box
 * child its alignment, as the CardDefaultsElement copy makes it; holds only the alignment [s].
 */
class zd : br0() {
    @JvmField
    var s: gd? = null
}
