/*
 * Composable body of the module screen: on each run that is not skipped, it starts watching the
 * course unlock config, loads the module model for the intent's "name" extra, shows the module
 * tabs, and loads the planet model only when that name is a video course.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.universe.CourseCatalog

// Content shown inside the module surface
internal class ModuleBodyLambda(
    private val page: ModulePage
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Runs the body unless the masked flags equal 0b0010 while the composer is skipping; for
        // example, 0b0011 masks to 0b0011 and runs.
        if ((changedFlags and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -634943493,
                    changedFlags,
                    -1,
                    "com.aldario.galvotro.ui.module.ModulePage.onCreate.<anonymous>.<anonymous>.<anonymous> (ModulePage.kt:142)"
                )
            }

            page.observeCourseUnlockConfig()

            // A missing "name" extra is interpolated as the text "null", so both the model and the
            // course lookup then receive "null".
            page.moduleModel.moduleName.value = "${page.intent.getStringExtra("name")}"
            // moduleName is set before load() runs.
            page.moduleModel.load()

            page.showModuleTab(page.moduleModel, composer, 72)

            page.isCourseMode = CourseCatalog.isVideoCourse(
                "${page.intent.getStringExtra("name")}"
            )

            if (page.isCourseMode) {
                page.planetModel.load()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
