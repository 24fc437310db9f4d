/*
 * Builds DetailsFragmentViewModel instances for Dagger. The factory holds one provider per
 * constructor argument. On each get() it pulls values from both providers and passes them to the
 * constructor through newInstance.
 */
package com.aldario.galvotro.ui.fragment.content;

import androidx.lifecycle.SavedStateHandle;

import com.aldario.galvotro.data.source.CourseContentRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsFragmentViewModel_Factory implements Provider<DetailsFragmentViewModel> {
  private final Provider<CourseContentRepository> courseContentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsFragmentViewModel_Factory(
      Provider<CourseContentRepository> courseContentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.courseContentRepositoryProvider = courseContentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DetailsFragmentViewModel get() {
    // Both providers are asked again on every call, so whether the repository or the handle is
    // shared depends on how those providers are scoped. A new view model object is returned each
    // time.
    return newInstance(courseContentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point used instead of the constructor. It only stores the providers and resolves
  // nothing until get() is called.
  public static DetailsFragmentViewModel_Factory create(
      Provider<CourseContentRepository> courseContentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsFragmentViewModel_Factory(courseContentRepositoryProvider, savedStateHandleProvider);
  }

  // Direct construction path for callers that already hold both dependencies, with no provider
  // lookup.
  public static DetailsFragmentViewModel newInstance(
      CourseContentRepository courseContentRepository, SavedStateHandle savedStateHandle) {
    return new DetailsFragmentViewModel(courseContentRepository, savedStateHandle);
  }
}
