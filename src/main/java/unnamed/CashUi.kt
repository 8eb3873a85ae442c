package unnamed

/**
 * The shift report's helpers as CashSummaryContent names them (the app's own, guess): its rows,
 * section header, money format and colours, each handing on to the register's ([InfoRow],
 * [InfoHeader], [formatClp], the Color* values).
 */
object CashUi {
    @JvmField val mutedColor: Long = ColorSage
    @JvmField val labelColor: Long = ColorInk
    @JvmField val positiveColor: Long = ColorDeepGreen
    @JvmField val negativeColor: Long = ColorSnow
    @JvmField val dividerColor: Long = hs.c(0xFFE3E8E5)

    @JvmStatic fun summaryRow(label: String, value: String, composer: ActionSink, changed: Int) = InfoRow(label, value, composer, changed)

    @JvmStatic fun sectionHeader(title: String, subtitle: String, composer: ActionSink, changed: Int) = InfoHeader(title, subtitle, composer, changed)

    @JvmStatic fun formatMoney(amount: Long): String = formatClp(amount)
}
