/*
 * Gson envelope wrapping one UserInfoOther with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.user_info_other

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoOtherResponse(

    @SerializedName("data")
    var data: UserInfoOther? = null,

    @SerializedName("error")
    var error: Boolean = true,

    @SerializedName("message")
    var message: String = ""

) {

    /**
     * True only when error is false and data is present; the defaults (error true, data null) make
     * an empty reply false.
     */
    fun isDataValid(): Boolean {
        return !error && data != null
    }

}
