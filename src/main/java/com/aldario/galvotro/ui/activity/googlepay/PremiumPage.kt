/*
 * Runs a premium purchase screen: a paged slide carousel whose background and dot indicators
 * follow the selected page, price rows that start a purchase through PremiumPageViewModel once a
 * signed-in user is confirmed, and observers that switch the layout into a "current plan" state.
 * Built-in slides are shown first and are replaced by remote-config slides when a non-empty list
 * arrives. The page-change callback and a five-second coroutine loop both move the carousel, and
 * updateSlideUi redraws it after each selection. onCreate must create binding and adapter before
 * anything calls updateSlideUi, because both are lateinit.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.remoteconfig.PremiumPageConfig
import com.aldario.galvotro.data.models.remoteconfig.SlideItem
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.ui.activity.others.faq.FaqActivity
import com.aldario.galvotro.ui.billing.PremiumPageViewModel
import analytics.EventLogger
import analytics.PremiumPageEvent
import app.image.glide.GlideRequestsProvider
import app.viewbinding.PremiumPageBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import firebase.client.FirebaseClient
import theme.ApplyTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Every piece of state lives in the views held by binding, in the adapter's list and in the stored
 * premium flag read through App.prefManager.
 */
class PremiumPage : PremiumPageBaseActivity() {

    /**
     * Marked internal, like adapter and viewModel, so other classes in the module that are handed
     * this@PremiumPage can read it.
     */
    internal lateinit var binding: PremiumPageBinding
    internal lateinit var adapter: PremiumSlideAdapter
    /**
     * Rebuilt on each updateSlideUi call with one dot per adapter item, so a dot's index always
     * equals its page position.
     */
    private val dotViews = mutableListOf<TextView>()

    /**
     * Fallback slides, shown until remote config supplies a non-empty list; bgDrawable values are
     * mapped to gradient resources in updateSlideUi, and the sixth slide reuses code 1.
     */
    private var slides = listOf(
        SlideItem(animationRaw = 1, title = "Exclusive Video Courses", subTitle = "Only available for premium members.", bgDrawable = 1),
        SlideItem(animationRaw = 2, title = "Powerful Advanced Contents", subTitle = "Master your skills with extra explanations.", bgDrawable = 2),
        SlideItem(animationRaw = 3, title = "Reveal Secret Contents", subTitle = "Only visible to premium users.", bgDrawable = 3),
        SlideItem(animationRaw = 4, title = "Instant VIP Support", subTitle = "Stuck? Get expert support within 24 hours. ", bgDrawable = 4),
        SlideItem(animationRaw = 5, title = "Limited Premium Certificate", subTitle = "Win an exclusively designed advanced certificate.", bgDrawable = 5),
        SlideItem(animationRaw = 6, title = "Limited Premium Certificate", subTitle = "Win an exclusively designed advanced certificate.", bgDrawable = 1),
    )

    /**
     * Called once from onCreate for the starting page and again on every page selection; it
     * repaints the root background and then rebuilds the whole dot row.
     */
    internal fun updateSlideUi(item: SlideItem) {


        // Get background; 0 means a custom gradient from the item's colors
        val bgRes = when (item.bgDrawable) {
            // -1 is a sentinel that the check below treats as "no resource", sending code 0 to the
            // custom-gradient branch; unknown codes such as 7 fall through to gradient one.
            0 -> -1
            1 -> R.drawable.premium_gradient_one
            2 -> R.drawable.premium_gradient_two
            3 -> R.drawable.premium_gradient_three
            4 -> R.drawable.premium_gradient_four
            5 -> R.drawable.premium_gradient_five
            else -> R.drawable.premium_gradient_one
        }
        if (bgRes != -1) {
            binding.rlRoot.setBackgroundResource(bgRes)
        } else {

            // Draws from top-left to bottom-right and uses the default colors when startColor or
            // endColor is null; a color string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    Color.parseColor(item.startColor?:"#5165FC"),
                    Color.parseColor(item.endColor?:"#7BF593")
                )
            )


