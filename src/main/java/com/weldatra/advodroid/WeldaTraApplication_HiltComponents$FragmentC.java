package com.weldatra.advodroid;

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

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = WeldaTraApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class WeldaTraApplication_HiltComponents$FragmentC implements FeedsFragment_GeneratedInjector,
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
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
