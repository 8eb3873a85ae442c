package unnamed

import java.time.Instant

/**
 * The wall clock under the name the outbox and fiscal sync passes use. kind is the merged
 * constructor's selector; the passes build only kind 1.
 */
class mq0(@JvmField val kind: Int) {
    fun a(): Instant = SystemClock.instant()
}
