/*
 * Draws the two share images in Compose: a badge card and a rank card. Each card stacks text,
 * pictures and a gem strip on a fixed square background. Every size is given in pixels and
 * converted through the current density, so a card has the same pixel size on every screen.
 * rankText and periodText build the wording of the rank card's headline.
 */
@file:JvmName("ShareCards")

package app.ui.capture

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.theme.AppTypography
import coil.compose.AsyncImagePainter
import com.aldario.galvotro.App
import com.aldario.galvotro.R

// The two share cards of ShareTemplates, drawn in pixel sizes (through the density) so that the
// captured bitmap has the same proportions on every screen.

private val highlight = Color(0xFFFFA425)
/**
 * Gradient behind the badge card's gem strip; the rank card builds its own vertical gradient
 * instead.
 */
private val gemStrip = Brush.horizontalGradient(listOf(Color(0xFF6A4DFB), Color(0xFF5A3FDD)))

/** The badge card: logo, "Hey, I just became a <name>", the badge in a circle, the text, the gems. */
@Composable
fun ShareBadgeCard(name: String = "Programming Hero", iconRes: Int = R.drawable.logo, gems: Int = 0, description: String? = null) {
    // The density converts pixel numbers: at density 2.0, 482.toDp() is 241 dp, which draws 482
    // pixels.
    val px = LocalDensity.current
    val templateSize = with(px) { 482.toDp() }
    // Int.toSp divides by the font scale as well as the density, so text keeps its pixel size even
    // when the user enlarges system fonts.
    val textSize = with(px) { 20.toSp() }
    val smallText = with(px) { 16.toSp() }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(templateSize), contentAlignment = Alignment.Center) {
            // FillBounds stretches the background to the full square, whatever the drawable's own
            // aspect ratio.
            Image(painterResource(R.drawable.badge_share_bg), "", Modifier.size(templateSize), contentScale = ContentScale.FillBounds)
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Header row with the logo and the app name, moved down by its top padding.
                Row(
                    Modifier.fillMaxWidth().height(with(px) { 36.toDp() }).padding(top = with(px) { 8.toDp() }),
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(R.drawable.logo), "Programming Hero Logo")
                    Text("Programming Hero", color = Color.White, fontSize = with(px) { 12.toSp() }, fontFamily = AppTypography.getFontFamily())
                }
                Text(
                    buildAnnotatedString {
                        // The line break puts the highlighted name on a line of its own.
                        append("Hey, I just became a \n")
                        withStyle(SpanStyle(color = highlight)) { append(name) }
                    },
                    Modifier.padding(top = with(px) { 28.toDp() }), color = Color.White, fontSize = textSize,
                    fontWeight = FontWeight.W600, fontFamily = AppTypography.getFontFamily(), textAlign = TextAlign.Center
                )
                // White circle behind the badge; the circle shape clips the badge image to it.
                Surface(
                    Modifier.padding(top = with(px) { 58.toDp() }).size(with(px) { 128.toDp() }), shape = CircleShape, color = Color.White
                ) {
                    Image(painterResource(iconRes), "", Modifier.fillMaxSize())
                }
                // Without a description, the name is repeated here.
                Text(
                    description ?: name, Modifier.padding(top = with(px) { 28.toDp() }), color = Color.White, fontSize = textSize,
                    fontWeight = FontWeight.W600, fontFamily = AppTypography.getFontFamily()
                )
                // The gem strip has a fixed width and height, so the label, the icon and the count
                // must fit inside it.
                Row(
                    Modifier.padding(with(px) { 16.toDp() }).width(with(px) { 189.toDp() }).height(with(px) { 38.toDp() })
                        .background(gemStrip, RoundedCornerShape(with(px) { 3.toDp() })),
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Earned Gem: ", color = Color.White, fontSize = smallText, fontFamily = AppTypography.getFontFamily())
                    Image(painterResource(R.drawable.ic_diamond), "Gem Icon", Modifier.size(with(px) { 15.toDp() }))
                    Text(gems.toString(), Modifier.padding(start = with(px) { 8.toDp() }), color = Color.White, fontSize = smallText, fontWeight = FontWeight.W700)
                }
            }
        }
    }
}

