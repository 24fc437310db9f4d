/*
 * Fetches three remote-config values when created and exposes each as read-only LiveData. Each
 * load runs in its own viewModelScope coroutine, so values arrive independently and loading stops
 * when the ViewModel is cleared.
 */
package com.aldario.galvotro.ui.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.data.models.remoteconfig.CourseUnlockConfig
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.source.RemoteConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class CourseSwitchViewModel @Inject constructor(
    private val repository: RemoteConfigRepository
) : ViewModel() {

    private val universeList = MutableLiveData<List<Universe>>()

    /**
     * Starts false, so banner observers get a value before the remote fetch finishes.
     */
    private val showTopBanner = MutableLiveData(false)

    /**
     * Unlike the banner, this and the universe list have no initial value, so observers receive
     * nothing until their load completes.
     */
    private val dynamicFreeCourse = MutableLiveData<CourseUnlockConfig>()

    init {
        // Called synchronously, before any of the three loads is launched.
        repository.configExpireTime()
        loadUniverseList()
        loadShowTopBanner()
        loadDynamicFreeCourse()
    }

    private fun loadUniverseList() = viewModelScope.launch {
        this@CourseSwitchViewModel.universeList.value = repository.getUpcomingUniverse()
    }

    private fun loadShowTopBanner() = viewModelScope.launch {
        showTopBanner.value = repository.getShowTopBanner()
    }

    private fun loadDynamicFreeCourse() = viewModelScope.launch {
        dynamicFreeCourse.value = repository.getDynamicFreeCourseList()
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so only this ViewModel can set
     * the values.
     */
    fun getDynamicFreeCourse(): LiveData<CourseUnlockConfig> {
        return dynamicFreeCourse
    }

    fun getShowTopBanner(): LiveData<Boolean> {
        return showTopBanner
    }

    fun getUniverseList(): LiveData<List<Universe>> {
        return universeList
    }
}
