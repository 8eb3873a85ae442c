package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;

public abstract class DeviceIdentity {
    /** materializeModifier (see xd0.T), as SessionScreen names it. */
    public static cr0 modifierOf(Object composer, Object modifier) {
        return xd0.T(composer, modifier);
    }

    /**
     * material3's Checkbox (the customer's consent). R8 dropped the constant default mask: the
     * modifier, enabled flag and colours it passes are placeholders, and all four defaulted
     * parameters take Checkbox's own defaults (guess).
     */
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        androidx.compose.material3.CheckboxKt.Checkbox(checked, (kotlin.jvm.functions.Function1) onCheckedChange, null, false, null, null, sink.real, changed, 60);
        sink.sync();
    }

    /** Throws that the lateinit property [name] is not initialized (Kotlin's Intrinsics). */
    public static void checkInitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Whether the two are equal (Kotlin's areEqual). */
    public static boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    private static final String KEY_ALIAS = "meridian-device-identity";

    /**
     * The device's signing key pair, kept in the Android Keystore and made there on first use: an
     * EC P-256 key for SHA256withECDSA signatures.
     */
    public static synchronized DeviceSigningIdentity current() {
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                final KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build());
                generator.generateKeyPair();
            }
            return new DeviceSigningIdentity((PrivateKey) keyStore.getKey(KEY_ALIAS, null), keyStore.getCertificate(KEY_ALIAS).getPublicKey());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("device_identity_unavailable", e);
        }
    }

    /**
     * Drops the full-text search sync triggers before a migration, as Room does.
     */
    public static void verifyDevice(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Null-safe equality, as Kotlin's == compares.
     */
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }

    public static boolean sameAs(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }
}