/** The rank card: "Just achieved <rank> place on <period> leaderboard", the picture, the rank, the name, the gems. */
@Composable
fun ShareRankCard(
    avatarRes: Int = R.drawable.boy1, points: Int = 0, rank: Int = -1, timePeriod: String? = "weekly", userName: String? = null,
    avatarImageModel: AsyncImagePainter? = null,
) {
    val px = LocalDensity.current
    // The rank card's square is larger, and every size below is on the same pixel grid.
    val templateSize = with(px) { 1000.toDp() }
    val large = with(px) { 50.toSp() }
    val medium = with(px) { 36.toSp() }
    // One size shared by both picture branches, so the stored bitmap and the avatar drawable take
    // the same space.
    val picture = Modifier.width(with(px) { 270.toDp() }).height(with(px) { 265.toDp() })
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(templateSize), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.rank_share_template), "", Modifier.size(templateSize), contentScale = ContentScale.FillBounds)
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    buildAnnotatedString {
                        append("Just achieved ")
                        withStyle(SpanStyle(color = highlight)) { append(rankText(rank)) }
                        // Example: rank 2 with "monthly" reads "Just achieved 2nd place", then "on
                        // this month's leaderboard" on the next line.
                        append(" place" + "\non " + periodText(timePeriod) + " leaderboard")
                    },
                    Modifier.padding(top = with(px) { 166.toDp() }), color = Color.Black, fontSize = large,
                    fontWeight = FontWeight.W600, fontFamily = AppTypography.getFontFamily(), textAlign = TextAlign.Center
                )
                // BottomCenter places the rank badge over the lower part of the picture.
                Box(Modifier.padding(top = with(px) { 82.toDp() }), contentAlignment = Alignment.BottomCenter) {
                    // A stored profile bitmap is used instead of avatarRes; it is read from
                    // App.prefManager on each composition.
                    val profilePicture = App.prefManager.profileBitmap
                    if (profilePicture != null) {
                        Image(profilePicture.asImageBitmap(), "", picture)
                    } else {
                        Image(painterResource(avatarRes), "", picture)
                    }
                    Box(Modifier.size(with(px) { 101.toDp() }), contentAlignment = Alignment.Center) {
                        Image(painterResource(R.drawable.round_rank_shape), null, Modifier.fillMaxSize())
                        // The badge shows the raw number, not the text from rankText.
                        Text(rank.toString(), color = Color.White, fontSize = medium, fontWeight = FontWeight.W600, fontFamily = AppTypography.getFontFamily(), textAlign = TextAlign.Center)
                    }
                }
                // A null user name is shown as Anonymous.
                Text(
                    userName ?: "Anonymous", Modifier.padding(top = with(px) { 28.toDp() }), color = Color.Black, fontSize = large,
                    fontWeight = FontWeight.W600, fontFamily = AppTypography.getFontFamily()
                )
                // Unlike the badge card's strip, this strip takes its width from its content, and
                // the texts carry the side padding.
                Row(
                    Modifier.padding(with(px) { 22.toDp() }).height(with(px) { 78.toDp() })
                        .background(Brush.verticalGradient(listOf(Color(0xFF6A4DFB), Color(0xFF5A3FDD))), RoundedCornerShape(with(px) { 6.toDp() })),
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Earned Gem: ", Modifier.padding(start = with(px) { 28.toDp() }), color = Color.White, fontSize = medium, fontWeight = FontWeight.W700, fontFamily = AppTypography.getFontFamily())
                    Image(painterResource(R.drawable.ic_diamond), "", Modifier.width(with(px) { 36.toDp() }).height(with(px) { 43.toDp() }))
                    Text(points.toString(), Modifier.padding(start = with(px) { 8.toDp() }, end = with(px) { 28.toDp() }), color = Color.White, fontSize = medium, fontWeight = FontWeight.W700)
                }
            }
        }
    }
}

/** 1st, 2nd, 3rd, then Nth; "0" for no rank (-1 or 0). */
fun rankText(rank: Int): String = when (rank) {
    -1, 0 -> "0"
    // Only 1, 2 and 3 have their own suffix; every other rank reaches the else, so 12 gives
    // "12th".
    1 -> "1st"
    2 -> "2nd"
    3 -> "3rd"
    else -> "${rank}th"
}

/** "this month's", "lifetime", or "this week's" for weekly and anything else. */
fun periodText(timePeriod: String?): String = when (timePeriod) {
    "monthly" -> "this month's"
    "lifetime" -> "lifetime"
    else -> "this week's"
}
