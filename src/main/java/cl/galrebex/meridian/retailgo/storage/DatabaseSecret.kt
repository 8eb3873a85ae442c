package cl.galrebex.meridian.retailgo.storage

import android.content.Context
import java.io.File
import java.security.SecureRandom

/**
 * The register database's passphrase for this installation: 32 random bytes made on first use and
 * kept in the app's private no-backup folder. Every call returns a fresh copy of the same key.
 */
class DatabaseSecret(private val context: Context) {
    fun loadOrCreate(): ByteArray {
        val file = File(context.noBackupFilesDir, "meridian-database.key")
        if (file.exists()) return file.readBytes()
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        file.writeBytes(key)
        return key
    }
}
