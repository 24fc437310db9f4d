package com.aldario.galvotro.ui.planet;

import android.util.Log;

import androidx.lifecycle.l1_2;

import com.copperleaf.ballast.o_2;

import com.aldario.galvotro.repository.PlanetReaderRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import realm.RealmService;

import viewmodel.BaseViewModel;

public final class PlanetViewModel extends BaseViewModel<PlanetInput, PlanetEvent, PlanetState> {

    private final PlanetReaderRepository planetRepository;

    @Inject
    public PlanetViewModel(
        com.copperleaf.ballast.e_2.a_2 configBuilder,
        RealmService realmService,
        PlanetReaderRepository planetReaderRepository
    ) {
        // The store is built before the parameter null checks run, so a null argument reaches the
        // builder first.
        super(o_2.a(o_2.g(
            configBuilder,
            new PlanetState(),
            new PlanetInputHandler(realmService, planetReaderRepository),
            null,
            "Planet",
            4,
            null
        )));
        // Null checks run after super because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(realmService, "realmService");
        Intrinsics.checkNotNullParameter(planetReaderRepository, "planetReaderRepository");
        this.planetRepository = planetReaderRepository;
    }

    /**
     * The refresh flag only reaches the log line; loadSection gets the view model scope and the
     * type alone.
     */
    public final void refreshSection(
        String type,
        boolean refresh
    ) {
        Intrinsics.checkNotNullParameter(type, "type");
        Log.d("PlanetViewModel", "------ apiSection: " + type + " - refresh '" + refresh + '\'');
        this.planetRepository.loadSection(
            l1_2.a(this),
            type
        );
    }


    @Override
    protected void onCleared() {
        // Repository cleanup runs before super.onCleared so it happens while the view model is
        // still being torn down.
        this.planetRepository.clear();
        super.onCleared();
    }

}
