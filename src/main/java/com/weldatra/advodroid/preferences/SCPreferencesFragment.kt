/*
 * Builds a settings screen from an XML preference resource and wires each row to an action:
 * opening policy documents fetched through AdminService, composing privacy-data emails, opening
 * web pages, starting a password-update deep link, and toggling device authentication.
 * onCreatePreferences looks up every row by key, installs click listeners, then removes or shows
 * rows according to session, guest, SSO and GDPR state. The device-authentication toggle starts a
 * handshake on DeviceSessionGuardManager and learns the outcome through EventBus events and an
 * activity result, which are received only between onResume and onPause. A single shared progress
 * dialog covers each network call and handshake and is dismissed when its outcome arrives.
 */
package com.weldatra.advodroid.preferences

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.WebViewActivity
import com.weldatra.advodroid.analytics.tracking.BiometricAnalytics
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.PoliciesResponse
import com.weldatra.advodroid.api.services.AdminService
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.DeviceSessionGuardEvent
import com.weldatra.advodroid.events.FingerprintVerificationEvent
import com.weldatra.advodroid.events.FlowNavigationEvent
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.IntentUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.debug.DebugActionsTracker
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SCPreferencesFragment : PreferenceFragmentCompat() {
    private var privacyPolicyPreference: Preference? = null
    private var termsOfServicePreference: Preference? = null
    private var fingerprintPreference: CheckBoxPreference? = null
    private var resetPasswordPreference: Preference? = null
    private var accountSettingsCategory: PreferenceCategory? = null
    private var aboutCategory: PreferenceCategory? = null
    private var preferenceScreen: PreferenceScreen? = null
    private var exportMyDataPreference: Preference? = null
    private var forgetMePreference: Preference? = null
    private var emailPreferencesPreference: Preference? = null
    /**
     * Session id read from StateManager in onCreatePreferences and passed to every getPolicies
     * call.
     */
    private var accountId: String? = null
    /**
     * The one progress dialog shared by all flows; showProgressDialog replaces it, so at most one
     * is on screen.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created in onCreatePreferences; while null the fingerprint row is removed and keyguard login
     * is never launched.
     */
    private var deviceSessionGuardManager: DeviceSessionGuardManager? = null
    /*
    Variable which tracks the state of the fingerprint preference toggle.
     */
    private var biometricEnabled = false

    private var appVersionPreference: Preference? = null

    @Transient
    @Inject lateinit var mAdminService: AdminService
    @Inject lateinit var mEventQueue: EventQueue

    /**
     * StringUtils.equals is null-safe, so a missing session type yields false instead of throwing.
     */
    private val isSSOSession: Boolean
        get() = StringUtils.equals(StateManager.getSessionType(), "sso")

    /**
     * The checkbox has already flipped when this listener runs, so isChecked holds the state the
     * user asked for. The listener flips it back and records the request in biometricEnabled. The
     * row then shows the stored state until updateDeviceAuthPreference syncs it after the
     * handshake. Example: tapping an unchecked row gives isChecked true, so biometricEnabled
     * becomes true, the box is reset to false and the session guard starts.
     */
    private fun setupFingerprintPreference() {
        fingerprintPreference?.apply {
            setOnPreferenceClickListener {
                //Check for latest value
                if (isChecked) {
                    biometricEnabled = true
                    isChecked = false
                    //Start handshake process
                    deviceSessionGuardManager?.startSessionGuard()
                    BiometricAnalytics.trackEvent("ADV:Settings:BiometricOn:tap", "organization_menu")
                } else {
                    biometricEnabled = false
                    isChecked = true
                    showDisableDeviceAuthDialog()
                    BiometricAnalytics.trackEvent("ADV:Settings:BiometricOff:tap", "organization_menu")
                }
                // Returning true marks the click as handled.
                return@setOnPreferenceClickListener true
            }
        }
    }

    private fun setupDebugActions() {
        appVersionPreference?.run {
            var ctx = requireContext()
            DebugActionsTracker.install(ctx, this)
        }
    }

    /**
     * Listeners are installed before the visibility updates remove rows, so a removed row simply
     * keeps an unused listener.
     */
    private fun setupPreferenceClicks() {
        setupFingerprintPreference()
        setupPrivacyPolicy()
        setupTermsOfServicePreference()
        setupExportMyData()
        setupEmailPreferences()
        setupForgetMe()
        setupResetPassword()
    }

    private fun setupPrivacyPolicy() {
        privacyPolicyPreference?.apply {
            setOnPreferenceClickListener {
                // Each click listener here asks mEventQueue.shouldFire first, and the action runs
                // only when it returns true.
                if (mEventQueue.shouldFire(EventQueue.CLICK)) {
                    // In policy-selection mode the tap opens the picker dialog and skips the
                    // tracking, row disabling and network fetch.
                    if (Util.isPolicySelectionEnabled()) {
                        showPrivacyAlert()
                    } else {
                        CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:PrivacyPolicy:tap")
                        // Passing false disables the row and shows the progress dialog until the
                        // callbacks below pass true.
                        setPreferenceLoading(privacyPolicyPreference, false)
                        fetchPrivacyPolicy()
                    }
                }
                return@setOnPreferenceClickListener false
            }
        }
    }

    /**
     * Every outcome re-enables the row and dismisses the dialog: success, no connection and other
     * API errors. Success does this before the activity check, so the dialog is cleared even when
     * no page can be opened. privacyFormat "link" sends privacyLink as the URL argument and "text"
     * sends the privacy body as the content argument. Any other format, or a null response, opens
     * nothing.
     */
    private fun fetchPrivacyPolicy() {
        mAdminService.getPolicies(accountId,
                { response: PoliciesResponse? ->
                    setPreferenceLoading(privacyPolicyPreference, true)
                    // The callback can arrive after the host activity is gone or finishing;
                    // starting an activity then is skipped.
                    if (activity == null || activity!!.isFinishing) {
                        return@getPolicies
                    }
                    if (response != null) {

                        if (StringUtils.equals("link", response.privacyFormat)) {
                            startActivity(WebViewActivity.createIntent(activity, getString(R.string.privacy_policy),
                                    null, response.privacyLink, true))
                        } else if (StringUtils.equals("text", response.privacyFormat)) {
                            startActivity(WebViewActivity.createIntent(activity, getString(R.string.privacy_policy),
                                    response.privacy, null, true))
                        } else {
                            Timber.d("onResponse: Privacy Policy format error")
                        }
                    }
                }, object : ApiErrorListener() {
            override fun onNoConnectionError(error: ApiErrorResponse) {
                setPreferenceLoading(privacyPolicyPreference, true)
                UIUtil.showNetworkOfflineDialog(activity, false)
            }

            override fun handleApiError(error: ApiErrorResponse) {
                setPreferenceLoading(privacyPolicyPreference, true)
                super.handleApiError(error)
            }
        })

    }

    private fun setupTermsOfServicePreference() {
        // In policy-selection mode the terms row is removed from the about category, so its
        // listener is never set.
        if (Util.isPolicySelectionEnabled()) {
            aboutCategory?.removePreference(termsOfServicePreference)
        } else {
            termsOfServicePreference?.setOnPreferenceClickListener {
                if (mEventQueue.shouldFire(EventQueue.CLICK)) {
                    CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:TOS:tap")
                    setPreferenceLoading(termsOfServicePreference, false)
                    fetchTermsOfService()
                }
                return@setOnPreferenceClickListener false
            }
        }
    }

    /**
     * Mirrors fetchPrivacyPolicy but reads termsFormat, termsLink and terms, and unlocks
     * termsOfServicePreference instead.
     */
    private fun fetchTermsOfService() {
        mAdminService.getPolicies(accountId,
                { response: PoliciesResponse? ->
                    setPreferenceLoading(termsOfServicePreference, true)
                    if (activity == null || activity!!.isFinishing) {
                        return@getPolicies
                    }
                    if (response != null) {
                        if (StringUtils.equals("link", response.termsFormat)) {
                            startActivity(WebViewActivity.createIntent(activity, getString(R.string.terms_of_service),
                                    null, response.termsLink, true))
                        } else if (StringUtils.equals("text", response.termsFormat)) {
                            startActivity(WebViewActivity.createIntent(activity, getString(R.string.terms_of_service),
                                    response.terms, null, true))
                        } else {
                            Timber.d("onResponse: ToS format error")
                        }
                    }
                }, object : ApiErrorListener() {
            override fun onNoConnectionError(error: ApiErrorResponse) {
                setPreferenceLoading(termsOfServicePreference, true)
                UIUtil.showNetworkOfflineDialog(activity, false)
            }

            override fun handleApiError(error: ApiErrorResponse) {
                setPreferenceLoading(termsOfServicePreference, true)
                super.handleApiError(error)
            }
        })
    }

    private fun setupExportMyData() {
        exportMyDataPreference?.apply {
            setOnPreferenceClickListener {
                if (mEventQueue.shouldFire(EventQueue.CLICK)) {
                    // The true flag is the only difference from the forget-me confirmation, which
                    // sends the same email with false.
                    IntentUtils.sendPrivacyDataEmail(activity, true)
                }
                return@setOnPreferenceClickListener false
            }
        }
    }

    private fun setupForgetMe() {
        forgetMePreference?.apply {
            setOnPreferenceClickListener {
                mEventQueue.shouldFire(EventQueue.CLICK)
                // The email is sent only after the confirmation dialog's positive button; cancel
                // only tracks and dismisses.
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.signout_confirm)
                        .setMessage(R.string.forget_me_pop_up_body)
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            IntentUtils.sendPrivacyDataEmail(activity, false)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:SignOut:cancel")
                            dialog.dismiss()
                        }
                val dialog = builder.create()
                dialog.show()
                // Returns true, unlike the other action rows, marking the click as handled.
                true
            }
        }
    }

    private fun setupEmailPreferences() {
        emailPreferencesPreference?.apply {
            setOnPreferenceClickListener {
                if (mEventQueue.shouldFire(EventQueue.CLICK)) {
                    startActivity(WebViewActivity.createIntent(activity, getString(R.string.email_preferences),
                            null, StateManager.getEmailPreferenceUrl(activity), true))
                }
                return@setOnPreferenceClickListener false
            }
        }
    }

    private fun setupResetPassword() {
        resetPasswordPreference?.apply {
            setOnPreferenceClickListener {
                mEventQueue.shouldFire(EventQueue.CLICK)
                // Opens AuthorizationActivity through a deep-link intent with the
                // "update_password" code.
                val intent = AuthorizationActivity.newDeepLinkIntent(activity, true, "update_password")
                startActivity(intent)
                true
            }
        }
    }

    /**
     * With GDPR off both privacy rows are removed for good. With GDPR on they are made visible
     * only for non-guest sessions; for guests they keep whatever visibility the XML gives them.
     */
    private fun updateForgetMeVisibility() {
        if (!StateManager.isEnableGdpr(activity)) {
            accountSettingsCategory?.removePreference(forgetMePreference)
            accountSettingsCategory?.removePreference(exportMyDataPreference)
        } else if (!SessionManager.isGuest(activity)) {
            forgetMePreference?.apply { isVisible = true }
            exportMyDataPreference?.apply { isVisible = true }
        }
    }

    private fun updateEmailPreferenceVisibility() {
        // isBlank treats a null, empty or whitespace-only URL the same, and an inactive session
        // removes the row even when a URL exists.
        if (StringUtils.isBlank(StateManager.getEmailPreferenceUrl(activity)) || !SessionManager.isActive(activity)) {
            accountSettingsCategory?.removePreference(emailPreferencesPreference)
        }
    }

    /**
     * The empty-category check only works if every other removal has already run, which is why
     * onCreatePreferences calls this last. For example, an SSO session with GDPR off and no email
     * URL loses reset password, both privacy rows and email preferences. If the fingerprint row
     * was also removed, the count is 0 and the whole category disappears.
     */
    private fun updateAccountSettingsVisibility() {
        if (isSSOSession || SessionManager.isGuest(activity)) {
            accountSettingsCategory?.removePreference(resetPasswordPreference)
            // removing account settings when there is nothing to show in that category
            if (accountSettingsCategory?.preferenceCount == 0) {
                preferenceScreen?.removePreference(accountSettingsCategory)
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Injection must finish before any listener reads mAdminService or mEventQueue.
        WeldaTraApplication.getAppInjectionComponent().injectSCPreferencesFragment(this)
        appVersionPreference = findPreference("app_version")
        privacyPolicyPreference = findPreference("privacy_policy")
        termsOfServicePreference = findPreference("terms_of_service")
        fingerprintPreference = findPreference("fingerprint")
        accountSettingsCategory = findPreference("account_settings")
        aboutCategory = findPreference("about_category")
        preferenceScreen = findPreference("preference_screen")
        exportMyDataPreference = findPreference("export_my_data")
        forgetMePreference = findPreference("forget_me")
        emailPreferencesPreference = findPreference("email_preferences")
        resetPasswordPreference = findPreference("reset_password")
        // The two calls below read activity, which is available once the fragment is attached.
        accountId = StateManager.getSessionId(activity)
        deviceSessionGuardManager = DeviceSessionGuardManager(activity)
        // The visibility updates run in this order so that updateAccountSettingsVisibility sees
        // the category after every other removal.
        setupDebugActions()
        setupPreferenceClicks()
        updateAppVersion()
        updateForgetMeVisibility()
        updateDeviceAuthPreference()
        updateEmailPreferenceVisibility()
        updateAccountSettingsVisibility()
    }

    /**
     * enable is inverted from "loading": false disables the row and opens the progress dialog,
     * true re-enables it and closes the dialog. A null preference leaves both the row and the
     * dialog untouched.
     */
    private fun setPreferenceLoading(preference: Preference?, enable: Boolean) {
        if (preference != null) {
            preference.isEnabled = enable
            if (!enable) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    /**
     * The picker can't be dismissed by back or outside taps, and its selection callback does
     * nothing here.
     */
    private fun showPrivacyAlert() {
        val dialogFragment: DialogFragment = PrivacyPolicyDialogFragment.newInstance(object : PrivacyPolicyDialogFragment.PolicySelectionEventListener {
            // Nothing to do here when a policy is selected
            override fun onPolicySelected(hasPolicySelected: Boolean) {}
        }, true)
        dialogFragment.show(childFragmentManager, "privacyPolicyPicker")
        dialogFragment.isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null divider removes the lines drawn between preference rows.
        setDivider(null)
    }


    /**
     * Sets the application's skipKeyguardLogin flag before starting the credential screen with
     * request code 1101, which onActivityResult matches. When the manager returns no intent,
     * nothing is started and the flag stays unchanged.
     */
    private fun launchKeyguardLogin() {
        if (deviceSessionGuardManager != null) {
            var intent: Intent? = null
                intent = deviceSessionGuardManager?.createDeviceCredentialIntent(null)
            if (intent != null) {
                WeldaTraApplication.getInstance().skipKeyguardLogin = true
                startActivityForResult(intent, 1101)
            }
        }
    }

    /**
     * RESULT_OK finishes the handshake as an enable and waits on the progress dialog for the
     * FlowNavigationEvent. Any other result shows a failure toast, resyncs the checkbox through
     * showErrorToast and tracks a cancel for whichever direction biometricEnabled records.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                showProgressDialog()
                deviceSessionGuardManager?.completeHandshake(true)
            } else {
                val errorMessage = resources.getString(R.string.authentication_fail)
                showErrorToast(errorMessage)
                BiometricAnalytics.trackEvent(if (biometricEnabled) "ADV:Settings:BiometricOn:cancel" else "ADV:Settings:BiometricOff:cancel", "organization_menu")
            }
        }
    }

    /**
     * Besides the toast, this resyncs the checkbox from stored state, so the success path in
     * onEvent also uses it.
     */
    private fun showErrorToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        updateDeviceAuthPreference()
    }

    private fun showProgressDialog() {
        // Closing any earlier dialog first keeps a second show from leaving an orphaned dialog
        // behind.
        dismissProgressDialog()
        progressDialog = ProgressDialog(activity)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.awaiting_awesomeness))
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        // Closes the dialog before the view goes away, so a pending network callback can't leave
        // it on screen.
        dismissProgressDialog()
        super.onDestroyView()
    }

    /**
     * Confirming shows the progress dialog and completes the handshake as a disable; the result
     * arrives as a FlowNavigationEvent. Cancelling leaves the checkbox checked, as the click
     * listener already reset it.
     */
    private fun showDisableDeviceAuthDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(R.string.disable_device_auth)
                .setPositiveButton(R.string.turn_off) { dialog, _ ->
                    try {
                        showProgressDialog()
                        deviceSessionGuardManager?.completeHandshake(false)
                        dialog.dismiss()
                    } catch (ex: Exception) {
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    BiometricAnalytics.trackEvent("ADV:Settings:BiometricOff:cancel", "organization_menu")
                }
                .show()
    }

    private fun updateAppVersion() {
        val versionName = Util.getAppVersion(activity)
        appVersionPreference?.summary = versionName
    }

    private fun updateDeviceAuthPreference() {
        // The row stays only when a manager exists and shouldGuardSession allows it; otherwise it
        // is removed from account settings. This method runs again on resume and after outcomes,
        // so the checkbox always reflects isSessionGuardEnabled rather than the last tap.
        if (deviceSessionGuardManager != null && DeviceSessionGuardManager.shouldGuardSession()) {
            fingerprintPreference?.isChecked = StateManager.isSessionGuardEnabled(activity)
            if (deviceSessionGuardManager!!.hasFingerprintHardware() && deviceSessionGuardManager!!.isFingerprintAvailable) {
                fingerprintPreference?.setTitle(R.string.device_auth)
            } else {
                fingerprintPreference?.setTitle(R.string.device_auth)
            }
        } else {
            accountSettingsCategory?.removePreference(fingerprintPreference)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home button closes the host activity instead of popping the fragment.
        if (id == android.R.id.home) {
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Unregistering here means handshake events reach this screen only while it is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A sticky FlowNavigationEvent posted while paused is delivered as soon as this
        // registration happens. The checkbox is then refreshed in case the stored guard state
        // changed in the meantime.
        EventBus.getDefault().register(this)
        updateDeviceAuthPreference()
    }

    @Subscribe(sticky = true)
    fun onEvent(event: FlowNavigationEvent) {
        // The sticky copy is removed so the same outcome isn't replayed on the next registration.
        // The progress dialog is then dismissed for every lookup code, including ones the when
        // ignores.
        EventBus.getDefault().removeStickyEvent(event)
        dismissProgressDialog()
        when (event.mLookupCode) {
            "flow_handshake_success" -> {
                // biometricEnabled tells which direction the handshake went. A disable clears
                // login flags, resyncs the row and confirms with a toast. An enable stores the
                // guard as on, and showErrorToast shows the success text and checks the box.
                if (!biometricEnabled) {
                    deviceSessionGuardManager?.clearLoginFlags()
                    updateDeviceAuthPreference()
                    ToastUtil.showLongToast(R.string.device_auth_disabled)
                } else {
                    StateManager.setSessionGuardEnabled(activity, true)
                    showErrorToast(getString(R.string.device_auth_success))
                }
    BiometricAnalytics.trackEvent(if (biometricEnabled) "ADV:Settings:BiometricOn:success" else "ADV:Settings:BiometricOff:success", "organization_menu")
            }
            "flow_handshake_error" -> BiometricAnalytics.trackEventWithStatus(if (!biometricEnabled) "ADV:Settings:BiometricOff:error" else "ADV:Settings:BiometricOn:error", "organization_menu", "handshake_error", event.mErrorCode)
            "flow_handshake_cancel" -> BiometricAnalytics.trackEventWithStatus(if (!biometricEnabled) "ADV:Settings:BiometricOff:error" else "ADV:Settings:BiometricOn:error", "organization_menu", "handshake_cancel", -1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FingerprintVerificationEvent) {
        // A match completes the handshake as an enable, and its result returns as a
        // FlowNavigationEvent. A failed match stores the guard as off. Cancel, lockout and timeout
        // are only reported, and any other stage is ignored.
        when (event.currentStage) {
            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS -> {
                showProgressDialog()
                deviceSessionGuardManager?.completeHandshake(true)
            }
            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL -> {
                StateManager.setSessionGuardEnabled(activity, false)
                BiometricAnalytics.trackEventWithStatus("ADV:Settings:BiometricOn:error", "organization_menu", "fingerprint_nomatch", -1)
            }
            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL -> {
                ToastUtil.showShortToast(R.string.authentication_fail)
                BiometricAnalytics.trackEvent("ADV:Settings:BiometricOn:cancel", "organization_menu")
            }
            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT -> BiometricAnalytics.trackEventWithStatus("ADV:Settings:BiometricOn:error", "organization_menu", "too_many_tries", -1)
            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT -> BiometricAnalytics.trackEventWithStatus("ADV:Settings:BiometricOn:error", "organization_menu", "timeout", -1)
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceSessionGuardEvent) {
        when (event.currentStage) {
            // Only the keyguard setup stage starts the device-credential screen; every other stage
            // is ignored here.
            ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP -> launchKeyguardLogin()
            else -> {}
        }
    }

}
