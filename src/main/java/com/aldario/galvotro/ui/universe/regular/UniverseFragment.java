/*
 * Shows universes in a RecyclerView: the built-in entries from UniverseAdapter, followed by the
 * active universes of regular type held in CourseSwitchViewModel. The view model comes from a lazy
 * lookup built from the three provider lambdas, so it lives in the host activity's store.
 * onViewCreated builds the adapter with the injected ProgressRepository, submits the list once
 * from the LiveData's current value, then observes the LiveData so each later change resubmits it.
 * Tapping an item opens UniversePortalDialog; for an upcoming item the dialog is fed from the view
 * model entry with the same slug.
 */
package com.aldario.galvotro.ui.universe.regular;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.progress.ProgressRepository;
import app.viewbinding.FragmentRegularUniverseBinding;

import com.aldario.galvotro.data.models.remoteconfig.Universe;
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag;
import com.aldario.galvotro.data.models.remoteconfig.UniverseType;
import com.aldario.galvotro.ui.universe.CourseSwitchViewModel;
import com.aldario.galvotro.ui.universe.dialog.UniversePortalDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.universe.list.UniverseAdapter;

public final class UniverseFragment extends InjectableFragment {

    /**
     * Filled by field injection when InjectableFragment.inject runs from onAttach, so it is null
     * before attachment and ready by onViewCreated.
     */
    @Inject
    public ProgressRepository realmService;
    /**
     * Set in onCreateView; onViewCreated relies on it, so that order is required.
     */
    private FragmentRegularUniverseBinding binding;

    /**
     * Created in onViewCreated; OnUniverseListChanged reaches it through getAdapterOf, which is
     * safe because the observer is registered only after the adapter is set.
     */
    private UniverseAdapter adapter;
    /**
     * Resolved on the first getValue using the activity's store, extras and factory, so every
     * fragment of that activity asking for CourseSwitchViewModel gets the same instance.
     */
    private final Lazy viewModel;

