/*
 * Density info backed by a replaceable DensityHolder that starts as UiDefaults.defaultDensity.
 * density and fontScale read the holder's current value on every call, so assigning another holder
 * changes later results. createMeasurer wraps the given function in a new holder and keeps it in
 * layoutNode.
 */
package unnamed;

public final class DensityScope implements DensityInfo {

    public DensityHolder density;
    public AutofillServiceHolder layoutNode;

    public DensityScope() {
        DensityHolder defaultDensity = UiDefaults.defaultDensity;
        this.density = defaultDensity;
    }

    @Override
    public final float density() {
        return this.density.current().density();
    }

    @Override
    public final float fontScale() {
        return this.density.current().fontScale();
    }

    public final AutofillServiceHolder createMeasurer(OneArgFunction measurer) {

        AutofillServiceHolder holder = new AutofillServiceHolder(8, '\0');
        holder.block = measurer;
        // Each call replaces the previously stored holder.
        this.layoutNode = holder;
        return holder;
    }
}
