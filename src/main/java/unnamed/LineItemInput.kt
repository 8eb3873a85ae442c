package unnamed

/** A gift card of the payment panel as typed: its code ([label]) and the amount to use on it ([value]). */
data class LineItemInput(@JvmField val label: String, @JvmField val value: String)
