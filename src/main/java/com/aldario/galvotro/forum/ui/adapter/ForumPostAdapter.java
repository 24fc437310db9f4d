/*
 * Shows a paged list of forum posts as cards and routes each tap on a card to its action. The
 * adapter keeps the shared dependencies: the view model, a custom tab intent, the fragment
 * manager, the caller's callbacks and the current user id. Each PostViewHolder attaches its click
 * listeners once, in its constructor. After that, bind stores the current Post and sets the text,
 * code, link metadata, photo, author and counter views. The listeners read the holder's post field
 * when tapped, so they act on whichever post was bound last. Deleting, pinning, following and
 * liking go through ForumViewModel; the other actions start activities, dialogs or the share
 * chooser.
 */
package com.aldario.galvotro.forum.ui.adapter;

import app.forum.ForumEvent;
import app.forum.ForumTracker;
import codeblock.CodeBlockParser;
import app.notifications.AuthManager;
import app.notifications.NetworkUtils;
import app.notifications.PostActionUtils;
import app.forum.binding.PostItemBinding;
import syntax.highlight.SyntaxHighlighter;
import app.moderation.UrlUtils;
import app.project.ProjectType;
import resources.ActionIds;
import resources.ImageDefaults;
import resources.LayoutResources;
import resources.MenuResources;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.forum.CodeSnippetLauncher;
import com.aldario.galvotro.forum.ui.forum.PhotoViewerFragment;
import com.aldario.galvotro.forum.ui.forum.ForumViewModel;
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity;
import com.elrara.playground.PlayGroundActivity;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.Unit;

import coil.Coil;
import coil.ComponentRegistry;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Paging adapter whose rows are PostViewHolder cards. Item comparison is delegated to
 * PostDiffCallback.INSTANCE.
 */
public final class ForumPostAdapter extends PagingDataAdapter<Post, ForumPostAdapter.PostViewHolder> {


    /**
     * Only stores its arguments. The three function arguments let the caller handle a
     * storage-permission request, editing a post and navigating to a hashtag.
     */
    public ForumPostAdapter(
            ForumViewModel forumViewModel,
            final String currentUserId,
            CustomTabsIntent customTab,
            FragmentManager fragmentManager,
            final boolean hideModuleTitle,
            Function0<Unit> onRequestPermission,
            Function1<? super Post, Unit> onPostEditClick,
            Function1<? super String, Unit> onHashTagClick
    ) {
        // PagingDataAdapter needs an item callback to compare old and new pages before it decides
        // which rows to rebind.
        super(PostDiffCallback.INSTANCE);
        this.viewModel = forumViewModel;
        this.currentUserId = currentUserId;
        this.customTabsIntent = customTab;
        this.fragmentManager = fragmentManager;
        this.hideModuleTitle = hideModuleTitle;
        this.onRequestPermission = onRequestPermission;
        this.onPostEditClick = onPostEditClick;
        this.onHashTagClick = onHashTagClick;
    }

    @Override
    public void onBindViewHolder(PostViewHolder viewHolder, int position) {
        // For a placeholder row, getItem returns null. bind accepts a null item and keeps every
        // branch null-guarded.
        viewHolder.bind(getItem(position), position);
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the item view to itself when
        // it places the row.
        final PostItemBinding itemBinding = PostItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // Only the permission and hashtag callbacks go in as constructor arguments. Every other
        // adapter field is reached through ForumPostAdapter.this, because PostViewHolder is an
        // inner class.
        return new PostViewHolder(itemBinding, onRequestPermission, onHashTagClick);
    }


    /**
     * Receives the delete, pin, follow and like requests made from the card actions.
     */
    private final ForumViewModel viewModel;
    /**
     * Opens the URL from the post's link metadata, but only for the two domains accepted in
     * onWebLinkClick.
     */
    private final CustomTabsIntent customTabsIntent;
    /**
     * Hosts the photo gallery opened from the slider or the single image, and the code snippet
     * viewer opened from the full-screen button.
     */
    private final FragmentManager fragmentManager;
    /**
     * When true, the module title stays hidden even if the post has a module name.
     */
    private final boolean hideModuleTitle;
    /**
     * Called by onShareClick when storage permission is missing on Android below Q. The share then
     * stops, so the user has to tap again after granting.
     */
    private final Function0<Unit> onRequestPermission;

    /**
     * Receives the post chosen through the Edit menu item.
     */
    private final Function1<? super Post, Unit> onPostEditClick;

    /**
     * Receives a hashtag from either mention-enabled text view, always with a leading '#'.
     */
    private final Function1<? super String, Unit> onHashTagClick;

    /**
     * Fixed at construction. bind compares it with the post author to decide on the action menu
     * and the follow button. Tap handlers instead read the signed-in user from AuthManager at the
     * moment of the tap.
     */
    private final String currentUserId;

    /**
     * Static accessor that returns the adapter's view model.
     */
    public static final ForumViewModel getViewModel(ForumPostAdapter adapter) {
        return adapter.viewModel;
    }


    /**
     * One post card. RecyclerView reuses it for many positions, so every view state that bind
     * touches must be set on each path, or the previous post's state stays on screen.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder {

        /**
         * Runs once per holder. Every listener attached here looks up the post through the post
         * field when tapped, not at construction time.
         */
        public PostViewHolder(
                final PostItemBinding itemBinding,
                Function0<Unit> onRequestPermission,
                Function1<? super String, Unit> onHashTagClick
        ) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.onRequestPermission = onRequestPermission;
            this.onHashTagClick = onHashTagClick;

