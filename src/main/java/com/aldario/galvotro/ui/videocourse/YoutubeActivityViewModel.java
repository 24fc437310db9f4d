/*
 * ViewModel built by injection with the screen's SavedStateHandle; it keeps that handle and
 * creates an empty MutableLiveData typed to hold a Result wrapping a list of VideoItems.
 */
package com.aldario.galvotro.ui.videocourse;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.model.video.VideoItem;
import com.elrara.playground.data.Result;

import java.util.List;

import javax.inject.Inject;

public final class YoutubeActivityViewModel 
        extends ViewModel {
   private final SavedStateHandle savedStateHandle;
   private final androidx.lifecycle.MutableLiveData<Result<List<VideoItem>>> contentLiveData;

   @Inject
   public YoutubeActivityViewModel(SavedStateHandle savedStateHandle) {
      super();
      this.savedStateHandle = savedStateHandle;
      this.contentLiveData = new androidx.lifecycle.MutableLiveData<Result<List<VideoItem>>>();
   }
}