    public UniverseFragment() {
        // A null producer makes ViewModelCreationExtrasProvider always return the activity's
        // default creation extras.
        Function0 factoryProducer = null;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CourseSwitchViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ViewModelCreationExtrasProvider(factoryProducer, this),
                new ViewModelFactoryProvider(this));
    }

    public final ProgressRepository getRealmService() {
        return realmService;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned view.
        FragmentRegularUniverseBinding binding  = FragmentRegularUniverseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "it"
        );
        this.binding = binding;

        // The binding's root is the RecyclerView itself, so it doubles as the fragment's view.
        RecyclerView recyclerview = this.binding.getRoot();
        // The message is only reported if getRoot returns null.
        Intrinsics.checkNotNullExpressionValue(recyclerview, "inflate(inflater, contai\u2026 it\n        it.root\n    }");
        return recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireContext goes through the overridden getContext, so this is the Hilt context
        // wrapper.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ProgressRepository progressRepository = getRealmService();
        // Item taps are routed to OnUniverseClick.
        Function1 function = new OnUniverseClick();
        this.adapter = new UniverseAdapter(context, progressRepository, function);
        this.binding.getRoot().setAdapter(this.adapter);
        // With no item animator, resubmitted lists update rows without change animations.
        this.binding.getRoot().setItemAnimator(null);
        // Copies the built-in entries into a mutable list so regular universes can be appended
        // without changing the source collection.
        List updatedList = CollectionsKt.toMutableList((Collection)
                UniverseAdapter.Companion.getUNIVERSES());
        // Reads the current value once so the list is filled right away; a null or empty value
        // leaves only the built-in entries.
        List<Universe> courseList = getViewModel().getUniverseList().getValue();
        if (courseList != null && !((Collection)courseList).isEmpty()) {
            Iterable courses = (Iterable)courseList;
            Collection regularCourses = (Collection)(new ArrayList());
            Iterator iterator = courses.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                Universe it = (Universe)element;
                // Example: given A (active, type matching UniverseType.REGULAR ignoring case), B
                // (inactive, matching type) and C (active, other type), only A passes and is
                // appended.
                if (it.getActive() && StringsKt.equals(it.getType(), UniverseType.REGULAR.toString(), true)) {
                    regularCourses.add(element);
                }
            }

            updatedList.addAll((Collection)regularCourses);
        }
        // This first submit shows the list before the observer below delivers any value.
        this.adapter.submitList(updatedList);

        LiveData universeListLiveData = getViewModel().getUniverseList();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1 function1 = new UniverseFragment.OnUniverseListChanged();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // and the next onViewCreated registers a new one.
        universeListLiveData.observe(viewLifecycleOwner, new FunctionObserver
                ((function1)));
    }

    /**
     * Static accessor that lets OnUniverseClick reach the private view model getter.
     */
    public static final CourseSwitchViewModel getViewModelOf(UniverseFragment p) {
        return p.getViewModel();
    }

    private final CourseSwitchViewModel getViewModel() {
        return (CourseSwitchViewModel) this.viewModel.getValue();
    }

    /**
     * Static accessor used by OnUniverseListChanged; it returns null until onViewCreated sets the
     * adapter.
     */
    public static final UniverseAdapter getAdapterOf(UniverseFragment $this) {
        return $this.adapter;
    }


    // Opens the portal dialog for a clicked universe; upcoming ones are looked up by slug first
    private final class OnUniverseClick extends Lambda implements Function1 {

        /**
         * Tags and slugs come from the clicked item; the dialog is shown on the activity's
         * fragment manager, which throws if the fragment is detached.
         */
        public void onClick(Universe universe) {
            Intrinsics.checkNotNullParameter(universe, "_universe");

            // The tag is compared with UniverseTag.UPCOMING ignoring case; upcoming items use the
            // view model's entry with the same slug, so the title comes from that entry rather
            // than the clicked item.
            if (StringsKt.equals(universe.getTag(), UniverseTag.UPCOMING.toString(), true)) {

                List<Universe> universeList = getViewModelOf(UniverseFragment.this).getUniverseList().getValue();

                // If the list is null or no entry has the slug, no dialog is shown.
                if (universeList != null) {
                    UniverseFragment fragment = UniverseFragment.this;

                    Iterator it = universeList.iterator();

                    Universe universe2;
                    while(it.hasNext()) {
                        universe2 = (Universe) it.next();
                        if (Intrinsics.areEqual(universe2.getSlug(), universe.getSlug())) {
                            UniversePortalDialog.Companion companion = UniversePortalDialog.Companion;
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                            companion.show(fragmentManager, universe2.getSlug(), universe2.getTitle());
                            // Stops at the first slug match, so only one dialog opens even if
                            // slugs repeat.
                            break;
                        }
                    }
                }
            } else {
                // Every other tag opens the dialog straight from the clicked item's slug and
                // title.
                UniversePortalDialog.Companion companion = UniversePortalDialog.Companion;
                FragmentManager fragmentManager = UniverseFragment.this.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                companion.show(fragmentManager, universe.getSlug(), universe.getTitle());
            }

        }

        @Override
        public Object invoke(Object universe) {
            // The cast throws ClassCastException if the adapter ever passes something that is not
            // a Universe.
            this.onClick((Universe)universe);
            return Unit.INSTANCE;
        }

        OnUniverseClick() {
            super(1);
        }
    }

    /**
     * Runs on each LiveData change and rebuilds the adapter list from the built-in entries plus
     * the active regular universes.
     */
    private final class OnUniverseListChanged extends Lambda implements Function1 {
        @Override
        public Object invoke(Object universes) {
            // Casts the raw LiveData value to a list and forwards it to the typed overload.
            this.invoke((List<Universe>) universes);
            return Unit.INSTANCE;
        }

        public final void invoke(List<Universe> universeList) {
            // A null or empty list leaves the adapter's current list as it is, rather than
            // clearing the appended universes.
            if (universeList != null && !universeList.isEmpty()) {
                // Starts from a fresh copy of the built-in entries on every change, so earlier
                // appends never pile up.
                List list = CollectionsKt.toMutableList((Collection)UniverseAdapter.Companion.getUNIVERSES());
                Iterable courses = (Iterable)universeList ;
                Collection regularCourses = (Collection)(new ArrayList());

                Universe universe;

                for (Object element : courses) {
                    universe = (Universe)element;
                    // Same filter as onViewCreated: active items whose type matches
                    // UniverseType.REGULAR ignoring case.
                    if (universe.getActive() && StringsKt.equals(universe.getType(), UniverseType.REGULAR.toString(), true)) {
                        regularCourses.add(element);
                    }
                }

                List newCourses = CollectionsKt.toList((Iterable)regularCourses);

                list.addAll((Collection)newCourses);
                UniverseAdapter adapterOf = getAdapterOf(UniverseFragment.this);
                // A new list object is submitted each time, so the adapter always receives a fresh
                // list.
                adapterOf.submitList(list);
            }
        }

        OnUniverseListChanged() {
            super(1);
        }
    }


}
