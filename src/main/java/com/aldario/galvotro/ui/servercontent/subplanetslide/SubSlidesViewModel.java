/*
 * Builds an injected Ballast view model whose input handler reads the app database's sub-planet
 * and slide DAOs and a slide repository.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import com.copperleaf.ballast.core.AndroidViewModel;
import app.data.SlideRepository;

import javax.inject.Inject;

public final class SubSlidesViewModel extends AndroidViewModel<SubSlidesInput, SubSlidesEvent, SubSlidesState> {
    @Inject
    public SubSlidesViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase appDatabase, SlideRepository courseProgressRepository) {
        // The initial state, input handler and the name "SubSlides" are attached to the builder
        // first; build then produces the configuration the superclass needs.
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new SubSlidesState(false, null, null, false, null, false, 63), new SubSlidesInputHandler(appDatabase.subPlanetDao(), appDatabase.slideDao(), courseProgressRepository), null, "SubSlides")));
    }
}
