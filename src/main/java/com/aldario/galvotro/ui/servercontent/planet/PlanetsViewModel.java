/*
 * Builds the Ballast view model for the planets screen. The injected configuration builder is
 * given a default PlanetsState, a PlanetsInputHandler backed by the app database's planet and
 * galaxy DAOs plus the progress repository, and the name Planets, and the built configuration goes
 * to AndroidViewModel. Dagger creates it through the injected constructor.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

public final class PlanetsViewModel extends AndroidViewModel<PlanetsInput, PlanetsCommand, PlanetsState> {

    @Inject
    public PlanetsViewModel(
            BallastViewModelConfiguration.Builder configBuilder,
            AppDatabase appDatabase,
            ProgressRepository realmService
    ) {
        super(
                UtilsKt
                .build(
                        UtilsKt
                                .withViewModel(
                                        configBuilder,
                                        new PlanetsState(false, null, null, 0, null, false, 63, null),
                                        new PlanetsInputHandler(
                                                appDatabase.planetDao(),
                                                appDatabase.galaxyDao(),
                                                // the injected instance is passed here
                                                realmService
                                        ),
                                        null,
                                        "Planets"
                                )
                )
        );
    }
}
