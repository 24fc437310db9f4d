/*
 * Shows one forum post or content thread with its comments, and lets the user reply, edit, like,
 * share and open code in a sandbox. onCreate first reads intent extras into mode and id fields,
 * then wires the views in setupUi, then asks PostDetailsViewModel for data: a forum post by id, a
 * post resolved from a deep or dynamic link, or a content comment path. LiveData observers drive
 * the rest. A loaded post goes to bindPost, which switches mode to 2, redraws the content and
 * reloads comments, and a finished save clears the reply target and reloads. The fields mode,
 * forumId, commentId, parentId and listId are shared state that refreshComments and sendReply read
 * to pick a path, so readIntentExtras must run before either. A reply to a comment is held in the
 * view model's selected reply, while an edit of a comment is held in replyingTo.
 */
package com.aldario.galvotro.forum.ui.reply

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2
import app.forum.ForumEvent
import app.forum.ForumTracker
import app.forum.binding.PostFragmentBinding
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.ServerValue
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.GsonBuilder
import com.aldario.galvotro.R
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.Post.Companion.getHumanReadableTime
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.forum.ui.adapter.ImageSlideAdapter
import com.aldario.galvotro.forum.ui.adapter.PhotoSliderPageTransformer
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView
import com.aldario.galvotro.forum.ui.forum.PhotoViewerFragment
import com.elrara.playground.PlayGroundActivity
import app.forum.replies.PostReplyAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.moderation.BannedWords
import app.moderation.DialogHelper
import app.moderation.UrlUtils
import syntax.highlight.SyntaxHighlighter
import messages.LastMessage
import codeblock.CodeBlockParser
import app.project.ProjectType
import timber.log.Timber
import app.notifications.AuthManager
import app.notifications.hideKeyboard
import app.notifications.NetworkUtils
import app.notifications.NotificationUtils
import app.notifications.PostActionUtils
import com.aldario.galvotro.utils.PrefManager as PreferenceHelper
import forumstorage.NotificationHelper
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills the injected db field during super.onCreate, so db can be read only after that call.
 */
@AndroidEntryPoint
class PostDetailsActivity : PostDetailsHiltActivity() {

    /**
     * Comment id for content threads. Modes 0 and 1 put it as the last segment of the database
     * path, and with no value they load and save nothing.
     */
    private var commentId:String?=null
    /**
     * Becomes true only when the coroutine in setupUi finds the signed-in user among the stored
     * moderators. Until that lookup finishes it reads false.
     */
    var isModerator = false
    /**
     * 0 and 1 select content comment paths, 2 and 3 select a forum post by forumId, and any other
     * value takes the forum extras branch in readIntentExtras. bindPost always sets it to 2.
     */
    private var mode: Int = 0
    /**
     * First path segment after /Reply/Comments in both content modes.
     */
    private var parentId: Int = 0
    /**
     * Read and used only in mode 1, where it sits between parentId and commentId in the path.
     */
    private var listId: Int = 0

    /**
     * Forum post id. Modes 2 and 3 load the post and its comments by it, and onReplySubmit stores
     * it with the last sent message.
     */
    private var forumId: String? = null
    /**
     * Raw post body that bindPostContent renders. It comes first from the "ques" extra, and
     * bindPost replaces it with the loaded post text.
     */
    private var questionText: String? = null
    private var moduleId: String? = null
    private var itemName: String? = null
    private var isConcept: Boolean = false
    private var moduleName: String? = null
    /**
     * Read from the "cmnt" extra in the forum branch, and bindPost resets it to 0.
     */
    private var commentKey: Long = 0
    /**
     * Comment being edited, not the comment being replied to. While it is non-null, onReplySubmit
     * routes the text to editComment instead of creating a new comment.
     */
    private var replyingTo: PostReply? = null
    /**
     * Set when the activity opens with link data, so that back goes to the main screen instead of
     * just finishing.
     */
    private var fromDeepLink = false

    @Inject lateinit var db: ForumDatabase

    /**
     * Same role as fromDeepLink for launches from a notification.
     */
    private var isNotification = false
    /**
     * Last post delivered by getPostData. It stays null until then, and click handlers that need
     * it do nothing while it is null.
     */
    private var post: Post? = null
    private lateinit var adapter: PostReplyAdapter
    private var photoPagerAdapter: ImageSlideAdapter? = null
    /**
     * Empty until a signed-in user is found. onResume, setupUi and bindPost refresh it, and
     * sendReply writes it as the "Uid" of a new comment.
     */
    var currentUserId: String = ""
        private set
    /**
     * Author of the shown post, not the viewer. Name and avatar clicks open this profile, and
     * bindPostContent compares it with HERO_UID.
     */
    private var userId: String? = ""
    /**
     * Starts as the text "null" and is overwritten only in modes 0 and 1, where a missing extra
     * makes it a real null. Its comparison with a fixed string gives the second argument of every
     * getPost call.
     */
    var openSource:String? = "null"
        private set
    private val viewModel: PostDetailsViewModel by viewModels()
    private lateinit var binding: PostFragmentBinding

    companion object {
        /**
         * Uid of a special account. Its profile is never opened, its post text is rendered as
         * HTML, and its name and avatar are replaced by fixed values.
         */
        private const val HERO_UID = "4eJ1QCZNWLb3iAF5QNt8h5Mplc83"
    }

