/*
 * Fetches every document of the Contributors collection once, maps each to a Contributors object,
 * and wraps the outcome in Resource.
 */
package remote

import com.aldario.galvotro.data.models.Contributors.Companion.toContributors
import com.aldario.galvotro.forum.data.network.firebase.Resource
import firebase.client.FirestoreClient
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reads the app's contributors from Firestore.
 */
class RemoteContributorDataSource {

    suspend fun getContributors(): Resource<List<com.aldario.galvotro.data.models.Contributors>> {
        return try {
            // await suspends until the query finishes and throws if it fails, which the catch
            // turns into Failure.
            val snapshot = FirestoreClient.getInstance().firestore.collection("Contributors").get().await()
            Resource.Success(snapshot.documents.map { it.toContributors() })
        } catch (e: Exception) {
            // The error is logged at debug level; callers learn of it through Failure.
            Timber.d(e)
            Resource.Failure(e)
        }
    }
}
