/*
 * Answers permission questions by checking string lists held by CacheManager against
 * PublishConfigurationType values. Nothing is stored here, so each call reflects the cache as it
 * is at that moment. The CacheManager is field-injected in init, so it is set once construction
 * finishes.
 */
package com.weldatra.advodroid.appconfiguration

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import javax.inject.Inject

/**
 * Reads what the signed-in user may do with content from the publishing configuration of the
 * cached profile: create/edit actions, enabled publish options and the channels he contributes to.
 */
class ConfigurationReader @Inject constructor() {

    @Inject
    lateinit var cacheManager: CacheManager

    init {
        WeldaTraApplication.getAppInjectionComponent().injectConfigurationReader(this)
    }

    val userRole: UserRoleConfigurationType
        get() = UserRoleConfigurationType.fromValue(cacheManager.userRole)

    val isVersioningEnabled: Boolean
        get() = cacheManager.profileRoleList.contains("versioning")

    /**
     * Publish options are looked up in profileRoleList, while the create checks below use
     * profileIdList and the edit checks use profileTagList.
     */
    fun isPublishOptionEnabled(type: PublishConfigurationType): Boolean =
        cacheManager.profileRoleList.contains(type.value)

    fun canPublishDirectly(): Boolean = cacheManager.profileIdList.contains(PublishConfigurationType.PUBLISH.value)

    fun canShareOnCreate(): Boolean = cacheManager.profileIdList.contains(PublishConfigurationType.SHARE.value)

    fun canCommentOnCreate(): Boolean = cacheManager.profileIdList.contains(PublishConfigurationType.COMMENT.value)

    fun canShareOnEdit(): Boolean = cacheManager.profileTagList.contains(PublishConfigurationType.SHARE.value)

    fun canCommentOnEdit(): Boolean = cacheManager.profileTagList.contains(PublishConfigurationType.COMMENT.value)

    /**
     * PUBLISH needs direct publishing plus either a role other than channel contributor or
     * membership in every channel: a contributor in groups ["a","b"] gets PUBLISH for ["a"] and
     * SUBMIT for ["a","c"], and an empty list passes containsAll.
     */
    fun getPublishConfigurationType(channels: List<String>): PublishConfigurationType =
        if (canPublishDirectly() && (userRole != UserRoleConfigurationType.CHANNEL_CONTRIBUTOR
                    || cacheManager.profileGroupList.containsAll(channels))) PublishConfigurationType.PUBLISH
        else PublishConfigurationType.SUBMIT
}
