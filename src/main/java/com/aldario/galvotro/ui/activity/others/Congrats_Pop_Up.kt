/*
 * Shows a full-screen congratulations activity, and the intent extra "value" picks one of three
 * screens in onCreate. Value 3 inflates the badge layout through view binding, plays confetti,
 * writes the badge thumb to the user's Realtime Database node and offers sharing. Value 4 shows a
 * plain title and message. Any other value shows the ranking popup, with an optional bar chart or
 * fun fact. readIntentExtras has to fill the shared fields before that choice is made. The badge
 * and ranking screens can go on to a concept prompt, then a write dialog, then storeForumPost,
 * which adds a document to the Firestore "Forum" collection.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import chart.BarChartHelper
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.model.BadgeItem
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementPage
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.utils.hasStoragePermission
import firebase.client.FirebaseClient
import firebase.client.FirestoreClient
import io.realm.Realm
import network.NetworkUtils as NetworkUtil
import app.progress.ProgressRepository
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import timber.log.Timber
import app.viewbinding.BadgeCongratsPopupBinding
import java.util.Locale
import java.util.Random
import java.util.WeakHashMap

/**
 * Intent extras are copied into these fields once, in readIntentExtras. The view fields are filled
 * later by init or setupPopup, depending on the layout.
 */
class Congrats_Pop_Up : AppCompatActivity() {

    private lateinit var bindingBadgeCongrates: BadgeCongratsPopupBinding
    /**
     * Set only in the badge branch, from the "pc" extra.
     */
    private var pcMode: Boolean = false
    private var badge: BadgeItem? = null
    /**
     * Comes from the "bid" extra and is passed to ProgressRepository.getBadge in bindBadge.
     */
    private var badgeId: Int = 0

    private var startTime: Long = 0
    private var progressDialog: ProgressDialog? = null
    private var prefManager: PrefManager? = null
    /**
     * These three counts come from the "first", "second" and "later" extras. They feed
     * BarChartHelper only when all three are non-zero.
     */
    private var barFirst: Int = 0
    private var barSecond: Int = 0
    private var barLater: Int = 0
    private var moduleNumber = 0
    private var itemId = 0
    private var homeId = 0
    private var realm: Realm? = null

    private var conceptFlag: String? = null
    private var moduleName: String? = null
    /**
     * onCreate turns a null "pstatus" extra into "", so the "premium" comparison in init runs on a
     * non-null value.
     */
    private var purchaseStatus: String? = ""
    private var firestore: FirebaseFirestore? = null
    val viewModel: CongratsPopUpViewModel by viewModels()
    private var textToSpeech: TextToSpeech? = null
    private var utteranceListener: UtteranceProgressListener? = null

    /**
     * Speaks only when voice is enabled and the voice mode is 0. For a signed-in user the display
     * name goes in front, so "Well Done........." becomes "Congratulations  <display name>
     * ..............Well Done.........".
     */
    private fun speakCongrats(voiceCommand: String) {
        if (prefManager!!.isVoiceEnabled() && prefManager!!.getVoiceMode()==0) {
            val client: FirebaseClient = FirebaseClient.instance()
            val user: FirebaseUser? = client.currentUser

            var finalVoiceCommand : String = voiceCommand
            if (user != null) {
                finalVoiceCommand =  "Congratulations  " + user.displayName + " .............."+voiceCommand
            }

            speak(finalVoiceCommand)
        }
    }

    /**
     * Holds the slash-separated "title/message/funfact" text from the "popup" extra. The literal
     * word "null" in a slot hides that view.
     */
    private var popupData: String? = null
    /**
     * Read from the "value" extra with a default of 1. A missing extra therefore leads to the
     * ranking layout.
     */
    private var layoutType = 0

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var funFactView: TextView? = null
    private var tapView: ImageView? = null
    private var congratsImage: ImageView? = null

