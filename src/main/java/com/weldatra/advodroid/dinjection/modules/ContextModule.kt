/*
 * Hilt module in the singleton component; the binding makes any unqualified Context injection
 * resolve to the application Context that Hilt provides.
 */
package com.weldatra.advodroid.dinjection.modules

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContextModule {
    @Binds
    fun bindApplicationContext(@ApplicationContext context: Context): Context
}
