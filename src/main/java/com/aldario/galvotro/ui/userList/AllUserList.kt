/*
 * Shows a two-column grid of users with a back bar and loads more users when the grid is scrolled
 * to its end. AllUser reads the users list and the loading flag from ProfileViewModel, and it asks
 * for the next page by passing the id of the last loaded user. Each grid cell is produced by
 * FriendGridItemContent, and FriendsCard draws one user's card. On that card, the optional cross
 * and the Follow button act through the action objects that are built with the view model and the
 * user.
 */
package com.aldario.galvotro.ui.userList

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel
import theme.ScreenBackground

@Composable
fun AllUser(viewModel: ProfileViewModel) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The composition's context has to be an Activity, because the cast throws otherwise;
            // finishing that Activity is how the back button leaves the screen.
            val activity = LocalContext.current as Activity
            Image(
                painter = painterResource(id = R.drawable.backbtn),
                contentDescription = "",
                modifier = Modifier
                    .height(15.4.dp)
                    .width(18.dp)
                    .clickable { activity.finish() }
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = "Users",
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFF1E293B)
        )
        Spacer(modifier = Modifier.size(8.dp))

        // allUsers is read through a State delegate, so any change to the list recomposes this
        // screen and the grid.
        val users by remember { viewModel.allUsers }
        val gridState = rememberLazyGridState()
        // derivedStateOf makes this boolean change only when the bottom condition itself flips,
        // rather than on every scroll frame.
        val isAtBottom by remember {
            derivedStateOf {
                val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
                // totalItemsCount includes the trailing spacer item, so with 10 users there are 11
                // items and this is true once index 10, the spacer, is visible. With no users the
                // spacer is item 0 and is visible at once, which is why the check below also
                // requires a non-empty list.
                lastVisible != null && lastVisible.index == gridState.layoutInfo.totalItemsCount - 1
            }
        }

        // Load the next page once the last grid item is visible
        if (isAtBottom && !viewModel.loading.value && users.isNotEmpty()) {
            Log.d("TAG", "AllUser: " + users.last().name)
            Log.d("TAG", "AllUser: " + users.last().id)
            // This call runs during composition, so it repeats on every recomposition while the
            // condition holds. The loading check is the only guard against repeated calls shown
            // here. The last user's id, turned into a string, marks where the next page starts.
            viewModel.loadUsersPaginated(users.last().id.toString())
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val friends = users
            // Each friend gets its own key and content type, so item state stays with its friend
            // when pages are added. Each cell receives the same list and view model.
            items(
                count = friends.size,
                key = IndexedItemMapper(FriendKeyMapper, friends),
                contentType = ItemAccessStub(friends),
                itemContent = FriendGridItemContent(friends, viewModel)
            )
            // This extra final item adds bottom padding and is also the item the bottom check sees
            // as last.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Draws one user's card, showing the avatar, the name, the gem count and a follow state.
 * friendsFlag decides whether the top-right cross appears, and both it and position are passed on
 * to the Follow click action.
 */
@Composable
fun FriendsCard(
    user: Friend,
    profileViewModel: ProfileViewModel,
    friendsFlag: Boolean = true,
    position: Int
) {
    val context = LocalContext.current
    Card(
        backgroundColor = Color(0xFF1E293B),
        border = BorderStroke(1.dp, Color(0xFF334155)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
    ) {
        // The Card stacks its children, so this fixed-width box lies over the column below it and
        // puts the cross in the card's top-right corner.
        Box(modifier = Modifier.width(130.dp)) {
            if (friendsFlag) {
                Image(
                    painter = painterResource(id = R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(12.dp)
                        .size(12.dp)
                        .align(Alignment.TopEnd)
                        .noRippleClickable(FriendSelectAction(profileViewModel, user))
                )
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(4.dp))
            // A null photo falls back to the drawable resource. The placeholder and error painters
            // show the same avatar while an image URL loads or after it fails.
            AsyncImage(
                model = user.photo ?: R.drawable.avater,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                error = painterResource(id = R.drawable.avater),
                placeholder = painterResource(id = R.drawable.avater)
            )
            Text(
                text = user.name.toString(),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = Color.White,
                modifier = Modifier
                    .width(60.dp)
                    .padding(top = 6.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.size(4.dp))
            Row(modifier = Modifier) {
                Image(
                    painter = painterResource(id = R.drawable.small_diamod),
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
                    fontWeight = FontWeight.Medium
                )
            }
            // Comparing with true treats a null isFollowing the same as false, so the user sees
            // the clickable Follow button.
            if (user.isFollowing == true) {
                Card(
                    shape = RoundedCornerShape(5.dp),
                    elevation = 0.dp,
                    backgroundColor = Color(0xFF0F172A),
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = "Following",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Only this branch can be clicked; the Following label has no action, so a
                // followed user cannot be acted on from this card.
                Card(
                    shape = RoundedCornerShape(5.dp),
                    elevation = 4.dp,
                    backgroundColor = Color(0xFFFF136F),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .clickable(
                            onClick = LoginGatedFriendAction(
                                profileViewModel,
                                user,
                                friendsFlag,
                                position,
                                context
                            )
                        )
                ) {
                    Text(
                        text = "Follow",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
