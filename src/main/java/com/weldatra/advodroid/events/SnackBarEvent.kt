package com.weldatra.advodroid.events

class SnackBarEvent(val messageResId: Int, val actionResId: Int, val iconResId: Int,
                    val backgroundColor: Int, val textColor: Int, val action: Runnable)