    /**
     * Only the branch chosen by mode writes its fields, so fields of the other branch keep earlier
     * values, which matters when onNewIntent calls this again. Modes 0 and 1 differ only in
     * reading listId.
     */
    private fun readIntentExtras() {
        // A missing "i" extra gives 0, the first content mode.
        mode = intent.getIntExtra("i", 0)
        questionText = intent.getStringExtra("ques")
        when (mode) {
            0 -> {
                moduleId = intent.getStringExtra("mid")
                itemName = intent.getStringExtra("name")
                openSource = intent.getStringExtra("open")
                commentId = intent.getStringExtra("cmntId")
                parentId = intent.getIntExtra("id", 0)
                userId = intent.getStringExtra("userId")
            }
            1 -> {
                moduleId = intent.getStringExtra("mid")
                itemName = intent.getStringExtra("name")
                openSource = intent.getStringExtra("open")
                commentId = intent.getStringExtra("cmntId")
                parentId = intent.getIntExtra("id", 0)
                listId = intent.getIntExtra("Listid", 0)
                userId = intent.getStringExtra("userId")
            }
            else -> {
                commentKey = intent.getLongExtra("cmnt", 0)
                forumId = intent.getStringExtra("frmId")
                userId = intent.getStringExtra("userId")
                isConcept = intent.getBooleanExtra("concept", false)
                moduleName = intent.getStringExtra("moduleName")
            }
        }
        // Read in every mode, because back navigation depends on it whichever screen launched this
        // one.
        isNotification = intent.getBooleanExtra("isNotification", false)
    }


    /**
     * Looks the "hero" preferences file up again on each access, so each read sees the latest
     * stored values.
     */
    private val prefs: SharedPreferences
        get() = getSharedPreferences("hero", MODE_PRIVATE)

    private fun getProfilePhoto(): String? = prefs.getString("ProfilePhoto", null)

