/*
 * Shows the replies to a post as a RecyclerView list, where each row displays a reply's text,
 * author, age and like count, plus a nested list of that reply's own replies. The adapter diffs
 * incoming lists with ReplyDiffCallback and gives each row a holder. The holder sets up all click
 * handling once, in its constructor, and afterwards bind only refreshes data. Each holder keeps
 * the reply it last bound, a local liked flag and whether its nested replies are expanded, and
 * every click handler reads that state. Deletes and likes go to the shared PostDetailsViewModel;
 * taps on the date and edit views go back to the caller through a four-argument callback.
 */
package app.forum.replies;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.PostReply;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel;

import app.forum.binding.CommentItemBinding;
import app.notifications.AuthManager;
import app.notifications.NetworkUtils;
import app.notifications.PostActionUtils;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import resources.ActionIds;
import resources.ImageDefaults;
import resources.MenuResources;

/**
 * There is one row per PostReply. isOwner and post are shared by every row, and the holder, being
 * an inner class, reads them from this adapter.
 */
public final class PostReplyAdapter extends ListAdapter<PostReply, PostReplyAdapter.PostReplyViewHolder> {
    private final PostDetailsViewModel viewModel;
    /**
     * True when the viewer owns the post; it makes the menu icon visible and lets delete act on
     * replies by other users.
     */
    private final boolean isOwner;
    /**
     * Passed unchanged with each like request so the view model gets the post the reply belongs
     * to.
     */
    private final Post post;
    /**
     * Caller callback that receives the tapped reply plus three flags; each tap kind wired in the
     * holder sets exactly one flag true.
     */
    private final Function4<PostReply, Boolean, Boolean, Boolean, Unit> replyClickListener;

    public PostReplyAdapter(final PostDetailsViewModel postDetailsViewModel,
                            final boolean isOwner,
                            final Post post,
                            final Function4<? super PostReply, ? super Boolean, ? super Boolean, ? super Boolean, Unit> onClick) {
        // ReplyDiffCallback compares the old and new lists given to submitList to decide which
        // rows changed.
        super(ReplyDiffCallback.INSTANCE);
        this.viewModel = postDetailsViewModel;
        this.isOwner = isOwner;
        this.post = post;
        // The cast only drops the wildcards; type arguments are erased at runtime, so the same
        // function object is stored.
        this.replyClickListener = (Function4<PostReply, Boolean, Boolean, Boolean, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@NonNull PostReplyViewHolder holder, int position) {
        // getItem reads the list most recently submitted; bind must replace all row data because
        // holders are reused across positions.
        PostReply postReply = getItem(position);
        holder.bind(postReply);
    }

    @NonNull
    @Override
    public PostReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        final var inflated = CommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PostReplyViewHolder(inflated, viewModel, replyClickListener);
    }

    public final class PostReplyViewHolder extends RecyclerView.ViewHolder {
        private final CommentItemBinding binding;
        /**
         * Local copy of the like state, flipped on each heart tap so the row changes before the
         * server answers; bind resets it from the reply.
         */
        private boolean liked;
        private final PostDetailsViewModel viewModel;
        /**
         * Null until the first bind; every click handler checks it and returns early while it is
         * null.
         */
        @Nullable private PostReply reply;
        /**
         * Set by the show-more button and not cleared in bind, so it stays with this holder when
         * the holder is reused for another reply.
         */
        private boolean repliesExpanded;
        private ReplyListAdapter repliesAdapter;
        /**
         * Time of the last accepted menu tap, or null before the first one.
         */
        private Long lastMenuClickTime;

        public PostReplyViewHolder(final CommentItemBinding itemBinding,
                                   final PostDetailsViewModel postDetailsViewModel,
                                   final Function4<? super PostReply, ? super Boolean, ? super Boolean, ? super Boolean, Unit> onClick) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.viewModel = postDetailsViewModel;

