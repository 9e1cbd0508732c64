/*
 * Sets up Glide when it builds its instance, extending DatadogGlideModule and replacing the
 * default memory cache with a fixed-size LRU cache.
 */
package com.weldatra.advodroid.imageloading

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.datadog.android.glide.DatadogGlideModule
import dagger.hilt.android.qualifiers.ApplicationContext

@GlideModule
class DefaultGlideModule : DatadogGlideModule() {
    override fun applyOptions(
        @ApplicationContext context: Context,
        builder: GlideBuilder
    ) {
        //Set cache size to 10mb
        val cacheMemorySizeInMb = 10
        // 10 * 1024 * 1024L gives 10,485,760 bytes, and the L keeps the product a Long.
        builder.setMemoryCache(LruResourceCache(cacheMemorySizeInMb * 1024 * 1024L))
    }
}
