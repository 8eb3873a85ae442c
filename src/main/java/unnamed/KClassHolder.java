package unnamed;

/**
 * Stands for Kotlin's kotlin.jvm.internal.ClassBasedDeclarationContainer (guess): what a class
 * reference is made over. The shrunk ClassReference keeps only getJClass, so that is all this holds.
 */
public interface KClassHolder {
    Class getJClass();
}
