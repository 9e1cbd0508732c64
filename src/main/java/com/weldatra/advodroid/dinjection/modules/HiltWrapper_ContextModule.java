/*
 * Wraps ContextModule in a module installed in SingletonComponent, so that ContextModule's
 * bindings join the app-wide graph.
 */
package com.weldatra.advodroid.dinjection.modules;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = ContextModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContextModule.class
)
public final class HiltWrapper_ContextModule {
}
