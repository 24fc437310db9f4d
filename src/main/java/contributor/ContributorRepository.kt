/*
 * Serves contributor data from the local source, or, on a forced refresh, from the remote source.
 * A successful, non-empty remote list is mirrored into the database. The stored rows are replaced
 * in one Room transaction. The remote result is then returned unchanged, whether or not the save
 * worked.
 */
package contributor

import androidx.room.withTransaction
import app.contributor.LocalContributorDataSource
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.Contributors
import com.aldario.galvotro.forum.data.network.firebase.Resource
import remote.RemoteContributorDataSource
import timber.log.Timber

class ContributorRepository(
    private val localContributorDataSource: LocalContributorDataSource,
    private val remoteContributorDataSource: RemoteContributorDataSource,
    private val appDatabase: AppDatabase
) {
    /**
     * T is an unchecked cast, so a caller asking for the wrong type only fails later, where the
     * value is used.
     */
    suspend fun <T> getContributors(forceRefresh: Boolean): Resource<T> {
        if (!forceRefresh) {
            @Suppress("UNCHECKED_CAST")
            return localContributorDataSource.getContributorData<T>() as Resource<T>
        } else {
            val remoteResource = remoteContributorDataSource.getContributors()

            //save the data to the local data source
            when (remoteResource) {
                is Resource.Success -> {
                    val contributorDao = appDatabase.contributorDao()

                    try {
                        remoteResource.value.let { it ->
                            @Suppress("UNCHECKED_CAST")
                            val contributors = it as List<Contributors>
                            // An empty remote list leaves the stored rows untouched, so a blank
                            // response never clears the cache.
                            if (contributors.isNotEmpty()) {
                                // Delete and insert share one transaction, so readers never see an
                                // empty table and a failed insert rolls the delete back.
                                appDatabase.withTransaction {
                                    contributorDao.deleteAll()
                                    contributorDao.insertAll(contributors)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Save failures, including a failed cast, are only logged, and the remote
                        // result is still returned.
                        Timber.d(e)
                    }

                    return remoteResource as Resource<T>
                }
                else -> return remoteResource as Resource<T>
            }
        }
    }
}
