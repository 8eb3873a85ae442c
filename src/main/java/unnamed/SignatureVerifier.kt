package unnamed

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * Checks the cloud's signature over a policy's canonical text: ECDSA P-256 with SHA-256, against
 * the public key the app holds for signed cloud data (the one that also gates device commands).
 */
object SignatureVerifier {
    private const val CLOUD_POLICY_KEY =
        "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEfeHPr8KHZuZ8W1RdfB/rFVzt4LlHbdmZnxR/NcxQPvO2Opy7j8ZoqbcN0jyT+NImcmwOntZ3a4BaZYjPfNXdHQ=="

    /** Returns normally only when the signature matches; anything else throws. */
    @JvmStatic
    fun verify(signed: String, signatureBase64: String) {
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(CLOUD_POLICY_KEY)))
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(key)
        verifier.update(signed.toByteArray(Charsets.UTF_8))
        // A malformed signature counts as a mismatch.
        val valid = runCatching { verifier.verify(Base64.getDecoder().decode(signatureBase64)) }.getOrDefault(false)
        check(valid) { "signature_invalid" }
    }
}
