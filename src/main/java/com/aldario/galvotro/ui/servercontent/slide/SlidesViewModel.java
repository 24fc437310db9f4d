/*
 * Builds a Ballast Android view model for the slides screen that takes SlidesAction inputs, emits
 * SlidesEvent events and holds SlidesState state. The input handler gets the planet and slide DAOs
 * from the database plus both repositories. The configuration builder is finished with build
 * inside the super call.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;

import app.data.SlideRepository;
import app.progress.ProgressRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SlidesViewModel extends AndroidViewModel<SlidesAction, SlidesEvent, SlidesState> {
    @Inject
    public SlidesViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase appDatabase, SlideRepository courseProgressRepository, ProgressRepository realmService) {
        // The injected realmService is passed on to the handler.
        // The initial state takes the state's defaults;
        // "Slides" names this view model.
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new SlidesState(),
                new SlidesInputHandler(appDatabase.planetDao(), appDatabase.slideDao(), courseProgressRepository, realmService)
                , null, "Slides")));
        // These checks run only after super, which Java requires to come first, so a null
        // appDatabase already throws inside planetDao() during the super call.
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(courseProgressRepository, "courseProgressRepository");
        Intrinsics.checkNotNullParameter(realmService, "realmService");
    }
}
