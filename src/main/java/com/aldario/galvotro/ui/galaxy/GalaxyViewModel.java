/*
 * Ballast view model for the galaxy screen, taking GalaxyAction as its input type; it is built
 * from the injected configuration builder with a fresh GalaxyState as initial state and a
 * GalaxyInputHandler that receives every injected data source.
 */
package com.aldario.galvotro.ui.galaxy;

import androidx.lifecycle.SavedStateHandle;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import app.progress.ProgressRepository;

import com.copperleaf.ballast.core.AndroidViewModel;

public final class GalaxyViewModel extends AndroidViewModel<GalaxyAction, GalaxyEvent, GalaxyState> {
    @Inject
    public GalaxyViewModel(BallastViewModelConfiguration.Builder configBuilder, ProgressRepository realmService, PrefManager prefManager, SavedStateHandle savedStateHandle, GalaxyDao galaxyDao, PlanetDao planetDao, SubPlanetDao subPlanetDao, SlideDao slideDao, UniverseDao universeDao) {
        // The input handler takes universeDao before galaxyDao, the reverse of this constructor's
        // order, so parameter order must be checked when editing either call. Everything is wired
        // once, at construction.
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder,
                new GalaxyState(),
                new GalaxyInputHandler(realmService, prefManager, savedStateHandle,universeDao, galaxyDao, planetDao, subPlanetDao, slideDao),
                null,
                "Galaxy"
        )));
    }
}
