package unnamed

/** FilterChip ([yi.b]) as SessionScreen names it. */
object Toggles {
    @JvmStatic
    fun toggle(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, composer: Any?, changed: Int, default: Int,
    ) = yi.b(selected, onClick, label, modifier, enabled, shape, colors, elevation, border, composer, changed, default)
}
