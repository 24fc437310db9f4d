package com.aldario.galvotro.ui.profile;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.repository.AppContentRepository;
import com.aldario.galvotro.data.repository.FirebaseRepository;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import app.progress.ProgressRepository;

import rs.t_2;

/**
 * Binds the profile screen's inputs, events and state to a single view model whose state starts
 * with every field at its default.
 */
public final class ProfileViewModel extends y6.b_2<ProfileInput, ProfileEvent, ProfileState> {

    @Inject
    public ProfileViewModel(
            com.copperleaf.ballast.e_2.a_2 configBuilder,
            FirebaseRepository firebaseRepository,
            PrefManager prefManager,
            ProgressRepository realmService,
            AppContentRepository appContentRepository
    ) {
        // Each dependency is checked before the superclass is built, so a missing one fails here
        // with its parameter name rather than later inside the input handler.
        t_2.f(configBuilder, "configBuilder");
        t_2.f(firebaseRepository, "firebaseRepository");
        t_2.f(prefManager, "prefManager");
        t_2.f(realmService, "realmService");
        t_2.f(appContentRepository, "appContentRepository");
        // The initial state is built through the mask constructor with mask 1023, so all ten
        // fields take their defaults and the arguments passed here are ignored.
        super(o_2.a(
                o_2.g(
                        configBuilder,
                        new ProfileState(false, null, null, 0,
                                0, 0, 0, null, null, false, 1023, null),
                        new ProfileInputHandler(
                            firebaseRepository,
                            prefManager,
                            realmService,
                                appContentRepository),
                        null,
                        "Profile",
                        4,
                        null)
                )
        );
    }

}
