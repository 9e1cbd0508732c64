/*
 * Singleton bindings for the API layer. Seven service classes are each built around the
 * ServiceInfoManager from the graph, and an ApiJobManagerHandler is initialised with the
 * application Context and JobCacheManager. @Singleton means each one is built once per app
 * component and shared by every injection point; the AuthenticationService injected into
 * PasswordLoginIdentityFragment comes from here.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {


    @Provides
    @Singleton
    public AuthenticationService provideAuthenticationService(ServiceInfoManager serviceInfoManager){
        return new AuthenticationService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public ContentService provideContentService(ServiceInfoManager serviceInfoManager){
        return new ContentService(serviceInfoManager);
    }

   @Provides
    @Singleton
    public AdminService provideAdminService(ServiceInfoManager serviceInfoManager){
        return new AdminService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public UserActionService provideUserActionService(ServiceInfoManager serviceInfoManager){
        return new UserActionService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public AssistantService provideAssistantService(ServiceInfoManager serviceInfoManager){
        return new AssistantService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public SubmitContentService provideSubmitContentService(ServiceInfoManager serviceInfoManager){
        return new SubmitContentService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public FeedActivityService provideFeedActivityService(ServiceInfoManager serviceInfoManager){
        return new FeedActivityService(serviceInfoManager);
    }

    @Provides
    @Singleton
    public ApiJobManagerHandler provideApiJobManagerHandler(@ApplicationContext Context context,
                                                            JobCacheManager cacheManager){
        // The value bound is what initialize returns, so callers of this binding receive the
        // handler only after it has the context and cache manager; initialize must return an
        // ApiJobManagerHandler for this to compile.
        return new ApiJobManagerHandler().initialize(context, cacheManager);
    }
}
