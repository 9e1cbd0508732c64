/*
 * Hilt module in the singleton component. The EventQueue binding is singleton-scoped and returns
 * EventQueue.getInstance(), while each ProgramDrawableFactory request gets a new object.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.util.EventQueue;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class UIModule {

    @Provides
    @Singleton
    public EventQueue provideEventQueue() {
        return EventQueue.getInstance();
    }

    @Provides
    public ProgramDrawableFactory provideProgramDrawableFactory() {
        return new ProgramDrawableFactory();
    }
}
