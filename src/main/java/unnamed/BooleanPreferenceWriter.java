/*
 * Writes the boolean fixed at construction under PreferenceKeys.flagKey in the RegisterScope
 * passed to invoke, then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class BooleanPreferenceWriter implements OneArgLambda {

    public final boolean value;

    public BooleanPreferenceWriter(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {

        RegisterScope scope = (RegisterScope) obj;
        // The getClass call throws NullPointerException on a null scope before anything is
        // written.
        scope.getClass();

        PropertyRef[] metadataArray = PrefKeys.properties;
        ValueKey identifier = PreferenceKeys.flagKey;

        PropertyRef anyProperty = PrefKeys.properties[23];
        boolean targetValue = this.value;

        scope.set(identifier, targetValue);

        return UnitResult.INSTANCE;
    }
}
