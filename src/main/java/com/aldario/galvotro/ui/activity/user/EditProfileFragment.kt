/*
 * Lets a signed-in user edit their profile and replace their profile photo. On view creation it
 * asks the view model for the current profile, fills the form in bindProfile and keeps that data
 * in currentProfile. The emailDuplicate flag on currentProfile is set by the live email check and
 * read by the save handler. Saving compares each field against currentProfile, sends only the
 * changed values plus a completeness score, and closes the activity once the view model reports
 * success. A new photo is picked and cropped into a local file, then uploaded to an S3-compatible
 * bucket after the previous object is deleted; on completion its public URL goes to the view model
 * and, on success, is cached in the preference manager.
 */
package com.aldario.galvotro.ui.activity.user

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.load
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.DeleteObjectRequest
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImage
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.auth.FirebaseUser
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.forum.data.network.firebase.Resource
import analytics.EventLogger
import analytics.ProfileEvent
import firebase.client.FirebaseClient
import app.notifications.NetworkUtils
import common.enable
import app.viewbinding.EditProfileBinding
import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * binding is assigned in onCreateView, and every listener and observer below assumes the view
 * exists.
 */
class EditProfileFragment : EditProfileFragmentBase() {

    private val viewModel: EditProfileViewModel by viewModels()

    private lateinit var binding: EditProfileBinding
    /**
     * Filled from string-array resources in onViewCreated. bindProfile indexes into these, and the
     * profile observer only delivers once the view lifecycle has started, which is after
     * onViewCreated has set them.
     */
    private var countries: Array<String>? = null
    private var professions: Array<String>? = null
    /**
     * Written only by the spinner listeners and read in onSaveClicked, so a spinner selection must
     * have been reported before saving.
     */
    private lateinit var selectedCountry: String
    private lateinit var selectedProfession: String
    /**
     * The profile as last loaded. It is null until the first Success, and while it is null
     * onSaveClicked sends nothing. Its emailDuplicate flag is the shared gate between the email
     * check and saving.
     */
    private var currentProfile: EditProfileUiData? = null

    /**
     * First photo route: the gallery picker started by onChangePhotoClicked returns here. An OK
     * result is previewed and uploaded, an ImagePicker error shows the library's message, and
     * anything else counts as cancelled.
     */
    internal val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = result.data?.data
                    binding.imageViewProfilePhoto.load(fileUri)

