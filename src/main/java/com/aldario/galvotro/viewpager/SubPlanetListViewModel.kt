/*
 * Watches one planet through a repository flow and copies every emission into LiveData for the UI.
 * The planet id and content type come from saved navigation state, falling back to 0 and to the
 * stored preference. The lazily opened Realm is shared by the flow and closed in onCleared.
 */
package com.aldario.galvotro.viewpager

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.utils.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as DefaultLiveData

@HiltViewModel
class SubPlanetListViewModel @Inject constructor(
  private val courseContentRepository: CourseContentRepository,
  savedStateHandle: SavedStateHandle,
  private val prefManager: PrefManager
): ViewModel() {

  val realm: Realm by lazy { Realm.getDefaultInstance() }

  private val _subPlanet = DefaultLiveData<Planet2?>(null)

  val planetId: Int? = savedStateHandle.get<Int>("planetId")

  val contentType: String? = savedStateHandle.get<String>("contentType")

  val subPlanet: LiveData<Planet2?>
    get() = _subPlanet

  init {
    // Starts collecting right away, which forces the lazy Realm open on the constructing thread.
    loadHome()
  }

  fun loadHome() = viewModelScope.launch {

    timber.log.Timber.e("home data received => $planetId")
    timber.log.Timber.e("home content received => $contentType")
    // collectLatest runs until viewModelScope is cancelled. Each call to loadHome starts another
    // collector alongside any earlier one.
    courseContentRepository.getPlanetFlow(realm, planetId ?: 0, contentType ?: prefManager.contentStatus).collectLatest {
      _subPlanet.postValue(it ?: null)
    }

  }

  override fun onCleared() {
    super.onCleared()
    realm.close()
  }

}
