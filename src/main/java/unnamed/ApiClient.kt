package unnamed

import android.content.Context
import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The enrollment client activation uses: it claims this device with a claim token, and keeps the
 * credential and enrollment the cloud issues in the app's secrets and in the store.
 */
class ApiClient(
    private val context: Context,
    private val store: RegisterRepository,
    private val retryPolicy: RetryPolicy,
) {
    /**
     * Claims the device. A failure a later attempt may fix (the network, 429, 5xx) is tried again
     * up to the retry policy's attempts; any other throws at once.
     */
    fun claim(claimToken: String): StoredDeviceCredential {
        var attempt = 1
        while (true) {
            try {
                return claimOnce(claimToken)
            } catch (e: ApiException) {
                if (!e.retryable || attempt >= retryPolicy.maxAttempts) {
                    throw e
                }
                attempt++
            }
        }
    }

    private fun claimOnce(claimToken: String): StoredDeviceCredential {
        val connection = URL("https://api.example".trimEnd('/') + "/v1/enrollment/claim").openConnection() as HttpURLConnection
        val body = try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 20000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // The device's public key lets the cloud check the heartbeats this device signs.
            val publicKey = Base64.getEncoder().encodeToString(DeviceIdentity.current().publicKey.encoded)
            connection.outputStream.use { output ->
                output.write(
                    JSONObject().put("claimToken", claimToken).put("devicePublicKey", publicKey).toString().toByteArray(Charsets.UTF_8),
                )
            }
            val responseCode = connection.responseCode
            if (responseCode != 200 && responseCode != 201) {
                throw ApiException("enrollment_claim_http_$responseCode", responseCode == 429 || responseCode in 500..599)
            }
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: ApiException) {
            throw e
        } catch (e: IOException) {
            throw ApiException("enrollment_cloud_unavailable", true, e)
        } finally {
            connection.disconnect()
        }
        val credential = try {
            val json = JSONObject(body)
            StoredDeviceCredential(
                json.getString("deviceCredential"),
                json.getString("credentialExpiresAt"),
                EnrollmentRecord(
                    json.getString("tenantId"),
                    json.getString("storeId"),
                    json.getString("registerId"),
                    json.getString("deviceId"),
                    json.getString("currency"),
                    json.getString("timeZone"),
                    json.getLong("configurationVersion"),
                    Instant.parse(json.getString("enrolledAt")),
                ),
            )
        } catch (e: Exception) {
            throw ApiException("invalid_enrollment_response", false, e)
        }
        DeviceCredentialSecret(context).save(credential)
        runBlocking { store.saveEnrollment(credential.enrollment) }
        return credential
    }
}
