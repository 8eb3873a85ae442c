package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Pairs a key and a value function with their info objects (Compose foundation's LazyGridInterval:
 * key, span, type and item content, guess). Only key and value (the type) have getters.
 */
public final class KeyedEntry implements KeyedProvider {
    public final Function2 keyInfo;
    public final Function4 valueInfo;
    public final Function1 key;
    public final Function1 value;

    public KeyedEntry(final Function1 key, final Function2 keyInfo, final Function1 value, final Function4 valueInfo) {
        this.key = key;
        this.keyInfo = keyInfo;
        this.value = value;
        this.valueInfo = valueInfo;
    }

    @Override
    public final Function1 getType() {
        return this.value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

}