    /**
     * The binding must exist before setupUi touches views, and readIntentExtras must run before
     * setupUi, because setupUi calls bindPostContent, which reads questionText and userId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PostFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        replyingTo = null
        readIntentExtras()
        setupUi()

        // Any intent with an action is treated as a link launch. A plain link is read as an ending
        // post id, for example a path ending in /post/abc loads "abc". A link on the dynamic-link
        // host is resolved first by fetchDynamicLinks, and its observer then loads the post.
        if (intent.action != null) {
            val data = intent.data
            if (data != null) {
                fromDeepLink = true
                val deepLink = data.toString()
                if (!deepLink.contains("forum.sample-academy.example")) {
                    viewModel.getPost(data.lastPathSegment.toString(), openSource == "notificaiton")
                    viewModel.getAllComments(data.lastPathSegment.toString())
                } else {
                    viewModel.fetchDynamicLinks(data)
                }
            }
            // An action with no data has nothing to open, so the main screen replaces this
            // activity.
            if (intent.data == null) {
                launchMainActivity()
            }
        } else {
            // In modes 2 and 3 only the post is requested here. Its comments follow when bindPost
            // calls refreshComments. The content modes load comments straight away.
            if (mode == 2 || mode == 3) {
                forumId?.let {
                    viewModel.getPost(it, openSource == "notificaiton")
                }
            } else {
                refreshComments()
            }
        }


        // Opens the gallery at the clicked photo's index. indexOf returns the first match, so
        // duplicate uris open at the first copy, and a uri not in the list gives -1.
        photoPagerAdapter = ImageSlideAdapter { uri ->
            post?.photos?.let { photos ->
                val position = photos.indexOf(uri)
                PhotoViewerFragment.companion.openGallery(supportFragmentManager, position, photos.toTypedArray())
            }
        }

        binding.singleImageView.setOnClickListener { openPhotoGallery(it) }
        binding.imageViewContainer.adapter = photoPagerAdapter

        // Turning off clipping lets neighbouring pages draw beside the current one. A page limit
        // of 2 keeps them laid out so that PhotoSliderPageTransformer can position them.
        binding.imageViewContainer.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            val pageMarginPx = PostActionUtils.dpToPx(16, binding.root.context.resources.displayMetrics)
            setPageTransformer(PhotoSliderPageTransformer(pageMarginPx))
        }

        // Runs on every scroll frame, so the counter follows the swipe. currentItem is zero-based,
        // so the second of three photos shows "2/3", and with no submitted list the total reads 0.
        binding.imageViewContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Page counter, e.g. "1/3"
                binding.imageSliderCount.text =
                    "${binding.imageViewContainer.currentItem + 1}/${photoPagerAdapter?.currentList?.size ?: 0}"
            }
        })

        // A Success with a null value means the id matched no post, so the screen closes through
        // onBackPressed, which may go to the main screen for link or notification launches.
        viewModel.getPostData().observe(this) { resource ->
            when(resource){
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    post = resource.value
                    if (post == null) {
                        Toast.makeText(this,"There is no associated post with it", Toast.LENGTH_SHORT).show()
                        onBackPressed()
                    }else{
                        bindPost(resource.value)
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this,"Something went wrong. ${resource.throwable.message}", Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
            }
        }

        // Both the success and the failure branch stop the swipe-refresh spinner, so a pull to
        // refresh always ends.
        viewModel.getComments().observe(this) { resource ->

            when(resource){
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    setComments(resource.value)
                }
                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Offline loading shows a toast and hides the spinner at once. A later Success
                    // or Failure still updates the list as usual.
                    if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
                        Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show()
                        binding.progressBar.visibility = View.GONE
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    Timber.d(resource.throwable)
                    Toast.makeText(this, "Something went wrong. ${resource.throwable.message}", Toast.LENGTH_SHORT).show()
                }
            }

        }

        // A resolved dynamic link yields a post id, and the same id loads both the post and its
        // comments.
        viewModel.getDynamicLinksData().observe(this) { resource ->
            when(resource){
                is Resource.Success -> {
                    viewModel.getPost(resource.value, openSource == "notificaiton")
                    viewModel.getAllComments(resource.value)
                }
                is Resource.Failure -> launchMainActivity()
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
            }
        }

        // People with the same id are dropped before the dropdown is built, so each person is
        // suggested once.
        viewModel.getMentionPeople().observe(this) { mentions ->
            if (mentions != null) handleMentions(mentions.distinctBy { it.id })
        }

        // A successful save clears the selected reply, which hides the replying indicator, and
        // then reloads comments so the new one appears.
        viewModel.getSaveResult().observe(this) { resource ->
            when(resource){
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    viewModel.setSelectedReply(null)
                    refreshComments()
                }
                is Resource.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    Timber.d(resource.throwable)
                    Toast.makeText(this, "Something went wrong. ${resource.throwable.message}", Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getModerators()

        // The message is reset to null before it is shown. LiveData replays its last value to new
        // observers, so without the reset the same toast would appear again, for example after a
        // rotation.
        viewModel.getToast().observe(this) { msg ->
            if (msg != null) {
                viewModel.setToast(null)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Link data in the new intent is not handled here, because only the onCreate branch reads
     * intent.data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.e("On new intent")
        // The new intent replaces the old one, so readIntentExtras reads the new extras. Modes 2
        // and 3 fetch the post again, and its Success handler reloads the comments. Other modes
        // only reload comments.
        setIntent(intent)
        readIntentExtras()
        if (mode == 2 || mode == 3) {
            forumId?.let {
                viewModel.getPost(it, openSource == "notificaiton")
            }
        } else {
            refreshComments()
        }
    }

    /**
     * Offline, only a toast is shown. Online, the post's special account and the viewer's own uid
     * open nothing. The target activity is named by a class string, so it must exist in the app at
     * runtime or startActivity throws.
     */
    private fun showProfile(uid: String) {
        if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
            Toast.makeText(this, "Profile view is fully depend on internet. Please connect to internet", Toast.LENGTH_LONG)
                .show()
        }else{
            if (uid != HERO_UID && uid != AuthManager.instance.currentUser?.uid) {
                val intent = Intent()
                intent.setClassName(this, "com.aldario.galvotro.ui.activity.user.ProfileViewActivity")
                intent.putExtra("post_uid", uid)
                startActivity(intent)
                ForumTracker.getInstance().track(ForumEvent.OTHER_USERS_PROFILE, null, false, null, null, true)
            }
        }
    }

    /**
     * Opens at the first photo. This backs the single image view, which shows only one photo.
     */
    private fun openPhotoGallery(it: View) {
        post?.photos?.let { photos ->
            PhotoViewerFragment.companion.openGallery(supportFragmentManager, 0, photos.toTypedArray())
        }
    }

    /**
     * Labels must match exactly and are case-sensitive, so "python" or any unlisted language does
     * nothing.
     */
    private fun openLanguageSandbox(language: String, source: String) {
        when (language) {
            "Python" -> {
                startPlayground(source, ProjectType.PYTHON.name)
            }
            "C" -> {
                startPlayground(source, ProjectType.C.name)
            }
            "C++" -> {
                startPlayground(source, ProjectType.CPP.name)
            }
            "Web" -> {
                startPlayground(source, ProjectType.WEB.name)
            }
            "Java" -> {
                startPlayground(source, ProjectType.JAVA.name)
            }
            else -> {}
        }
    }

    /**
     * The playground gets the source under "code", the ProjectType name under "type" and a sandbox
     * flag.
     */
    private fun startPlayground(source: String, type: String) {
        val intent = Intent(this, PlayGroundActivity::class.java)
        intent.putExtra("sandbox", true)
        intent.putExtra("code", source)
        intent.putExtra("type", type)
        ContextCompat.startActivity(this, intent, null)
    }


    /**
     * Modes 2 and 3 load all comments for forumId and ignore commentId. Content modes need
     * commentId. For example, parentId 5, listId 7 and commentId "c9" give
     * "/Reply/Comments/5/7/c9" in mode 1 and "/Reply/Comments/5/c9" in mode 0. Any other mode
     * requests nothing.
     */
    private fun refreshComments() {
        val cId: String?
        if (mode == 2 || mode == 3){
            cId = forumId;
            if (cId != null) viewModel.getAllComments(cId);
            return;
        }

        val postId = commentId;
        if (postId == null) return;

        when(mode){
            0 -> {
                cId = "/Reply/Comments/$parentId/$postId";
                viewModel.getContentComments(cId)
            }
            1 -> {
                cId = "/Reply/Comments/$parentId/$listId/$postId";
                viewModel.getContentComments(cId)
            }
        }

    }

    /**
     * Asks for write access with request code 1. Sharing does not continue in this call, so the
     * user must tap share again after granting.
     */
    private fun requestStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
    }

    /**
     * The dropdown adapter is replaced with the whole list on each update. ArrayAdapter shows each
     * MentionPerson through its toString.
     */
    private fun handleMentions(distinct: List<MentionPerson>) {
        binding.editTextReply.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, distinct))
    }

    /**
     * Takes a screenshot of the post card, saves it as an image and builds a short dynamic link to
     * the post. When the link task completes, it offers both through a share chooser. Without
     * storage permission it only requests that permission and returns.
     */
    private fun sharePost(post: Post) {
        ForumTracker.getInstance().track(ForumEvent.SHARE, null, false, null, null, true)

        if (!hasStoragePermission()) {
            requestStoragePermission()
        } else {
            // Get the CardView to take a screenshot of
            val cardView = binding.postCardView
            // Take a screenshot of the CardView
            val bitmap = PostActionUtils.captureView(cardView)
            // From API 29 a helper saves the bitmap. Below that MediaStore.insertImage is used,
            // which needs the write permission checked above and can return null, leaving image
            // null.
            val image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PostActionUtils.saveBitmapToGallery(this, bitmap)
            } else {
                // Save the screenshot to the device storage and get the URI
                MediaStore.Images.Media.insertImage(contentResolver,bitmap,"Image Description",null)?.let { Uri.parse(it) }
            }

            val shareLinkText =
                "https://www.sample-academy.example/post/" + post.frmId



            // The domain prefix is the host that onCreate's link check sends to fetchDynamicLinks,
            // so a shared link opened in the app resolves back to this post.
            val dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(shareLinkText))
                .setDomainUriPrefix("https://forum.sample-academy.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.aldario.galvotro")
                        .setMinimumVersion(145)
                        .build()
                )
                .setGoogleAnalyticsParameters(
                    DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("forum")
                        .setMedium("social")
                        .setCampaign("forum-post-share")
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.aldario.galvotro")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .setMinimumVersion("0.0.40")
                        .build()
                )

            // Only the text before a code block becomes the social preview description, so code is
            // left out of link previews.
            val postSocialText = if(CodeBlockParser.hasCodeBlock(post.post)) {
                CodeBlockParser.getTextBeforeCode(post.post)
            }else {
                post.post
            }
            // The first photo becomes the preview image, and posts without photos fall back to a
            // fixed thumbnail.
            val postSocialImage =
            if (!post.photos.isNullOrEmpty() && post.photos!!.size > 0) {
                post.photos!![0];
            }else{
                "https://cdn.sample-academy.example/posts/post-default-thumb.png";
            }
            val socialMetaTagParameters =
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("www.sample-academy.example")
                    .setDescription(postSocialText)
                    .setImageUrl(Uri.parse(postSocialImage))
                    .build()

            dynamicLinkBuilder.setSocialMetaTagParameters(socialMetaTagParameters)


            // buildShortDynamicLink runs asynchronously and dynamicLink holds the task, not the
            // link. The chooser opens only from the completion listener.
            val dynamicLink = dynamicLinkBuilder.buildShortDynamicLink()
                .addOnCompleteListener { task: com.google.android.gms.tasks.Task<ShortDynamicLink> ->
                    if (task.isSuccessful) {
                        val shortLink = task.result?.shortLink
                        val sharingIntent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND
                        sharingIntent.putExtra(

                            Intent.EXTRA_TEXT,

                            "Enjoy a personalized, fun, and interactive learning process while becoming a Sample Academy.\n\n" + shortLink.toString() + " \n\n#SampleAcademy #Programming #Coding"
                        )
                        sharingIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            image
                        ) // image is the Uri of the screenshot

                        // Set to any type because the intent carries both text and an image
                        // stream.
                        sharingIntent.type = "*/*"

                        startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                "Share post to.."
                            )
                        )
                    } else {

                        // A failed link is only logged, and the user sees no message.
                        Timber.e("error in link generation")
                    }
                }

            // Logs the task object, since the short link is not ready yet at this point.
            Timber.e("dynamic link: $dynamicLink")
        }
    }



    /**
     * Always true from API 29, matching the API-29 branch in sharePost that needs no write
     * permission.
     */
    private fun hasStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The notification sender credentials and the mention list are set before any save, so they
     * are in place when the view model writes the comment and notifies. In mode 2, a selected
     * reply makes this a nested reply, and otherwise it is a top-level comment. If post is still
     * null, nothing is sent.
     */
    private fun sendReply(reply: String, filterData: List<MentionPerson>) {
        NotificationUtils.NotificationSender.setAppId(prefs.getString("ONESIGNALAPPID", null))
        NotificationUtils.NotificationSender.setAuthToken(prefs.getString("ONESIGNALTOKEN", null))
        viewModel.setMentionPeople(filterData)

        when(mode){
            2 -> {
                // ServerValue.TIMESTAMP makes the database fill in its own write time instead of
                // the device clock.
                var childUpdates = mapOf(
                    "reply" to reply,
                    "time" to ServerValue.TIMESTAMP,
                    "Uid" to currentUserId
                    )

                post?.let { post->
                    viewModel.getSelectedReply().value?.let {
                        viewModel.sendCommentReply(post,it,childUpdates)
                        ForumTracker.getInstance().track(ForumEvent.COMMENT_REPLY, null, false, null, null, true)
                    } ?: run {
                        viewModel.savePostComment(post, childUpdates)
                        ForumTracker.getInstance().track(ForumEvent.COMMENT, null, false, null, null, true)
                    }
                }
            }
            else -> {
                // Content modes build the same paths as refreshComments. Other modes such as 3
                // build no path, and with a null commentId nothing is saved.
                val childUpdates2 = mapOf(
                    "reply" to reply,
                    "time" to ServerValue.TIMESTAMP,
                    "Uid" to currentUserId
                )

                var refPath: String? = null

                if(commentId != null) {
                    when(mode){
                        0 -> { refPath = "/Reply/Comments/$parentId/$commentId" }
                        1 -> { refPath = "/Reply/Comments/$parentId/$listId/$commentId" }
                        else -> { }
                    }
                    if (refPath?.isNotEmpty() == true) {
                        viewModel.saveContentComment(refPath, childUpdates2)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the uid when the screen returns, for example after the login screen started from
     * here.
     */
    override fun onResume() {
        super.onResume()

        AuthManager.instance.currentUser?.let {
            currentUserId = it.uid
        }
    }

    /**
     * Registers click, text and observer wiring, the comment list and the toolbar, and draws the
     * text from the intent extras. The moderator lookup runs in lifecycleScope, so it is cancelled
     * if the activity is destroyed first.
     */
    private fun setupUi() {

        AuthManager.instance.currentUser?.let {
            currentUserId = it.uid

            lifecycleScope.launch {
                val moderators = db.moderatos().getModerators()
                val eachName = ArrayList<String?> ()
                moderators.forEach {p ->
                    eachName.add(p.id)
                }

                Log.d("TAG", "uiSetup: $eachName")


                // The signed-in uid is matched against the ids of stored moderators.
                if(eachName.contains(currentUserId)){
                    Log.d("TAG", "uiSetups: $eachName")
                    isModerator = true
                }

            }

        }


        // Updates the heart and count before the request, as an optimistic change. Clicks are
        // disabled so a second tap cannot toggle again while the request runs, and this handler
        // never turns them back on. The old liked value is passed so the view model knows which
        // way to go.
        binding.heartImage.setOnClickListener {
            post?.let { currentPost ->
                val userId = AuthManager.instance.currentUser?.uid
                if (userId != null) {
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {

                        binding.heartImage.isClickable = false

                        if (currentPost.liked) {
                            binding.heartImage.isChecked = false
                            PostActionUtils.decrementCount(binding.heartImage)
                        } else {
                            binding.heartImage.isChecked = true
                            PostActionUtils.incrementCount(binding.heartImage)

                        }

                        viewModel.postLikeUnlike(currentPost, userId, currentPost.liked, binding.heartImage)
                        ForumTracker.getInstance().track(ForumEvent.LIKE, null, false, null, null, true)
                    } else {
                        Toast.makeText(
                            this,
                            "No Internet Connection. Please check your internet connection or try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // A signed-out user is sent to the login screen and no like is sent.
                    goToLogin()
                    Toast.makeText(
                        it.context.applicationContext,
                        "Please login to like a post",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        PostActionUtils.setCheckBoxDrawable(binding.heartImage)

        // When called from onCreate, post is still null, so the heart starts unchecked until
        // bindPost sets the real state.
        binding.heartImage.isChecked = post?.liked ?: false

        binding.buttonShare.setOnClickListener {
            post?.let { currentPost ->
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        sharePost(currentPost)
                    } else {
                        Toast.makeText(
                            this,
                            "No Internet Connection. Please check your internet connection or try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
        }

        // Opens the post's link preview URL in a Custom Tab pinned to one browser package. Only
        // domains containing the two allowed names open, and a domain contains check also passes
        // subdomains. Any exception, such as a missing browser, is only logged.
        binding.richLinkView.setOnClickListener {
            post?.let { currentPost ->
                currentPost.metaData?.let {
                    it.url?.let {

                        try {
                            val params =
                                CustomTabColorSchemeParams.Builder()
                                    .setToolbarColor(Color.parseColor("#5B34F1"))
                                    .build()

                            val builder =
                                CustomTabsIntent.Builder()
                                    .setDefaultColorSchemeParams(params)

                            val customTabsIntent = builder.build()

                            customTabsIntent.intent.setPackage("com.android.chrome")
                            customTabsIntent.intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )

                            Log.d("TAG", "uiSetup: $it")

                            // Only stackoverflow.com and github.com links are opened
                            if (
                                !UrlUtils.extractDomain(it).contains("stackoverflow.com") &&
                                !UrlUtils.extractDomain(it).contains("github.com")
                            ) {
                                Toast.makeText(
                                    applicationContext,
                                    "Error URl",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else {
                                customTabsIntent.launchUrl(
                                    this, it.toUri()
                                )
                            }
                        }
                        catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }
            }
        }

        // Both author views open the author's profile, not the viewer's.
        binding.textViewName.setOnClickListener {
            userId?.let { showProfile(it) }
        }
        binding.imageViewProfilePic.setOnClickListener {
            userId?.let { showProfile(it) }
        }

        binding.codeView.setReadOnly(true)

        // The indicator text is built with Html.fromHtml. A null user name appears as "null",
        // because string templates print null that way.
        viewModel.getSelectedReply().observe(this) { reply ->

            binding.replyIndicator.visibility = if (reply != null) View.VISIBLE else View.GONE
            binding.imageViewClearReply.visibility = if (reply != null) View.VISIBLE else View.GONE
            binding.viewDividerReplyingBottom.visibility = if (reply != null) View.VISIBLE else View.GONE

            if (reply != null) {
                binding.replyIndicator.text = Html.fromHtml("Replying to <strong>${ reply.user?.name }</strong> ${ reply.reply }" )
            }else{
                binding.replyIndicator.text = ""
            }

        }

        // Enters edit mode: it fills the editor with the comment's text, puts the cursor at its
        // end and shows the keyboard.
        viewModel.getReply().observe(this) { reply ->
            replyingTo = reply
            binding.commentEditIndicatorContainer.visibility = if (reply != null) View.VISIBLE else View.GONE
            binding.editTextReply.setText(reply.reply.orEmpty())
            binding.editTextReply.requestFocus()
            binding.editTextReply.setSelection(reply.reply.orEmpty().length)
            showKeyboard(binding.editTextReply)
        }

        binding.buttonCancelEdit.setOnClickListener {
            onCommentEditorClear(it)
        }

        binding.imageViewClearReply.setOnClickListener { viewModel.setSelectedReply(null) }

        // distinctUntilChanged skips repeated equal values, so each change shows one snackbar.
        // true shows an indefinite "deleting" bar, and false replaces it with "deleted" and
        // reloads comments.
        viewModel.getLoading().distinctUntilChanged().observe(this@PostDetailsActivity) { loading ->
            if (loading != null) {
                if (loading) {
                    val mSnackBar =  Snackbar.make(binding.root, "deleting...", Snackbar.LENGTH_INDEFINITE)
                    mSnackBar.show()
                }else{
                    val mSnackBar =  Snackbar.make(binding.root, "deleted", Snackbar.LENGTH_LONG)
                    mSnackBar.show()
                   refreshComments()
                }
            }
        }

        // Here post is still null from onCreate's call. The callback checks the reply flag before
        // the edit flag, so a reply wins when both are set, and the like flag is not used here.
        adapter = PostReplyAdapter(viewModel, NotificationHelper(applicationContext).isModerator, post) {
                comment, isReplyClicked, isLikeClicked, isEditClicked ->
            when {
                isReplyClicked -> viewModel.setSelectedReply(comment)
                isEditClicked -> viewModel.setReply(comment)
            }
        }

        binding.recyclerViewComments.adapter = adapter
        // Change animations are off, and nested scrolling is off so that the list scrolls with its
        // outer scrolling parent.
        binding.recyclerViewComments.itemAnimator = null
        binding.recyclerViewComments.isNestedScrollingEnabled = false

        // Mentions in the text before and after a code block both open the mentioned person's
        // profile.
        binding.forumPostPart1.setOnMentionClickListener(object : SocialMentionTextView.OnMentionClickListener{
            override fun onMentionClick(personId: String, value: String?) {
                showProfile(personId)
            }
        })

        binding.forumPostPart2.setOnMentionClickListener(object : SocialMentionTextView.OnMentionClickListener{
            override fun onMentionClick(personId: String, value: String?) {
                showProfile(personId)
            }
        })

        // Draws the text from the intent extras at once. bindPost draws it again after the post
        // loads.
        bindPostContent()

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextColor(Color.WHITE)
        supportActionBar?.let {
            it.title = "Post Details"
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        binding.buttonReply.setOnClickListener {
            onReplySubmit()
        }

        binding.editTextReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Called on each edit, so the send button follows the text as it is typed or cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Show the reply button only while the typed text is not blank
                binding.buttonReply.visibility = if(s.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // A pull reloads comments only. The post itself is not fetched again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshComments()
        }

    }

    /**
     * Renders questionText. &nbsp; becomes a space and <br> becomes a newline. Text with a code
     * block is split into text before, highlighted code and text after. Text without one is shown
     * whole, with an optional link preview.
     */
    private fun bindPostContent() {
        // When questionText is null, toString gives "null" with length 4, so the view is still
        // made visible.
        binding.forumPostPart1.visibility = if(questionText.toString().length > 0) View.VISIBLE else View.GONE

        questionText?.let { p ->

            // This is to remove html white spaces from the text.
            val postTxtReplaceNbsp = p.replace("&nbsp;", " ").replace("<br>", "\n")

            binding.richLinkView.visibility = View.GONE

            if(CodeBlockParser.hasCodeBlock(postTxtReplaceNbsp)) {
                // posts code to be set here

                binding.forumPostPart1.setMentionText(
                    CodeBlockParser.getTextBeforeCode(postTxtReplaceNbsp)
                )


                binding.nestedScrollViewCodeView.visibility = View.VISIBLE
                binding.buttonOpenInEditor.visibility = View.VISIBLE
                val syntaxHighlighter = SyntaxHighlighter()

                binding.codeView.setText(
                    syntaxHighlighter.highlight(
                        CodeBlockParser.getCode(postTxtReplaceNbsp),
                        CodeBlockParser.getLanguage(postTxtReplaceNbsp),
                        this
                    )
                )


                val mention = CodeBlockParser.getTextAfterCode(postTxtReplaceNbsp)

                if (mention.isNotEmpty()) {
                    binding.forumPostPart2.visibility = View.VISIBLE
                    binding.forumPostPart2.setMentionText(mention)
                }else{
                    binding.forumPostPart2.visibility = View.GONE
                }

            }else {


                // Posts by the special account render the raw text as HTML through HtmlCompat,
                // while other posts go through the mention parser with the normalised text.
                if (userId == HERO_UID) {
                    binding.forumPostPart1.text = HtmlCompat.fromHtml(p, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {

                    binding.forumPostPart1.setMentionText(
                        postTxtReplaceNbsp
                    )


                }

                binding.forumPostPart2.visibility = View.GONE

                binding.nestedScrollViewCodeView.visibility = View.GONE
                binding.buttonOpenInEditor.visibility = View.GONE

                val url: String? = CodeBlockParser.findLink(postTxtReplaceNbsp)

                // Link metadata is only used for a URL in a post without photos and with metaData.
                // The preview view is shown only in that case.
                if (url != null && post?.photos.isNullOrEmpty() && post?.metaData != null) {

                    post?.let { safePost ->
                        val metaData = safePost.metaData
                        metaData?.let { safeMetaData ->
                            binding.richLinkView.visibility = View.VISIBLE
                            // A missing site name or title hides its view instead of leaving an
                            // empty line.
                            binding.textViewWebAddress.text = safeMetaData.sitename ?: ""
                            binding.textViewWebAddress.visibility =
                                if (safeMetaData.sitename != null) View.VISIBLE else View.GONE

                            binding.textViewTitle.visibility =
                                if (safeMetaData.title == null) View.GONE else View.VISIBLE
                            binding.textViewTitle.text = safeMetaData.title ?: ""
                        }
                    }
                } else {
                    binding.richLinkView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checks run in order: network, signed-in user, non-blank text, then banned words on the
     * lowercased, trimmed text. After that the text either updates replyingTo or goes out as a new
     * comment.
     */
    private fun onReplySubmit(){
        if(
            NetworkUtils.isNetworkAvailable(applicationContext)
        ) {
            if (AuthManager.instance.currentUser == null) goToLogin()
            else {

                // processedString is the editor's text as the mention-aware field gives it.
                // allMentions is read before setText("") empties the field.
                val msg = binding.editTextReply.processedString

                if(!TextUtils.isEmpty(msg) && msg != "" && !msg.matches("\\s*".toRegex())) {


                    if (BannedWords.Companion(null).isBanned(msg.lowercase(Locale.ROOT).trim(), applicationContext)){
                        DialogHelper.Companion(null).show(this,"Your Comment Has Some Banned Keyword " +
                                "Please Remove Them.", "post")
                    }else {
                        if (replyingTo != null) {
                            hideKeyboard()
                            editComment(msg, binding.editTextReply.allMentions)
                            binding.editTextReply.setText("")
                            replyingTo = null
                        } else {

                            if(isCommentAllowed(msg)) {

                                hideKeyboard()

                                val filterData = binding.editTextReply.allMentions
                                binding.editTextReply.setText("")
                                // The message, post id and time are saved as JSON under
                                // "last_message_time" before sending, which is what
                                // isCommentAllowed reads on the next submit.
                                PreferenceHelper(applicationContext)
                                    .putObject(LastMessage(forumId.toString(),
                                        msg, System.currentTimeMillis()),
                                        "last_message_time")
                                sendReply(msg, filterData)
                            }
                            else{
                                Toast.makeText(
                                    applicationContext,
                                    "You can Comment In this post after some moment.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                }else{
                    Toast.makeText(this,"Cannot be blank", Toast.LENGTH_SHORT).show()
                }

            }
        }else{
            Toast.makeText(this,"Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A screen opened from a link or a notification may have nothing beneath it, so back starts
     * the main screen instead of just finishing.
     */
    override fun onBackPressed() {
        if (fromDeepLink || isNotification) {
            launchMainActivity()
        } else {
            finish()
        }
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, and then the
     * main activity is started by its class name.
     */
    private fun launchMainActivity() {
        finishAffinity()

        val intent = Intent()
        intent.setClassName(this,"com.aldario.galvotro.MainActivity")
        startActivity(intent)
    }

    private fun setComments(comments: List<PostReply>) {
        adapter.submitList(comments)
    }

    /**
     * Only the "reply" field is updated, so the comment's time and Uid stay as they were. The
     * update needs both replyingTo and post, but the edit indicator is hidden either way.
     */
    private fun editComment(msg: String, filterData: List<MentionPerson>) {
        NotificationUtils.NotificationSender.setAppId(prefs.getString("ONESIGNALAPPID", null))
        NotificationUtils.NotificationSender.setAuthToken(prefs.getString("ONESIGNALTOKEN", null))
        viewModel.setMentionPeople(filterData)
        val updateMap: MutableMap<String, Any> = HashMap()
        val map = msg
        updateMap["reply"] = map

        replyingTo?.let { reply->
            post?.let { post->
                viewModel.updatePostComment(reply,post,updateMap)
            }
        }
        binding.commentEditIndicatorContainer.visibility = View.GONE
    }

    /**
     * Reads the last sent message from JSON. With no stored value Gson's fromJson returns null,
     * and that branch is skipped.
     */
    private fun isCommentAllowed(msg: String): Boolean {

            val lastMessage = GsonBuilder().create().fromJson(
                    PreferenceHelper(
                            applicationContext
                    )
                            .getPreferences()
                            .getString(
                                    "last_message_time",
                                    null
                            ),
                    LastMessage::class.java
            )

        if(lastMessage != null) {

            // Checking in which post The last message was sent
            if(forumId.toString() == lastMessage.postId ){

                // Time since the last message; it does not limit commenting
                val timePassed = System.currentTimeMillis() - lastMessage.time
            }

        }
        return true
    }

    /**
     * Applies the same &nbsp; and <br> replacement as bindPostContent, so the parser sees the same
     * text that was displayed. A post without a code block opens nothing.
     */
    private fun onCodeClick(post: Post) {
        val postTxt = post.post

        // Replacing &nbsp; with white spaces and <br> with line breaks
        val postTxtReplaceNbsp = postTxt.replace("&nbsp;", " ").replace("<br>", "\n")

        if(CodeBlockParser.hasCodeBlock(postTxtReplaceNbsp)) {
            val source = CodeBlockParser.getCode(postTxtReplaceNbsp)
            val language = CodeBlockParser.getLanguage(postTxtReplaceNbsp)
            openLanguageSandbox(language,source)
        }
    }

    /**
     * Leaves edit mode: it hides the indicator, empties the editor and clears replyingTo. The view
     * argument is not read.
     */
    private fun onCommentEditorClear(view: View) {
        binding.commentEditIndicatorContainer.visibility = View.GONE
        binding.editTextReply.setText("")
        replyingTo = null
    }

    fun goToLogin(){
        val intent = Intent()
        intent.setClassName(this,"com.aldario.galvotro.ui.activity.auth.Login")
        startActivity(intent)
    }

    /**
     * Runs on each loaded post and always switches to mode 2, so a thread opened in a content mode
     * reloads its comments from post.frmId afterwards. It redraws the text, author, photos, badges
     * and counts.
     */
    private fun bindPost(post: Post) {
        mode = 2
        forumId = post.frmId
        userId = post.userId
        questionText = post.post
        commentKey = 0
        forumId = post.frmId
        userId = post.userId
        isConcept = false

        AuthManager.instance.currentUser?.let {
            currentUserId = it.uid
        }

        // Set the user avatar photo using Coil.
        if(getProfilePhoto() != null) {
            binding.imageViewComment.load(getProfilePhoto()) {
                placeholder(R.drawable.ic_dp)
                error(R.drawable.ic_dp)
                // Below API 28 Coil is told to use software bitmaps instead of hardware ones.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    allowHardware(false)
                }
            }
        }else{
            binding.imageViewComment.load(
                R.drawable.ic_dp
            ) {
                placeholder(R.drawable.ic_dp)
                error(R.drawable.ic_dp)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    allowHardware(false)
                }
            }
        }

        // Hiding the action dialog and the followers view
        binding.actionDialog.visibility = View.GONE
        binding.followers.visibility = View.GONE

        bindPostContent()

        binding.buttonOpenInEditor.setOnClickListener {
            onCodeClick(post)
        }

        // The special account is shown with a fixed name and the app logo, not its stored profile.
        if(
            post.user?.userId == HERO_UID
        ){
            binding.textViewName.text = "Sample Academy"
            binding.imageViewProfilePic.load(R.drawable.logo) { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) { allowHardware(false) } }
        }
        else {

            binding.imageViewProfilePic.load(post.user?.photo) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    allowHardware(false)
                }
                crossfade(true)
                placeholder(R.drawable.ic_dp)
                error(R.drawable.ic_dp)
            }
            binding.textViewName.text = post.user?.name?.replace("\n", "") ?: "Unknown"
        }

        binding.imageViewContainer.visibility = View.GONE
        binding.imageSliderCount.visibility = View.GONE

        // No photos hides every image view. More than one uses the pager with a counter, so three
        // photos start at "1/3". Exactly one uses the single image view.
        if (post.photos == null || post.photos?.size == 0) {
            binding.singleImageView.visibility = View.GONE
            binding.imageViewContainer.visibility = View.GONE
            binding.imageSliderCount.visibility = View.GONE
        } else {
            post.photos?.let { photos ->

                if (photos.size > 1) {
                    binding.imageSliderCount.text =
                        "${binding.imageViewContainer.currentItem + 1}/${photos.size}"
                    binding.singleImageView.visibility = View.GONE
                    binding.imageViewContainer.visibility = View.VISIBLE
                    binding.imageSliderCount.visibility = View.VISIBLE
                    photoPagerAdapter?.submitList(photos.toList())
                } else {
                    binding.imageViewContainer.visibility = View.GONE
                    binding.imageSliderCount.visibility = View.GONE
                    binding.singleImageView.visibility = View.VISIBLE

                    // Coil setup with GIF decoding
                    val imageLoader = ImageLoader.Builder(applicationContext)
                        .components {
                            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(
                                GifDecoder.Factory()
                            )
                        }
                        .build()


                    binding.singleImageView.load(
                        photos.firstOrNull(), imageLoader
                    ) {
                        placeholder(R.drawable.ic_logo)
                        error(R.drawable.ic_logo)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            allowHardware(false)
                        }
                    }
                }
            }
        }

        // The verified check below reuses the moderator badge view. It makes the badge visible
        // with the check icon even for users who are not moderators.
        binding.moderatorBadge.visibility = if (post.user?.isModerator == true) View.VISIBLE else View.GONE

        binding.premiumBadge.visibility = if (post.user?.premium == true) View.VISIBLE else View.GONE

        binding.moderatorBadge.load(R.drawable.ic_blue_badge) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                allowHardware(false)
            }
        }

        if (post.user?.verified == true){
            binding.moderatorBadge.visibility = View.VISIBLE
            binding.moderatorBadge.load(R.drawable.ic_check) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    allowHardware(false)
                }
            }
        }

        binding.textViewCommentCount.text = post.cmtCount.toString()
        binding.heartImage.text = post.likes.toString()
        binding.heartImage.isChecked = post.liked
        binding.textViewTime.text =
            post.time.getHumanReadableTime()


        // A negative sindex shows "0". With no user at all the else branch prints "null", because
        // null ?: 0L is not below zero.
        if ((post.user?.sindex ?: 0L) < 0L) binding.textViewSindex.text = "0"
        else binding.textViewSindex.text = post.user?.sindex.toString()

        // A missing user or gem count shows 0.
        binding.textViewGem.text = (post.user?.gem ?: 0L).toString()

        // Mode is now 2, so this loads all comments for post.frmId.
        refreshComments()

    }

}
