package unnamed;

/** The context TextShaper shapes in (not identified). */
public interface ShapeContext {
}
