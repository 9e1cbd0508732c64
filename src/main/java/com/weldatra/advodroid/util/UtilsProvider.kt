/*
 * Forwards push-notification setup and upkeep calls to PushManagerUtil from a companion object, so
 * they can be called without an instance. setUpPush is the only one with its own logic: it reads
 * an extra key from resources when Util.isChinaVersion() returns true and leaves it empty
 * otherwise. The other three methods pass their arguments straight through.
 */
package com.weldatra.advodroid.util

import android.content.Context
import android.content.Intent
import androidx.core.util.Consumer
import com.weldatra.advodroid.firebasemodule.pushNotifications.PushManagerUtil
import com.weldatra.cjgc.android.googleplay.R

class UtilsProvider {
    companion object {
        /**
         * The consumer and both button labels reach registerPush unchanged.
         */
        fun setUpPush(
            context: Context,
            checkActionConsumer: Consumer<Int>,
            positiveButtonText: String,
            negativeButtonText: String
        ) {
            var baiduApiKey = ""
            if (Util.isChinaVersion()) {
                baiduApiKey = context.getString(R.string.baidu_key)
            }
            PushManagerUtil.registerPush(
                context,
                checkActionConsumer,
                positiveButtonText,
                negativeButtonText,
                baiduApiKey
            )
        }

        fun resetPush(context: Context) {
            PushManagerUtil.initialize(context)
        }

        fun handlePushIntent(intent: Intent, context: Context) {
            PushManagerUtil.startRegistrationService(intent, context)
        }

        fun refreshPush(context: Context) {
            PushManagerUtil.updateSecurityProvider(context)
        }
    }
}
