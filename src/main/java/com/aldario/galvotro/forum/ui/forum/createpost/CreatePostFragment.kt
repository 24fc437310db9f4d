/*
 * Wires the composer views to two view models. CreatePostViewModel handles validation, image
 * uploads, save state and the saved post. MentionViewModel is scoped to the activity and holds the
 * mention candidates and the code-block state. A post is built on the button tap: mentions are
 * written out, the text and code are checked, and the result goes to savePost. A non-null
 * savedPost then closes the activity. Images are handled apart from posting: each pick is copied
 * to the cache, registered, uploaded and reported back. The uploads list drives the three
 * thumbnail slots.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.withTransaction
import app.forum.binding.CreatePostBinding
import app.moderation.BannedWords
import app.notifications.AuthManager
import coil.load
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.amazonaws.services.s3.AmazonS3Client
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.UploadFile
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import dagger.hilt.android.AndroidEntryPoint
import forumstorage.NotificationHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * The post composer inside CreatePostActivity: text with @mentions of the moderators, an optional
 * code block in a chosen language, up to three images (uploaded to the forum's media bucket), and
 * the post button. Opened with "isEdit" and "oldPost" it edits that post; otherwise the lesson
 * extras (planetId, slideId, slideNo, subPlanetId, moduleName) place a new question on a slide.
 */
@AndroidEntryPoint
class CreatePostFragment : CreatePostBaseFragment() {

    /**
     * Used only in addImage, to store a picked image and get its link.
     */
    @Inject
    lateinit var s3: AmazonS3Client

    @Inject
    lateinit var database: ForumDatabase

    @Inject
    lateinit var helper: NotificationHelper

    @Inject
    lateinit var firebaseForumService: FirebaseForumService

    internal lateinit var binding: CreatePostBinding

    /**
     * Built without locking, so it must first be read on a single thread.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(this)() as ViewModelStoreOwner }

    private val viewModel by ViewModelLazy(
        CreatePostViewModel::class,
        OwnerViewModelStoreProvider(owner),
        OwnerViewModelFactoryProvider(this, owner),
        OwnerCreationExtrasProvider(null, owner)
    )

    /**
     * Scoped to the activity's ViewModelStore, so its code and mention state outlives this
     * fragment's view.
     */
    private val mentionViewModel by ViewModelLazy(
        MentionViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        ActivityCreationExtrasProvider(null, this)
    )

