/*
 * Forwards each progress read or write to one UserProgressLocalSource method, together with the
 * Realm that the caller owns and keeps open; nothing here opens or closes a Realm. The method
 * names differ from the local calls they map to, so the notes below give the mapping.
 */
package com.aldario.galvotro.repository

import app.data.model.ScoreEntry
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource
import com.aldario.galvotro.utils.PrefManager
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

/**
 * The lesson player's progress writes, each passed on to the local source on the caller's Realm.
 */
class UserProgressRepository(
    private val localSource: UserProgressLocalSource,
    private val remoteSource: UserProgressRemoteSource,
    private val prefManager: PrefManager
) {

    /**
     * The entries come from the local source's gem query.
     */
    fun getScoreEntries(realm: Realm): Flow<RealmResults<ScoreEntry>> = localSource.getGem(realm)

    /** A planet read to its end: completed, and the next one opened. */
    fun markPlanetVisited(planetId: Int, realm: Realm) = localSource.unlockPlanet(planetId, realm)

    /** A module planet finished: completed, and the next one opened. */
    fun markPlanetStarted(planetId: Int, realm: Realm) = localSource.unlockSubPlanet(planetId, realm)

    /** Adds the gems earned for a finished planet. */
    fun markPlanetDone(amount: Int, realm: Realm) = localSource.updateGem(amount, realm)

    /**
     * Answers with the planet's sync status from the local source.
     */
    fun isPlanetMarked(planetId: Int, realm: Realm): Boolean = localSource.getPlanetSyncStatus(planetId, realm)

    fun updatePlanetMark(planetId: Int, slideId: String, mark: Int, realm: Realm) =
        localSource.updatePlanetMark(planetId, slideId, mark, realm)

    /**
     * isChecked is written as the planet's premium status.
     */
    fun setSlideChecked(planetId: Int, isChecked: Boolean, realm: Realm) =
        localSource.updatePlanetPremiumStatus(planetId, isChecked, realm)

    /**
     * Both ids go to the local sub-planet mark update; no score value is passed.
     */
    fun updateScore(planetId: Int, subPlanetId: Int, realm: Realm) =
        localSource.updateSubPlanetMark(planetId, subPlanetId, realm)

    /**
     * The slide's mark goes through the local sub-planet slide update.
     */
    fun updateSlideStatus(slideId: String, mark: Int, realm: Realm) =
        localSource.updateSubPlanetSlideMark(slideId, mark, realm)
}
