/*
 * Collects three free-text survey answers and writes them to the Firebase Realtime Database under
 * Survey and the user id. When no user is signed in, onCreate starts the Login screen. On submit,
 * each blank answer gets an error on its field, and the map is written only when all three are
 * filled. The completion listener hides the progress bar, then finishes the activity on success or
 * shows a retry message on failure.
 */
package com.aldario.galvotro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.utils.firebase.GetFirebaseRef
import kotlinx.android.synthetic.main.activity_survey.*
import java.util.WeakHashMap

class SurveyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)

        val firebaseAuth = FirebaseAuth.getInstance()
        // startActivity does not end this activity, so it stays beneath Login in the back stack.
        if (firebaseAuth.currentUser == null) {
            startActivity(Intent(this, Login::class.java))
        }

        surveySubmit.setOnClickListener {
            val etAns1 = findViewById<TextInputEditText>(R.id.etQuestion1).text.toString()
            // Blank means empty after trimming, so an answer made only of spaces counts as
            // missing.
            if (etAns1.trim().isEmpty()) {
                findViewById<TextInputLayout>(R.id.til1).error = "This field is required"
                findViewById<TextInputLayout>(R.id.til1).requestFocus()
            }
            val etAns2 = findViewById<TextInputEditText>(R.id.etQuestion2).text.toString()
            if (etAns2.trim().isEmpty()) {
                findViewById<TextInputLayout>(R.id.til2).error = "This field is required"
                findViewById<TextInputLayout>(R.id.til2).requestFocus()
            }
            val etAns3 = findViewById<TextInputEditText>(R.id.etQuestion3).text.toString()
            if (etAns3.trim().isEmpty()) {
                findViewById<TextInputLayout>(R.id.til3).error = "This field is required"
                findViewById<TextInputLayout>(R.id.til3).requestFocus()
            }
            // All three checks run before this test, so every empty field is marked in one tap
            // rather than stopping at the first.
            if (!findViewById<TextInputEditText>(R.id.etQuestion1).text.toString().trim().isEmpty()
                    && !etAns2.trim().isEmpty() && !etAns3.trim().isEmpty()) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                val survey: MutableMap<String, Any> = WeakHashMap()
                // The stored values are the raw text, including any surrounding whitespace that
                // the checks ignored.
                survey["ans1"] = findViewById<TextInputEditText>(R.id.etQuestion1).text.toString()
                survey["ans2"] = findViewById<TextInputEditText>(R.id.etQuestion2).text.toString()
                survey["ans3"] = findViewById<TextInputEditText>(R.id.etQuestion3).text.toString()

                // setValue replaces the whole node for this user, so a second submission
                // overwrites the earlier answers.
                GetFirebaseRef.INSTANCE().getDatabase().reference.child("Survey")
                        .child(GetFirebaseRef.INSTANCE().getUserId())
                        .setValue(survey)
                        .addOnCompleteListener { task ->
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            if (task.isSuccessful) {
                                Toast.makeText(this@SurveyActivity, "Thank you! It will help us to improve content quality.", Toast.LENGTH_LONG).show()
                                // The activity finishes only on success, which leaves the filled
                                // form in place for another attempt after a failure.
                                finish()
                            } else {
                                Toast.makeText(this@SurveyActivity, "Something is wrong. Please submit again", Toast.LENGTH_SHORT).show()
                            }
                        }
            }
        }
    }
}
