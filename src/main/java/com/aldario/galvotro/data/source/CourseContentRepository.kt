/*
 * Reads course content items, module contents, translations and search results from the local
 * source, always against the Realm the caller passes in. Where a caller omits the content type,
 * the value from PrefManager is used. The two lookups turn exceptions into a Result error or null.
 * The other methods pass straight through, so their exceptions reach the caller.
 */
package com.aldario.galvotro.data.source

import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.model.ContentModel.Planet2 as ContentItem
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result as ContentResult
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.translation.Translation
import com.aldario.galvotro.model.translation.TranslationList
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CourseContentRepository @Inject constructor(
    private val courseContentLocalSource: CourseContentLocalSource,
    private val courseContentRemoteSource: CourseContentRemoteSource,
    private val prefManager: PrefManager
) {

    fun getContentPlanets(
        realm: Realm,
        type: String = prefManager.contentType()
    ): ContentResult<RealmResults<ContentItem>> {
        return try {
            val result = courseContentLocalSource.getContentPlanets(type, realm)
            ContentResult.Success(result)
        } catch (e: Exception) {
            // Any exception becomes Error, so this method never returns Loading.
            ContentResult.Error(e)
        }
    }

    fun getPlanetById(
        realm: Realm,
        id: Int,
        type: String = prefManager.contentType()
    ): RealmResults<ContentItem>? {
        return try {
            courseContentLocalSource.getPlanetById(realm, type, id)
        } catch (e: Exception) {
            // A failure and a null result from the source both come back as null, so callers
            // cannot tell them apart.
            null
        }
    }

    /**
     * Uses the preference content type, then copies the results into a new RealmList.
     */
    fun getPlanets(realm: Realm): ContentResult<RealmList<ContentItem>> =
        when (val result = getContentPlanets(realm)) {
            is ContentResult.Success -> ContentResult.Success(RealmList<ContentItem>().apply { addAll(result.data) })
            is ContentResult.Error -> result
            // This branch is needed for an exhaustive when, even though getContentPlanets never
            // returns Loading.
            ContentResult.Loading -> ContentResult.Loading
        }

    /**
     * Delegates to getPlanetById, passing moduleId as the item id.
     */
    fun getPlanets(realm: Realm, moduleId: Int, contentType: String): RealmResults<ContentItem>? =
        getPlanetById(realm, moduleId, contentType)

    /**
     * The source takes contentType before moduleId, so the arguments are reordered here.
     */
    fun getModuleContents(realm: Realm, moduleId: Int, contentType: String, lessonId: Int): RealmList<ModuleContent>? =
        courseContentLocalSource.getSubPlanetById(realm, contentType, moduleId, lessonId)

    fun getPlanetFlow(realm: Realm, planetId: Int, contentType: String): Flow<ContentItem> =
        courseContentLocalSource.getPlanetByIdFlow(realm, contentType, planetId)

    fun search(realm: Realm, term: String, currentGalaxy: String): Flow<RealmResults<ContentItem>> =
        courseContentLocalSource.search(realm, term, currentGalaxy)

    fun getHomeTranslation(realm: Realm, id: Int): Translation? =
        courseContentLocalSource.getPlanetTranslationById(realm, id)

    fun getSubPlanetTranslation(realm: Realm, id: Int): TranslationList? =
        courseContentLocalSource.getSubPlanetTranslationById(realm, id)
}
