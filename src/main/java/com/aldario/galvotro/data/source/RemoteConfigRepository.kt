/*
 * Fetches Firebase Remote Config values and turns selected keys into app models: course-unlock and
 * premium-page settings, a top-banner flag and a list of upcoming universes. Construction sets the
 * fetch interval and the bundled XML defaults on the shared Firebase instance. Each public getter
 * first runs a fetch-and-activate on the IO dispatcher, then reads its key from whatever values
 * are active. JSON keys are parsed with Gson, and a failed parse yields null instead of an
 * exception.
 */
package com.aldario.galvotro.data.source

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.remoteconfig.CourseUnlockConfig
import com.aldario.galvotro.data.models.remoteconfig.PremiumPageConfig
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.models.remoteconfig.UniverseConfig
import com.aldario.galvotro.utils.PrefManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class RemoteConfigRepository @Inject constructor(private val pref: PrefManager) {


    var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        // Sets the fetch interval before the defaults are registered; neither async task is
        // awaited here.
        configExpireTime()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private suspend fun getRemoteConfigData(): Boolean {
        return withContext(Dispatchers.IO) {
            var res = false
            try {
                res = remoteConfig.fetchAndActivate().await()
                // The force-fetch flag is cleared only when fetchAndActivate completes without
                // throwing.
                if (pref.isForceFetchRequired()) {
                    pref.setForceFetchRequired(false)
                }

            } catch (e: Exception) {
                Timber.d(e)
                // Any failure, including network errors, ends as false.
                res = false
            }
            res
        }
    }


    // SET EXPIRE TIME
    fun configExpireTime() {
        // 43200 seconds means at most one server fetch per 12 hours; a zero interval lets every
        // fetch reach the server.
        var cacheExpiration = 43200L
        if (App.prefManager.isForceFetchRequired()) {
            cacheExpiration = 0L
        }
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = cacheExpiration
        }
        // Takes effect only for fetches made after this task completes.
        remoteConfig.setConfigSettingsAsync(configSettings)

    }


    suspend fun getDynamicFreeCourseList(): CourseUnlockConfig? {
        // The Boolean result is ignored, so a failed fetch still falls through to previously
        // activated or default values.
        getRemoteConfigData()
        return try {
            val configJson = remoteConfig[DYNAMIC_COURSE_UNLOCK].asString()
            val gson = GsonBuilder().create()
            val courseConfig = gson.fromJson(configJson, CourseUnlockConfig::class.java)
            Timber.e("configJson => $configJson $courseConfig")
            courseConfig
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    suspend fun getPremiumPageConfig(): PremiumPageConfig? {
        getRemoteConfigData()
        return try {
            val configJson = remoteConfig[PREMIUM_CONFIG].asString()

            Log.d("TAG", "getRemoteConfig: $configJson")

            val gson = GsonBuilder().create()
            val courseConfig: PremiumPageConfig = gson.fromJson(configJson, PremiumPageConfig::class.java)
            courseConfig
        } catch (e: Exception) {
            Log.d("TAG", "getRemoteConfig: ${e.message}")
            Timber.d(e)
            null
        }
    }

    suspend fun getShowTopBanner():Boolean
    {
        getRemoteConfigData()

        // Has no try block, and the value is read with asBoolean.
        return remoteConfig[PORTAl_TOP_BANNER_KEY].asBoolean()
    }


    suspend fun getUpcomingUniverse(): List<Universe>? {
        getRemoteConfigData()
        return try {
            val configJson = remoteConfig[UPCOMING_COURSE].asString()
            val gson = GsonBuilder().create()
            val upcoming: UniverseConfig = gson.fromJson(configJson, UniverseConfig::class.java)
            // Returns only the universe list from the parsed wrapper object.
            upcoming.universe
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    companion object {
        private const val PREMIUM_CONFIG = "premium_page_config_v1"
        private const val DYNAMIC_COURSE_UNLOCK = "ddc"
        private const val UPCOMING_COURSE = "upcoming_course"
        private const val PORTAl_TOP_BANNER_KEY = "portal_top_banner"

    }
}
