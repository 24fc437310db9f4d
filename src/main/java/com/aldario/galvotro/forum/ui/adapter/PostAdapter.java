/*
 * Renders forum posts as cards in a RecyclerView and turns taps on those cards into forum actions.
 * The adapter keeps its list in an AsyncListDiffer: submitList hands in a new list, the differ
 * works out the changes and asks for binds, and onBindViewHolder passes each Post to
 * PostViewHolder.bind. Each holder wires all its click listeners once, in its constructor. Every
 * handler then reads the holder's currentPost, so it always acts on the post that was bound last,
 * even after the view is recycled. Actions go to ForumViewModel, to fragments through the
 * FragmentManager, or to other screens through intents, and most of them first check for a
 * signed-in user and a network connection.
 */
package com.aldario.galvotro.forum.ui.adapter;

import app.forum.binding.PostItemBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.project.ProjectType;

import coil.Coil;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.request.ImageRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.forum.ForumViewModel;
import com.aldario.galvotro.forum.ui.forum.CodeSnippetLauncher;
import com.aldario.galvotro.forum.ui.forum.PhotoViewerFragment;
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity;
import com.elrara.playground.PlayGroundActivity;

import app.notifications.AuthManager;
import app.notifications.NetworkUtils;
import app.notifications.PostActionUtils;

import app.forum.ForumTracker;
import app.forum.ForumEvent;

import app.moderation.UrlUtils;

import syntax.highlight.SyntaxHighlighter;

import codeblock.CodeBlockParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import resources.ActionIds;
import resources.ImageDefaults;
import resources.LayoutResources;
import resources.MenuResources;

import timber.log.Timber;

/**
 * All adapter fields are final and set once in the constructor. The inner holder reads several of
 * them through the static accessors below instead of touching the fields directly.
 */
