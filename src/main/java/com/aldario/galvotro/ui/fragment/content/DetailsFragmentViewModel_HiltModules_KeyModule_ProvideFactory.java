/*
 * Dagger Factory for the String from DetailsFragmentViewModel_HiltModules.KeyModule. get delegates
 * to the static provide, which fails if KeyModule.provide returns null.
 */
package com.aldario.galvotro.ui.fragment.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same instance, built once when the holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
