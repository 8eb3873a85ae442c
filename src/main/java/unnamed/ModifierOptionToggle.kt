package unnamed

/**
 * A modifier option chip's action on the modifier configuration: the option is added to the
 * selection, or taken out when it was in.
 */
class ModifierOptionToggle(
    private val selected: Boolean,
    private val key: ModifierSelectionKey,
    private val group: ModifierGroup,
    private val selection: pt0,
) : b60 {
    override fun a(): Any {
        @Suppress("UNCHECKED_CAST")
        val current = selection.value as Set<ModifierSelectionKey>
        selection.value = if (selected) current - key else current + key
        return Unit
    }
}
