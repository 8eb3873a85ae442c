package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Stands for Kotlin's parameter null check (Intrinsics.checkNotNullParameter, guess) under the
 * names activation and recovery call it by.
 */
object Analytics {
    @JvmField
    val instance: Analytics = this

    fun recordSerial(serialNumber: String?) = Intrinsics.checkNotNullParameter(serialNumber, "serialNumber")

    @JvmStatic
    fun trackRecovery(deviceId: String?) = Intrinsics.checkNotNullParameter(deviceId, "deviceId")
}
