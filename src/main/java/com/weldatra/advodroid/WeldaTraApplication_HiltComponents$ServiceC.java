package com.weldatra.advodroid;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class WeldaTraApplication_HiltComponents$ServiceC implements ServiceComponent,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
