package unnamed;

public final class NegativeOffset extends OffsetSpec {
    public final int value;

    public NegativeOffset(int value) {
        this.value = value;
    }

    /**
     * The no-argument form uses an offset of -256.
     */
    public NegativeOffset() {
        this(-256);
    }
}
