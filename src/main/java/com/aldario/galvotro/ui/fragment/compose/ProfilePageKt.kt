/*
 * Builds the profile screen in Jetpack Compose, plus the AlertDialog popups it can open.
 * ProfilePage gets a ProfileViewModel through Hilt and collects its uiState as Compose state. It
 * passes that state down into section composables such as ProfileCard, PremiumCard,
 * ProfileAchievementCard and FriendsContainer, and user input goes back to the view model through
 * onInput. Several sections also read App.prefManager and AuthManager.instance directly, so what
 * appears depends on both the view-model state and those shared singletons at the moment of
 * composition or tap. The dialogs inflate XML layouts, fill them from preferences, and close
 * through their OK or cross buttons.
 */
@file:JvmName("ProfilePageKt")

package com.aldario.galvotro.ui.fragment.compose

import analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import app.notifications.AuthManager
import coil.compose.AsyncImage
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivity
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage
import com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage
import com.aldario.galvotro.ui.activity.revision.compose.RevisionPage
import com.aldario.galvotro.ui.activity.user.Achievement.AchievementPage
import com.aldario.galvotro.ui.userList.AllUserPage
import com.aldario.galvotro.ui.fragment.ProfileUiData as ProfileInfo
import analytics.ProfileEvent
import com.aldario.galvotro.ui.profile.ProfileState as ProfileUiState
import com.aldario.galvotro.ui.profile.ProfileInput
import com.aldario.galvotro.ui.profile.onInput
import com.aldario.galvotro.ui.profile.uiState
import com.aldario.galvotro.ui.profile.ProfileViewModel
import com.aldario.galvotro.utils.DailyRewardHelper
import com.aldario.galvotro.utils.user.AccuracyCalculator
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import kotlin.math.ceil
import kotlin.math.floor
import theme.PageBackground

/**
 * These public entry points forward to the private dialog builders, so callers outside this file
 * can open the popups. Each one needs a live Activity, because the dialogs inflate through its
 * layoutInflater.
 */
fun openAccuracyDialog(activity: Activity) = showAccuracyDialog(activity)
fun openSocialIndexDialog(activity: Activity) = showSocialIndexDialog(activity)

/**
 * Draws a dashed rounded rectangle behind the content without changing the content's layout or
 * size. Dash and gap both use dashLength pixels, so 25f gives 25px on and 25px off. The rectangle
 * is inset by strokeWidth on every side: with 2.dp at density 2, it runs from 4px to width minus
 * 4px, and the same applies to height.
 */
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    cornerRadius: Dp,
    color: Color,
    dashLength: Float = 25f,
): Modifier {
    return this.drawBehind {
        // Draws on the underlying canvas with a Paint, so stroke width, colour and the dash
        // PathEffect are set on one object. The Paint is rebuilt on every draw pass.
        val canvas = drawContext.canvas
        val paint = Paint().apply {
            this.strokeWidth = strokeWidth.toPx()
            this.color = color
            style = PaintingStyle.Stroke
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
        }
        // Left and top sit at strokeWidth, right and bottom at size minus strokeWidth, so the
        // inset is equal on all four sides. cornerRadius is used as both the x and the y radius.
        canvas.drawRoundRect(
            strokeWidth.toPx(),
            strokeWidth.toPx(),
            size.width - strokeWidth.toPx(),
            size.height - strokeWidth.toPx(),
            cornerRadius.toPx(),
            cornerRadius.toPx(),
            paint
        )
    }
}

/**
 * Follows baseContext through each ContextWrapper until it meets an Activity. This covers contexts
 * that wrap an Activity, such as themed ones. If the chain ends at a Context that is neither a
 * wrapper nor an Activity, it throws IllegalStateException, so callers must only use it where an
 * Activity is somewhere in the chain.
 */
