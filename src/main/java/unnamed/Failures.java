package unnamed;

public abstract class Failures {
    public static void requirementFailed(String message) {
        Preconditions2.fail(message);
    }
}
