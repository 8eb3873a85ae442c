package unnamed;

public final class StyledNode extends NodeBase {
    /**
     * Null until assigned.
     */
    public NodeStyle spanStyle;
}
