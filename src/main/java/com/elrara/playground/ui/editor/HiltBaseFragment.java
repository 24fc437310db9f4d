/*
 * Base fragment that connects Hilt to the editor drawer. It lazily builds a per-fragment component
 * manager, wraps the host context so getContext and inflated views carry the component, and
 * injects the concrete EditorDrawerFragment once. Each onAttach overload first sets up the context
 * wrapper and then injects. The default ViewModel factory is routed through Hilt's default
 * factories. The Activity overload of onAttach rejects a second attach to a different activity.
 */
package com.elrara.playground.ui.editor;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean hiltFlagEnabled;
    /**
     * volatile lets the double-checked locking in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * A dedicated lock object keeps outside code from contending on the fragment's own monitor.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBaseFragment() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null, and null is returned unless the flag read at
        // setup is set. Otherwise the wrapper is built if needed and returned in place of the raw
        // context.
        if (super.getContext() == null && !hiltFlagEnabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's own default factory, which becomes the fallback for ViewModels
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // The first unlocked check keeps the common path lock-free. The second check inside the
        // lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set together once, on the first call. Later calls keep the
        // values derived from the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this guard makes the injection happen at most
        // once per instance.
        if (!injected) {
            injected = true;
            ((EditorFragmentInjector) generatedComponent()).injectEditorDrawerFragment((EditorDrawerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must belong to the same activity. Otherwise checkState
        // throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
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
        // The inflater is cloned around a component-carrying context, so views inflated by this
        // fragment see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
