package com.aldario.galvotro.ui.fragment;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.n0_2;

import com.aldario.galvotro.data.repository.FirebaseRepository;
import com.aldario.galvotro.forum.data.network.firebase.Resource;

import javax.inject.Inject;

import rs.t_2;

/**
 * ViewModel that keeps the repository and an empty observable holder for profile data; nothing
 * here loads or publishes into it yet.
 */
public final class ProfileFragmentViewModel extends k1_2 {
    private final FirebaseRepository repository;
    private final n0_2<Resource<ProfileUiData>> resourceData;

    @Inject
    public ProfileFragmentViewModel(FirebaseRepository firebaseRepository) {
        // Fails fast when the injected repository is null.
        t_2.f(firebaseRepository, "firebaseRepository");
        this.repository = firebaseRepository;
        this.resourceData = new n0_2<>();
    }
}
