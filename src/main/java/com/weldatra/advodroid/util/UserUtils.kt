/*
 * Gates social actions for guests and users who are still registering, and builds empty-state
 * views, display names and avatar images for list and profile screens. Session checks go through
 * SessionManager, and several helpers read the application singleton for their context, so callers
 * need not pass one. The empty-view builders stack on each other: createEmptyView fills and binds
 * an EmptyListDataModel, and the variants call it and then overwrite fields on that same bound
 * model. parseDate reuses the shared isoDateFormat instance, and dateFormatter passes the dates it
 * parses on to DateUtil for display.
 */
package com.weldatra.advodroid.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel
import com.weldatra.advodroid.customviews.SCMultiStateView
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding
import com.weldatra.advodroid.databinding.CommonGuestViewBinding
import com.weldatra.advodroid.imageloading.BaseRequestListener
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.userprofile.viewFactory.ProfileFields
import com.weldatra.advodroid.util.ui.TextDrawable
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.advodroid.util.ui.UtilColor
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

@Suppress("TooManyFunctions")
object UserUtils {
    /**
     * This one instance is shared. parseDate sets its zone to UTC before each default-format
     * parse, so the quoted Z in the pattern is read as UTC. No Locale is given, so the default
     * locale applies.
     */
    val isoDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * Returns true only when the user is neither a guest nor registering, meaning the action may
     * go ahead. Otherwise it shows a short toast for the action and returns false. For example, a
     * guest tapping LIKE sees the guest_mode_like_tap text and gets false.
     */
    @JvmStatic
    fun handleGuestAction(userAction: ApplicationConstants.UpdateEventType): Boolean {
        val context = WeldaTraApplication.getInstance()

        // Guest status is checked first, so a guest who is also flagged as registering gets the
        // guest wording.
        if (SessionManager.isGuest(context)) {
            val toastMessage = when (userAction) {
                ApplicationConstants.UpdateEventType.SHARE -> context.getString(R.string.guest_mode_share_tap)
                ApplicationConstants.UpdateEventType.LIKE -> context.getString(R.string.guest_mode_like_tap)
                ApplicationConstants.UpdateEventType.LIKES_LIST -> context.getString(R.string.guest_mode_likes_list)
                // Any action type other than these four maps to an empty message, which is still
                // passed to ToastUtil.
                ApplicationConstants.UpdateEventType.COMMENTS -> context.getString(R.string.guest_mode_comments)
                else -> ""
            }

            ToastUtil.showToastText(context, toastMessage, Toast.LENGTH_SHORT)
        } else {
            // This early return is the only path that yields true.
            if (!SessionManager.isRegistering(context)) return true

            val toastMessage = with(context) {
                when (userAction) {
                    ApplicationConstants.UpdateEventType.SHARE -> getString(R.string.registering_mode_share_tap)
                    ApplicationConstants.UpdateEventType.LIKE -> getString(R.string.registering_mode_like_tap)
                    ApplicationConstants.UpdateEventType.LIKES_LIST -> getString(R.string.registering_mode_likes_list)
                    ApplicationConstants.UpdateEventType.COMMENTS -> getString(R.string.registering_mode_comments)
                    else -> ""
                }
            }
            ToastUtil.showToastText(context, toastMessage, Toast.LENGTH_SHORT)
        }
        return false
    }

    @JvmStatic
    fun showEmptyGuestView(
        multiStateView: SCMultiStateView,
        primaryTextResId: Int,
        titleResId: Int,
        imageResId: Int,
        buttonText: String?,
        locationCode: ApplicationConstants.LocationCode?,
    ) {
        val context = multiStateView.context
        val emptyListDataModel = EmptyListDataModel().apply {
            primaryText = context.getString(primaryTextResId)
            title = context.getString(titleResId)
            this.imageResId = imageResId
            location = locationCode
            this.buttonText = buttonText
        }

        val binding = CommonGuestViewBinding.inflate(LayoutInflater.from(multiStateView.context))
        binding.setData(emptyListDataModel)

        // The guest layout is inflated without a parent and handed to the multi-state view as the
        // view for state index 2.
        multiStateView.setViewForState(binding.root, 2, true)
    }

