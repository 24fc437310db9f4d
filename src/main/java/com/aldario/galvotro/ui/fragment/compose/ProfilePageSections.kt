/*
 * Stateless building blocks for the profile page. Each function draws one card or label and takes
 * its clicks and button faces from the caller, so the page decides what each button does and
 * shows. Only InviteFriends acts by itself: it starts a share chooser from the composition's
 * context. The JvmName fixes the class name Java sees.
 */
@file:JvmName("ProfilePageSections")

package com.aldario.galvotro.ui.fragment.compose

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.R

// The contents of the profile page's cards, which the page's lambda singletons (ProfilePageSingletons)
// draw: the live-support dot and "Go" button, the invite card, the follow labels and the two premium
// cards.

/** The red "live" dot of the live-support card. */
@Composable
fun RadioIcon() {
    // padding comes before size, so the dot stays 8 dp and the padding adds around it, 16 dp in
    // all.
    Image(painterResource(R.drawable.radio_1), "", Modifier.padding(4.dp).size(8.dp))
}

/** The live-support card's button face: " Go " and an arrow. */
@Composable
fun GoButton() {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spaces around Go are part of the label and widen the button face.
        Text(" Go ", color = Color.White)
        Image(painterResource(R.drawable.arrow), "")
    }
}

/** A centred white label of a friend card or button. */
@Composable
fun CardLabel(text: String, modifier: Modifier, fontSize: Int) {
    // fontSize is a plain Int so that Java callers need no TextUnit; 14 becomes 14.sp.
    Text(text, modifier, Color.White, fontSize.sp, textAlign = TextAlign.Center)
}

/** A white label inside a button. */
@Composable
fun ButtonLabel(text: String) {
    Text(text, color = Color.White, fontSize = 16.sp)
}

/**
 * The invite card: a dashed box with the people picture, the title and line, and a button that
 * shares the store link.
 */
@Composable
fun InviteFriends(inviteButtonContent: @Composable () -> Unit) {
    // Read during composition; the click lambda below uses it later to start the chooser.
    val context = LocalContext.current
    // The dashed border is drawn before the 8 dp padding, so the padding sits inside the border.
    Row(
        modifier = Modifier.dashedBorder(1.dp, 8.dp, Color(0xFF64748B)).padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(4.dp))
        Image(painterResource(R.drawable.people), "", Modifier.padding(horizontal = 8.dp, vertical = 12.dp).size(66.dp))
        Spacer(Modifier.size(8.dp))
        Column(Modifier.padding(horizontal = 18.dp, vertical = 8.dp), horizontalAlignment = Alignment.Start) {
            Text("Invite Friends", style = TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium))
            Text("Learn coding with your friends", Modifier.padding(end = 12.dp), Color(0xFF94A3B8), 14.sp)
            // The caller supplies the button's face; this card adds the fill, rounded corners,
            // elevation and the share click.
            Card(
                modifier = Modifier.padding(top = 8.dp).clickable {
                    val shareAppMessage = "https://play.google.com/store/apps/details?id=com.aldario.galvotro"
                    // A plain-text ACTION_SEND with the invite sentence followed by the link,
                    // which any sharing app can accept.
                    val sendIntent = Intent().setAction(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, "Install & Learn With Fun $shareAppMessage")
                        .setType("text/plain")
                    // Wrapping the send in a chooser makes the system list the sharing apps each
                    // time; the null title leaves the system's own heading.
                    context.startActivity(Intent.createChooser(sendIntent, null))
                },
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Color(0xFFFF136F),
                elevation = 4.dp,
                content = inviteButtonContent
            )
        }
    }
}

/** The upgrade card of a free user: a gradient box with the title, the line and the "Try Pro" button. */
@Composable
fun UpgradeCard(onTryPro: () -> Unit, tryProButton: @Composable RowScope.() -> Unit) {
    // The gradient runs left to right across the full width between the two given colors.
    Box(
        Modifier.fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(Color(0xFFFFCC3E), Color(0xFFF79C41))))
    ) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                Text("Upgrade to Premium", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text("Get more premium courses", color = Color(0xFF1E293B), fontSize = 13.sp)
            }
            // The weighted Spacer takes all spare width, pushing the Try Pro button to the row's
            // end.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = onTryPro,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF2D7D46), contentColor = Color.White),
                content = tryProButton
            )
        }
    }
}

/** The premium courses card: the background picture, the astronaut and the "Upgrade to Pro" button. */
@Composable
fun PremiumSection(onUpgrade: () -> Unit, upgradeProButton: @Composable RowScope.() -> Unit) {
    // This Image and the Box below are emitted as siblings with no container of their own. Whether
    // the text sits over the picture depends on the caller's layout; in a Column they would stack
    // one under the other.
    Image(
        painterResource(R.drawable.premium_course_bg), "profile card",
        Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop
    )
    Box(Modifier.fillMaxWidth().height(180.dp)) {
        // The astronaut is 110 dp wide at the right edge; ContentScale.Crop fills that width and
        // trims what overflows.
        Image(
            painterResource(R.drawable.ballon_astronut), "",
            Modifier.align(Alignment.CenterEnd).width(110.dp).padding(top = 4.dp), contentScale = ContentScale.Crop
        )
        // The text and button sit at the left, centred vertically in the 180 dp box beside the
        // astronaut.
        Column(Modifier.align(Alignment.CenterStart).padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text("Unlock Premium Courses", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("Get ready to know more\nAnd get more premium courses", color = Color(0xFF94A3B8), fontSize = 13.sp, fontWeight = FontWeight.Normal)
            Button(
                onClick = onUpgrade,
                modifier = Modifier.padding(top = 8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF2D7D46), contentColor = Color.White),
                content = upgradeProButton
            )
        }
    }
}
