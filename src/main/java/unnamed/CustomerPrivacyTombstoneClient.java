/*
 * Fetches one page of customer privacy tombstones over HTTP with a bearer token, parses the JSON
 * body and checks the cursors before returning a CustomerPrivacyTombstonePage. Every returned
 * cursor is greater than after and at most nextCursor, and nextCursor is never below after, so
 * passing each page's nextCursor back in as after moves through the feed without going backwards.
 * Failures leave as CloudSyncException codes. A non-200 status gives an http code. I/O errors give
 * cloud_unavailable with the flag false. Bad JSON, a wrong schema or bad cursors give
 * invalid_customer_privacy_response with the flag true.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerPrivacyTombstoneClient {
   /**
    * Sent on every request as the Bearer value of the Authorization header.
    */
   public final String accessToken;

   public CustomerPrivacyTombstoneClient(String accessToken) {
      this.accessToken = accessToken;
   }

   public final CustomerPrivacyTombstonePage fetchTombstones(long after) {
      try {
         // A negative after is refused before any connection is opened.
         if (after < 0L) {
            Requirements.fail("Failed requirement.");
            return null;
         }
         // trimEnd strips trailing slashes so the path joins with a single one; after=250 requests
         // ".../customer-privacy-tombstones?after=250&limit=100". This line is outside the inner
         // try, so an exception here skips the code mapping and disconnect.
         HttpURLConnection connection = (HttpURLConnection) new URL(StringHelpers.trimEnd("https://retail-api.example", '/')
                 + "/v1/sync/customer-privacy-tombstones?after=" + after + "&limit=100").openConnection();
         try {
            connection.setRequestMethod("GET");
            // A connect over 10 s or a read over 20 s throws SocketTimeoutException, an
            // IOException, which maps to cloud_unavailable.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Authorization", "Bearer " + this.accessToken);
            // This call sends the request, so network failures surface here as IOException.
            int responseCode = connection.getResponseCode();
            // For example, 404 gives "cloud_customer_privacy_http_404" with the flag true, while
            // 429 or 503 give the flag false.
            if (responseCode != 200) {
               // 4xx other than 408 and 429 is flagged in the exception
               throw new CloudSyncException("cloud_customer_privacy_http_" + responseCode,
                       400 <= responseCode && responseCode < 500
                       && !ArrayUtils.listOf(new Integer[]{Integer.valueOf(408), Integer.valueOf(429)})
                       .contains(Integer.valueOf(responseCode)));
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), TextEncoding.DEFAULT), 8192);
            String body;
            // On a read error the reader is closed with that error attached and the error is
            // rethrown; on success it is closed explicitly below.
            try {
               body = ReaderHelpers.readText(reader);
            } catch (Throwable readError) {
               CloseableHelpers.closeFinally(reader, readError);
               throw readError;
            }
            reader.close();

            JSONObject json = new JSONObject(body);
            // Only schema version 1 is accepted. This exception and any org.json parse error end
            // up as invalid_customer_privacy_response.
            if (json.getInt("schemaVersion") != 1) {
               throw new IllegalStateException("customer_privacy_schema_unsupported");
            }
            long nextCursor = json.getLong("nextCursor");
            JSONArray rows = json.getJSONArray("tombstones");
            BuilderList builder = CollectionBuilders.newListBuilder();
            int length = rows.length();
            for (int i = 0; i < length; i++) {
               JSONObject row = rows.getJSONObject(i);
               // Instant.parse throws DateTimeParseException on malformed erasedAt text, and a
               // missing key throws JSONException, so both become
               // invalid_customer_privacy_response.
               builder.add(new CustomerPrivacyTombstone(row.getLong("cursor"),
                       Objects.requireNonNull(row.getString("customerId")),
                       Objects.requireNonNull(Instant.parse(row.getString("erasedAt")))));
            }
            BuilderList tombstones = CollectionBuilders.build(builder);

            // nextCursor equal to after is allowed, which is the case of an empty page that makes
            // no progress.
            if (nextCursor < after) {
               throw new IllegalStateException("customer_privacy_cursor_invalid");
            }
            // cursors must be strictly increasing
            List pairs = CollectionHelpers.zipWithNext(tombstones);
            // zipWithNext yields adjacent pairs, so cursors 5, 7, 7 fail on the pair (7, 7); empty
            // or single-row pages yield no pairs.
            for (Object item : pairs) {
               ValuePair pair = (ValuePair) item;
               if (((CustomerPrivacyTombstone) pair.first).cursor >= ((CustomerPrivacyTombstone) pair.second).cursor) {
                  throw new IllegalStateException("customer_privacy_cursor_invalid");
               }
            }
            // every cursor must lie in (after, nextCursor]
            ListIterator iterator = tombstones.listIterator(0);
            while (iterator.hasNext()) {
               long cursor = ((CustomerPrivacyTombstone) iterator.next()).cursor;
               // With after=10 and nextCursor=20, cursor 10 and cursor 21 are rejected and cursor
               // 20 is accepted.
               if (cursor <= after || cursor > nextCursor) {
                  throw new IllegalStateException("customer_privacy_cursor_invalid");
               }
            }
            return new CustomerPrivacyTombstonePage(nextCursor, tombstones);
         } catch (CloudSyncException e) {
            throw e;
         } catch (IOException e) {
            throw new CloudSyncException("cloud_unavailable", false, e);
         } catch (RuntimeException | JSONException e) {
            throw new CloudSyncException("invalid_customer_privacy_response", true, e);
         } finally {
            // Runs on success and on every exception thrown after the connection was opened.
            connection.disconnect();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast lets any Throwable, checked ones included, be thrown without a throws
    * clause; returning RuntimeException lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
