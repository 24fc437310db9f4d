/*
 * Hilt view model that connects the main screen to leaderboard, billing and daily reward data.
 * Creation starts two coroutines in viewModelScope: one refreshes the leaderboard access token,
 * and, when a user is signed in, one creates or updates the leaderboard statistics record. The
 * record id and the token are kept in prefManager, which the methods share. The code does not wait
 * for the token request to finish before starting createStatistics. addGemHistory sends later gem
 * changes to the stored record.
 */
package com.aldario.galvotro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import firebase.client.FirebaseClient
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.models.leaderboard.response.ResponseAccessToken
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.repository.PremiumManagementRepository
import com.aldario.galvotro.data.source.LeaderBoardRepository
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.syncData.UserDataSync
import com.elrara.playground.data.Result
import com.elrara.playground.data.hasData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkUtils
import app.progress.ProgressRepository
import reward.DailyReward
import reward.DailyRewardRepository

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val repository: PremiumManagementRepository,
    private val leaderBoardRepository: LeaderBoardRepository,
    private val prefManager: PrefManager,
    private val realmService: ProgressRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Each read asks the repository again; nothing is cached in this view model.
     */
    val billingLifecycleObserver
        get() = repository.getBillingLifecycleObserver()

    /**
     * Created directly rather than injected, so it lives exactly as long as this view model.
     */
    private val dailyRewardRepository = DailyRewardRepository()

    /**
     * Token refresh is launched first and statistics creation second, but they run as independent
     * coroutines.
     */
    init {
        getLeaderBoardAccessToken()
        // Without a signed-in user no statistics record is created or updated at creation time.
        if (FirebaseClient.getInstance().currentUser != null) {
            createStatistics()
        }
    }

    private fun createStatistics() = viewModelScope.launch {
        // Once an id is stored, no new record is made; the existing one gets a zero-gem update
        // only when the network is available, and offline nothing happens.
        if (prefManager.leaderBoardId != null) {
            if (NetworkUtils.isNetworkAvailable()) {
                leaderBoardRepository.updateStatistics(
                    prefManager.leaderBoardId!!,
                    0,
                    NetworkUtils.isNetworkAvailable()
                )
            }
            return@launch
        }
        val firebaseAuth = FirebaseClient.getInstance().auth
        val currentUser = firebaseAuth?.currentUser
        // Falls back to the literal client id "Anonymous" when auth or its current user is null.
        val userClientId = currentUser?.uid ?: "Anonymous"

        // The progress score is only used for a signed-in user; otherwise the record starts at 0,
        // e.g. score 42 gives values ("0", "0", "42").
        val score = if (firebaseAuth?.currentUser != null) realmService.getScore() else 0

        val values =
            Values(0.toString(), 0.toString(), score.toString())
        val createStatistics =
            RequestCreateStatistics(userClientId, values)
        val createStatisticsResponse = leaderBoardRepository.createStatistics(createStatistics)
        // On failure leaderBoardId stays null, so the next call tries to create a record again.
        if (createStatisticsResponse.hasData()) {
            val statistics =
                (createStatisticsResponse as Result.Success<ResponseCreateStatistics>).data
            // The id is stored before syncing and updating, so later addGemHistory calls can find
            // it.
            prefManager.leaderBoardId = statistics._id
            // The id is pushed to user data sync only for a signed-in user.
            if (firebaseAuth != null && firebaseAuth.currentUser != null) {
                val userDataSync = UserDataSync()
                userDataSync.pushLeaderboardUid(statistics._id)
            }
            leaderBoardRepository.updateStatistics(
                statistics._id,
                0,
                NetworkUtils.isNetworkAvailable()
            )
        }
    }

    /**
     * Each read gets the LiveData from the daily reward repository.
     */
    val dailyRewardLiveData: LiveData<DailyReward>
        get() = dailyRewardRepository.getDailyReward()

    private fun getLeaderBoardAccessToken() = viewModelScope.launch {
        // A stored token is reused until it expires
        val accessToken = prefManager.leaderBoardAccessToken
        if (accessToken != null && prefManager.accessTokenExpiry >= System.currentTimeMillis()) {
            return@launch
        }
        val getAccessToken = leaderBoardRepository.getAccessToken()
        if (getAccessToken.hasData()) {
            val token = (getAccessToken as Result.Success<ResponseAccessToken>).data
            prefManager.leaderBoardAccessToken = token.access_token
            // expires_in is in seconds and is turned into an absolute time in milliseconds, e.g.
            // 3600 gives now + 3,600,000. On a failed request the old token and expiry stay
            // unchanged.
            prefManager.accessTokenExpiry =
                System.currentTimeMillis() + token.expires_in * 1000
        }
    }

    /**
     * Does nothing when no leaderboard id is stored yet; gem and remove are passed on unchanged.
     */
    fun addGemHistory(gem: Int, remove: Boolean) = viewModelScope.launch {
        val leaderBoardId = prefManager.leaderBoardId
        if (leaderBoardId != null)
            leaderBoardRepository.updateStatistics(leaderBoardId, gem, remove)
    }
}
