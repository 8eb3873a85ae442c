/*
 * Runs one authenticated request chosen by kind, using the stored device credential's value. d
 * gets a fresh instance from create, which keeps the same credential and kind, and runs
 * invokeSuspend on it. Kind 0 posts an empty JSON object to the rotation endpoint with the
 * credential as a bearer token. It maps non-200 codes, I/O failures and unusable bodies to
 * ApiException codes with a boolean flag, and returns the new credential and its expiry as
 * RotatedDeviceCredential. Every other kind returns the result of one DeviceApiClient fetch.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// kind selects which request this block performs
public final class CredentialRotationContinuation extends xt1 implements q60 {
    /**
     * kind 0 rotates the credential, 1 fetches the catalog, 2 and 5 the fiscal policy, 3 and 6 the
     * embedded barcode policy, and 4 or any other value the tender policy.
     */
    public final int kind; public final StoredDeviceCredential credential;
    /**
     * Every branch and the trailing return do the same thing, so kind never changes d's behaviour:
     * create(p1, p2) makes a new instance, and invokeSuspend runs on it with l32.a. p2 must be an
     * rp or the cast fails.
     */
    @Override
    public final Object d(Object p1, Object p2) { int k = kind; l32 r = l32.a; Object s = p1; rp c = (rp) p2; switch(k) { case 0: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 1: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 2: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 3: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 4: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 5: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); case 6: return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); } return ((CredentialRotationContinuation) create(s, c)).invokeSuspend(r); }
    public CredentialRotationContinuation(StoredDeviceCredential credential, rp completion, int kind) { super(2, completion); this.kind = kind; this.credential = credential; }
    /**
     * Kinds 0 to 6 are copied unchanged and any other kind becomes 7, which invokeSuspend sends to
     * its default tender policy fetch; kind 9, for example, yields kind 7 and that same request.
     */
    @Override
    public final rp create(Object p1, rp p2) { int k = kind; StoredDeviceCredential deviceCredential = credential; switch(k){case 0:return new CredentialRotationContinuation(deviceCredential, p2, 0); case 1:return new CredentialRotationContinuation(deviceCredential, p2, 1); case 2:return new CredentialRotationContinuation(deviceCredential, p2, 2); case 3:return new CredentialRotationContinuation(deviceCredential, p2, 3); case 4:return new CredentialRotationContinuation(deviceCredential, p2, 4); case 5:return new CredentialRotationContinuation(deviceCredential, p2, 5); case 6:return new CredentialRotationContinuation(deviceCredential, p2, 6);} return new CredentialRotationContinuation(deviceCredential, p2, 7); }

    @Override
    public final Object invokeSuspend(Object p1) {
        // The one try spans every kind, so any Throwable is rethrown as it is through sneakyThrow,
        // even though invokeSuspend declares no exceptions. This includes checked ones such as
        // MalformedURLException from building the URL.
        try {
        int k = kind; StoredDeviceCredential deviceCredential = credential; switch(k){
            case 0:
        ag0.L(p1);
        String credentialValue = deviceCredential.getValue();
        URL url = new URL(StringHelpers.concat(js1.d0("https://api.example", '/'), "/v1/enrollment/rotate"));
        URLConnection connection = url.openConnection();
        HttpURLConnection request = (HttpURLConnection) connection;
        try {
            try {
                // The connection may wait up to 10 seconds and reading up to 20. A timeout is an
                // IOException, so it ends as credential_rotation_unavailable with the flag true.
                request.setRequestMethod("POST"); request.setConnectTimeout(10_000); request.setReadTimeout(20_000);
                request.setDoOutput(true);
                request.setRequestProperty("Authorization", "Bearer ".concat(credentialValue));
                request.setRequestProperty("Content-Type", "application/json");
                OutputStream requestBody = request.getOutputStream();
                try { byte[] body = "{}".getBytes(ci.a); requestBody.write(body); }
                catch (Throwable writeError) { r82.j(requestBody, writeError); throw writeError; }
                requestBody.close();
                int code = request.getResponseCode();
                if (code != 200) {
                    // A code of 401 gives device_credential_rejected, 429 gives
                    // credential_rotation_rate_limited, 503 gives credential_rotation_unavailable
                    // and 404 gives credential_rotation_http_404. Any code other than 200 fails,
                    // other 2xx codes included.
                    String codeText = code == 401
                        ? "device_credential_rejected"
                        : (code == 429
                            ? "credential_rotation_rate_limited"
                            : (500 <= code && code < 600 ? "credential_rotation_unavailable" : "credential_rotation_http_" + code));
                    // The flag is true only for 429 and for 500 to 599, so 401 and 404 are raised
                    // with false.
                    throw new ApiException(codeText, code == 429 || 500 <= code && code < 600);
                }

                InputStream responseStream = request.getInputStream();
                BufferedReader response = new BufferedReader(new InputStreamReader(responseStream, ci.a), 0x2000);
                String responseText;
                try { responseText = rg0.v(response); }
                catch (Throwable readError) { r82.j(response, readError); throw readError; }
                response.close();

                // Malformed JSON or a missing field throws JSONException. It
                // becomes invalid_credential_rotation_response with the flag false.
                JSONObject json = new JSONObject(responseText);
                return new RotatedDeviceCredential(
                    Objects.requireNonNull(json.getString("deviceCredential")),
                    Objects.requireNonNull(json.getString("credentialExpiresAt"))
                );
            } catch (ApiException apiError) {
                // This clause comes first so the status-based code and flag pass through as they
                // are, instead of being wrapped by one of the broader clauses below.
                throw apiError;
            } catch (IOException credentialError) {
                // An I/O failure while connecting, writing, reading the status or reading the body
                // becomes an unavailable error with the flag true, carrying the caught exception
                // as cause.
                throw new ApiException("credential_rotation_unavailable", true, credentialError);
            } catch (JSONException invalidCredentialJson) {
                throw new ApiException("invalid_credential_rotation_response", false, invalidCredentialJson);
            } catch (RuntimeException invalidCredentialResponse) {
                // Other runtime failures, such as requireNonNull rejecting a null field, count as
                // an invalid response with the flag false.
                throw new ApiException("invalid_credential_rotation_response", false, invalidCredentialResponse);
            }
        } finally { request.disconnect(); }
            // Kinds 2 and 5, 3 and 6, and 4 and the default perform the same fetch. Each fetch
            // passes its own fixed number to DeviceApiClient.
            case 1: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 1).fetchCatalog();
            case 2: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 3).fetchFiscalPolicy();
            case 3: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 2).fetchEmbeddedBarcodePolicy();
            case 4: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 16).fetchTenderPolicy();
            case 5: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 3).fetchFiscalPolicy();
            case 6: ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 2).fetchEmbeddedBarcodePolicy();
        } ag0.L(p1); return new DeviceApiClient(deviceCredential.getValue(), 16).fetchTenderPolicy();
        } catch(java.lang.Throwable cause) { throw sneakyThrow(cause); } } private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T { throw (T) t; }
}
