/*
 * Immutable event bundling snackbar resource ids, a duration and an action Runnable.
 */
package com.weldatra.advodroid.events

class SnackBarEvent(val messageResId: Int, val backgroundResId: Int, val actionTextColorResId: Int,
                    val actionTextResId: Int, val duration: Int, val action: Runnable)
