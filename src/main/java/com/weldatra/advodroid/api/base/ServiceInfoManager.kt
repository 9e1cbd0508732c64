package com.weldatra.advodroid.api.base

import android.content.Context

import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.cjgc.android.googleplay.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject

/**
 * Resolves URLs for a program from the program cache. When the program is not cached, it falls
 * back to values in the string resources.
 */
class ServiceInfoManager @Inject constructor(@ApplicationContext val appContext: Context) {
    /**
     * This function returns the API URL for the assistant server. It takes the assistant server URL
     * of the cached program (the current program if no id is given). If unavailable, it defaults to
     * the URL specified in the app's resources.
     *
     */
    @Suppress("SimplifyBooleanWithConstants")
    @JvmOverloads
    fun getAssistantApiUrl(programId: String? = null): String {
        // A null programId means the current program from app state. A given id overrides it.
        val program = ProgramsCacheUtil.findProgramById(programId ?: AppStateManger.getProgramId())
        val assistantApiUrl = program?.assistantServerUrl ?: appContext.getString(R.string.assistant_server_prefix)
        // The base is used as is and "/api/v1" is appended with no trailing slash, e.g. base "X"
        // gives "X/api/v1".
        return "$assistantApiUrl/api/v1"
    }

    /**
     * This function returns the assistant server URL. It takes the assistant server URL of the
     * cached program (the current program if no id is given). If unavailable, it defaults to the
     * URL specified in the app's resources.
     *
     */
    @Suppress("SimplifyBooleanWithConstants")
    @JvmOverloads
    fun getAssistantServerUrl(programId: String? = null): String {
        val program = ProgramsCacheUtil.findProgramById(programId ?: AppStateManger.getProgramId())
        val assistantServerUrl = program?.assistantServerUrl ?: appContext.getString(R.string.assistant_server_prefix)
        return assistantServerUrl
    }

    /**
     * This function returns the Bifrost domain kept by the app state.
     */
    @Suppress("SimplifyBooleanWithConstants")
    fun getBifrostDomain(): String {
        return AppStateManger.getBifrostDomain()
    }



    /**
     * This fun retrieves the Sega base url of the cached program (the current program if no id is
     * given). If the program is not cached, the URL from the app's resources is used.
     *
     * @throws IOException if the program is cached but has no Sega base url
     */
    @Suppress("SimplifyBooleanWithConstants")
    @Throws(IOException::class)
    fun getSegaBaseUrl(programId: String?): String {
        val program = ProgramsCacheUtil.findProgramById(programId ?: AppStateManger.getProgramId())
        // The resource fallback applies only when the program is not cached. A cached program with
        // a null or blank Sega URL throws instead of falling back.
        val segaBaseUrl = program?.let {
            val baseUrl = it.segaBaseUrl ?: ""
            if (baseUrl.isBlank()) {
                // Thrown without a message. @Throws makes Java callers handle this checked
                // exception.
                throw IOException()
            }
            baseUrl
        } ?: appContext.getString(R.string.sega_api_url)

        return segaBaseUrl
    }

    /**
     * This function returns the server base url of the current cached program, or the default one.
     */
    fun getServerBaseUrl(): String {
        // Always uses the current program. Unlike the other getters, it takes no program id.
        val program = ProgramsCacheUtil.findProgramById(AppStateManger.getProgramId())
        return program?.serverBaseUrl ?: appContext.getString(R.string.server_base_url)
    }

    /**
     * Lets Java callers omit programId and get the current program.
     */
    @JvmOverloads
    fun getServerApiUrl(programId: String? = null): String {
        val program = ProgramsCacheUtil.findProgramById(programId ?: AppStateManger.getProgramId())
        val serverBaseUrl = program?.serverBaseUrl ?: appContext.getString(R.string.server_base_url)
        // Unlike getAssistantApiUrl, this result ends with a slash, e.g. base "X" gives "X/api/".
        val serverApiUrl = "$serverBaseUrl/api/"
        return serverApiUrl
    }


    /**
     * This function builds API URL for the specified version.
     * The base server url is the cached program's server url, or the default server url from the
     * string resources. Unknown versions fall back to the default server url with the v2 prefix.
     */
    @JvmOverloads
    fun getVersionedServerUrl(version: String, programId: String? = null): String {
        val program = ProgramsCacheUtil.findProgramById(programId ?: AppStateManger.getProgramId())
        val baseUrl = program?.serverBaseUrl ?: appContext.getString(R.string.server_base_url)
        // Versions are matched exactly and case-sensitively, so "V1" or "" take the else branch.
        // That branch ignores the program's own server URL.
        return when (version) {
            "v1" -> baseUrl + appContext.getString(R.string.v1_api_prefix)
            "v2" -> baseUrl + appContext.getString(R.string.v2_api_prefix)
            "v3" -> baseUrl + appContext.getString(R.string.v3_api_prefix)
            else -> appContext.getString(R.string.server_base_url) + appContext.getString(R.string.v2_api_prefix)
        }
    }
}