            // Mention taps with an empty person id are ignored; the others go through openProfile,
            // which also filters out the fixed account and the viewer's own id.
            itemBinding.mentionText.setOnMentionClickListener(new SocialMentionTextView.OnMentionClickListener() {
                @Override
                public void onMentionClick(@NonNull final String personId, @NonNull final String text) {
                    if (personId.length() > 0) {
                        openProfile(itemBinding.getRoot().getContext(), personId);
                    }
                }
            });

            // The author name and the avatar both open the author's profile through
            // PostActionUtils rather than through the local openProfile.
            itemBinding.countText.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply != null) {
                    PostActionUtils.openProfile(view, postReply.getUid());
                }
            });

            itemBinding.imageViewProfilePic.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply != null) {
                    PostActionUtils.openProfile(view, postReply.getUid());
                }
            });

            itemBinding.actionIcon.setOnClickListener(view -> {
                if (lastMenuClickTime != null) {
                    // Taps within 300 ms of the last accepted one are dropped. For example, if a
                    // tap is accepted at 1000 ms, a tap at 1200 ms gives 200 < 300 and is ignored,
                    // while one at 1350 ms opens a menu. A dropped tap does not move the
                    // timestamp.
                    if (System.currentTimeMillis() - lastMenuClickTime < 300) return;
                }
                lastMenuClickTime = System.currentTimeMillis();
                PostReply postReply = reply;
                if (postReply == null) return;
                PopupMenu menu = new PopupMenu(binding.getRoot().getContext(), view);
                menu.getMenuInflater().inflate(MenuResources.REPLY_MENU, menu.getMenu());
                menu.setOnMenuItemClickListener(item -> {
                    // The sign-in check runs when a menu item is chosen, so an item tapped after
                    // signing out only shows a toast.
                    FirebaseUser user = AuthManager.instance.getCurrentUser();
                    String currentUserId = user != null ? user.getUid() : null;
                    if (currentUserId == null) {
                        Toast.makeText(view.getContext().getApplicationContext(), "Login required", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (item.getItemId() == ActionIds.DELETE) {
                        if (!NetworkUtils.isNetworkAvailable(binding.getRoot().getContext().getApplicationContext())) {
                            Toast.makeText(view.getContext().getApplicationContext(), "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        // Delete goes ahead for the reply's author, or otherwise only when the
                        // viewer owns the post. In both branches both ids must be non-null, or
                        // nothing is sent.
                        if (Intrinsics.areEqual(postReply.getUid(), currentUserId)) {
                            if (postReply.getFrmId() != null && postReply.getModelId() != null) {
                                Timber.e("comment => " + postReply.getFrmId());
                                // Both ids are converted with String.valueOf, and the reply's uid
                                // is passed along with them.
                                viewModel.deleteComment(String.valueOf(postReply.getFrmId()), String.valueOf(postReply.getModelId()), postReply.getUid());
                            }
                        } else {
                            // check if the user is the owner of the post to delete
                            if (PostReplyAdapter.this.isOwner && postReply.getFrmId() != null && postReply.getModelId() != null) {
                                Timber.e("comment => " + postReply.getFrmId());
                                viewModel.deleteComment(String.valueOf(postReply.getFrmId()), String.valueOf(postReply.getModelId()), postReply.getUid());
                            }
                        }
                    }
                    // Returning true marks every item click as handled, including clicks that did
                    // nothing.
                    return true;
                });
                menu.show();
            });

            itemBinding.dateText.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply != null) {
                    // The first flag marks a date tap; the edit button below sets the third flag
                    // instead.
                    onClick.invoke(postReply, true, false, false);
                }
            });

            itemBinding.commentEdit.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply != null) {
                    onClick.invoke(postReply, false, false, true);
                }
            });

            itemBinding.replyHeart.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply == null) return;

                FirebaseUser currentUser = AuthManager.instance.getCurrentUser();
                String loginCurrentUserId = currentUser != null ? currentUser.getUid() : null;
                if (loginCurrentUserId != null) {
                    // While offline, a tap leaves the heart, its count and liked untouched.
                    if (!NetworkUtils.isNetworkAvailable(view.getContext().getApplicationContext())) {
                        Toast.makeText(view.getContext().getApplicationContext(), "No Internet Connection. Please check your internet connection or try again later", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The heart is flipped and its shown count is adjusted through PostActionUtils
                    // before the request is sent, and liked records the new state for the next
                    // tap.
                    if (liked) {
                        itemBinding.replyHeart.setChecked(false);
                        PostActionUtils.decrementCount(itemBinding.replyHeart);
                        liked = false;
                    } else {
                        itemBinding.replyHeart.setChecked(true);
                        PostActionUtils.incrementCount(itemBinding.replyHeart);
                        liked = true;
                    }

                    if (postReply.getFrmId() != null && postReply.getModelId() != null) {
                        // isChecked now holds the new state, so it tells the view model whether
                        // this is a like or an unlike. The author's email is sent, or null when
                        // the reply has no user. No request is made unless both ids are present.
                        viewModel.commentLikeUnlike(String.valueOf(postReply.getFrmId()),
                                String.valueOf(postReply.getModelId()),
                                loginCurrentUserId,
                                itemBinding.replyHeart.isChecked(),
                                post, postReply.getUser() != null ? postReply.getUser().getEmail() : null);
                    }
                } else {
                    Context context = view.getContext();
                    // Signed-out users are sent to the login screen and shown a toast saying why.
                    launchLogin(context);
                    Toast.makeText(view.getContext().getApplicationContext(), "Please login to like a post", Toast.LENGTH_SHORT).show();
                }
            });
            // Runs once per holder, since the heart's drawable does not depend on which reply is
            // bound.
            PostActionUtils.setCheckBoxDrawable(itemBinding.replyHeart);

            // One nested adapter per holder, created once and given new lists in bind, so the
            // holder keeps the same adapter when it is reused.
            repliesAdapter = new ReplyListAdapter(postDetailsViewModel);
            itemBinding.commentReplies.setAdapter(repliesAdapter);

            itemBinding.showMoreReplies.setOnClickListener(view -> {
                PostReply postReply = reply;
                if (postReply == null) return;
                ReplyListAdapter adapter = repliesAdapter;
                if (adapter != null) {
                    // Expanding replaces the one-item preview with the full list and hides the
                    // button.
                    adapter.submitList(postReply.getReplies());
                }
                itemBinding.showMoreReplies.setVisibility(View.GONE);
                repliesExpanded = true;
            });
        }

        private void openProfile(final Context context, final String uid) {
            // A profile opens only for an id that is neither this fixed one nor the viewer's own.
            // When no one is signed in, the second comparison is against null, so any id other
            // than the fixed one opens a profile.
            if (!"4eJ1QCZNWLb3iAF5QNt8h5Mplc83".equals(uid)
                    && !Intrinsics.areEqual(uid, AuthManager.instance.getCurrentUser() != null ? AuthManager.instance.getCurrentUser().getUid() : null)) {
                Intent intent = new Intent();
                // The target is looked up by class name, so nothing here checks at compile time
                // that the class exists.
                intent.setClassName(context, "com.aldario.galvotro.ui.activity.user.ProfileViewActivity");
                intent.putExtra("post_uid", uid);
                ContextCompat.startActivity(context, intent, null);
            }
        }

        public final void bind(PostReply postReply) {
            // liked and reply are set first because the click handlers read them.
            this.liked = postReply.getLiked();
            this.reply = postReply;
            // A reply counts as the viewer's own only when someone is signed in and their uid
            // matches the reply's uid.
            boolean isCurrentUser = AuthManager.instance.getCurrentUser() != null && Intrinsics.areEqual(AuthManager.instance.getCurrentUser().getUid(), postReply.getUid());
            final var actionIconView = binding.actionIcon;
            // The menu icon shows for the reply's author or for the post owner, the same two cases
            // in which delete acts; the edit button shows only for the author.
            actionIconView.setVisibility(isCurrentUser || isOwner ? View.VISIBLE : View.GONE);
            final var editView = binding.commentEdit;
            editView.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);

            String replyText = postReply.getReply();
            // A null reply text is shown as an empty string.
            if (replyText == null) replyText = "";
            binding.mentionText.setMentionText(replyText, true);

            // The reply's time is passed to Date, which reads it as milliseconds since the epoch,
            // and authorText shows the result as a readable age.
            binding.authorText.setText(Post.Companion.getHumanReadableTime(new Date(postReply.getTime())));
            binding.replyHeart.setChecked(postReply.getLiked());
            // The heart's label is the like count; heart taps adjust this label in place until the
            // next bind.
            binding.replyHeart.setText(String.valueOf(postReply.getLikeCount()));
            // Replies from this fixed uid get a fixed display name and a bundled avatar instead of
            // the user record. Other replies with a null user show an empty name and the default
            // avatar.
            if ("4eJ1QCZNWLb3iAF5QNt8h5Mplc83".equals(postReply.getUid())) {
                binding.countText.setText("Acme Academy");
                ShapeableImageView avatarView = binding.imageViewProfilePic;
                Integer heroLogo = ImageDefaults.HERO_AVATAR;
                // The bundled avatar is loaded without a placeholder or crossfade.
                coil.ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(avatarView.getContext())
                        .data(heroLogo)
                        .target(avatarView)
                        .build();
                imageLoader.enqueue(request);
            } else {
                User user = postReply.getUser();
                if (user != null) {
                    binding.countText.setText(user.getName());
                    ShapeableImageView avatarView = binding.imageViewProfilePic;
                    ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                    // The default avatar shows while the photo loads and when it fails to load.
                    ImageRequest.Builder builder = new ImageRequest.Builder(avatarView.getContext())
                            .data(user.getPhoto())
                            .target(avatarView)
                            .crossfade(true)
                            .placeholder(ImageDefaults.DEFAULT_AVATAR)
                            .error(ImageDefaults.DEFAULT_AVATAR);
                    imageLoader.enqueue(builder.build());
                } else {
                    binding.countText.setText("");
                    ShapeableImageView avatarView = binding.imageViewProfilePic;
                    ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                    // With null data Coil has nothing to load, and since no fallback is set, the
                    // error drawable, the default avatar, is shown.
                    ImageRequest.Builder builder = new ImageRequest.Builder(avatarView.getContext())
                            .data(null)
                            .target(avatarView)
                            .placeholder(ImageDefaults.DEFAULT_AVATAR)
                            .error(ImageDefaults.DEFAULT_AVATAR);
                    imageLoader.enqueue(builder.build());
                }
            }

            // Nested list states: null or empty hides the list, both dividers and the button; one
            // reply shows the list without the button; two or more also show the button.
            if (postReply.getReplies() == null) {
                binding.commentReplies.setVisibility(View.GONE);
                binding.viewDivider.setVisibility(View.GONE);
                binding.viewDivider2.setVisibility(View.GONE);
                binding.showMoreReplies.setVisibility(View.GONE);
            } else {
                boolean hasReplies = (postReply.getReplies() != null) && !postReply.getReplies().isEmpty();
                binding.commentReplies.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
                binding.viewDivider.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
                binding.viewDivider2.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
                binding.showMoreReplies.setVisibility(hasReplies && postReply.getReplies().size() > 1 ? View.VISIBLE : View.GONE);
            }

            // Chooses which replies to submit. For example, three replies that are not expanded
            // give subList(0, 1), a one-item preview, and once expanded all three are submitted.
            // With null, zero or one reply, the list is submitted as it is.
            if (repliesExpanded) {
                if (repliesAdapter != null) {
                    repliesAdapter.submitList(postReply.getReplies());
                }
            } else if (postReply.getReplies() != null && postReply.getReplies().size() > 1) {
                if (repliesAdapter != null) {
                    repliesAdapter.submitList(postReply.getReplies().subList(0, 1));
                }
            } else {
                if (repliesAdapter != null) {
                    repliesAdapter.submitList(postReply.getReplies());
                }
            }
        }

        /**
         * Opens the login activity by its class name.
         */
        private void launchLogin(Context context) {
            // The login screen is named by a class string and started from the tapped view's
            // context.
            final Intent intent = new Intent();
            intent.setClassName(context, "com.aldario.galvotro.ui.activity.auth.Login");
            ContextCompat.startActivity(context, intent, null);
        }
    }
}
