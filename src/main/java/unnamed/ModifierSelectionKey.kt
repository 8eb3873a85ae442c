package unnamed

/**
 * A modifier selection's group and option, which together identify it.
 */
data class ModifierSelectionKey(
    @JvmField val groupId: String,
    @JvmField val optionId: String,
)
