package unnamed;

/**
 * A scoped content lambda (Kotlin's Function3 with body c, like r60), as the register panels
 * type the content they are handed.
 */
public interface xl extends r60 {
}
