/*
 * Checks the signed-in user's concept list at two levels: first ConceptViewModel's state, then
 * what MyConceptPage renders. Four Forum posts are written with distinct owners, tags and times,
 * so the result shows the filtering by owner and tag as well as the newest-first order. The view
 * model loads as soon as it is built, with no separate call. The page is launched afterwards, with
 * App's context and preferences set by hand.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.Application
import android.os.Looper
import com.aldario.galvotro.ui.activity.others.myConceptCompose.ConceptViewModel
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** My concepts: the user's own concept posts, newest first, drafts included, with their likes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyConceptsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Each of the five rounds drains the looper and sleeps 10 ms, giving the Firestore callbacks
     * time to arrive.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun onlyTheUsersConceptPostsAreListedNewestFirst() {
        // A new address on each run gives this test its own user id.
        val uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("mc${System.nanoTime()}@b.c", "secret1").await() }.user!!.uid
        val forum = FirebaseFirestore.getInstance().collection("Forum")
        // Each post's like count is its time in seconds, so the draft written at 5000 ms has 5
        // likes.
        fun post(id: String, user: String, tag: String, time: Long, draft: Boolean) = forum.document(id).set(
            mapOf("comment" to "c $id", "userId" to user, "tag" to tag, "time" to Timestamp(Date(time)), "moduleName" to "Loops", "draft" to draft, "likes" to time / 1000)
        )
        // Both the MyConcept and ValidMyConcept tags count as concepts. The Question post and the
        // other user's post must be left out.
        post("old", uid, "MyConcept", 1000, false)
        post("new", uid, "ValidMyConcept", 5000, true)
        post("question", uid, "Question", 9000, false)
        post("theirs", "someone-else", "MyConcept", 7000, false)
        idle()
        val viewModel = ConceptViewModel()
        idle()
        // new at 5000 comes before old at 1000, and the newer one is the draft.
        assertEquals(listOf("new", "old"), viewModel.concepts.value.map { it.frmId })
        assertEquals(true, viewModel.concepts.value.first().isDraft)
        // Loading must be over once the list is filled.
        assertFalse(viewModel.loading.value)

        // the page shows them: the draft is marked as such
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        ActivityScenario.launch(MyConceptPage::class.java).use {
            idle()
            // The draft marker is appended to the module name.
            compose.onNodeWithText("Loops (Draft)").assertIsDisplayed()
            // with its like count
            compose.onNodeWithText("5 Likes").assertIsDisplayed()
        }
    }
}