fun Context.findActivity(): Activity {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * Builds an explicit Intent for the achievement screen without starting it; the caller decides
 * when to launch it. The leaderboard helper below works the same way.
 */
fun createAchievementIntent(context: Context): Intent {
    return Intent(context, AchievementPage::class.java)
}

fun createLeaderBoardIntent(context: Context): Intent {
    return Intent(context, LeaderBoardPage::class.java)
}

/**
 * Builds and shows the daily-reward popup from preference values. dailyRewardDay decides which
 * five days the strip shows and how many are highlighted. isDailyRewardCollected chooses between
 * the "won today" text and the remaining-usage hint, and todayUsageMinutes drives that hint. A new
 * dialog and new views are created on every call.
 */
private fun showDailyRewardDialog(activity: Activity) {
    val builder = AlertDialog.Builder(activity)
    val view = activity.layoutInflater.inflate(R.layout.dialog_daily_reward,null)
    DailyRewardHelper().prepare(activity)

    builder.setView(view)
    val dialog = builder.create()
    // The window background is made transparent so that only the inflated layout's own background
    // shows. window is non-null here because create() has already built the dialog.
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    // Every lookup in this function is force-unwrapped, so each id must exist in
    // dialog_daily_reward or the call throws NullPointerException.
    val cross:ImageView= view.findViewById(R.id.crossTV)!!
    cross.setOnClickListener{ onDailyRewardCrossClicked(dialog,it) }
    // Day containers and their text views
    val firstDayContainer = view.findViewById<LinearLayout>(R.id.firstDayContainer)!!
    val firstDay = view.findViewById<TextView>(R.id.firstDay)!!
    val firstDayAmount = view.findViewById<TextView>(R.id.firstDayAmount)!!

    val secondDayContainer = view.findViewById<LinearLayout>(R.id.secondDayContainer)!!
    val secondDay = view.findViewById<TextView>(R.id.secondDay)!!
    val secondDayAmount = view.findViewById<TextView>(R.id.secondeDayAmount)!!

    val thirdDayContainer = view.findViewById<LinearLayout>(R.id.thirdDayContainer)!!
    val thirdDay = view.findViewById<TextView>(R.id.thirdDay)!!
    val thirdDayAmount = view.findViewById<TextView>(R.id.thirdDayAmount)!!

    val fourthDayContainer = view.findViewById<LinearLayout>(R.id.fourthDayContainer)!!
    val fourthDay = view.findViewById<TextView>(R.id.fourthDay)!!
    val fourthDayAmount = view.findViewById<TextView>(R.id.fourthDayAmount)!!

    val fifthDayContainer = view.findViewById<LinearLayout>(R.id.fifthDayContainer)!!
    val fifthDay = view.findViewById<TextView>(R.id.fifthDay)!!
    val fifthDayAmount = view.findViewById<TextView>(R.id.fifthDayAmount)!!

    val rewardAmountGot = view.findViewById<TextView>(R.id.rewardAmountGot)!!
    val infoTv = view.findViewById<TextView>(R.id.infoTv)!!

    // Below day 3 the strip is fixed to days 1 to 5. From day 3 on, the strip slides so the stored
    // day sits in the middle slot.
    val day = App.prefManager.dailyRewardDay
    if(day < 3) {
        //show dialog text acc to how many days have been passed
        if(App.prefManager.isDailyRewardCollected){
            // Reports the gems for the stored day; for example, day 2 reads "You won 6 gems today!
            // YAY !!".
            rewardAmountGot.text = "You won ${gemsForDay(App.prefManager.dailyRewardDay)} gems today! YAY !!"
        }else{
            rewardAmountGot.text = ""
        }
        // Earlier days get full opacity straight away, while the stored day's container is raised
        // only once the reward is collected. On day 2 with nothing collected, only the first
        // container is raised.
        if(day == 1){
            if(App.prefManager.isDailyRewardCollected){
                firstDayContainer.alpha = 1F
                infoTv.text = "Come back tomorrow for another reward!"
            }else{
                // Rounds the rest of a 5-minute target up to a whole number, then prints it with
                // two decimals using the default locale. For example, 2.3 minutes used gives
                // ceil(2.7) = 3, shown as "3.00".
                val minPending = ceil(5 - App.prefManager.todayUsageMinutes).toFloat()
                val minPendingFormatted = String.format("%02.2f",minPending)
                infoTv.text = "Use $minPendingFormatted min more to get daily bonus"
            }
        } else if(day == 2) {
            firstDayContainer.alpha = 1F
            if(App.prefManager.isDailyRewardCollected){
                secondDayContainer.alpha = 1F
                infoTv.text = "Come back tomorrow for another reward!"
            }else{
                val minPending = ceil(5 - App.prefManager.todayUsageMinutes).toFloat()
                val minPendingFormatted = String.format("%02.2f",minPending)
                infoTv.text = "Use $minPendingFormatted min more to get daily bonus"
            }
        }else if(day == 3) {
            firstDayContainer.alpha = 1F
            secondDayContainer.alpha = 1F
            if(App.prefManager.isDailyRewardCollected){
                thirdDayContainer.alpha = 1F
                infoTv.text = "Come back tomorrow for another reward!"
            }else{
                val minPending = ceil(5 - App.prefManager.todayUsageMinutes).toFloat()
                val minPendingFormatted = String.format("%02.2f",minPending)
                infoTv.text = "Use $minPendingFormatted min more to get daily bonus"
            }
        }

        //Set days accordingly
        firstDay.text = "1"
        secondDay.text = "2"
        thirdDay.text = "3"
        fourthDay.text = "4"
        fifthDay.text = "5"

        //Set gems accordingly
        firstDayAmount.text = "${gemsForDay(1)}"
        // With the first slot, these labels read 5, 6, 9, 12 and 15 gems for days 1 to 5, as
        // computed by gemsForDay.
        secondDayAmount.text = "${gemsForDay(2)}"
        thirdDayAmount.text = "${gemsForDay(3)}"
        fourthDayAmount.text = "${gemsForDay(4)}"
        fifthDayAmount.text = "${gemsForDay(5)}"

    }else{
        //show dialog text acc to how many days have been passed
        if(App.prefManager.isDailyRewardCollected){
            rewardAmountGot.text = "You won ${gemsForDay(App.prefManager.dailyRewardDay)} gems today! YAY !!"
        }else{
            rewardAmountGot.text = ""
        }
        // From day 3 on, the first two slots are always earlier days, so both are always fully
        // opaque. The middle slot is the stored day and lights up once collected.
        firstDayContainer.alpha = 1F
        secondDayContainer.alpha = 1F
        if(App.prefManager.isDailyRewardCollected){
            thirdDayContainer.alpha = 1F
            infoTv.text = "Come back tomorrow for another reward!"
        }else{
            val minPending = ceil(5 - App.prefManager.todayUsageMinutes).toFloat()
            val minPendingFormatted = String.format("%02.2f",minPending)
            infoTv.text = "Use $minPendingFormatted min more to get daily bonus"
        }

        //Set days accordingly
        firstDay.text = "${(App.prefManager.dailyRewardDay-2)}"
        // The window is centred on the stored day: with dailyRewardDay 7 the slots read days 5 to
        // 9 and the gems read 15, 16, 17, 18 and 19. This branch needs a day of at least 3, so the
        // first slot is never below day 1.
        secondDay.text = "${(App.prefManager.dailyRewardDay-1)}"
        thirdDay.text = "${(App.prefManager.dailyRewardDay)}"
        fourthDay.text = "${(App.prefManager.dailyRewardDay+1)}"
        fifthDay.text = "${(App.prefManager.dailyRewardDay+2)}"

        //Set gems accordingly
        firstDayAmount.text = "${gemsForDay(App.prefManager.dailyRewardDay-2)}"
        secondDayAmount.text = "${gemsForDay(App.prefManager.dailyRewardDay-1)}"
        thirdDayAmount.text = "${gemsForDay(App.prefManager.dailyRewardDay)}"
        fourthDayAmount.text = "${gemsForDay(App.prefManager.dailyRewardDay+1)}"
        fifthDayAmount.text = "${gemsForDay(App.prefManager.dailyRewardDay+2)}"
    }

    // OK Button
    view.findViewById<View>(R.id.okBtn)!!.setOnClickListener { onDailyRewardOkClicked(dialog,it) }

    // Button Go to Gem Page
    view.findViewById<View>(R.id.gotoGemPage)!!.setOnClickListener { onGemPageClicked(activity,dialog,it) }
    dialog.show()
}

private fun onDailyRewardOkClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}
/**
 * Launches the gem chart screen with an explicit Intent from the hosting Activity, then dismisses
 * the popup.
 */
