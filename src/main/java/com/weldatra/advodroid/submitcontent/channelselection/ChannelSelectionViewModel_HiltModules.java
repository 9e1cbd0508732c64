/*
 * Registers ChannelSelectionViewModel with Hilt's view model support in two parts. BindsModule
 * puts the injected instance into the ViewModel map of the ViewModelComponent, keyed by the
 * class's fully qualified name. KeyModule adds that same string to the key set in the
 * ActivityRetainedComponent. Both modules must use the identical string for the pair to refer to
 * one view model.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;

public final class ChannelSelectionViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules.
   */
  private ChannelSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ChannelSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel";
    }
  }
}
