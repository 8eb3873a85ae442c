package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONObject

/**
 * The cloud's loyalty account of one customer, GET /v1/sync/loyalty-accounts/{customerId}: the
 * fetch SyncTask kind 3 also runs. A 404 is an account with no points yet; the flag on a failure
 * is retryable (429, 5xx, no network).
 */
object LoyaltyService {
    fun fetchAccount(token: String, customer: CustomerRecord): LoyaltyAccount {
        val customerId = customer.customerId
        require(customerId.length in 3..128) { "customer_id_invalid" }
        // A space must reach the path as %20, not as the "+" URLEncoder gives.
        val segment = URLEncoder.encode(customerId, "UTF-8").replace("+", "%20")
        val connection = URL("${"https://retail-api.example".trimEnd('/')}/v1/sync/loyalty-accounts/$segment").openConnection() as HttpURLConnection
        try {
            connection.apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 20_000
                setRequestProperty("Authorization", "Bearer $token")
                setRequestProperty("Accept", "application/json")
            }
            val response = when (val code = connection.responseCode) {
                HttpURLConnection.HTTP_OK -> connection.inputStream.bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
                HttpURLConnection.HTTP_NOT_FOUND -> return LoyaltyAccount(customerId, 0L, 0L)
                else -> throw CloudSyncException("loyalty_account_http_$code", code == 429 || code in 500..599)
            }
            val json = JSONObject(response)
            check(json.getString("customerId") == customerId) { "loyalty_customer_mismatch" }
            return LoyaltyAccount(customerId, json.getLong("balancePoints"), json.getLong("version"))
        } catch (e: CloudSyncException) {
            throw e
        } catch (e: IOException) {
            throw CloudSyncException("loyalty_account_cloud_unavailable", true, e)
        } catch (e: Exception) {
            // A bad body (JSON, a customer mismatch) is not retryable.
            throw CloudSyncException("invalid_loyalty_account_response", false, e)
        } finally {
            connection.disconnect()
        }
    }
}
