/*
 * Supplies Dependency from DependencyModule.provide(), passed to v8.e_2.c with a fixed message.
 * get() and the static provide() share this path.
 */
package app.di;

public final class ProvidesFactory implements v8.b_2<Dependency> {
   public static ProvidesFactory create() {
      return ProvidesFactory.Holder.INSTANCE;
   }

   public static Dependency provide() {
      return v8.e_2.c(DependencyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Dependency get() {
      return provide();
   }

   /**
    * Holder is initialized on the first create() call, so INSTANCE is built once and lazily.
    */
   private static final class Holder {
      private static final ProvidesFactory INSTANCE = new ProvidesFactory();
   }
}
