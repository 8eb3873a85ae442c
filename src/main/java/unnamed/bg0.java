package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class bg0 {
    /**
     * Shows item index of a lazy layout's item provider (foundation's LazyLayout SkippableItem,
     * internal to the library; the provider holder shows it).
     */
    public static void d(pj0 provider, Object saveableStateHolder, int index, Object key, Object composer, int changed) {
        provider.item(index, key, composer);
    }

    public static int q(SQLiteConnection connection) {
        return DBUtil.getTotalChangedRows(connection);
    }

    /** Checks a device command's signature over its signed text; throws when it doesn't match. */
    public static void J(String signed, String signature) {
        SignatureVerifier.verify(signed, signature);
    }
}