                    // toFile expects a file-scheme URI; a null URI leaves file null and skips the
                    // upload.
                    val file = fileUri?.toFile()
                    lifecycleScope.launch {
                        // Without a signed-in user the upload is skipped without notice; the uid
                        // names the storage folder.
                        val userId = FirebaseClient.getInstance().currentUser?.uid ?: return@launch
                        if (file != null) {
                            uploadProfilePhoto(file, file.name, userId)
                        }
                    }
                }
                // image picker error result code
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireContext(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(requireContext(), "canceled", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Second photo route: a document chosen here is sent to the crop screen at a 1:1 ratio and a
     * requested size of 500 by 500. The crop result comes back through onActivityResult, not
     * through this callback.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri == null) {
            return@registerForActivityResult
        }

        // Continues only when a DocumentFile can be made for the URI; the object itself is not
        // kept.
        DocumentFile.fromSingleUri(requireContext(), uri) ?: return@registerForActivityResult
        CropImage.activity(uri).setAspectRatio(1, 1).setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(500, 500).start(requireContext(), this)
    }

    /**
     * Receives the crop screen's result, because CropImage was started with this fragment. Request
     * code 203 is the only one handled, and within it only RESULT_OK; every other combination is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            203 -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result?.uri
                        // Only logged.
                        val filePath = resultUri?.path ?: ""
                        Log.d("IMAGE", "onActivityResult:  $filePath")
                        lifecycleScope.launch {
                            val userId = FirebaseClient.getInstance().currentUser?.uid ?: return@launch
                            // Turns the cropped image's URI into a filesystem path through
                            // resolveFilePath; a missing URI or path ends the coroutine without
                            // uploading.
                            val path = resultUri?.let { resolveFilePath(it) } ?: return@launch
                            val file = File(path)
                            uploadProfilePhoto(file, file.name, userId)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back action and the cancel button both just pop the nav back stack, so
        // unsaved edits are dropped.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Profile load: Loading shows the progress bar, Success fills the form (bindProfile also
        // hides the bar), and Failure hides it and shows a toast.
        viewModel.getUiDataLiveData().observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Resource.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    showToast(requireContext(), "Something went wrong.")
                }
                Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    bindProfile(response.value)
                }
            }
        }

        // With no signed-in user the activity is closed before any listener is attached. The load
        // request is made only after the observer above is registered.
        val user = FirebaseClient.getInstance().currentUser
        if (user != null) {
            viewModel.getUIData(user.uid)
        } else {
            requireActivity().finish()
            return
        }


        binding.imageViewChangePhoto.setOnClickListener(this::onChangePhotoClicked)

        // Birthdates are shown and stored as MM/dd/yyyy in the US locale, e.g. 03/05/2001, and
        // onSaveClicked compares them as plain strings.
        val birthdayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        // One Calendar is shared by the listener and the picker, so reopening the picker starts at
        // the last chosen date, or at today the first time.
        val calendar = Calendar.getInstance()
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            onBirthdateSet(calendar, birthdayDateFormat, year, month, dayOfMonth)
        }
        // when in the dob birthdate is selected, an alert dialog with calendar/date picker will be shown
        binding.birthdateLayout.setOnClickListener {
            showDatePicker(datePickerListener, calendar, it)
        }

        countries  = resources.getStringArray(R.array.Countries)
        professions  = resources.getStringArray(R.array.Profession)

        //Creating the ArrayAdapter instance having the professions list
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, professions!!)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.professionSpinner.adapter = arrayAdapter
        binding.professionSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedProfession = parent?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val countryArrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries!!)
        countryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = countryArrayAdapter
        binding.countrySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCountry = parent?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // checks if email is available to use
        viewModel.getEmailCheckLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Failure -> {
                    // A failed check counts as a duplicate, so saving stays blocked until a later
                    // check succeeds.
                    binding.buttonSave.enable(false)
                    binding.emailLayout.error = "please check your internet connection"
                    currentProfile?.emailDuplicate = true
                }
                Resource.Loading -> {
                    binding.buttonSave.enable(false)
                }
                is Resource.Success -> {
                    // Success carries true when the address is already taken; the save button is
                    // enabled exactly when the address is free.
                    if (response.value) {
                        binding.emailLayout.error = "email already used. try another one"
                        currentProfile?.emailDuplicate = true
                    } else {
                        binding.emailLayout.error = null
                        currentProfile?.emailDuplicate = false
                    }
                    binding.buttonSave.enable(!response.value)
                }
            }
        }

        // Save result: on success the hosting activity finishes with RESULT_OK for its caller; on
        // failure the form stays open so the user can retry.
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Failure -> {
                    showToast(requireContext().applicationContext, "Saving failed. try again")
                    binding.progressBar.visibility = View.GONE
                }
                Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    showToast(requireContext().applicationContext, "Saved successfully")
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }

        // Photo URL update: while it is loading, the change-photo icon becomes a spinning progress
        // drawable, and either outcome restores the edit icon.
        viewModel.getPhotoLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    binding.imageViewChangePhoto.load(R.drawable.ic_edit_photo)
                }
                Resource.Loading -> {
                    val progressDrawable = CircularProgressDrawable(requireContext()).apply {
                        strokeWidth = 5f
                        centerRadius = 30f
                        start()
                    }

                    binding.imageViewChangePhoto.load(progressDrawable)

                }
                is Resource.Success -> {
                    binding.imageViewChangePhoto.load(R.drawable.ic_edit_photo)
                    showToast(requireContext(), "Photo updated successfully")
                    // The new URL is cached together with a timestamp. uploadProfilePhoto later
                    // reads this URL to delete the old object before the next upload.
                    App.getPrefManager().setProfilePhotoUrl(it.value)

                    App.getPrefManager().setProfilePhotoUpdatedAt(System.currentTimeMillis())
                    loadProfilePhoto(it.value)
                }
            }
        }

        // Every edit reruns the email check. setText in bindProfile fires this watcher too.
        binding.emailLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                checkEmailAvailability()
            }
        })
        // Name edits revalidate the field and toggle the save button; this also fires when
        // bindProfile sets the name.
        binding.nameLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                validateNameField()
            }
        })
        // user was captured at view creation and is non-null here, because onViewCreated returned
        // early otherwise.
        binding.buttonSave.setOnClickListener { view ->
            user?.let {
                onSaveClicked(it, view)
            }
        }

        binding.cancelButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Trims before validating, so leading or trailing spaces never fail the check. It updates the
     * error and the save button and also returns the result, which onSaveClicked uses as its own
     * gate.
     */
    private fun validateNameField(): Boolean {
        val name = binding.nameLayout.editText?.text.toString().trim()
        return if (isValidName(name)) {
            binding.nameLayout.error = null
            binding.buttonSave.enable(true)
            true
        } else {
            binding.nameLayout.error = "name is invalid, special character not allowed"
            binding.buttonSave.enable(false)
            false
        }
    }

    /**
     * Builds a partial update map: a field is added only when it differs from currentProfile after
     * trimming, while gender and percentCount are always written. The network check runs first,
     * then name validity, then the duplicate-email flag; any failure stops before anything is
     * sent.
     */
    private fun onSaveClicked(user: FirebaseUser, view: View) {

        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showNoInternetDialog()
            return
        }

        // Newlines in the name become spaces. The other fields keep their raw text and are trimmed
        // for each comparison below.
        val name = binding.nameLayout.editText?.text.toString().replace("\n", " ")
        val email = binding.emailLayout.editText?.text.toString()
        val description = binding.bioLayout.editText?.text.toString()
        val city = binding.cityLayout.editText?.text.toString()
        // Copied into locals; both lateinit fields must already hold a spinner selection.
        val selectedCountry1 = selectedCountry
        val selectedProfession1 = selectedProfession
        val selectedDate = binding.selectedDateText.text.toString()


        if (!validateNameField()) {
            Toast.makeText(requireContext(), "Please use a valid name", Toast.LENGTH_SHORT).show()
            return
        }
        currentProfile?.let { currentProfile ->
            if (currentProfile.emailDuplicate) {
                Toast.makeText(requireContext(), "please check email is correct", Toast.LENGTH_SHORT).show()
                return
            }

            val updatedData = mutableMapOf<String, Any?>()
            // profile completeness: base score plus 10 for the gender and for each filled field
            var percentCounter = 50

            // A name change, ignoring surrounding spaces and blank input, also clears certificate
            // both in the update and in the local preferences.
            if (currentProfile.user?.name?.trim() != name.trim() && name.trim() != "") {
                updatedData["name"] = name
                updatedData["certificate"] = null
                App.prefManager.setCertificate(null)
            }

            // A blank email is never sent; a changed one is sent trimmed.
            if (currentProfile.user?.email?.trim() != email.trim() && email.trim() != "") {
                updatedData["email"] = email.trim()

            }

            // Bio, city, country, profession and birthdate are sent even when cleared: a stored
            // bio of "Hi" emptied by the user is sent as an empty string. A null stored value
            // compared with empty input also counts as a change.
            if (currentProfile.bio?.trim() != description.trim()) {
                updatedData["bio"] = description.trim()
            }

            if (currentProfile.city?.trim() != city.trim()) {
                updatedData["city"] = city.trim()
            }

            if (currentProfile.country?.trim() != selectedCountry1.trim()) {
                updatedData["country"] = selectedCountry1.trim()
            }

            if (currentProfile.profession?.trim() != selectedProfession1.trim()) {
                updatedData["profession"] = selectedProfession1.trim()
            }

            if (currentProfile.birthdate?.trim() != selectedDate.trim()) {
                updatedData["birthdate"] = selectedDate.trim()
            }

            // Gender is always written, either as its label from genderLabel or as null when no
            // radio button is checked.
            when (binding.genderRadioGroup.checkedRadioButtonId) {
                R.id.radioFemale -> {
                    updatedData["gender"] = genderLabel("Female")
                }
                R.id.radioMale -> {
                    updatedData["gender"] = genderLabel("Male")
                }
                R.id.radioOther -> {
                    updatedData["gender"] = genderLabel("other")
                }
                else -> {
                    // Takes the gender share off the base, so no gender and no filled fields gives
                    // 40.
                    percentCounter -= 10
                    updatedData["gender"] = null
                }
            }



            // Worked example: gender chosen, city and country filled, and bio, profession and date
            // empty gives 50 + 10 + 10 = 70; with everything filled the score is 100.
            if (city.trim().isNotEmpty()) {
                percentCounter += 10
            }

            if (selectedCountry1.trim().isNotEmpty()) {
                percentCounter += 10
            }

            if (description.trim().isNotEmpty()) {
                percentCounter += 10
            }

            if (selectedProfession1.trim().isNotEmpty()) {
                percentCounter += 10
            }

            if (selectedDate.trim().isNotEmpty()) {
                percentCounter += 10
            }

            // The score and the trimmed bio are saved locally before the request's result is
            // known.
            updatedData["percentCount"] = percentCounter
            App.prefManager.setPercentCount(percentCounter)


            App.prefManager.setBio(description.trim())

            // The request's result arrives through the user info observer, which finishes the
            // activity on success.
            if (updatedData.isNotEmpty()) {
                viewModel.updateUserInfo(user.uid, updatedData)
            } else {
                showToast(requireContext().applicationContext, "Saved successfully")
                requireActivity().finish()
            }

        }

    }

    // change the user photo if already present or a new profile photo
    private fun onChangePhotoClicked(view: View) {

        // Logged on every tap, before the network check.
        EventLogger.getInstance().logProfileEvent(ProfileEvent.EDIT_PROFILE_PICTURE, null)

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Picks from the gallery only, with cropping and compression, and saves the result
            // under an ImagePicker folder in the cache directory. The intent it builds is launched
            // through photoPickerLauncher.
            ImagePicker.with(this)
                .crop()
                .compress(600)
                .saveDir(File(requireContext().cacheDir, "ImagePicker"))
                .galleryMimeTypes(arrayOf("image/*", "image/jpg", "image/jpeg", "image/webp"))
                .galleryOnly()
                .createIntent { intent -> photoPickerLauncher.launch(intent) }
        } else {
            Toast.makeText(
                requireContext(),
                "No internet connection. Please try again later",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun onBirthdateSet(
        calendar: Calendar,
        birthdayDateFormat: SimpleDateFormat,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // DatePicker months are zero-based, like Calendar.MONTH, so picking 5 March 2001 passes
        // month 2 and shows 03/05/2001.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.selectedDateText.text = birthdayDateFormat.format(calendar.time)
    }

    private fun showDatePicker(
        datePickerListener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar,
        view: View
    ) {
        // Opens at the shared calendar's current date.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            datePickerListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Uploads the file with public-read access to the profile-media bucket under
     * users/<username>/profile/<fileName>. This key layout must match the URL built in
     * saveProfilePhotoUrl and the key derived for deletion in uploadProfilePhoto.
     */
    private fun uploadPhotoToSpaces(
        fileName: String,
        username: String,
        client: AmazonS3Client,
        file: File
    ) {

        val transferUtility = TransferUtility.builder()
            .defaultBucket("profile-media")
            .context(requireContext())
            .s3Client(client)
            .build()

        transferUtility.upload(
            "profile-media",
            "users/${username}/profile/$fileName",
            file,
            CannedAccessControlList.PublicRead
        )
            .setTransferListener(object : TransferListener {
                // Only the COMPLETED state saves the URL; progress is ignored, and an error is
                // only logged and shown as a toast.
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (TransferState.COMPLETED == state) {
                        Timber.e("Upload completed")
                        saveProfilePhotoUrl(fileName)
                    }
                }

                override fun onProgressChanged(id: Int, current: Long, total: Long) {
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.d(ex)
                    showToast(requireContext(), "Uploading error try again")
                }
            })

    }

    /**
     * An untitled dialog with a transparent window background and a single OK button; it is
     * cancelable, so the back action also closes it.
     */
    private fun showNoInternetDialog() {
        val noInternetDialog = Dialog(requireContext())
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noInternetDialog.setContentView(R.layout.dialog_no_internet)
        noInternetDialog.setCancelable(true)
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The layout must contain buttonOk, or the non-null assertion throws.
        val buttonOk = noInternetDialog.findViewById<Button>(R.id.buttonOk)!!
        buttonOk.text = "OK"
        buttonOk.setOnClickListener { view: View ->
            dismissDialog(
                noInternetDialog,
                view
            )
        }
        noInternetDialog.show()
    }

    private fun dismissDialog(badgeDialog: Dialog, view: View) {
        badgeDialog.dismiss()
    }

    /**
     * Toasts from this helper use LENGTH_LONG, while the direct Toast calls in this fragment use
     * LENGTH_SHORT.
     */
    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun isValidEmail(target: String): Boolean {
        if (target == "") {
            return false
        }

        val emailPattern =
            "^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))\$"
        return Pattern.compile(emailPattern).matcher(target).matches()
    }

    /**
     * Case-insensitive: one letter followed by 3 to 24 more letters, each optionally preceded by a
     * single space or dot. Anna and Mary Ann pass, Ann is too short, and a dot followed by a space
     * fails because each separator must be followed by a letter.
     */
    private fun isValidName(target: String): Boolean {
        if (target == "") {
            return false
        }

        return Pattern.matches("(?i)(^[a-z])((?![? .,'-]\$)[ .]?[a-z]){3,24}\$", target).apply {
            Timber.e("matched $this")
        }
    }

    /**
     * The fallback image comes from the cached gender label. A label containing girl, as
     * genderLabel gives for Female, selects the girl image and anything else the boy image; a null
     * or empty URL shows that image directly.
     */
    private fun loadProfilePhoto(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            binding.imageViewProfilePhoto.load(photoUrl) {
                placeholder(if (App.prefManager.gender.contains("girl", ignoreCase = true)) R.drawable.girl1 else R.drawable.boy1)
                error(if (!App.prefManager.gender.contains("girl", ignoreCase = true)) R.drawable.boy1 else R.drawable.girl1)
            }
        } else {
            binding.imageViewProfilePhoto.load(if (App.prefManager.gender.contains("girl", ignoreCase = true)) R.drawable.girl1 else R.drawable.boy1)
        }
    }

    /**
     * Stores the data first so the watchers compare against it. Setting the texts fires the name
     * and email watchers, so validation runs on load. Spinner positions come from indexOf on the
     * resource arrays. Gender is matched against genderLabel's outputs, and any other non-null
     * value checks radioOther.
     */
    private fun bindProfile(data: EditProfileUiData) {
        currentProfile = data

        loadProfilePhoto(data.user?.photo ?: "")
        binding.nameLayout.editText?.setText(data.user?.name ?: "")

        binding.emailLayout.editText?.setText(data.user?.email ?: "")
        binding.bioLayout.editText?.setText(data.bio ?: "")
        binding.cityLayout.editText?.setText(data.city ?: "")
        binding.professionSpinner.setSelection(professions!!.indexOf(data.profession))
        binding.countrySpinner.setSelection(countries!!.indexOf(data.country))
        binding.selectedDateText.setText(data.birthdate ?: "")
        Timber.e("Gender => ${data.user?.gender}")
        if (data.user?.gender == null) {
            binding.genderRadioGroup.clearCheck()
        } else {
            if (data.user?.gender == genderLabel("Male")) {
                binding.genderRadioGroup.check(R.id.radioMale)
            } else if (data.user?.gender == genderLabel("Female")) {
                binding.genderRadioGroup.check(R.id.radioFemale)
            } else {
                binding.genderRadioGroup.check(R.id.radioOther)
            }
        }


        binding.progressBar.visibility = View.GONE
    }

    /**
     * Maps a radio choice to the label that is stored and later compared in bindProfile; anything
     * other than Male or Female, including other, maps to the neutral label.
     */
    private fun genderLabel(gender: String): String {
        return when (gender) {
            "Male" -> "A teenage boy"
            "Female" -> "A teenage girl"
            else -> "Gender neutral"
        }
    }

    /**
     * An invalid address only shows an error. A valid address equal to the stored one clears the
     * flag without a request. Any other valid address, or any address when the stored email is
     * empty, sets emailDuplicate to true until the observer receives the availability answer.
     */
    private fun checkEmailAvailability(): Boolean {
        val email = binding.emailLayout.editText?.text.toString().trim()
        return if (isValidEmail(email)) {
            if (currentProfile?.user?.email == "") {
                currentProfile?.emailDuplicate = true
                viewModel.emailDuplicateCheck(email)
                return false
            } else if (currentProfile?.user?.email == email) {
                binding.emailLayout.error = null
                currentProfile?.emailDuplicate = false

                true
            } else {
                currentProfile?.emailDuplicate = true
                viewModel.emailDuplicateCheck(email)
                false
            }
        } else {
            binding.emailLayout.error = "please use valid email"
            false
        }
    }

    /**
     * Builds the public URL from the media base (a system property or its default) plus
     * users/<uid>/profile/<fileName>, the same key the upload used. The result comes back through
     * the photo observer.
     */
    private fun saveProfilePhotoUrl(fileName: String) {
        val user = FirebaseClient.getInstance().currentUser ?: return
        val userId = user.uid ?: return
        viewModel.updateProfilePhoto(
            System.getProperty("galvotro.profile.media.url", "https://profile-media.example/") + "users/${userId}/profile/$fileName",
            userId
        )
    }

    /**
     * Creates an S3 client from credentials kept in the preference manager and points it at the
     * uploads endpoint, which a system property can override.
     */
    internal fun uploadProfilePhoto(file: File, fileName: String, userName: String) {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        Log.d("TAG", "uploadToServer")
        val credentials =
            BasicAWSCredentials(
                App.prefManager.spacesAccessKey,
                App.prefManager.spacesSecretKey
            )
        val client = AmazonS3Client(credentials)
        // Sets the JVM-wide DNS cache lifetime to 60 seconds.
        Security.setProperty("networkaddress.cache.ttl", "60")
        client.setEndpoint(System.getProperty("galvotro.uploads.url", "https://nyc3.digitaloceanspaces.com/"))

        // the previous profile photo is removed from storage before the new one is uploaded
        val profilePicHref = App.getPrefManager().profilePhotoUrl

        // Only a cached URL under the media base is treated as a stored object. Its key is the URL
        // with that base removed: the base plus users/u1/profile/a.jpg gives
        // users/u1/profile/a.jpg.
        if (profilePicHref != null && profilePicHref.startsWith(System.getProperty("galvotro.profile.media.url", "https://profile-media.example/"))) {
            lifecycleScope.launch {
                try {
                    // The delete runs on the IO dispatcher, and service or client errors are only
                    // logged. The finally block uploads the new file whether or not the delete
                    // succeeded.
                    withContext(Dispatchers.IO) {
                        client.deleteObject(
                            DeleteObjectRequest(
                                "profile-media",
                                profilePicHref.replace(
                                    System.getProperty("galvotro.profile.media.url", "https://profile-media.example/"),
                                    ""
                                )
                            )
                        )
                    }
                } catch (ase: AmazonServiceException) {
                    Timber.d(ase)
                } catch (ace: AmazonClientException) {
                    Timber.d(ace)
                } finally {
                    uploadPhotoToSpaces(fileName, userName, client, file)
                }
            }
        } else {
            uploadPhotoToSpaces(fileName, userName, client, file)
        }
    }

    /**
     * With no cursor, the URI's own path is returned. Otherwise the method reads the image data
     * column from the first row and closes the cursor after reading it.
     */
    internal fun resolveFilePath(uri: Uri): String? {
        val cursor: Cursor? =
            requireActivity().contentResolver.query(uri, null, null, null, null)
        return if (cursor == null) {
            uri.path
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(idx).also {
                cursor.close()
            }
        }
    }

    companion object

}
