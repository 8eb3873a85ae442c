package unnamed;

/**
 * Passes all constructor arguments unchanged to BaseCallableReference.
 */
public abstract class AbstractCallableReference extends BaseCallableReference {
   public AbstractCallableReference(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
