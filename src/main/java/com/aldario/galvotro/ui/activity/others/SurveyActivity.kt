/*
 * Shows a three-question survey, checks that every answer is non-blank, and saves the answers to
 * the Firestore "UserSurvey" collection for the signed-in user. onCreate binds the layout and
 * wires the toolbar and the submit button. Toolbar navigation goes through the companion helper to
 * onNavigateUp, which calls onBackPressed. Submit flags each blank field and sends a user with no
 * session to Login. Otherwise it writes the answers in a lifecycle-scoped coroutine, then finishes
 * the activity on success or hides the progress bar and asks for a retry on failure.
 */
package com.aldario.galvotro.ui.activity.others

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.viewbinding.ActivitySurveyBinding
import com.google.firebase.firestore.FieldValue
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.auth.Login
import firebase.client.FirebaseClient
import firebase.client.FirestoreClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SurveyActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyBinding.inflate(layoutInflater)

        window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null)

        setContentView(binding.root)

        /** Toolbar initialization */
        setSupportActionBar(binding.toolbarSurvey)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // A toolbar navigation click runs onBackClicked, then onNavigateUp, then onBackPressed.
        binding.toolbarSurvey.setNavigationOnClickListener { onBackClicked(this@SurveyActivity, it) }

        binding.surveySubmit.setOnClickListener { onSubmitClicked(this@SurveyActivity, it) }
    }

    /**
     * Returning true marks up-navigation as handled, and onBackPressed supplies the actual back
     * behaviour.
     */
    override fun onNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun onSubmitClicked(activity: SurveyActivity, view: View) {

        // Each blank check runs on its own, so every empty field gets its error marker in one
        // pass. Because of trim, an answer of only spaces counts as blank.
        if (activity.binding.etQuestion1.text.toString().trim() == "") {
            activity.binding.TextViewRequired1.error = "* This field is required"
        }
        if (activity.binding.etQuestion2.text.toString().trim() == "") {
            activity.binding.TextViewRequired2.error = "* This field is required"
        }
        if (activity.binding.etQuestion3.text.toString().trim() == "") {
            activity.binding.TextViewRequired3.error = "* This field is required"
        }

        // The upload only goes ahead when all three trimmed answers are non-empty. Otherwise the
        // code falls through to the "answer all questions" toast.
        if (activity.binding.etQuestion1.text.toString().trim() != "" &&
            activity.binding.etQuestion2.text.toString().trim() != "" &&
            activity.binding.etQuestion3.text.toString().trim() != ""){
            // With no signed-in user, Login opens and nothing is written. The typed answers stay
            // in their fields.
            if (FirebaseClient.getInstance().getCurrentUser() == null) {
                activity.startActivity(Intent(activity, Login::class.java))
            } else {
                lifecycleScope.launch {
                    // The progress bar appears before the awaited write. Only the failure path
                    // hides it again, because success finishes the activity.
                    activity.binding.progressBar.visibility = View.VISIBLE
                    try {
                        // The entries are stored in the order question 1, question 3, question 2.
                        // Each holds its question text and the untrimmed answer.
                        val data = arrayOf<Map<String, String>>(
                            mapOf(
                                "question" to "Which course are you enjoying most in our app?",
                                "ans" to activity.binding.etQuestion1.text.toString()
                            ),
                            mapOf(
                                "question" to "Which is the one site that gave you the interest of programming and what do you think is the reason?",
                                "ans" to activity.binding.etQuestion3.text.toString()
                            ),
                            mapOf(
                                "question" to "Which course do you want us to add in our app?",
                                "ans" to activity.binding.etQuestion2.text.toString()
                            )
                        )
                        // A server timestamp makes Firestore fill in "time" from its own clock
                        // when it writes the document, not from the device.
                        val response = mapOf(
                            "data" to data.asList(),
                            "uid" to FirebaseClient.getInstance().getCurrentUserId(),
                            "time" to FieldValue.serverTimestamp()
                        )

                        // add creates a document with a generated ID. await suspends until the
                        // write finishes or throws, so the thank-you toast shows only after a
                        // successful save.
                        FirestoreClient.getInstance().getFirestore().collection("UserSurvey")
                            .add(response).await()


                        Toast.makeText(
                            activity,
                            "Thank you! It will help us to improve content quality.",
                            Toast.LENGTH_LONG
                        ).show()
                        activity.finish()

                    } catch (e: Exception) {
                        // Any failure, including one raised by await, is logged at debug level.
                        // The screen stays open with the answers intact, so the user can submit
                        // again.
                        Timber.d(e)
                        Toast.makeText(
                            activity,
                            "Something is wrong. Please submit again",
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
        else {
            Toast.makeText(
                activity,
                "Please answer all questions",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        @JvmStatic
        private fun onBackClicked(activity: SurveyActivity, view: View){
            activity.onNavigateUp()
        }
    }
}
