package app.calvevex.remote

import com.google.firebase.firestore.Query
import com.aldario.galvotro.data.models.CalveVex
import com.aldario.galvotro.forum.data.network.firebase.Resource
import firebase.client.FirestoreClient
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RemoteCalveVexDataSource() {
    suspend fun <T> getReleaseData(): Resource<T> {
        return try {
            val firestore = FirestoreClient.getInstance().getFirestore()
            val snapshot =
                firestore.collection("ReleaseLogs").orderBy("timestamp", Query.Direction.DESCENDING).get().await()
            val releaseLogs = mutableListOf<CalveVex>()
            for (document in snapshot) {
                val calveVex = with(CalveVex) { document.toCalveVex() }
                // Documents that toCalveVex maps to null are skipped, so the list can be shorter
                // than the snapshot.
                calveVex?.let { releaseLogs.add(it) }
            }
            // The cast to T is unchecked and erased, so a caller expecting anything but a
            // List<CalveVex> fails later at its own use site, not here.
            Resource.Success(value = releaseLogs.toList() as T)
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }
}
