/*
 * Presents volunteer roles as tappable badges, and each one opens a shared dialog showing a title,
 * a tagline, a badge image, details text and a close button. init wires the toolbar and one click
 * listener per badge. onCreate must set the layout and the context field before init runs, because
 * the helpers read context. showVolunteerDialog can also open the community invite link when the
 * dialog closes. For the moderator role with a signed-in user, it checks course progress from
 * ContentRepository and the social index before showing an apply button that builds a prefilled
 * email.
 */
package com.aldario.galvotro.ui.activity.others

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
import com.google.firebase.auth.FirebaseAuth
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.content.ContentRepository

class Volunteer : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var context: Context

    private fun openDiscord() {
        val uri: Uri = Uri.parse("https://community.example/invite")
        val myAppLinkToOpen = Intent(Intent.ACTION_VIEW, uri)
        // Starts the view intent only if some installed app can handle it, so a device with no
        // handler does nothing instead of throwing ActivityNotFoundException.
        if (myAppLinkToOpen.resolveActivity(context.packageManager) != null) {
            context.startActivity(myAppLinkToOpen)
        }
    }

    private fun composeEmail( text: String) {
        // The recipient, subject and body go in as extras on a mailto: view intent, and the
        // chooser asks the user which email app to use.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(context.resources.getString(R.string.codinism_email))
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Applying for the Learnify Moderator Position"
        )
        intent.putExtra(Intent.EXTRA_TEXT, text)

        startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.choose_email_client)
            )
        )
    }

    private fun getDrawableId(name: String, context: Context): Int {
        // Looks up a drawable by its resource name at run time; getIdentifier returns 0 when no
        // drawable has that name.
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    // Percentage of completed items, 0 when there is nothing to complete
    private fun calc(total: Long, completed: Long): Int {
        // Integer division truncates the result: 39 of 40 done gives 3900 / 40 = 97, so only a
        // fully or almost fully completed course reaches the 99 threshold used below.
        return if (total > 0L) (completed * 100 / total).toInt() else 0
    }

    private fun showVolunteerDialog(title: String, slogan: String, logo: String?, details: String, button: String, openDiscord: Boolean, applyForModerator: Boolean = false) {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.volunteer_dialog, null)

        builder.setView(dialogView)

        val dialog = builder.create()

        // Clears the default dialog window background so that only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialogView.findViewById<Button>(R.id.okBtn)!!.setOnClickListener {
            dialog.dismiss()
            // When openDiscord is true, as it is for the translation role, the close button also
            // opens the invite link after dismissing the dialog.
            if(openDiscord)
                openDiscord()
        }

        val phPercentage: Int
        val calcPercentage: Int
        var shouldEnable = true
        // The eligibility check runs only for the moderator dialog and only with a signed-in
        // Firebase user; otherwise the apply button keeps whatever visibility the layout gives it.
        if (applyForModerator && FirebaseAuth.getInstance().currentUser != null) {
            val contentRepository = ContentRepository()
            phPercentage = calc( contentRepository.getPythonTotalCount(), contentRepository.getPythonCompletedCount())

            // Either course is enough. The web course is counted only when Python is under 99%,
            // and failing both disables applying. Example: Python at 50% and web at 99% keeps
            // shouldEnable true.
            if(phPercentage < 99){
                calcPercentage = calc( contentRepository.getWebTotalCount(), contentRepository.getWebCompletedCount())
                if(calcPercentage < 99) {
                    shouldEnable = false
                }
            }

            // A qualifying course still needs a social index of at least 3000; a value of 2999
            // hides the button.
            if(shouldEnable && App.getPrefManager().socialIndex < 3000) {
                shouldEnable = false
            }
            if(shouldEnable) {
                dialogView.findViewById<Button>(R.id.applyForModerator)!!.setOnClickListener {
                    dialog.dismiss()

                    var body = "Social Index: " + App.getPrefManager().socialIndex + "\n"
                    // phPercentage decides which course line goes into the email. When both
                    // courses pass, Python is reported, because the web percentage was never
                    // computed.
                    body += if(phPercentage >= 99) "Python course completed\n" else "Web course completed\n"

                    composeEmail(body)
                }
                dialogView.findViewById<Button>(R.id.applyForModerator)!!.visibility = View.VISIBLE
            } else {
                dialogView.findViewById<Button>(R.id.applyForModerator)!!.visibility = View.GONE
            }
        }

        dialogView.findViewById<TextView>(R.id.title)!!.text = title
        dialogView.findViewById<TextView>(R.id.slugan)!!.text = slogan
        dialogView.findViewById<TextView>(R.id.details)!!.text = details
        dialogView.findViewById<Button>(R.id.okBtn)!!.text = button

        val imageView = dialogView.findViewById<ImageView>(R.id.badgeLogo)!!

        // With a null logo, the image view is removed from the layout rather than left empty.
        if(logo != null ){
            imageView.visibility = View.VISIBLE
            Glide.with(imageView.context)
                .load(getDrawableId(logo,this))
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }

        dialog.show()
    }

    fun init() {
        // The toolbar and the three badge views are looked up with !!, so each of these ids must
        // exist in activity_volunteer or init throws.
        toolbar = findViewById<Toolbar>(R.id.tl)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        findViewById<View>(R.id.discord)!!.setOnClickListener { openDiscord() }

        // The moderator dialog is the only caller that passes applyForModerator as true, and it
        // does not open the invite link on close.
        findViewById<View>(R.id.moderatorBadge)!!.setOnClickListener {
            showVolunteerDialog("Become Moderating Hero", "3000+ social index, 5+ badges and 30 question answers",
                "badge_moderator",
                "To qualify for the moderator position, you will need to:\n" +
                        "  1. Complete at least one course from Learnify (i.e, all the modules/lessons of the Python course or Web development course.)\n" +
                        "  2. Have at least 3000 Social Index while applying.\n" +
                        "  3. Answer at least 30 questions on the forum.\n" +
                        "  4. Earn at least 5 badges.\n" +
                        "\n" +
                        "Once you have fulfilled all these criteria, please send us an email with your registered email address with the subject: \"Applying for the Learnify Moderator Position\" to support@academy.example\n",
                "Close", false, true)
        }

        // The police role only shows information; its close button just dismisses the dialog.
        findViewById<View>(R.id.heroPolice)!!.setOnClickListener {
            showVolunteerDialog("Become Police Hero", "Win Hero Police badge for 20+ issues/improvements.",
                "badge_hero_police",
                "Please go through the app and help us:\n" +
                    "\n" +
                    "\n" +
                    "1. We badly need grammatical corrections (Unfortunately, English is not our first language!)\n" +
                    "2. Please go through the galaxies (Database, Algorithm, Data structure, OOP, Problem-solving, Build Game) and let us know every grammatical mistake, confusing words/sentences, etc you find!\n" +
                    "3. Don’t forget to take screenshots...this will help us to easily identify the place to change!\n" +
                    "\n" +
                    "\n" +
                    "Send them: support@academy.example\n" +
                    "\n" +
                    "If you have any confusion(s), you may post it in the bug-or-issues channel on our Discord server: https://community.example/issues",
                "I am the Police", false)
        }

        // Passing openDiscord as true makes this dialog's close button open the invite link after
        // dismissing.
        findViewById<View>(R.id.translationHero)!!.setOnClickListener {
            showVolunteerDialog("Become Translation Hero", "Win Translate Hero badge by translating 12+ files in your native language (any language other than English)",
                "badge_translation_hero",
                "Please join our Discord channel:\n" +
                    "https://community.example/invite\n" +
                    "\n" +
                    "Under the Community category, you will see a channel named “general-chat”. In that channel, just write the name of the language you are interested to translate and DM @Alex Reed or @Coder Sam your email address.",
                "Join discord now", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, or the window throws. The flags
        // then make the screen fullscreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_volunteer)
        // context is assigned before init, because the dialog, email and link helpers all read it.
        context = this
        init()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