            // Opens the gallery at the tapped photo
            this.imageAdapter = new ImageSlideAdapter(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String url) {
                    // The post is read when the photo is tapped. indexOf returns the first match,
                    // so for photos [a, b, c] a tap on b opens the gallery at index 1. A URL
                    // missing from the list gives -1, which is passed on unchanged.
                    Post safePost = PostViewHolder.this.post;
                    if (safePost != null) {
                        try {
                            ArrayList<String> photos = safePost.getPhotos();
                            if (photos != null) {
                                final int index = photos.indexOf(url);
                                PhotoViewerFragment
                                        .companion
                                        .openGallery(
                                                fragmentManager,
                                                index,
                                                photos.toArray(new String[0])
                                        );
                            }
                        } catch (Exception e) {
                            // Any failure while opening the gallery is logged at debug level and
                            // the tap is dropped.
                            Timber.d(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });

            // The single-photo banner opens the gallery at index 0 with the post's full photo
            // list.
            itemBinding.singleImageView.setOnClickListener(it -> onPhotoClick(this, ForumPostAdapter.this, it));

            itemBinding.imageViewContainer.setAdapter(imageAdapter);
            // Turning off padding and child clipping lets neighbouring pages draw outside the
            // pager's padded area, where the page transformer can place them.
            itemBinding.imageViewContainer.setClipToPadding(false);
            itemBinding.imageViewContainer.setClipChildren(false);
            // ViewPager2 keeps two pages on each side of the current one laid out, so pages are
            // ready before they are swiped in.
            itemBinding.imageViewContainer.setOffscreenPageLimit(2);
            final DisplayMetrics displayMetrics = itemBinding
                    .getRoot()
                    .getContext()
                    .getResources()
                    .getDisplayMetrics();
            // The 16 dp offset is converted using the display metrics of the card's own resources
            // and then handed to PhotoSliderPageTransformer.
            int pageOffset = PostActionUtils.dpToPx(
                    16,
                    displayMetrics
            );
            PhotoSliderPageTransformer transform = new PhotoSliderPageTransformer(pageOffset);
            itemBinding.imageViewContainer.setPageTransformer(transform);
            itemBinding
                    .imageViewContainer
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                            // The counter is recomputed on every scroll callback. getCurrentItem()
                            // + 1 is integer addition done before string concatenation, so the
                            // second of three photos shows "2/3". A null adapter or null list
                            // shows a total of 0.
                            binding.imageSliderCount.setText(
                                    binding.imageViewContainer.getCurrentItem() + 1 + "/" + (imageAdapter != null && imageAdapter.getCurrentList() != null ? imageAdapter.getCurrentList().size() : 0)
                            );
                        }
                    });

            itemBinding
                    .contentText
                    .setOnMentionClickListener(
                            new SocialMentionTextView.OnMentionClickListener() {
                                @Override
                                public void onMentionClick(String mentionedPersonId, String hashTag) {
                                    // Handle mention click
                                    if (mentionedPersonId.length() > 0) {
                                        final Context context = binding.getRoot().getContext();
                                        openUserProfile(context, mentionedPersonId);
                                    }
                                    if (hashTag != null) {
                                        // The tag arrives without its prefix and is passed on with
                                        // '#' added, so "kotlin" reaches the caller as "#kotlin".
                                        onHashTagClick.invoke("#" + hashTag);
                                    }
                                }
                            }
                    );

            // Same mention and hashtag handling for the text that follows a code block.
            itemBinding
                    .forumPostPart2
                    .setOnMentionClickListener(
                            new SocialMentionTextView.OnMentionClickListener() {
                                @Override
                                public void onMentionClick(String mentionedPersonId, String hashTag) {
                                    // Handle mention click
                                    if (mentionedPersonId.length() > 0) {
                                        final Context context = binding.getRoot().getContext();
                                        openUserProfile(context, mentionedPersonId);
                                    }
                                    if (hashTag != null) {
                                        onHashTagClick.invoke("#" + hashTag);
                                    }
                                }
                            }
                    );


            // Sends the post's code block to the playground activity, chosen by the block's
            // language label.
            itemBinding
                    .buttonOpenInEditor
                    .setOnClickListener(
                            it -> onCodeEditorClick(this, it)
                    );

            // Handles liking and unliking. The checked state and count shown are also set in bind
            // and changed in onLikeClick.
            itemBinding
                    .heartImage
                    .setOnClickListener(it -> onLikeClick(this, ForumPostAdapter.this, it));

            AppCompatCheckBox likeImage = itemBinding
                    .heartImage;
            // The checkbox drawable is set once per holder here, not on each bind.
            PostActionUtils.setCheckBoxDrawable(likeImage);

            // Opens the post details screen, which shows the comments.
            itemBinding
                    .commentButton
                    .setOnClickListener(this::openPostDetails);
            // Saves a snapshot of the card and shares it together with a short deep link.
            itemBinding
                    .shareButton
                    .setOnClickListener(it -> onShareClick(this, it));

            // Opens the metadata URL in a custom tab when its domain passes the check in
            // onWebLinkClick.
            itemBinding
                    .richLinkView.setOnClickListener(it -> onWebLinkClick(this, ForumPostAdapter.this, it));

            // Opens the popup with delete, edit, pin and report. Which items show is decided by
            // showPostMenu.
            itemBinding
                    .actionDialog
                    .setOnClickListener(
                            it -> showPostMenu(this, ForumPostAdapter.this, it)
                    );

            // Follow only. onFollowClick ignores taps when the author is already followed.
            itemBinding.followers.setOnClickListener(it -> onFollowClick(this, ForumPostAdapter.this, it));

            // The name and the profile picture go through two handlers with identical bodies, and
            // both call openUserProfile.
            itemBinding
                    .userNameText
                    .setOnClickListener(it -> onProfileClick(this, it));
            itemBinding
                    .imageViewProfilePic.setOnClickListener(it -> onUserNameClick(this, it));


            // The code view only displays text. bind sets its highlighted content on each bind.
            itemBinding.forumCodeView.setReadOnly(true);
            itemBinding.forumCodeView.setBottomPadding(16);

            // This button opens the post's code block in the snippet viewer. bind shows it only
            // when updateCodeViewVisibility finds more than 8 lines.
            itemBinding.imageViewFullScreen.setOnClickListener(it -> onLinkPreviewClick(this, ForumPostAdapter.this, it));
        }

        /**
         * Every menu action needs a signed-in user. Without one, a toast appears and nothing else
         * happens. Every path, including unknown item ids, returns true, so the click always
         * counts as consumed.
         */
        private static boolean onPostMenuItemClick(
                View view, PostViewHolder holder, Post post, ForumPostAdapter adapter, MenuItem menuItem
        ) {
            final AuthManager instance = AuthManager.instance;
            final FirebaseUser firebaseAuth = instance.getCurrentUser();
            final String _uId = firebaseAuth != null ? firebaseAuth.getUid() : null;
            // The sign-in check comes before the item id is read, so it applies to every item, Pin
            // and Edit included.
            if (_uId == null) {
                Toast.makeText(view.getContext().getApplicationContext(), "Login required", Toast.LENGTH_SHORT).show();
                return true;
            }
            final int itemId = menuItem.getItemId();
            if (itemId == ActionIds.menuDelete) {
                final Context context = holder.binding.getRoot().getContext();
                boolean isConnected = NetworkUtils.isNetworkAvailable(
                        context.getApplicationContext()
                );
                if (isConnected) {
                    // The author deletes their own post directly, with no confirmation.
                    // Intrinsics.areEqual is null-safe, so a post without an author id never
                    // matches here.
                    if (Intrinsics.areEqual(post.getUserId(), _uId)) {
                        adapter.viewModel.deletePost(post);
                    } else {
                        // Deleting someone else's post happens only when the post's getSuperPower
                        // flag is true. Otherwise this branch does nothing.
                        if (post.getSuperPower()) {
                            final com.afollestad.materialdialogs.MaterialDialog mDialog = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                            mDialog.title(null, "Confirmation");
                            mDialog.message(null, "Are you want to delete other person’s post ", null);
                            // In the MaterialDialogs input extension, waitForPositiveButton is
                            // true and allowEmpty is false. So PostEditDialogCallback gets the
                            // reason only when Delete is pressed, and Delete stays disabled while
                            // the field is empty.
                            com.afollestad.materialdialogs.input.DialogInputExtKt.input(mDialog, "Why are you deleting ?", null, null, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, new PostEditDialogCallback(adapter, post, _uId, mDialog));
                            // The positive button has no callback of its own, because the input
                            // callback above handles the submit.
                            mDialog.positiveButton(null, "Delete", null);
                            mDialog.negativeButton(null, "Cancel", new PostDismissDialogCallback(mDialog));
                            mDialog.show();
                        }
                    }
                } else {
                    final Context mContext = view.getContext();
                    // With no network, both Delete and Report show the info dialog from
                    // showLoginDialog instead of acting.
                    holder.showLoginDialog(mContext);
                }
                return true;
            } else if (itemId == ActionIds.menuEdit) {
                // Editing is left to the caller, which gets the whole post.
                adapter.onPostEditClick.invoke(post);
                return true;
            } else if (itemId == ActionIds.menuPin) {
                // Pin sends the post's frmId straight to the view model, with no network check.
                adapter.viewModel.updatePinnedPost(post.getFrmId());
                return true;
            } else if (itemId == ActionIds.menuReport) {
                // Reporting works like deleting someone else's post. It needs a network
                // connection, and a required non-empty reason is passed to PostReplyDialogCallback
                // when Submit is pressed.
                final Context context = holder.binding.getRoot().getContext();
                boolean isConnected = NetworkUtils.isNetworkAvailable(
                        context.getApplicationContext()
                );
                if (isConnected) {
                    final com.afollestad.materialdialogs.MaterialDialog mDialog = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.MaterialDialog.Companion.getDEFAULT_BEHAVIOR());

                    mDialog.title(null, "Post reporting");

                    com.afollestad.materialdialogs.input.DialogInputExtKt.input(mDialog, "Tell us why ?", null, null, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, new PostReplyDialogCallback(adapter, post, _uId, mDialog));
                    mDialog.positiveButton(null, "Submit", null);
                    mDialog.negativeButton(null, "Cancel", new PostDismissReplyCallback(mDialog));

                    mDialog.show();
                } else {
                    final Context mContext = view.getContext();
                    holder.showLoginDialog(mContext);
                }
                return true;
            }
            // An item id not matched above is still reported as handled.
            return true;
        }

        /**
         * Maps the exact, case-sensitive language label to a ProjectType name. "Python" becomes
         * "PYTHON", while labels such as "python" or "Kotlin" fall to the default branch and
         * nothing opens.
         */
        private void openCodeInPlayground(final String language, final String code) {
            switch (language) {
                case "Java": {
                    launchPlayground(code, ProjectType.JAVA.name());
                    break;
                }
                case "Python": {
                    launchPlayground(code, ProjectType.PYTHON.name());
                    break;
                }
                case "C++": {
                    launchPlayground(code, ProjectType.CPP.name());
                    break;
                }
                case "C": {
                    launchPlayground(code, ProjectType.C.name());
                    break;
                }
                case "Web": {
                    launchPlayground(code, ProjectType.WEB.name());
                    break;
                }
                default: {
                    break;
                }
            }
        }

        /**
         * Starts PlayGroundActivity with the sandbox flag, the raw code and the enum name as the
         * type. It uses the card's context, so the activity starts from wherever the list is
         * shown.
         */
        private void launchPlayground(final String code, final String type) {
            final Intent mIntent = new Intent(binding.getRoot().getContext(), PlayGroundActivity.class);
            mIntent.putExtra("sandbox", true);
            mIntent.putExtra("code", code);
            mIntent.putExtra("type", type);
            ContextCompat.startActivity(binding.getRoot().getContext(), mIntent, null);
        }

        /**
         * @param context Context that starts the share chooser
         * @param ownerId Forum post id
         * @param question The post text
         * @param uri1 Uri of the shared image
         */
        private void sharePost(
                final Context context,
                final String ownerId, final String question, final Uri uri1
        ) {
            // The share is recorded as an analytics event before the link is built, so it counts
            // even when link creation later fails.
            final ForumTracker tracker = ForumTracker.getInstance();
            ForumTracker.trackWithDefaults(tracker, ForumEvent.SHARE, null, false, null, null, true, 30, null);


            // The deep link target is built by appending the id argument, which callers pass as
            // the post's frmId, to a fixed path.
            final String shortLink = "https://www.codequest.example/post/" + ownerId;

            // Builds a short dynamic link with Android, iOS, analytics and social preview
            // parameters. The post text becomes the preview description. The build runs
            // asynchronously, and the share intent is only built in onDynamicLinkComplete.
            final Task<ShortDynamicLink> dynamicLink = FirebaseDynamicLinks
                    .getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(shortLink))
                    .setDomainUriPrefix("https://forum.codequest.example")
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder("com.aldario.galvotro")
                                    .setMinimumVersion(145)
                                    .build()
                    )
                    .setGoogleAnalyticsParameters(
                            new DynamicLink.GoogleAnalyticsParameters.Builder()
                                    .setSource("forum")
                                    .setMedium("social")
                                    .setCampaign("forum-post-share")
                                    .build()
                    )
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("com.aldario.galvotro")
                                    .setAppStoreId("APP_STORE_ID")
                                    .setMinimumVersion("0.0.40")
                                    .build()
                    )
                    .setSocialMetaTagParameters(
                            new DynamicLink.SocialMetaTagParameters.Builder()
                                    .setTitle("www.codequest.example")
                                    .setDescription(question)
                                    .build()
                    ).buildShortDynamicLink()
                    .addOnCompleteListener(
                            it -> onDynamicLinkComplete(context, uri1, it)
                    );
            // This logs the pending Task object at the moment of the call, not the finished link.
            Timber.e("dynamic link: " + dynamicLink);
        }

        /**
         * Shows the info dialog layout without a title bar and with a transparent window, so only
         * the layout's own background shows. The single OK button, or back or an outside tap,
         * closes it.
         */
        private void showLoginDialog(Context context) {
            //custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutResources.infoDialog);
            dialog.setCancelable(true);

            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // The button is looked up inside the dialog's content view, which is why
            // setContentView must run first.
            final Button button = dialog.findViewById(ActionIds.dialogButton);
            button.setText("OK");
            button.setOnClickListener(it -> dismissDialog(dialog, it));
            dialog.show();
        }

        /**
         * Returns true on Android Q and above, because onShareClick then saves through
         * saveBitmapToGallery. Below Q it checks WRITE_EXTERNAL_STORAGE, which the MediaStore
         * insertImage path needs.
         */
        private boolean hasStoragePermission(Context context) {
            // Check if it's Android Q or above (API level 29)
            final boolean isAboveQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            if (isAboveQ) return true;
            // For other versions, check if WRITE_EXTERNAL_STORAGE permission is granted
            final Context appContext = context.getApplicationContext();
            final String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
            return appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * View binding for one card. Assigned once in the constructor and shared by all listeners.
         */
        private PostItemBinding binding;


        private Function1<? super String, Unit> onHashTagClick;

        private Function0<Unit> onRequestPermission;

        /**
         * Created once per holder. bind gives it a new photo list whenever a post has more than
         * one photo.
         */
        private ImageSlideAdapter imageAdapter;

        /**
         * The most recently bound post. It is null before the first bind and for placeholder rows,
         * and each listener checks for null before acting.
         */
        private Post post;

        /**
         * The post field is assigned first, so a listener that fires during or after binding
         * already sees the new item. The rest of the method resets and then sets each card
         * section.
         */
        public final void bind(Post currentItem, int position) {
            this.post = currentItem;
            final String htmlText = currentItem != null ? currentItem.getPost() : null;
            // Replaces "&nbsp;" with spaces and "<br>" with newlines before parsing. For example
            // "a&nbsp;b<br>c" becomes "a b" followed by a line holding "c". A null post text
            // becomes "".
            final String fixedText = htmlText != null ? new Regex("<br>").replace(new Regex("&nbsp;").replace(htmlText, " "), "\n") : null;
            // A null post text becomes an empty string, so the parser calls below never get null.
            final String markdown = fixedText != null ? fixedText : "";
            final View richLinkView = binding.richLinkView;
            // The link container starts hidden on each bind. The branches below decide only on its
            // text views.
            richLinkView.setVisibility(View.GONE);

            // Hidden until updateCodeViewVisibility runs after layout, and only in the code block
            // branch.
            binding
                    .imageViewFullScreen
                    .setVisibility(View.GONE);
            // For a null module name, String.valueOf writes the text "null". The next lines hide
            // the view in that case.
            binding.textViewSlideTitle.setText(String.valueOf(currentItem != null ? currentItem.getModuleName() : null));
            View textView = binding.textViewSlideTitle;
            // The title is shown only when the post has a module name and hideModuleTitle is
            // false.
            boolean r = currentItem != null && currentItem.getModuleName() != null && !hideModuleTitle;
            textView.setVisibility(r ? View.VISIBLE : View.GONE);
            // This listener captures currentItem directly, not through the post field, so it opens
            // the lesson of the post bound here.
            binding.textViewSlideTitle.setOnClickListener(it -> onModuleTitleClick(currentItem, this, it));

            // A post with a code block is split into three parts: text before the block in
            // contentText, the highlighted code in forumCodeView, and any text after it in
            // forumPostPart2.
            if (CodeBlockParser.hasCodeBlock(markdown)) {
                binding.contentText.setVisibility(View.VISIBLE);
                final String parentText = CodeBlockParser.getTextBeforeCode(markdown);
                binding.contentText.setMentionText(parentText, true);
                binding.forumCodeView.setVisibility(View.VISIBLE);
                binding.buttonOpenInEditor.setVisibility(View.VISIBLE);
                binding.forumCodeView.setText(
                        new SyntaxHighlighter().highlight(
                                CodeBlockParser.getCode(markdown),
                                CodeBlockParser.getLanguage(markdown),
                                binding.getRoot().getContext()
                        )
                );

                // getLineCount is only reliable after the code view is laid out. Posting the check
                // to the view's queue runs it after layout, and a check made right away could see
                // a stale count.
                binding
                        .forumCodeView
                        .post(() -> updateCodeViewVisibility(this));
                final String replyText = CodeBlockParser.getTextAfterCode(markdown);
                // An empty tail hides the second text view, so it cannot keep text from a previous
                // post.
                if (replyText.length() > 0) {
                    binding.forumPostPart2.setVisibility(View.VISIBLE);
                    binding.forumPostPart2.setMentionText(
                            replyText,
                            false
                    );
                } else {
                    binding.forumPostPart2.setVisibility(View.GONE);
                }
            } else {
                // Posts without code hide the code view and its editor button, and show the whole
                // text in contentText.
                binding.forumCodeView.setVisibility(View.GONE);
                binding.buttonOpenInEditor.setVisibility(View.GONE);
                // Posts of the official account are rendered as HTML
                if (Intrinsics.areEqual(currentItem != null ? currentItem.getUserId() : null, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                    // currentItem is not null here: areEqual against the non-null hard-coded id
                    // fails for null. This account's posts are parsed as HTML from the raw post
                    // text, so the &nbsp; and <br> cleanup is skipped.
                    binding.contentText.setText(HtmlCompat.fromHtml(currentItem.getPost(), 63));
                } else {
                    binding.contentText
                            .setMentionText(markdown, true);
                }
                binding.forumPostPart2.setVisibility(View.GONE);
                binding.contentText.setVisibility(View.VISIBLE);
                // The link metadata views are filled only when the text contains a link, the post
                // has no photos and it carries metadata.
                final String link = CodeBlockParser.findLink(markdown);

                if (link != null) {
                    final ArrayList<String> photos = currentItem != null ? currentItem.getPhotos() : null;
                    if (photos == null || photos.isEmpty()) {
                        if ((currentItem != null ? currentItem.getMetaData() : null) != null) {
                            final MetaData meta = currentItem.getMetaData();
                            // Sites or titles that are null get empty text and a hidden view, so
                            // no blank label takes up space.
                            if (meta != null) {
                                final View richView = binding.richLinkView;
                                richView.setVisibility(View.GONE);

                                final String sitename = meta.getSitename();
                                // An empty string replaces a null site name so the view does not
                                // show the text "null".
                                binding.textViewWebAddress.setText(sitename == null ? "" : sitename);

                                binding.textViewWebAddress.setVisibility(meta.getSitename() != null ? View.VISIBLE : View.GONE);

                                binding.textViewTitle.setVisibility(meta.getTitle() != null ? View.VISIBLE : View.GONE);

                                final String title = meta.getTitle();
                                binding.textViewTitle.setText(title == null ? "" : title);
                            }
                        } else {
                            final View richView = binding.richLinkView;
                            richView.setVisibility(View.GONE);
                        }
                    } else {
                        final View richLink = binding.richLinkView;
                        richLink.setVisibility(View.GONE);
                    }
                } else {
                    final View richLink = binding.richLinkView;
                    richLink.setVisibility(View.GONE);
                }
            }
            // The slider, the counter and, in the branches below, the single banner are reset
            // before use, so a reused holder never keeps another post's photos.
            final View photoFrame = binding.imageViewContainer;
            photoFrame.setVisibility(View.GONE);


            final View tagText = binding.imageSliderCount;
            tagText.setVisibility(View.GONE);

            // There are three outcomes. More than one photo uses the swipeable slider with a
            // counter, exactly one uses the single banner, and none or null hides all photo views.
            if (currentItem != null && currentItem.getPhotos() != null) {
                if (currentItem.getPhotos().size() != 0) {
                    final ArrayList<String> item = currentItem.getPhotos();
                    if (item != null) {
                        final int size_ = item.size();
                        // slideCount is at least 1, and here it equals the list size because the
                        // size is known to be non-zero. With 3 photos it is 3, and the label reads
                        // the pager's current position, which on a reused holder is wherever the
                        // pager was last left.
                        final int slideCount = size_ > 1 ? size_ : 1;
                        if (slideCount > 1) {
                            binding
                                    .imageSliderCount
                                    .setText(binding.imageViewContainer.getCurrentItem() + 1 + "/" + slideCount);
                            binding.singleImageView.setVisibility(View.GONE);
                            binding.imageViewContainer.setVisibility(View.VISIBLE);
                            binding.imageSliderCount.setVisibility(View.VISIBLE);
                            if (imageAdapter != null) {
                                // The photos are copied into a new List before submitting, so
                                // later changes to the post's ArrayList do not affect the
                                // adapter's list.
                                imageAdapter.submitList(CollectionsKt.toList(item));
                            }
                        } else {
                            binding.imageViewContainer.setVisibility(View.GONE);
                            binding.imageSliderCount.setVisibility(View.GONE);
                            final ImageView singleImageBanner = binding.singleImageView;
                            singleImageBanner.setVisibility(View.VISIBLE);


                            // A separate loader is built for this request. On API 28 and above it
                            // uses Coil's ImageDecoderDecoder, below that GifDecoder, so animated
                            // images can still play.
                            ImageLoader imageLoader = new ImageLoader.Builder(binding.getRoot().getContext())
                                    .components(
                                            new ComponentRegistry.Builder()
                                                    .add(
                                                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                                                                    new ImageDecoderDecoder.Factory() :
                                                                    new GifDecoder.Factory()
                                                    )
                                                    .build()
                                    )
                                    .build();

                            final ImageView img = binding.singleImageView;
                            // Only the first photo is loaded, and the placeholder is shown both
                            // while loading and on failure. allowHardware(false) asks Coil for a
                            // software bitmap instead of a hardware one.
                            imageLoader
                                    .enqueue(
                                            new ImageRequest.Builder(img.getContext())
                                                    .data(CollectionsKt.first(item))
                                                    .target(img)
                                                    .placeholder(ImageDefaults.postImagePlaceholder)
                                                    .error(ImageDefaults.postImagePlaceholder)
                                                    .allowHardware(false)
                                                    .build()
                                    );
                        }
                    }
                } else {
                    // An empty photo list hides all three photo views, the same as a null list
                    // below.
                    final View imageContainer = binding.imageViewContainer;
                    imageContainer.setVisibility(View.GONE);


                    final View sliderCount = binding.imageSliderCount;
                    sliderCount.setVisibility(View.GONE);

                    final View singleImageBanner = binding.singleImageView;
                    singleImageBanner.setVisibility(View.GONE);
                }
            } else {

                final View imageContainer = binding.imageViewContainer;
                imageContainer.setVisibility(View.GONE);


                final View sliderCount = binding.imageSliderCount;
                sliderCount.setVisibility(View.GONE);

                final View singleImageBanner = binding.singleImageView;
                singleImageBanner.setVisibility(View.GONE);
            }


            // The author section is filled only when the post and its user are both present.
            if (currentItem != null) {
                final User user = currentItem.getUser();
                if (user != null) {
                    // The hard-coded account gets a fixed display name and the app logo resource
                    // instead of the user's stored name and photo.
                    if (Intrinsics.areEqual(user.getUserId(), "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                        binding.userNameText.setText("Code Quest");
                        final ShapeableImageView imageView = binding.imageViewProfilePic;
                        // Coil.imageLoader returns the shared application-wide loader, unlike the
                        // loader built per request for post photos.
                        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                        ImageRequest request = new ImageRequest
                                .Builder(imageView.getContext())
                                .data(ImageDefaults.appLogo)
                                .target(imageView)
                                .allowHardware(false)
                                .build();
                        imageLoader.enqueue(request);
                    } else {
                        // Newlines are removed from the display name so it stays on one line.
                        // "Ann\nLee" shows as "AnnLee".
                        binding.userNameText.setText(StringsKt.replace(user.getName(), "\n", "", false));

                        final ShapeableImageView imageView = binding.imageViewProfilePic;
                        final ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                        ImageRequest request = new ImageRequest
                                .Builder(imageView.getContext())
                                .data(user.getPhoto())
                                .target(imageView)
                                .placeholder(ImageDefaults.profilePlaceholder)
                                .error(ImageDefaults.profilePlaceholder)
                                .allowHardware(false)
                                .build();

                        imageLoader.enqueue(request);
                    }
                    // String.valueOf shows the gem value exactly as returned.
                    binding
                            .gemText
                            .setText(String.valueOf(user.getGem()));

                    // Negative values show as "0". A null value takes the else branch, where
                    // String.valueOf writes "null".
                    if (user.getSindex() != null && user.getSindex() < 0) {
                        binding.countText.setText("0");
                    } else {
                        binding.countText.setText(String.valueOf(user.getSindex()));
                    }
                }
            }

            // The time label stays empty when the post has no time or the formatter returns null.
            String time = "";
            if (currentItem != null && currentItem.getTime() != null) {
                final String humanReadableTime = Post.Companion.getHumanReadableTime(currentItem.getTime());
                if (humanReadableTime != null) {
                    time = humanReadableTime;
                }
            }
            binding.timeText
                    .setText(
                            time
                    );
            // The menu button shows for the viewer's own posts, and for posts whose superPower
            // flag is set when the author is not the hard-coded account. A viewer whose id equals
            // that account always gets it.
            final View button = binding.actionDialog;
            button.setVisibility(
                    (Intrinsics.areEqual(currentItem != null ? currentItem.getUserId() : null, currentUserId)
                            || (!Intrinsics.areEqual(currentItem != null ? currentItem.getUserId() : null, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83") && currentItem != null && currentItem.getSuperPower())
                    ) ? View.VISIBLE : View.GONE
            );
            if (Intrinsics.areEqual(currentUserId, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                button.setVisibility(View.VISIBLE);
            }


            // Follow is hidden on the viewer's own posts and on posts by the hard-coded account.
            binding
                    .followers
                    .setVisibility(
                            (!Intrinsics.areEqual(currentItem != null ? currentItem.getUserId() : null, currentUserId)
                                    && !Intrinsics.areEqual(currentItem != null ? currentItem.getUserId() : null, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) ? View.VISIBLE : View.GONE
                    );
            // The badge view is shown for moderators, and the verified check below can show it
            // again.
            final View badge = binding.moderatorBadge;

            badge.setVisibility(
                    currentItem != null &&
                            currentItem.getUser() != null &&
                            currentItem.getUser().isModerator() ?
                            View.VISIBLE :
                            View.GONE
            );

            final View premiumBadge = binding.premiumBadge;
            premiumBadge.setVisibility(
                    currentItem != null &&
                            currentItem.getUser() != null &&
                            currentItem.getUser().getPremium() ?
                            View.VISIBLE :
                            View.GONE
            );

            // The moderator icon is loaded on every bind. For verified users a second request
            // below puts the verified icon in the same view, and Coil replaces the earlier request
            // on that target.
            final ImageView mBadge = binding.moderatorBadge;
            ImageLoader imageLoader = Coil.imageLoader(mBadge.getContext());
            ImageRequest request = new ImageRequest
                    .Builder(mBadge.getContext())
                    .data(ImageDefaults.moderatorBadge)
                    .target(mBadge)
                    .allowHardware(false)
                    .build();
            imageLoader.enqueue(request);

            if (currentItem != null && currentItem.getUser() != null) {
                // Verification alone makes the badge visible, even for users who are not
                // moderators.
                if (currentItem.getUser().getVerified()) {
                    binding.moderatorBadge.setVisibility(View.VISIBLE);
                    final ImageView imageView = binding.moderatorBadge;
                    ImageLoader imageLoader1 = Coil.imageLoader(imageView.getContext());
                    ImageRequest request1 = new ImageRequest
                            .Builder(imageView.getContext())
                            .data(ImageDefaults.verifiedBadge)
                            .target(imageView)
                            .allowHardware(false)
                            .build();
                    imageLoader1.enqueue(request1);
                }
            }
            // Both the activated state and the label are set on each path, so a reused card cannot
            // keep the previous author's follow state.
            if (currentItem != null && currentItem.getUser() != null && currentItem.getUser().isFollowing()) {
                binding.followers.setActivated(true);
                binding.followers.setText("Following");
            } else {
                binding.followers.setActivated(false);
                binding.followers.setText("Follow");
            }

            // A null item shows 0 comments, 0 likes and an unchecked heart.
            binding
                    .commentButton
                    .setText(String.valueOf(currentItem != null ? currentItem.getCmtCount() : 0L));
            binding
                    .heartImage
                    .setChecked(currentItem != null ? currentItem.getLiked() : false);
            binding
                    .heartImage
                    .setText(String.valueOf(currentItem != null ? currentItem.getLikes() : 0L));
        }

        /**
         * Starts the login screen by its fully qualified class name, with no extras.
         */
        private void openLoginActivity(Context context) {
            final Intent intent = new Intent();
            intent.setClassName(
                    context,
                    "com.aldario.galvotro.ui.activity.auth.Login"
            );
            ContextCompat.startActivity(
                    context,
                    intent,
                    null
            );
        }

        /**
         * Click handler for the OK button of the info dialog. It ignores the clicked view and only
         * closes the dialog.
         */
        private static void dismissDialog(Dialog badgeDialog, View it) {
            badgeDialog.dismiss();
        }

        /**
         * Does nothing for the hard-coded account and for the signed-in user's own id. Otherwise
         * it starts the profile screen with the id as "post_uid" and records OTHER_USERS_PROFILE
         * after the start.
         */
        private void openUserProfile(Context context, String postUser) {
            if (!Intrinsics.areEqual(postUser, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
                FirebaseUser _firebaseAuth = AuthManager.instance.getCurrentUser();
                if (!Intrinsics.areEqual(postUser, _firebaseAuth != null ? _firebaseAuth.getUid() : null)) {
                    final Intent intent = new Intent();
                    intent.setClassName(
                            context,
                            "com.aldario.galvotro.ui.activity.user.ProfileViewActivity"
                    );
                    intent.putExtra("post_uid", postUser);
                    ContextCompat.startActivity(context, intent, null);
                    ForumEvent event = ForumEvent.OTHER_USERS_PROFILE;
                    final ForumTracker tracker = ForumTracker.getInstance();
                    ForumTracker.trackWithDefaults(tracker, event, null, false, null, null, true, 30, null);

                }
            }
        }

        /**
         * Opens the main activity with the post's lesson coordinates. Planet, sub-planet and slide
         * numbers are cast from long to int, so values outside int range wrap. slideId is passed
         * unchanged. Any exception, such as a failed start, is only logged.
         */
        private void openPlanetLesson(Context context, Post post) {
            try {
                Intent intent = new Intent();
                intent.setClassName(
                        context,
                        "com.aldario.galvotro.MainActivity"
                );
                intent.putExtra("isForumRedirect", true);
                intent.putExtra("planetId", (int) post.getPlanetId());
                intent.putExtra("subPlanetId", (int) post.getSubPlanetId());
                intent.putExtra("slideId", post.getSlideId());
                intent.putExtra("slideNo", (int) post.getSlideNo());
                context.startActivity(intent);
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        /**
         * The share flow. With no network it shows the info dialog. Without storage permission it
         * calls the permission callback and stops. Otherwise it captures the card as a bitmap,
         * saves it, and passes the image Uri along with the post's frmId and text to sharePost.
         */
        private static void onShareClick(PostViewHolder holder, View it) {
            final Post safePost = holder.post;
            if (safePost != null) {
                final Context context = it.getContext().getApplicationContext();
                boolean isConnected = NetworkUtils.isNetworkAvailable(context);
                if (isConnected) {
                    final Context appContext = it.getContext();
                    boolean hasPermission = holder.hasStoragePermission(appContext);
                    if (!hasPermission) {
                        holder.onRequestPermission.invoke();
                        return;
                    }
                    CardView rootView = holder.binding.getRoot();
                    // Captures the whole card root, so the shared image shows the post as it
                    // currently appears on screen.
                    Bitmap bitmap = PostActionUtils.captureView(rootView);
                    Uri imageUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Context mContext = it.getContext();
                        // On Q and above the image is saved through PostActionUtils, which is why
                        // hasStoragePermission skips the permission check there.
                        imageUri = PostActionUtils.saveBitmapToGallery(mContext, bitmap);
                    } else {
                        // Older path: insertImage can return null, and then no image is attached.
                        String s = MediaStore.Images.Media.insertImage(
                                it.getContext().getContentResolver(),
                                bitmap,
                                "Image Description",
                                null
                        );
                        imageUri = s != null ? Uri.parse(s) : null;
                    }

                    // The image Uri may be null here. sharePost still runs and builds the link.
                    final Context mContext = holder.binding.getRoot().getContext();
                    holder.sharePost(mContext, safePost.getFrmId(), safePost.getPost(), imageUri);
                } else {
                    final Context mContext = it.getContext();
                    holder.showLoginDialog(mContext);
                }
            }
        }


        private static void onDynamicLinkComplete(Context context, Uri imageUri, Task<ShortDynamicLink> task) {
            if (task.isSuccessful()) {
                ShortDynamicLink result = task.getResult();
                // If the task result is null the link is null, and string concatenation then puts
                // the text "null" in the message.
                final Uri dynamicUrl = result != null ? result.getShortLink() : null;
                ShortDynamicLink scResult = task.getResult();
                if (scResult != null) {
                    scResult.getPreviewLink();
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "Enjoy a personalized, fun, and interactive learning process while becoming a Code Quest.\n\n" + dynamicUrl + " \n\n#CodeQuest #Programming #Coding"
                );
                // A null image Uri from the save step still puts the extra on the intent, just
                // without a usable stream.
                shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                shareIntent.setType("*/*");
                ContextCompat.startActivity(context, Intent.createChooser(shareIntent, "Share post to.."), null);
            } else {
                Timber.e("error in link generation");
            }
        }

        /**
         * Opens the metadata URL in a custom tab only when its extracted domain contains
         * "stackoverflow.com" or "github.com". The check is a case-sensitive substring test, so
         * "gist.github.com" passes. Any other domain gives a toast, and exceptions from parsing or
         * launching are logged.
         */
        private static void onWebLinkClick(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            Post safePost = holder.post;
            if (safePost != null) {
                final MetaData metaData = safePost.getMetaData();
                if (metaData != null) {
                    final String url = metaData.getUrl();
                    if (url != null) {
                        try {
                            String domain = UrlUtils.extractDomain(url);
                            if (StringsKt.contains(domain, "stackoverflow.com", false) || StringsKt.contains(domain, "github.com", false)) {
                                adapter.customTabsIntent.launchUrl(
                                        it.getContext(),
                                        Uri.parse(url)
                                );
                            } else {
                                Toast.makeText(holder.binding.getRoot().getContext(), "Error URl", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Timber.d(e);
                        }
                    }
                }
            }
        }

        /**
         * Builds the post menu each time it is opened. Report is shown only when the post's
         * superPower flag is set, and Edit only when the signed-in user wrote the post. Delete and
         * Pin keep their visibility from the inflated menu.
         */
        private static void showPostMenu(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            final Post safePost = holder.post;
            final View anchoredView = it;
            if (safePost != null) {
                final Context context = holder.binding.getRoot().getContext();
                PopupMenu mPopupMenu = new PopupMenu(
                        context,
                        anchoredView
                );
                mPopupMenu.getMenuInflater().inflate(MenuResources.postMenu, mPopupMenu.getMenu());
                final AuthManager instance = AuthManager.instance;
                final FirebaseUser firebaseAuth = instance.getCurrentUser();
                final String _uId = firebaseAuth != null ? firebaseAuth.getUid() : null;
                mPopupMenu.getMenu().findItem(ActionIds.menuReport).setVisible(safePost.getSuperPower());
                mPopupMenu.getMenu().findItem(ActionIds.menuEdit).setVisible(Intrinsics.areEqual(_uId, safePost.getUserId()));
                // The listener captures the post from when the menu opened, so the chosen action
                // targets that post even if the holder is rebound while the popup is open.
                mPopupMenu.setOnMenuItemClickListener(item -> onPostMenuItemClick(anchoredView, holder, safePost, adapter, item));

                mPopupMenu.show();
            }
        }

        /**
         * Opens the gallery at the first photo with the post's full photo list, and does nothing
         * when the list is null.
         */
        private static void onPhotoClick(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            final Post safePost = holder.post;
            if (safePost != null) {
                final ArrayList<String> photos = safePost.getPhotos();
                if (photos != null) {
                    PhotoViewerFragment
                            .companion
                            .openGallery(
                                    adapter.fragmentManager,
                                    0,
                                    photos.toArray(new String[0])
                            );
                }
            }
        }

        /**
         * Acts only when the author is not already followed, so this handler never unfollows.
         * Before following it needs a signed-in user and a network connection. The label and
         * activated state change at once, without waiting for the view model's result.
         */
        private static void onFollowClick(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            final Post safePost = holder.post;
            if (safePost != null) {
                User user = safePost.getUser();
                final boolean isFollowing = user != null && user.isFollowing();
                if (!isFollowing) {
                    final AuthManager instance = AuthManager.instance;
                    final FirebaseUser firebaseAuth = instance.getCurrentUser();
                    final String _uId = firebaseAuth != null ? firebaseAuth.getUid() : null;
                    if (_uId != null) {
                        boolean isConnected = NetworkUtils.isNetworkAvailable(
                                it.getContext().getApplicationContext()
                        );
                        if (isConnected) {
                            adapter.viewModel.followUser(safePost, _uId);
                            holder.binding.followers.setText("Following");
                            holder.binding.followers.setActivated(true);
                        } else {
                            Toast.makeText(
                                    it.getContext().getApplicationContext(),
                                    "No Internet Connection. Please check your internet connection or try again later",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    } else {
                        final Context mContext = it.getContext();
                        // A user who is not signed in is sent to the login screen, with a toast
                        // explaining why.
                        holder.openLoginActivity(mContext);
                        Toast.makeText(it.getContext().getApplicationContext(), "please sign to follow other user", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        /**
         * Ignores posts with an empty author id. Otherwise the author's profile opens, unless
         * openUserProfile skips it.
         */
        private static void onProfileClick(PostViewHolder holder, View it) {
            final Post safePost = holder.post;
            if (safePost != null && safePost.getUserId().length() > 0) {
                final String postUser = safePost.getUserId();
                final Context context = holder.binding.getRoot().getContext();
                holder.openUserProfile(context, postUser);
            }
        }

        /**
         * Same check and the same profile action as onProfileClick. It is bound to the profile
         * picture.
         */
        private static void onUserNameClick(PostViewHolder holder, View it) {
            final Post safePost = holder.post;
            if (safePost != null && safePost.getUserId().length() > 0) {
                final String postUser = safePost.getUserId();
                final Context context = holder.binding.getRoot().getContext();
                holder.openUserProfile(context, postUser);
            }
        }

        /**
         * When the post is present, opens the lesson it came from through openPlanetLesson, using
         * the tapped view's context.
         */
        private static void onModuleTitleClick(Post post, PostViewHolder holder, View _view) {
            if (post != null) {
                if (post.getSubPlanetId() == 0L) {
                    post.getPlanetId();
                    post.getSlideId();
                } else {
                    post.getPlanetId();
                    post.getSubPlanetId();
                    post.getSlideId();
                }
                final Context context = _view.getContext();
                holder.openPlanetLesson(context, post);
            }
        }

        /**
         * Repeats bind's &nbsp; and <br> cleanup on the current post text, so the code and
         * language found here match what the card displays, then opens the playground.
         */
        private static void onCodeEditorClick(PostViewHolder holder, View _view) {
            final Post safePost = holder.post;
            if (safePost != null) {
                final String fixedText = new Regex("<br>").replace(new Regex("&nbsp;").replace(safePost.getPost(), " "), "\n");
                final String text = fixedText != null ? fixedText : "";
                if (CodeBlockParser.hasCodeBlock(text)) {
                    final String code = CodeBlockParser.getCode(text);
                    final String lang = CodeBlockParser.getLanguage(text);
                    holder.openCodeInPlayground(lang, code);
                }
            }
        }

        /**
         * Reaches the code block through the same text cleanup and opens it with its language in
         * the code snippet viewer. Parse or launch failures are only logged.
         */
        private static void onLinkPreviewClick(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            final Post safePost = holder.post;
            if (safePost != null) {
                try {
                    final String fixedText = new Regex("<br>").replace(new Regex("&nbsp;").replace(safePost.getPost(), " "), "\n");
                    final String text = fixedText != null ? fixedText : "";
                    boolean isCode = CodeBlockParser.hasCodeBlock(text);
                    if (isCode) {
                        final String code = CodeBlockParser.getCode(text);
                        final String language = CodeBlockParser.getLanguage(text);
                        CodeSnippetLauncher.INSTANCE.launch(
                                adapter.fragmentManager,
                                code,
                                language
                        );

                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }

        // The full-screen button is offered only for code longer than 8 lines
        private static void updateCodeViewVisibility(PostViewHolder holder) {
            // The count comes from the laid-out view, so 9 lines show the button and 8 hide it.
            final int currentLineCount = holder.binding.forumCodeView.getLineCount();
            final View previewImage = holder.binding.imageViewFullScreen;
            final boolean isVisible = currentLineCount > 8;
            previewImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        /**
         * Likes or unlikes the post for a signed-in user with a network connection, updating the
         * heart and count before the request. Offline taps show a toast, and users who are not
         * signed in are sent to login.
         */
        private static void onLikeClick(PostViewHolder holder, ForumPostAdapter adapter, View it) {
            final Post safePost = holder.post;
            if (safePost != null) {
                final AuthManager instance = AuthManager.instance;
                final FirebaseUser firebaseAuth = instance.getCurrentUser();
                final String _uId = firebaseAuth != null ? firebaseAuth.getUid() : null;
                if (_uId != null) {
                    boolean isConnected = NetworkUtils.isNetworkAvailable(
                            it.getContext().getApplicationContext()
                    );
                    if (isConnected) {
                        // The heart is made unclickable before the request, and the button itself
                        // is passed to postLikeUnlike.
                        holder.binding.heartImage.setClickable(false);

                        // The direction comes from the post's stored liked state, not from the
                        // checkbox. With liked true the heart is unchecked and the count goes down
                        // by one.
                        if (safePost.getLiked()) {
                            holder.binding.heartImage.setChecked(false);
                            AppCompatCheckBox likeButton = holder.binding.heartImage;
                            PostActionUtils.decrementCount(likeButton);
                        } else {
                            holder.binding.heartImage.setChecked(true);
                            AppCompatCheckBox likeButton = holder.binding.heartImage;
                            PostActionUtils.incrementCount(likeButton);
                        }

                        // The value sent is the state before the tap. Unliking a liked post sends
                        // true.
                        final boolean isLiked = safePost.getLiked();
                        AppCompatCheckBox likeButton = holder.binding.heartImage;
                        adapter.viewModel.postLikeUnlike(safePost, _uId, isLiked, likeButton);

                    } else {
                        Toast.makeText(
                                it.getContext().getApplicationContext(),
                                "No Internet Connection. Please check your internet connection or try again later",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    final Context mContext = it.getContext();
                    holder.openLoginActivity(mContext);
                    Toast.makeText(it.getContext().getApplicationContext(), "Please login to like a post", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Opens the details screen with the post's id, author, comment count, text and a fixed "i"
         * extra of 2. Nothing happens while no post is bound.
         */
        private void openPostDetails(View it) {
            final Post safePost = this.post;
            if (safePost != null) {
                ContextCompat.startActivity(
                        it.getContext(),
                        new Intent(it.getContext(), PostDetailsActivity.class).putExtra("frmId", safePost.getFrmId()).putExtra("userId", safePost.getUserId()).putExtra("cmnt", safePost.getCmtCount()).putExtra("i", 2).putExtra("ques", safePost.getPost()),
                        null
                );
            }
        }
    }

}
