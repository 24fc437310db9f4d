/*
 * Draws the home list's dark top bar as one composable row, reading PRO status from
 * App.prefManager and handing the view model to the badge and the unread check. Invoking the class
 * calls the private renderer. The logo sits at the left, and a spacer pushes the badge, the
 * optional upgrade pill and the notification icon to the right. Tapping the icon opens the
 * notifications screen.
 */
package com.aldario.galvotro.ui.home

import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.notification.UserNotificationActivity

/** Header row for the home list: logo, badge, upgrade button and notification control. */
class HomeHeaderItem(private val model: CourseViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        renderHeader(item)
    }

    @Composable
    private fun renderHeader(item: LazyItemScope) {
        Row(
            modifier = Modifier
                .background(Color(0xFF0F172A))
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ph_logo),
                contentDescription = "",
                modifier = Modifier
                    .height(30.dp)
                    .width(35.dp)
            )

            // Weight 1f takes all the width left after the fixed-size children, so everything
            // after it is pushed to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Shared horizontal gap for the badge and upgrade surfaces, giving each 8dp on both
            // sides.
            val padding = 8.dp
            Surface(
                modifier = Modifier.padding(horizontal = padding),
                shape = RoundedCornerShape(20.dp)
            ) {
                // The badge content is built from the view model and invoked at once inside the
                // rounded surface.
                RoundedBadgeContent(model)()
            }

            // Read once in composable scope and reused by both the upgrade button content and the
            // notification click handler.
            val context = LocalContext.current
            // Upgrade button only for non-PRO users
            if (!App.prefManager.isPRO()) {
                Surface(
                    modifier = Modifier.padding(horizontal = padding),
                    shape = RoundedCornerShape(20.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .background(Brush.linearGradient(listOf(Color(0xFFFFD6AE), Color(0xFFFF9EA7))))
                    ) {
                        // The gradient shows only where this surface's padding leaves it
                        // uncovered: a thin 1 to 1.5dp rim on the top and sides and a 4dp band at
                        // the bottom.
                        Surface(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
                            shape = RoundedCornerShape(20.dp)
                        ) {
                            UpgradeButtonContent(context)()
                        }
                    }
                }
            }

            // Unread state is read once and kept for this composition
            val hasUnreadNotification = remember { model.hasUnreadState.value }
            // When the remembered flag is true the alert icon is shown; otherwise the plain one
            // is.
            val notificationImage =
                if (hasUnreadNotification) R.drawable.notification_alert_new else R.drawable.notification_new
            Image(
                painter = painterResource(notificationImage),
                contentDescription = "",
                modifier = Modifier.noRippleClickable {
                    // Builds an explicit intent from the captured context, so each tap asks to
                    // start UserNotificationActivity.
                    context.startActivity(Intent(context, UserNotificationActivity::class.java))
                }
            )
        }
    }
}
