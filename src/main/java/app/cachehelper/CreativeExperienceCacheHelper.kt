/*
 * Top-level functions shaped like settings-cache listener callbacks, taking a nullable listener
 * plus either a hash string or nullable settings.
 */
package app.cachehelper

import com.mopub.common.CESettingsCacheService
import com.mopub.mobileads.CreativeExperienceSettings

// Default listener handlers; neither does any work.
fun validateHash(
    listener: CESettingsCacheService.CESettingsCacheListener?,
    hash: String
) {
}

fun cacheSettings(
    listener: CESettingsCacheService.CESettingsCacheListener?,
    ceSettings: CreativeExperienceSettings?
) {
}