private fun onGemPageClicked(ctx: Activity, dialog: AlertDialog, v: View) {
    ctx.startActivity(Intent(ctx, GemChartActivity::class.java))
    dialog.dismiss()
}
private fun onDailyRewardCrossClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}

/**
 * Maps a reward day to a gem amount in tiers. Day 1 gives 5, and days 2 to 5 give day*3 (2 → 6, 5
 * → 15). Days 6 to 10 give 15 plus the days past 5 (8 → 18), and days 11 to 15 give 20 plus the
 * days past 10 (15 → 25). Later days gain one gem per five days: 16 → 25+3−3 = 25, 20 → 26, 30 →
 * 28. Day 0 or below falls into the day*3 tier, so 0 → 0.
 */
private fun gemsForDay(day: Int): Int {
    return when {
        day == 1 -> 5
        day <= 5 -> day * 3
        day <= 10 -> 15 + (day - 5)
        day <= 15 -> 20 + (day - 10)
        else -> (25 + floor(day / 5.0) - 3).toInt()
    }
}

/**
 * Shows the accuracy popup. It logs a profile event, reads the percentage from AccuracyCalculator,
 * writes it into the large text view, and picks one of three messages by band.
 */
private fun showAccuracyDialog(activity: Activity) {
    EventLogger.getInstance().logProfileEvent(ProfileEvent.SOCIAL_INDEX, null)
    val builder = AlertDialog.Builder(activity)
    val view = activity.layoutInflater.inflate(R.layout.dialog_question_accuracy,null)

    builder.setView(view)
    val dialog = builder.create()
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    view.findViewById<View>(R.id.okBtn)!!.setOnClickListener { onAccuracyOkClicked(dialog,it) }
    val cross:ImageView = view.findViewById(R.id.crossTV)!!
    cross.setOnClickListener { onAccuracyCrossClicked(dialog,it) }

    val accuracy = AccuracyCalculator.calculateAccuracy()
    val accuracyTv:TextView = view.findViewById(R.id.textViewAccuracy)!!
    val accuracyDetails:TextView = view.findViewById(R.id.accuracyDetails)!!
    accuracyTv.text="$accuracy%"
    // The bands are below 30, from 30 up to but not including 60, and 60 or more. A value of 45
    // gets the middle message, and exactly 60 gets the top one.
    if(accuracy < 30){
        accuracyDetails.text = "Sorry, You Need to Improve. You have $accuracy% question accuracy."
    }
    else if(accuracy < 60){
        accuracyDetails.text = "Excellent..! you are doing Decent. You have $accuracy% question accuracy."
    }else{
        accuracyDetails.text = "Wow..! you are doing great. You have $accuracy% question accuracy."
    }

    dialog.show()
}

