package com.weldatra.advodroid

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.cjgc.android.googleplay.R

/**
* Checks the trackingConsent status.
* If the trackingConsent status is "pending", a UI prompt is shown.
*/
fun checkConsent(activity: Activity) {
    // Any stored value other than "granted" or "not_granted", including null, counts as pending,
    // so the dialog keeps appearing until a choice is saved.
    if (DataDogTrackingConsentEnum.toTrackingConsent(AppStateManger.getDataDogTrackingConsent()) === TrackingConsent.PENDING) {
        showConsentDialog(activity)
    }
}

/**
* Saves trackingConsent and syncs trackingConsent with DataDog
*/
private fun saveConsent(consent: String, dialogInterface: DialogInterface) {
    // Stored before the SDK is notified, so later checkConsent calls see the choice and do not
    // prompt again.
    AppStateManger.setDataDogTrackingConsent(consent)
    dialogInterface.dismiss()
    //  Tells the DataDog SDK about how to handle the user's preferences
    //  for consent by notifying with what decision was made
    Datadog.setTrackingConsent(DataDogTrackingConsentEnum.toTrackingConsent(consent))
}

/**
* Prompts the user to grant or deny the tracking consent
*/
private fun showConsentDialog(activity: Activity) {
    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
    // Not cancelable, so the dialog only closes through one of the two buttons, and each of them
    // saves a choice.
    builder.setCancelable(false)
    builder.setTitle(activity.getString(R.string.dd_consent_alert_title))
    builder.setMessage(activity.getString(R.string.dd_consent_alert_message))

    // Since "pending" is the actual default value, we only need
    // to handle the case when the user denies OR allows
    builder.setNegativeButton(R.string.common_dont_allow) { dialogInterface: DialogInterface, _: Int ->
        val consent: String = DataDogTrackingConsentEnum.NOT_GRANTED.value
        saveConsent(consent, dialogInterface)
    }
    builder.setPositiveButton(R.string.common_allow) { dialogInterface: DialogInterface, _: Int ->
        val consent: String = DataDogTrackingConsentEnum.GRANTED.value
        saveConsent(consent, dialogInterface)
    }

    val alertDialog = builder.create()
    alertDialog.show()
}
