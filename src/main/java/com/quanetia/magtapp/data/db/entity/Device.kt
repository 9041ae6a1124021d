/*
 * A plain holder, not a Room entity, whose toJSON builds a Gson JsonObject from its fields.
 */
package com.quanetia.magtapp.data.db.entity

import com.google.gson.JsonObject

/**
 * The phone's identity as DeviceInfoCollector fills it, field by field after an empty
 * construction; toJSON is the body of a guest login, which the server keys on "imie".
 */
data class Device(
    var deviceId: String? = null,
    var deviceIMEINo: String? = null,
    var fcmRegistrationId: String? = null,
    var deviceName: String? = null,
    var deviceModel: String? = null,
    var appVersion: String? = null,
    var deviceSerialNo: String? = null,
    var deviceOS: String? = null,
    var deviceLocale: String? = null
) {
    /**
     * The FCM value comes from the fcmToken argument, not the fcmRegistrationId field, and
     * deviceOS goes out as "androidV". Gson adds a null field as JSON null rather than leaving it
     * out.
     */
    fun toJSON(fcmToken: String): JsonObject {
        return JsonObject().apply {
            addProperty("imie", deviceIMEINo)
            addProperty("deviceId", deviceId)
            addProperty("fcmRegistrationId", fcmToken)
            addProperty("deviceName", deviceName)
            addProperty("deviceModel", deviceModel)
            addProperty("appVersion", appVersion)
            addProperty("deviceSerialNo", deviceSerialNo)
            addProperty("androidV", deviceOS)
            addProperty("deviceLocale", deviceLocale)
        }
    }
}
