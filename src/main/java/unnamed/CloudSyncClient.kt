/*
 * Talks to the retail cloud over HTTPS for one device, sending the bearer token on every request.
 * One path downloads the kiosk policy, checks the cloud's signature over a newline-joined
 * canonical text, saves the policy, and broadcasts within the app's own package when saving
 * returns true. The other path builds a heartbeat JSON from device state and the outbox counts in
 * RoomRegisterStore, signs a canonical text with the device key, and posts it under an idempotency
 * key. Each call opens its own connection, maps failures to its own exception type and disconnects
 * in finally.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.StatFs
import android.util.Base64

import cl.galrebex.meridian.retailgo.storage.KioskPolicySecret
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore

import java.io.BufferedReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.Signature
import java.time.Instant
import java.util.Locale
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no state between calls apart from the context and token given at construction.
 */
internal class CloudSyncClient(private val context: Context, private val deviceToken: String) {
    fun fetchKioskPolicy() {
        val connection = URL("${"https://retail-api.example".trimEnd('/')}/v1/device/kiosk-policy").openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = "GET"
                // Timeouts are in milliseconds: 10 s to connect and 20 s to read.
                connectTimeout = 10_000
                readTimeout = 20_000
                setRequestProperty("Authorization", "Bearer $deviceToken")
                setRequestProperty("Accept", "application/json")
            }
            // A 404 ends the call quietly and leaves the stored policy untouched. Any other code
            // except 200 throws, marked retryable only for 429 or 5xx: 503 gives
            // kiosk_policy_http_503 (retryable), while 403 is not retryable.
            val response = when (val code = connection.responseCode) {
                HttpURLConnection.HTTP_OK -> connection.inputStream.bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
                HttpURLConnection.HTTP_NOT_FOUND -> return
                else -> throw ApiException("kiosk_policy_http_$code", retryable = code == 429 || code in 500..599)
            }

            val json = JSONObject(response)
            val policy = KioskPolicy(
                version = json.getLong("version"),
                enabled = json.getBoolean("kioskEnabled"),
                maintenanceUntil = json.optString("maintenanceUntil").takeUnless { it.isBlank() || it == "null" }?.let(Instant::parse),
                reason = json.optString("reason").takeUnless { it.isBlank() || it == "null" },
                updatedAt = json.getString("updatedAt").let(Instant::parse),
            )
            // Canonical lines are "kiosk-policy", version, enabled, maintenance epoch millis or
            // empty, and reason or empty. Version 7, enabled, no maintenance and no reason gives
            // "kiosk-policy\n7\ntrue\n\n". updatedAt is not signed. If this check throws, the save
            // below never runs.
            verifySignature(
                signedBytes = listOf("kiosk-policy", policy.version, policy.enabled, policy.maintenanceUntil?.toEpochMilli() ?: "", policy.reason.orEmpty()).joinToString("\n"),
                signatureBase64 = json.getString("signature"),
            )
            if (KioskPolicySecret(context).save(policy)) {
                // setPackage keeps the broadcast inside this app's own package.
                context.sendBroadcast(Intent("cl.galrebex.meridian.retailgo.KIOSK_POLICY_CHANGED").setPackage(context.packageName))
            }
        } catch (error: ApiException) {
            // Caught first so its code and retry flag pass through unchanged instead of reaching
            // the broader catches below.
            throw error
        } catch (error: IOException) {
            // Network and stream failures are marked retryable.
            throw ApiException("kiosk_policy_cloud_unavailable", retryable = true, cause = error)
        } catch (error: JSONException) {
            throw ApiException("invalid_kiosk_policy_response", retryable = false, cause = error)
        } catch (error: RuntimeException) {
            // Unparsable instants end up here and, like malformed JSON and missing fields, are not
            // retried.
            throw ApiException("invalid_kiosk_policy_response", retryable = false, cause = error)
        } finally {
            // Runs on every exit, including the early return on 404.
            connection.disconnect()
        }
    }

    suspend fun sendHeartbeat(store: RoomRegisterStore) {
        val observedAt = Instant.now()
        val heartbeatId = "heartbeat-${UUID.randomUUID()}"
        val devicePolicy = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val deviceOwner = devicePolicy.isDeviceOwnerApp(context.packageName)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Capacity values outside 0..100 become null and are sent as JSON null.
        val batteryPercent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).takeIf { it in 0..100 }
        // Each outbox query is capped at 10,000 rows, so each count stops at that cap. The four
        // commercial outboxes together report at most 40,000.
        val pendingCommercial = store.pendingOutbox(10_000).size + store.pendingAdjustmentOutbox(10_000).size + store.pendingCashClosureOutbox(10_000).size + store.pendingLoyaltyOutbox(10_000).size
        val oldestPendingAt = store.oldestPendingAt()
        val result = IntegrityChecker.verify(context)
        // Crashes and ANRs of this app over the last 24 hours; exit reasons exist only from Android 11 on.
        val crashStats = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ProcessCrashStats(0, 0)
        } else {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The window is 24 hours, which is 86,400,000 ms before observedAt.
            val since = observedAt.toEpochMilli() - 86_400_000L
            var crashes = 0
            var anrs = 0
            // With pid 0 and maxNum 0, the system returns every exit record it still holds for
            // this package.
            val exits = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0).asSequence()
                .map { it.timestamp to it.reason }
                .filter { (timestamp, _) -> timestamp >= since && timestamp <= observedAt.toEpochMilli() }
            for ((_, reason) in exits) {
                // Other exit reasons are counted as neither crashes nor ANRs.
                when (reason) {
                    ApplicationExitInfo.REASON_CRASH, ApplicationExitInfo.REASON_CRASH_NATIVE -> crashes++
                    ApplicationExitInfo.REASON_ANR -> anrs++
                }
            }
            ProcessCrashStats(crashes, anrs)
        }
        // The body is serialized to bytes once. Those same bytes are hashed for the signature and
        // written to the request, so they must not be rebuilt in between.
        val body = JSONObject()
            .put("schemaVersion", 1)
            .put("heartbeatId", heartbeatId)
            .put("appVersion", "0.3.0")
            .put("appVersionCode", 3)
            .put("databaseSchemaVersion", 44)
            .put("androidVersion", Build.VERSION.RELEASE ?: "unknown")
            .put("deviceModel", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(128))
            .put("deviceOwner", deviceOwner)
            .put("kioskActive", deviceOwner && devicePolicy.isLockTaskPermitted(context.packageName))
            .put("integrityVerdict", result.level.name.lowercase(Locale.ROOT))
            .put("integritySignals", JSONArray(result.signals.toList())).put("batteryPercent", batteryPercent ?: JSONObject.NULL)
            .put("freeStorageBytes", StatFs(context.filesDir.absolutePath).availableBytes)
            .put("pendingCommercial", pendingCommercial).put("pendingInventory", store.pendingInventoryOutbox(10_000).size)
            .put("pendingCustomers", store.pendingCustomerOutbox(10_000).size)
            .put("pendingFiscal", store.pendingFiscalOutbox(10_000).size).put("unresolvedFiscal", store.unresolvedFiscalDocuments().size)
            .put("recentCrashCount", crashStats.crashes).put("recentAnrCount", crashStats.anrs)
            .put("oldestPendingAt", oldestPendingAt?.toString() ?: JSONObject.NULL)
            .put("observedAt", observedAt.toString())
            .toString()
            .toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 digest on one line, so it can be sent as a header value.
        val digest = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(body), Base64.NO_WRAP)
        // Fails with device_not_enrolled before any signing or network work is done.
        val enrollment = checkNotNull(store.enrollment()) { "device_not_enrolled" }
        val timestamp = observedAt.toString()
        // The signed text covers device id, heartbeat id, timestamp and body digest. The timestamp
        // string is the same one used for the header and for observedAt in the body.
        val canonical = listOf("heartbeat-v1", enrollment.deviceId, heartbeatId, timestamp, digest).joinToString("\n")
        val signature = Signature.getInstance("SHA256withECDSA")
            .apply { initSign(DeviceIdentity.current().privateKey); update(canonical.toByteArray(Charsets.UTF_8)) }
            .sign()
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val connection = URL("${"https://retail-api.example".trimEnd('/')}/v1/device/heartbeat").openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = "POST"
                connectTimeout = 10_000
                readTimeout = 20_000
                doOutput = true
                setRequestProperty("Authorization", "Bearer $deviceToken")
                // heartbeatId serves as the idempotency key and is also checked against the
                // receipt below.
                setRequestProperty("Idempotency-Key", heartbeatId)
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("X-Meridian-Timestamp", timestamp)
                setRequestProperty("X-Meridian-Content-SHA256", digest)
                setRequestProperty("X-Meridian-Signature", signature)
            }
            connection.outputStream.use { it.write(body) }
            val code = connection.responseCode
            if (code !in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED)) {
                // Only 200 and 201 count as success. The flag is true for 4xx codes except 408 and
                // 429: 400 gives true, while 429 and 500 give false.
                throw CloudSyncException("cloud_heartbeat_http_$code", code in 400..499 && code !in listOf(408, 429))
            }
            val receipt = connection.inputStream.bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
            // The receipt must echo this heartbeat's id, or the call fails with
            // sync_receipt_mismatch.
            require(JSONObject(receipt).getString("heartbeatId") == heartbeatId) { throw CloudSyncException("sync_receipt_mismatch", true) }
        } catch (error: CloudSyncException) {
            throw error
        } catch (error: IOException) {
            // Network failures are raised with the flag false.
            throw CloudSyncException("cloud_unavailable", false, error)
        } catch (error: JSONException) {
            // Unreadable receipts are raised with the flag true, the same as the RuntimeException
            // case below.
            throw CloudSyncException("invalid_sync_response", true, error)
        } catch (error: RuntimeException) {
            throw CloudSyncException("invalid_sync_response", true, error)
        } finally {
            // Disconnects on every path, whether the call succeeds or throws.
            connection.disconnect()
        }
    }

    /** The kiosk policy counts only with the cloud's signature over its canonical text. */
    private fun verifySignature(signedBytes: String, signatureBase64: String) = SignatureVerifier.verify(signedBytes, signatureBase64)
}
