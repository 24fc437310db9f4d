/*
 * Builds the galaxies Ballast view model from an injected configuration builder. It attaches a
 * GalaxiesInputHandler over the database and progress repository, an initial GalaxiesState, and
 * the name "Galaxies".
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import app.progress.ProgressRepository;

public final class GalaxiesViewModel extends AndroidViewModel<GalaxiesAction2, GalaxiesAction, GalaxiesState> {
    @Inject
    public GalaxiesViewModel(BallastViewModelConfiguration.Builder configBuilder, AppDatabase database, ProgressRepository realmService) {
        // The 511 mask sets the nine low bits, one per constructor argument, so each of the nine
        // state fields takes its declared default.
        super(UtilsKt.build(UtilsKt.withViewModel(configBuilder, new GalaxiesState(false, null, null, 0, 0.0f, 0, null, null, null, 511, null), new GalaxiesInputHandler(database, realmService), null, "Galaxies")));
    }
}
