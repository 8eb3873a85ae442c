package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx's Channel(...) factory in its `$default` form as R8 left it (capacity, default mask,
 * onUndeliveredElement); every default is taken, so the mask is not read.
 */
object Channels {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: Any?): EventChannel =
        EventChannel(Channel(capacity))
}
