/*
 * Loads editor help entries and exposes them as LiveData of Result. The constructor checks
 * connectivity once and starts a single fetch. Offline, it reads entries from the local DAO.
 * Online, it queries the Firestore "HelpDocs" collection ordered by "sort" and inserts each entry
 * into the DAO before publishing the list. Observers see Loading first, then either Success or
 * Error.
 */
package com.elrara.playground.ui.editor.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.editor.EditorHelp
import com.elrara.playground.data.source.local.EditorHelpDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.project2.ConnectivityUtils
import timber.log.Timber

class EditorHelpViewModel @Inject constructor(application: Application, private val dao: EditorHelpDao) : AndroidViewModel(
    application) {

    private val helpLiveData = MutableLiveData<Result<List<EditorHelp>>>()
    /**
     * Read-only view of helpLiveData, so only this class posts values.
     */
    val helpData: LiveData<Result<List<EditorHelp>>>
        get() {
            return helpLiveData
        }

    /**
     * Runs on viewModelScope, which stops when the ViewModel is cleared; both values are set back
     * on that scope's dispatcher after the IO work returns.
     */
    private fun fetchHelpData(offline: Boolean): Job {
        return viewModelScope.launch {
            helpLiveData.value = Result.Loading
            helpLiveData.value = loadHelpDataIo(offline)
        }
    }

    // Offline: read the cached docs; online: fetch from Firestore and cache each entry locally.
    private suspend fun loadHelpDataIo(offline: Boolean): Result<List<EditorHelp>> =
        withContext(Dispatchers.IO) {
            try {
                if (offline) {
                    // An empty cache yields Success with an empty list, not Error.
                    return@withContext Result.Success(dao.getAll())
                } else {
                    val snapshot = Firebase.firestore
                        .collection("HelpDocs")
                        .orderBy("sort")
                        .get()

                    val helpList = snapshot
                        .await()
                        .toObjects(EditorHelp::class.java)

                    // Inserts one entry at a time; if an insert throws, earlier entries stay
                    // cached and the result becomes Error.
                    for (help in helpList) {
                        dao.insert(help)
                    }

                    return@withContext Result.Success(helpList)
                }
            } catch (e: Exception) {
                // Network, deserialization and DAO failures all end here as Result.Error.
                Timber.d(e)
                return@withContext Result.Error(e)
            }
        }


    init {
        // Connectivity is read only at construction, so a later change of network state does not
        // trigger another fetch.
        val offline = !ConnectivityUtils.isConnected(application.applicationContext)
        fetchHelpData(offline)
    }

}
