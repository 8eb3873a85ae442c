package unnamed

import java.time.Instant

/**
 * The register's clock (the POS service calls it Clock2); reads the system clock.
 */
class DeviceClock {
    fun now(): Instant = SystemClock.instant()
}

typealias Clock2 = DeviceClock
