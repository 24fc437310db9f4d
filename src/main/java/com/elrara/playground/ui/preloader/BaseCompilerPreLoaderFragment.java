/*
 * Connects a fragment to Hilt. On attach, the host context is wrapped together with the fragment,
 * a FragmentComponentManager is built lazily once per instance, and the CompilerPreLoader subclass
 * is injected a single time through the component cast to CompilerPreLoaderInjector. getContext
 * and onGetLayoutInflater hand out that wrapper, so code and inflated views reach the fragment
 * component. Each onAttach overload creates the wrapper before injecting, because the component
 * depends on it.
 */
package com.elrara.playground.ui.preloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCompilerPreLoaderFragment extends Fragment implements GeneratedComponentManagerHolder {
	  private ContextWrapper componentContext;
		  
	  /**
	   * Holds the FragmentGetContextFix disabled flag; when it is true, getContext keeps returning
	   * the wrapper after the base context is gone.
	   */
	  private boolean contextInitialized;
		  
	  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
		  
	  private final Object componentManagerLock = new Object();
		  
	  private boolean injected = false;
		  
  BaseCompilerPreLoaderFragment() {
		    super();
			  }
	
  BaseCompilerPreLoaderFragment(int layoutId) {
		    super(layoutId);
			  }
	
  @Override
	  public void onAttach(Activity activity) {
		    super.onAttach(activity);
	    ContextWrapper wrapper = componentContext;
	    // Throws IllegalStateException when an existing wrapper belongs to another activity, so
	    // one instance cannot be re-attached to a new host.
	    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	    initializeComponentContext();
	    inject();
	  }
	
	  @Override
	  public void onAttach(Context context) {
		    super.onAttach(context);
	    initializeComponentContext();
	    // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
	    // activity, so both overloads can run in one attach; the null check and the injected flag
	    // turn the second pass into a no-op.
	    inject();
	  }
	
	  // Lazily creates the component context and reads the getContext fix flag.
	  private void initializeComponentContext() {
		    if (componentContext == null) {
	      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
	      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		    }
	  }
	
	  @Override
	  public Context getContext() {
		    // With a null base context and the flag false, as before attach or after detach, this
		    // returns null instead of wrapping nothing.
		    if (super.getContext() == null && !contextInitialized) {
	      return null;
		    }
	    initializeComponentContext();
	    return componentContext;
	  }
	
	  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	  }
	
	  @Override
	  public final Object generatedComponent() {
		    return componentManager().generatedComponent();
	  }
	
	  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
		    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
	  }
	
	  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
		    // Double-checked locking: the volatile read skips the lock once the manager is set,
		    // and the second check stops two threads from building two managers.
		    if (componentManagerInstance == null) {
	      synchronized (componentManagerLock) {
	        if (componentManagerInstance == null) {
	          componentManagerInstance = createComponentManager();
		        }
	      }
		    }
	    return componentManagerInstance;
	  }
		  
	  protected void inject() {
		    if (!injected) {
	      injected = true;
	      ((CompilerPreLoaderInjector) generatedComponent()).injectCompilerPreLoader((CompilerPreLoader) UnsafeCasts.unsafeCast(this));
		    }
	  }
	
	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	  }
	
			}
