package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds a key function and a value function together with their scope (Compose foundation's
 * LazyListInterval, internal: key, type and item content, guess). The getters return them as
 * stored.
 */
public final class ScopedKeyPair implements KeyedProvider {
    public final Function1 key;
    public final Function1 value;
    public final Scope scope;

    public ScopedKeyPair(Function1 key, Function1 value, Scope scope) {
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

    public final Function1 getValue() { return value; }
    public final Function1 getKey() { return key; }
}