private fun onAccuracyOkClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}
private fun onAccuracyCrossClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}

/**
 * Shows the social-index popup. Unlike the accuracy popup it sets no text, so everything it
 * displays comes from dialog_social_index.
 */
private fun showSocialIndexDialog(activity: Activity) {
    EventLogger.getInstance().logProfileEvent(ProfileEvent.SOCIAL_INDEX, null)
    val builder = AlertDialog.Builder(activity)
    val view = activity.layoutInflater.inflate(R.layout.dialog_social_index,null)

    builder.setView(view)
    val dialog = builder.create()
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    view.findViewById<View>(R.id.okBtn)!!.setOnClickListener{ onSocialIndexOkClicked(dialog,it) }
    val cross:ImageView = view.findViewById(R.id.crossTV)!!
    cross.setOnClickListener { onSocialIndexCrossClicked(dialog,it) }
    dialog.show()
}

private fun onSocialIndexOkClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}
private fun onSocialIndexCrossClicked(dialog: AlertDialog, v: View) {
    dialog.dismiss()
}

/**
 * A stat tile that stacks an icon, a bold value and a muted label, all centred. icon must be a
 * drawable resource id, since it goes straight to painterResource, and value defaults to the text
 * "0".
 */
@Composable
fun OptionMenu(icon: Int, name: String, value: String = "0", modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 8.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFF1E293B),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(35.dp)
            )
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = "$value",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "$name",
                color = Color(0xFF64748B),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Lays out four tiles in a two-column grid, which makes two rows. The context is cast straight to
 * Activity, so composing this under a context that is not itself an Activity throws
 * ClassCastException.
 */
@Composable
fun ProfileAchievementCard(
    state: ProfileUiState
) {
    val activity = LocalContext.current as Activity
    // The fixed 260dp height gives the lazy grid bounded constraints inside the page's vertically
    // scrolled column. Turning off user scrolling keeps its own scrolling from competing with the
    // page.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .height(260.dp)
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(0.dp),
        userScrollEnabled = false
    ) {
        item(content = StreakCardContent(state, activity))
        item(content = AccuracyCardContent(state, activity))
        item(content = GemsCardContent(state, activity))
        item(content = SocialIndexCardContent(activity))
    }
}

/**
 * A titled card with three tappable rows, each receiving its click action as a function value.
 * Badges and Leaderboard get actions built from the context, and Certificate gets one built from
 * the navigation controller.
 */
