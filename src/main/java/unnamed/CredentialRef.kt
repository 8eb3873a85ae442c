package unnamed

/**
 * Stands for Kotlin's Ref.ObjectRef as the sync worker uses it (guess): a mutable slot holding the
 * stored device credential that one sync pass reads at every call.
 */
class CredentialRef {
    /** The worker's StoredDeviceCredential; untyped, as the decompiled ref keeps it. */
    @JvmField
    var stored: Any? = null
}
