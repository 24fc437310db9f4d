/*
 * Shows a list of universe titles. onCreateView inflates the view binding and returns its root.
 * onViewCreated then builds a UniverseMap adapter from the fragment's context and child fragment
 * manager, attaches it to that root and submits the title keys. The repository field is filled by
 * injection during attach, which comes before both view callbacks.
 */
package com.aldario.galvotro.ui.universe.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.viewbinding.FragmentVideoUniverseBinding;

import app.progress.ProgressRepository;

import app.universe.list.UniverseMap;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListFragment extends HiltBaseFragment {

    @Inject
    public ProgressRepository videoRepository;

    private FragmentVideoUniverseBinding binding;
    private UniverseMap adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentVideoUniverseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object companion = UniverseMap.companion;

        Context ctx = requireContext();
        FragmentManager fm = getChildFragmentManager();
        adapter = new UniverseMap(ctx, fm);

        binding.getRoot().setAdapter(adapter);
        // Only the keys of the title map are submitted, copied into a new list so the adapter does
        // not hold the map's live key set.
        adapter.submitList(CollectionsKt.toList(UniverseMap.companion.getUniverseTitles().keySet()));
    }

}
