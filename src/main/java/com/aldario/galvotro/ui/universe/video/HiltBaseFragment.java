/*
 * Gives a fragment lazily built dependency-injection plumbing. componentManager() creates a
 * FragmentComponentManager once under a lock, and generatedComponent() reads the component from
 * it. inject() casts that component to VideoFragmentInjector to fill the fields of a
 * VideoListFragment. Both onAttach overloads first set up a context wrapper and then inject, and
 * the injected flag limits injection to one run per instance. After attachment, getContext() and
 * the layout inflater hand out wrapped contexts instead of the raw host context, and the default
 * view-model factory is wrapped by Hilt's fragment factory.
 */
package com.aldario.galvotro.ui.universe.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment
        extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Lazy initialization of component manager
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Monitor for the double-checked creation in componentManager(); the volatile field lets the
     * unlocked first read see a fully built manager.
     */
    private final Object componentLock = new Object();

    // Context wrapping logic (from FragmentComponentManager)
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        // Builds the wrapper only once per instance; later calls keep the first one, which
        // onAttach(Activity) relies on to notice an attach to a different activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Create the {@link FragmentComponentManager}. Override this if you have custom logic on creating your component. {@code
     * componentManager()} will take care of locking and caching.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegate to the component manager
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attachment the super context is null and the flag is still false, so null comes
        // back instead of a wrapper built around no context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrap the default factory with Hilt's view model factory
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            VideoFragmentInjector injector =
                    (VideoFragmentInjector) generatedComponent();
            injector.injectVideoFragment((VideoListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching the
        // instance to another activity fails this check instead of keeping the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // When both onAttach overloads run for one attach, the injected flag turns the second
        // inject() call into a no-op.
        inject();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment instead
        // of the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * A package-private constructor limits subclasses to this package.
     */
    HiltBaseFragment() {}
}
