package com.weldatra.advodroid;

import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel_HiltModules$BindsModule;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel_HiltModules$BindsModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      AssistantDetailsViewModel_HiltModules$BindsModule.class,
      AssistantExploreViewModel_HiltModules$BindsModule.class,
      AssistantInboxViewModel_HiltModules$BindsModule.class,
      AssistantLandingViewModel_HiltModules$BindsModule.class,
      AssistantSearchViewModel_HiltModules$BindsModule.class,
      ChannelSelectionViewModel_HiltModules$BindsModule.class,
      EditUserProfileViewModel_HiltModules$BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      UserProfileViewModel_HiltModules$BindsModule.class
    }
)
@ViewModelScoped
public abstract class WeldaTraApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
