/*
 * Drives the community screens under Robolectric against the Firebase Realtime Database and
 * Firestore instances the app uses, seeding data, opening each Activity and waiting for its
 * asynchronous listeners before asserting what it shows or writes. The shared helpers fetch the
 * application, read a database path synchronously and open an Activity only after checking that
 * the Intent names exactly that class, so an Intent taken from the started-activity queue also
 * proves which screen the app launched. Tests that need a user sign in first and use the returned
 * uid as a key, and the After hook signs out so no user carries into the next test.
 */
package com.aldario.galvotro.ui.activity.follow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.aldario.galvotro.forum.utils.spam.SpamWordDownloadWorker
import com.aldario.galvotro.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.forum.ui.forum.ForumActivity
import com.aldario.galvotro.ui.activity.myconcept.OtherConceptActivity
import com.aldario.galvotro.ui.activity.user.EditProfileActivity
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The community screens opened with the Intents the program builds: forum spam list, concepts, own and others' profiles, follow lists. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val root get() = FirebaseDatabase.getInstance().reference
    /**
     * Blocks the test thread on a one-shot read and returns the raw decoded value, which is a
     * String for a name and null when the path is absent, so comparing it with a String literal
     * works directly.
     */
    private fun value(path: String) = runBlocking { root.child(path).get().await().value }
    /**
     * A null component, as on an implicit Intent, fails here with a NullPointerException; setup()
     * then runs create, start and resume before the Activity is returned.
     */
    private fun <T : Activity> open(intent: Intent, screen: Class<T>): T {
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
    /**
     * Works for buttons as well, because Button extends TextView; a missing view fails the test
     * with a NullPointerException instead of returning empty text.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Runs after every test, including failed ones, so the next test starts with no signed-in
     * user.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun forumSchedulesTheSpamWordDownloadAndItsWorkerStoresTheWords() = runBlocking {
        // A fresh WorkManager means the unique-work lookup below sees only what this test's
        // ForumActivity enqueued, and single() fails on zero entries or on more than one.
        Host.freshWorkManager()
        // The word list is written before the forum opens; the write is not awaited, so the worker
        // reads whatever has landed by the time it runs.
        FirebaseFirestore.getInstance().collection("SPAM").document("wordList").set(mapOf("words" to listOf("spamword", "scam")))
        open(Intent(app, ForumActivity::class.java), ForumActivity::class.java)
        Host.idleUntil(500)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("downloadSpam").get().single()
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // the scheduled work, made by App's own worker factory as WorkManager makes it once the network is there
        val direct = Executor { it.run() }
        // Reuses the scheduled work's id and tags with empty input and a run attempt of 0; the
        // progress and foreground updaters return futures that are never set.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.Unconfined,
            WorkManagerTaskExecutor(direct), app.workManagerConfiguration.workerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        // The configured factory is tried first, with a reflective fallback by class name; the
        // cast fails if the result is not a CoroutineWorker.
        val worker = app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(app, SpamWordDownloadWorker::class.java.name, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val stored = { PrefManager(app).preferences.getString("BANNED_LIST_STRING", null) }   // where the worker writes it
        Host.idleUntil { stored() != null }
        // contains() rather than equality leaves the stored format, such as its separator and word
        // order, unconstrained.
        assertTrue(stored()!!.contains("spamword"))
    }

    @Test
    fun otherLearnersConceptsTakeALike() {
        val me = Host.signIn()
        Host.online(true)
        // A published concept (draft false, tag MyConcept) whose moduleName matches the screen's
        // extra, starting at 0 likes so one click should read "1 Likes".
        FirebaseFirestore.getInstance().collection("Forum").document("fc1").set(mapOf("frmId" to "fc1", "tag" to "MyConcept", "draft" to false,
            "moduleName" to "Loops", "likes" to 0L, "comment" to "a loop repeats", "userId" to "someone", "time" to Date()))
        val concepts = open(Intent(app, OtherConceptActivity::class.java).putExtra("moduleName", "Loops"), OtherConceptActivity::class.java)
        val list = concepts.findViewById<RecyclerView>(R.id.otherConceptRecyclerView)!!
        Host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = Host.row(list, 0)
        assertEquals("Loops", row.findViewById<TextView>(R.id.moduleName)!!.text.toString())
        // The like goes to the first row, found above by its module name.
        row.findViewById<View>(R.id.heart)!!.performClick()
        Host.idleUntil { row.findViewById<TextView>(R.id.tvLikes)!!.text.toString() == "1 Likes" }
        assertEquals("1 Likes", row.findViewById<TextView>(R.id.tvLikes)!!.text.toString())
        // The like is stored as a document named by the signed-in user's uid under the concept's
        // Likes subcollection.
        assertTrue(FirebaseFirestore.getInstance().collection("Forum/fc1/Likes").document(me).get().result.exists())
    }

    @Test
    fun ownProfileIsShownAndAnInvalidNameRefused() {
        val me = Host.signIn()
        // The name is seeded before the screen opens, so the first load should already show "Ada".
        root.child("Users").child(me).child("name").setValue("Ada")
        Host.online(true)
        val profile = open(Intent(app, EditProfileActivity::class.java), EditProfileActivity::class.java)
        Host.idleUntil { text(profile, R.id.textViewUserName) == "Ada" }
        assertEquals("Ada", text(profile, R.id.textViewUserName))

        // Editing brings up the name field after the click, so the lookup waits up to 2000 before
        // touching it.
        profile.findViewById<View>(R.id.buttonEditProfile)!!.performClick()
        Host.idleUntil(2000) { profile.findViewById<View>(R.id.textInputLayoutName) != null }
        val name = profile.findViewById<TextInputLayout>(R.id.textInputLayoutName)!!
        // Waits for the field to be prefilled with the current name so the loaded value cannot
        // arrive after the test's own text.
        Host.idleUntil { name.editText!!.text.toString() == "Ada" }
        // Validation runs as the text changes: '#' sets the error message and disables Save at
        // once, with no submit needed.
        name.editText!!.setText("Ada#1")
        assertEquals("name is invalid, special character not allowed", name.error.toString())
        assertFalse(profile.findViewById<View>(R.id.buttonSave)!!.isEnabled)
        // A space is accepted, so this name passes validation and Save writes it to
        // Users/<uid>/name.
        name.editText!!.setText("Ada Byron")
        profile.findViewById<View>(R.id.buttonSave)!!.performClick()
        Host.idleUntil { value("Users/$me/name") == "Ada Byron" }
        assertEquals("Ada Byron", value("Users/$me/name"))
    }

    @Test
    fun anotherUsersProfileFollowThenTheFollowListsAndNoOneBlocked() {
        val me = Host.signIn()
        // Gives the signed-in user exactly one follower, which the followers tab should count as
        // "1 Followers".
        root.child("followers").child(me).child("xena").setValue("Xena")   // another learner follows me
        // The nanoTime suffix gives a uid that no earlier run has followed, so the button starts
        // at "Follow".
        val zoe = "zoe-${System.nanoTime()}"
        root.child("Users").child(zoe).child("name").setValue("Zoe")
        val profile = open(Intent(app, ProfileViewActivity::class.java).putExtra("post_uid", zoe), ProfileViewActivity::class.java)
        Host.idleUntil { text(profile, R.id.textViewUserName) == "Zoe" }
        assertEquals("Follow", text(profile, R.id.buttonFollow))
        profile.findViewById<View>(R.id.buttonFollow)!!.performClick()
        Host.idleUntil { text(profile, R.id.buttonFollow) == "Unfollow" }
        assertEquals("Unfollow", text(profile, R.id.buttonFollow))

        // Following Zoe above should be the only follow, giving "1 Following".
        val follow = open(Intent(app, FollowActivity::class.java), FollowActivity::class.java)
        Host.idleUntil { text(follow, R.id.textViewFollowingCount) == "1 Following" }
        assertEquals("1 Following", text(follow, R.id.textViewFollowingCount))
        // Tab 1 holds the followers list; its count view may not exist until the tab is shown,
        // hence the null-safe lookup.
        follow.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        Host.idleUntil { follow.findViewById<TextView>(R.id.textViewFollowerCount)?.text?.toString() == "1 Followers" }
        assertEquals("1 Followers", text(follow, R.id.textViewFollowerCount))

        follow.findViewById<View>(R.id.imageViewBlocked)!!.performClick()
        val blocked = open(shadowOf(app).nextStartedActivity, BlockedActivity::class.java)
        // No user is blocked in this test, so the list's empty-state text should become visible.
        Host.idleUntil { blocked.findViewById<View>(R.id.textViewEmptyList)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, blocked.findViewById<View>(R.id.textViewEmptyList)!!.visibility)
    }
}
