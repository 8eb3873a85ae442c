/*
 * Singleton BaseTask whose execute body is empty.
 */
package unnamed;

public final class NoOpTask extends BaseTask {
   public static final NoOpTask INSTANCE = new NoOpTask();

   // Does nothing.
   @Override
   public final void execute() {
   }
}
