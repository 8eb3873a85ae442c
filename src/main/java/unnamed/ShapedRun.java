package unnamed;

/** A shaped text run, as TextShaper returns it (not identified). */
public interface ShapedRun {
}
