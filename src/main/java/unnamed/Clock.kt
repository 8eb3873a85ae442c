package unnamed

import java.time.Instant

/**
 * The time the sync steps stamp their records with.
 */
fun interface Clock {
    fun instant(): Instant
}

/** The device's wall clock. */
object SystemClock : Clock {
    override fun instant(): Instant = Instant.now()
}

/** The wall clock as the reversal pass holds it: the same time source under a second instance. */
object AlternateClock : Clock {
    override fun instant(): Instant = Instant.now()
}
