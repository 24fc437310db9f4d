/*
 * Reads every contributor row through the DAO and wraps it in Resource.Success; any exception is
 * logged and returned as Resource.Failure instead.
 */
package app.contributor

import com.aldario.galvotro.data.disk.db.ContributorDao
import com.aldario.galvotro.forum.data.network.firebase.Resource
import timber.log.Timber

class LocalContributorDataSource(private val contributorDao : ContributorDao) {

    suspend fun <T> getContributorData(): Resource<T> {
        return try {
            Resource.Success(contributorDao.getAll()) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }
}