public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ForumViewModel viewModel;
    /**
     * This id is compared in bind to decide whether the menu and follow buttons show. It is
     * separate from the signed-in user, which the click handlers read fresh from AuthManager each
     * time.
     */
    private final String currentUserId;
    private final CustomTabsIntent customTab;
    private final FragmentManager fragmentManager;
    /**
     * When true, bind hides the module title even if the post has a module name.
     */
    private final boolean hideModuleTitle;
    /**
     * Invoked by the share handler when storage permission is missing, so the host screen can ask
     * for it.
     */
    private final Function0<Unit> requestPermissionCallback;
    private final Function1<Post, Unit> postEditClickListener;
    private final Function1<String, Unit> hashTagClickListener;
    /**
     * Decides which posts are the same item and whether their content changed, so the differ sends
     * fine-grained updates instead of a full refresh.
     */
    private final DiffUtil.ItemCallback<Post> diffCallback;
    /**
     * Owns the displayed list; getItemCount and onBindViewHolder both read its current list, so
     * the two always agree on size and order.
     */
    private final AsyncListDiffer<Post> differ;

        /**
         * The edit and hashtag callbacks are typed as Function1 with a wildcard parameter, so
         * callers can pass functions that accept a supertype.
         */
        public PostAdapter(ForumViewModel forumViewModel, String currentUserId, CustomTabsIntent customTab, FragmentManager fragmentManager, boolean hideModuleTitle, Function0<Unit> onRequestPermission, Function1<? super Post, Unit> onPostEditClick, Function1<? super String, Unit> onHashTagClick) {
            super();
            this.viewModel = forumViewModel;
            this.currentUserId = currentUserId;
            this.customTab = customTab;
            this.fragmentManager = fragmentManager;
            this.hideModuleTitle = hideModuleTitle;
            this.requestPermissionCallback = onRequestPermission;
            // Unchecked casts narrow the wildcard function types, so the fields can be invoked
            // directly with a Post or a String.
            this.postEditClickListener = (Function1<Post, Unit>) onPostEditClick;
            this.hashTagClickListener = (Function1<String, Unit>) onHashTagClick;
            this.diffCallback = new PostContentDiffCallback();
            // The differ is handed this adapter, so it reports list changes straight to it; it
            // must come after diffCallback because it uses that field.
            this.differ = new AsyncListDiffer<>(this, this.diffCallback);
        }

        /**
         * Static accessors let the holder's static click handlers, which receive the adapter as a
         * parameter, read its private state.
         */
        public static final CustomTabsIntent getCustomTab(PostAdapter p) {
            return p.customTab;
        }

        public static final ForumViewModel getViewModel(PostAdapter p) {
            return p.viewModel;
        }

        public static final FragmentManager getFragmentManager(PostAdapter p) {
            return p.fragmentManager;
        }

        public static final Function1 getPostEditClickListener(PostAdapter p) {
            return p.postEditClickListener;
        }

        public static final String getCurrentUserId(PostAdapter p) {
            return p.currentUserId;
        }

        public static final boolean getHideModuleTitle(PostAdapter p) {
            return p.hideModuleTitle;
        }

        /**
         * Only PostViewHolder instances are bound; any other holder type would be left as is. The
         * post is read from the differ's current list at the given position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
            if (viewHolder instanceof PostViewHolder) {
                ((PostViewHolder) viewHolder).bind(this.differ.getCurrentList().get(pos));
            }
        }

        /**
         * viewType is ignored: every row is a post card, inflated without attaching to the parent,
         * as RecyclerView requires.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            PostItemBinding binding = PostItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // The holder gets the permission and hashtag callbacks directly; it reaches the other
            // adapter state through PostAdapter.this.
            return new PostViewHolder(binding, this.requestPermissionCallback, this.hashTagClickListener);
        }

        /**
         * Diffing runs off the main thread inside AsyncListDiffer, so the list shown may lag
         * behind this call until the diff finishes.
         */
        public final void submitList(List<Post> list) {
            this.differ.submitList(list);
        }

        @Override
        public int getItemCount() {
            // An empty or not-yet-submitted list gives zero rows.
            return this.differ.getCurrentList().size();
        }

        /**
         * An inner class, so each holder can reach its adapter through PostAdapter.this. Its
         * listeners are set up once here; bind only swaps the data they read.
         */
        public final class PostViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set at the start of every bind. Each click handler returns without acting while this
             * is still null.
             */
            private Post currentPost;
            private final PostItemBinding binding;
            private final Function0<Unit> requestPermissionCallback;
            private final Function1<String, Unit> hashTagListener;
            /**
             * Feeds the multi-photo ViewPager2. bind refills it with the current post's photos.
             */
            private ImageSlideAdapter photoAdapter;

            public PostViewHolder(PostItemBinding itemBinding, Function0<Unit> onRequestPermission, Function1<? super String, Unit> onHashTagClick) {
                super(itemBinding.getRoot());
                this.binding = itemBinding;
                this.requestPermissionCallback = onRequestPermission;
                this.hashTagListener = (Function1<String, Unit>) onHashTagClick;
                // Called when a photo in the slider is tapped. It opens the full-screen gallery at
                // that photo's position in the current post's list.
                this.photoAdapter = new ImageSlideAdapter(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Post post = getPost(PostViewHolder.this);
                        if (post != null) {
                            PostAdapter outer = PostAdapter.this;
                            try {
                                ArrayList photos = post.getPhotos();
                                if (photos != null) {
                                    // indexOf returns the first match, so if the same URL appears
                                    // twice, the gallery opens at the first one; if it is not
                                    // found, the index is -1.
                                    int index = photos.indexOf(it);
                                    // The whole photo list is passed as an array, so the viewer
                                    // can page through every photo starting from the tapped one.
                                    PhotoViewerFragment.companion.openGallery(getFragmentManager(outer), index, (String[]) photos.toArray(new String[0]));
                                }
                            } catch (Exception e) {
                                // A failure to open the viewer is logged only; the tap then does
                                // nothing.
                                Timber.d(e);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                PostViewHolder holder = this;
                // The single-image view is used when a post has exactly one photo. Tapping it
                // opens the gallery at index 0.
                itemBinding.singleImageView.setOnClickListener((view) -> {
                    onPhotoClick(holder, PostAdapter.this, view);
                });
                itemBinding.imageViewContainer.setAdapter(this.photoAdapter);
                ViewPager2 viewPager = itemBinding.imageViewContainer;
                // Turning off clipping and keeping two offscreen pages lets the pages next to the
                // current one stay drawn and peek in at the edges.
                viewPager.setClipToPadding(false);
                viewPager.setClipChildren(false);
                viewPager.setOffscreenPageLimit(2);
                DisplayMetrics displayMetrics = itemBinding.getRoot().getContext().getResources().getDisplayMetrics();
                // 16 dp is converted to pixels for this screen's density and used as the spacing
                // between slider pages in the transformer.
                int pagerMargin = PostActionUtils.dpToPx(16, displayMetrics);

                PhotoSliderPageTransformer transformer = new PhotoSliderPageTransformer(pagerMargin);
                itemBinding.imageViewContainer.setPageTransformer(transformer);
                // The counter is refreshed on every scroll callback, not only when a page settles,
                // so it follows the swipe as it moves.
                itemBinding.imageViewContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        PostItemBinding itemViews = getBinding(PostViewHolder.this);
                        ListAdapter slideAdapter = getPhotoAdapter(PostViewHolder.this);
                        List list;
                        int size;
                        // If there is no slide adapter or no list, the size falls back to zero, so
                        // the counter reads "1/0" instead of failing.
                        if (slideAdapter != null && (list = slideAdapter.getCurrentList()) != null) {
                            size = list.size();
                        } else {
                            size = 0;
                        }
                        // The pager item index starts at zero, so one is added; for example, the
                        // second of three photos shows "2/3".
                        itemViews.imageSliderCount.setText(itemViews.imageViewContainer.getCurrentItem() + 1 + "/" + size);
                    }
                });

                // One tap can carry a person id, a hashtag or both, and both branches may run. An
                // empty person id means the tap was not on a mention.
                itemBinding.contentText.setOnMentionClickListener(new SocialMentionTextView.OnMentionClickListener() {
                    @Override
                    public void onMentionClick(String personId, String hashTag) {
                        if (personId.length() > 0) {
                            Context context = getBinding(PostViewHolder.this).getRoot().getContext();
                            openProfileFromMention(PostViewHolder.this, context, personId);
                        }
                        if (hashTag != null) {
                            // The hashtag arrives without its leading "#", so it is added back
                            // before the tag is passed to the host's listener.
                            getHashTagListener(PostViewHolder.this).invoke("#" + hashTag);
                        }
                    }
                });
                // The text after a code block gets the same mention handling as the main text, so
                // mentions work on either side of the code.
                itemBinding.forumPostPart2.setOnMentionClickListener(new SocialMentionTextView.OnMentionClickListener() {
                    @Override
                    public void onMentionClick(String personId, String hashTag) {
                        if (personId.length() > 0) {
                            Context context = getBinding(PostViewHolder.this).getRoot().getContext();
                            openProfileFromMention(PostViewHolder.this, context, personId);
                        }
                        if (hashTag != null) {
                            getHashTagListener(PostViewHolder.this).invoke("#" + hashTag);
                        }
                    }
                });

                // Opens the post's code block in the playground; see onRunCodeClick.
                itemBinding.buttonOpenInEditor.setOnClickListener((view) -> {
                    onRunCodeClick(holder, view);
                });
                itemBinding.heartImage.setOnClickListener((view) -> {
                    onLikeClick(holder, PostAdapter.this, view);
                });
                AppCompatCheckBox heartImage = itemBinding.heartImage;
                // Applies the shared drawable to the like checkbox once, when the holder is
                // created, not on every bind.
                PostActionUtils.setCheckBoxDrawable(heartImage);
                itemBinding.commentButton.setOnClickListener((view) -> {
                    onCommentClick(holder, view);
                });
                itemBinding.shareButton.setOnClickListener((view) -> {
                    onShareClick(holder, view);
                });
                itemBinding.richLinkView.setOnClickListener((view) -> {
                    onRichLinkClick(holder, PostAdapter.this, view);
                });
                itemBinding.actionDialog.setOnClickListener((view) -> {
                    showPostMenu(holder, PostAdapter.this, view);
                });
                itemBinding.followers.setOnClickListener((view) -> {
                    onFollowClick(holder, PostAdapter.this, view);
                });
                itemBinding.userNameText.setOnClickListener((view) -> {
                    onUserNameClick(holder, view);
                });
                itemBinding.imageViewProfilePic.setOnClickListener((view) -> {
                    onProfileImageClick(holder, view);
                });
                // The code view only displays code: editing is turned off, and it gets extra space
                // at the bottom.
                itemBinding.forumCodeView.setReadOnly(true);
                itemBinding.forumCodeView.setBottomPadding(16);
                // The full-screen icon stays hidden unless the code is long;
                // updateFullScreenButtonVisibility decides this after layout.
                itemBinding.imageViewFullScreen.setOnClickListener((view) -> {
                    onCodePreviewClick(holder, PostAdapter.this, view);
                });
            }

            /**
             * The login screen is started by its class name, so the compiler cannot catch a
             * renamed or moved login activity.
             */
            private final void navigateToLogin(Context context) {
                Intent intent = new Intent();
                intent.setClassName(context, "com.aldario.galvotro.ui.activity.auth.Login");
                ContextCompat.startActivity(context, intent, null);
            }

            /**
             * Does nothing for the official account or for the signed-in user. Only other users'
             * profiles open, and only those are tracked.
             */
            private final void openUserProfile(Context context, String userId) {
                // The official account and the signed-in user have no profile page to open
                if (!Objects.equals(userId, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                    // The signed-in user is read at tap time. If no one is signed in, the
                    // comparison is against null, so any real id still opens its profile.
                    FirebaseUser currentUser = AuthManager.instance.getCurrentUser();
                    if (!Objects.equals(userId, currentUser != null ? currentUser.getUid() : null)) {
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.aldario.galvotro.ui.activity.user.ProfileViewActivity");
                        intent.putExtra("post_uid", userId);
                        ContextCompat.startActivity(context, intent, null);
                        // The analytics event is sent after the profile screen is started, so it
                        // counts only profiles that were opened.
                        ForumTracker.trackWithDefaults(ForumTracker.companion.getInstance(), ForumEvent.OTHER_USERS_PROFILE, null, false, null, null, true, 30, null);
                    }
                }
            }

            /**
             * Sends the user to the main screen with the post's module coordinates, so it can open
             * the slide the post is about.
             */
            private final void openPlanetSlide(Context context, Post post) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.aldario.galvotro.MainActivity");
                    intent.putExtra("isForumRedirect", true);
                    // The id fields are narrowed to int for the extras, so the receiving screen
                    // must read them as ints, apart from slideId.
                    intent.putExtra("planetId", (int) post.getPlanetId());
                    intent.putExtra("subPlanetId", (int) post.getSubPlanetId());
                    intent.putExtra("slideId", post.getSlideId());
                    intent.putExtra("slideNo", (int) post.getSlideNo());
                    context.startActivity(intent);
                } catch (Exception e) {
                    // A failure to start the main screen is logged and swallowed.
                    Timber.d(e);
                }
            }

            /**
             * Every branch returns true, so the popup always treats the tap as handled. The login
             * check runs first, so even clearing the filter needs a signed-in user.
             */
            private static final boolean onPostMenuItemClick(View view, PostAdapter adapter, PostViewHolder viewHolder, Post post, MenuItem item) {
                FirebaseUser currentUser = AuthManager.instance.getCurrentUser();
                String userId;
                if (currentUser != null) {
                    userId = currentUser.getUid();
                } else {
                    userId = null;
                }
                if (userId == null) {
                    Toast.makeText(view.getContext().getApplicationContext(), "Login required", Toast.LENGTH_SHORT).show();
                    return true;
                }
                int itemId = item.getItemId();
                // Clearing the filter calls searchPosts with null, which resets the list search.
                if (itemId == ActionIds.actionClearFilter) {
                    PostAdapter.getViewModel(adapter).searchPosts(null);
                    return true;
                }
                // Deleting needs a network connection. The author deletes straight away; a post
                // flagged with super power goes through a dialog that asks for a reason; any other
                // case does nothing.
                if (itemId == ActionIds.actionDelete) {
                    Context applicationContext = viewHolder.binding.getRoot().getContext().getApplicationContext();
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        // The author is matched against the signed-in user id read above, not the
                        // adapter's currentUserId.
                        if (Objects.equals(post.getUserId(), userId)) {
                            PostAdapter.getViewModel(adapter).deletePost(post);
                        } else if (post.getSuperPower()) {
                            // Users with super power may delete other people's posts after giving a reason
                            Context context = viewHolder.binding.getRoot().getContext();
                            // The dialog uses the library's default behaviour. The typed reason
                            // goes to the input callback, which is given the adapter, post, user
                            // id and dialog.
                            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                            dialog.title(null, "Confirmation");
                            dialog.message(null, "Are you want to delete other person\u2019s post ", null);
                            // Single-line text input; the callback receives the adapter, post,
                            // user id and dialog for the follow-up action.
                            DialogInputExtKt.input(dialog, "Why are you deleting ?", null, null, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, new EditPostDialogCallback(adapter, post, userId, dialog));
                            dialog.positiveButton(null, "Delete", null);
                            // Cancel only dismisses the dialog; nothing is deleted.
                            dialog.negativeButton(null, "Cancel", new DismissDialogCallback(dialog));
                            dialog.show();
                        }
                        return true;
                    }
                    // Without a network connection, the offline dialog is shown instead of any
                    // delete attempt.
                    viewHolder.showOfflineDialog(view.getContext());
                    return true;
                }
                if (itemId == ActionIds.actionEdit) {
                    // Editing is handed back to the host through the callback given to the
                    // adapter; no network check is done here.
                    PostAdapter.getPostEditClickListener(adapter).invoke(post);
                    return true;
                }
                // Reporting asks for a reason in a text dialog and needs a network connection;
                // when offline, the offline dialog appears instead.
                if (itemId == ActionIds.actionReport) {
                    Context applicationContext = viewHolder.binding.getRoot().getContext().getApplicationContext();
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        Context context = viewHolder.binding.getRoot().getContext();
                        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                        dialog.title(null, "Post reporting");
                        // The report reason is collected the same way as the delete reason, with
                        // its own callback getting the same four values.
                        DialogInputExtKt.input(dialog, "Tell us why ?", null, null, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, new ReplyPostDialogCallback(adapter, post, userId, dialog));
                        dialog.positiveButton(null, "Submit", null);
                        dialog.negativeButton(null, "Cancel", new DismissReplyDialogCallback(dialog));
                        dialog.show();
                        return true;
                    }
                    viewHolder.showOfflineDialog(view.getContext());
                }
                return true;
            }

            /**
             * Maps the language name from the code block to a project type. The match is exact and
             * case-sensitive, so "Python" launches but "python" does nothing.
             */
            private final void openSandbox(String language, String code) {
                switch (language) {
                    case "Python":
                        this.launchPlayground(code, ProjectType.PYTHON.name());
                        break;

                    case "C":
                        this.launchPlayground(code, ProjectType.C.name());
                        break;

                    case "C++":
                        this.launchPlayground(code, ProjectType.CPP.name());
                        break;

                    case "Web":
                        this.launchPlayground(code, ProjectType.WEB.name());
                        break;

                    case "Java":
                        this.launchPlayground(code, ProjectType.JAVA.name());
                        break;

                    // Any language not listed above is ignored, and no playground opens.
                    default:
                        break;
                }
            }

            /**
             * The playground opens in sandbox mode, with the code and the project type name passed
             * as extras.
             */
            private final void launchPlayground(String code, String type) {
                Intent intent = new Intent(this.binding.getRoot().getContext(), PlayGroundActivity.class);
                intent.putExtra("sandbox", true);
                intent.putExtra("code", code);
                intent.putExtra("type", type);
                ContextCompat.startActivity(this.binding.getRoot().getContext(), intent, null);
            }

            /**
             * The share event is tracked first. The link is then built asynchronously, so the
             * share chooser only appears once link generation completes.
             */
            private final void sharePost(Context context, String id, String text, Uri imageUri) {
                ForumTracker.trackWithDefaults(ForumTracker.companion.getInstance(), ForumEvent.SHARE, null, false, null, null, true, 30, null);
                // The short link points to the post by its id, and the post text becomes the
                // social preview description.
                Task dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://www.sample-academy.example/post/" + id))
                        .setDomainUriPrefix("https://forum.sample-academy.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.aldario.galvotro").setMinimumVersion(145).build())
                        .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("forum").setMedium("social").setCampaign("forum-post-share").build())
                        .setIosParameters(new DynamicLink.IosParameters.Builder("com.aldario.galvotro").setAppStoreId("YOUR_APP_STORE_ID").setMinimumVersion("0.0.40").build())
                        .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("www.sample-academy.example").setDescription(text).build()).buildShortDynamicLink()
                        .addOnCompleteListener((task) -> {
                            // The completion listener gets the same context and image URI that
                            // were passed to sharePost.
                            onShareLinkGenerated(context, imageUri, task);
                        });
                // This logs the pending Task object, not the link, which is not ready yet at this
                // point.
                Timber.e("dynamic link: " + dynamicLink);
            }

            /**
             * Runs when short-link generation finishes. On success it opens a share chooser with
             * the link text and the post snapshot; on failure it only logs, and nothing is shown
             * to the user.
             */
            private static final void onShareLinkGenerated(Context context, Uri imageUri, Task task) {
                if (task.isSuccessful()) {
                    ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                    Uri shortLink = result != null ? result.getShortLink() : null;
                    ShortDynamicLink linkResult = (ShortDynamicLink) task.getResult();
                    if (linkResult != null) {
                        linkResult.getPreviewLink();
                    }

                    // An ACTION_SEND intent carries the promo text with the short link, plus the
                    // saved image as a stream.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", "Enjoy a personalized, fun, and interactive learning process while becoming a Sample Academy.\n\n" + shortLink + " \n\n#SampleAcademy #Programming #Coding");
                    intent.putExtra("android.intent.extra.STREAM", imageUri);
                    // The wildcard type is used because the intent carries both text and an image.
                    intent.setType("*/*");
                    ContextCompat.startActivity(context, Intent.createChooser(intent, "Share post to.."), null);
                } else {
                    Timber.e("error in link generation");
                }
            }

            private final void showOfflineDialog(Context context) {
                Dialog badgeDialog = new Dialog(context);
                // Feature id 1 is Window.FEATURE_NO_TITLE, so the custom layout fills the dialog
                // without a title bar.
                badgeDialog.requestWindowFeature(1);
                badgeDialog.setContentView(LayoutResources.offlineDialog);
                badgeDialog.setCancelable(true);
                Window window = badgeDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // The OK button is looked up after setContentView, since before that the dialog
                // has no views to search.
                Button btnOkayBadge = (Button) badgeDialog.findViewById(ActionIds.okButton);
                btnOkayBadge.setText("OK");
                btnOkayBadge.setOnClickListener((view) -> {
                    dismissBadgeDialog(badgeDialog, view);
                });
                badgeDialog.show();
            }

            private static final void dismissBadgeDialog(Dialog badgeDialog, View view) {
                badgeDialog.dismiss();
            }

            /**
             * Order of checks: a bound post, then a network connection, then storage permission.
             * The image is saved and the share built only if all three pass.
             */
            private static final void onShareClick(PostViewHolder viewHolder, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    Context applicationContext = it.getContext().getApplicationContext();
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        Context context = it.getContext();
                        // Without permission, the host callback is invoked and the share stops;
                        // the user has to tap again once permission is granted.
                        if (!viewHolder.hasStoragePermission(context)) {
                            viewHolder.requestPermissionCallback.invoke();
                            return;
                        }

                        // The shared image is a snapshot of the whole post card
                        CardView root = viewHolder.binding.getRoot();
                        // The card is captured as it currently appears on screen, so the shared
                        // image shows the post exactly as rendered.
                        Bitmap bitmap = PostActionUtils.captureView(root);
                        Uri bmpUri;
                        // On API 29 and above the helper saves the image without the storage
                        // permission; older versions use MediaStore.insertImage, which returns a
                        // path string or null.
                        if (Build.VERSION.SDK_INT >= 29) {
                            bmpUri = PostActionUtils.saveBitmapToGallery(it.getContext(), bitmap);
                        } else {
                            String path = MediaStore.Images.Media.insertImage(it.getContext().getContentResolver(), bitmap, "Image Description", null);
                            // If the insert fails, the URI is null and the share goes ahead
                            // without an image.
                            bmpUri = path != null ? Uri.parse(path) : null;
                        }

                        Context rootContext = viewHolder.binding.getRoot().getContext();
                        // The post's id becomes the deep-link path, and its raw text becomes the
                        // link description.
                        viewHolder.sharePost(rootContext, post.getFrmId(), post.getPost(), bmpUri);
                    } else {
                        viewHolder.showOfflineDialog(it.getContext());
                    }
                }
            }

            /**
             * Opens the post's preview URL in a Custom Tab, but only if its domain contains one of
             * the two accepted domains.
             */
            private static final void onRichLinkClick(PostViewHolder viewHolder, PostAdapter adapter, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    MetaData metaData = post.getMetaData();
                    if (metaData != null) {
                        String url = metaData.getUrl();
                        if (url != null) {
                            try {
                                // Only links to these sites are opened
                                if (!StringsKt.contains(UrlUtils.extractDomain(url), "stackoverflow.com", false)
                                        && !StringsKt.contains(UrlUtils.extractDomain(url), "github.com", false)) {
                                    // Any other domain only shows an error toast. The check is a
                                    // case-sensitive substring match, so a subdomain of an
                                    // accepted domain also passes.
                                    Toast.makeText(viewHolder.binding.getRoot().getContext(), "Error URl", Toast.LENGTH_SHORT).show();
                                } else {
                                    PostAdapter.getCustomTab(adapter).launchUrl(it.getContext(), Uri.parse(url));
                                }
                            } catch (Exception e) {
                                // Failures in extracting the domain or launching the tab are
                                // logged only.
                                Timber.d(e);
                            }
                        }
                    }
                }
            }

            /**
             * Builds the overflow menu for the bound post. Whatever the menu resource defines,
             * only the clear-filter item is left visible here.
             */
            private static final void showPostMenu(PostViewHolder viewHolder, PostAdapter adapter, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    PopupMenu popupMenu = new PopupMenu(viewHolder.binding.getRoot().getContext(), it);
                    popupMenu.getMenuInflater().inflate(MenuResources.postMenu, popupMenu.getMenu());
                    FirebaseUser currentUser = AuthManager.instance.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.getUid();
                    }
                    popupMenu.getMenu().findItem(ActionIds.actionReport).setVisible(false);
                    popupMenu.getMenu().findItem(ActionIds.actionEdit).setVisible(false);
                    popupMenu.getMenu().findItem(ActionIds.actionHide).setVisible(false);
                    popupMenu.getMenu().findItem(ActionIds.actionDelete).setVisible(false);
                    popupMenu.getMenu().findItem(ActionIds.actionClearFilter).setVisible(true);
                    // The menu handler gets the anchor view, the adapter, this holder and the post
                    // captured when the menu opened.
                    popupMenu.setOnMenuItemClickListener((item) -> {
                        return onPostMenuItemClick(it, adapter, viewHolder, post, item);
                    });
                    popupMenu.show();
                }
            }

            /**
             * The single-image tap always opens the gallery at the first photo.
             */
            private static final void onPhotoClick(PostViewHolder viewHolder, PostAdapter adapter, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    Collection photos = post.getPhotos();
                    if (photos != null) {
                        PhotoViewerFragment.companion.openGallery(PostAdapter.getFragmentManager(adapter), 0, (String[]) photos.toArray(new String[0]));
                    }
                }
            }

            /**
             * Does nothing if the author is already followed. Otherwise it needs a signed-in user
             * and a network connection before calling followUser.
             */
            private static final void onFollowClick(PostViewHolder viewHolder, PostAdapter adapter, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    User u = post.getUser();
                    // A post with no user object counts as not followed, so the follow attempt
                    // goes ahead.
                    if (!(u != null && u.isFollowing())) {
                        FirebaseUser auth = AuthManager.instance.getCurrentUser();
                        String currentUserId;
                        if (auth != null) {
                            currentUserId = auth.getUid();
                        } else {
                            currentUserId = null;
                        }
                        if (currentUserId != null) {
                            Context applicationContext = it.getContext().getApplicationContext();
                            if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                                // The button changes to "Following" right after the request is
                                // sent, without waiting for a result.
                                PostAdapter.getViewModel(adapter).followUser(post, currentUserId);
                                viewHolder.binding.followers.setText("Following");
                                viewHolder.binding.followers.setActivated(true);
                            } else {
                                Toast.makeText(it.getContext().getApplicationContext(), "No Internet Connection. " +
                                        "Please check your internet connection or try again later", 0).show();
                            }
                        } else {
                            // A signed-out user is sent to the login screen and shown a toast
                            // asking them to sign in.
                            viewHolder.navigateToLogin(it.getContext());
                            Toast.makeText(it.getContext().getApplicationContext(), "please sign to follow other user", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            /**
             * An empty author id does nothing. Otherwise the profile opens, subject to
             * openUserProfile's own exclusions.
             */
            private static final void onUserNameClick(PostViewHolder viewHolder, View view) {
                Post post = viewHolder.currentPost;
                if (post != null && post.getUserId().length() > 0) {
                    Context context = viewHolder.binding.getRoot().getContext();
                    viewHolder.openUserProfile(context, post.getUserId());
                }
            }

            /**
             * Same rule as the username tap, so the name and the avatar lead to the same profile.
             */
            private static final void onProfileImageClick(PostViewHolder viewHolder, View view) {
                Post post = viewHolder.currentPost;
                if (post != null && post.getUserId().length() > 0) {
                    Context context = viewHolder.binding.getRoot().getContext();
                    viewHolder.openUserProfile(context, post.getUserId());
                }
            }

            /**
             * Shows the post's code block in a snippet viewer through the fragment manager. The
             * text is normalised the same way as in bind, so the parser sees the same content that
             * was rendered.
             */
            private static final void onCodePreviewClick(PostViewHolder viewHolder, PostAdapter adapter, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    try {
                        String postText = post.getPost();
                        // For example, "x&nbsp;=1<br>y" becomes "x =1" and then "x =1\ny" before
                        // parsing.
                        String withSpaces = new Regex("&nbsp;").replace(postText, " ");
                        String postf = new Regex("<br>").replace(withSpaces, "\n");
                        if (postf == null) {
                            postf = "";
                        }
                        // A post with no code block does nothing on this tap.
                        if (CodeBlockParser.hasCodeBlock(postf)) {
                            String removeTags = CodeBlockParser.getCode(postf);
                            String lang = CodeBlockParser.getLanguage(postf);
                            // The code and its language are extracted separately and passed to the
                            // launcher.
                            CodeSnippetLauncher.INSTANCE.launch(PostAdapter.getFragmentManager(adapter), removeTags, lang);
                        }
                    } catch (Exception e) {
                        // Parse or launch failures are logged only.
                        Timber.d(e);
                    }
                }
            }

            /**
             * Uses the same normalisation and code-block check as the preview handler, then opens
             * the playground for the block's language. This path has no exception guard.
             */
            private static final void onRunCodeClick(PostViewHolder viewHolder, View view) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    String postText = post.getPost();
                    String withSpaces = new Regex("&nbsp;").replace(postText, " ");
                    String postf = new Regex("<br>").replace(withSpaces, "\n");
                    if (postf == null) {
                        postf = "";
                    }
                    if (CodeBlockParser.hasCodeBlock(postf)) {
                        String removeTags = CodeBlockParser.getCode(postf);
                        viewHolder.openSandbox(CodeBlockParser.getLanguage(postf), removeTags);
                    }
                }
            }

            /**
             * Needs a signed-in user and a network connection. The checkbox and its count are
             * updated first; then the view model is called with the liked state from before the
             * tap.
             */
            private static final void onLikeClick(PostViewHolder viewHolder, PostAdapter adapter, View view) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    FirebaseUser currentUser = AuthManager.instance.getCurrentUser();
                    String userId;
                    if (currentUser != null) {
                        userId = currentUser.getUid();
                    } else {
                        userId = null;
                    }
                    if (userId != null) {
                        Context applicationContext = view.getContext().getApplicationContext();
                        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                            // The checkbox is made unclickable before the request and is handed to
                            // postLikeUnlike, so repeated taps cannot send overlapping requests
                            // while it stays disabled.
                            viewHolder.binding.heartImage.setClickable(false);
                            // The post object is not changed here, so getLiked still gives the
                            // state before the tap. For example, liked true unchecks the box and
                            // lowers the count by one.
                            if (post.getLiked()) {
                                viewHolder.binding.heartImage.setChecked(false);
                                PostActionUtils.decrementCount(viewHolder.binding.heartImage);
                            } else {
                                viewHolder.binding.heartImage.setChecked(true);
                                PostActionUtils.incrementCount(viewHolder.binding.heartImage);
                            }

                            ForumViewModel model = PostAdapter.getViewModel(adapter);
                            boolean liked = post.getLiked();
                            AppCompatCheckBox heartImage = viewHolder.binding.heartImage;
                            // The checkbox itself is passed so the view model can update it when
                            // the request finishes.
                            model.postLikeUnlike(post, userId, liked, heartImage);
                        } else {
                            Toast.makeText(view.getContext().getApplicationContext(), "No Internet Connection. " +
                                    "Please check your internet connection or try again later", 0).show();
                        }
                    } else {
                        // A signed-out user is sent to login with a toast; the like state is left
                        // unchanged.
                        viewHolder.navigateToLogin(view.getContext());
                        Toast.makeText(view.getContext().getApplicationContext(), "Please login to like a post", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            /**
             * Opens the post details screen. The extra keys must match what that activity reads.
             */
            private static final void onCommentClick(PostViewHolder viewHolder, View it) {
                Post post = viewHolder.currentPost;
                if (post != null) {
                    Intent intent = new Intent(it.getContext(), PostDetailsActivity.class).putExtra("frmId", post.getFrmId())
                            .putExtra("userId", post.getUserId()).putExtra("cmnt", post.getCmtCount())
                            .putExtra("i", 2).putExtra("ques", post.getPost());
                    ContextCompat.startActivity(it.getContext(), intent, null);
                }
            }

            /**
             * Static accessors let the anonymous callbacks created in the constructor reach the
             * holder's private state.
             */
            public static final ImageSlideAdapter getPhotoAdapter(PostViewHolder viewHolder) {
                return viewHolder.photoAdapter;
            }

            public static final Post getPost(PostViewHolder viewHolder) {
                return viewHolder.currentPost;
            }

            public static final PostItemBinding getBinding(PostViewHolder viewHolder) {
                return viewHolder.binding;
            }

            public static final Function1 getHashTagListener(PostViewHolder viewHolder) {
                return viewHolder.hashTagListener;
            }

            /**
             * Lets the mention listeners reuse openUserProfile, with the same exclusions for the
             * official account and the signed-in user.
             */
            public static final void openProfileFromMention(PostViewHolder viewHolder, Context context, String userId) {
                viewHolder.openUserProfile(context, userId);
            }

            /**
             * Takes the post captured at bind time, not currentPost, and opens its slide in the
             * main screen.
             */
            private static final void onModuleTitleClick(Post post, PostViewHolder viewHolder, View view) {
                if (post != null) {
                    if (post.getSubPlanetId() != 0L) {
                        post.getPlanetId();
                        post.getSubPlanetId();
                        post.getSlideId();
                    } else {
                        post.getPlanetId();
                        post.getSlideId();
                    }
                    viewHolder.openPlanetSlide(view.getContext(), post);
                }
            }

            /**
             * Runs posted to the code view after layout, because before layout the line count is
             * still zero and the icon would never show.
             */
            private static final void updateFullScreenButtonVisibility(PostViewHolder viewHolder) {
                int lineCount = viewHolder.binding.forumCodeView.getLineCount();
                View fullScreenButton = viewHolder.binding.imageViewFullScreen;
                // 0 is View.VISIBLE and 8 is View.GONE. For example, 9 lines show the icon, while
                // 8 or fewer hide it.
                fullScreenButton.setVisibility(lineCount > 8 ? 0 : 8);
            }

            /**
             * From API 29 on this always returns true; older versions need WRITE_EXTERNAL_STORAGE
             * granted (0 is PERMISSION_GRANTED).
             */
            private final boolean hasStoragePermission(Context context) {
                return Build.VERSION.SDK_INT >= 29 ? true : context.getApplicationContext()
                        .checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            }

            /**
             * Fills every part of the card from the post. Because views are recycled, each view's
             * visibility and text is set on every path so no value from a previous post remains.
             * Accepts null, which shows an empty card.
             */
            public final void bind(Post post) {
                // Stored first so that every click listener wired in the constructor acts on this
                // post from now on.
                this.currentPost = post;
                String timeLabel = "";
                String postText;
                String withSpaces;
                String content;
                // A null post, null text or null replacement result all fall back to an empty
                // content string. The code-block and URL checks below therefore never see null.
                // Example: "a&nbsp;b<br>c" becomes "a b" then "a b\nc".
                if (post == null || (postText = post.getPost()) == null
                        || (withSpaces = new Regex("&nbsp;").replace(postText, " ")) == null
                        || (content = new Regex("<br>").replace(withSpaces, "\n")) == null) {
                    content = "";
                }

                this.binding.richLinkView.setVisibility(View.GONE);
                this.binding.imageViewFullScreen.setVisibility(View.GONE);
                // A null module name would be shown as "null", but the next line hides the title
                // in that case.
                this.binding.textViewSlideTitle.setText(String.valueOf(post != null ? post.getModuleName() : null));
                String moduleName = post != null ? post.getModuleName() : null;
                // The title shows only when the post has a module name and the adapter was not
                // told to hide it.
                this.binding.textViewSlideTitle.setVisibility(moduleName != null && !PostAdapter.getHideModuleTitle(PostAdapter.this) ? 0 : 8);
                PostViewHolder holder = this;
                // The title listener captures this bind's post, so a tap opens the slide of the
                // post shown at the moment.
                this.binding.textViewSlideTitle.setOnClickListener((v) -> {
                    onModuleTitleClick(post, holder, v);
                });

                // A post with a code block is split into text before the code, the highlighted
                // code, and optional text after it.
                if (CodeBlockParser.hasCodeBlock(content)) {
                    this.binding.contentText.setVisibility(View.VISIBLE);
                    // Only the text before the code goes in the main text view; the code itself is
                    // shown in the code view.
                    this.binding.contentText.setMentionText(CodeBlockParser.getTextBeforeCode(content), true);
                    this.binding.forumCodeView.setVisibility(View.VISIBLE);
                    this.binding.buttonOpenInEditor.setVisibility(View.VISIBLE);
                    TextView codeView = this.binding.forumCodeView;
                    SyntaxHighlighter highlighter = new SyntaxHighlighter();
                    String code = CodeBlockParser.getCode(content);
                    String language = CodeBlockParser.getLanguage(content);
                    Context context = this.binding.getRoot().getContext();
                    // Highlighting uses the block's language and the view's context, so colours
                    // can follow the current theme.
                    codeView.setText(highlighter.highlight(code, language, context));
                    // Posted so the line count is read after the new text has been laid out.
                    this.binding.forumCodeView.post(() -> {
                        updateFullScreenButtonVisibility(holder);
                    });
                    // If text follows the code block, it goes in the second text view, which is
                    // hidden when empty.
                    String remainingText = CodeBlockParser.getTextAfterCode(content);
                    if (remainingText.length() > 0) {
                        this.binding.forumPostPart2.setVisibility(View.VISIBLE);
                        this.binding.forumPostPart2.setMentionText(remainingText, false);
                    } else {
                        this.binding.forumPostPart2.setVisibility(View.GONE);
                    }
                } else {
                    // Without a code block, the code view and run button are hidden, and the whole
                    // content goes in the main text view.
                    this.binding.forumCodeView.setVisibility(View.GONE);
                    this.binding.buttonOpenInEditor.setVisibility(View.GONE);
                    // Posts by the official account are rendered as HTML
                    if (Objects.equals(post != null ? post.getUserId() : null, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                        // The raw post text is used here rather than the normalised content, so
                        // the HTML parser handles &nbsp; and <br> itself.
                        this.binding.contentText.setText(HtmlCompat.fromHtml(post.getPost(), 63));
                    } else {
                        this.binding.contentText.setMentionText(content, true);
                    }
                    // The second text part is used only alongside a code block, so it is always
                    // hidden on this path.
                    this.binding.forumPostPart2.setVisibility(View.GONE);
                    this.binding.contentText.setVisibility(View.VISIBLE);
                    // Link details are filled only for posts that contain a link, have no photos,
                    // and have metadata. The rich link container is set GONE in every branch; only
                    // its text fields change.
                    if (CodeBlockParser.findLink(content) != null) {
                        Collection photos;
                        if (post != null) {
                            photos = post.getPhotos();
                        } else {
                            photos = null;
                        }
                        // A null or empty photo list both count as "no photos".
                        if (photos == null || photos.isEmpty()) {
                            if ((post != null ? post.getMetaData() : null) != null) {
                                MetaData richLinkModel = post.getMetaData();
                                if (richLinkModel != null) {
                                    this.binding.richLinkView.setVisibility(View.GONE);
                                    String sitename = richLinkModel.getSitename();
                                    // Missing site name or title text is set to an empty string,
                                    // and the matching view is hidden.
                                    this.binding.textViewWebAddress.setText(sitename == null ? "" : sitename);
                                    this.binding.textViewWebAddress.setVisibility(richLinkModel.getSitename() != null ? 0 : 8);
                                    this.binding.textViewTitle.setVisibility(richLinkModel.getTitle() != null ? 0 : 8);
                                    String title = richLinkModel.getTitle();
                                    this.binding.textViewTitle.setText(title == null ? "" : title);
                                }
                            } else {
                                this.binding.richLinkView.setVisibility(View.GONE);
                            }
                        } else {
                            this.binding.richLinkView.setVisibility(View.GONE);
                        }
                    } else {
                        this.binding.richLinkView.setVisibility(View.GONE);
                    }
                }

                // The slider and counter are hidden first. The block below shows only the view the
                // photo count calls for.
                this.binding.imageViewContainer.setVisibility(View.GONE);
                this.binding.imageSliderCount.setVisibility(View.GONE);
                // With no photos or an empty list, the code reaches the end of this block and
                // hides all three photo views. A non-empty list breaks out early, keeping what it
                // set.
                photosBlock: {
                    if ((post != null ? post.getPhotos() : null) != null) {
                        ArrayList<String> photos = post.getPhotos();
                        // Passes for a non-empty list; an empty list falls through to the hiding
                        // step below.
                        if (!(photos != null && photos.size() == 0)) {
                            ArrayList photsx = post.getPhotos();
                            if (photsx != null) {
                                // With two or more photos the slider is used; with exactly one,
                                // the single image view is used.
                                if (photsx.size() > 1) {
                                    // The counter starts from the pager's current item. For
                                    // example, three photos on the first page show "1/3".
                                    this.binding.imageSliderCount.setText(this.binding.imageViewContainer.getCurrentItem() + 1 + "/" + photsx.size());
                                    this.binding.singleImageView.setVisibility(View.GONE);
                                    this.binding.imageViewContainer.setVisibility(View.VISIBLE);
                                    this.binding.imageSliderCount.setVisibility(View.VISIBLE);
                                    ListAdapter slideAdapter = this.photoAdapter;
                                    if (slideAdapter != null) {
                                        // A copy of the list is submitted, so later changes to the
                                        // post's list do not reach the slide adapter directly.
                                        slideAdapter.submitList(CollectionsKt.toList(photsx));
                                    }
                                } else {
                                    this.binding.imageViewContainer.setVisibility(View.GONE);
                                    this.binding.imageSliderCount.setVisibility(View.GONE);
                                    this.binding.singleImageView.setVisibility(View.VISIBLE);
                                    Context context = this.binding.getRoot().getContext();
                                    // A separate loader is built for the single photo so it can
                                    // decode animated images; the platform decoder is available
                                    // only from API 28.
                                    ImageLoader.Builder imgLoaderBuilder = new ImageLoader.Builder(context);
                                    // Animated images need a decoder that depends on the platform version
                                    ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        componentsBuilder.add(new ImageDecoderDecoder.Factory());
                                    } else {
                                        componentsBuilder.add(new GifDecoder.Factory());
                                    }
                                    ImageLoader imgLoader = imgLoaderBuilder.components(componentsBuilder.build()).build();
                                    ImageView singleImageView = this.binding.singleImageView;
                                    // With exactly one photo, the first element is that photo.
                                    Object firstPhoto = CollectionsKt.first(photsx);
                                    ImageRequest.Builder imgReqBuilder = new ImageRequest.Builder(singleImageView.getContext()).data(firstPhoto).target(singleImageView);
                                    int placeholder = ImageDefaults.photoPlaceholder;
                                    imgReqBuilder.placeholder(placeholder);
                                    imgReqBuilder.error(placeholder);
                                    // Hardware bitmaps are turned off, which keeps the image
                                    // readable when the card is captured as a bitmap for sharing.
                                    imgReqBuilder.allowHardware(false);
                                    imgLoader.enqueue(imgReqBuilder.build());
                                }
                            }
                            // Skips the hiding step, so the slider or single image set above stays
                            // visible.
                            break photosBlock;
                        }
                    }
                    this.binding.imageViewContainer.setVisibility(View.GONE);
                    this.binding.imageSliderCount.setVisibility(View.GONE);
                    this.binding.singleImageView.setVisibility(View.GONE);
                }

                // Used as the like count when there is no post.
                long defaultLikes = 0L;
                if (post != null) {
                    User u = post.getUser();
                    if (u != null) {
                        // The official account shows a fixed name and the app logo instead of its
                        // stored name and photo.
                        if (Objects.equals(u.getUserId(), "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                            this.binding.userNameText.setText("Sample Academy");
                            ShapeableImageView profilePic = this.binding.imageViewProfilePic;
                            Integer logo = ImageDefaults.appLogo;
                            ImageLoader loader = Coil.imageLoader(profilePic.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(profilePic.getContext()).data(logo).target(profilePic);
                            requestBuilder.allowHardware(false);
                            loader.enqueue(requestBuilder.build());
                        } else {
                            // Line breaks are removed from the name so it stays on one line.
                            this.binding.userNameText.setText(StringsKt.replace(u.getName(), "\n", "", false));
                            ShapeableImageView profilePic = this.binding.imageViewProfilePic;
                            String photo = u.getPhoto();
                            ImageLoader loader = Coil.imageLoader(profilePic.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(profilePic.getContext()).data(photo).target(profilePic);
                            int avatarPlaceholder = ImageDefaults.avatarPlaceholder;
                            requestBuilder.placeholder(avatarPlaceholder);
                            requestBuilder.error(avatarPlaceholder);
                            requestBuilder.allowHardware(false);
                            loader.enqueue(requestBuilder.build());
                        }
                        this.binding.gemText.setText(String.valueOf(u.getGem()));
                        Long sindex = u.getSindex();
                        // Only negative values are changed to "0"; for example, -3 shows "0" and
                        // 42 shows "42".
                        if ((sindex != null ? sindex.longValue() : 0L) < 0L) {
                            this.binding.countText.setText("0");
                        } else {
                            this.binding.countText.setText(String.valueOf(u.getSindex()));
                        }
                    }
                }

                // The time label defaults to empty, so a missing time or formatter result clears
                // the old text.
                TextView timeView = this.binding.timeText;
                if (post != null) {
                    Date time = post.getTime();
                    if (time != null) {
                        String humanReadableTime = Post.Companion.getHumanReadableTime(time);
                        if (humanReadableTime != null) {
                            timeLabel = humanReadableTime;
                        }
                    }
                }
                timeView.setText(timeLabel);

                String postUserId;
                if (post != null) {
                    postUserId = post.getUserId();
                } else {
                    postUserId = null;
                }
                // The menu button shows for posts by the adapter's current user, or for posts
                // flagged with super power that are not from the official account.
                this.binding.actionDialog.setVisibility(Objects.equals(postUserId, PostAdapter.getCurrentUserId(PostAdapter.this))
                        || !Objects.equals(postUserId, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83") && post != null && post.getSuperPower() ? 0 : 8);
                // The follow button is hidden on the viewer's own posts and on the official
                // account's posts.
                this.binding.followers.setVisibility(!Objects.equals(post != null ? post.getUserId() : null, PostAdapter.getCurrentUserId(PostAdapter.this))
                        && !Objects.equals(post != null ? post.getUserId() : null, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83") ? 0 : 8);

                User moderator;
                // Both badges need a post with a user object; without one they are hidden.
                boolean isModerator = post != null && (moderator = post.getUser()) != null && moderator.isModerator();
                this.binding.moderatorBadge.setVisibility(isModerator ? 0 : 8);
                User owner;
                boolean isPremium = post != null && (owner = post.getUser()) != null && owner.getPremium();
                this.binding.premiumBadge.setVisibility(isPremium ? 0 : 8);

                // The moderator icon is loaded into the badge view every time, even when the badge
                // is hidden.
                ImageView moderatorBadge = this.binding.moderatorBadge;
                Integer moderatorIcon = ImageDefaults.moderatorBadge;
                ImageLoader badgeLoader = Coil.imageLoader(moderatorBadge.getContext());
                ImageRequest.Builder modImgReqBuilder = new ImageRequest.Builder(moderatorBadge.getContext()).data(moderatorIcon).target(moderatorBadge);
                modImgReqBuilder.allowHardware(false);
                badgeLoader.enqueue(modImgReqBuilder.build());
                // A verified user forces the badge visible and loads the verified icon into the
                // same view, after the moderator icon request.
                if (post != null) {
                    User verifiedUser = post.getUser();
                    if (verifiedUser != null && verifiedUser.getVerified()) {
                        // Verified users show the verified icon in the moderator badge slot
                        this.binding.moderatorBadge.setVisibility(View.VISIBLE);
                        ImageView verifiedBadge = this.binding.moderatorBadge;
                        Integer verifiedIcon = ImageDefaults.verifiedBadge;
                        ImageLoader verifiedLoader = Coil.imageLoader(verifiedBadge.getContext());
                        ImageRequest.Builder verifiedImgReqBuilder = new ImageRequest.Builder(verifiedBadge.getContext()).data(verifiedIcon).target(verifiedBadge);
                        verifiedImgReqBuilder.allowHardware(false);
                        verifiedLoader.enqueue(verifiedImgReqBuilder.build());
                    }
                }

                // The follow button shows the author's follow state on every bind, so a recycled
                // view does not keep another post's state.
                User pUser;
                if (post != null && (pUser = post.getUser()) != null && pUser.isFollowing()) {
                    this.binding.followers.setActivated(true);
                    this.binding.followers.setText("Following");
                } else {
                    this.binding.followers.setActivated(false);
                    this.binding.followers.setText("Follow");
                }

                // With no post, the comment count shows 0.
                this.binding.commentButton.setText(String.valueOf(post != null ? post.getCmtCount() : 0L));
                // setChecked does not fire the click listener, so showing the liked state here
                // does not trigger a like request.
                this.binding.heartImage.setChecked(post != null ? post.getLiked() : false);
                this.binding.heartImage.setText(String.valueOf(post != null ? post.getLikes() : defaultLikes));
            }
        }
}
