/*
 * Shows one universe in a dialog and lets the user switch to it. Companion.show stores the slug
 * and the display title as arguments. onCreateView reads them back, shows the title at once, and
 * fills the two descriptions whenever CourseSwitchViewModel publishes its universe list. Starting
 * the journey saves the slug to preferences, dismisses the dialog and finishes the hosting
 * activity.
 */
package com.aldario.galvotro.ui.universe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.aldario.galvotro.App;
import com.aldario.galvotro.data.models.remoteconfig.Universe;
import com.aldario.galvotro.ui.universe.CourseSwitchViewModel;

import app.viewbinding.DialogUniversePortalBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Portal of one universe, opened from a card of the universe lists: its name and, once the shared
 * view model has the remote list, its texts. "Start journey" makes it the current universe and
 * closes the switch screen.
 */
public final class UniversePortalDialog extends InjectableDialogFragment {
    /**
     * A static holder for show, so Java callers write UniversePortalDialog.Companion.show(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Argument keys: show writes under these names and onCreateView reads under the same ones.
     */
    private static final String ARG_UNIVERSE = "universe";
    private static final String ARG_TITLE = "title";

    /**
     * Created lazily on the first getValue, from the store, extras and factory these providers
     * return.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CourseSwitchViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ViewModelCreationExtrasProvider(null, this),
            new ViewModelFactoryProvider(this));

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fragmentManager, String universe, String title) {
            // Only fragmentManager is checked; a null universe or title is stored as it is.
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Bundle args = new Bundle();
            args.putString(ARG_UNIVERSE, universe);
            args.putString(ARG_TITLE, title);
            UniversePortalDialog dialog = new UniversePortalDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "UniversePortalDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root itself.
        DialogUniversePortalBinding binding = DialogUniversePortalBinding.inflate(inflater, container, false);
        // Read once into a local, so the click listener and the observer both use the same slug.
        String universe = requireArguments().getString(ARG_UNIVERSE);
        binding.textViewUniverseName.setText(requireArguments().getString(ARG_TITLE));
        binding.buttonStartJourney.setOnClickListener(view -> {
            App.prefManager.setUniverse(universe);
            dismiss();
            requireActivity().finish();
        });
        // Run by the LiveData observer below, only while the view's lifecycle is at least started.
        // It scans the whole list and overwrites both texts for every universe whose slug matches.
        // With no match the views keep their layout text, and with duplicate slugs the last match
        // wins.
        Function1<List<Universe>, Unit> showTexts = universes -> {
            for (Universe item : universes) {
                // Null-safe comparison: a null slug on only one side never matches, but two nulls
                // do.
                if (Intrinsics.areEqual(item.getSlug(), universe)) {
                    binding.textViewHeroDescription.setText(item.getSubTitle());
                    binding.textViewDescription.setText(item.getDescription());
                }
            }
            // Function1 must return a value, so the Kotlin Unit instance is returned.
            return Unit.INSTANCE;
        };
        ((CourseSwitchViewModel) viewModel.getValue()).getUniverseList()
                .observe(getViewLifecycleOwner(), new FunctionObserver(showTexts));
        return binding.getRoot();
    }
}
