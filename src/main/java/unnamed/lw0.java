package unnamed;

/**
 * An R8-named interface whose one member returns a packed long (guess: Compose's ColorProducer,
 * whose real invoke-0d7_KjU Java can't implement), as TimeValueHolder implements it.
 */
public interface lw0 {
    long a();
}
