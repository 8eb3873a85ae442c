package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx [Channel] as ChannelHolder holds it: trySend hands on to the channel's (whose JVM
 * name Java can't call).
 */
class EventChannel(private val channel: Channel<Any?>) {
    fun trySend(element: Any?) {
        channel.trySend(element)
    }
}
