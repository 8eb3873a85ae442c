/*
 * Saveable-state holder that delegates registration, save checks, restore and the final save to a
 * SaveableRegistry built from the given map and parent registry. It renders content through a
 * RestorableStateHolder. provideSaveableState runs the holder's content for a key and attaches a
 * disposable effect keyed on that key. Before each save, performSave walks the entries set and
 * drops the saved state of every element that has no registry left in the value provider.
 */
package unnamed;

import java.util.Map;

public final class SaveableStateHolderImpl implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableRegistry registry;
    public final RestorableStateHolder valueProvider;
    public final PackedSet entries;

    public SaveableStateHolderImpl(SaveableStateRegistry parentSaveableStateRegistry, Map map, RestorableStateHolder valueProvider) {
        Surface combined = new Surface(15, parentSaveableStateRegistry);
        SaverSpec defaultSaver = StateSavers.spec;
        this.registry = new SaveableRegistry(map, combined);
        this.valueProvider = valueProvider;
        PackedSet empty = EmptyStore.EMPTY;
        this.entries = new PackedSet();
    }

    @Override
    public final RegistryEntry registerProvider(String p0, Callable p1) {
        return this.registry.registerProvider(p0, p1);
    }

    @Override
    public final void provideSaveableState(final Object key, final ComposableBlock content, ActionSink composer, final int changed) {
        composer.startRestartGroup(-858296452);
        int $dirty = changed;
        // Each two-bit slot of changed covers one parameter: bits 1 to 2 for key, 4 to 5 for
        // content, and 7 to 8 for this. When a slot is zero, the composer is asked, and 4, 32 or
        // 256 marks the parameter changed, while 2, 16 or 128 marks it unchanged.
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(this) ? 256 : 128;
        }
        // Skipping is possible only when all three slots report unchanged and bit 0 is clear. 146
        // is 2 + 16 + 128, so ($dirty & 147) equals 146 in exactly that case.
        if (!composer.shouldExecute(($dirty & 1) & 1, ($dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            RestorableStateHolder holder = this.valueProvider;
            // Mask 126 keeps bits 1 to 6, the key and content slots, as the holder's flags.
            int $dirtymask = $dirty & 126;
            holder.provideState(key, content, composer, $dirtymask);
            boolean z = composer.changed(this) | composer.changed(key);
            Object provider = composer.rememberedValue();
            // A new DisposeCallback is remembered when this or key changed, or when the slot still
            // holds PosConstants.EMPTY.
            if (z || provider == PosConstants.EMPTY) {
                provider = new DisposeCallback(13, this, key);
                composer.updateRememberedValue(provider);
            }
            ObjectUtils.disposableEffect(key, (SuspendFunction) provider, composer);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given this, key, content and the original changed flags, not
            // the computed $dirty.
            scope.updateBlock = new RestartCallback(this, key, content, changed, 7);
        }
    }

    @Override
    public final boolean canBeSaved(Object p0) {
        return this.registry.canBeSaved(p0);
    }

    @Override
    public final Map performSave() {
        PackedSet packedSet = this.entries;
        Object[] k = packedSet.elements;
        long[] m = packedSet.metadata;
        // i is the index of the last metadata word visited; with fewer than two words, i is
        // negative and nothing is scanned.
        int i = m.length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long j = m[i2];
                // each metadata byte below 0x80 marks an occupied slot
                if ((~j << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Words before the last visit 8 slots. On the last word (i2 == i) the
                    // expression gives 7, and that shorter group also ends the scan.
                    int i3 = 8 - ((~(i2 - i)) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        if ((255 & j) < 128) {
                            Object obj = k[(i2 << 3) + i4];
                            if (this.valueProvider.registries.lookup(obj) == null) {
                                this.valueProvider.savedStates.remove(obj);
                            }
                        }
                        // The shift by 8 brings the next slot's metadata byte into the low bits,
                        // matching element index i2 * 8 + i4.
                        j >>= 8;
                        i4++;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        // The pruning above finishes before the registry's own save result is returned.
        return this.registry.performSave();
    }

    @Override
    public final Object consumeRestored(String p0) {
        return this.registry.consumeRestored(p0);
    }
}
