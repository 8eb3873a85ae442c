package cl.galrebex.meridian.retailgo.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import cl.galrebex.meridian.retailgo.storage.DatabaseSecret
import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import cl.galrebex.meridian.retailgo.storage.MeridianDatabase
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CredentialRef
import unnamed.CredentialRotationContinuation
import unnamed.OutboxSyncJob
import unnamed.RotatedDeviceCredential

/**
 * The background sync pass on WorkManager: the unique work "meridian-sale-outbox" and the periodic
 * maintenance pass both run it, on a connected network, with the stored device credential.
 */
class MeridianSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        refreshCredential()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // What the pass had not delivered stays pending; WorkManager runs it again after a backoff.
        Result.retry()
    }

    /**
     * Runs one pass over the register database with the stored credential, rotated first when it
     * expires within a day (guess). Without a credential there is nothing to sync.
     */
    suspend fun refreshCredential(): Result {
        val context = applicationContext
        val secret = DeviceCredentialSecret(context)
        val controller = CredentialRef()
        controller.stored = secret.load() ?: return Result.success()
        val current = controller.stored as StoredDeviceCredential
        if (current.expiresAt.isNotEmpty() && Instant.parse(current.expiresAt).isBefore(Instant.now().plus(Duration.ofDays(1)))) {
            @Suppress("UNCHECKED_CAST")
            val rotate = CredentialRotationContinuation(current, null, 0) as suspend CoroutineScope.() -> Any?
            val rotated = withContext(Dispatchers.IO, rotate) as RotatedDeviceCredential
            controller.stored = StoredDeviceCredential(rotated.credential, rotated.credentialExpiresAt, current.enrollment)
            secret.save(controller.stored as StoredDeviceCredential)
        }
        val key = DatabaseSecret(context).loadOrCreate()
        val database = try {
            // Opened while the key bytes are intact, as the view model opens it.
            MeridianDatabase.encrypted(context, key).also { it.openHelper.writableDatabase }
        } finally {
            key.fill(0)
        }
        try {
            OutboxSyncJob(database, controller, this).run()
        } finally {
            database.close()
        }
        return Result.success()
    }

    companion object {
        /**
         * Queues a sync pass behind any pending one. Nothing is queued without a cloud base URL or
         * a stored device credential.
         */
        @JvmStatic
        fun enqueueSyncWork(context: Context) {
            if ("https://retail-api.example".isBlank() || !DeviceCredentialSecret(context).exists()) {
                return
            }
            // The unique name with APPEND_OR_REPLACE queues the next pass behind any pending one, so
            // two passes never run side by side. A failed or cancelled chain is replaced rather than
            // blocking it. The pass waits for a connected network.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "meridian-sale-outbox",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<MeridianSyncWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build(),
            )
        }

        /**
         * Keeps a periodic pass (guess: every 15 minutes, WorkManager's shortest period), so the
         * licence, heartbeat, device commands and update check run while no outbox is pending.
         */
        @JvmStatic
        fun enqueueMaintenanceWork(context: Context) {
            if ("https://retail-api.example".isBlank() || !DeviceCredentialSecret(context).exists()) {
                return
            }
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "meridian-maintenance",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<MeridianSyncWorker>(15, TimeUnit.MINUTES)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build(),
            )
        }
    }
}
