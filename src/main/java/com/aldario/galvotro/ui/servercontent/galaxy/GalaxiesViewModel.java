package com.aldario.galvotro.ui.servercontent.galaxy;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

import rs.t_2;

public final class GalaxiesViewModel extends y6.b_2<GalaxiesAction2, GalaxiesAction, GalaxiesState> {
    @Inject
    public GalaxiesViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, AppDatabase database, ProgressRepository realmService) {
        t_2.f(configBuilder, "configBuilder");
        t_2.f(database, "database");
        t_2.f(realmService, "realmService");
        // Mask 511 sets nine bits, one per GalaxiesState constructor argument, so every field
        // takes its declared default. "Galaxies" is the name given to this view model's
        // configuration.
        super(o_2.a(o_2.g(configBuilder, new GalaxiesState(false, null, null, 0, 0.0f, 0, null, null, null, 511, null), new GalaxiesInputHandler(database, realmService), null, "Galaxies", 4, null)));
    }
}
