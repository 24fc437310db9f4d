/*
 * Holds the hspc documents shown by a screen: loadContents publishes Loading, then fetches the
 * collection ordered by "serial" off the main thread and publishes Success or Failure through
 * contents.
 */
package com.aldario.galvotro.ui.activity.others.nhpc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.forum.data.network.firebase.Resource
import firebase.client.FirestoreClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class RecyclerViewFragmentViewModel : ViewModel() {

    private val _contents = MutableLiveData<Resource<List<HspcContent>>>()

    val contents: LiveData<Resource<List<HspcContent>>>
        get() = _contents

    fun loadContents(): Job = viewModelScope.launch {
        // Set on the main thread before the fetch suspends, so observers see Loading first.
        _contents.value = Resource.Loading
        _contents.value = fetchHspcContent()
    }

    private suspend fun fetchHspcContent(): Resource<List<HspcContent>> = withContext(Dispatchers.IO) {
        try {
            val hspcTask = FirestoreClient.getInstance().firestore.collection("hspc")
                .orderBy("serial")
                .get()
            val hspcContents = hspcTask.await()
            val list = ArrayList<HspcContent>()

            for (snapshot in hspcContents) {
                // Documents that fail to map are skipped, so Success may hold fewer items than the
                // query returned.
                with(HspcContent) { snapshot.fromSnapshot() }?. let {
                    list.add(it)
                }
            }
            Resource.Success(list.toList())
        } catch (e: Exception) {
            // Any query or await error becomes a Failure value instead of ending the launched job
            // with an exception.
            Timber.d(e)
            Resource.Failure(e)
        }
    }
}
