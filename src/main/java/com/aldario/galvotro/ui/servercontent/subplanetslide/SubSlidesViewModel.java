package com.aldario.galvotro.ui.servercontent.subplanetslide;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import base.BaseViewModel;
import app.data.SlideRepository;

import javax.inject.Inject;

/**
 * Exposes sub-slide state under the name "SubSlides".
 */
public final class SubSlidesViewModel extends BaseViewModel<SubSlidesInput, SubSlidesEvent, SubSlidesState> {
    @Inject
    public SubSlidesViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, AppDatabase appDatabase, SlideRepository courseProgressRepository) {
        // The state is created with every field empty or false; the input handler gets the
        // sub-planet and slide DAOs from the same database plus the slide repository.
        super(o_2.a(o_2.g(configBuilder, new SubSlidesState(false, null, null, false, null, false, 63, null), new SubSlidesInputHandler(appDatabase.subPlanetDao(), appDatabase.slideDao(), courseProgressRepository), null, "SubSlides", 4, null)));
    }
}
