package unnamed;

/**
 * A request, as TimedRequest holds it and ClearAction emits it (guess: a press interaction; not
 * identified).
 */
public interface Request {
}
