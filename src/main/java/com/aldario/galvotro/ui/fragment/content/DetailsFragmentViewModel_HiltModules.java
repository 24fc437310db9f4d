/*
 * Groups the two Dagger modules for DetailsFragmentViewModel. One binds the class as a ViewModel.
 * The other supplies its fully qualified class name as a String key.
 */
package com.aldario.galvotro.ui.fragment.content;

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
public final class DetailsFragmentViewModel_HiltModules {
  // The outer class only namespaces the nested modules, so it is never instantiated.
  private DetailsFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DetailsFragmentViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.aldario.galvotro.ui.fragment.content.DetailsFragmentViewModel";
    }
  }
}