@Composable
fun AchievementCard(navController: NavHostController) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Achievement",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.size(8.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFF1E293B)
        ) {
            Column {
                val context = LocalContext.current
                AchievementItem(
                    "Badges",
                    route = LaunchIntentAction(context),
                    icon = R.drawable.award__1__1
                )
                AchievementItem(
                    "Certificate",
                    route = NavigateToPopUpAction(navController),
                    icon = R.drawable.ic_certificate_new
                )
                // Only this row passes isLast as true, positionally, so the list ends without a
                // divider.
                AchievementItem(
                    "Leaderboard",
                    true,
                    LaunchSecondIntentAction(context),
                    R.drawable.ic_podium_1
                )
            }
        }
    }
}

/**
 * Calls onResume on each ON_RESUME of the current lifecycle owner. Because lifecycle observers are
 * brought up to the current state when added, it also fires right after registering if the owner
 * is already resumed. The DisposableEffect is keyed on the owner, so it registers again when the
 * owner changes, and the object returned by LifecycleObserverDisposable is what Compose runs when
 * the effect leaves.
 */
@Composable
fun ResumeHandler(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is remembered without keys. It keeps calling the onResume lambda captured on
    // first composition, even if a later recomposition passes a different one.
    val observer = remember {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume()
            }
        }
    }
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}

/**
 * One tappable row: an icon tile, the label and a fixed subtitle. The whole row runs route through
 * noRippleClickable, so taps show no ripple.
 */
@Composable
fun AchievementItem(
    label: String = "Badges",
    isLast: Boolean = false,
    route: () -> Unit,
    icon: Int
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .noRippleClickable { route() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(7.dp),
            backgroundColor = Color(0xFF0F172A)
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 14.dp)
                    .size(30.dp),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        Column {
            Text(
                text = label,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = "Tap to see your all ",
                color = Color(0xFF94A3B8),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.size(12.dp))
            // The last item has no separator below it
            if (!isLast) {
                // The gradient is set as the divider's background and fades from the darker slate
                // at both ends to light grey in the middle.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color(0xFF334155),
                                    Color(0xFFD9D9D9),
                                    Color(0xFFD9D9D9),
                                    Color(0xFF334155)
                                )
                            )
                        ),
                    thickness = 0.5.dp
                )
            }
        }
    }
}

/**
 * A support row with a small red badge, the label, and a pink button card on the right. Tapping
 * that card runs the action built from the context. ProfilePageSingletons supplies the content of
 * both small cards. The 8dp spacer sits outside the card and adds a gap below it in the parent
 * column.
 */
@Composable
fun LiveSupportContainer() {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFF1E293B)
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp),
                backgroundColor = Color(0xFFFC3F3F)
            ) { ProfilePageSingletons.lambda5(currentComposer, 0) }
            Text(text = " Live Support", color = Color.White)
            // The weighted spacer takes all leftover width, which pushes the button card to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            Card(
                modifier = Modifier.clickable(onClick = OpenLiveSupportAction(context)),
                backgroundColor = Color(0xFFFF136F)
            ) { ProfilePageSingletons.lambda6(currentComposer, 0) }
        }
    }
    Spacer(modifier = Modifier.size(8.dp))
}

/**
 * Shows two cards side by side for saved content. Each tap first logs its profile event, then
 * opens the matching page if AuthManager has a current user, or the Login screen if not. The
 * sign-in check runs at tap time, not during composition.
 */
@Composable
fun SavedContainer() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        Text(
            text = "Saved",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            val bookmarksModifier = Modifier.clickable {
                EventLogger.getInstance().logProfileEvent(ProfileEvent.BOOKMARK, null)
                if (AuthManager.instance.currentUser != null) {
                    val intent = Intent(context, RevisionPage::class.java)
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(context, Login::class.java))
                }
            }
            val conceptsModifier = Modifier.clickable {
                EventLogger.getInstance().logProfileEvent(ProfileEvent.MY_CONCEPTS, null)
                if (AuthManager.instance.currentUser != null) {
                    val intent = Intent(context, MyConceptPage::class.java)
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(context, Login::class.java))
                }
            }
            SavedCard("Bookmarks", R.drawable.bookmarks_1, bookmarksModifier)
            SavedCard("My Concepts", R.drawable.my_concepts, conceptsModifier)
        }
    }
}

/**
 * Each card's width is half of the screen width minus 45dp, so a 360dp screen gives (360 − 45) / 2
 * = 157.5dp per card. The 8dp end padding comes inside that width. The caller's modifier comes
 * first, so its click handler covers the whole card.
 */
