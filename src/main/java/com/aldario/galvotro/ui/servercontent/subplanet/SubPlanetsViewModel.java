/*
 * Builds a Ballast Android view model whose inputs are SubPlanetsAction, whose events are
 * SubPlanetEvent and whose state is SubPlanetsState. The injected configuration builder is
 * completed with a default initial state, a SubPlanetsInputHandler and the name "SubPlanets". The
 * input handler receives five DAOs from the database plus the progress repository.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

public final class SubPlanetsViewModel extends AndroidViewModel<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> {
   private final ProgressRepository realmService;

   @Inject
   public SubPlanetsViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase appDatabase, ProgressRepository realmService) {
      // Initial state uses all default values (mask 127); the input handler gets the injected repository
      super(UtilsKt.build(UtilsKt.withViewModel(configBuilder,
            new SubPlanetsState(false, null, null, null, null, 0, null, 127, null),
            new SubPlanetsInputHandler(appDatabase.subPlanetDao(), appDatabase.planetDao(), appDatabase.universeDao(),
                  appDatabase.galaxyDao(), appDatabase.slideDao(), realmService),
            null, "SubPlanets")));
      // Keeps a reference to the same repository object that was handed to the input handler.
      this.realmService = realmService;
   }
}
