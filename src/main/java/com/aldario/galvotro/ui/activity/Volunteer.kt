/*
 * Shows a screen of volunteer roles, each opening a dialog built from one shared layout that
 * describes a badge and its requirements. onCreate makes the window full-screen, sets the layout,
 * stores the activity as context and then wires the toolbar and role buttons in initViews. Each
 * role button calls createDialog with its own texts, an optional image URL and two flags. One flag
 * opens the Discord invite after the dialog's button is pressed. The other, for a signed-in user,
 * checks course progress and social index to decide whether an apply button that starts an email
 * is shown.
 */
package com.aldario.galvotro.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.auth.FirebaseAuth
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.progress.ProgressHelper

class Volunteer : AppCompatActivity() {

    // components
    private var toolbar: Toolbar? = null
    /**
     * Assigned in onCreate before initViews runs; openDiscord, sendEmail and createDialog all read
     * it, so calling them earlier would throw because the property is lateinit.
     */
    private lateinit var context: Context


    // event receivers
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the system back action.
        onBackPressed()
        // Returning true reports the up navigation as handled.
        return true
    }

    private fun openDiscord() {
        val discordApp = Uri.parse(DISCORD)
        val intent = Intent(Intent.ACTION_VIEW, discordApp)
        // The view intent is started only when some installed app can handle it; otherwise the tap
        // does nothing and no error is shown.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    private fun sendEmail(message: String?) {
        // The mailto scheme limits the handlers to mail apps, while the recipient, subject and
        // body travel as extras.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        // EXTRA_EMAIL expects an array of addresses, so the single address from resources is
        // wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.resources.getString(R.string.codinism_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Applying for the Codeville Academy Moderator Position")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // Wrapping the intent in a chooser makes the system ask which mail app to use, titled with
        // the choose_email_client string.
        startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)))
    }


    // methods
    fun initViews() {
        val logo: ImageView = findViewById(R.id.logo)
        toolbar = findViewById(R.id.tl)
        // The toolbar must be installed as the action bar first; otherwise supportActionBar is
        // null and the next two calls throw.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        findViewById<View>(R.id.discord).setOnClickListener { openDiscord() }
        findViewById<View>(R.id.moderatorBadge).setOnClickListener {
            // The moderator dialog is the only one that passes showApply as true, so only it can
            // show the apply button.
            createDialog(
                "Become Moderating Hero",
                "2000+ social index, 5+ badges and 20 question answers",
                URL_MODERATOR_IMAGE,
                "To qualify for the moderator position, you will need to:\n" +
                    "  1. Complete at least one course from Codeville Academy (i.e, all the modules/lessons of the Python course or Web development course.)\n" +
                    "  2. Have at least 2000 Social Index while applying.\n" +
                    "  3. Answer at least 20 questions on the forum.\n" +
                    "  4. Earn at least 5 badges.\n" +
                    "\n" +
                    "Once you have fulfilled all these criteria, please send us an email with your registered email address with the subject: \"Applying for the Codeville Academy Moderator Position\" to support@codeville.example\n",
                "Close",
                false,
                true
            )
        }

        // Hero Police
        findViewById<View>(R.id.heroPolice).setOnClickListener {
            createDialog(
                "Become Hero Police",
                "Win Hero Police badge for 20+ issues/improvements.",
                URL_HERO_POLICE,
                "Please go through the app and help us:\n\n" +
                    "\n" +
                    "1. We badly need grammatical corrections (Unfortunately, English is not our first language!)\n" +
                    "2. Please go through the galaxies (Database, Algorithm, Data structure, OOP, Problem-solving, Build Game) and let us know every grammatical mistake, confusing words/sentences, etc you find!\n" +
                    "3. Don’t forget to take screenshots...this will help us to easily identify the place to change!\n" +
                    "\n" +
                    "\n" +
                    "Send them: support@codeville.example\n" +
                    "\n" +
                    "If you have any confusion(s), you may post it in the bug-or-issues channel on our Discord server: https://discord.gg/example-support",
                "I am the Police",
                false,
                false
            )
        }

        //Junior Developer
        findViewById<View>(R.id.juniorDeveloper).setOnClickListener {
            // Passing null as the logo hides the badge image in this dialog.
            createDialog(
                "Become a Hero Ambassador",
                "Win Campus Ambassador badge.",
                null,
                "If you are an energetic student, or a club organizer, or a faculty and want to teach programming to others, all you have to do is:\n\n" +

                    "1. Organize at least one class/session to teach programming.\n" +
                    "2. If you are interested, you could be the instructor.\n" +
                    "3. Alternatively, you can find someone else to become the instructor.    \n" +
                    "4. We will provide the content/slides, training and other teaching materials.\n\n" +

                    "All you have to do is, organize the event and take the credit.\n\n" +

                    "Send a Hero Ambassador request to:  support@codeville.example",
                "ok",
                false,
                false
            )
        }

        //translation Hero
        findViewById<View>(R.id.translationHero).setOnClickListener {
            // This is the only dialog with openDiscord set to true, so closing it with its button
            // also launches the Discord invite.
            createDialog(
                "Become Translation Hero",
                "Win Translate Hero badge by translating 12+ files in your native language (any language other than English)",
                URL_TRANSLATION_HERO,
                "Please join our Discord channel:\n" +
                    "https://discord.gg/example-community\n" +
                    "\n" +
                    "Under the Community category, you will see a channel named “general-chat”. In that channel, just write the name of the language you are interested to translate and DM @Alex Rivera or @Sam Carter your email address.",
                "Join discord now",
                true,
                false
            )
        }

        //Hero Teaching
        findViewById<View>(R.id.heroTeacher).setOnClickListener {
            createDialog(
                "Become a Hero Teacher",
                "Win the Hero Teacher badge.",
                URL_HERO_TEACHER,
                "Submit content for one or more lessons to be added in Codeville Academy.\n" +
                    "\n" +
                    "1. Write a small code (similar to the ones in the Problem-Solving galaxy).\n" +
                    "2. Or, write a small or a medium size code project.\n" +
                    "3. Your sample code or project could be in Python/JavaScript/Java.\n" +
                    "4. It could be between 5 to 300 lines of code.\n" +
                    "5. Write a small description of the problem/project goal (objective).\n" +
                    "6. Write the solution strategy (how you solved the problem).\n" +
                    "\n" +
                    "Please don’t copy anyone else’s code. However, it’s okay to become inspired by someone else’s code and create your own version.\n" +
                    "\n" +
                    "Email your code or link of your GitHub repository at: support@codeville.example. \n" +
                    "\n" +
                    "Approved content will be published in the app with your name as the contributor. \n",
                "ok",
                false,
                false
            )
        }
    }

    private fun createDialog(
        title: String?,
        slogan: String?,
        logo: String?,
        details: String?,
        button: String?,
        openDiscord: Boolean,
        showApply: Boolean
    ) {
        // A fresh dialog and view are built on every tap, so listeners and visibility set below
        // never carry over between dialogs.
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.volunteer_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        // The window exists once create has run; a transparent background lets the inflated
        // layout's own background show instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // action
        view.findViewById<View>(R.id.okBtn).setOnClickListener {
            dialog.dismiss()
            // Dismissing first closes the dialog even if no app can open the Discord link.
            if (openDiscord) openDiscord()
        }

        // When this branch is skipped, the apply button's visibility is left as the layout defines
        // it.
        if (showApply && FirebaseAuth.getInstance().currentUser != null) {
            // the user qualifies when either the Python or the Web course is (almost) complete
            var goodToGo = true
            val helper = ProgressHelper()
            val tp = helper.pythonTotalCount()
            val gp = helper.pythonCompletedCount()
            var webProgress = 0
            // The name webProgress holds Python progress here; integer arithmetic truncates, so 39
            // of 40 lessons gives 3900 / 40 = 97, and a zero total gives 0 instead of dividing by
            // zero.
            webProgress = if (tp > 0) (gp * 100 / tp).toInt() else 0
            // The Web course is checked only when Python is under 99 percent; for example 50 of 50
            // Web lessons gives 100, which keeps goodToGo true.
            if (webProgress < 99) {
                val tpW = helper.webTotalCount()
                val gpW = helper.webCompletedCount()
                val webProgressWeb = if (tpW > 0) (gpW * 100 / tpW).toInt() else 0
                if (webProgressWeb < 99) goodToGo = false
            }

            //check if the user has a social index of 2000 or more
            if (goodToGo) {
                // The social index check runs only after a course passes, and a value of 1999
                // still hides the button.
                if (App.getPref().getSocialIndex() < 2000) {
                    goodToGo = false
                }
            }
            if (goodToGo) {
                // The listener is attached only for a qualifying user, and the message reads the
                // social index again at tap time.
                view.findViewById<View>(R.id.applyForModerator).setOnClickListener {
                    dialog.dismiss()
                    var message =
                        "Social Index: ${App.getPref().getSocialIndex()}\n"
                    // Python is named when its progress reached 99; otherwise the Web course must
                    // have been the one that qualified.
                    message += if (webProgress >= 99) "Python course completed\n" else "Web course completed\n"
                    sendEmail(message)
                }
                view.findViewById<Button>(R.id.applyForModerator).visibility = View.VISIBLE
            } else {
                view.findViewById<Button>(R.id.applyForModerator).visibility = View.GONE
            }


        }
        // set data
        view.findViewById<TextView>(R.id.title).text = title
        // The slogan line goes into the view with id slugan.
        view.findViewById<TextView>(R.id.slugan).text = slogan
        view.findViewById<TextView>(R.id.details).text = details
        view.findViewById<Button>(R.id.okBtn).text = button
        val logoImage = view.findViewById<ImageView>(R.id.badgeLogo)
        if (logo != null) {
            logoImage.visibility = View.VISIBLE
            // Glide loads the remote image asynchronously, scaled with fitCenter to fit the view
            // while keeping its aspect ratio.
            Glide.with(logoImage.context).load(logo)
                .apply(RequestOptions.fitCenterTransform()).into(logoImage)
        } else {
            logoImage.visibility = View.GONE
        }
        // All texts, listeners and visibility are set before show, so the dialog first appears
        // with its final content.
        dialog.show()
    }


    /**
     * Fixed Discord invite and badge image URLs, used by openDiscord and by the role dialogs.
     */
    companion object {
        private const val DISCORD = "https://discord.gg/example-community"
        private const val URL_MODERATOR_IMAGE = "https://i.ibb.co/example/moderator.png"
        private const val URL_HERO_POLICE = "https://i.ibb.co/example/Police-Hero.png"
        private const val URL_TRANSLATION_HERO = "https://i.ibb.co/example/Translation-Hero.png"
        private const val URL_HERO_TEACHER = "https://i.ibb.co/example/Teaching-Hero.png"
    }

    // life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which is why this precedes it;
        // Android throws if content was already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_volunteer)
        // Must come before initViews, whose listeners and dialogs read context.
        context = this
        initViews()
    }
}
