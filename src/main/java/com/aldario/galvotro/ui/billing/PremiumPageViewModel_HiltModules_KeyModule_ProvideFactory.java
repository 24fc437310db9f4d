/*
 * Dagger Factory for KeyModule's String. Both get and the static provide call KeyModule.provide
 * and reject a null result, and create hands out one shared factory.
 */
package com.aldario.galvotro.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on its first use in create, so the single instance is built
     * once and only when needed.
     */
    private static final PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
