/*
 * Base fragment for EditProfileFragment that performs Hilt injection when the fragment attaches.
 * Both onAttach overloads build a context wrapper tied to this fragment and then call inject().
 * inject() runs once and hands this fragment, cast to EditProfileFragment, to the injector from
 * generatedComponent(). getContext() and onGetLayoutInflater() return wrapped contexts, so lookups
 * and inflated views go through the fragment's component. componentManager() creates the component
 * holder lazily under a lock.
 */
package com.aldario.galvotro.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EditProfileFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Built on the first attach and reused afterwards; onAttach(Activity) checks that its activity
   * matches a later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initializeComponentContext() runs; it decides what getContext() returns once
   * the base context is gone.
   */
  private boolean disableGetContextFix;

  EditProfileFragmentBase() {
  }

  EditProfileFragmentBase(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so later attaches keep the
    // original wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null: with the flag false this returns null; with it
    // true, the existing wrapper is returned again, since initializeComponentContext() does
    // nothing once the wrapper exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second attach skips injection.
      injected = true;
      ((EditProfileFragmentInjector) generatedComponent()).injectEditProfile((EditProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes; on a later attach the wrapper
    // must resolve to the same activity, otherwise the check fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload builds the wrapper and injects without the activity check.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built around it, so views it inflates see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
