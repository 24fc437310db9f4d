/*
 * Ballast view model for the planet screen. It starts from an empty PlanetState with a
 * PlanetInputHandler built from the two injected repositories. It also keeps the planet
 * repository, so it can start loads directly and close the repository when cleared.
 */
package com.aldario.galvotro.ui.planet;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;

import com.aldario.galvotro.repository.PlanetReaderRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressRepository;


public final class PlanetViewModel extends AndroidViewModel<PlanetInput, PlanetEvent, PlanetState> {

    private final PlanetReaderRepository planetRepository;

    @Inject
    public PlanetViewModel(
        BallastViewModelConfiguration.Builder configBuilder,
        ProgressRepository realmService,
        PlanetReaderRepository planetReaderRepository
    ) {
        // Java requires the super call to come first, so the configuration is built before the
        // null checks below run.
        super(UtilsKt.build(UtilsKt.withViewModel(
            configBuilder,
            new PlanetState(),
            new PlanetInputHandler(realmService, planetReaderRepository),
            null,
            "Planet"
        )));
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(realmService, "realmService");
        Intrinsics.checkNotNullParameter(planetReaderRepository, "planetReaderRepository");
        this.planetRepository = planetReaderRepository;
    }

    /**
     * The refresh flag only reaches the log line; getPlanet gets the view model scope and the
     * type alone.
     */
    public final void refreshSection(
        String type,
        boolean refresh
    ) {
        Intrinsics.checkNotNullParameter(type, "type");
        Log.d("PlanetViewModel", "------ apiSection: " + type + " - refresh '" + refresh + '\'');
        // The load runs in the view model's coroutine scope, which Android cancels when the view
        // model is cleared.
        this.planetRepository.getPlanet(
            ViewModelKt.getViewModelScope(this),
            type
        );
    }


    @Override
    protected void onCleared() {
        // Closes the repository first, then lets the base class run its own clearing.
        this.planetRepository.close();
        super.onCleared();
    }

}
