/*
 * Holds the search query and its Realm results as Compose state. The repository search is
 * restarted on every query change, and the Realm is closed when the view model is cleared.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.model.ContentModel.Planet2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lesson search: each new query replaces the running search, and the planets whose title or
 * lesson titles contain it (any case) are published as the results.
 */
@HiltViewModel
class SearchActivityViewModel @Inject constructor(
    private val courseContentRepository: CourseContentRepository
) : ViewModel() {

    /**
     * The Realm opens lazily on the thread of the first search. A Realm instance is bound to the
     * thread that opened it, so every search runs on viewModelScope's main dispatcher, like the
     * first.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val _query = mutableStateOf("")
    val query: State<String> get() = _query

    private val _results: MutableState<RealmResults<Planet2>?> = mutableStateOf(null)
    val results: State<RealmResults<Planet2>?> get() = _results

    private var searchJob: Job? = null

    fun onQueryChange(term: String, currentGalaxy: String) {
        _query.value = term
        // Cancelling the previous job ends its collection, so a slow older search cannot overwrite
        // the results of a newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            courseContentRepository.search(realm, term, currentGalaxy).collectLatest {
                // The published RealmResults are live views bound to this realm and stay valid
                // only until onCleared closes it.
                _results.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
