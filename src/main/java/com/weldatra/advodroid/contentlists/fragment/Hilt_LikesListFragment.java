/*
 * Prepares LikesListFragment for dependency injection. On the first attach it wraps the fragment's
 * context in a component context, then fills the fragment's fields once through the
 * LikesListFragment_GeneratedInjector interface. getContext returns that wrapper, and layout
 * inflaters are rebuilt on a wrapper as well. The injected flag means inject runs only once per
 * instance.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldatra.advodroid.ui.base.BaseContentListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikesListFragment extends BaseContentListFragment {
  /**
   * Set before the cast chain runs, so a second inject call does nothing.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper must exist before inject, because the component lookup it performs needs this
      // wrapped context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LikesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<LikesListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has created the wrapper, rather than the plain context from
    // super.
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return LayoutInflater.from(contextWrapper);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A re-attach is accepted only when it targets the activity already held by componentContext.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
