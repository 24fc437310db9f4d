package com.aldario.galvotro.repository

import app.data.model.ScoreEntry
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The learner's progress on planets and slides, kept in Realm through the local source; the
 * remote source is held as the course repository holds its own.
 */
class UserProgressRepository @Inject constructor(
    private val userProgressLocalSource: UserProgressLocalSource,
    private val userProgressRemoteSource: UserProgressRemoteSource,
    private val prefManager: PrefManager
) {

    fun getScoreEntries(realm: Realm): Flow<RealmResults<ScoreEntry>> = userProgressLocalSource.getGem(realm)

    /** A locked planet that the learner reaches is opened. */
    fun markPlanetVisited(planetId: Int, realm: Realm) = setPlanetStatus(planetId, "open", realm) { it == "lock" }

    /** An open planet whose lesson has begun is recorded as incomplete until it is done. */
    fun markPlanetStarted(planetId: Int, realm: Realm) = setPlanetStatus(planetId, "incomplete", realm) { it == "open" }

    /** Completes the planet and opens the next one. */
    fun markPlanetDone(planetId: Int, realm: Realm) = userProgressLocalSource.unlockPlanet(planetId, realm)

    fun isPlanetMarked(planetId: Int, realm: Realm): Boolean =
        realm.where(Planet2::class.java).equalTo("id", planetId).findFirst()?.status == "completed"

    /** Stores [score] on the slide [mark] and the planet's summed result. */
    fun updatePlanetMark(planetId: Int, mark: String, score: Int, realm: Realm) =
        userProgressLocalSource.updatePlanetMark(planetId, mark, score, realm)

    fun setSlideChecked(slideId: Int, isChecked: Boolean, realm: Realm) {
        val slide = realm.where(ContentSlide::class.java).equalTo("id", slideId.toString()).findFirst() ?: return
        realm.executeTransaction { slide.status = isChecked.toString() }
    }

    /** Adds the planet's score to the gem history. */
    fun updateScore(planetId: Int, score: Int, realm: Realm) = userProgressLocalSource.updateGem(score, realm)

    fun updateSlideStatus(slideId: String, status: Int, realm: Realm) =
        userProgressLocalSource.updateSubPlanetSlideMark(slideId, status, realm)

    private fun setPlanetStatus(planetId: Int, status: String, realm: Realm, from: (String?) -> Boolean) {
        val planet = realm.where(Planet2::class.java).equalTo("id", planetId).findFirst() ?: return
        if (from(planet.status)) realm.executeTransaction { planet.status = status }
    }
}