@Composable
fun SavedCard(name: String, icon: Int, modifier: Modifier) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val cardWidth = configuration.screenWidthDp.dp - 45.dp
    Card(
        modifier = modifier
            .width(cardWidth / 2)
            .padding(end = 8.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFF1E293B)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .size(60.dp)
            )
            Text(
                text = name,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

/**
 * The header card stacks a background image, an edit icon at the top right, and a centred column
 * with the avatar, name, badge name and follower and following counts. profileInfo is read only
 * for the verified badge; photo, gender, premium flag and name come from preferences.
 */
@Composable
fun ProfileCard(
    profileInfo: ProfileInfo?,
    followingCount: Int,
    lastBadgeName: String,
    followersCount: Int
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.Transparent,
        elevation = 4.dp
    ) {
        Image(
            painter = painterResource(R.drawable.profile_card_background),
            contentDescription = "profile card",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.edit_profile),
                contentDescription = "profile card",
                modifier = Modifier
                    .padding(8.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = EditProfileAction(context))
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            val photo = App.getPrefManager().userPhoto
            val gender = App.getPrefManager().gender
            // Picks the fallback avatar: a gender value containing "girl", in any letter case,
            // selects the girl image, and any other value selects the boy image.
            val avatar = if (gender.contains("girl", true)) R.drawable.girl1 else R.drawable.boy1
            Box(
                modifier = Modifier
                    .dashedBorder(2.dp, 50.dp, Color(0xFFF9A641), 12.0f)
                    .padding(8.dp)
            ) {
                // With a stored photo, the image loads asynchronously and shows the fallback
                // avatar while loading; without one, the fallback is drawn directly. Both are
                // clipped to a 90dp circle inside the 8dp padding of the dashed border.
                if (photo != null) {
                    AsyncImage(
                        model = photo,
                        contentDescription = "",
                        modifier = Modifier
                            .size(90.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(avatar),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(avatar),
                        contentDescription = "",
                        modifier = Modifier
                            .size(90.dp)
                            .clip(CircleShape)
                    )
                }
                // Comparing with true means a null premium value hides the crown, which sits over
                // the bottom-right corner of the avatar box.
                if (App.getPrefManager().premium == true) {
                    Image(
                        painter = painterResource(R.drawable.crown_image),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Starts as "Anonymous" and is replaced by the stored name whenever one exists at the
            // time this card composes. The preference itself is not observed here.
            var userName by remember { mutableStateOf("Anonymous") }
            if (App.prefManager.userName != null) {
                userName = App.prefManager.userName
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = userName,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W500
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Because of the safe calls, a missing profile, user or verified flag all hide the
                // badge.
                if (profileInfo?.user?.verified == true) {
                    Image(
                        painter = painterResource(R.drawable.verified),
                        contentDescription = "",
                        modifier = Modifier.size(22.dp)
                    )
                }
            }
            Text(
                text = lastBadgeName ?: "",
                modifier = Modifier.padding(vertical = 2.dp),
                color = Color(0xFF94A3B8),
                style = TextStyle(fontSize = 12.sp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.clickable(onClick = OpenFollowersAction(context)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font padding is switched off with PlatformTextStyle(false), and the number
                    // is shifted up 2dp against the label beside it. The following count below
                    // uses the same settings.
                    Text(
                        text = "$followersCount",
                        modifier = Modifier.offset(y = -2.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            platformStyle = PlatformTextStyle(false)
                        )
                    )
                    Text(text = " Followers", color = Color(0xFF94A3B8))
                }
                Spacer(modifier = Modifier.width(10.dp))
                Divider(
                    modifier = Modifier
                        .height(12.dp)
                        .width(1.dp),
                    color = Color(0xFF64748B)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Row(
                    modifier = Modifier.clickable(onClick = OpenFollowingAction(context)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "$followingCount",
                        modifier = Modifier.offset(y = -2.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            platformStyle = PlatformTextStyle(false)
                        )
                    )
                    Text(text = " Following", color = Color(0xFF94A3B8))
                }
            }
        }
    }
}

/**
 * Draws a rounded track and a gradient fill whose length animates to progress over 1000ms each
 * time progress changes. progress is read as a value from 0 to 100. The canvas takes widthFraction
 * of the available width (85% by default), and the percent label follows it.
 */
@Composable
fun GradientProgressBar(
    showHighlight: Boolean = false,
    height: Dp = 8.dp,
    color: Color = Color.Black.copy(alpha = 0.2f),
    horizontalPadding: Dp = 8.dp,
    colors: List<Color> = listOf(
        Color(0xFFFFCC3E),
        Color(0xFFF79C41),
        Color(0xFFFFCC3E),
        Color(0xFFF79C41)
    ),
    progress: Float = 0f,
    showPercent: Boolean = true,
    widthFraction: Float = 0.85f
) {

    Log.d("TAG", "GradientProgressbar1: $progress")

    // Because this is animated state, the fill starts from the previous target rather than
    // jumping; on first composition it begins at the initial progress.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1000, delayMillis = 0)
    )
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .height(height)
                .padding(horizontal = horizontalPadding)
        ) {
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )
            // progress is a percentage of the full width
            val progressWidth = animatedProgress.value / 100 * size.width
            // With an animated value of 40 on a 300px canvas, the fill ends at 120px. The round
            // cap reaches half the bar height beyond each end, as the track does.
            drawLine(
                brush = Brush.linearGradient(colors, start = Offset(0f, 0f)),
                start = Offset(0f, size.height / 2),
                end = Offset(progressWidth, size.height / 2),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )
            // The highlight line runs a third of the way down and ends 12px short of the fill. It
            // is drawn only when the fill is wider than 12px, so its end never comes before its
            // start.
            if (showHighlight && progressWidth > 12f) {
                drawLine(
                    color = Color(0xFFFCD34D),
                    start = Offset(0f, size.height / 3),
                    end = Offset(progressWidth - 12, size.height / 3),
                    strokeWidth = 8.48f,
                    cap = StrokeCap.Round
                )
            }
        }
        Spacer(modifier = Modifier.width(5.dp))
        if (showPercent) {
            // The label uses the target progress, truncated, not the animated value. So 66.7 reads
            // "66%" at once while the bar is still moving.
            Text(text = "${progress.toInt()}%", color = Color.White)
        }
    }
}

/**
 * A completeness card. addressProgress is a percentage passed to the bar as a float, so 40 fills
 * 40% of the track. The underlined link runs the action built from the context.
 */
@Composable
fun ProfileComplete(addressProgress: Long) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFF271526).compositeOver(Color.Black),
        elevation = 4.dp
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
        }
        val context = LocalContext.current
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(
                text = "Profile Completeness",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
            GradientProgressBar(progress = addressProgress.toFloat())
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "Complete Profile",
                modifier = Modifier.clickable(onClick = EditNameAction(context)),
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline)),
                style = TextStyle(
                    color = Color(0xFFFF136F),
                    fontSize = 14.sp
                )
            )
        }
    }
}

