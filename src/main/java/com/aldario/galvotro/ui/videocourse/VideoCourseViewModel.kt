/*
 * Loads one course entry through a Realm-backed repository, exposes it both as LiveData and as
 * Compose state, and derives a list of playable video items from its slides. getPlanetById runs on
 * viewModelScope, stores the first match, mirrors it into the LiveData and then rebuilds the
 * items. The Realm instance is opened on first use and closed when the ViewModel is cleared.
 */
package com.aldario.galvotro.ui.videocourse

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.video.VideoItem
import com.aldario.galvotro.data.source.CourseContentRepository

import io.realm.Realm

import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData as ValueLiveData

import javax.inject.Inject

class VideoCourseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val courseContentRepository: CourseContentRepository,
) : ViewModel() {
    var videoId: Long = 0

    /**
     * Opened on first access, which is normally the first getPlanetById call.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val detailSource = ValueLiveData<Planet2?>(null)
    val detailState: LiveData<Planet2?>
        get() = detailSource

    private val _detailState = mutableStateOf<Planet2?>(null)
    val detailStateCompose: MutableState<Planet2?> = _detailState

    private val _videoItems = mutableStateOf(emptyList<VideoItem>())
    val videoItems: MutableState<List<VideoItem>> = _videoItems

    private val _videoIdState = mutableStateOf(0L)
    val videoIdState: MutableState<Long> = _videoIdState

    private val _selectedVideo = mutableStateOf<VideoItem?>(null)
    val selectedVideo: MutableState<VideoItem?> = _selectedVideo

    private val _expandedState = mutableStateOf(false)
    val expandedState: MutableState<Boolean> = _expandedState

    /**
     * Maps each slide of the current entry to a VideoItem.
     */
    private fun refreshItems() {
        val items = ArrayList<VideoItem>()
        // A null entry or a null slide list yields an empty list.
        detailStateCompose.value?.let { planet ->
            planet.des?.forEach { slide ->
                items.add(
                    VideoItem(
                        name = slide.name,
                        url = slide.link01,
                        description = slide.des01,
                    )
                )
            }
        }
        videoItems.value = items
        // Select the first video when nothing has been selected yet
        if (items.isNotEmpty() && selectedVideo.value == null) {
            _selectedVideo.value = items.first()
        }
    }

    fun getPlanetById(planetId: Int) = viewModelScope.launch {
        Log.d("TAG", "getPlanetById: ")
        // A null repository result or an empty result both store null here.
        _detailState.value =
            courseContentRepository.getPlanetById(realm, planetId)?.firstOrNull()
        // The Compose state is set first, so the LiveData always receives the same entry.
        detailSource.value = _detailState.value
        // Runs after the entry is stored because it reads detailStateCompose.
        refreshItems()
    }

    fun toggleExpanded() {
        _expandedState.value = !expandedState.value
    }

    override fun onCleared() {
        // If realm was never used, the lazy delegate opens an instance here only to close it.
        realm.close()
        super.onCleared()
    }
}