    /**
     * Builds a dialog that taps outside and back cannot cancel, so it closes only when a post or a
     * draft is handed to storeForumPost. Both buttons need a network connection. Only posting
     * needs 100 characters; a draft only has to be non-blank.
     */
    private fun showConceptDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.my_concept_write_dialog, null)
        val textRemain = dialogView.findViewById<TextView>(R.id.textRemain)!!
        val conceptTitle = dialogView.findViewById<TextView>(R.id.conceptTitle)!!
        val etConcept = dialogView.findViewById<EditText>(R.id.etConcept)!!
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        conceptTitle.text = "Write a concept about $moduleName"
        etConcept.addTextChangedListener(CharCounterWatcher(textRemain))
        etConcept.hint = "Write a concept about $moduleName"
        dialogView.findViewById<View>(R.id.postConcept)!!.setOnClickListener {
            if (NetworkUtil.isConnected()) {
                val concept = etConcept.text.toString()
                // Regex.matches has to match the whole string, so "\s*" catches both empty and
                // whitespace-only input, such as "   ".
                if (TextUtils.isEmpty(concept) || concept == "" || Regex("\\s*").matches(concept)) {
                    Toast.makeText(this@Congrats_Pop_Up, "Invalid Data", Toast.LENGTH_SHORT).show()
                } else if (concept.length < 100) {
                    Toast.makeText(this@Congrats_Pop_Up, "A valid concept should have 100 characters at least", Toast.LENGTH_SHORT).show()
                } else {
                    storeForumPost(concept, false)
                    alertDialog.dismiss()
                }
            } else {
                Toast.makeText(this@Congrats_Pop_Up, "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show()
            }
        }
        // A draft skips the length check, so even a one-character draft is stored.
        dialogView.findViewById<View>(R.id.postDraft)!!.setOnClickListener {
            if (NetworkUtil.isConnected()) {
                val concept = etConcept.text.toString()
                if (TextUtils.isEmpty(concept) || concept == "" || Regex("\\s*").matches(concept)) {
                    Toast.makeText(this@Congrats_Pop_Up, "Invalid Data", Toast.LENGTH_SHORT).show()
                } else {
                    storeForumPost(concept, true)
                    alertDialog.dismiss()
                }
            } else {
                Toast.makeText(this@Congrats_Pop_Up, "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show()
            }
        }
        alertDialog.show()
    }

    /**
     * Swaps the fun-fact text for the chart. The non-null findViewById means the current layout
     * must contain R.id.bar; it is reached only from init, after the ranking layout is set.
     */
    private fun showBarChart() {
        val barChart = findViewById<BarChart>(R.id.bar)!!
        barChart.visibility = View.VISIBLE
        funFactView!!.visibility = View.GONE
        BarChartHelper().setupChart(barChart, barFirst, barSecond, barLater, this)


    }

    /**
     * The views must be found before bindPopupText, which dereferences them with !!. congratsImage
     * must likewise be set before loadWinnerImage loads into it.
     */
    private fun init() {
        speakCongrats("Well Done.........")
        congratsImage = findViewById(R.id.congratsimg)
        loadWinnerImage()
        titleView = findViewById(R.id.popuptitle)
        messageView = findViewById(R.id.popupmsg)
        funFactView = findViewById(R.id.popupfunfact)
        tapView = findViewById(R.id.popuptap)
        bindPopupText()
        // A zero in any slot skips the chart. For example, counts 5, 3 and 0 leave the fun fact
        // showing instead.
        if (barFirst != 0 && barSecond != 0 && barLater != 0) {
            showBarChart()
        }

        // Every branch ends in finish(); a non-premium status only adds a log line with homeId
        // first.
        tapView?.setOnClickListener {
            if (layoutType == 0) {
                finish()
            } else {
                if (purchaseStatus == "premium") {
                    finish()
                } else {
                    Timber.tag("TotalSubmodule")
                        .d("homeid: $homeId")
                    finish()
                }
            }
        }

        val soundPlayer = SoundPlayer()
        soundPlayer.playCongratulationsSound(this)

        // The "concept" extra is a string, so only the exact text "true" opens the prompt.
        if (conceptFlag=="true") {
            showConceptPrompt()
        }

    }

    /**
     * Does nothing without a signed-in user. "length" stores the character count before escaping,
     * so "a b\nc" is saved as "a&nbsp;b<br>c" with length 5.
     */
    private fun storeForumPost(tempConcept: String, isDraft: Boolean) {
        val client: FirebaseClient =FirebaseClient.instance()
        val user: FirebaseUser? = client.currentUser

        if (user!=null){
            val comment_size = tempConcept.length
            // Newlines must become <br> before the whitespace pass. A newline also matches \s, so
            // reversing the two steps would turn line breaks into &nbsp; and no <br> would be
            // left.
            var newString = tempConcept.replace("\\n".toRegex(), "<br>")
            newString = newString.replace("\\s".toRegex(), "&nbsp;")
            Timber.e("StoreForumOnFireBase: $newString")

            val comment: MutableMap<String, Any?> = WeakHashMap()
            // The server-timestamp sentinel is filled in with the server's time when Firestore
            // writes the document.
            val time = FieldValue.serverTimestamp()
            comment["comment"] = newString
            comment["time"] = time
            comment["likes"] = 0
            comment["length"] = comment_size
            // A concept is public-valid only when it is not a draft and has at least 250
            // characters; drafts are always tagged "MyConcept".
            if (!isDraft && comment_size >= 250) {
                comment["tag"] = "ValidMyConcept"
            } else {
                comment["tag"] = "MyConcept"
            }
            comment["moduleName"] = moduleName
            comment["draft"] = isDraft
            comment["userId"] = user.uid
            // If firestore is null, nothing is written and no toast appears. Otherwise the toast
            // reports the result once the add task completes.
            if (firestore != null) firestore!!.collection("Forum").add(comment).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (isDraft) {
                        Toast.makeText(this@Congrats_Pop_Up, "Your concept successfully stored in draft list", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@Congrats_Pop_Up, "Your concept successfully shared to all", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@Congrats_Pop_Up, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }.addOnFailureListener { e -> Toast.makeText(this@Congrats_Pop_Up, "Something Went Wrong", Toast.LENGTH_SHORT).show() }

        }

    }

    /**
     * Shows a praise dialog that invites the user to write about moduleName. "Let's do" opens
     * showConceptDialog only for a signed-in user. Otherwise it starts Login with data="concepts"
     * and leaves this prompt open.
     */
    private fun showConceptPrompt() {
        val positiveWords = "WOW/Congrats/Bravo/Fantastic/Superb/Great/Excellent/Stunning/Kudos".split("/".toRegex()).toTypedArray()
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.my_concept_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvConceptTitle = dialogView.findViewById<View>(R.id.tvConceptTitle) as TextView
        // This reduces to nextInt(size), so for the nine words the index runs from 0 to 8
        // inclusive.
        val i = Random().nextInt(positiveWords.size - 1 - 0 + 1) + 0
        tvConceptTitle.text = positiveWords[i] + " !!!"

        val desText = "Now, write about the $moduleName in your own words. If you write in your own words, you will remember the concepts 10 times more. \n\nIf you post your concept about $moduleName, you will be able to see the  $moduleName summary written by others."
        val tvConceptWriteTitle = dialogView.findViewById<View>(R.id.tvConceptWriteTitle) as TextView
        tvConceptWriteTitle.text = "You are done with : $moduleName."
        val tvConceptDescription = dialogView.findViewById<View>(R.id.tvConceptDescription) as TextView
        tvConceptDescription.text = desText
        dialogView.findViewById<View>(R.id.tvLetsDo)!!.setOnClickListener {
            val client: FirebaseClient = FirebaseClient.instance()
            val user: FirebaseUser? = client.currentUser
            if (user != null) {
                showConceptDialog()
                alertDialog.dismiss()
            } else {
                val intent = Intent(this@Congrats_Pop_Up, Login::class.java)
                startActivity(intent.putExtra("data", "concepts"))
            }
        }
        dialogView.findViewById<View>(R.id.tvLazy)!!.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }


    /**
     * Looks up a drawable by its resource name at runtime. getIdentifier returns 0 when no
     * drawable has that name.
     */
    internal fun getDrawableId(s: String): Int = resources.getIdentifier(s, "drawable", packageName)

    /**
     * Sets up the badge screen. It wires the "view all" link and share button, loads the badge
     * from ProgressRepository, stores its thumb remotely, starts confetti, and fills the title,
     * message, icon and Compose list from the badge. If getBadge returns null, the text and image
     * parts are skipped.
     */
    private fun bindBadge() {
        bindingBadgeCongrates.viewAllBadges.paintFlags = bindingBadgeCongrates.viewAllBadges.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        bindingBadgeCongrates.viewAllBadges.setOnClickListener {
            startActivity(Intent(this@Congrats_Pop_Up, AchievementPage::class.java))
        }

        bindingBadgeCongrates.badgeShare.setOnClickListener {
            // Without storage permission this asks for it with request code 1001.
            // onRequestPermissionsResult then sets shareFlag only when it sees that same code with
            // a grant.
            if (hasStoragePermission(this)) {
                viewModel.shareFlag.value = true
            } else {
        ActivityCompat.requestPermissions(
        this,
        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
        1001
        )
            }

        }

        val repo = ProgressRepository()
        badge = repo.getBadge(badgeId)

        // Save to Firebase
        val client = FirebaseClient.instance()
        val user = client.currentUser
        // updateChildren writes only the "badge" key under Users/<uid>, so the other fields of
        // that user node are left as they are.
        if (badge != null && user != null) {
            val db = FirebaseClient.instance().database.reference
            val userRef = db.child("Users").child(user.uid)
            val updates = mutableMapOf<String, Any?>(
                "badge" to badge?.thumb
            )
            userRef.updateChildren(updates)
        }

        val konfetti = bindingBadgeCongrates.viewKonfetti.build()
            .addColors(-0x100, -0xff0100, -0xff01)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12, 5f))
        konfetti.setPosition(
            -50f,
            (bindingBadgeCongrates.viewKonfetti.width + 50f),
            -50f,
            -50f
        ).streamFor(300, 5000L)

        bindingBadgeCongrates.popupFunFact.visibility = View.GONE

        val score = repo.score
        val superheroPercentage = App.prefManager.getSuperheroPercentage()

        badge?.let { b ->
            speakCongrats(
                if (b.hasname == "true") "Well Done..... You got Superhero Badge"
    else "Well Done..... You got ${b.name} Badge"
            )
            bindingBadgeCongrates.popupTitle.text = Html.fromHtml(getString(R.string.badge_congrats_title_text, b.name))
            bindingBadgeCongrates.popupMsg.text = b.msg
            // b.icon must be non-null and is treated as a drawable resource name, which
            // getDrawableId resolves to an id.
            Glide.with(this@Congrats_Pop_Up).load(getDrawableId(b.icon!!)).into(bindingBadgeCongrates.congratsImg)

            bindingBadgeCongrates.composeView.setContent {
                // BadgeListContent returns a composable lambda, so the trailing () invokes it
                // inside setContent.
                BadgeListContent(b, this@Congrats_Pop_Up, score, superheroPercentage.toString())()
            }
        }

        bindingBadgeCongrates.popupTap.setOnClickListener {
    if (pcMode) finish() else finish()
        }

        if (conceptFlag == "true") {
    showConceptPrompt()
    }
    }



    /**
     * Needs popupData to split into at least three parts. A null value or fewer slashes throws.
     * Any slash inside the text also moves the later parts over. For example, "Great/Module
     * done/null" sets the title and message and hides the fun fact.
     */
    fun bindPopupText() {
        val popupString = popupData!!.split("/".toRegex()).toTypedArray()
        titleView!!.text = popupString[0]
        if (popupString[1] == "null") {
            messageView!!.visibility = View.GONE
        } else {
            messageView!!.text = popupString[1]
        }
        if (popupString[2] == "null") {
            funFactView!!.visibility = View.GONE
        } else {
            funFactView!!.text = popupString[2]
        }
    }

    /**
     * The first call creates the engine and speaks from its asynchronous init callback, passing
     * the raw string. Later calls reuse the engine and strip HTML first. QUEUE_FLUSH drops
     * anything still being spoken.
     */
    fun speak(data: String) {
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(this) { status: Int ->
                Timber.tag("VCOMMAND").d("SPEECH $status")
                if (status != TextToSpeech.ERROR) {
                    textToSpeech?.setOnUtteranceProgressListener(utteranceListener)
                    textToSpeech?.setLanguage(Locale.US)
                    textToSpeech?.speak(data, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
                }
            }
        } else {
            Timber.tag("VCOMMAND").d("voiceCommand is CALLED")
            textToSpeech!!.speak(
                HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "UniqueID"
            )
        }
    }

    /**
     * Integer extras default to 0, except "value", which defaults to 1. String extras stay null
     * when absent.
     */
    fun readIntentExtras() {
        moduleNumber = intent.getIntExtra("module", 0)
        itemId = intent.getIntExtra("id", 0)
        popupData = intent.getStringExtra("popup")
        conceptFlag = intent.getStringExtra("concept")
        moduleName = intent.getStringExtra("moduleName")
        layoutType = intent.getIntExtra("value", 1)
        purchaseStatus = intent.getStringExtra("pstatus")

        barFirst = intent.getIntExtra("first", 0)
        barSecond = intent.getIntExtra("second", 0)
        barLater = intent.getIntExtra("later", 0)
        homeId = intent.getIntExtra("moduleid", 0)
        Timber.tag("Concept").d(conceptFlag)
    }

    /**
     * Picks the winner image from the stored user type. Any value other than the two exact
     * strings, including null, gets the neutral image.
     */
    fun loadWinnerImage() {
        val prefManager = PrefManager(this)
        val typeUser = prefManager.getUserType()

        if (typeUser == "A teenage boy") {
            Glide.with(this).load(R.drawable.boywinner).into(
                congratsImage!!
            )
        } else if (typeUser == "A teenage girl") {
            Glide.with(this).load(R.drawable.girlwinner).into(
                congratsImage!!
            )
        } else {
            Glide.with(this).load(R.drawable.neutralwinner).into(
                congratsImage!!
            )
        }
    }

    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {

       // A window feature has to be requested before content is added, so this call comes first,
       // ahead of every setContentView branch below.
       supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        this.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        this.window.navigationBarColor = ResourcesCompat.getColor(
            this.resources,
            R.color.bottomBarBackgroundColor,
            null
        )
        prefManager = App.prefManager
        // Must run before the when block, because layoutType and popupData decide which screen is
        // built.
        readIntentExtras()
        progressDialog = ProgressDialog(this)

        if (purchaseStatus==null){
            purchaseStatus =""
        }
        firestore = FirestoreClient.getInstance().firestore
        // This Realm instance is held for the activity's lifetime and paired with the close call
        // in onDestroy.
        realm = Realm.getDefaultInstance()
        startTime = ProgressRepository().score.toLong()
        prefManager?.setLearningStatus("NEW_LEARNING")

        // 3 is the badge screen, 4 is the plain popup, and any other value, including the default
        // 1, is the ranking screen.
        when (layoutType) {
            3 -> {
                bindingBadgeCongrates = BadgeCongratsPopupBinding.inflate(layoutInflater).also { setContentView(it.root) }
                pcMode = intent.getBooleanExtra("pc", false)
                badgeId = intent.getIntExtra("bid", 0)
                SoundPlayer().playWinningSuperheroBadge(this)
                bindBadge()
            }

            4 -> {
                setContentView(R.layout.congratspopup)
                setupPopup()
            }

            else -> {
                setContentView(R.layout.congratspopup_ranking)
                init()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Each Realm.getDefaultInstance call needs a matching close, or the instance stays open
        // after the activity is gone.
        realm?.close()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to the storage request made from the badge share button. A denial, or an
        // empty result from an interrupted request, leaves shareFlag unchanged.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.shareFlag.value = true
        }
    }

    /**
     * Handles layout 4. Only the first two slash parts of popupData are used, and the fun fact is
     * always hidden, so the text must still hold at least one slash.
     */
    private fun setupPopup() {
        titleView = findViewById(R.id.popuptitle)
        messageView = findViewById(R.id.popupmsg)
        funFactView = findViewById(R.id.popupfunfact)
        funFactView?.visibility = View.GONE
        tapView = findViewById(R.id.popuptap)

        val popupString = popupData!!.split("/".toRegex()).toTypedArray()
        titleView?.text = popupString[0]
        messageView?.text = popupString[1]

        tapView?.setOnClickListener {
            Timber.tag("LoadAd").d("init3: module " + moduleNumber)
            finish()
        }

        SoundPlayer().playCongratulationsSound(this)
    }
}
