/*
 * Handles a tap on a planet entry by either showing a snackbar explaining why it cannot open or
 * launching a screen for it. The when branches are tried in order, so a locked planet is reported
 * before the video, premium or navigation checks run. Snackbars are shown inside launched
 * coroutines because showSnackbar suspends.
 */
package com.aldario.galvotro.viewpager

import android.content.Context
import android.content.Intent
import androidx.compose.material.ScaffoldState
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule
import app.universe.CourseCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContentItemClick(
    private val isLocked: Boolean,
    private val scope: CoroutineScope,
    private val planet: Planet2,
    private val universe: Universe?,
    private val isPremiumUser: Boolean,
    private val context: Context,
    private val scaffoldState: ScaffoldState,
) : () -> Unit {
    override operator fun invoke() {
        when {
            isLocked -> {
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar("This planet is locked. Please explore previous planet first")
                }
            }

            planet.content == "videoPython" ||
                planet.content == "videoWebDev" ||
                planet.content == "videoYtProject" -> {
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar("This planet is under video course.")
                }
            }

            // The tag is looked up only for a non-null universe. A null universe compares as null
            // rather than PRO, so it skips this premium gate.
            universe?.let { CourseCatalog.instance.tagFor(it) } == UniverseTag.PRO &&
                !isPremiumUser -> {
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar("This Course is Premium.")
                }
            }

            // This needs a non-null, non-zero count and a type other than "double". The planet id
            // and content go to PlanetViewPager as the "homeId" and "contentType" extras.
            planet.count != null &&
                planet.count != 0 &&
                planet.type != "double" -> {
                context.startActivity(
                    Intent(context, PlanetViewPager::class.java).apply {
                        putExtra("homeId", planet.id)
                        putExtra("contentType", planet.content)
                    },
                )
            }

            // "double" planets open PlanetMultipleModule whatever their count. Any other planet
            // with a null or zero count reaches else and nothing happens.
            planet.type == "double" -> {
                PlanetMultipleModule.Companion.start(
                    context,
                    planet.id,
                    planet.content,
                )
            }

            else -> Unit
        }
    }
}
