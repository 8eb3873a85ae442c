package unnamed;

/**
 * An R8-merged Compose ui class; as AutofillBoundsAction reads it, it is PlatformAutofillManagerImpl,
 * and manager is its Android AutofillManager (platformAndroidManager). A holder of that field only;
 * its other kinds (DensityScope, GuardedPass) are not identified.
 */
public final class AutofillServiceHolder {
    public Object manager;
}
