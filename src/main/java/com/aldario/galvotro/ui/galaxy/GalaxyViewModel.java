package com.aldario.galvotro.ui.galaxy;

import androidx.lifecycle.SavedStateHandle;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import realm.RealmService;

import viewmodel.BaseViewModel;

/**
 * Screen model for the galaxy list; state, action and event types are fixed by the generic
 * parameters, and all work on actions is delegated to GalaxyInputHandler.
 */
public final class GalaxyViewModel extends BaseViewModel<GalaxyAction, GalaxyEvent, GalaxyState> {
    @Inject
    public GalaxyViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, RealmService realmService, PrefManager prefManager, SavedStateHandle savedStateHandle, GalaxyDao galaxyDao, PlanetDao planetDao, SubPlanetDao subPlanetDao, SlideDao slideDao, UniverseDao universeDao) {
        // Builds the configuration with an initial GalaxyState, the input handler and the name
        // "Galaxy"; the same DAOs and services are handed straight to the handler.
        super(o_2.a(o_2.g(configBuilder,
                new GalaxyState(false, null, 0, 0, 0, null, null, 0.0f, 255, null),
                new GalaxyInputHandler(realmService, prefManager, savedStateHandle,universeDao, galaxyDao, planetDao, subPlanetDao, slideDao),
                null,
                "Galaxy",
                4,
                null
        )));
    }
}
