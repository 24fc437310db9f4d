/*
 * Backs the edit-profile screen. Each public action launches a coroutine in viewModelScope, which
 * first posts Resource.Loading and then the repository's result into its own private
 * MutableLiveData. The UI observes read-only LiveData from the matching getter. The four streams
 * are independent, so a photo update never touches the user-info or email-check stream.
 */
package com.aldario.galvotro.ui.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.forum.data.network.firebase.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    private val _uiDataLiveData: MutableLiveData<Resource<EditProfileUiData>> = MutableLiveData()
    private val _photoLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    private val _emailCheckLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val _userInfoLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * The Loading value is set before the suspend call, so observers see it before the result.
     * Repeated calls start separate coroutines, and the one that finishes last sets the final
     * value.
     */
    fun getUIData(uid: String) = viewModelScope.launch {
        _uiDataLiveData.value = Resource.Loading
        _uiDataLiveData.value = firebaseRepository.getEditProfileUIData(uid)
    }

    /**
     * The userNode map is passed to the repository as given, and the outcome is reported on the
     * user-info stream.
     */
    fun updateUserInfo(uid: String, userNode: MutableMap<String, Any?>) = viewModelScope.launch {
        _userInfoLiveData.value = Resource.Loading
        _userInfoLiveData.value = firebaseRepository.updateUserInfo(uid, userNode)
    }

    /**
     * Exposed as LiveData so observers cannot post values; only this ViewModel writes.
     */
    fun getUiDataLiveData(): LiveData<Resource<EditProfileUiData>> = _uiDataLiveData

    fun getPhotoLiveData(): LiveData<Resource<String>> = _photoLiveData

    fun getUserInfoLiveData(): LiveData<Resource<Boolean>> = _userInfoLiveData

    fun getEmailCheckLiveData(): LiveData<Resource<Boolean>> = _emailCheckLiveData

    fun updateProfilePhoto(fileName: String, uid: String) =
        viewModelScope.launch {
            _photoLiveData.value = Resource.Loading
            // The photo stream gets the repository's String result for this fileName and uid.
            _photoLiveData.value = firebaseRepository.updateProfilePhoto(fileName, uid)
        }

    fun emailDuplicateCheck(email: String) =
        viewModelScope.launch {
            _emailCheckLiveData.value = Resource.Loading
            // The Boolean result is whatever isEmailAlreadyUsed returns for the email.
            _emailCheckLiveData.value = firebaseRepository.isEmailAlreadyUsed(email)
        }

}
