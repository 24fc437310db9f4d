/*
 * Loads leaderboard data and the signed-in user's rank from a repository, then publishes the
 * results to the UI through Compose state. On creation it first fetches the weekly top entries. It
 * then looks up the user's rank for a stored leaderboard id, or creates a statistics record when a
 * user is signed in but no id is stored. A created record's id is saved to preferences and synced,
 * and rank lookup then runs with it. Rank errors decide the next step: 400 or 401 starts an
 * access-token refresh, and 404 clears the stored id.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import android.graphics.Bitmap
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.RequestLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.models.leaderboard.response.ResponseAccessToken
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseSectionStatistics
import com.aldario.galvotro.data.models.leaderboard.response.UserRank
import com.aldario.galvotro.data.source.LeaderBoardRepository
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.syncData.UserDataSync
import com.elrara.playground.data.Result as Resource
import com.elrara.playground.data.hasData

import firebase.client.FirebaseClient

import app.progress.ProgressRepository

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class LeaderBoardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val leaderBoardRepository: LeaderBoardRepository,
    private val prefManager: PrefManager,
    private val realmService: ProgressRepository
) : ViewModel() {
    /**
     * Set to Loading, then to Success or the repository's result, by getLeaderBoard only.
     */
    private val leaderBoardResult = MutableLiveData<Resource<ResponseLeaderBoard>>()
    private val sectionStatisticsResult = MutableLiveData<Resource<ResponseSectionStatistics>>()

    /**
     * Written only by getLeaderBoardData; it stays null until a successful fetch.
     */
    val leaderBoardState = mutableStateOf<ResponseLeaderBoard?>(null)
    /**
     * Ordered as better ranks, then the user's own entry, then worse ranks.
     */
    val userRankList = mutableStateOf<List<UserRank?>>(mutableListOf())
    /**
     * Starts true so the UI shows loading before the first rank lookup ends; getMyRank clears it
     * on Error or Success only.
     */
    val isLoading = mutableStateOf(true)

    val userRank = mutableStateOf<UserRank?>(null)

    private val filter = savedStateHandle.getLiveData<String>("filter")

    private val isRefreshing = MutableLiveData(false)

    private var _bitmap = MutableLiveData<Bitmap?>(null)
    private var bitmap: LiveData<Bitmap?> = _bitmap

    init {
        getLeaderBoard()
        // A stored id takes precedence; with neither a stored id nor a signed-in user, no rank
        // work starts.
        if (prefManager.getLeaderboardUid() != null) {
            getMyRank(prefManager.getLeaderboardUid())
        } else if (FirebaseClient.getInstance().currentUser != null) {
            createStatistics()
        }
    }

    fun createStatistics() = viewModelScope.launch {
        // Returns early once an id is stored, so a repeat call makes no second record.
        if (prefManager.getLeaderboardUid() != null) return@launch

        val auth = FirebaseClient.getInstance().auth
        // The user's uid is sent as the name, and "Anonymous" is the fallback; the leaderboard
        // loaders skip profile lookups for that exact name.
        val displayName = auth?.currentUser?.uid ?: "Anonymous"
        val score = if (auth?.currentUser != null) realmService.getScore() else 0

        // All three values are strings: weekly and monthly start at "0", and lifetime carries the
        // score, e.g. 120 becomes "120".
        val requestCreateStatistics = RequestCreateStatistics(
            name = displayName,
            values = Values(
                weekly = "0",
                monthly = "0",
                lifetime = score.toString()
            )
        )

        val result = leaderBoardRepository.createStatistics(requestCreateStatistics)
        if (result.hasData<ResponseCreateStatistics>()) {
            val data = (result as Resource.Success<ResponseCreateStatistics>).data
            // Saved before the rank lookup below, which reads the id back from preferences.
            prefManager.setLeaderboardUid(data._id)

            if (auth != null && auth.currentUser != null) {
                UserDataSync().pushLeaderboardUid(data._id)
            }

            getMyRank(prefManager.getLeaderboardUid())
        }
    }


    /**
     * gtd selects the ranking period passed to the repository, with "weekly" as the default.
     */
    fun getLeaderBoard(gtd: String = "weekly") = viewModelScope.launch {
        leaderBoardResult.value = Resource.Loading
        val result = leaderBoardRepository.getLeaderBoard(gtd, RequestLeaderBoard(limit = 3))

        if (result.hasData<ResponseLeaderBoard>()) {
            val data = (result as Resource.Success<ResponseLeaderBoard>).data

            // map is used only for its side effect; each getUser call is awaited in turn, so the
            // three lookups run one after another.
            data.data.map {
                val user = if (it.name == "Anonymous") {
                    null
                } else {
                    getUser(it.name)
                }
                it.user = user
            }

            // Publishes the same response object, now carrying the attached users.
            leaderBoardResult.value = Resource.Success(data)
        } else {
            leaderBoardResult.value = result
        }
    }

    fun getLeaderBoardAccessToken() = viewModelScope.launch {
        // Skips the request while a token is stored and its expiry time is still in the future.
        if (prefManager.getLeaderboardAccessToken() != null && prefManager.getExpiresInTime() > System.currentTimeMillis()) return@launch

        val result = leaderBoardRepository.getAccessToken()

        if (result.hasData<ResponseAccessToken>()) {
            val data = (result as Resource.Success<ResponseAccessToken>).data
            prefManager.setLeaderboardAccessToken(data.access_token)
            // expires_in is in seconds, so a value of 3600 sets the expiry to now plus 3,600,000
            // ms.
            prefManager.setExpiresInTime(System.currentTimeMillis() + (data.expires_in * 1000))
        }
    }

    /**
     * Runs the same fetch and user enrichment as getLeaderBoard, but writes to Compose state; on
     * an error the previous state stays.
     */
    fun getLeaderBoardData(gtd: String = "weekly") = viewModelScope.launch {
        val result = leaderBoardRepository.getLeaderBoard(gtd, RequestLeaderBoard(limit = 3))

        if (result is Resource.Error) {
        } else if (result is Resource.Loading) {

        } else if (result is Resource.Success) {
            val data = result.data

            data.data.map {
                val user = if (it.name == "Anonymous") {
                    null
                } else {
                    getUser(it.name)
                }
                it.user = user
            }

            leaderBoardState.value = data
            Log.d("TAG", "getLeaderBoardData: ${data}")
        }
    }

    /**
     * The default uid is read from preferences at call time; a null uid is sent as an empty
     * string.
     */
    fun getMyRank(uid: String? = prefManager.getLeaderboardUid(), gtd: String = "weekly") =
        viewModelScope.launch {
            isLoading.value = true

            val result = leaderBoardRepository.getSectionStatistics(uid ?: "", gtd)

            if (result is Resource.Error) {
                isLoading.value = false
                if (FirebaseClient.getInstance().currentUser != null) {
                    if (result.exception is UnknownHostException) {
//                 no internet connection
                    } else if (result.exception is HttpException) {
                        // Only these codes trigger follow-up work; other HTTP errors just end
                        // loading.
                        when ((result.exception as HttpException).code()) {
                            401, 400 -> {
                                getLeaderBoardAccessToken()
                            }
                            404 -> {
                                // Clearing the id lets a later createStatistics call create a new
                                // record.
                                prefManager.setLeaderboardUid(null)
                            }
                        }
                    }
                }
            } else if (result is Resource.Loading) {

            } else if (result is Resource.Success) {
                val data = result.data

                val rankList = mutableListOf<UserRank?>()

                rankList.addAll(data.better_ranks?.data ?: mutableListOf())

                // The entry is flagged as the current user, e.g. two better, the user, and two
                // worse gives five items with the user at index 2.
                data.user_rank?.apply {
                    this.currentUser = true
                    rankList.add(this)
                }

                rankList.addAll(data.worse_ranks?.data ?: mutableListOf())

                userRank.value = data.user_rank
                userRankList.value = rankList

                isLoading.value = false
            }
        }


    suspend fun getUser(name: String): User? {
        // Runs the lookup on the IO dispatcher and returns its User, which may be null.
        return withContext(Dispatchers.IO, GetUserCoroutine(name))
    }
}
