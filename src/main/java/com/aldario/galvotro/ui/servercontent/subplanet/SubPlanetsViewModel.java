package com.aldario.galvotro.ui.servercontent.subplanet;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

/**
 * ViewModel for the sub-planet screen, built on the ballast library with SubPlanetsAction inputs,
 * SubPlanetEvent events and SubPlanetsState.
 */
public final class SubPlanetsViewModel extends y6.b_2<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> {
   private final ProgressRepository realmService;

   @Inject
   public SubPlanetsViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, AppDatabase appDatabase, ProgressRepository realmService) {
      // Initial state uses all default values (mask 127); the input handler gets its own repository instance
      super(o_2.a(o_2.g(configBuilder,
            new SubPlanetsState(false, null, null, null, null, 0, null, 127, null),
            new SubPlanetsInputHandler(appDatabase.subPlanetDao(), appDatabase.planetDao(), appDatabase.universeDao(),
                  appDatabase.galaxyDao(), appDatabase.slideDao(), new ProgressRepository()),
            null, "SubPlanets", 4, null)));
      // This field is stored but not handed to the input handler, which receives its own new
      // ProgressRepository.
      this.realmService = realmService;
   }
}
