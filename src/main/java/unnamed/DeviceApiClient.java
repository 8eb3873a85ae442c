/*
 * Talks to the retail cloud service for one device. It posts sales, sale adjustments, customers,
 * inventory and loyalty movements, cash closures and fiscal submissions, runs the gift-card
 * authorize, capture, release and reverse calls, and fetches the catalog, license, fiscal settings
 * and several signed policies. Each network call opens its own HttpURLConnection and sends the
 * device token as a Bearer header, with 10 s connect and 20 s read timeouts, and disconnects in a
 * finally block. Posts report failures as CloudRequestException codes and fetches as
 * CloudException codes. The signed fetches rebuild a newline-joined text from the parsed fields
 * and pass it, with the response's signature, to SignatureVerifier before returning.
 */
package unnamed;

import android.text.TextUtils;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state in fields: every method builds, uses and disconnects its own
 * connection, so the calls do not depend on one another's order. Each network method has an outer
 * catch of Throwable that hands everything to sneakyThrow, so none of them needs a throws clause
 * for JSONException or IOException.
 */
public final class DeviceApiClient implements SyncEndpoint {

    /**
     * Read only by toString, where the value 17 switches the text form to the token wrapped in
     * angle brackets.
     */
    public final int variant;
    /**
     * Sent as "Bearer " plus this value on every request and compared exactly by filter; it is not
     * checked for null or blank anywhere in this class.
     */
    public final String deviceToken;