@Composable
fun InviteFriendContainer() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFF1E293B)
    ) { ProfilePageSingletons.lambda8(currentComposer, 0) }
}

/**
 * Renders only when the view-model state says the user is not premium. Premium users get nothing
 * here, not even the padding.
 */
@Composable
fun PremiumCourses(
    state: ProfileUiState
) {
    if (!state.isUserPremium) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.Transparent
        ) { ProfilePageSingletons.premiumSection(currentComposer, 0) }
    }
}

/**
 * Shown only while AuthManager has a current user. The header's "View All" opens AllUserPage with
 * an explicit Intent.
 */
@Composable
fun FriendsContainer(state: ProfileUiState, profileViewModel: ProfileViewModel) {
    val context = LocalContext.current
    if (AuthManager.instance.currentUser != null) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Friends",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "View All",
                    modifier = Modifier.clickable {
                        context.startActivity(Intent(context, AllUserPage::class.java))
                    },
                    color = Color(0xFF94A3B8),
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The horizontal list has one item per entry in state.randomUser. Keys come from
            // FriendIdLookup and content from FriendItemContent. An empty list leaves only the
            // header row and the spacing.
            LazyRow {
                items(
                    state.randomUser.size,
                    key = FriendIdLookup(state),
                    itemContent = FriendItemContent(state, profileViewModel)
                )
            }
        }
    }
}

/**
 * A tile for one user from the friends row. A cross in the corner dispatches an action with the
 * view model, the user and the state. The button below depends on isFollowing: true shows a plain
 * card, while false or null shows a pink clickable card whose action gets the view model, the
 * user, the position pos and the context.
 */
