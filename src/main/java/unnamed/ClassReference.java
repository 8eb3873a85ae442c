/*
 * Wraps a Java Class behind KClassHolder; equality, hashing and text all come from that Class.
 */
package unnamed;

public final class ClassReference implements KClassHolder {
    public final Class jClass;

    public ClassReference(Class clazz) {
        // Calling getClass() throws NullPointerException when no Class is given.
        clazz.getClass();
        this.jClass = clazz;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object object) {
        // Two references are equal when DeviceIdentity.areEqual accepts their wrapped classes.
        return object instanceof ClassReference && DeviceIdentity.areEqual(this.jClass, ((ClassReference)object).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
