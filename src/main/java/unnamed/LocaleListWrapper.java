/*
 * Wraps an fn0. equals compares the wrapped fn0 objects, while hashCode and toString use that
 * object's field a.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    static {
        // Runs once when the class loads, building an empty LocaleList and discarding it.
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public final fn0 list;

    public LocaleListWrapper(fn0 list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListWrapper)) {
            return false;
        }
        return this.list.equals(((LocaleListWrapper) obj).list);
    }

    @Override
    public final int hashCode() {
        return this.list.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.a.toString();
    }
}
