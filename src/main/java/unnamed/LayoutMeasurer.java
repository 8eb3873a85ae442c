package unnamed;

/**
 * This layout element measures a target under the given options, passing a resume handle.
 */
public interface LayoutMeasurer extends LayoutElement {
   Object measure(MeasureTarget target, MeasureOptions options, ResumeHandle handle);
}
