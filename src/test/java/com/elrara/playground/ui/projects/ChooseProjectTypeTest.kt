package com.elrara.playground.ui.projects

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.project.ProjectType
import com.elrara.playground.data.GitRepository
import com.elrara.playground.data.ProjectRepository
import com.elrara.playground.data.source.local.AppDatabase
import com.elrara.playground.data.source.local.ProjectLocalDataSource
import com.elrara.playground.ui.projects.dialog.ChooseProjectType
import com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The new-project sheet: a type, then a name and details, make a saved project of that type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseProjectTypeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun choosingATypeAndFillingTheFormCreatesTheProjectAndReportsItsType() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val model = CreateProjectDetailsViewModel(ProjectRepository(ProjectLocalDataSource(db.projectDao())), GitRepository())
        // What Hilt's factory does in the app: the sheet's view model for every viewModel() call.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { model } }
        }
        var closedWith: ProjectType? = null
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ChooseProjectType(onClose = { closedWith = it })
            }
        }
        compose.onNodeWithText("C").performClick()
        compose.onNodeWithText("Project Name").performTextInput("Hello")
        compose.onNodeWithText("Project Details").performTextInput("Says hello")
        compose.onNodeWithText("Create").performClick()
        // The save hops to IO and back to the main looper, which the compose clock does not run.
        repeat(500) {
            if (closedWith == null) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(10) }
        }
        assertEquals(ProjectType.C, closedWith)
        assertTrue(File(app.applicationInfo.dataDir, "projects/Hello/src/main.c").exists())
        db.close()
    }
}
