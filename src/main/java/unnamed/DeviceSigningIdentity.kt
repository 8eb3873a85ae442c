package unnamed

import java.security.PrivateKey
import java.security.PublicKey

/**
 * The device's own key pair: the private half signs its heartbeats, the public half is what the
 * cloud verifies them with.
 */
data class DeviceSigningIdentity(
    @JvmField val privateKey: PrivateKey,
    @JvmField val publicKey: PublicKey,
)
