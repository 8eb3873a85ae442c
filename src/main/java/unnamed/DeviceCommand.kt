package unnamed

import java.time.Instant
import java.util.UUID

/**
 * A command the cloud queued for this device, as polled from /v1/device/commands/next, with the
 * signature over its fields.
 */
data class DeviceCommand(
    @JvmField val schemaVersion: Int,
    @JvmField val commandId: UUID,
    @JvmField val deviceId: String,
    @JvmField val action: String,
    @JvmField val reason: String,
    @JvmField val issuedAt: Instant,
    @JvmField val expiresAt: Instant,
    @JvmField val signature: String,
)
