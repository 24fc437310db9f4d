/*
 * Android view model for the challenge screen, built on Ballast. It completes the injected
 * configuration builder with a default ChallengeState as the initial state and a
 * ChallengeInputHandler wired to the database's planet and slide DAOs and to the slide repository.
 * The view model's name is "Slides".
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.data.SlideRepository;
import com.copperleaf.ballast.core.AndroidViewModel;

public final class ChallengeViewModel extends AndroidViewModel<ChallengeInput, ChallengeAction, ChallengeState> {

    @Inject
    public ChallengeViewModel(
            BallastViewModelConfiguration.Builder configBuilder,
            AppDatabase appDatabase,
            SlideRepository courseProgressRepository
    ) {
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder,
                new ChallengeState(),
                new ChallengeInputHandler(appDatabase.planetDao(), appDatabase.slideDao(), courseProgressRepository),
                null,
                "Slides")));
    }
}
