/*
 * Generator and store share one static map of EC key pairs keyed by the spec's alias; unlike the
 * device keystore, entries live only in process memory and vanish when the process ends.
 */
package keystore.standin;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the device's Android Keystore, which the JVM that Robolectric runs on lacks. A JCA
 * provider named "AndroidKeyStore" that keeps generated key pairs in memory for the life of the
 * process, under the alias of their KeyGenParameterSpec: a KeyStore that finds them and a
 * KeyPairGenerator ("EC") that makes them. No hardware protects the keys. Tests and runs add it
 * with Security.addProvider(new AndroidKeyStoreStandIn()).
 */
public final class AndroidKeyStoreStandIn extends Provider {
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for the Android Keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private KeyPairGenerator generator;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec names the key");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            final KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            try {
                generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(spec.getAlgorithmParameterSpec(), random);
            } catch (GeneralSecurityException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            alias = spec.getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            final KeyPair pair = generator.generateKeyPair();
            KEYS.put(alias, pair);
            return pair;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            final KeyPair pair = KEYS.get(alias);
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            final Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        /** A certificate that carries only the public key, all the code reads from it. */
        @Override
        public Certificate engineGetCertificate(String alias) {
            final KeyPair pair = KEYS.get(alias);
            if (pair == null) {
                return null;
            }
            return new Certificate("X.509") {
                @Override
                public byte[] getEncoded() {
                    // Gives the public key's encoding, not a DER certificate as an Android
                    // Keystore certificate would.
                    return pair.getPublic().getEncoded();
                }

                // Both verify methods accept any key without checking, unlike a real X.509
                // certificate, which checks its signature.
                @Override
                public void verify(PublicKey key) {
                }

                @Override
                public void verify(PublicKey key, String sigProvider) {
                }

                @Override
                public String toString() {
                    return "Certificate(" + alias + ")";
                }

                @Override
                public PublicKey getPublicKey() {
                    return pair.getPublic();
                }
            };
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of the call, not when the pair was made as the device keystore
            // reports.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The Android Keystore accepts imported keys; this stub throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
