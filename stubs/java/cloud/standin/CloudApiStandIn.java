/*
 * Serves one HTTPS context, "/", whose handler is synchronized and runs on a single-thread
 * executor, so requests are handled one at a time over in-memory maps that last only as long as
 * the process. The enrollment claim is the only route answered without a credential. Every other
 * request needs a "Bearer " credential that maps to a device whose credentialExpiresAt has not
 * passed; otherwise it gets 401. Requests are then routed by method and path to the get or post
 * handlers, and other methods get 405. JSON, argument and date parse failures become 400 problem
 * responses, any other exception becomes 500, and the exchange is closed in every case.
 */
package cloud.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the register's cloud API, which can't be had here. A small HTTPS server on
 * 127.0.0.1:443 that does the work of each endpoint the app calls: it enrolls devices from the
 * claim codes in its data file and issues and rotates their credentials, keeps every pushed record
 * under its idempotency key (a repeat answers as replayed), serves the catalog, fiscal policy and
 * privacy tombstones of its data file, tracks loyalty and stock balances and fiscal submissions,
 * and reserves, captures, reverses and releases gift cards against the balances it holds. Its
 * licence endpoint always refuses. It holds no private key matching the app's keys, so it signs
 * nothing: every signed policy answers 404, not configured. Device updates and commands answer
 * 204, none pending.
 *
 * The app's host names reach it through the JDK's jdk.net.hosts.file (stubs/cloud/hosts), and
 * the build makes its certificate and a trust store holding it (target/cloud-standin).
 */
public final class CloudApiStandIn {
    private static final Pattern AUTHORIZATION_PATH = Pattern.compile("^/v1/gift-cards/authorizations/([^/]+)/(capture|reverse|release)$");
    private static final Pattern COMMAND_RESULT_PATH = Pattern.compile("^/v1/device/commands/([^/]+)/result$");
    private static final Duration CREDENTIAL_LIFETIME = Duration.ofDays(30);
    private static final Duration RESERVATION_LIFETIME = Duration.ofMinutes(15);

    private final JSONObject data;
    private final HttpsServer server;
    private final Map<String, JSONObject> claims = new HashMap<>();
    private final Map<String, String> credentialDevices = new HashMap<>();
    private final Map<String, JSONObject> devices = new HashMap<>();
    private final Map<String, PublicKey> deviceKeys = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> pushes = new HashMap<>();
    private final Map<String, long[]> loyaltyAccounts = new HashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<String, JSONObject> fiscalSubmissions = new HashMap<>();
    private final Map<String, JSONObject> giftCards = new HashMap<>();
    private final Map<String, JSONObject> authorizations = new HashMap<>();
    private final Map<String, String> authorizationRequests = new HashMap<>();
    private int issuedDocuments;

    private CloudApiStandIn(JSONObject data, HttpsServer server) throws JSONException {
        this.data = data;
        this.server = server;
        final JSONArray claimList = data.getJSONArray("claims");
        for (int i = 0; i < claimList.length(); i++) {
            claims.put(claimList.getJSONObject(i).getString("claimToken"), claimList.getJSONObject(i));
        }
        final JSONArray cards = data.getJSONArray("giftCards");
        for (int i = 0; i < cards.length(); i++) {
            final JSONObject card = new JSONObject(cards.getJSONObject(i).toString());
            giftCards.put(normalizeCardCode(card.getString("code")), card);
        }
    }

