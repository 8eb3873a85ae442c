package unnamed;

public abstract class Failures {
    public static void requirementFailed(String message) {
        Preconditions2.fail(message);
    }

    public static void illegalArgument(String message) {
        Preconditions.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        Preconditions.throwIllegalState(message);
    }
}