@Composable
fun FriendsCard(
    user: Friend,
    profileViewModel: ProfileViewModel,
    isSelfProfile: Boolean = true,
    pos: Int,
    state: ProfileUiState
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp),
        backgroundColor = Color(0xFF1E293B),
        border = BorderStroke(1.dp, Color(0xFF334155))
    ) {
        Box(modifier = Modifier.width(130.dp)) {
            // The cross appears only when isSelfProfile, which defaults to true. The 130dp box
            // fixes the tile's width.
            if (isSelfProfile) {
                Image(
                    painter = painterResource(R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(12.dp)
                        .size(12.dp)
                        .align(Alignment.TopEnd)
                        .noRippleClickable(DispatchFriendEventAction(profileViewModel, user, state))
                )
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(4.dp))
            // A null photo makes the drawable resource itself the model. Placeholder and error use
            // the same image, so loading and a failed load both show it.
            AsyncImage(
                model = user.photo ?: R.drawable.avater,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.avater),
                error = painterResource(R.drawable.avater),
                contentScale = ContentScale.Crop
            )
            // minLines and maxLines are both 2, so each tile reserves two lines for its name and
            // tiles line up whatever the name length. Longer names end with an ellipsis in the
            // 60dp width.
            Text(
                text = user.name.toString(),
                modifier = Modifier
                    .width(60.dp)
                    .padding(top = 6.dp),
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
            Spacer(modifier = Modifier.size(4.dp))
            Row {
                Image(
                    painter = painterResource(R.drawable.small_diamod),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 2.5.dp)
                        .size(12.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = user.gem.toString(),
                    color = Color(0xFF94A3B8),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Comparing with true treats a null isFollowing as not following, which shows the
            // clickable button.
            if (user.isFollowing == true) {
                Card(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 6.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = Color(0xFF0F172A),
                    elevation = 0.dp
                ) { ProfilePageSingletons.lambda9(currentComposer, 0) }
            } else {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .clickable(onClick = DispatchFriendCheckAction(profileViewModel, user, pos, context)),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = Color(0xFFFF136F),
                    elevation = 4.dp
                ) { ProfilePageSingletons.followButton(currentComposer, 0) }
            }
        }
    }
}

/**
 * Renders only when state.isUserPremium is false. The log line reads the preference flag instead,
 * so the two values can differ.
 */
@Composable
fun PremiumCard(
    state: ProfileUiState
) {
    Log.d("TAG", "ProfileCard: ${App.getPrefManager().premium} ")
    if (!state.isUserPremium) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp)
        ) { ProfilePageSingletons.upgradeCard(currentComposer, 0) }
    }
}

/**
 * The root screen. The view model comes from Hilt, scoped to the current ViewModelStoreOwner, and
 * uiState is collected as Compose state, so each new value recomposes the sections below. Sections
 * are laid out top to bottom in one scrolled column.
 */
@Composable
fun ProfilePage(navController: NavHostController) {
    val context = LocalContext.current
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val state by profileViewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Sends ConfirmRemove on each resume, including each return from the screens this page
    // launches.
    ResumeHandler {
        profileViewModel.onInput(ProfileInput.ConfirmRemove.instance)
    }
    // verticalScroll makes the whole column scroll. This is why the grid above uses a fixed height
    // and the friends list scrolls horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(PageBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Profile",
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontSize = 18.sp
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            Card(backgroundColor = Color(0xFF1E293B)) {
                Row(
                    modifier = Modifier
                        .padding(6.dp)
                        .clickable(onClick = OpenSettingsAction(context))
                ) {
                    Image(
                        painter = painterResource(R.drawable.gear_icon),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = "Settings ",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFF1E293B)
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A missing stats object or badge name becomes an empty string, so the card always
        // receives text.
        ProfileCard(
            state.profileData,
            state.followingCount,
            state.profileStats?.lastBadgeName ?: "",
            state.followerCount
        )
        PremiumCard(state)
        // The completeness card appears only while the percentage is below 100 and someone is
        // signed in. A missing profile or percentCount hides it, so 99 shows the card and 100
        // hides it.
        state.profileData?.percentCount?.let {
            if (it.toInt() < 100 && AuthManager.instance.currentUser != null) {
                ProfileComplete(it)
            }
        }
        ProfileAchievementCard(state)
        LiveSupportContainer()
        AchievementCard(navController)
        SavedContainer()
        FriendsContainer(state, profileViewModel)
        InviteFriendContainer()
        PremiumCourses(state)
        // Leaves 80dp of empty scroll space after the last section.
        Spacer(modifier = Modifier.size(80.dp))
    }
}

/**
 * A public wrapper, like openAccuracyDialog, for the private daily-reward builder; it needs a live
 * Activity for the same reason.
 */
fun openDailyRewardDialog(activity: Activity) = showDailyRewardDialog(activity)
