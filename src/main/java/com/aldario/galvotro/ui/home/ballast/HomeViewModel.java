package com.aldario.galvotro.ui.home.ballast;

import com.copperleaf.ballast.BallastViewModelConfiguration;
import com.copperleaf.ballast.UtilsKt;
import com.copperleaf.ballast.core.AndroidViewModel;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

/**
 * ViewModel for home screen functionality.
 *
 * Builds the Ballast configuration for the home screen from the initial
 * home state and the home input handler.
 */
public final class HomeViewModel extends AndroidViewModel<HomeAction, HomeNavigation, HomeState> {

    /**
     * Constructor for dependency injection.
     *
     * @param configBuilder Ballast configuration builder
     * @param prefManager User preference manager
     * @param appDatabase Local database instance
     */
    @Inject
    public HomeViewModel(
            BallastViewModelConfiguration.Builder configBuilder,
            PrefManager prefManager,
            AppDatabase appDatabase
    ) {
        // Wires the initial empty HomeState and the home input handler into the Ballast
        // configuration under the name "Home"; the other arguments are passed exactly as shown.
        super(
                UtilsKt.build(
                        UtilsKt.withViewModel(
                                configBuilder,
                                new HomeState(),
                                new HomeInputHandler(prefManager, appDatabase),
                                null,
                                "Home"
                        )
                )
        );
    }
}
