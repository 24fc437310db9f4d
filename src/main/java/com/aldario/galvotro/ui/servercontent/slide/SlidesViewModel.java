package com.aldario.galvotro.ui.servercontent.slide;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;

import app.data.SlideRepository;
import app.progress.ProgressRepository;

import javax.inject.Inject;

import rs.t_2;

/**
 * View model for the slides screen, built on the Ballast framework with action, event and state
 * types.
 */
public final class SlidesViewModel extends y6.b_2<SlidesAction, SlidesEvent, SlidesState> {
    @Inject
    public SlidesViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, AppDatabase appDatabase, SlideRepository courseProgressRepository, ProgressRepository realmService) {
        t_2.f(configBuilder, "configBuilder");
        t_2.f(appDatabase, "appDatabase");
        t_2.f(courseProgressRepository, "courseProgressRepository");
        t_2.f(realmService, "realmService");

        SlideDao slideDao = appDatabase.slideDao();
        PlanetDao planetDao = appDatabase.planetDao();
        // The injected realmService is checked for null but not passed on; the handler gets this
        // fresh ProgressRepository instead.
        ProgressRepository progressRepository = new ProgressRepository();

        // The initial state passes mask 63 so the state's defaults fill in the omitted fields;
        // "Slides" names this view model.
        super(o_2.a(o_2.g(configBuilder, new SlidesState(false, null, null, null
                , false, 0, 63, null), new SlidesInputHandler(planetDao, slideDao, courseProgressRepository, progressRepository)
                , null, "Slides", 4 , null)));
    }
}
