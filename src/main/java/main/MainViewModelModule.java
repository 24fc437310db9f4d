/*
 * A Dagger module whose abstract @Binds method lets Dagger supply MainActivityViewModel wherever a
 * ViewModel is requested; Dagger generates the binding itself.
 */
package main;

import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.viewmodel.MainActivityViewModel;

import dagger.Binds;

/**
 * Binds MainActivity's view model to the view model base type for the injection graph.
 */
@dagger.Module
public abstract class MainViewModelModule {
    private MainViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindMainActivityViewModel(MainActivityViewModel viewModel);
}