    /**
     * Starts the server on 127.0.0.1:443 with the data file and key store that the system
     * properties cloud.standin.data and cloud.standin.keystore name (by default the project's).
     */
    public static CloudApiStandIn start() throws Exception {
        final JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("cloud.standin.data", "stubs/cloud/cloud-data.json"))), StandardCharsets.UTF_8));
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        final char[] password = "standin".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("cloud.standin.keystore", "target/cloud-standin/server.p12"))) {
            keyStore.load(in, password);
        }
        final KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        final SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        final HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 16);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        final CloudApiStandIn standIn = new CloudApiStandIn(data, server);
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Cloud API stand-in listening on https://127.0.0.1:443");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            final String method = exchange.getRequestMethod();
            final String path = exchange.getRequestURI().getRawPath();
            final byte[] body = exchange.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/v1/enrollment/claim")) {
                claim(exchange, new JSONObject(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            final String credential = bearer(exchange);
            final String deviceId = credential == null ? null : credentialDevices.get(credential);
            if (deviceId == null || Instant.parse(devices.get(deviceId).getString("credentialExpiresAt")).isBefore(Instant.now())) {
                problem(exchange, 401, "device_credential_rejected");
                return;
            }
            if (method.equals("GET")) {
                get(exchange, path, deviceId);
            } else if (method.equals("POST")) {
                post(exchange, path, body, credential, deviceId);
            } else {
                problem(exchange, 405, "method_not_allowed");
            }
        } catch (JSONException | IllegalArgumentException | java.time.DateTimeException e) {
            problem(exchange, 400, "invalid_request");
        } catch (Exception e) {
            problem(exchange, 500, "internal_error");
        } finally {
            exchange.close();
        }
    }

    private void get(HttpExchange exchange, String path, String deviceId) throws Exception {
        switch (path) {
            case "/v1/sync/license":
                // The licence server of this stand-in grants nothing.
                send(exchange, 200, new JSONObject()
                        .put("allowed", false)
                        .put("code", "license_not_granted")
                        .put("status", "refused")
                        .put("skuCode", JSONObject.NULL)
                        .put("version", JSONObject.NULL)
                        .put("validUntil", JSONObject.NULL)
                        .put("evaluatedAt", Instant.now().toString()));
                return;
            case "/v1/sync/catalog":
                sendData(exchange, "catalog");
                return;
            case "/v1/sync/fiscal-policy":
                sendData(exchange, "fiscalPolicy");
                return;
            case "/v1/sync/customer-privacy-tombstones":
                tombstones(exchange);
                return;
            case "/v1/device/update":
            case "/v1/device/commands/next":
                send(exchange, 204, null);
                return;
            default:
                break;
        }
        if (path.startsWith("/v1/sync/loyalty-accounts/")) {
            final String customerId = URLDecoder.decode(path.substring("/v1/sync/loyalty-accounts/".length()), "UTF-8");
            final long[] account = loyaltyAccounts.get(customerId);
            if (account == null) {
                problem(exchange, 404, "loyalty_account_not_found");
            } else {
                send(exchange, 200, new JSONObject().put("customerId", customerId).put("balancePoints", account[0]).put("version", account[1]));
            }
        } else if (path.startsWith("/v1/fiscal/submissions/")) {
            final JSONObject submission = fiscalSubmissions.get(URLDecoder.decode(path.substring("/v1/fiscal/submissions/".length()), "UTF-8"));
            if (submission == null) {
                problem(exchange, 404, "fiscal_submission_not_found");
                return;
            }
            if (submission.getString("fiscalStatus").equals("pending")) {
                resolveFiscal(submission);
            }
            send(exchange, 200, submission);
        } else {
            // The signed policies (operator security, operators, embedded barcodes, tenders,
            // loyalty, kiosk) need a signature this stand-in can't make: not configured.
            problem(exchange, 404, "not_configured");
        }
    }

    private void post(HttpExchange exchange, String path, byte[] body, String credential, String deviceId) throws Exception {
        final JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
        final String idempotencyKey = exchange.getRequestHeaders().getFirst("Idempotency-Key");
        switch (path) {
            case "/v1/enrollment/rotate":
                credentialDevices.remove(credential);
                send(exchange, 200, issueCredential(deviceId));
                return;
            case "/v1/sync/sales":
                push(exchange, "sales", "transactionId", idempotencyKey, json);
                return;
            case "/v1/sync/sale-adjustments":
                push(exchange, "sale-adjustments", "adjustmentId", idempotencyKey, json);
                return;
            case "/v1/sync/cash-session-closures":
            case "/v1/sync/customers":
                push(exchange, path, "eventId", idempotencyKey, json);
                return;
            case "/v1/sync/inventory-movements":
                push(exchange, "inventory-movements", "movementId", idempotencyKey, json);
                return;
            case "/v1/sync/loyalty-movements":
                push(exchange, "loyalty-movements", "movementId", idempotencyKey, json);
                return;
            case "/v1/fiscal/submissions":
                fiscalSubmission(exchange, idempotencyKey, json);
                return;
            case "/v1/gift-cards/authorizations":
                authorize(exchange, idempotencyKey, json);
                return;
            case "/v1/device/heartbeat":
                heartbeat(exchange, deviceId, body, json);
                return;
            default:
                break;
        }
        final Matcher authorization = AUTHORIZATION_PATH.matcher(path);
        if (authorization.matches()) {
            settle(exchange, authorization.group(1), authorization.group(2), json);
        } else if (COMMAND_RESULT_PATH.matcher(path).matches()) {
            send(exchange, 204, null);
        } else {
            problem(exchange, 404, "not_found");
        }
    }

    private void claim(HttpExchange exchange, JSONObject request) throws Exception {
        final JSONObject template = claims.get(request.getString("claimToken").trim());
        if (template == null) {
            problem(exchange, 404, "claim_not_found");
            return;
        }
        final String deviceId = template.getString("deviceId");
        if (devices.containsKey(deviceId)) {
            problem(exchange, 409, "claim_already_used");
            return;
        }
        final JSONObject enrollment = new JSONObject(template.toString());
        enrollment.remove("claimToken");
        enrollment.put("enrolledAt", Instant.now().toString());
        devices.put(deviceId, enrollment);
        final String publicKey = request.optString("devicePublicKey", "");
        if (!publicKey.isEmpty()) {
            deviceKeys.put(deviceId, KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        }
        final JSONObject issued = issueCredential(deviceId);
        for (java.util.Iterator<String> keys = enrollment.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            issued.put(key, enrollment.get(key));
        }
        send(exchange, 201, issued);
    }

    private JSONObject issueCredential(String deviceId) throws JSONException {
        final String credential = "dc_" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        final String expiresAt = Instant.now().plus(CREDENTIAL_LIFETIME).toString();
        credentialDevices.put(credential, deviceId);
        devices.get(deviceId).put("credentialExpiresAt", expiresAt);
        return new JSONObject().put("deviceCredential", credential).put("credentialExpiresAt", expiresAt);
    }

    /**
     * Keeps a pushed record under its idempotency key and echoes its id. The same key with the
     * same body answers the first receipt as replayed; with another body it is a conflict.
     */
    private void push(HttpExchange exchange, String kind, String idField, String idempotencyKey, JSONObject record) throws Exception {
        final String id = record.optString(idField, "");
        if (idempotencyKey == null || idempotencyKey.isEmpty() || id.isEmpty()) {
            problem(exchange, 400, "invalid_request");
            return;
        }
        final Map<String, JSONObject> kept = pushes.computeIfAbsent(kind, k -> new HashMap<>());
        final JSONObject previous = kept.get(idempotencyKey);
        if (previous != null) {
            if (!previous.getJSONObject("record").toString().equals(record.toString())) {
                problem(exchange, 409, "idempotency_key_reused");
                return;
            }
            send(exchange, 200, new JSONObject(previous.getJSONObject("receipt").toString()).put("state", "replayed"));
            return;
        }
        final JSONObject receipt = new JSONObject().put("state", "accepted").put(idField, id).put("receivedAt", Instant.now().toString());
        if (kind.equals("inventory-movements")) {
            // The receipt's balance is the one the movement was applied onto, which the device
            // replays its pending movements over; rebased tells that it differs from the device's.
            // A SKU's first movement takes the device's balance; a count sets the balance.
            final String sku = record.getString("sku");
            final int base = stock.containsKey(sku) ? stock.get(sku) : record.getInt("balanceBefore");
            stock.put(sku, record.getString("type").equals("count") ? record.getInt("balanceAfter") : base + record.getInt("delta"));
            receipt.put("authoritativeBalance", base).put("rebased", base != record.getInt("balanceBefore"));
        } else if (kind.equals("sales") || kind.equals("sale-adjustments")) {
            // A sale takes its lines from the stock the cloud tracks, a return puts them back: the
            // device sends no inventory movement for either.
            final JSONArray lines = record.getJSONArray("lines");
            for (int i = 0; i < lines.length(); i++) {
                final JSONObject line = lines.getJSONObject(i);
                final int quantity = kind.equals("sales") ? -line.getInt("quantity") : line.getInt("quantity");
                stock.computeIfPresent(line.getString("sku"), (sku, balance) -> balance + quantity);
            }
        } else if (kind.equals("loyalty-movements")) {
            final long[] account = loyaltyAccounts.computeIfAbsent(record.getString("customerId"), k -> new long[2]);
            final long base = account[0];
            account[0] += record.getLong("pointsDelta");
            account[1]++;
            receipt.put("authoritativeBalancePoints", base)
                    .put("accountVersion", account[1])
                    .put("rebased", base != record.getLong("balanceBeforePoints"));
        }
        kept.put(idempotencyKey, new JSONObject().put("record", record).put("receipt", receipt));
        send(exchange, 201, receipt);
    }

    private void fiscalSubmission(HttpExchange exchange, String idempotencyKey, JSONObject request) throws Exception {
        final String submissionId = request.getString("submissionId");
        if (idempotencyKey == null || !idempotencyKey.equals(submissionId)) {
            problem(exchange, 400, "invalid_request");
            return;
        }
        final JSONObject previous = fiscalSubmissions.get(submissionId);
        if (previous != null) {
            send(exchange, 200, new JSONObject(previous.toString()).put("state", "replayed"));
            return;
        }
        final JSONObject submission = new JSONObject()
                .put("submissionId", submissionId)
                .put("state", "accepted")
                .put("fiscalStatus", "pending")
                .put("request", request);
        fiscalSubmissions.put(submissionId, submission);
        send(exchange, 202, submission);
    }

    /**
     * The tax authority's answer, given when the status is first asked for: a document under the
     * fiscal policy's country and provider is issued with the next number, any other is rejected.
     */
    private void resolveFiscal(JSONObject submission) throws JSONException {
        final JSONObject request = submission.getJSONObject("request");
        final JSONObject policy = data.optJSONObject("fiscalPolicy");
        submission.put("resolvedAt", Instant.now().toString());
        if (policy == null || !policy.getString("countryCode").equals(request.getString("countryCode"))
                || !policy.getString("providerId").equals(request.getString("providerId"))) {
            submission.put("fiscalStatus", "rejected").put("errorCode", "fiscal_provider_unknown");
            return;
        }
        issuedDocuments++;
        final String number = request.getString("documentType").toUpperCase(Locale.ROOT).charAt(0) + String.format(Locale.ROOT, "-%06d", issuedDocuments);
        submission.put("fiscalStatus", "issued")
                .put("documentNumber", number)
                .put("authorityReference", "standin-" + issuedDocuments)
                .put("documentUrl", "https://retail-api.example/documents/" + number);
    }

    private void tombstones(HttpExchange exchange) throws Exception {
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        final long after = Long.parseLong(query.getOrDefault("after", "0"));
        final int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        if (after < 0 || limit < 1 || limit > 100) {
            problem(exchange, 400, "invalid_request");
            return;
        }
        final JSONArray all = data.getJSONArray("customerPrivacyTombstones");
        final JSONArray page = new JSONArray();
        long nextCursor = after;
        for (int i = 0; i < all.length() && page.length() < limit; i++) {
            final JSONObject tombstone = all.getJSONObject(i);
            if (tombstone.getLong("cursor") > after) {
                page.put(tombstone);
                nextCursor = tombstone.getLong("cursor");
            }
        }
        send(exchange, 200, new JSONObject().put("schemaVersion", 1).put("nextCursor", nextCursor).put("tombstones", page));
    }

    /**
     * Reserves an amount on a gift card: the card's balance less what other reservations hold
     * must cover it. The request id is the idempotency key, so a repeat gets the same reservation.
     */
    private void authorize(HttpExchange exchange, String requestId, JSONObject request) throws Exception {
        if (requestId == null || requestId.isEmpty()) {
            problem(exchange, 400, "invalid_request");
            return;
        }
        final String existing = authorizationRequests.get(requestId);
        if (existing != null) {
            send(exchange, 200, new JSONObject(authorizations.get(existing).toString()).put("replayed", true));
            return;
        }
        final JSONObject card = giftCards.get(normalizeCardCode(request.getString("cardCode")));
        final long amount = request.getLong("amountMinor");
        if (card == null) {
            problem(exchange, 404, "gift_card_not_found");
            return;
        }
        if (amount <= 0) {
            problem(exchange, 400, "gift_card_amount_invalid");
            return;
        }
        if (!card.getString("currency").equals(request.getString("currency"))) {
            problem(exchange, 409, "gift_card_currency_mismatch");
            return;
        }
        if (amount > availableBalance(card)) {
            problem(exchange, 409, "gift_card_balance_conflict");
            return;
        }
        final String code = card.getString("code");
        final JSONObject authorization = new JSONObject()
                .put("authorizationId", "gca-" + UUID.randomUUID())
                .put("cardId", card.getString("cardId"))
                .put("maskedCode", "****" + code.substring(code.length() - 4))
                .put("transactionId", request.getString("transactionId"))
                .put("amountMinor", amount)
                .put("currency", card.getString("currency"))
                .put("status", "reserved")
                .put("expiresAt", Instant.now().plus(RESERVATION_LIFETIME).toString())
                .put("replayed", false);
        authorizations.put(authorization.getString("authorizationId"), authorization);
        authorizationRequests.put(requestId, authorization.getString("authorizationId"));
        send(exchange, 201, authorization);
    }

    /**
     * Capture takes a reservation from the card's balance, reverse gives a capture back, release
     * drops a reservation. Repeating a step that is done answers it again as replayed.
     */
    private void settle(HttpExchange exchange, String authorizationId, String step, JSONObject request) throws Exception {
        final JSONObject authorization = authorizations.get(authorizationId);
        if (authorization == null) {
            problem(exchange, 404, "gift_card_authorization_not_found");
            return;
        }
        final String done = step.equals("capture") ? "captured" : step.equals("reverse") ? "reversed" : "released";
        final String status = authorization.getString("status");
        if (!step.equals("reverse") && !authorization.getString("transactionId").equals(request.getString("transactionId"))) {
            problem(exchange, 409, "gift_card_transaction_mismatch");
            return;
        }
        if (status.equals(done) && (!step.equals("reverse") || authorization.getString("adjustmentId").equals(request.getString("adjustmentId")))) {
            send(exchange, 200, new JSONObject(authorization.toString()).put("replayed", true));
            return;
        }
        final String from = step.equals("reverse") ? "captured" : "reserved";
        if (!status.equals(from)) {
            problem(exchange, 409, "gift_card_authorization_state_conflict");
            return;
        }
        if (step.equals("capture") && Instant.parse(authorization.getString("expiresAt")).isBefore(Instant.now())) {
            problem(exchange, 409, "gift_card_authorization_expired");
            return;
        }
        final JSONObject card = cardOf(authorization);
        if (step.equals("capture")) {
            card.put("balanceMinor", card.getLong("balanceMinor") - authorization.getLong("amountMinor"));
        } else if (step.equals("reverse")) {
            card.put("balanceMinor", card.getLong("balanceMinor") + authorization.getLong("amountMinor"));
            authorization.put("adjustmentId", request.getString("adjustmentId"));
        }
        authorization.put("status", done);
        send(exchange, 200, authorization);
    }

    private long availableBalance(JSONObject card) throws JSONException {
        long held = 0;
        for (JSONObject authorization : authorizations.values()) {
            if (authorization.getString("cardId").equals(card.getString("cardId")) && authorization.getString("status").equals("reserved")
                    && Instant.parse(authorization.getString("expiresAt")).isAfter(Instant.now())) {
                held += authorization.getLong("amountMinor");
            }
        }
        return card.getLong("balanceMinor") - held;
    }

    private JSONObject cardOf(JSONObject authorization) throws JSONException {
        for (JSONObject card : giftCards.values()) {
            if (card.getString("cardId").equals(authorization.getString("cardId"))) {
                return card;
            }
        }
        throw new IllegalStateException("gift_card_not_found");
    }

    /**
     * Checks the body digest and, for a device that gave its public key at enrollment, the
     * signature over the heartbeat's identity; then echoes the heartbeat id.
     */
    private void heartbeat(HttpExchange exchange, String deviceId, byte[] body, JSONObject heartbeat) throws Exception {
        final String digest = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body));
        if (!digest.equals(exchange.getRequestHeaders().getFirst("X-Meridian-Content-SHA256"))) {
            problem(exchange, 400, "heartbeat_digest_mismatch");
            return;
        }
        final String heartbeatId = heartbeat.getString("heartbeatId");
        final PublicKey key = deviceKeys.get(deviceId);
        if (key != null) {
            final Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(("heartbeat-v1\n" + deviceId + "\n" + heartbeatId + "\n"
                    + exchange.getRequestHeaders().getFirst("X-Meridian-Timestamp") + "\n" + digest).getBytes(StandardCharsets.UTF_8));
            final String signature = exchange.getRequestHeaders().getFirst("X-Meridian-Signature");
            if (signature == null || !verifier.verify(Base64.getDecoder().decode(signature))) {
                problem(exchange, 401, "heartbeat_signature_invalid");
                return;
            }
        }
        send(exchange, 200, new JSONObject().put("heartbeatId", heartbeatId).put("receivedAt", Instant.now().toString()));
    }

    private void sendData(HttpExchange exchange, String name) throws Exception {
        final JSONObject value = data.optJSONObject(name);
        if (value == null) {
            problem(exchange, 404, "not_configured");
        } else {
            send(exchange, 200, value);
        }
    }

    private static String normalizeCardCode(String code) {
        return code.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
    }

    private static String bearer(HttpExchange exchange) {
        final String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        final Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int split = pair.indexOf('=');
                values.put(URLDecoder.decode(split < 0 ? pair : pair.substring(0, split), "UTF-8"),
                        split < 0 ? "" : URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static void problem(HttpExchange exchange, int status, String title) throws IOException {
        try {
            exchange.getResponseHeaders().set("Content-Type", "application/problem+json");
            send(exchange, status, new JSONObject().put("type", "about:blank").put("title", title).put("status", status));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
