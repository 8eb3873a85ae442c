/*
 * Downloads and installs a newer build of this app. checkAndInstall asks the update endpoint for a
 * manifest with a bearer token and checks it: APK address, digest, policy fields and an ECDSA
 * signature against the embedded public key. It then streams the APK into a new PackageInstaller
 * session and commits it with a broadcast PendingIntent for the result. The pending session is
 * recorded in private shared preferences under four keys, which clearPendingState removes together
 * before each new download and after any failure. start only queues a StartTask on a one-thread
 * executor.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AppUpdater implements UpdateStarter {
    /**
     * Base64 of an X.509 SubjectPublicKeyInfo for an EC key; a blank value makes checkAndInstall
     * return before any network access.
     */
    private static final String UPDATE_MANIFEST_PUBLIC_KEY_X509_BASE64 = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEHL5gBVz2gpC3znuFLvuE09JjpFmcaUGKciU7clJxJEoX9F0HNIDVbkclEjSD+uPmFLR7AsS93O8rnyMtW54cOA==";
    private static final String PREFERENCES_NAME = "retail_updates";
    /**
     * The four pending-install keys are written in one commit, only after the APK has been written
     * into its session, and are removed in one edit by clearPendingState.
     */
    private static final String KEY_PENDING_SESSION_ID = "pending_session_id";
    private static final String KEY_PENDING_VERSION_CODE = "pending_version_code";
    private static final String KEY_PENDING_SHA256 = "pending_sha256";
    private static final String KEY_PENDING_STARTED_AT = "pending_started_at";
    private static final String SUPPORTED_SIGNATURE_VERSION = "SHA256withECDSA";
    private static final int MANIFEST_CONNECT_TIMEOUT_MILLIS = 15_000;
    private static final int MANIFEST_READ_TIMEOUT_MILLIS = 20_000;
    /**
     * Timeouts are in milliseconds; a read timeout applies to each blocking read, not to the whole
     * download.
     */
    private static final int APK_CONNECT_TIMEOUT_MILLIS = 20_000;
    private static final int APK_READ_TIMEOUT_MILLIS = 60_000;
    /**
     * 250 MiB, i.e. 262,144,000 bytes; a Content-Length from 1 up to and including this value is
     * accepted.
     */
    private static final long MAX_APK_BYTES = 250L * 1024L * 1024L;
    public final Context context;

    // Mode 1 keeps the given context; any other mode uses its application context.
    public AppUpdater(Context context, int mode) {
        if (mode == 1) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public void start(CloseableUtils sessionStartedAt) {
        var threadFactory = new NamedThreadFactory("EmojiCompatInitializer");

        // With zero core threads, at most one thread and an unbounded queue, queued tasks run one
        // at a time on a single worker that ends after 15 idle seconds.
        var executor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                threadFactory
        );

        executor.allowCoreThreadTimeOut(true);
        executor.execute(new StartTask(this, sessionStartedAt, executor, 2));
    }

    /**
     * Runs on the calling thread and does network and disk I/O. It returns quietly on HTTP 204,
     * when versionCode is not above 3, or after Preconditions2.reject for an invalid manifest. Any
     * other failure is thrown, including a missing JSON field or a status other than 200 or 204.
     */
    public void checkAndInstall(String token) {
        try {
            if (StringUtils.isBlank(UPDATE_MANIFEST_PUBLIC_KEY_X509_BASE64)) {
                return;
            }

            String s = StringConcat.concat(StringUtils.removeTrailing("https://updates.example", '/'), "/v1/device/update");

            HttpURLConnection connection = null;
            UpdateManifest update = null;

            try {
                String apiUrl = s;
                connection = (HttpURLConnection) new URL(apiUrl).openConnection();
                connection.setConnectTimeout(MANIFEST_CONNECT_TIMEOUT_MILLIS);
                connection.setReadTimeout(MANIFEST_READ_TIMEOUT_MILLIS);
                // With redirects off, a 3xx answer is neither followed nor accepted: it falls to
                // the status check below and throws.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("Authorization", "Bearer " + token);
                // Reports build 3, the same floor that the manifest's versionCode must exceed
                // further down.
                connection.setRequestProperty("X-App-Version-Code", "3");

                if (connection.getResponseCode() == 204) {
                    update = null;
                } else if (connection.getResponseCode() == 200) {
                    String text;
                    // Reads the whole body into one string through an 8 KiB buffer;
                    // try-with-resources closes the stream before parsing.
                    try (var reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), ci.a), 8192)) {
                        text = StreamUtils.readTextStream(reader);
                    }

                    var body = new JSONObject(text);

                    // versionCode, versionName, apkUrl, sha256 and signature are required, since
                    // getInt and getString throw JSONException when a key is absent. The rest
                    // default to manifestVersion 1, channel stable, rolloutPercent 100,
                    // minimumSupportedVersionCode 1 and mandatory false.
                    update = new UpdateManifest(
                            body.getInt("versionCode"),
                            Objects.requireNonNull(body.getString("versionName")),
                            Objects.requireNonNull(body.getString("apkUrl")),
                            Objects.requireNonNull(body.getString("sha256")),
                            Objects.requireNonNull(body.getString("signature")),
                            body.optInt("manifestVersion", 1),
                            Objects.requireNonNull(body.optString("channel", "stable")),
                            body.optInt("rolloutPercent", 100),
                            body.optInt("minimumSupportedVersionCode", 1),
                            body.optBoolean("mandatory", false)
                    );
                } else {
                    throw new IllegalStateException(("update_manifest_http_" + connection.getResponseCode()).toString());
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            if (update == null) {
                return;
            }

            // Only a strictly newer build proceeds: versionCode 3 returns here, 4 continues.
            if (update.versionCode <= 3) {
                return;
            }

            int versionCode = update.versionCode;

            String apkUrl = update.apkUrl;
            String sha256 = update.sha256;
            String channel = update.channel;
            int rolloutPercent = update.rolloutPercent;
            int minimumSupportedVersionCode = update.minimumSupportedVersionCode;
            int manifestVersion = update.manifestVersion;

            var apkUriHost = new URI(apkUrl);

            // The APK address must use https, name a non-blank host and carry no user-info part;
            // anything else is rejected before any download.
            if (!DeviceIdentity.isEqual(apkUriHost.getScheme(), "https") || apkUriHost.getHost() == null || StringUtils.isBlank(apkUriHost.getHost()) || apkUriHost.getUserInfo() != null) {
                Preconditions2.reject("update_url_invalid");
                return;
            }

            // Exactly 64 hex digits in either case, the text form of a 32-byte SHA-256 digest.
            var sha256Pattern = Pattern.compile("^[A-Fa-f0-9]{64}$");

            sha256Pattern.getClass();

            if (!sha256Pattern.matcher(sha256).matches()) {
                Preconditions2.reject("update_digest_invalid");
                return;
            }
            // Accepted policy: manifestVersion 1 or 2, channel stable, pilot or canary,
            // rolloutPercent 0 to 100 inclusive, and minimumSupportedVersionCode from 1 to
            // versionCode. For example, versionCode 7 with minimum 8 is rejected.
            if (!(1 <= manifestVersion && manifestVersion < 3) || !ListFactory.listOf(new String[]{"stable", "pilot", "canary"}).contains(channel) || !(rolloutPercent >= 0 && rolloutPercent < 101) || !(1 <= minimumSupportedVersionCode && minimumSupportedVersionCode <= versionCode)) {
                Preconditions2.reject("update_policy_invalid");
                return;
            }

            String payload;
            // SHA256withECDSA checks a DER-encoded signature over the SHA-256 of the payload
            // bytes.
            java.security.Signature verifier = Signature.getInstance(SUPPORTED_SIGNATURE_VERSION);
            {
                var publicKeyDecoded = Base64.decode(UPDATE_MANIFEST_PUBLIC_KEY_X509_BASE64, Base64.DEFAULT);
                var publicKey = KeyFactory.getInstance("EC")
                        .generatePublic(new X509EncodedKeySpec(publicKeyDecoded));
                verifier.initVerify(publicKey);
            }

            // The signed text depends on manifestVersion. Version 1 covers versionCode, apkUrl and
            // the digest; version 2 covers nine fields in the order below. Both join their fields
            // with newlines and use the upper-case digest, so a manifest may send lower-case hex.
            if (manifestVersion == 1) {
                String sha256Upper = sha256.toUpperCase(Locale.ROOT);
                sha256Upper.getClass();

                payload = versionCode + "\n" + apkUrl + "\n" + sha256Upper;
            } else {

                Object[] arr = new Object[] {
                        manifestVersion,
                        versionCode,
                        update.versionName,
                        apkUrl,
                        sha256.toUpperCase(Locale.ROOT),
                        channel,
                        rolloutPercent,
                        minimumSupportedVersionCode,
                        update.mandatory,
                };
                payload = CollectionUtils.join(ArrayUtils.asList(arr), "\n", null, null, null, 62);
            }

            {
                // Any change to field order, separator, case or charset here stops every existing
                // signature from verifying.
                byte[] payloadBytes = payload.getBytes(ci.a);
                payloadBytes.getClass();

                verifier.update(payloadBytes);
            }

            // The signature field is Base64 text; a mismatch is rejected before the installer is
            // touched.
            if (!verifier.verify(Base64.decode(update.signature, Base64.DEFAULT))) {
                Preconditions2.reject("update_signature_invalid");
                return;
            }

            var packageInstaller = context.getPackageManager().getPackageInstaller();
            packageInstaller.getClass();

            var prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

            // Absent values read as -1; a negative session id is treated as no session, so
            // getSessionInfo is not asked about it.
            int prefsSessionId = prefs.getInt(KEY_PENDING_SESSION_ID, -1);
            int prefsVersionCode = prefs.getInt(KEY_PENDING_VERSION_CODE, -1);

            Integer pendingSessionId = prefsSessionId;
            PackageInstaller.SessionInfo sessionInfo;
            if (prefsSessionId < 0) {
                pendingSessionId = null;
            }

            // getSessionInfo gives null for a session that no longer exists, which then fails the
            // package comparison below.
            sessionInfo = (pendingSessionId != null ? packageInstaller.getSessionInfo(pendingSessionId) : null);
            // An install of this version is already pending for this package.
            if (prefsVersionCode != versionCode
                    || !DeviceIdentity.isEqual((sessionInfo != null ? sessionInfo.getAppPackageName() : null), context.getPackageName())) {
                // Entered when no session for this exact version is on record. Every session this
                // app owns for its own package is abandoned first, with errors ignored so one
                // stale session does not stop the rest, and then the stored state is cleared.
                var mySessions = packageInstaller.getMySessions();
                mySessions.getClass();

                List<PackageInstaller.SessionInfo> credentialSources = new ArrayList<>();
                for (PackageInstaller.SessionInfo session : mySessions) {
                    if (DeviceIdentity.isEqual(session.getAppPackageName(), context.getPackageName()))
                        credentialSources.add(session);
                }

                for (PackageInstaller.SessionInfo session : credentialSources) {
                    try {
                        packageInstaller.abandonSession(session.getSessionId());
                    } catch (Throwable ignored) {
                    }
                }
                clearPendingState();

                var installer = context.getPackageManager().getPackageInstaller();
                installer.getClass();

                // Opened outside the try, so a failure here leaves no session behind to abandon.
                var apkConnection = (HttpURLConnection) new URL(apkUrl).openConnection();

                // Stays -1 until createSession succeeds, telling the catch block whether there is
                // a session to abandon.
                int sessionId = -1;

                try {
                    apkConnection.setConnectTimeout(APK_CONNECT_TIMEOUT_MILLIS);
                    apkConnection.setReadTimeout(APK_READ_TIMEOUT_MILLIS);
                    apkConnection.setInstanceFollowRedirects(false);
                    if (apkConnection.getResponseCode() != 200) {
                        throw new IllegalStateException(("update_apk_http_" + apkConnection.getResponseCode()).toString());
                    }

                    // getContentLengthLong returns -1 when the length is unknown. A response
                    // without Content-Length is therefore refused with update_apk_size_invalid, as
                    // is a length of 0 or one over the cap.
                    long contentLength = apkConnection.getContentLengthLong();
                    if (1L <= contentLength && contentLength < MAX_APK_BYTES + 1L) {
                        int id = PackageInstaller.SessionParams.MODE_FULL_INSTALL;
                        var params = new PackageInstaller.SessionParams(id);
                        params.setAppPackageName(context.getPackageName());
                        params.setSize(contentLength);

                        sessionId = installer.createSession(params);

                        try (var session = installer.openSession(sessionId)) {
                            String name = "app-" + versionCode + ".apk";
                            // The write is declared with the exact header length; the entry name
                            // carries the version, e.g. app-12.apk.
                            try (var stream = session.openWrite(name, 0L, contentLength)) {
                                try (var input = apkConnection.getInputStream()) {
                                    input.getClass();
                                    stream.getClass();
                                    // If this copy throws, the outer catch abandons the session
                                    // and clears state, so nothing is recorded or committed.
                                    StreamCopier.copyAndVerify(input, stream, contentLength, sha256);
                                }
                                // fsync flushes the written bytes to storage before the stream
                                // closes and the session is committed.
                                session.fsync(stream);
                            }

                            // commit() writes synchronously and reports success, so the state is
                            // on disk before the session is committed. A failed write throws, and
                            // the session is then abandoned.
                            boolean isPersisted = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                                    .edit()
                                    .putInt(KEY_PENDING_SESSION_ID, sessionId)
                                    .putInt(KEY_PENDING_VERSION_CODE, versionCode)
                                    .putString(KEY_PENDING_SHA256, sha256.toUpperCase(Locale.ROOT))
                                    .putString(KEY_PENDING_STARTED_AT, Instant.now().toString())
                                    .commit();
                            if (!isPersisted) {
                                throw new IllegalStateException((String) "update_state_persist_failed");
                            }

                            // An explicit package keeps the result broadcast inside this app.
                            // Using sessionId as the request code gives each session its own
                            // PendingIntent, and FLAG_MUTABLE lets the installer add its status
                            // extras.
                            var intent = new Intent("cl.galrebex.meridian.retailgo.UPDATE_RESULT").setPackage(context.getPackageName());
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                    context,
                                    sessionId,
                                    intent,
                                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            );

                            // Returns at once; the install outcome arrives later as the broadcast
                            // built above.
                            session.commit(pendingIntent.getIntentSender());
                        }
                    } else {
                        throw new IllegalStateException("update_apk_size_invalid");
                    }
                } catch (Throwable error) {
                    // Cleanup order: abandon the session if one was created, clear stored state,
                    // then rethrow the original error, disconnecting in every case.
                    if (sessionId >= 0) {
                        try {
                            installer.abandonSession(sessionId);
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        clearPendingState();
                        throw error;
                    } finally {
                        apkConnection.disconnect();
                    }
                }

                apkConnection.disconnect();
            }
        } catch (Throwable thrown) {
            // Passes every failure up unchanged, checked exceptions included.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Removes all four pending-install keys in one edit. apply updates memory at once and writes
     * to disk in the background, unlike the commit used when recording.
     */
    public void clearPendingState() {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .remove(KEY_PENDING_SESSION_ID)
                .remove(KEY_PENDING_VERSION_CODE)
                .remove(KEY_PENDING_SHA256)
                .remove(KEY_PENDING_STARTED_AT)
                .apply();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
