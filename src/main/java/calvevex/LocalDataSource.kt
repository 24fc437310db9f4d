/*
 * Loads all release logs from the DAO and returns them as a Resource: Success on a normal read,
 * or, if any exception occurs, a logged Failure holding it.
 */
package calvevex

import com.aldario.galvotro.data.disk.db.CalveVexDao
import com.aldario.galvotro.forum.data.network.firebase.Resource
import timber.log.Timber

/**
 * Reads release logs stored in the local database.
 */
class LocalDataSource(private val calveVexDao: CalveVexDao) {

    suspend fun <T> getReleaseData(): Resource<out T> {
        return try {
            val data = calveVexDao.getAll()
            Resource.Success(data as T)
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

}
