package unnamed;

/**
 * A function of no arguments (Kotlin's Function0) whose body is a. It also stands for the
 * click-callback names it is cast to (Callback, NoArgFunction, Callable); Action0 and Producer extend it.
 */
public interface b60 extends Callback, NoArgFunction, Callable {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
