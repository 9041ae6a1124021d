package parsers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem

/**
 * Reads the JSON values that screens take from Firebase Remote Config.
 */
object RemoteConfigParser {

    /**
     * A banner slider value: a JSON array of NewFeedSliderItem objects. A value that is not such an
     * array gives an empty list, which callers take as "no banner".
     */
    fun String.toNewFeedSliderList(): MutableList<NewFeedSliderItem> {
        return try {
            Gson().fromJson<MutableList<NewFeedSliderItem>>(this, object : TypeToken<MutableList<NewFeedSliderItem>>() {}.type)
                ?: mutableListOf()
        } catch (e: JsonParseException) {
            mutableListOf()
        }
    }
}