    /**
     * Null, empty and whitespace-only strings all count as equal: (null, "  ") gives true, ("a",
     * "a") true, and ("a", " ") false.
     */
    @JvmStatic
    fun equalsOrBothBlank(o1: String?, o2: String?): Boolean =
        o1 == o2 || (StringUtils.isBlank(o1) && StringUtils.isBlank(o2))


    /**
     * A null or blank format uses the shared UTC ISO formatter. Any other format builds a new
     * SimpleDateFormat in the default zone and locale. Every exception during parsing is printed
     * and turned into null, so callers must handle a null Date.
     */
    @JvmStatic
    fun parseDate(date: String?, format: String?): Date? {
        val currentIsoDateFormat = isoDateFormat
        currentIsoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            when {
                format.isNullOrBlank() -> currentIsoDateFormat.parse(date)
                else -> SimpleDateFormat(format).parse(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Inflates an unattached binding and fills its model. Title and description are set only when
     * showTitle is true; otherwise they keep the model's defaults. The button text is blanked, the
     * tint set to white and the location to UNKNOWN, and the variants below override only some of
     * these.
     */
    @JvmStatic
    fun createEmptyView(
        context: Context?,
        imageResId: Int,
        primaryText: String?,
        title: String?,
        subTitle: String?,
        showTitle: Boolean,
    ): CommonEmptyViewBinding {

        val binding: CommonEmptyViewBinding = CommonEmptyViewBinding
            .inflate(LayoutInflater.from(context))

        val emptyListDataModel = EmptyListDataModel()

        emptyListDataModel.imageResId = imageResId
        emptyListDataModel.primaryText = primaryText

        if (showTitle) {
            emptyListDataModel.title = title
            emptyListDataModel.description = subTitle
        }

        emptyListDataModel.buttonText = ""
        emptyListDataModel.setTint(Color.WHITE)

        emptyListDataModel.location = ApplicationConstants.LocationCode.UNKNOWN

        binding.data = emptyListDataModel
        return binding
    }

    /**
     * Passes a null subtitle, so when showTitle is true the description is set to null.
     */
    @JvmStatic
    fun createEmptyViewWithoutSubtitle(
        context: Context?,
        imageResId: Int,
        primaryText: String?,
        title: String?,
        showTitle: Boolean,
    ): CommonEmptyViewBinding {
        return createEmptyView(context, imageResId, primaryText, title, null, showTitle)
    }

    /**
     * Builds the base view first, then overwrites button text, location, tint and button
     * visibility on the same model instance that createEmptyView bound, and sets it on the binding
     * again.
     */
    @JvmStatic
    fun createEmptyViewWithOptions(
        context: Context?,
        imageResId: Int,
        showButton: Boolean,
        primaryText: String?,
        title: String?,
        showTitle: Boolean,
        buttonText: String?,
        locationCode: ApplicationConstants.LocationCode?,
        tint: Int,
    ): CommonEmptyViewBinding {
        val binding = createEmptyView(
            context,
            imageResId,
            primaryText,
            title,
            null,
            showTitle
        )
        // The ?. operators only matter if binding.data were null; createEmptyView always sets it
        // before returning.
        val emptyListDataModel = binding.data
        emptyListDataModel?.buttonText = buttonText
        emptyListDataModel?.location = locationCode
        emptyListDataModel?.setTint(tint)
        emptyListDataModel?.showButton = showButton
        binding.data = emptyListDataModel
        return binding
    }

    /**
     * Returns null for a null or empty list. Otherwise it builds the header, a blank line, then
     * one tab-indented dash line per message. For ["too short", "no digit"] the result is header +
     * "\n\n\t- too short\n\t- no digit".
     */
    @JvmStatic
    fun buildPasswordRulesMessage(errorMessages: List<String>?): String? {
        if (errorMessages.isNullOrEmpty()) return null
        val context = WeldaTraApplication.getInstance()
        val message = StringBuilder()
        message.append(context.resources.getString(R.string.password_rules_header)).append("\n")
        errorMessages.forEach {
            message.append("\n").append("\t- ").append(it)
        }
        return message.toString()
    }

    /**
     * Appends the name and the pronouns only when each is non-blank, each followed by a space, so
     * both present gives "name pronouns " with a trailing space. A null profile or two blank
     * values give "".
     */
    @JvmStatic
    fun buildProfileName(userProfile: ProfileData): String {
        val profileName = StringBuilder()
        if (!userProfile.profile?.name.isNullOrBlank()) {
            profileName.append(userProfile.profile?.name).append(" ")
        }
        if (!userProfile.profile?.pronouns.isNullOrBlank()) {
            profileName.append(userProfile.profile?.pronouns).append(" ")
        }
        val result = profileName.toString().takeIf { it.isNotBlank() } ?: ""
        profileName.setLength(0)
        return result
    }

    /**
     * Picks the name in this order: preferredName; then first name plus last name; then
     * displayName if nothing has been built yet; then the localized unknown-user string. With
     * capitalizeLastName, first "Sam" and last "reed" give "Sam R". A first name with no last name
     * keeps its trailing space.
     */
    @JvmStatic
    fun getReactionDisplayName(reaction: ReactionsResponse.Reaction?, capitalizeLastName: Boolean): String {
        val username = StringBuilder()
        reaction?.let {
            if (!reaction.preferredName.isNullOrBlank()) {
                username.append(reaction.preferredName)
            } else {
                if (!reaction.firstName.isNullOrBlank()) {
                    username.append(reaction.firstName).append(" ")
                }
                if (!reaction.lastName.isNullOrBlank()) {
                    // Either the upper-case initial of the last name or the whole last name
                    val lastName = if (capitalizeLastName) {
                        // Reached only after the isNullOrBlank check, so the string has at least
                        // one character and substring(0, 1) cannot go out of range.
                        reaction.lastName!!.substring(0, 1)
                            .uppercase(Locale.getDefault())
                    } else {
                        reaction.lastName!!
                    }
                    username.append(lastName)
                }
            }
            // The builder is blank here only if preferred, first and last names were all blank.
            if (username.isBlank() && !reaction.displayName.isNullOrBlank()) {
                username.append(reaction.displayName)
            }
        }

        // A null reaction also ends here and gets the unknown-user string.
        val result = username.toString().takeIf { it.isNotBlank() } ?: WeldaTraApplication
            .getInstance().resources.getString(R.string.unknown_user_name)
        username.setLength(0)
        return result
    }

    /**
     * Compares against the stored profile id using blank-equivalence, so a null id matches a
     * stored id that is missing or blank.
     */
    @JvmStatic
    fun isSameAsStoredValue(id: String?, context: Context): Boolean =
        equalsOrBothBlank(id, StateManager.getProfileId(context))

    /**
     * Two nulls are equal, exactly one null is not, and sizes must match. After that, compare must
     * hold for every same-index pair, so order matters. Two empty lists are equal.
     */
    @JvmStatic
    fun <T> areListsEqual(
        list1: List<T>?,
        list2: List<T>?,
        compare: (T, T) -> Boolean
    ): Boolean {
        return when {
            list1 == null && list2 == null -> true
            list1 == null || list2 == null -> false
            list1.size != list2.size -> false
            else -> list1.zip(list2).all { (a, b) -> compare(a, b) }
        }
    }

    /**
     * Returns name-to-value entries in insertion order. Null newFields gives an empty map, and
     * null originals make every named new field count as changed. Fields are paired by index and
     * zip stops at the shorter list, so new fields past the originals' length are not included.
     * Blank names are skipped, null values become "", and a repeated name keeps its last value.
     */
    @JvmStatic
    fun getChangedFieldsMap(
        originalFields: List<Field>?,
        newFields: List<Field>?,
        compare: (Field, Field) -> Boolean
    ): Map<String, String> {
        if (newFields == null) return mapOf()
        val changedFieldsHashMap = linkedMapOf<String, String>()
        originalFields?.let {
            originalFields.zip(newFields).forEach { (original, new) ->
                if (!compare(original, new)) {
                    if (!new.name.isNullOrBlank()) changedFieldsHashMap[new.name!!] =
                        new.value.orEmpty()
                }
            }
        } ?: newFields.forEach { new ->
            if (!new.name.isNullOrBlank()) changedFieldsHashMap[new.name!!] =
                new.value.orEmpty()
        }
        return changedFieldsHashMap
    }

    /**
     * Picks the image source in this order: a non-blank avatarUrl; then avatarInfo.url if it is
     * non-blank and passes Util.isValidUrl; then, when a color and initials are both present, a
     * round initials drawable, returning without Glide; else the default avatar.
     */
    @JvmStatic
    fun loadAvatar(avatarView: ImageView, avatarInfo: AvatarInfo?, avatarUrl: String?) {
        val defaultRes = R.drawable.default_avatar
        var finalUrl: Any? = avatarUrl
        var color: Int = ContextCompat.getColor(avatarView.context, R.color.article_card_overlay)
        if (!avatarUrl.isNullOrBlank()) {
            finalUrl = avatarUrl
        } else if (avatarInfo != null) {
            if (StringUtils.isNotBlank(avatarInfo.url) && Util.isValidUrl(avatarInfo.url)) {
                finalUrl = avatarInfo.url
            } else {
                // A color that is present replaces the overlay default, with article_card_overlay
                // as the parse fallback, and is later used to tint the background.
                if (StringUtils.isNotBlank(avatarInfo.color)) {
                    color = UtilColor.parseColorOrDefault(
                        avatarInfo.color,
                        R.color.article_card_overlay, avatarView.context
                    )
                    if (!avatarInfo.initials.isNullOrBlank()) {
                        // Here we want an initials based circle avatar with a color set
                        val size = avatarView.resources.getDimensionPixelSize(
                            R.dimen.profile_width
                        ) / 2
                        // The size handed to buildRound is half of the profile_width dimension in
                        // pixels, and the border width is 4.
                        val builder = TextDrawable.builder()
                            .rect()
                            .withBorder(4)
                            .build()
                        avatarView.setImageDrawable(builder.buildRound(avatarInfo.initials, color, size))
                        return
                    } else {
                        finalUrl = defaultRes
                    }
                } else { // No color given, fall back to the default avatar
                    finalUrl = defaultRes
                }
            }
        } else {
            finalUrl = defaultRes
        }

        // changes a drawable background to whatever color we are currently using
        if (avatarView.background != null) {
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views sharing the same background.
            val mutatedDrawable = avatarView.background.mutate()
            UIUtil.tintDrawable(mutatedDrawable, color)
        }

        // finalUrl is either a URL string or the default drawable resource id. On failure the
        // listener only logs, and the error request shows the default avatar circle-cropped.
        GlideLoader
            .fromObject(avatarView.context, finalUrl, object : BaseRequestListener<Drawable>() {
                override fun onFailed() {
                    Timber.d("Error loading image")
                }
            })
            .error(Glide.with(avatarView.context).load(defaultRes).circleCrop())
            .circleCrop()
            .into(avatarView)
    }

    /**
     * The null URL means the image is chosen only from avatarInfo, through the order described in
     * loadAvatar.
     */
    @JvmStatic
    fun loadDefaultAvatar(avatarView: ImageView, avatarInfo: AvatarInfo?) {
        loadAvatar(avatarView, avatarInfo, null)
    }

    /**
     * Guests go to login, and registering users go to the main screen's "feed" tab. Any other user
     * is not navigated anywhere.
     */
    @JvmStatic
    fun navigateToHome(context: Context) {

        if (SessionManager.isGuest(context)) {
            context.startActivity(LoginActivity.createIntent(context))
        } else if (SessionManager.isRegistering(context)) { // If registration, navigate to social feed page
            context.startActivity(MainActivity.createIntentForTab(context, "feed"))
        }
    }

    /**
     * Only values that are exactly four digits, two digits and two digits joined by hyphens are
     * parsed as yyyy-MM-dd. Birthdate fields render as "MMM dd, yyyy" and all others as "MMMM
     * yyyy". Null, blank or non-matching values such as "12-03" return null. Because this is a
     * var, callers can assign a different formatter.
     */
    var dateFormatter = fun(field: Field): String? {
        return field.value?.takeIf { it.isNotBlank() }?.let { value ->
            val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$", Pattern.CASE_INSENSITIVE)
            if (pattern.matcher(value).matches()) {
                when (field.name) {
                    ProfileFields.BIRTHDATE.key -> DateUtil.formatDate(
                        parseDate(value, "yyyy-MM-dd"), "MMM dd, yyyy"
                    )
                    else -> DateUtil.formatDate(parseDate(value, "yyyy-MM-dd"), "MMMM yyyy")
                }
            } else {
                null
            }
        }
    }
}
