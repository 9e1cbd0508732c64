/*
 * Event holding a string resource id, defaulting to post_not_yet_published.
 */
package com.weldatra.advodroid.events

import com.weldatra.cjgc.android.googleplay.R

class PostNotPublishedEvent(val resId: Int = R.string.post_not_yet_published)
