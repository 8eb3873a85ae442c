/*
 * Abstract base for Kotlin property references: it declares no members of its own, so subclasses
 * inherit every accessor behavior from PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * Passes all constructor arguments unchanged to PropertyReference.
 */
public abstract class AbstractCallableReference extends PropertyReference {
   public AbstractCallableReference(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
