/*
 * Attaches Hilt injection to a fragment. The first attach wraps the host context with the
 * fragment, one FragmentComponentManager is created lazily under a lock, and the
 * ProjectListFragment subclass receives its members once through the component's
 * ProjectListFragmentInjector method. The wrapper is what getContext returns and what cloned
 * layout inflaters use, so lookups from code and from inflated views reach the fragment component.
 */
package com.elrara.playground.ui.projects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseProjectListFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	  private ContextWrapper componentContext;
		  
	  /**
	   * Set from FragmentGetContextFix; when true, getContext returns the stored wrapper even once
	   * the base context is null.
	   */
	  private boolean contextInitialized;
		  
	  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
		  
	  private final Object componentManagerLock = new Object();
		  
	  private boolean injected = false;
		  
  BaseProjectListFragment() {
		    super();
			  }
	
  BaseProjectListFragment(int layoutId) {
		    super(layoutId);
			  }
	
  @Override
	  public void onAttach(Activity activity) {
		    super.onAttach(activity);
	    ContextWrapper wrapper = componentContext;
	    // An already created wrapper must resolve to this same activity, otherwise
	    // IllegalStateException is thrown; re-attaching to a new host is refused.
	    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	    initializeComponentContext();
	    inject();
	  }
	
	  @Override
	  public void onAttach(Context context) {
		    super.onAttach(context);
	    initializeComponentContext();
	    // Inside super.onAttach(context), androidx calls onAttach(Activity) for an activity host,
	    // so this runs a second time; the wrapper null check and the injected flag keep it from
	    // rebuilding or reinjecting.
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
		    // Returns null only while the base context is null and the flag is false, matching a
		    // detached plain fragment.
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
		    // The casts fail with ClassCastException unless this is a ProjectListFragment and the
		    // component implements ProjectListFragmentInjector.
		    if (!injected) {
	      injected = true;
	      ((ProjectListFragmentInjector) generatedComponent()).injectProjectListFragment((ProjectListFragment) UnsafeCasts.unsafeCast(this));
		    }
	  }
	
	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	  }
	
			}
