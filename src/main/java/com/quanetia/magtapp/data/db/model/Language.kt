/*
 * Holds a selectable language with offline flags for its dictionary and translation, and passes it
 * between Android components as a Parcelable. Identity rests only on name and code. Download state
 * can be read from the in-memory flags or, given a Context, from a comma-separated preference
 * list. Voice input codes come from parallel string array resources.
 */
package com.quanetia.magtapp.data.db.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quanetia.magtapp.R
import app.util3.AppPreferences
import java.util.Locale

data class Language(var name: String,
                    var code: String,
                    var isAvailableOffline: Boolean = false,
                    var isDownloaded: Boolean = false,
                    var isDictionaryDownloaded: Boolean = false,
                    var isDictionaryAvailableOffline: Boolean = false,
                    var isTranslationAvailableOffline: Boolean = false,
                    var isTranslationDownloaded: Boolean = false,
                    var flagResourceId: Int = 0,
                    var flagBackground: Int = 0) : Parcelable {
    /**
     * Reads the two strings and six flags in exactly the order writeToParcel writes them;
     * flagResourceId and flagBackground are not in the parcel, so they come back as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeByte(if (isAvailableOffline) 1 else 0)
        parcel.writeByte(if (isDownloaded) 1 else 0)
        parcel.writeByte(if (isDictionaryDownloaded) 1 else 0)
        parcel.writeByte(if (isDictionaryAvailableOffline) 1 else 0)
        parcel.writeByte(if (isTranslationAvailableOffline) 1 else 0)
        parcel.writeByte(if (isTranslationDownloaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only code and name count, so two entries that differ only in their download flags compare
     * equal; hashCode uses the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Language && other.code == code && other.name == name

    }

    override fun hashCode(): Int {
        return 31 * code.hashCode() + name.hashCode()
    }

    /**
     * Finds this name, ignoring case, in language_names and returns the entry at the same index of
     * voice_input_language_codes; mismatched array lengths, no match, or any exception such as a
     * null context fall back to code.
     */
    fun getLanguageCodeForVoiceInput(context: Context?): String {
        return try {
            val languages = context!!.resources.getStringArray(R.array.language_names)
            val codes = context.resources.getStringArray(R.array.voice_input_language_codes)
            if (languages.size == codes.size) {
                      languages.forEachIndexed { i, it ->
                          if (it.lowercase(Locale.getDefault()) == this.name.lowercase(Locale.getDefault())) {
                              return codes[i]
                          }
                      }
                code
            } else {
                code
            }
        } catch (e: Exception) {
            e.printStackTrace()
            code
        }
    }

    fun getToShowDownloadIcon(): Boolean {
        return isTranslationAvailableOffline
    }

    /**
     * True when no offline translation exists for this language, or when one exists and has been
     * downloaded.
     */
    fun isLanguageDownloaded(): Boolean {
        return !isTranslationAvailableOffline || isTranslationDownloaded
    }

    /**
     * Requires the name both in the offline_translation_languages resource and in the
     * comma-separated preference, which defaults to English; entries match exactly, so with
     * "English,Hindi" only those two exact names pass.
     */
    fun isLanguageDownloadedNoCache(context: Context): Boolean {
        val downloadedLanguages = context.resources.getStringArray(R.array.offline_translation_languages)
        val languageDownloaded = (downloadedLanguages ?: arrayOf<String>()).contains(name)
        val downloadedLanguagesList = AppPreferences.getString("pref_key_offline_translations", "English", context)?.split(",")?.toMutableList()
                ?: "".split(",").toMutableList()
        val languageDownloadedMap = downloadedLanguagesList.contains(name)
        return if (languageDownloaded && languageDownloadedMap) {
            true
        } else {
            false
        }
    }

    /**
     * With a Context it answers from the preference list alone; without one it uses the two
     * translation flags.
     */
    fun isTranslationDownloadedOffline(context: Context? = null): Boolean {
        if (context != null) {
            return (AppPreferences.getString("pref_key_offline_translations", "English", context)?.split(",")?.toMutableList()
                    ?: "".split(",").toMutableList()).contains(name)
        }
        return isTranslationAvailableOffline && isTranslationDownloaded
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }

}
