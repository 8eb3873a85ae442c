package unnamed;

import java.util.Map;

/**
 * Stands for Compose's SaveableStateHolderImpl (package-private in runtime-saveable), the holder
 * rememberSaveableStateHolder makes over an empty map of saved states (guess); only its
 * constructor is called here.
 */
public final class MapState {
    public final Map savedStates;

    public MapState(Map savedStates) {
        this.savedStates = savedStates;
    }
}
