package unnamed

import java.time.Instant

/**
 * The wall clock under the name the outbox and fiscal sync passes use. kind is the merged
 * constructor's selector; the passes build kinds 0 and 1, which read the same clock.
 */
class mq0(@JvmField val kind: Int) {
    fun a(): Instant = SystemClock.instant()
}

/** The sync pass's name for the clock the fiscal submit and status runs share. */
typealias SyncProgress = mq0
