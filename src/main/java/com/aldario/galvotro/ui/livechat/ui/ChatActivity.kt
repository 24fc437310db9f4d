/*
 * Hosts the Compose chat screen and handles picking, cropping and uploading images for it.
 * launchImagePicker opens a system document picker on Android Q and later, or asks for storage
 * permissions on older versions first, and both routes start the crop activity. The crop result
 * comes back through onActivityResult, which resolves the cropped file's path, builds the
 * multipart parts and hands them to the view model. onCreate observes the view model's loading,
 * refreshing, remote-key and paging state and connects ChatUi's callbacks to the view model and
 * the picker.
 */
package com.aldario.galvotro.ui.livechat.ui

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage
import com.aldario.galvotro.utils.PrefManager
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import fileutils.getMimeType
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class ChatActivity : ChatActivityBase() {

    private val viewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var database: AppDatabase

    /**
     * Both paths are set by the picker callback from the chosen document and cleared at the start
     * of each launchImagePicker call.
     */
    private var imagePath: String? = null
    private var thumbPath: String? = null
    /**
     * Returns early when the user cancels, because the URI is then null, or when no DocumentFile
     * can be built. Otherwise it starts the crop activity on the chosen URI, and the cropped
     * result arrives in onActivityResult.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { imageUri ->
            if (imageUri == null) return@registerForActivityResult
            val documentFile =
                DocumentFile.fromSingleUri(this, imageUri) ?: return@registerForActivityResult
            imagePath = documentFile.name
            thumbPath = documentFile.uri.path
            CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON)
                .start(this@ChatActivity)
        }

    /**
     * Queries every column of the URI. If the resolver gives no cursor, it falls back to the URI's
     * own path. If it gives one, it returns the "_data" value from the first row and closes the
     * cursor.
     */
    private fun queryFilePath(uri: Uri): String? {
        var path: String? = null
        val cr: ContentResolver = this.contentResolver
        val metaCursor: Cursor? = cr.query(uri, null, null, null, null)
        if (metaCursor == null) {
            return uri.path
        } else {
            metaCursor.moveToFirst()
            val colIndex: Int = metaCursor.getColumnIndex("_data")
            path = metaCursor.getString(colIndex)
            metaCursor.close()
        }
        return path
    }

    private fun launchImagePicker() {
        imagePath = null
        thumbPath = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagePickerLauncher.launch(arrayOf("image/*"))
        } else {
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    onPermissionResult(
                        allGranted,
                        grantedList,
                        deniedList
                    )
                }

        }
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<*>,
        deniedList: List<*>
    ) {
        // Unlike the Q+ path, this starts the crop activity without a source URI. If any
        // permission is refused, only a toast is shown and the user has to tap the picker again.
        if (allGranted) {
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                .start(this@ChatActivity)
        } else {
            Toast.makeText(this, "Permission required. Try again", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image crop activity
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val uri = result?.uri
                // The upload runs in lifecycleScope, so it belongs to this activity's lifecycle.
                lifecycleScope.launch {
                    val file = File(uri?.path)
                    Timber.e("file name => ${file.name}")
                    try {

                        val fileUri = Uri.fromFile(file)
                        // The cropped file's URI goes back through queryFilePath. A null result
                        // skips the upload and shows a toast.
                        var path = queryFilePath(fileUri)

                        if (path != null) {
                            val insertingFile = File(path)

                            val contentType = getMimeType(insertingFile)

                            // A null MIME type from getMimeType stays null through
                            // toMediaTypeOrNull, so the body is then built without a content type.
                            val requestFile = insertingFile.asRequestBody(contentType?.toMediaTypeOrNull())

                            val filePart =
                                MultipartBody.Part.createFormData("files.image", file.name, requestFile)

                            val socketId = viewModel.socketId

                            // Builds the JSON text by hand, so a socketId of abc produces
                            // {"socketId":"abc"}, sent as a text/plain part.
                            val socketIdJson = "{\"socketId\":\"$socketId\"}"

                            val socketRequest = socketIdJson.toRequestBody("text/plain".toMediaTypeOrNull())


                            viewModel.uploadImage(file, socketRequest, filePart)
                        }
                        else{
                            Toast.makeText(this@ChatActivity, "Something wrong. Try again", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: IOException) {
                        kotlin.run {
                            Timber.d(e)
                            Toast.makeText(this@ChatActivity, "Something wrong. Try again", Toast.LENGTH_LONG).show()
                        }
                    }

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // Both flags start as false until the LiveData emits a value.
            val loading = viewModel.loadingLiveData.observeAsState(false)
            val refreshing = viewModel.refreshingLiveData.observeAsState(false)

            // This runs during composition, so collectSocketData is called again on every
            // recomposition while nextPage is non-null, with nextPage converted to an Int
            // conversation id.
            val remoteKey = viewModel.remoteKeyLiveData.observeAsState().value
            remoteKey?.nextPage?.let {
                viewModel.collectSocketData(conversationId = it.toInt())
            }

            // onRefresh below calls retry on these paging items rather than reloading the view
            // model's state.
            val messages = viewModel.messagePages.flow.collectAsLazyPagingItems()

            val username = prefManager.hasUsername()

            ChatUi(
                isSendingState = loading,
                isLoadingState = refreshing,
                onBackPress = {
                    onBackPressed()
                },
                onRefresh = {
                    messages.retry()
                },
                onTyping = {
                    viewModel.emitOnTypingEvent()
                },
                onImagePicker = {
                    launchImagePicker()
                },
                onResend = {
                    val fileToUpload = it.image?.uploadingFile
                    if(fileToUpload != null){
                        // A message that carries an uploadingFile is resent together with that
                        // file and its resolved path. Any other message takes the text-only resend
                        // below.
                        val file = File(fileToUpload)
                        Timber.e("fileName => ${file.name}")
                        val fileUri = Uri.fromFile(file)
                        val path = queryFilePath(fileUri)
                        viewModel.resendMessage(message = it, path = path, image = file)
                    }
                    else{
                        viewModel.resendMessage(message = it)
                    }
                },
                onSendMessage = {
                    viewModel.sendMessage(RequestMessage(body = it))
                },
                messages = messages
            )
        }
    }

}
