/*
 * Supplies Dependency from DependencyModule.provideAlt(), passed to v8.e_2.c with a fixed message.
 * get() and the static provideAlt() share this path.
 */
package app.di;

public final class ProvidesAltFactory implements v8.b_2<Dependency> {
   public static ProvidesAltFactory create() {
      return ProvidesAltFactory.Holder.INSTANCE;
   }

   public static Dependency provideAlt() {
      return v8.e_2.c(DependencyModule.provideAlt(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Dependency get() {
      return provideAlt();
   }

   /**
    * Holder is initialized on the first create() call, so INSTANCE is built once and lazily.
    */
   private static final class Holder {
      private static final ProvidesAltFactory INSTANCE = new ProvidesAltFactory();
   }
}
