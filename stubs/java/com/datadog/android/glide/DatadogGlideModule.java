// Stand-in for com.datadoghq:dd-sdk-android-glide (not served): the Glide module base, without Datadog tracing.
package com.datadog.android.glide;

import com.bumptech.glide.module.AppGlideModule;

public class DatadogGlideModule extends AppGlideModule {
}
