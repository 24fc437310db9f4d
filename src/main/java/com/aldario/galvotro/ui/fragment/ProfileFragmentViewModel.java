/*
 * A Hilt-injected view model that holds a FirebaseRepository and a MutableLiveData of
 * Resource<ProfileUiData>. The LiveData starts with no value.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.data.repository.FirebaseRepository;
import com.aldario.galvotro.forum.data.network.firebase.Resource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentViewModel extends ViewModel {
    private final FirebaseRepository repository;
    private final MutableLiveData<Resource<ProfileUiData>> resourceData;

    @Inject
    public ProfileFragmentViewModel(FirebaseRepository firebaseRepository) {
        // A null repository throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        this.repository = firebaseRepository;
        this.resourceData = new MutableLiveData<>();
    }
}