    /**
     * Posts one fiscal document request and returns the service's receipt for it. Unlike the other
     * posts, the JSON body is assembled here field by field rather than by FiscalJson. The
     * request's submissionId is sent both in the body and as the Idempotency-Key header. The reply
     * is mapped into a FiscalSubmissionReceipt, with blank optional fields turned into null.
     */
    public FiscalSubmissionReceipt submitFiscalSubmission(
            FiscalSubmissionRequest request
    ) {
        // The outer try exists only so checked exceptions can leave through sneakyThrow;
        // CloudRequestException and every other throwable pass through it unchanged.
        try {
            final String submissionId = request.submissionId;
            // Building the URL and calling openConnection happen before the inner try. An
            // IOException raised here is therefore not mapped to cloud_unavailable; it reaches the
            // outer catch and is rethrown as it is.
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/fiscal/submissions")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                // Values are in milliseconds. A timeout while connecting or reading shows up as
                // SocketTimeoutException, which is an IOException, so it ends as
                // cloud_unavailable.
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                // getOutputStream needs setDoOutput(true) to be set first. Together with POST,
                // this sends the JSON as the request entity.
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                // The same submissionId appears in the body, so the header and the payload always
                // carry the same key for a given request.
                connection.setRequestProperty("Idempotency-Key", submissionId);
                connection.setRequestProperty("Content-Type", "application/json");
                // Enum values go out as lower-case constant names, so a constant FOO_BAR is sent
                // as "foo_bar". Locale.ROOT keeps that mapping independent of the device locale;
                // in a Turkish locale, "I" would otherwise become a dotless i. customerTaxId is
                // sent as JSONObject.NULL because put with a Java null removes the key, which
                // would drop the field instead of sending an explicit null. A null documentType,
                // sourceType or requestedAt throws NullPointerException here, before anything is
                // sent, and ends as invalid_sync_response.
                final JSONObject body = (new JSONObject())
                        .put("schemaVersion", request.schemaVersion)
                        .put("submissionId", submissionId)
                        .put("transactionId", request.transactionId)
                        .put("documentType",
                                request.documentType.name().toLowerCase(java.util.Locale.ROOT))
                        .put("countryCode", request.countryCode)
                        .put("providerId", request.providerId)
                        .put("customerTaxId", request.customerTaxId == null
                                ? JSONObject.NULL : request.customerTaxId)
                        .put("currency", request.currency)
                        .put("netMinor", request.netMinor)
                        .put("taxMinor", request.taxMinor)
                        .put("grossMinor", request.grossMinor)
                        .put("requestedAt", request.requestedAt.toString())
                        .put("sourceType",
                                request.sourceType.name().toLowerCase(java.util.Locale.ROOT))
                        .put("sourceId", request.sourceId);
                // Assigned inside the write block and reused when reading the reply, so request
                // and response use the same TextCharsets.DEFAULT. If getOutputStream throws, the
                // method never reaches the read.
                final Charset charset;
                // try-with-resources closes the output stream before getResponseCode runs, which
                // marks the end of the request body.
                try (OutputStream outputStream = connection.getOutputStream()) {
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.toString().getBytes(charset));
                }
                // getResponseCode sends the request if it has not gone out yet and blocks until
                // the status line arrives. A network failure here is an IOException and becomes
                // cloud_unavailable.
                responseCode = connection.getResponseCode();
                // Only 200, 201 and 202 pass. The flag is true for 4xx codes other than 408, 409
                // and 429. For example, 400 gives cloud_fiscal_http_400 with true, while 409, 429,
                // 503 and 302 all give false. The checks that follow pick up where this message
                // code leaves off.
                if (!ArrayUtils.toSet(new Integer[]{200, 201, 202}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_fiscal_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 409
                                    && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    // Reached only for an accepted status, so getInputStream returns the normal
                    // body. The whole body is read into memory before it is parsed.
                    text = StreamText.readAll(reader);
                }
                // A body that is not a JSON object, or a required key that is missing, throws
                // JSONException. The catch below maps it to invalid_sync_response with flag true.
                final JSONObject receipt = new JSONObject(text);
                final String echoedSubmissionId = receipt.getString("submissionId");
                // Any state other than exactly "replayed" maps to ACCEPTED, including unknown or
                // misspelled values. The other submit methods throw invalid_sync_receipt for such
                // values instead.
                final AdjustmentState syncState = "replayed".equals(
                        receipt.getString("state")) ? AdjustmentState.REPLAYED : AdjustmentState.ACCEPTED;
                // The wire value is upper-cased with Locale.ROOT and looked up by name, so
                // "foo_bar" needs a constant FOO_BAR. An unknown value throws
                // IllegalArgumentException, which becomes invalid_sync_response.
                final FiscalDocumentStatus fiscalStatus = FiscalDocumentStatus.valueOf(
                        receipt.getString("fiscalStatus").toUpperCase(java.util.Locale.ROOT));
                // optString returns an empty string when a key is absent. Each of these optional
                // strings is therefore mapped to null when blank in the constructor call below,
                // rather than being kept as "".
                final String authorityReference = receipt.optString("authorityReference");
                final String documentNumber = receipt.optString("documentNumber");
                final String documentUrl = receipt.optString("documentUrl");
                final String errorCode = receipt.optString("errorCode");
                // When present, the value must be an ISO-8601 instant in UTC "Z" form. Any other
                // text makes Instant.parse throw DateTimeParseException, a RuntimeException, which
                // ends as invalid_sync_response.
                final String resolvedAt = receipt.optString("resolvedAt");
                return new FiscalSubmissionReceipt(
                        echoedSubmissionId,
                        syncState,
                        fiscalStatus,
                        StringUtils.isBlank(authorityReference) ? null : authorityReference,
                        StringUtils.isBlank(documentNumber) ? null : documentNumber,
                        StringUtils.isBlank(documentUrl) ? null : documentUrl,
                        StringUtils.isBlank(errorCode) ? null : errorCode,
                        StringUtils.isBlank(resolvedAt) ? null : Instant.parse(resolvedAt)
                );
            } catch (CloudRequestException e) {
                // This clause comes before the IOException and RuntimeException clauses. A
                // CloudRequestException thrown above therefore keeps its own code, instead of
                // being rewrapped by a later clause if it is a subtype of either.
                throw e;
            } catch (IOException e) {
                // Transport failures get the code cloud_unavailable with flag false, the opposite
                // flag value to the one used for a malformed reply.
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                // Covers parse failures in the reply: JSONException, IllegalArgumentException from
                // valueOf, DateTimeParseException and NullPointerException all map to
                // invalid_sync_response with flag true.
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                // Runs on success and on every failure path, so the connection is released even
                // when the body could not be parsed. The read block has already closed the stream
                // by this point.
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front lets the compiler accept a method
            // with no return statement after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts one sale, serialized by FiscalJson.toSaleText, with the record's idempotencyKey as the
     * Idempotency-Key header. Returns the transactionId the service echoes back, together with
     * whether the sale was accepted or replayed.
     */
    public SaleReceipt submitSale(SaleRecord record) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/sales")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Idempotency-Key", record.idempotencyKey);
                connection.setRequestProperty("Content-Type", "application/json");
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    // The body is serialized inside the write block. A serialization failure
                    // therefore happens after the connection is opened but before anything is
                    // written, and it maps to invalid_sync_response.
                    final String body = FiscalJson.toSaleText(record).toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // Only 200 and 201 pass. 409 is not among the exceptions here, so a 409 yields
                // cloud_http_409 with flag true, while 408 and 429 give false, just as 5xx codes
                // do.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                // Only the two known states are accepted. Any other value throws
                // invalid_sync_receipt with flag true, and the catch order lets that code through
                // unchanged.
                final String state = receipt.getString("state");
                final AdjustmentState syncState;
                if (state.equals("accepted")) {
                    syncState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    syncState = AdjustmentState.REPLAYED;
                } else {
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // The returned id comes from the reply's transactionId, not from the record, so it
                // reflects what the service stored.
                return new SaleReceipt(
                        Objects.requireNonNull(receipt.getString("transactionId")),
                        syncState
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases a gift-card authorization and discards the parsed result. Unlike capture and
     * reverse, this method has no outer catch, so it declares JSONException for its put calls.
     * Failures inside postGiftCardRequest still arrive as CloudRequestException. No
     * Idempotency-Key is sent, and only status 200 counts as success.
     */
    public void releaseAuthorization(
            String authorizationId,
            String transactionId
    ) throws JSONException {
        // Checked before anything is built, because the id is concatenated directly into the
        // request path below.
        validateAuthorizationId(authorizationId);
        postGiftCardRequest(
                "/v1/gift-cards/authorizations/" + authorizationId + "/release",
                (new JSONObject())
                        .put("schemaVersion", 1)
                        .put("transactionId", transactionId),
                null,
                FiscalJson.expectedStatuses(200)
        );
    }

    /**
     * Shared POST for the gift-card endpoints. It appends path to the base URL, sends body, and
     * treats only the statuses in expectedStatuses as success; a successful reply is parsed with
     * parseAuthorization. For any other status it reads the response body and uses a problem
     * "title" from it as the exception message, falling back to gift_card_http_<status>.
     */
    public AuthorizationResult postGiftCardRequest(
            String path,
            JSONObject body,
            String idempotencyKey,
            Set expectedStatuses
    ) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), path)).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Content-Type", "application/json");
                // authorizeGiftCard passes its request id here. capture, release and reverse pass
                // null, so their requests carry no Idempotency-Key header at all.
                if (idempotencyKey != null) {
                    connection.setRequestProperty("Idempotency-Key", idempotencyKey);
                }
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    final String text = body.toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(text.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // The int status is autoboxed to Integer for the lookup, so expectedStatuses must
                // hold Integer values. FiscalJson.expectedStatuses builds that set at each call
                // site.
                if (!expectedStatuses.contains(responseCode)) {
                    // getErrorStream gives the body of a status of 400 or more. It is null when
                    // the status is not an error, for example a 201 on a capture call that expects
                    // only 200, and then the normal input stream is read instead. If an error
                    // status has no body at all, getInputStream throws an IOException, and the
                    // call ends as cloud_unavailable.
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream == null) {
                        errorStream = connection.getInputStream();
                    }
                    String errorText;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                            errorStream,
                            charset
                    ), 8192)) {
                        errorText = StreamText.readAll(reader);
                    }
                    // A blank body is treated as no body, so JSON parsing is not attempted on it.
                    if (StringUtils.isBlank(errorText)) {
                        errorText = null;
                    }
                    JSONObject problem = null;
                    // A body that is not a JSON object is ignored here rather than failing the
                    // call. The HTTP status then decides the message.
                    try {
                        if (errorText != null) {
                            problem = new JSONObject(errorText);
                        }
                    } catch (JSONException ignored) {
                        problem = null;
                    }
                    String message = null;
                    if (problem != null) {
                        // optString yields "" when "title" is absent, and the blank check rejects
                        // it. Only a non-blank title replaces the generic code.
                        final String title = problem.optString("title");
                        if (title != null && !StringUtils.isBlank(title)) {
                            message = title;
                        }
                    }
                    // Worked cases: a 422 with body {"title":"card_expired"} throws "card_expired"
                    // with flag true. A 503 with an empty body throws "gift_card_http_503" with
                    // flag false. A 409 with a title keeps that title, with flag false.
                    if (message == null) {
                        message = "gift_card_http_" + responseCode;
                    }
                    // The same 4xx rule as the other posts, but 408, 409 and 429 are all excluded,
                    // so those three give false.
                    throw new CloudRequestException(
                            message,
                            responseCode >= 400 && responseCode < 500
                                    && !ArrayUtils.toSet(new Integer[]{408, 409, 429}).contains(responseCode)
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                // Success statuses are parsed strictly. A missing field makes parseAuthorization
                // throw JSONException, which becomes invalid_gift_card_response, not
                // invalid_sync_response.
                return parseAuthorization(new JSONObject(text));
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                // Malformed gift-card replies get their own code, while transport failures share
                // cloud_unavailable with the sync posts.
                throw new CloudRequestException("invalid_gift_card_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Only variant 17 changes the text; for example, the token "abc" is rendered as "<abc>".
        // Every other value falls back to Object's class-and-hash form.
        switch (variant) {
            case 17:
                return "<" + deviceToken + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public Object asObject() {
        // Returns this same instance, with no wrapping.
        return this;
    }

    /**
     * Compiles the pattern on every call. It accepts 8 to 128 characters taken from letters,
     * digits, '.', '_', ':' and '-': "auth-0001" (9 characters) passes, while "a1b2c3" (6
     * characters) and "auth/0001" (contains a slash) do not. Because '/', '?' and '#' are
     * excluded, an id that matches cannot add a path segment, query or fragment when it is
     * concatenated into a gift-card URL. A null value makes Pattern.matcher throw
     * NullPointerException.
     */
    public static void validateAuthorizationId(String value) {
        final Pattern pattern = Pattern.compile("^[A-Za-z0-9._:-]{8,128}$");
        if (pattern.matcher(value).matches()) {
            return;
        }
        // Reached only on a mismatch; the code passed to Checks.fail is
        // gift_card_authorization_id_invalid.
        Checks.fail("gift_card_authorization_id_invalid");
    }

    /**
     * Reads every field with a get method, so any missing key throws JSONException. Only
     * "replayed" is optional, defaulting to false. amountMinor is read with getLong, so amounts
     * beyond int range are kept whole. expiresAt must be an ISO-8601 instant, otherwise
     * Instant.parse throws. The method is static and shared by every gift-card call through
     * postGiftCardRequest.
     */
    public static AuthorizationResult parseAuthorization(JSONObject json) throws JSONException {
        return new AuthorizationResult(
                json.getString("authorizationId"),
                json.getString("cardId"),
                json.getString("transactionId"),
                json.getLong("amountMinor"),
                json.getString("currency"),
                json.getString("status"),
                Instant.parse(json.getString("expiresAt")),
                json.optBoolean("replayed", false)
        );
    }

    /**
     * Posts one inventory movement, serialized by FiscalJson, keyed by its movementId, and returns
     * the service's view of it. The authoritative balance and the received time may be absent from
     * the reply.
     */
    public InventorySyncReceipt submitInventoryMovement(InventoryMovement movement) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/inventory-movements")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                // movementId is used as the Idempotency-Key, the same way fetchLoyaltyMovement
                // uses its own movement's id.
                connection.setRequestProperty("Idempotency-Key", movement.movementId);
                connection.setRequestProperty("Content-Type", "application/json");
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    final String body = FiscalJson.toInventoryMovementText(movement).toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // 200 and 201 pass. As in the fiscal and customer posts, 409 is excluded from the
                // flag-true group, so a 409 gives cloud_inventory_http_409 with false.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_inventory_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 409
                                    && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                final String state = receipt.getString("state");
                final AdjustmentState syncState;
                if (state.equals("accepted")) {
                    syncState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    syncState = AdjustmentState.REPLAYED;
                } else {
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // Required: a reply without movementId fails as invalid_sync_response even when
                // the state was valid.
                final String movementId = receipt.getString("movementId");
                // optInt yields 0 for a missing or null key, so isNull() decides whether the
                // balance is known. A missing or null balance becomes null, not 0.
                final Integer balance = receipt.optInt("authoritativeBalance");
                final String receivedAt = receipt.optString("receivedAt");
                // A present balance of 0 is kept as 0, because isNull is false for it; only a
                // missing or JSON-null balance becomes null. rebased defaults to false when
                // absent, and a blank receivedAt becomes null rather than being parsed.
                return new InventorySyncReceipt(
                        movementId,
                        syncState,
                        !receipt.isNull("authoritativeBalance") ? balance : null,
                        receipt.optBoolean("rebased", false),
                        StringUtils.isBlank(receivedAt) ? null : Instant.parse(receivedAt)
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the embedded-barcode policy, returning null when the service answers 404. Otherwise
     * it parses the rules, sorts them, verifies the signature over a canonical text, and returns
     * the policy. The flags here use the CloudException convention: true for 429, 5xx and
     * transport failures, false for a malformed body.
     */
    public BarcodePolicy fetchEmbeddedBarcodePolicy() {
        // 200: signed embedded-barcode policy | 404: no policy | 429/5xx retryable
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/embedded-barcode-policy")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                // A GET with no body: getResponseCode sends the request and waits for the status.
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                // Worked cases: 429 and 503 give true, while 401, 403 and 302 give false. The
                // message is embedded_barcode_policy_http_<status>.
                if (responseCode != 200) {
                    throw new CloudException(
                            "embedded_barcode_policy_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final JSONArray rulesJson = json.getJSONArray("rules");
                // Copies each element of "rules" into rawRules by index. getJSONObject throws if
                // an element is not an object, which fails the whole policy instead of skipping
                // that rule.
                final IndexRange range = ResultUtils.range(0, rulesJson.length());
                final ArrayList<JSONObject> rawRules = new ArrayList<>(CollectionSizes.sizeOf(range));
                final IndexIterator iterator = (IndexIterator) range.iterator();
                // hasNext is read as a field of IndexIterator, not called as a method; nextInt
                // then supplies each index in turn.
                while (iterator.hasNext) {
                    rawRules.add(rulesJson.getJSONObject(iterator.nextInt()));
                }
                final ArrayList<BarcodeRule> parsedRules = new ArrayList<>(CollectionSizes.sizeOf(rawRules));
                for (int index = 0; index < rawRules.size(); index++) {
                    final JSONObject rule = rawRules.get(index);
                    // All eight fields are required. valueKind is looked up with valueOf exactly
                    // as sent, with no case change, so it must match a BarcodeValueKind constant
                    // name character for character.
                    parsedRules.add(new BarcodeRule(
                            rule.getString("ruleId"),
                            rule.getString("prefix"),
                            rule.getInt("productStart"),
                            rule.getInt("productLength"),
                            rule.getInt("valueStart"),
                            rule.getInt("valueLength"),
                            BarcodeValueKind.valueOf(rule.getString("valueKind")),
                            rule.getLong("valueMultiplier")
                    ));
                }
                // Sorted with FieldComparator(8) before anything else uses the rules. Both the
                // returned policy and the signed text below follow this sorted order, not the
                // order in which the rules arrived.
                final List rules = CollectionUtils.sortedWith(parsedRules, new FieldComparator(8));
                final long version = json.getLong("version");
                final BarcodePolicy policy = new BarcodePolicy(version, rules, Instant.parse(json.getString("updatedAt")));
                // The first two lines of the signed text: the fixed label, then the version as
                // decimal text.
                final String[] header = new String[]{"embedded-barcode-policy", String.valueOf(version)};
                // Canonical payload: header lines followed by one formatted line per rule
                final String signed = CanonicalJoiner.joinToText(CanonicalJoiner.concat(
                        new SequenceAdapter(0, header),
                        new MappedSequence(new SequenceAdapter(1, rules), new CanonicalFormatter(1))
                ));
                // Runs after the policy object is built but before it is returned, so only a
                // policy whose rebuilt text was checked against "signature" leaves this method. A
                // RuntimeException raised during verification is wrapped as
                // invalid_embedded_barcode_policy_response.
                SignatureVerifier.verify(signed, json.getString("signature"));
                return policy;
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                // Transport failures are flagged true here, unlike the posts, where
                // cloud_unavailable carries false.
                throw new CloudException("embedded_barcode_policy_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                // A body that cannot be parsed or checked is flagged false, so a malformed policy
                // is reported the same way as a 4xx status.
                throw new CloudException("invalid_embedded_barcode_policy_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the tender policy, returning null on 404 and otherwise verifying its signature
     * before returning it. tenderPolicy is assigned only on the success path and returned after
     * the inner try, so the disconnect in the finally block has already run by then.
     */
    public TenderPolicy fetchTenderPolicy() {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/tender-policy")).openConnection();

            TenderPolicy tenderPolicy;
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                // The same status rule as the other policy fetches: 429 and 5xx give true, and
                // anything else that is not 200 gives false.
                if (responseCode != 200) {
                    throw new CloudException(
                            "tender_policy_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final long version = json.getLong("version");
                // Every flag and the label are required and read with getBoolean or getString, so
                // a missing key or a value of the wrong type fails the whole policy as
                // invalid_tender_policy_response.
                final boolean cashEnabled = json.getBoolean("cashEnabled");
                final boolean externalCardEnabled = json.getBoolean("externalCardEnabled");
                final boolean externalOtherEnabled = json.getBoolean("externalOtherEnabled");
                final String externalOtherLabel = json.getString("externalOtherLabel");
                final boolean splitCardCashEnabled = json.getBoolean("splitCardCashEnabled");
                // updatedAt is parsed and stored, but it is not part of the signed text below.
                final Instant updatedAt = Instant.parse(json.getString("updatedAt"));
                final boolean giftCardEnabled = json.getBoolean("giftCardEnabled");
                tenderPolicy = new TenderPolicy(
                        version,
                        cashEnabled,
                        externalCardEnabled,
                        externalOtherEnabled,
                        externalOtherLabel,
                        splitCardCashEnabled,
                        updatedAt,
                        giftCardEnabled
                );
                // The signed text is the label "tender-policy" followed by version, cashEnabled,
                // externalCardEnabled, externalOtherEnabled, externalOtherLabel,
                // splitCardCashEnabled and giftCardEnabled, in that order and joined by newlines.
                // The order must match the text the signature was made over, so reordering these
                // arguments breaks verification even when every value is the same.
                final String signed = CollectionUtils.joinToString(DigitUtils.listOf("tender-policy", version, cashEnabled, externalCardEnabled, externalOtherEnabled, externalOtherLabel, splitCardCashEnabled, giftCardEnabled), "\n", null, null, null, 62);
                SignatureVerifier.verify(signed, json.getString("signature"));
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudException("tender_policy_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_tender_policy_response", false, e);
            } finally {
                connection.disconnect();
            }
            return tenderPolicy;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores both values as given, without checking either of them.
     */
    public DeviceApiClient(String deviceToken, int variant) {
        this.variant = variant;
        this.deviceToken = deviceToken;
    }

    public DeviceApiClient(String deviceToken, int variant, boolean unchecked) {
        this.variant = variant;
        this.deviceToken = deviceToken;
    }

    /**
     * Posts one sale adjustment, serialized by FiscalJson, keyed by the adjustment's
     * idempotencyKey, and returns the adjustmentId the service echoes along with the sync state.
     */
    public AdjustmentSyncReceipt submitSaleAdjustment(
            SaleAdjustmentRequest adjustment
    ) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/sale-adjustments")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Idempotency-Key", adjustment.idempotencyKey);
                connection.setRequestProperty("Content-Type", "application/json");
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    final String body = FiscalJson.toSaleAdjustmentText(adjustment).toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // 409 is not excluded here, so it gives cloud_adjustment_http_409 with flag true;
                // 408 and 429 give false.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_adjustment_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                final String state = receipt.getString("state");
                final AdjustmentState syncState;
                if (state.equals("accepted")) {
                    syncState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    syncState = AdjustmentState.REPLAYED;
                } else {
                    // An unknown state throws invalid_sync_receipt with flag true and passes
                    // through the catch clauses unchanged.
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // The id comes from the reply's adjustmentId field; a reply without that field
                // fails as invalid_sync_response.
                return new AdjustmentSyncReceipt(
                        Objects.requireNonNull(receipt.getString("adjustmentId")),
                        syncState
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts one customer record. The body is built here, and eventId is sent both in the body and
     * as the Idempotency-Key header. Returns the echoed eventId and the sync state.
     */
    public CustomerReceipt submitCustomer(
            String eventId,
            CustomerRecord record
    ) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/customers")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Idempotency-Key", eventId);
                connection.setRequestProperty("Content-Type", "application/json");
                // taxId, email, segmentId and consentUpdatedAt are sent as explicit JSON nulls
                // when absent, because put with a Java null would drop the key. consentStatus and
                // updatedAt are dereferenced without a check, so a null in either throws
                // NullPointerException before any byte is written, and the call ends as
                // invalid_sync_response.
                final JSONObject body = (new JSONObject())
                        .put("schemaVersion", 1)
                        .put("eventId", eventId)
                        .put("customerId", record.customerId)
                        .put("displayName", record.displayName)
                        .put("taxId", record.taxId == null ? JSONObject.NULL : record.taxId)
                        .put("email", record.email == null ? JSONObject.NULL : record.email)
                        .put("segmentId", record.segmentId == null ? JSONObject.NULL : record.segmentId)
                        .put("consentStatus",
                                record.consentStatus.name().toLowerCase(java.util.Locale.ROOT))
                        .put("consentUpdatedAt",
                                record.consentUpdatedAt == null ? JSONObject.NULL
                                        : record.consentUpdatedAt.toString()
                        )
                        .put("active", record.active)
                        .put("updatedAt", record.updatedAt.toString());
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.toString().getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // 409 is among the exceptions, so it gives cloud_customer_http_409 with false,
                // like 408 and 429.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_customer_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 409
                                    && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                final String state = receipt.getString("state");
                final AdjustmentState syncState;
                if (state.equals("accepted")) {
                    syncState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    syncState = AdjustmentState.REPLAYED;
                } else {
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // The returned id is the eventId echoed in the reply, not the one passed in.
                return new CustomerReceipt(
                        Objects.requireNonNull(receipt.getString("eventId")),
                        syncState
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the characters from start up to, but not including, end with the device token. On
     * an exact match it rewrites dest.flags and returns false; any other text returns true and
     * leaves dest untouched. For example, flags 11 (binary 1011) becomes 11 & 3 = 3, then 3 | 4 =
     * 7. subSequence throws IndexOutOfBoundsException unless 0 <= start <= end <= source length.
     */
    @Override
    public boolean filter(CharSequence source, int start, int end, SpanFlags dest) {
        if (TextUtils.equals(source.subSequence(start, end), deviceToken)) {
            // Keep the low two bits and set the exclusion bit
            dest.flags = dest.flags & 3 | 4;
            return false;
        }
        return true;
    }

    /**
     * Fetches the device's license decision. Unlike the policy fetches, 404 is not special here:
     * every status other than 200 throws. The X-App-Version-Code header sends the fixed value "3"
     * with the request.
     */
    public ClaimResult fetchLicense() {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/license")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("X-App-Version-Code", "3");
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                // Worked cases: 401 throws device_credential_rejected with false, 503 throws
                // license_http_503 with true, and 404 throws license_http_404 with false.
                if (responseCode != 200) {
                    throw new CloudException(
                            responseCode == 401 ? "device_credential_rejected"
                                    : "license_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final boolean allowed = json.getBoolean("allowed");
                final String code = json.getString("code");
                final String status = json.getString("status");
                // In org.json, optString turns a JSON null into the text "null". That literal is
                // therefore treated like a missing or blank value, and sku becomes null.
                final String skuCode = json.optString("skuCode");
                final String sku = !StringUtils.isBlank(skuCode) && !skuCode.equals("null") ? skuCode : null;
                // isNull is true for both a missing key and a JSON null, so both give a null
                // version. Otherwise getLong reads the number.
                final Long version = json.isNull("version") ? null : Long.valueOf(json.getLong("version"));
                // The same blank-or-"null" rule as skuCode, applied before parsing. A present
                // value must be an ISO-8601 instant.
                String validUntil = json.optString("validUntil");
                if (StringUtils.isBlank(validUntil) || validUntil.equals("null")) {
                    validUntil = null;
                }
                final Instant validUntilInstant = validUntil != null ? Instant.parse(validUntil) : null;
                // evaluatedAt is required, unlike validUntil; a missing or unparsable value fails
                // the call.
                final Instant evaluatedAt = Instant.parse(json.getString("evaluatedAt"));
                return new ClaimResult(allowed, code, status, sku, version, validUntilInstant, evaluatedAt);
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                // Transport failures are flagged true, the same as in the other fetches.
                throw new CloudException("license_cloud_unavailable", true, e);
            } catch (RuntimeException e) {
                // Only RuntimeException is listed in this clause, unlike the other fetches, which
                // also list JSONException.
                throw new CloudException("invalid_license_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the operator directory, returning null on 404. Otherwise it builds one
     * OperatorRecord per entry, sorts them, rebuilds the signed text from the sorted records and
     * verifies it before returning the directory.
     */
    public OperatorDirectory fetchOperatorDirectory() {
        // 200: signed operator directory | 404: not configured | 429/5xx retryable
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/operators")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                if (responseCode != 200) {
                    throw new CloudException(
                            "operator_directory_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final JSONArray wrappers = json.getJSONArray("operators");
                final IndexRange range = ResultUtils.range(0, wrappers.length());
                final ArrayList<OperatorRecord> entries = new ArrayList<>(CollectionSizes.sizeOf(range));
                final IndexIterator indexIterator = (IndexIterator) range.iterator();
                while (indexIterator.hasNext) {
                    // Every field of an operator entry is required. role is looked up with valueOf
                    // exactly as sent, and pinIterations must be an int.
                    final JSONObject wrapper = wrappers.getJSONObject(indexIterator.nextInt());
                    final String operatorId = wrapper.getString("operatorId");
                    final String displayName = wrapper.getString("displayName");
                    final OperatorRole role = OperatorRole.valueOf(wrapper.getString("role"));
                    final String pinAlgorithm = wrapper.getString("pinAlgorithm");
                    final int pinIterations = wrapper.getInt("pinIterations");
                    final String pinSaltBase64 = wrapper.getString("pinSaltBase64");
                    final String pinHashBase64 = wrapper.getString("pinHashBase64");
                    // The PinCredential constructor takes the algorithm, salt, iterations and
                    // hash, in that order, which differs from the order in which the fields are
                    // read above.
                    final PinCredential credential = new PinCredential(pinAlgorithm, pinSaltBase64, pinIterations, pinHashBase64);
                    final boolean active = wrapper.getBoolean("active");
                    entries.add(new OperatorRecord(operatorId, displayName, role, credential, active));
                }
                // Sorted with FieldComparator(9). The signed lines below are built from this
                // sorted list, so their order follows the comparator and not the order in the
                // reply.
                final List operators = CollectionUtils.sortedWith(entries, new FieldComparator(9));
                final long version = json.getLong("version");
                final OperatorDirectory directory = new OperatorDirectory(version, operators);
                // The signed text starts with the label "operator-directory" and the version as
                // decimal text, one per line.
                final RecordList lines = DigitUtils.newList();
                lines.add("operator-directory");
                lines.add(String.valueOf(version));
                final Iterator iterator = operators.iterator();
                while (iterator.hasNext()) {
                    // Each operator adds one line of eight '|'-separated values: operatorId,
                    // displayName, role name, algorithmVersion, saltBase64, iterations, hashBase64
                    // and active. The index order here decides the line's layout.
                    final Object[] fields = new Object[8];
                    final OperatorRecord entry = (OperatorRecord) iterator.next();
                    fields[0] = entry.operatorId;
                    final PinCredential credential = entry.credential;
                    fields[1] = entry.displayName;
                    fields[2] = entry.role.name();
                    fields[3] = credential.algorithmVersion;
                    fields[4] = credential.saltBase64;
                    fields[5] = credential.iterations;
                    fields[6] = credential.hashBase64;
                    fields[7] = entry.active;
                    lines.add(CollectionUtils.joinToString(DigitUtils.listOf(fields), "|", null, null, null, 62));
                }
                // The header lines and the operator lines are joined with newlines into the single
                // text that is checked against "signature".
                final String signed = CollectionUtils.joinToString(DigitUtils.build(lines), "\n", null, null, null, 62);
                // The directory was built before this call but is returned only after verification
                // has run.
                SignatureVerifier.verify(signed, json.getString("signature"));
                return directory;
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudException("operator_directory_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_operator_directory_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the full catalog. Unlike the policy fetches, a 404 throws catalog_not_configured
     * instead of returning null, and 408 is also flagged true. Items, their price rules, modifier
     * groups and the optional promotions are parsed in one pass, and a catalog with no items is
     * rejected. No Accept header is sent.
     */
    public Catalog fetchCatalog() {
        // 200: catalog | 404: catalog not configured | 408/429/5xx retryable
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/catalog")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);

                final int responseCode = connection.getResponseCode();
                // Worked cases: 404 throws catalog_not_configured with false, 408, 429 and 502
                // give true, and 401 gives catalog_http_401 with false.
                if (responseCode != 200) {
                    throw new CloudException(
                            responseCode == 404 ? "catalog_not_configured"
                                    : "catalog_http_" + responseCode,
                            responseCode == 408 || responseCode == 429
                                    || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final JSONArray wrapped = json.getJSONArray("items");
                final RecordList itemList = DigitUtils.newList();
                final int length = wrapped.length();
                for (int index = 0; index < length; index++) {
                    final JSONObject it = wrapped.getJSONObject(index);
                    // sku, barcode, description, unitPriceMinor, taxRateBasisPoints and
                    // openingStock are required. Any item that lacks one of them fails the whole
                    // catalog, not only that item.
                    final String sku = it.getString("sku");
                    final String barcode = it.getString("barcode");
                    final String description = it.getString("description");
                    final long unitPriceMinor = it.getLong("unitPriceMinor");
                    // Only the item's base price is passed to this check; the price-rule prices
                    // and option deltas parsed below are not.
                    MinorAmounts.requireValid(unitPriceMinor);
                    final int taxRateBasisPoints = it.getInt("taxRateBasisPoints");
                    final int openingStock = it.getInt("openingStock");
                    // Defaults when absent: category "general" named "General", a low-stock
                    // threshold of 5, active true and a promotion percent of 0.
                    final String categoryId = it.optString("categoryId", "general");
                    final String categoryName = it.optString("categoryName", "General");
                    final int lowStockThreshold = it.optInt("lowStockThreshold", 5);
                    final boolean active = it.optBoolean("active", true);
                    final String promotionId = ColumnIndexes.optStringOrNull(it, "promotionId");
                    final int promotionPercent = it.optInt("promotionPercent", 0);
                    final String promotionValidFromText = ColumnIndexes.optStringOrNull(it, "promotionValidFrom");
                    // A promotion window bound is parsed only when present. A present value must
                    // be an ISO-8601 instant, or the whole catalog fails as
                    // invalid_catalog_response.
                    final Instant promotionValidFrom = promotionValidFromText != null
                            ? Instant.parse(promotionValidFromText) : null;
                    final String promotionValidUntilText = ColumnIndexes.optStringOrNull(it, "promotionValidUntil");
                    final Instant promotionValidUntil = promotionValidUntilText != null
                            ? Instant.parse(promotionValidUntilText) : null;
                    final RecordList alternateBarcodeList = DigitUtils.newList();
                    // Optional. Each element is read with getString, so every alternate barcode
                    // must be a string.
                    final JSONArray alternates = it.optJSONArray("alternateBarcodes");
                    if (alternates != null) {
                        final int alternateCount = alternates.length();
                        for (int position = 0; position < alternateCount; position++) {
                            alternateBarcodeList.add(alternates.getString(position));
                        }
                    }
                    final RecordList alternateBarcodes = DigitUtils.build(alternateBarcodeList);
                    final String productGroupId = ColumnIndexes.optStringOrNull(it, "productGroupId");
                    final String variantLabel = ColumnIndexes.optStringOrNull(it, "variantLabel");
                    // Defaults to "EACH". Any other value must match a UnitOfMeasure constant name
                    // exactly, because there is no case change here.
                    final UnitOfMeasure unitOfMeasure = UnitOfMeasure.valueOf(it.optString("unitOfMeasure", "EACH"));
                    final int quantityPrecision = it.optInt("quantityPrecision", 0);
                    final RecordList priceRuleList = DigitUtils.newList();
                    // Optional per item. Each rule needs a ruleId and unitPriceMinor; channel
                    // defaults to "POS" and priority to 0, and the optional window bounds are
                    // parsed like the promotion dates.
                    final JSONArray rules = it.optJSONArray("priceRules");
                    if (rules != null) {
                        final int ruleCount = rules.length();
                        for (int position = 0; position < ruleCount; position++) {
                            final JSONObject rule = rules.getJSONObject(position);
                            final String ruleId = rule.getString("ruleId");
                            final long ruleUnitPriceMinor = rule.getLong("unitPriceMinor");
                            final String channel = rule.optString("channel", "POS");
                            final String customerSegmentId = ColumnIndexes.optStringOrNull(rule, "customerSegmentId");
                            final int priority = rule.optInt("priority", 0);
                            final String validFromText = ColumnIndexes.optStringOrNull(rule, "validFrom");
                            final Instant validFrom = validFromText != null ? Instant.parse(validFromText) : null;
                            final String validUntilText = ColumnIndexes.optStringOrNull(rule, "validUntil");
                            final Instant validUntil = validUntilText != null ? Instant.parse(validUntilText) : null;
                            priceRuleList.add(new PriceRule(ruleId, ruleUnitPriceMinor, channel, customerSegmentId, priority, validFrom, validUntil));
                        }
                    }
                    final RecordList priceRules = DigitUtils.build(priceRuleList);
                    final RecordList modifierGroupList = DigitUtils.newList();
                    final JSONArray groups = it.optJSONArray("modifierGroups");
                    if (groups != null) {
                        final int groupCount = groups.length();
                        for (int position = 0; position < groupCount; position++) {
                            final JSONObject group = groups.getJSONObject(position);
                            // Inside a group, "options" is required even though the group list
                            // itself is optional, and it is read before the group's other fields.
                            final JSONArray options = group.getJSONArray("options");
                            final String groupId = group.getString("groupId");
                            final String label = group.getString("label");
                            // minSelections defaults to 0 and maxSelections to 1, so a group with
                            // no limits allows picking at most one option.
                            final int minSelections = group.optInt("minSelections", 0);
                            final int maxSelections = group.optInt("maxSelections", 1);
                            final RecordList optionList = DigitUtils.newList();
                            final int optionCount = options.length();
                            for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                                final JSONObject option = options.getJSONObject(optionIndex);
                                final String optionId = option.getString("optionId");
                                final String optionLabel = option.getString("label");
                                final long priceDeltaMinor = option.optLong("priceDeltaMinor", 0L);
                                // ModifierOption takes the price delta first; it defaults to 0
                                // when absent and is read as a long.
                                optionList.add(new ModifierOption(priceDeltaMinor, optionId, optionLabel));
                            }
                            modifierGroupList.add(new ModifierGroup(groupId, label, minSelections, maxSelections, DigitUtils.build(optionList)));
                        }
                    }
                    final RecordList modifierGroups = DigitUtils.build(modifierGroupList);
                    itemList.add(new CatalogItem(
                            sku,
                            barcode,
                            description,
                            unitPriceMinor,
                            taxRateBasisPoints,
                            openingStock,
                            categoryId,
                            categoryName,
                            lowStockThreshold,
                            active,
                            promotionId,
                            promotionPercent,
                            promotionValidFrom,
                            promotionValidUntil,
                            alternateBarcodes,
                            productGroupId,
                            variantLabel,
                            unitOfMeasure,
                            quantityPrecision,
                            priceRules,
                            modifierGroups
                    ));
                }
                final RecordList items = DigitUtils.build(itemList);
                // An empty or all-absent item list throws IllegalStateException. The
                // RuntimeException clause catches it and reports invalid_catalog_response with
                // false, so a 200 reply with an empty "items" array counts as malformed.
                if (items.isEmpty()) {
                    throw new IllegalStateException("catalog_empty");
                }
                final RecordList promotionList = DigitUtils.newList();
                // Optional at the top level; when absent, the catalog carries an empty promotion
                // list.
                final JSONArray promotions = json.optJSONArray("promotions");
                if (promotions != null) {
                    final int promotionCount = promotions.length();
                    for (int index = 0; index < promotionCount; index++) {
                        final JSONObject entry = promotions.getJSONObject(index);
                        final String promotionId = entry.getString("promotionId");
                        // Both kinds are looked up with valueOf exactly as sent, so an unknown
                        // kind fails the whole catalog.
                        final PromotionKind kind = PromotionKind.valueOf(entry.getString("kind"));
                        final PromotionTargetKind targetKind = PromotionTargetKind.valueOf(entry.getString("targetKind"));
                        final String targetValue = ColumnIndexes.optStringOrNull(entry, "targetValue");
                        final int percentOff = entry.optInt("percentOff", 0);
                        final int buyQuantity = entry.optInt("buyQuantity", 0);
                        final int getQuantity = entry.optInt("getQuantity", 0);
                        final Long fixedUnitPriceMinor;
                        // The has-and-not-null check is needed because getLong throws on JSON
                        // null. For example, 250 gives 250, while an explicit null or a missing
                        // key gives null rather than 0.
                        if (entry.has("fixedUnitPriceMinor") && !entry.isNull("fixedUnitPriceMinor")) {
                            fixedUnitPriceMinor = entry.getLong("fixedUnitPriceMinor");
                        } else {
                            fixedUnitPriceMinor = null;
                        }
                        // Defaults: minimumQuantity 1, priority 0, stackable false, and
                        // percentOff, buyQuantity and getQuantity 0.
                        final int minimumQuantity = entry.optInt("minimumQuantity", 1);
                        final String requiredCoupon = ColumnIndexes.optStringOrNull(entry, "requiredCoupon");
                        final int priority = entry.optInt("priority", 0);
                        final boolean stackable = entry.optBoolean("stackable", false);
                        final String validFromText = ColumnIndexes.optStringOrNull(entry, "validFrom");
                        final Instant validFrom = validFromText != null ? Instant.parse(validFromText) : null;
                        final String validUntilText = ColumnIndexes.optStringOrNull(entry, "validUntil");
                        final Instant validUntil = validUntilText != null ? Instant.parse(validUntilText) : null;
                        promotionList.add(new Promotion(promotionId, kind, targetKind, targetValue, percentOff, buyQuantity, getQuantity, fixedUnitPriceMinor, minimumQuantity, requiredCoupon, priority, stackable, validFrom, validUntil));
                    }
                }
                final RecordList parsedPromotions = DigitUtils.build(promotionList);
                // version is read last, so a reply without it fails only after all items and
                // promotions have been parsed.
                final long version = json.getLong("version");
                return new Catalog(version, items, parsedPromotions);
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                // Transport failures are flagged true, so an unreachable service is reported
                // differently from a malformed catalog.
                throw new CloudException("catalog_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_catalog_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reserves amountMinor on the gift card with the given code for the transaction. requestId is
     * the Idempotency-Key, so a repeated request gets the same reservation back; 200 and 201 both
     * pass.
     */
    public AuthorizationResult authorizeGiftCard(
            String transactionId,
            String requestId,
            long amountMinor,
            String currency,
            String cardCode
    ) {
        try {
            // 200 and 201 both count as success. requestId is the only Idempotency-Key among the
            // gift-card calls, and the card code travels only in the body.
            return postGiftCardRequest(
                    "/v1/gift-cards/authorizations",
                    new JSONObject()
                            .put("schemaVersion", 1)
                            .put("transactionId", transactionId)
                            .put("amountMinor", amountMinor)
                            .put("currency", currency)
                            .put("cardCode", cardCode),
                    requestId,
                    FiscalJson.expectedStatuses(200, 201)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Captures a previously authorized gift-card amount. The id is validated inside the try, so an
     * invalid or null id stops the call before any connection is opened. No Idempotency-Key is
     * sent, and only 200 counts as success; a 201 is read as an error body.
     */
    public AuthorizationResult captureAuthorization(
            String authorizationId,
            String transactionId
    ) {
        try {
            validateAuthorizationId(authorizationId);
            return postGiftCardRequest(
                    "/v1/gift-cards/authorizations/" +
                            authorizationId +
                            "/capture",
                    new JSONObject()
                            .put("schemaVersion", 1)
                            .put("transactionId", transactionId),
                    null,
                    FiscalJson.expectedStatuses(200)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses an authorization. The body carries adjustmentId instead of transactionId, and
     * otherwise the call has the same validation, missing key and 200-only rule as capture.
     */
    public AuthorizationResult reverseAuthorization(
            String authorizationId,
            String adjustmentId
    ) {
        try {
            validateAuthorizationId(authorizationId);
            return postGiftCardRequest(
                    "/v1/gift-cards/authorizations/" +
                            authorizationId +
                            "/reverse",
                    new JSONObject()
                            .put("schemaVersion", 1)
                            .put("adjustmentId", adjustmentId),
                    null,
                    FiscalJson.expectedStatuses(200)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts a cash session closure, serialized by FiscalJson, keyed by the closure's
     * idempotencyKey, and returns the eventId echoed by the service along with the sync state.
     */
    public CashClosureReceipt submitCashSessionClosure(CashClosureRequest closure) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/cash-session-closures")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Idempotency-Key", closure.idempotencyKey);
                connection.setRequestProperty("Content-Type", "application/json");
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    final String body = FiscalJson.toCashClosureText(closure).toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // 409 is not excluded, so it gives cloud_cash_closure_http_409 with flag true; 408
                // and 429 give false.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    throw new CloudRequestException(
                            "cloud_cash_closure_http_" + responseCode,
                            responseCode >= 400 && responseCode < 500
                                    && responseCode != 408 && responseCode != 429
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                final String state = receipt.getString("state");
                final AdjustmentState syncState;
                if (state.equals("accepted")) {
                    syncState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    syncState = AdjustmentState.REPLAYED;
                } else {
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // The returned id comes from the reply's eventId, not from the closure object.
                return new CashClosureReceipt(
                        Objects.requireNonNull(receipt.getString("eventId")),
                        syncState
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the operator security policy, returning null on 404. Otherwise it builds the policy,
     * verifies the signature over its numeric fields, and then returns it.
     */
    public OperatorSecurityPolicy fetchOperatorSecurityPolicy() {
        // 200: signed operator security policy | 404: not configured | 429/5xx retryable
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/operator-security-policy")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                if (responseCode != 200) {
                    throw new CloudException(
                            "operator_security_policy_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                final long version = json.getLong("version");
                // All limits are required numbers. No relation between them, such as the minimum
                // PIN length not exceeding the maximum, is checked here.
                final int minimumPinLength = json.getInt("minimumPinLength");
                final int maximumPinLength = json.getInt("maximumPinLength");
                final int maximumFailedAttempts = json.getInt("maximumFailedAttempts");
                final long lockDurationSeconds = json.getLong("lockDurationSeconds");
                final int pinIterations = json.getInt("pinIterations");
                final Instant updatedAt = Instant.parse(json.getString("updatedAt"));
                final OperatorSecurityPolicy policy = new OperatorSecurityPolicy(
                        version,
                        minimumPinLength,
                        maximumPinLength,
                        maximumFailedAttempts,
                        lockDurationSeconds,
                        pinIterations,
                        updatedAt
                );
                // The signed lines are the label "operator-security-policy", then version,
                // minimumPinLength, maximumPinLength, maximumFailedAttempts, lockDurationSeconds
                // and pinIterations. updatedAt is parsed but not signed. Reordering these
                // arguments breaks verification.
                final String signed = CollectionUtils.joinToString(DigitUtils.listOf(
                        "operator-security-policy",
                        version,
                        minimumPinLength,
                        maximumPinLength,
                        maximumFailedAttempts,
                        lockDurationSeconds,
                        pinIterations
                ), "\n", null, null, null, 62);
                SignatureVerifier.verify(signed, json.getString("signature"));
                return policy;
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudException("operator_security_policy_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_operator_security_policy_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the loyalty policy, returning null on 404. Otherwise it reads nine required fields,
     * verifies their signed text, and returns the policy.
     */
    public LoyaltyPolicy fetchLoyaltyPolicy() {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/loyalty-policy")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                if (responseCode != 200) {
                    throw new CloudException(
                            "loyalty_policy_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject policy = new JSONObject(text);
                final long version = policy.getLong("version");
                // Every field is required, and each is read as a long except
                // maximumRedemptionPercent, an int, and active, a boolean. A missing key fails the
                // call as invalid_loyalty_policy_response.
                final long spendStepMinor = policy.getLong("spendStepMinor");
                final long pointsPerStep = policy.getLong("pointsPerStep");
                final long redemptionValueMinorPerPoint = policy.getLong("redemptionValueMinorPerPoint");
                final long redemptionStepPoints = policy.getLong("redemptionStepPoints");
                final long minimumRedemptionPoints = policy.getLong("minimumRedemptionPoints");
                final int maximumRedemptionPercent = policy.getInt("maximumRedemptionPercent");
                final long offlineRedemptionLimitMinor = policy.getLong("offlineRedemptionLimitMinor");
                final boolean active = policy.getBoolean("active");
                final LoyaltyPolicy loyaltyPolicy = new LoyaltyPolicy(
                        version,
                        spendStepMinor,
                        pointsPerStep,
                        redemptionValueMinorPerPoint,
                        redemptionStepPoints,
                        minimumRedemptionPoints,
                        maximumRedemptionPercent,
                        offlineRedemptionLimitMinor,
                        active
                );
                // The signed text is "loyalty-policy" followed by all nine fields in constructor
                // order, with active last, joined by newlines. The policy is returned only after
                // this call.
                SignatureVerifier.verify(
                        CollectionUtils.joinToString(DigitUtils.listOf(
                                "loyalty-policy",
                                version,
                                spendStepMinor,
                                pointsPerStep,
                                redemptionValueMinorPerPoint,
                                redemptionStepPoints,
                                minimumRedemptionPoints,
                                maximumRedemptionPercent,
                                offlineRedemptionLimitMinor,
                                active
                        ), "\n", null, null, null, 62),
                        policy.getString("signature")
                );
                return loyaltyPolicy;
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudException("loyalty_policy_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_loyalty_policy_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the fiscal settings, returning null on 404. This reply carries no signature and is
     * returned directly after parsing.
     */
    public FiscalPolicy fetchFiscalPolicy() {
        // 200: fiscal policy | 404: no policy yet | 429/5xx retryable
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/fiscal-policy")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Accept", "application/json");
                final int responseCode = connection.getResponseCode();
                if (responseCode == 404) {
                    return null;
                }
                if (responseCode != 200) {
                    throw new CloudException(
                            "fiscal_policy_http_" + responseCode,
                            responseCode == 429 || responseCode >= 500 && responseCode < 600
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        TextCharsets.DEFAULT
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject json = new JSONObject(text);
                // Every field is required. defaultDocumentType is upper-cased with Locale.ROOT
                // before the valueOf lookup, so "foo" needs a ReceiptType constant named FOO.
                return new FiscalPolicy(
                        json.getLong("version"),
                        json.getBoolean("enabled"),
                        json.getString("countryCode"),
                        json.getString("providerId"),
                        ReceiptType.valueOf(
                                json.getString("defaultDocumentType").toUpperCase(java.util.Locale.ROOT)
                        ),
                        json.getBoolean("invoicesEnabled"),
                        json.getBoolean("contingencyAllowed"),
                        Instant.parse(json.getString("updatedAt"))
                );
            } catch (CloudException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudException("fiscal_policy_cloud_unavailable", true, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudException("invalid_fiscal_policy_response", false, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, this POSTs one loyalty movement, serialized by FiscalJson and keyed by its
     * movementId, and returns the authoritative balance state from the reply. Error replies may
     * supply a problem title that becomes the exception message.
     */
    public LoyaltyReceipt fetchLoyaltyMovement(LoyaltyMovement movement) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(HashUtils.join(StringUtils.trimTrailing("https://retail-api.example", '/'), "/v1/sync/loyalty-movements")).openConnection();
            int responseCode;
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(20_000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + deviceToken);
                connection.setRequestProperty("Idempotency-Key", movement.movementId);
                connection.setRequestProperty("Content-Type", "application/json");
                final Charset charset;
                try (OutputStream outputStream = connection.getOutputStream()) {
                    final String body = FiscalJson.toLoyaltyMovementText(movement).toString();
                    charset = TextCharsets.DEFAULT;
                    outputStream.write(body.getBytes(charset));
                }
                responseCode = connection.getResponseCode();
                // Only 200 and 201 pass; every other status goes through the error-body handling
                // below before the throw.
                if (!ArrayUtils.toSet(new Integer[]{200, 201}).contains(responseCode)) {
                    // Best effort: take the problem title from the error body, if any
                    Object title;
                    try {
                        // Unlike postGiftCardRequest, there is no fallback to getInputStream. A
                        // status that has no error stream leaves title null, and the generic code
                        // is used.
                        final InputStream errorStream = connection.getErrorStream();
                        if (errorStream == null) {
                            title = null;
                        } else {
                            try (BufferedReader errorReader = new BufferedReader(new InputStreamReader(
                                    errorStream,
                                    charset
                            ), 8192)) {
                                // optString yields "" when the key is absent, and the blank check
                                // below then discards it.
                                title = new JSONObject(StreamText.readAll(errorReader)).optString("title");
                            }
                        }
                    } catch (Throwable failure) {
                        // Any failure while reading or parsing the error body is held as a
                        // FailureResult2 and then dropped, so it never replaces the HTTP error.
                        title = new FailureResult2(failure);
                    }
                    if (title instanceof FailureResult2) {
                        title = null;
                    }
                    final String problemTitle = (String) title;
                    // A null or blank title leaves message null, so the status-based code is used.
                    final String message = problemTitle != null && !StringUtils.isBlank(problemTitle) ? problemTitle : null;
                    // Worked cases: a 422 whose body has the title "points_insufficient" throws
                    // that text with flag true. A 500 with no body throws cloud_loyalty_http_500
                    // with false. 409 is not excluded here, so it gives true.
                    throw new CloudRequestException(
                            message == null ? "cloud_loyalty_http_" + responseCode : message,
                            responseCode >= 400 && responseCode < 500
                                    && !ArrayUtils.toSet(new Integer[]{408, 429}).contains(responseCode)
                    );
                }
                final String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(),
                        charset
                ), 8192)) {
                    text = StreamText.readAll(reader);
                }
                final JSONObject receipt = new JSONObject(text);
                final String state = receipt.getString("state");
                final AdjustmentState loyaltyState;
                if (state.equals("accepted")) {
                    loyaltyState = AdjustmentState.ACCEPTED;
                } else if (state.equals("replayed")) {
                    loyaltyState = AdjustmentState.REPLAYED;
                } else {
                    throw new CloudRequestException("invalid_sync_receipt", true);
                }
                // Unlike the inventory receipt, every field here is required, including the
                // balance, accountVersion, rebased and receivedAt. A reply that lacks any of them
                // fails as invalid_sync_response.
                return new LoyaltyReceipt(
                        receipt.getString("movementId"),
                        loyaltyState,
                        receipt.getLong("authoritativeBalancePoints"),
                        receipt.getLong("accountVersion"),
                        receipt.getBoolean("rebased"),
                        Instant.parse(receipt.getString("receivedAt"))
                );
            } catch (CloudRequestException e) {
                throw e;
            } catch (IOException e) {
                throw new CloudRequestException("cloud_unavailable", false, e);
            } catch (RuntimeException | JSONException e) {
                throw new CloudRequestException("invalid_sync_response", true, e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. At each call site
        // T is inferred as RuntimeException, which lets a checked exception leave without a throws
        // clause. The declared RuntimeException return is never produced; it exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }

}
