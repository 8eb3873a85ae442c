package unnamed

/**
 * A group of options a catalog item can be sold with.
 */
data class ModifierGroup(
    @JvmField val groupId: String,
    @JvmField val label: String,
    @JvmField val minSelect: Int,
    @JvmField val maxSelect: Int,
    @JvmField val options: List<ModifierOption>,
)
