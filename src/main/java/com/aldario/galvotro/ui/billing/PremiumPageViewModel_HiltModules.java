/*
 * Dagger modules for PremiumPageViewModel: BindsModule exposes it as a plain ViewModel and
 * KeyModule supplies a String naming it. Private constructors keep both from being instantiated.
 */
package com.aldario.galvotro.ui.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumPageViewModel_HiltModules {
  private PremiumPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PremiumPageViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // This matches the view model's package and class name, so moving or renaming the class
      // means changing this string too.
      return "com.aldario.galvotro.ui.billing.PremiumPageViewModel";
    }
  }
}
