package com.aldario.galvotro.ui.universe.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that sets up dependency injection for {@link UniversePortalDialog}.
 */
public abstract class InjectableDialogFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {
  InjectableDialogFragment() {
  }
  // Ensures the fragment is injected at most once
  private boolean injected = false;
  /**
   * Guarded by the flag so a second onAttach call, after a detach and re-attach, does not inject
   * fields twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the generated component implements UniverseDialogInjector;
      // otherwise this throws ClassCastException at attach.
      UniverseDialogInjector injector = ((UniverseDialogInjector) generatedComponent());
      injector.injectUniverseDialog(UnsafeCasts.<UniversePortalDialog>unsafeCast(this));
    }
  }

  // Generated component reference for dependency injection into the Fragment
  private volatile FragmentComponentManager componentManager;

  // Lock for the lazy creation of the componentManager
  private final Object componentLock = new Object();

  // Creates the context wrapper once and reads the getContext() fix flag.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager
              .createContextWrapper(super.getContext(), /* fragment= */ this);

      // Read once with the wrapper; decides whether getContext() may still return the wrapper
      // after the host context becomes null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager used by {@link #componentManager()}. Override to provide a
   * custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Context wrapper returned by getContext()
  private ContextWrapper contextWrapper;
  private boolean contextReady;

  @Override
  public Context getContext() {
    // Before attach, or after detach when the fix is enabled, this returns null as a plain
    // Fragment would, instead of a stale wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels in this fragment can be created through Hilt.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment re-attached to a new activity would keep a wrapper bound to the old one,
    // so the check fails fast on that case.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not "
                    + "be retained.");

    // The wrapper must exist before inject(), since injected bindings may need the fragment
    // context.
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
    // Inflated views get a Hilt-aware context, so views that take injection can find the fragment
    // component.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
