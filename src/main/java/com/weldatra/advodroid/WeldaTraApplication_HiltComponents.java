/*
 * Declares the Dagger component tree that Hilt uses for injection, as nested abstract component
 * classes and builder modules. SingletonC is the root and the only @Component; every other
 * component class is a subcomponent reached from it. SingletonC holds ActivityRetainedC and
 * ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds FragmentC and ViewC,
 * and FragmentC holds ViewWithFragmentC. Each parent–child link is made by a builder module that
 * names the child under subcomponents and binds the child's Builder to the matching Hilt builder
 * interface. Each component carries its own scope annotation, so a scoped binding yields one
 * instance per component instance.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activity.AssetsLoadingActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.MainActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.SuperActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.WelcomeActivity_GeneratedInjector;
import com.weldatra.advodroid.assistant.AssistantContentActivity_GeneratedInjector;
import com.weldatra.advodroid.assistant.AssistantExploreActivity_GeneratedInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_GeneratedInjector;
import com.weldatra.advodroid.contentlists.ContentListActivity_GeneratedInjector;
import com.weldatra.advodroid.customviews.SliderImageView_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_GeneratedInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_GeneratedInjector;
import com.weldatra.advodroid.explore.ExploreActivity_GeneratedInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity_GeneratedInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity_GeneratedInjector;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity_GeneratedInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_GeneratedInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_GeneratedInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_GeneratedInjector;
import com.weldatra.advodroid.note.NoteActivity_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity_GeneratedInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity_GeneratedInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity_GeneratedInjector;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.Binds;
import dagger.hilt.migration.DisableInstallInCheck;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel_HiltModules;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel_HiltModules;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_GeneratedInjector;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_GeneratedInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_GeneratedInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment_GeneratedInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_GeneratedInjector;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_GeneratedInjector;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_GeneratedInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_GeneratedInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_GeneratedInjector;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment_GeneratedInjector;
import com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import com.weldatra.advodroid.dinjection.ProvideInjectionComponent;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.HiltWrapper_ContextModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import dagger.Component;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel_HiltModules;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel_HiltModules;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.Module;

/**
 * Serves only as a namespace for the nested types; the private constructor keeps it from being
 * instantiated elsewhere.
 */
public final class WeldaTraApplication_HiltComponents {
  private WeldaTraApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements
      AssetsLoadingActivity_GeneratedInjector,
      CommentsWebViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SuperActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      AssistantContentActivity_GeneratedInjector,
      AssistantExploreActivity_GeneratedInjector,
      ChannelFeedActivity_GeneratedInjector,
      ContentListActivity_GeneratedInjector,
      SliderImageView_GeneratedInjector,
      DeepLinkingActivity_GeneratedInjector,
      DeeplinkHandler_GeneratedInjector,
      DeviceSessionGuardActivity_GeneratedInjector,
      ExploreActivity_GeneratedInjector,
      LoginBootStrapActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AuthorizationActivity_GeneratedInjector,
      MultiTenantLoginActivity_GeneratedInjector,
      MultitenantProgamListActivity_GeneratedInjector,
      ProgramListActivity_GeneratedInjector,
      NoteActivity_GeneratedInjector,
      ActivityEditArticle_GeneratedInjector,
      SubmitContentActivity_GeneratedInjector,
      ChannelsSelectionActivity_GeneratedInjector,
      ShareIntentBlankActivity_GeneratedInjector,
      ConfirmIdentityActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      UserProfileEditActivity_GeneratedInjector,
      OrgChartActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt creates ActivityC through this builder, which callers see only as the generic
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(
        ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
        AssistantDetailsViewModel_HiltModules.KeyModule.class,
        AssistantExploreViewModel_HiltModules.KeyModule.class,
        AssistantInboxViewModel_HiltModules.KeyModule.class,
        AssistantLandingViewModel_HiltModules.KeyModule.class,
        AssistantSearchViewModel_HiltModules.KeyModule.class,
        ChannelSelectionViewModel_HiltModules.KeyModule.class,
        EditUserProfileViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        UserProfileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, exposed as ActivityRetainedComponentBuilder by the binding
    // below.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * The retained component manager reaches this builder through the entry point that SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FeedsFragment_GeneratedInjector,
      AssistantExploreFragment_GeneratedInjector,
      AssistantInboxFragment_GeneratedInjector,
      AssistantLandingFragment_GeneratedInjector,
      AssistantNotificationsFragment_GeneratedInjector,
      AssistantDetailsFragment_GeneratedInjector,
      AllCommandsFragment_GeneratedInjector,
      AssistantSearchFragment_GeneratedInjector,
      LikesListFragment_GeneratedInjector,
      ContentDeepLinkDialogFragment_GeneratedInjector,
      PasswordLoginIdentityFragment_GeneratedInjector,
      LoginRegistrationFragment_GeneratedInjector,
      MultitenantLoginRegistrationFragment_GeneratedInjector,
      PrimarySettingsFragment_GeneratedInjector,
      SubmissionStatsFragment_GeneratedInjector,
      BaseContentListFragment_GeneratedInjector,
      BottomSheetOverFlowMenu_GeneratedInjector,
      BottomSheetShareDialog_GeneratedInjector,
      NewEditUserProfileFragment_GeneratedInjector,
      NewUserProfileFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC, exposed as FragmentComponentBuilder by the binding below.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Included by ActivityC, so each FragmentC is built inside an activity graph and cannot exist
   * without one.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Hilt's fragment component manager asks for FragmentComponentBuilder and receives
     * FragmentC.Builder through this binding.
     */
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(
        FragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, exposed as ServiceComponentBuilder by the binding below.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed by SingletonC, which makes ServiceC a direct child of the root rather than of any
   * activity graph.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * The service component manager reaches this builder through the entry point that SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(
        ServiceC.Builder builder);
  }

  @Component(
      modules = {
        ApplicationContextModule.class,
        AssistantModule.class,
        DataModule.class,
        HiltWrapper_ContextModule.class,
        NetworkModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        UIModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements WeldaTraApplication_GeneratedInjector,
      ProvideInjectionComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, exposed as ViewComponentBuilder by the binding below.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Included by ActivityC, so a ViewC sees activity bindings but no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Hilt's view component manager asks for ViewComponentBuilder and receives ViewC.Builder
     * through this binding.
     */
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(
        ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
        AssistantDetailsViewModel_HiltModules.BindsModule.class,
        AssistantExploreViewModel_HiltModules.BindsModule.class,
        AssistantInboxViewModel_HiltModules.BindsModule.class,
        AssistantLandingViewModel_HiltModules.BindsModule.class,
        AssistantSearchViewModel_HiltModules.BindsModule.class,
        ChannelSelectionViewModel_HiltModules.BindsModule.class,
        EditUserProfileViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        UserProfileViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, exposed as ViewModelComponentBuilder by the binding below.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Included by ActivityRetainedC, so view models get retained and singleton bindings but nothing
   * scoped to an activity or fragment.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds a fresh ViewModelC through this binding for each view model it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(
        ViewModelC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, exposed as ViewWithFragmentComponentBuilder by the binding
     * below.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Included by FragmentC, so each ViewWithFragmentC is built inside a fragment graph.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * The view component manager reaches this builder through the entry point that FragmentC
     * implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }
}
