package com.aldario.galvotro.ui.servercontent.challenge;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.data.SlideRepository;
import viewmodel.BaseViewModel;

/**
 * View model for the challenge screen, driven by ChallengeInput, emitting ChallengeAction and
 * holding ChallengeState.
 */
public final class ChallengeViewModel extends BaseViewModel<ChallengeInput, ChallengeAction, ChallengeState> {

    @Inject
    public ChallengeViewModel(
            com.copperleaf.ballast.e_2.a_2 configBuilder,
            AppDatabase appDatabase,
            SlideRepository courseProgressRepository
    ) {
        // Starts from an empty ChallengeState and routes every input to ChallengeInputHandler,
        // which gets both DAOs and the repository.
        super(o_2.a(o_2.g(configBuilder,
                new ChallengeState(),
                new ChallengeInputHandler(appDatabase.planetDao(), appDatabase.slideDao(), courseProgressRepository),
                null,
                "Slides", 4, null)));
    }
}
