package com.aldario.galvotro.viewpager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bundled lesson "Hello Python", opened from its lesson link as MainActivity hands it on, plays its slide. */
@RunWith(RobolectricTestRunner::class)
class BundledLessonTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun helloPythonOpensFromItsLinkAndShowsItsSlide() {
        server.Servers.start()
        // the first launch sets up the bundled courses
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://codeschool.example/content/basic/1/0"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Realm.getDefaultInstance().use { it.where(Planet2::class.java).equalTo("id", 1).findFirst()?.title } == "Hello Python"
        }
        var next: Intent? = null
        while (next?.component?.className != PlanetViewPager::class.java.name) next = shadowOf(app).nextStartedActivity ?: break
        val pager = Robolectric.buildActivity(PlanetViewPager::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello Python" to "1/1", pager.binding.textId.text.toString() to pager.binding.seekBarText.text.toString())
    }
}
