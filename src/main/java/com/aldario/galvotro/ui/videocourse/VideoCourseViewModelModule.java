/*
 * Dagger module binding VideoCourseViewModel to the ViewModel type, so a request for ViewModel
 * receives that instance.
 */
package com.aldario.galvotro.ui.videocourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoCourseViewModelModule {
   private VideoCourseViewModelModule() {
   }

   @Binds
   public abstract ViewModel bindVideoCourseViewModel(VideoCourseViewModel viewModel);
}
