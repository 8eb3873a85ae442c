package unnamed;

/**
 * A function of one argument (Kotlin's Function1), as the session screens type their text-field
 * setters.
 */
public interface OneArgFunction extends OneArgLambda {
}
