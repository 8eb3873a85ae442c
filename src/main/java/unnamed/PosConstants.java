package unnamed;

public final class PosConstants {
   /**
    * Created once at class load and shared by every reader.
    */
   public static final al1 DEFAULT = new al1(23);

   /**
    * Composer.Empty, the sentinel an empty remembered slot holds: the screens compare
    * rememberedValue() with it.
    */
   public static final al1 EMPTY = DEFAULT;
}
