package com.aldario.galvotro.ui.home.ballast;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Inject;

import viewmodel.BaseViewModel;

/**
 * ViewModel for home screen functionality.
 *
 * Builds the Ballast configuration for the home screen from the initial
 * home state and the home input handler.
 */
public final class HomeViewModel extends BaseViewModel<HomeAction, HomeNavigation, HomeState> {

    /**
     * Constructor for dependency injection.
     *
     * @param configBuilder Ballast configuration builder
     * @param prefManager User preference manager
     * @param appDatabase Local database instance
     */
    @Inject
    public HomeViewModel(
            com.copperleaf.ballast.e_2.a_2 configBuilder,
            PrefManager prefManager,
            AppDatabase appDatabase
    ) {
        // Wires the initial empty HomeState and the home input handler into the Ballast
        // configuration under the name "Home"; the other arguments are passed exactly as shown.
        super(
                o_2.a(
                        o_2.g(
                                configBuilder,
                                new HomeState(),
                                new HomeInputHandler(prefManager, appDatabase),
                                null,
                                "Home",
                                4,
                                null
                        )
                )
        );
    }
}
