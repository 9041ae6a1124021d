/*
 * Converts between JSON text and string lists or user info items using Gson, and between Date and
 * epoch milliseconds. A null input yields an empty list or null.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import java.util.Date

class DateConverters {

    companion object {

        @JvmStatic
        fun listToJson(list: List<String>): String {
            val gson = Gson()
            // The TypeToken keeps the List<String> element type, which erasure would otherwise
            // lose when Gson parses.
            val type = object : TypeToken<List<String>>() {}.type
            return gson.toJson(list, type)
        }

        @JvmStatic
        fun jsonToList(value: String?): List<String> {
            // A null column value gives an empty list instead of reaching Gson.
            value ?: return emptyList()
            val gson = Gson()
            val type = object : TypeToken<List<String>>() {}.type
            return gson.fromJson(value, type)
        }

        @JvmStatic
        fun jsonToUserInfo(json: String?): UserInfoItem? {
            val gson = Gson()
            return gson.fromJson(json, UserInfoItem::class.java)
        }
    }

    /**
     * For example, a Date at the epoch gives 0.
     */
    fun dateToMillis(date: Date?): Long? = date?.time

    fun millisToDate(millis: Long?): Date? = millis?.let { Date(it) }

}
