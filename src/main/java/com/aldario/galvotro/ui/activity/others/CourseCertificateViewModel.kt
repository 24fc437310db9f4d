package com.aldario.galvotro.ui.activity.others

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.activity.user.Achievement.model.CerficateMap

import firebase.client.FirebaseClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import network.CertificateApi
import network.RetrofitClient

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

import java.util.concurrent.atomic.AtomicReference

class CourseCertificateViewModel(
    application: Application,
    internal val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    /**
     * Certificates found for the current user.
     * Exposed as mutable state so UI can react to changes.
     */
    var certificates: MutableState<List<CertificateItem>> = mutableStateOf(emptyList())
        private set

    /**
     * URI of the most recently saved certificate image.
     */
    val currentMediaUri: LiveData<Uri> = savedStateHandle.getLiveData<Uri>("currentMediaUri")

    /**
     * Lazily-initialized OkHttpClient instance shared across operations.
     */
    internal val client: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Application-level context derived from ViewModel's application property.
     */
    internal val appContext: Context
        get() = getApplication()

    /**
     * Loading starts as soon as the view model is created, so certificates are requested without
     * any UI call.
     */
    init {
        loadCertificates()
    }

    /**
     * Checks whether storage write permission is available.
     *
     * @param context The application context.
     * @return True if permission is granted or scoped storage is in effect.
     */
    private fun hasStoragePermission(context: Context): Boolean {
        // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE at runtime. From
        // Q on, MediaStore inserts of the app's own images need no permission.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Checks storage write permission for the application context.
     */
    fun isStoragePermissionGranted(): Boolean {
        return hasStoragePermission(appContext)
    }

    /**
     * Creates a URI for storing a photo in MediaStore.
     *
     * @param name The display name of the image.
     * @return URI of the newly created image or null if it fails.
     */
    internal suspend fun createPhotoUri(name: String?): Uri? {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, the volume name must be explicit; the primary external volume matches the
            // legacy EXTERNAL_CONTENT_URI.
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // The resolver insert touches the provider and disk, so it runs off the main thread. It
        // yields null if the row cannot be created.
        return withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            }
            appContext.contentResolver.insert(uri, contentValues)
        }
    }

    /**
     * Builds a list of available certificates from Firebase and updates observable state.
     *
     * @param list The temporary list to accumulate certificate items.
     * @param task The Firebase task result.
     */
    private fun populateCertificates(
        list: MutableList<CertificateItem>,
        task: Task<DataSnapshot>
    ) {
        // Only a successful read that passes the snapshot check fills the list; any failure
        // replaces earlier results with an empty list rather than keeping them.
        if (task.isSuccessful && (task.result as DataSnapshot).exists()) {
            val map = (task.result as DataSnapshot).getValue(CerficateMap::class.java)
            Log.d("TAG", "getCertificateData: ${(task.result as DataSnapshot).value} ")

            // Each course adds an entry only when its mark value is non-null. Entries without an
            // explicit type use the CertificateItem default; the list order here is the order the
            // UI receives.
            map?.c?.marks?.fundamental?.let { list.add(CertificateItem("c", it)) }
            map?.cpp?.marks?.fundamental?.let { list.add(CertificateItem("cpp", it)) }
            map?.hacking?.marks?.fundamental?.let { list.add(CertificateItem("hacking", it)) }
            map?.mobile?.marks?.fundamental?.let { list.add(CertificateItem("mobile", it)) }
            map?.solidity?.marks?.fundamental?.let { list.add(CertificateItem("solidity", it)) }
            map?.web?.marks?.fundamental?.let { list.add(CertificateItem("web", it)) }
            map?.java?.marks?.fundamental?.let { list.add(CertificateItem("java", it)) }
            map?.blockchain?.marks?.fundamental?.let { list.add(CertificateItem("blockchain", it)) }
            // Python can add up to three entries, in the order advanced, fundamental,
            // intermediate, each tagged with its own type.
            map?.python?.marks?.advanced?.let { list.add(CertificateItem("python", it,"advanced")) }
            map?.python?.marks?.fundamental?.let { list.add(CertificateItem("python", it)) }
            map?.python?.marks?.intermediate?.let { list.add(CertificateItem("python", it,"intermediate")) }
            map?.prompt_engg?.marks?.fundamental?.let {
                list.add(
                    CertificateItem(
                        "prompt_engg",
                        it
                    )
                )
            }


            // Publishes a copy, so the listener's working list is not shared with the observable
            // state.
            certificates.value = list.toList()
        } else {
            Log.w("TAG", task.exception?.localizedMessage.toString())
            Log.d("TAG", "getCertificateList:  no certificate Found ")
            certificates.value = emptyList()
        }
    }

    /**
     * Stores the Firebase ID token from a successful task result.
     *
     * @param idToken The reference to store the token in.
     * @param task The Firebase task result containing the user token.
     */
    private fun onIdTokenFetched(idToken: AtomicReference<String?>, task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            idToken.set(task.result?.token)
        }
    }

    /**
     * Builds and returns an API service instance for certificate retrieval.
     *
     * @return A service for certificate requests.
     */
    fun createApiService(): CertificateApi {
        return RetrofitClient()
            .getRetrofit(System.getProperty("galvotro.certificates.api.url", "https://api.certificates.example/"))
            .create(CertificateApi::class.java)
    }

    /**
     * Requests certificate data for a specific course and mark type.
     *
     * @param universe The course identifier.
     * @param name Unused.
     * @param type The certificate type.
     * @return The certificate data returned by the server, or an empty string.
     */
    suspend fun generateCrt(
        universe: String?,
        name: String?,
        type: String?
    ): String? {
        // This stays empty when the response is null or has no data, so callers get "" rather than
        // null in those cases.
        var result = ""

        // toString() on a null token yields the text "null", so the request body always carries a
        // string here.
        val token = withContext(Dispatchers.IO) { fetchIdToken() }.toString()
        val body = mapOf(
            "uid" to FirebaseClient.getInstance().auth.uid.toString(),
            "type" to type,
            "universe" to universe,
            "token" to token
        )
        Timber.e("Downloading => $body")

        val apiService = createApiService()
        apiService.generateCertificate(body)?.let {
            Log.d("TAG", "onResponse: $it")
            val data = it.data
            if (data != null) {
                App.prefManager.setCertificateData(data)
                // The cache key concatenates universe, type and uid. For example, "python" +
                // "advanced" + uid gives "pythonadvanced" followed by the uid; a null part becomes
                // the text "null".
                App.prefManager.putCertificateData(
                    universe + type + FirebaseClient.getInstance().auth.uid,
                    data
                )
                result = data
                Timber.e("Downloading => $data")
            }
        }

        return result
    }

    /**
     * Loads a list of certificates from Firebase for the currently logged-in user.
     */
    fun loadCertificates() {
        val tempList = mutableListOf<CertificateItem>()

        // Each call builds a fresh tempList, so repeated loads replace the certificates instead of
        // appending. The listener runs later, after this method has returned.
        if (FirebaseClient.getInstance().auth != null) {
            FirebaseClient.getInstance().usersReference
                .child(FirebaseClient.getInstance().auth.uid.toString())
                .child("certificates").get()
                .addOnCompleteListener { task ->
                    populateCertificates(tempList, task)
                }
        }
    }

    /** The certificates node being followed and its listener, once observeBroadcastEvent ran. */
    private var certificatesRef: DatabaseReference? = null
    private var certificatesListener: ValueEventListener? = null

    /**
     * Follows the signed-in user's certificates node, so a certificate awarded while the page is
     * open shows up at once. Attaches a single listener however often it is called.
     */
    fun observeBroadcastEvent() {
        val uid = FirebaseClient.getInstance().currentUser?.uid ?: return
        if (certificatesListener != null) return
        val ref = FirebaseClient.getInstance().usersReference.child(uid).child("certificates")
        certificatesRef = ref
        certificatesListener = ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                populateCertificates(mutableListOf(), Tasks.forResult(snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                Timber.w(error.message)
            }
        })
    }

    override fun onCleared() {
        certificatesListener?.let { certificatesRef?.removeEventListener(it) }
    }

    /**
     * Requests a fresh Firebase ID token.
     *
     * @return The token once the request completes off the main thread; on the main thread the
     * request is not awaited, so this may still be null.
     */
    fun fetchIdToken(): String? {
        val user: FirebaseUser? = FirebaseClient.getInstance().currentUser
        // The completion listener may write from another thread, so the token is held in an
        // AtomicReference.
        val idTokenRef = AtomicReference<String?>()

        if (user != null) {
            val tokenTask = user.getIdToken(true)
            tokenTask?.addOnCompleteListener { task ->
                onIdTokenFetched(idTokenRef, task)
            }
            if (tokenTask != null) {
                runCatching { Tasks.await(tokenTask) }.onSuccess { onIdTokenFetched(idTokenRef, tokenTask) }
            }
        }

        // Off the main thread this is read after the request has completed.
        return idTokenRef.get()
    }

    /**
     * Downloads a certificate from a URL and saves it to media storage.
     *
     * @param imageUrl The URL of the certificate to download.
     * @param fileName The display name of the saved file.
     * @param callback Callback to execute after the certificate is saved, or after the save failed.
     * @return A Job handle for the coroutine.
     */
    fun saveCertificateFromInternet(
        imageUrl: String,
        fileName: String,
        callback: () -> Unit
    ): Job = viewModelScope.launch {
        // photoUri may be null here and is passed on unchanged.
        val photoUri = createPhotoUri(fileName)
        val request = Request.Builder().url(imageUrl).build()

        // The continuation object is supplied as an extra coroutine context element for the IO
        // block.
        withContext(
            Dispatchers.IO,
            SaveCertificateContinuation(photoUri, this@CourseCertificateViewModel, request, callback)
        )
    }


    /**
     * Returns a human-readable course name for a given universe code.
     *
     * @param universe The course identifier (e.g., "mobile", "python", etc.).
     * @return A user-friendly course name.
     */
    fun getCourseName(universe: String): String {
        // Codes not listed here, such as "prompt_engg", fall back to "Course Name".
        return when (universe) {
            "mobile" -> "Mobile App Start To Publish"
            "python" -> "Python Course 2022"
            "c" -> "C Programming"
            "cpp" -> "C plus"
            "web" -> "Complete Web Development"
            "java" -> "Java Programming"
            "hacking" -> "Ethical Hacking Course"
            "blockchain" -> "BlockChain And Cryptocurrency"
            "solidity" -> "Solidity For Blockchain Development"
            else -> {
                "Course Name"
            }
        }
    }
}
