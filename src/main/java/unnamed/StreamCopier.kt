package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Locale

/**
 * Streams a download into its destination while hashing it, so an update is written only as
 * long as it is announced and is refused when its SHA-256 is not the signed one.
 */
object StreamCopier {
    @JvmStatic
    fun copyAndVerify(input: InputStream, output: OutputStream, expectedLength: Long, sha256: String) {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(8192)
        var copied = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            copied += read
            // More bytes than the declared length are refused before they are written.
            check(copied <= expectedLength) { "update_apk_size_mismatch" }
            digest.update(buffer, 0, read)
            output.write(buffer, 0, read)
        }
        check(copied == expectedLength) { "update_apk_size_mismatch" }
        val actual = digest.digest().joinToString("") { "%02X".format(it) }
        check(actual == sha256.uppercase(Locale.ROOT)) { "update_digest_mismatch" }
    }
}
