/*
 * Loads the planet list for the home screen from the content repository, using a Realm instance
 * that is opened with the view model and closed in onCleared. The planets are published two ways:
 * as a LiveData of loading and result states, and as a Compose state that receives only successful
 * loads. Remote config supplies the course unlock settings. computeIndex shifts a screen index by
 * the learner's completed-content offset.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.universe.CourseCatalog
import com.aldario.galvotro.data.models.remoteconfig.CourseUnlockConfig
import com.aldario.galvotro.data.source.RemoteConfigRepository
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.progress.ProgressRepository

class PlanetViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    val courseContentRepository: CourseContentRepository,
    private val prefManager: PrefManager,
    val remoteConfigRepository: RemoteConfigRepository,
    private var helper: ProgressRepository
) : ViewModel() {
    // Keeps the last successful planet list; a failed load resets it to null.
    private var planets: RealmList<Planet2>? = null
    // Every repository call in this class shares this instance, so it must stay open until
    // onCleared.
    private val realm: Realm = Realm.getDefaultInstance()

    private val _planetsLiveData = MutableLiveData<Result<RealmList<Planet2>>>()
    val planetsLiveData: LiveData<Result<RealmList<Planet2>>>
        get() = _planetsLiveData
    var planetsState = mutableStateOf<RealmList<Planet2>?>(null)
        private set
    private val planetListLiveData = MutableLiveData<Result<RealmList<Planet2>>>()

    private val _courseUnlockLiveData = MutableLiveData<CourseUnlockConfig>()
    val courseUnlockLiveData: LiveData<CourseUnlockConfig>
        get() = _courseUnlockLiveData

    // All three loads start on construction; the two launched loads run as coroutines on
    // viewModelScope.
    init {
        fetchPlanets()
        remoteConfigRepository.configExpireTime()
        fetchCourseUnlockList()
    }

    /**
     * Sums the completed count of each chapter of the current galaxy, walking in order
     * up to and including the chapter that matches the stored galaxy.
     */
    private fun calculateGalaxyOffset(): Int {
        var offset = 0
        val prefs = prefManager
        for (ch in CourseCatalog.instance.getChaptersFor(prefs.currentGalaxy).keys) {
            offset += helper.countCompletedByContentFull(ch)
            // The count for the matching chapter is added before breaking. If no chapter matches,
            // every chapter's count is summed.
            if (prefs.contentType() == ch) break
        }
        return offset
    }

    private fun fetchPlanets() = viewModelScope.launch {
        // Loading is set before the repository call so observers can show progress.
        _planetsLiveData.value = Result.Loading
        val source = courseContentRepository.getPlanets(realm)
        planets = when (source) {
            is Result.Success -> source.data
            else -> null
        }
        _planetsLiveData.value = source
    }

    fun fetchCourseUnlockList(): Job = viewModelScope.launch {
        _courseUnlockLiveData.value = remoteConfigRepository.getDynamicFreeCourseList()
    }

    fun computeIndex(index : Int): Int {
        val offset = calculateGalaxyOffset()
        // For example, index 5 with offset 40 gives 45 % 43 = 2. Index 3 with offset 40 gives 43 %
        // 43 = 0, so the raw index 3 is returned instead.
        val absoluteIndex = (index + offset)%43
        return if(absoluteIndex==0) index else absoluteIndex
    }

    fun fetchPlanetList() = viewModelScope.launch {
        val source = courseContentRepository.getPlanets(realm)
        // A failed load leaves the previous state value in place.
        if (source is Result.Success) {
            planetsState.value = source.data
        }
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
