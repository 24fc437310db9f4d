/*
 * Builds the profile view model by combining a configuration builder, a default initial state and
 * a ProfileInputHandler made from four repositories, registered under the name Profile. Its type
 * parameters fix ProfileInput as its inputs, ProfileEvent as its events and ProfileState as its
 * state. Dagger creates it through the injected constructor.
 */
package com.aldario.galvotro.ui.profile;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.repository.AppContentRepository;
import com.aldario.galvotro.data.repository.FirebaseRepository;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import app.progress.ProgressRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends AndroidViewModel<ProfileInput, ProfileEvent, ProfileState> {

    @Inject
    public ProfileViewModel(
            BallastViewModelConfiguration.Builder configBuilder,
            FirebaseRepository firebaseRepository,
            PrefManager prefManager,
            ProgressRepository realmService,
            AppContentRepository appContentRepository
    ) {
        // Java requires the superclass call first, so the configuration and handler are assembled
        // before any argument is checked. The initial state uses mask 1023, giving every
        // ProfileState default.
        super(UtilsKt.build(
                UtilsKt.withViewModel(
                        configBuilder,
                        new ProfileState(false, null, null, 0,
                                0, 0, 0, null, null, false, 1023, null),
                        new ProfileInputHandler(
                            firebaseRepository,
                            prefManager,
                            realmService,
                                appContentRepository),
                        null,
                        "Profile")
                )
        );
        // Each dependency is checked once the superclass is built; a missing one fails here with
        // its parameter name.
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(realmService, "realmService");
        Intrinsics.checkNotNullParameter(appContentRepository, "appContentRepository");
    }

}
