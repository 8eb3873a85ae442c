/*
 * Holds one shared default LayoutSegmenter, built when the class loads.
 */
package unnamed;

public abstract class LayoutDefaults2 {
    public static final LayoutSegmenter DEFAULT_SEGMENTER = new LayoutSegmenter(0, new SegmentConfig(26));
}
