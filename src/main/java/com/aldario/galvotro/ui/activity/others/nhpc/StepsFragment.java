/*
 * Shows the steps page: a RecyclerView of steps loaded through RecyclerViewFragmentViewModel, with
 * a progress bar while they load. The view model is created lazily with this fragment as its
 * owner. onViewCreated first observes the view model's contents, then builds the custom tab and
 * the adapter, sets the adapter on the list and only then asks for a load. A Success result goes
 * to the adapter and a Failure shows a connection toast. Each tap is logged as an event; an active
 * step with a non-empty action opens that URL in a custom tab.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import analytics.EventLogger;
import analytics.HomepageCardEvent;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.aldario.galvotro.forum.data.network.firebase.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import app.viewbinding.FragmentRecyclerviewHspcBinding;

public final class StepsFragment extends Fragment {

    private FragmentRecyclerviewHspcBinding binding;

    private androidx.browser.customtabs.CustomTabsIntent customTab;
    private StepAdapter adapter;

    /**
     * Resolved on the first getViewModel call, which has to happen after the fragment is attached
     * because the store and factory are read from the fragment.
     */
    private final kotlin.Lazy viewModelLazy;

    public StepsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is computed once without locking.
        // It must only be read from one thread, here the main thread.
        kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store, extras and factory providers all read the same owner lazy, so they agree on
        // one owner.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RecyclerViewFragmentViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner),
                new FactoryProvider(this, owner)
        );
    }

    private final RecyclerViewFragmentViewModel getViewModel() {
        return (RecyclerViewFragmentViewModel) viewModelLazy.getValue();
    }

    private final void submitItems(List<HspcContent> items) {
        // A copy is submitted, so later changes to the view model's list cannot alter the list the
        // adapter diffs against.
        adapter.submitList(kotlin.collections.CollectionsKt.toList(items));
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRecyclerviewHspcBinding inflate = FragmentRecyclerviewHspcBinding.inflate(
                inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // LiveData starts delivering only once the view lifecycle is started, after this method
        // returns. The adapter created further down therefore exists before the first Success
        // reaches submitItems.
        getViewModel().getContents().observe(
                getViewLifecycleOwner(), new Observer<Object>() {
                    public final void onChanged(
                            Resource<? extends List<HspcContent>> resource) {
                        FragmentRecyclerviewHspcBinding fragmentRecyclerviewHspcBinding = null;
                        // Every Failure gets the same connection toast, and the list keeps
                        // whatever it showed before.
                        if (resource instanceof Resource.Failure) {
                            FragmentRecyclerviewHspcBinding fragmentRecyclerviewHspcBinding1 = binding;
                            if (fragmentRecyclerviewHspcBinding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                fragmentRecyclerviewHspcBinding = fragmentRecyclerviewHspcBinding1;
                            }
                            View progressBar = fragmentRecyclerviewHspcBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(requireContext(), "Please enable internet connection", Toast.LENGTH_SHORT).show();
                        } else if (Intrinsics.areEqual(resource, Resource.Loading.INSTANCE)) {
                            FragmentRecyclerviewHspcBinding fragmentRecyclerviewHspcBinding1 = binding;
                            if (fragmentRecyclerviewHspcBinding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                fragmentRecyclerviewHspcBinding = fragmentRecyclerviewHspcBinding1;
                            }
                            View progressBar = fragmentRecyclerviewHspcBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(View.VISIBLE);
                        } else if (resource instanceof Resource.Success) {
                            FragmentRecyclerviewHspcBinding fragmentRecyclerviewHspcBinding1 = binding;
                            if (fragmentRecyclerviewHspcBinding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                fragmentRecyclerviewHspcBinding = fragmentRecyclerviewHspcBinding1;
                            }
                            View progressBar = fragmentRecyclerviewHspcBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            progressBar.setVisibility(View.GONE);
                            // The Success value is cast to a list of HspcContent before it is
                            // handed to the adapter.
                            submitItems((List) ((Resource.Success) resource).getValue());
                        }
                    }

                    @Override
                    public void onChanged(Object o1) {
                        onChanged((Resource) o1);
                    }
                }
        );

        // The custom tab is rebuilt on each view creation with a fixed toolbar colour. The intent
        // is pinned to the package named below and gets FLAG_ACTIVITY_CLEAR_TOP.
        androidx.browser.customtabs.CustomTabColorSchemeParams defaultColorSchemeParams =
                new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#5B34F1")).build();
        customTab = new androidx.browser.customtabs.CustomTabsIntent.Builder().setDefaultColorSchemeParams(defaultColorSchemeParams).build();
        customTab.intent
                .setPackage("com.android.chrome");
        customTab.intent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        adapter = new StepAdapter(new Function1<HspcContent, Unit>() {
            @Override
            public Unit invoke(HspcContent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.e("itemClicked => " + it);

                // The event params hold the current time in milliseconds and the title as text;
                // String.valueOf turns a null title into "null". A JSONException is only logged,
                // and the event is still sent with whatever was put before the failure.
                JSONObject params = new JSONObject();
                try {
                    params.put("timestamp", System.currentTimeMillis())
                            .put("item", String.valueOf(it.getTitle()));
                } catch (JSONException exception) {
                    Timber.d(exception);
                }
                EventLogger.getInstance()
                        .logHomepageCardEvent(HomepageCardEvent.STEP_CLICKED, params);

                // Only Boolean.TRUE counts as active. A null or false value falls through to the
                // fixed toast in the final branch.
                if (Intrinsics.areEqual(it.getActive(), Boolean.TRUE)) {
                    boolean z = true;
                    // z stays true for a null or empty action and becomes false only for a
                    // non-empty one. For example, action "" leads to the "already completed"
                    // toast, while any non-empty text is parsed as a URI.
                    if (it.getAction() != null) {
                        CharSequence action = it.getAction();
                        if (action != null && action.length() > 0) {
                            z = false;
                        }
                        if (!z) {
                            try {
                                // Uri.parse accepts any string. A failed launch, for example when
                                // no activity handles the pinned package, is logged and otherwise
                                // ignored.
                                customTab.launchUrl(
                                        requireContext(), Uri.parse(it.getAction()));
                            } catch (Exception exception) {
                                Timber.d(exception);
                            }
                        } else {
                            Toast.makeText(requireContext(), "This step is already completed.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "This step is already completed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Inactive steps show this fixed toast text and nothing is opened.
                    Toast.makeText(requireContext(), "\u098f\u0987 \u09a7\u09be\u09aa\u099f\u09bf \u098f\u0996\u09a8\u09cb \u09b6\u09c1\u09b0\u09c1 \u09b9\u09df\u09a8\u09bf\u0964", Toast.LENGTH_SHORT).show();

                }
                return Unit.INSTANCE;
            }
        });
        // binding was assigned in onCreateView, which runs before this method.
        binding.recyclerView.setAdapter(adapter);

        // Called on every view creation, so coming back to this page asks the view model to load
        // again.
        getViewModel().loadContents();
    }
}