            // A radius of 0 keeps the square corners needed for a full-screen background.
            drawable.cornerRadius = 0f
            binding.rlRoot.background = drawable
        }


        // Dot indicators
        binding.layoutDots.removeAllViews()
        // Cleared together with removeAllViews so that list indexes and the children of the
        // container stay matched.
        dotViews.clear()

        // The dot count follows the current list, so after a remote config of 3 slides the row
        // holds 3 dots, not 6.
        for (i in 0 until adapter.currentList.size) {
            val dot = TextView(this).apply {
                textSize = 35f
                text = Html.fromHtml("&#8226;")
                setTextColor(Color.parseColor("#dadada"))
            }
            dotViews.add(dot)
            binding.layoutDots.addView(dot)
        }



        if (dotViews.isNotEmpty()){
            // Only the dot at the pager's current position turns white and the rest stay gray. For
            // example, with 6 slides on page 2, the third dot is white. This assumes currentItem
            // is below the dot count.
            dotViews[binding.viewPager.currentItem].setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Created lazily on first access; the viewModels delegate keeps the same instance across
     * configuration changes.
     */
    internal val viewModel by viewModels<PremiumPageViewModel>()

    @SuppressLint("SetTextI18n", "MissingPermission", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumPageBinding.inflate(layoutInflater)
        // Needed so that LiveData bound in the layout through the view model refreshes the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // These two SKU strings are the same ones that the yearly and lifetime click handlers pass
        // to buySku.
        binding.setPrimarySku("yearly_learn_programming_python_coding_game_java_c_javascript")
        binding.setSecondarySku("meal_p_hero_beta")
        setContentView(binding.root)




        // The composition is disposed when the lifecycle of the view tree is destroyed, not when
        // the view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ApplyTheme(content = { PremiumScaffoldContent(this@PremiumPage)() })
        }

        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        // Runs once per onCreate, so the bottom panel slides in on each launch or recreation.
        binding.bottomLayout.startAnimation(slideUp)



        adapter = PremiumSlideAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.setClipToPadding(false)

        // Keeps one page on each side of the visible page laid out.
        binding.viewPager.setOffscreenPageLimit(1)

        // This is the only path from a swipe or a programmatic page change to updateSlideUi, so
        // background and dots follow every selection.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateSlideUi(adapter.currentList[position])
            }
        })
        // A null config hides both promo texts. Otherwise a null field leaves its view as it was,
        // and an empty string hides the view. A non-empty slide list replaces the adapter contents
        // and starts SlideAutoAdvance in lifecycleScope.
        viewModel.remoteConfig.observe(this){ data: PremiumPageConfig? ->

            if (data == null) {
                binding.tvExpireText.visibility = View.GONE
                binding.tvSaveText.visibility = View.GONE
            } else {
                data.saveText?.let {
                    binding.tvSaveText.text = it
                    binding.tvSaveText.visibility = if (it != "") View.VISIBLE else View.GONE
                }

                data.expireText?.let {
                    binding.tvExpireText.text = it
                    binding.tvExpireText.visibility = if (it != "") View.VISIBLE else View.GONE
                }
                data.slides?.let { slidesData ->

                    if (slidesData.isNotEmpty()){
                        adapter.submitList(slidesData) // update values
                        lifecycleScope.launch(block = SlideAutoAdvance(this@PremiumPage))
                    }
                }
            }
        }


        // Submitted before the first updateSlideUi call, which reads currentList right away to
        // draw the starting page.
        adapter.submitList(slides) // set initial values
        // Draws the background and dots for the starting page before any selection event arrives.
        updateSlideUi(adapter.currentList[binding.viewPager.currentItem])

        // Repeats every 5000 ms until lifecycleScope is cancelled when the activity is destroyed.
        // Each pass hands the page index and a direction flag to SlideSwitchTask on the main
        // dispatcher.
        lifecycleScope.launch {
            while (true) {
                delay(5000)
                // A new flag starting at false is made on each pass, so it is true only on the
                // last page. With 6 slides it is true at index 5 and false at index 3. With one
                // slide, index 0 equals totalPages - 1, so the flag is true.
                val reverse = AtomicReference<Boolean?>(false)
                val totalPages = adapter.currentList.size
                val currentItem = binding.viewPager.currentItem
                if (currentItem == totalPages - 1) {
                    reverse.set(true)  // On the last page, go back
                } else if (currentItem == 0) {
                    reverse.set(false) // On the first page, move forward
                }
                withContext(Dispatchers.Main, SlideSwitchTask(this@PremiumPage, reverse, currentItem))
            }
        }


        binding.premiumTerms.setOnClickListener {
            showBenefitsDialog()
        }

        binding.cancel.setOnClickListener {
            this@PremiumPage.finish()
        }



        // The click is logged whether or not a user is signed in; the purchase starts only after
        // checkLoggedIn returns true.
        binding.rlYear.setOnClickListener {
            EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.YEARLY_CLICKED, null)
            if (checkLoggedIn()) {
                buySku("yearly_learn_programming_python_coding_game_java_c_javascript")
            }
        }

        binding.rlLifetime.setOnClickListener {
            EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.LIFETIME_CLICKED, null)

            if (checkLoggedIn()) {

                buySku("meal_p_hero_beta")


            }
        }

        binding.premiumTerms.setOnClickListener {
            EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.TERM_FAQ_CLICKED, null)

            startActivity(Intent(this, FaqActivity::class.java))
        }

        // A false value returns early, and so does a missing signed-in user. For true, the yearly
        // row, title and cancel button are hidden and the current-plan group is shown; the premium
        // icon also needs App.prefManager.premium.
        viewModel.isPurchasedYearly.observe(this) { isPurchased ->



            if (isPurchased == false) return@observe

            if (FirebaseClient.getInstance().currentUser == null) {
                return@observe
            } else {
                // Both branches set the same visibility; they differ only in the expire text,
                // which is empty when App.prefManager.premium is set and a relaunch hint otherwise.
                if (App.prefManager.premium) {
                    binding.rlYear.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.groupCurrentPlan.visibility = if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.tvSubscriptionTitle.text = "You're enjoying yearly subscription"
                    binding.tvSubscriptionExpire.text = ""
                } else {
                    binding.rlYear.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.groupCurrentPlan.visibility = if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.tvSubscriptionTitle.text = "You're enjoying yearly subscription"
                    binding.tvSubscriptionExpire.text =
                        "if facing any issues close the app and relaunch again."
                }
            }
        }

        // Works like the yearly observer except that rlYear is always set visible, so the yearly
        // option stays on screen while a monthly plan is active.
        viewModel.isPurchasedMonthly.observe(this) { isPurchased ->


            if (isPurchased == false) return@observe
            if (FirebaseClient.getInstance().currentUser == null) {
                return@observe
            } else {

                if (App.prefManager.premium) {
                    binding.rlYear.visibility = View.VISIBLE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE

                    binding.tvSubscriptionTitle.text = "You're enjoying monthly subscription"
                    binding.tvSubscriptionExpire.text = ""
                } else {

                    binding.rlYear.visibility = View.VISIBLE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.tvSubscriptionTitle.text = "You're enjoying monthly subscription"
                    binding.tvSubscriptionExpire.text =
                        "if facing any issues close the app and relaunch again."
                }

            }
        }


        // Because false returns above, isPurchased is true by the time the bottomLayout check
        // runs, so that check resolves to GONE and the purchase panel is hidden. consumePurchase
        // is hidden as well.
        viewModel.isPurchasedLifetime.observe(this) { isPurchased ->

            if (isPurchased == false) return@observe

            if (FirebaseClient.getInstance().currentUser == null) {
                return@observe
            } else {
                binding.consumePurchase.visibility = View.GONE

                if (App.prefManager.premium) {
                    binding.bottomLayout.visibility = if (isPurchased == false) View.VISIBLE else View.GONE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.tvSubscriptionTitle.text = "You're enjoying lifetime premium"
                    binding.tvSubscriptionExpire.text = "learn unlimited without expiring"
                } else {



                    binding.bottomLayout.visibility = if (isPurchased == false) View.VISIBLE else View.GONE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.consumePurchase.visibility = View.GONE

                    binding.tvSubscriptionTitle.text = "You're enjoying lifetime premium"
                    binding.tvSubscriptionExpire.text = "if facing any issues close the app and relaunch again."
                }
            }
        }

        // Consumes "meal_p_hero_beta", the same SKU the lifetime row buys; the lifetime and
        // old-lifetime observers both hide this button.
        binding.consumePurchase.setOnClickListener {
            viewModel.consumePurchase("meal_p_hero_beta")
        }

        // Same as the lifetime observer except that bottomLayout is hidden with no condition.
        viewModel.isPurchasedOldLifetime.observe(this) { isPurchased ->

            if (isPurchased == false) return@observe

            if (FirebaseClient.getInstance().currentUser == null) {
                return@observe
            } else {
                binding.consumePurchase.visibility = View.GONE

                if (App.prefManager.premium) {
                    binding.bottomLayout.visibility = View.GONE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE

                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE

                    binding.tvSubscriptionTitle.text = "You're enjoying lifetime premium"
                    binding.tvSubscriptionExpire.text = "learn unlimited without expiring"

                } else {

                    binding.bottomLayout.visibility = View.GONE
                    binding.groupCurrentPlan.visibility =
                        if (isPurchased == true) View.VISIBLE else View.GONE
                    binding.premiumIcon.visibility =
                        if (isPurchased == true && App.prefManager.premium) View.VISIBLE else View.GONE
                    binding.tvTitle.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.cancel.visibility = if (isPurchased == true) View.GONE else View.VISIBLE
                    binding.tvSubscriptionTitle.text = "You're enjoying lifetime premium"
                    binding.tvSubscriptionExpire.text =
                        "if facing any issues close the app and relaunch again."
                }

            }
        }

        // get if user already purchased to hide sub btn

        if (App.prefManager.premium) {
            // Applies the stored premium state at once. LiveData observers only deliver once the
            // activity is at least started, so this block runs before any purchase observer can
            // change these views.
            binding.bottomLayout.visibility = View.GONE
            binding.rlYear.visibility = View.GONE
            binding.groupCurrentPlan.visibility = View.VISIBLE
            binding.premiumIcon.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            // premiumType null or "admin" gives an empty middle part, leaving "You're enjoying
            // premium" with two spaces; "code" becomes "Class room access"; any other value is
            // inserted as is, so "gold" gives "You're enjoying gold premium".
            binding.tvSubscriptionTitle.text = "You're enjoying ${
                when (App.prefManager.premiumType) {
                    null -> ""
                    "code" -> "Class room access"
                    "admin" -> ""
                    else -> App.prefManager.premiumType
                }
            } premium"
            binding.tvSubscriptionExpire.text = "learn unlimited"
        }

        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's up arrow behaves like the system back action.
            onBackPressed()
        }

        // Called with no argument, so the default reads profilePicUrl from preferences at this
        // moment.
        loadProfilePic()
        // Repeats the premium check so the icon matches App.prefManager.premium even when no purchase
        // observer has fired yet.
        binding.premiumIcon.visibility = if (App.prefManager.premium) View.VISIBLE else View.GONE

        // Track Screen View
        EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.PAGE_VISITED, null)



    }

    /**
     * On false it shows a toast and opens Login but leaves this screen open, so the user comes
     * back here after signing in; callers start a purchase only on true.
     */
    private fun checkLoggedIn(): Boolean {
        return if (FirebaseClient.getInstance().currentUser != null) {
            true
        } else {
            val registerIntent = Intent(this, Login::class.java)
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show()
            startActivity(registerIntent)
            false
        }
    }






    /**
     * A non-empty URL is loaded with Coil, and the gender avatar is used if that load fails. A
     * null or empty URL loads the avatar directly. A gender containing "girl" in any case, such as
     * "Girl", picks girl1; any other value picks boy1.
     */
    private fun loadProfilePic(url: String? = App.getPrefManager().profilePicUrl) {
        if (url != null && url != "") {

            binding.profileImage.load(url) {
                error(if(App.prefManager.gender.contains("girl", true)) R.drawable.girl1 else R.drawable.boy1)
            }
        } else {

            binding.profileImage.load(
                if(App.prefManager.gender.contains("girl", true)) R.drawable.girl1 else R.drawable.boy1
            )

        }
    }

    /**
     * Hands this activity to the view model together with the SKU, so the purchase is started from
     * this screen.
     */
    fun buySku(sku: String) {
        viewModel.buySku(this, sku)
    }

    private fun showBenefitsDialog() {
        // Create the dialog
        val dialog = MaterialDialog(this)
            .cornerRadius(16f)
            .customView(R.layout.premium_details_dialog, scrollable = true)
        val view = dialog.getCustomView()

        // Initialize views from the inflated view
        val layoutWindow = view.findViewById<TextView>(R.id.body)!!
        val img = view.findViewById<ImageView>(R.id.img)!!
        view.findViewById<Button>(R.id.ok)!!.setOnClickListener { dialog.dismiss() }

        layoutWindow.text = HtmlCompat.fromHtml(getString(R.string.premium_benifits),
           HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Load the header image
        GlideRequestsProvider.getForActivity(this)
            .load(R.drawable.premiumheader)
            .skipMemoryCache(true)
            .into(img)

        // Show the dialog
        dialog.show()
    }


}
