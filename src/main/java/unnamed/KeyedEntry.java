package unnamed;

/**
 * Pairs a key and a value function with their info objects. Only key and value have getters.
 */
public final class KeyedEntry implements KeyedProvider {
    public final TwoArgFunction keyInfo;
    public final ValueInfo valueInfo;
    public final KeyType key;
    public final ValueFunction value;

    public KeyedEntry(final KeyType key, final TwoArgFunction keyInfo, final ValueFunction value, final ValueInfo valueInfo) {
        this.key = key;
        this.keyInfo = keyInfo;
        this.value = value;
        this.valueInfo = valueInfo;
    }

    @Override
    public final OneArgFunction getValue() {
        return this.value;
    }

    @Override
    public final OneArgFunction getKey() {
        return this.key;
    }

}
