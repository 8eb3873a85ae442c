package unnamed;

/** A text run, as TextShaper takes it (not identified). */
public interface TextRun {
}