    /**
     * Read from the intent on every access. It is null unless isEdit is true and oldPost is a
     * Post.
     */
    private val oldPost: Post?
        get() = if (requireActivity().intent.getBooleanExtra("isEdit", false))
            requireActivity().intent.getSerializableExtra("oldPost") as? Post else null

    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) addImage(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreatePostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.motionRootForum.setTransitionListener(NoOpMotionListener())
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.actionTitle.text = if (oldPost != null) "Edit post" else "Create post"

        // An edited post opens with its text, and its code block in the code editor.
        val post = oldPost
        // Filled only on first creation, so text restored after recreation is not overwritten by
        // the old post.
        if (post != null && savedInstanceState == null) {
            // CODE_BLOCK matches <code lang="...">body</code> with one optional newline after it.
            // The first block gives the language and code, and every block is removed from the
            // text. For example, "Why?\n<code lang="Java">int x;</code>" gives the text "Why?",
            // the language Java and the code "int x;".
            val code = CODE_BLOCK.find(post.post)
            binding.autoComplete.setText(post.post.replace(CODE_BLOCK, "").trim())
            if (code != null) {
                mentionViewModel.setCodeLanguage(code.groupValues[1])
                binding.codeEditor.setText(code.groupValues[2])
            }
        }

        // Mentions are enabled only while the text field holds non-blank text.
        binding.autoComplete.doAfterTextChanged { mentionViewModel.setMentionsEnabled(!it.isNullOrBlank()) }
        // A new adapter is set on every change of the list. A null list gives an empty dropdown.
        mentionViewModel.primaryMentions.observe(viewLifecycleOwner) { people ->
            MentionNamesLogger(people)
            binding.autoComplete.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, people.orEmpty())
            )
        }
        loadMentionCandidates()

        // A null value counts as off and hides the code editor.
        mentionViewModel.codeEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.codeEditor.isVisible = enabled == true
        }
        // imgButton opens the code-language chooser.
        binding.imgButton.setOnClickListener { chooseCodeLanguage() }

        binding.imgThumbnailMainView.setOnClickListener { imagePicker.launch("image/*") }
        viewModel.uploads.observe(viewLifecycleOwner) { showImages(it) }

        // Every change of saving launches a coroutine on the view's scope.
        viewModel.saving.observe(viewLifecycleOwner) { saving ->
            viewLifecycleOwner.lifecycleScope.launch(block = SavingStateCoroutine(saving, this))
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Reports RESULT_OK and finishes the activity once the view model has a saved post.
        viewModel.savedPost.observe(viewLifecycleOwner) { saved ->
            if (saved != null) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        binding.buttonCreate.setOnClickListener { post() }
    }

    private fun post() {
        // Without a signed-in user, the tap does nothing.
        val userId = AuthManager.instance.activeUser?.uid ?: return
        // processedString writes picked mentions as @[name](id), the form the post view parses.
        val text = binding.autoComplete.processedString
        // The code is null when the code block is off, so it is neither checked nor added to the
        // post.
        val code = if (mentionViewModel.codeEnabled.value == true) binding.codeEditor.text?.toString() else null
        // Text and code are checked for banned words together, and orEmpty keeps a missing code
        // from adding the word null. A non-null error is shown and stops the post.
        val error = viewModel.validate(text, code, BannedWords.Companion(null).isBanned(text + " " + code.orEmpty(), requireContext()))
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = requireActivity().intent
        // Missing extras become 0 or null. The place is built from the intent for edits as well.
        val place = CreatePostViewModel.PostPlace(
            intent.getIntExtra("planetId", 0),
            intent.getIntExtra("subPlanetId", 0),
            intent.getStringExtra("slideId"),
            intent.getIntExtra("slideNo", 0),
            intent.getStringExtra("moduleName")
        )
        // allMentions passes only the people still named in the text. A non-null oldPost makes the
        // save an edit.
        viewModel.savePost(
            userId,
            mentionViewModel.buildPostContent(text, code),
            binding.autoComplete.allMentions,
            place,
            oldPost
        )
    }

    /** The moderators can be mentioned; the stored list is refreshed when it is empty or 12 hours old. */
    private fun loadMentionCandidates() {
        // Runs on the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The stored list is read first. The service is asked only when the stored list is
            // empty or stale.
            val stored: List<MentionPerson> = database.moderatos().getModerators()
            var people = stored
            try {
                // Staleness is judged by the first entry's lastUpdated. For example, an entry
                // stamped at t is refetched once now passes t + 43,200,000 ms.
                if (stored.isEmpty()) {
                    people = firebaseForumService.getModerators()
                    // The fetched list is written inside a Room transaction.
                    database.withTransaction(ModeratorReplaceCoroutine(this@CreatePostFragment, people))
                } else if (stored.first().lastUpdated + MODERATORS_MAX_AGE < System.currentTimeMillis()) {
                    people = firebaseForumService.getModerators()
                    database.withTransaction(ModeratorReplaceCoroutineAlt(this@CreatePostFragment, people))
                }
            } catch (e: Exception) {
                // If fetching fails, people stays the stored list. If only the write fails, people
                // already holds the fetched list.
                Timber.d(e)
            }
            // Always called, even with an empty list, so the dropdown gets an adapter either way.
            mentionViewModel.setPrimaryMentions(people)
        }
    }

    private fun chooseCodeLanguage() {
        MaterialDialog(requireContext()).show {
            title(text = "Code language")
            listItems(items = CODE_LANGUAGES) { _, _, language ->
                mentionViewModel.setCodeLanguage(language.toString())
            }
            // The negative button switches the code block off.
            negativeButton(text = "No code") { mentionViewModel.setCodeEnabled(false) }
        }
    }

    /** Copies the picked image into the cache, shows it and uploads it to the media bucket. */
    private fun addImage(uri: Uri) {
        // Without a signed-in user, the picked image is dropped.
        val userId = AuthManager.instance.activeUser?.uid ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // The file name comes from the current time in milliseconds and always ends in
                // .jpg. The copy runs on the IO dispatcher.
                val target = File(requireContext().cacheDir, "forum_${System.currentTimeMillis()}.jpg")
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                target
            }
            val upload = UploadFile(file, 0)
            // addUpload returns false when the post already has its maximum number of images. The
            // image is then neither shown nor uploaded.
            if (!viewModel.addUpload(upload)) {
                Toast.makeText(requireContext(), "A post can have ${CreatePostViewModel.MAX_IMAGES} images", Toast.LENGTH_SHORT).show()
                return@launch
            }
            try {
                // The object key groups files under the user's id.
                val key = "forum/$userId/${file.name}"
                // The upload and its link are kept even when the view goes away meanwhile.
                withContext(NonCancellable) {
                    // putObject blocks, so the upload and the link lookup run on the IO
                    // dispatcher.
                    val link = withContext(Dispatchers.IO) {
                        s3.putObject(FORUM_MEDIA_BUCKET, key, file)
                        s3.getResourceUrl(FORUM_MEDIA_BUCKET, key)
                    }
                    viewModel.uploaded(upload, link)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.d(e)
                viewModel.uploadFailed(upload)
                // The fragment may be detached by now, so the toast is shown only while a context
                // remains.
                context?.let { Toast.makeText(it, "The image could not be uploaded", Toast.LENGTH_SHORT).show() }
            }
        }
    }

    private fun showImages(files: List<UploadFile>) {
        // Three fixed slots: slot n shows the nth upload or is hidden, and uploads past the third
        // are not shown.
        listOf(binding.imageView1, binding.imageView2, binding.imageView3).forEachIndexed { index, view ->
            val file = files.getOrNull(index)
            view.isVisible = file != null
            if (file != null) view.load(file.file)
        }
    }

    companion object {
        /**
         * CODE_LANGUAGES lists the labels offered in the code-language chooser.
         */
        private const val FORUM_MEDIA_BUCKET = "forum-media"
        /**
         * 12 h × 60 × 60 × 1000 = 43,200,000 ms.
         */
        private const val MODERATORS_MAX_AGE = 12 * 60 * 60 * 1000L
        // The labels the post cards hand to the playground ("Open in editor").
        private val CODE_LANGUAGES = listOf("Python", "Java", "C", "C++", "Web")

        /** The code block that MentionViewModel.buildPostContent appends to a post. */
        private val CODE_BLOCK = Regex("<code lang=\"([^\"]*)\">([\\s\\S]*?)</code>\\n?")
    }
}
