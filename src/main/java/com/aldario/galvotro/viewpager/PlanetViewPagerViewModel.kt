/*
 * Loads one module (Planet2) and one lesson (ModuleContent) from the course content repository,
 * using ids from the saved navigation state, and publishes them as LiveData. It also passes
 * progress writes straight to the user progress repository. Every repository call shares one Realm
 * instance. That instance is opened lazily, in practice while score is set up during construction,
 * and it is closed in onCleared, so no method should be called after the ViewModel is cleared. The
 * content type comes from saved state when present and otherwise from the stored preference.
 */
package com.aldario.galvotro.viewpager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.translation.Translation
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.repository.UserProgressRepository
import com.aldario.galvotro.utils.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as DefaultLiveData

@HiltViewModel
class PlanetViewPagerViewModel @Inject constructor(
    private val courseContentRepository: CourseContentRepository,
    private val userProgressRepository: UserProgressRepository,
    private val prefManager: PrefManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _planet = DefaultLiveData<Planet2?>(null)
    private val homeData = DefaultLiveData<Translation?>(null)
    private val _subPlanet = DefaultLiveData<ModuleContent?>(null)

    /**
     * Read once at construction; if the key is absent this stays null and both loads skip their
     * work.
     */
    val homeId: Int? = savedStateHandle.get<Int>("homeId")

    val subPlanetId: Int? = savedStateHandle.get<Int>("subPlanetId")

    val contentType: String? = savedStateHandle.get<String>("contentType")

    /**
     * Realm instances are bound to the thread that opened them, so the repository calls below must
     * run on the thread that first touched this property.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Each emission sums the "Score" field over all entries, so scores of 10 and 15 give 25.
     * WhileSubscribed(5000L) keeps the upstream alive for five seconds after the last collector
     * leaves, and replay = 1 hands a new collector the latest total at once.
     */
    val score = userProgressRepository.getScoreEntries(realm)
        .map { it.sum("Score").toInt() }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            replay = 1
        )

    val planet: LiveData<Planet2?>
        get() = _planet

    val subPlanet: LiveData<ModuleContent?>
        get() = _subPlanet

    /**
     * Property initializers run before this block, so homeId, subPlanetId and contentType are
     * already set when both loads start.
     */
    init {
        loadHomeData()
        loadSubPlanet()
    }

    /**
     * With a null homeId nothing is posted and planet stays null; a null or empty result list
     * posts null.
     */
    private fun loadHomeData() = viewModelScope.launch {
        timber.log.Timber.e("home data planetId received => $homeId")
        homeId?.let {
            val data = courseContentRepository.getPlanets(
                realm = realm, moduleId = it,
                contentType = contentType ?: prefManager.contentStatus
            )?.firstOrNull()
            timber.log.Timber.e("home data planetId backend=> ${data?.id}")

            _planet.postValue(data)
        }
    }

    /**
     * Needs both ids. It keeps only the entry whose id equals the lesson id, so a list without a
     * match posts null. It is public, so callers can run it again to reload.
     */
    fun loadSubPlanet() = viewModelScope.launch {
        homeId?.let { moduleId ->
            subPlanetId?.let { lessonId ->
                val data = courseContentRepository.getModuleContents(
                    realm = realm,
                    moduleId = moduleId,
                    contentType = contentType ?: prefManager.contentStatus,
                    lessonId = lessonId
                )?.firstOrNull { it.id == lessonId }

                timber.log.Timber.e("home subPlanet from backend => ${data?.id}")
                _subPlanet.postValue(data)
            }
        }
    }

    fun findSubPlanetTranslation() =
        subPlanetId?.let { courseContentRepository.getSubPlanetTranslation(realm, it) }


    /**
     * Realm is always open by this point, because initializing score forced the lazy delegate
     * during construction.
     */
    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

    fun findHomeTranslation() = homeId?.let { courseContentRepository.getHomeTranslation(realm, it) }



    fun markPlanetVisited(planetId:Int){
        userProgressRepository.markPlanetVisited(planetId,realm)
    }

    fun markPlanetStarted(planetId:Int){
        userProgressRepository.markPlanetStarted(planetId,realm)
    }
    fun markPlanetDone(planetId:Int){
        userProgressRepository.markPlanetDone(planetId,realm)
    }
    /**
     * The mark is written only when the planet is not yet marked, so the first recorded mark and
     * score stay in place.
     */
    fun updatePlanetMark(planetId: Int, mark:String, score: Int){
        val data = userProgressRepository.isPlanetMarked(planetId, realm)
            if (!data){
                userProgressRepository.updatePlanetMark(planetId,mark, score,realm)
            }else{
                Log.d("XXXX", "updatePlanetMark: i ma here  ")
            }

    }
    fun setSlideChecked(slideId: Int, isChecked: Boolean) = userProgressRepository.setSlideChecked(slideId,isChecked,realm)

    fun updateScore(planetId: Int,score:Int){
        userProgressRepository.updateScore(planetId,score,realm)
    }

    fun updateSlideStatus(slideId:String,status:Int){
        userProgressRepository.updateSlideStatus(slideId,status, realm )
    }

    fun addGems(amount: Int) = userProgressRepository.markPlanetDone(amount, realm)

    /**
     * A null slideId is passed on as an empty string rather than as null.
     */
    fun updatePlanetSlideStatus(planetId: Int, slideId: String?, mark: Int) =
        userProgressRepository.updatePlanetMark(planetId, slideId ?: "", mark, realm)
}
