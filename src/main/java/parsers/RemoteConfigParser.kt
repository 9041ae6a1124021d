/*
 * Both extension functions build a new Gson per call and turn malformed JSON into an empty result
 * instead of throwing.
 */
package parsers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import com.quanetia.magtapp.data.db.model.PromoText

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
            // The TypeToken subclass carries the element type, so Gson builds NewFeedSliderItem
            // objects; the elvis covers Gson returning null for empty or null input.
            Gson().fromJson<MutableList<NewFeedSliderItem>>(this, object : TypeToken<MutableList<NewFeedSliderItem>>() {}.type)
                ?: mutableListOf()
        } catch (e: JsonParseException) {
            mutableListOf()
        }
    }

    /**
     * A promo text value: one JSON object with text, toShowLogo and clickUrl. A value that is not
     * such an object gives null, which callers take as "no promo".
     */
    fun String.toPromoText(): PromoText? {
        return try {
            // A JSON array or a bare string here fails to map onto PromoText and lands in the
            // catch.
            Gson().fromJson(this, PromoText::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
