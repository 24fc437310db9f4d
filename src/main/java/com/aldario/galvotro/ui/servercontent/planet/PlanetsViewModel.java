package com.aldario.galvotro.ui.servercontent.planet;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

public final class PlanetsViewModel extends y6.b_2<PlanetsInput, PlanetsCommand, PlanetsState> {

    @Inject
    public PlanetsViewModel(
            com.copperleaf.ballast.e_2.a_2 configBuilder,
            AppDatabase appDatabase,
            ProgressRepository realmService
    ) {
        // The initial state uses the defaulting constructor with mask 63 (all six low bits set),
        // so every field takes its default: not loading, no slug, no galaxy, zero gems, an empty
        // planet list, not premium.
        super(
                o_2
                .a(
                        o_2
                                .g(
                                        configBuilder,
                                        new PlanetsState(false, null, null, 0, null, false, 63, null),
                                        new PlanetsInputHandler(
                                                appDatabase.planetDao(),
                                                appDatabase.galaxyDao(),
                                                // a fresh instance is passed here, not the injected one
                                                new ProgressRepository()
                                        ),
                                        null,
                                        "Planets",
                                        4,
                                        null
                                )
                )
        );
    }
}
