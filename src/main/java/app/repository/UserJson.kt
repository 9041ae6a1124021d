/*
 * Builds the JSON object that a signed-in user's login request carries. The two values the caller
 * passes and the User's own profile fields each become one property under a fixed key.
 */
package app.repository

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.db.entity.User

/**
 * The login body for a signed-in (non-guest) user, as UserRepositoryImpl.syncUser sends it: the
 * account id of the sign-in method, the messaging token and the user's profile fields (the
 * device's "imie" body is Device.toJSON's, for guests).
 */
fun User.toJSON(accountId: String, fcmToken: String): JsonObject {
    return JsonObject().apply {
        addProperty("accountId", accountId)
        addProperty("fcmRegistrationId", fcmToken)
        addProperty("name", name)
        addProperty("email", email)
        addProperty("profilePic", profilePic)
        addProperty("loginType", loginType)
        addProperty("language", language)
        addProperty("deviceId", deviceId)
    }
}
