package com.weldatra.advodroid;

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
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Component(
    modules = {
      ApplicationContextModule.class,
      AssistantModule.class,
      DataModule.class,
      HiltWrapper_ContextModule.class,
      NetworkModule.class,
      WeldaTraApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      WeldaTraApplication_HiltComponents$ServiceCBuilderModule.class,
      UIModule.class
    }
)
@Singleton
public abstract class WeldaTraApplication_HiltComponents$SingletonC implements WeldaTraApplication_GeneratedInjector,
    ProvideInjectionComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
