/*
 * Injectable ViewModel with no dependencies; its only state is a private LiveData count starting
 * at 0.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class GemChartViewModel extends ViewModel {

    @Inject
    public GemChartViewModel() {

    }

    private final MutableLiveData<Integer> count = new MutableLiveData<>(0);
}
