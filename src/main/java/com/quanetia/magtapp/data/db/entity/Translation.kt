/*
 * Defines a Room row in the translations table for one translation, which can also be passed
 * between Android components as a Parcelable. Three methods build a shareable text block. Each one
 * maps the source and target language codes to display names through two parallel string arrays,
 * then passes those names to getTranslationText. copyTranslation puts the block on the clipboard,
 * shareTranslation hands it to a share action, and getShareableTranslation returns it.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.quanetia.magtapp.data.db.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.helpers.copyToClipboard
import helpers.shareText
import com.quanetia.magtapp.R
import java.util.Date
import java.util.Locale

/**
 * A null id lets Room generate the key on insert, and addedOn defaults to the moment the object is
 * built.
 */
@Entity(tableName = "translations")
data class Translation(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    var sourceText: String,
    var translatedText: String,
    var sourceLangCode: String,
    var translatedLangCode: String,
    var appName: String,
    var isSaved: Boolean = false,
    var isFromSource: Boolean = true,
    val addedOn: Date = Date(),
    var isSynced:Boolean = false,
    var isDeleted:Boolean = false,
    var serverId:String? = null
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel writes them. A null string becomes
     * empty text, except serverId, which stays nullable. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as Date,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    fun copyTranslation(context: Context,label:String? = null) {
        // The name sits at the same index as the code in language_codes, so both arrays must line
        // up entry for entry. An empty source code is looked up as "en".
        val fromLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(
                context.getResources().getStringArray(R.array.language_codes).indexOf(
                    if (sourceLangCode == "") "en" else sourceLangCode
                )
            )
        // An empty target code is looked up as "hi". For example, codes "" and "fr" give the names
        // stored at the positions of "en" and "fr".
        val toLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(
                context.getResources().getStringArray(R.array.language_codes).indexOf(
                    if (translatedLangCode == "") "hi" else translatedLangCode
                )
            )
        context.copyToClipboard(
            getTranslationText(fromLang_name,toLang_name),
            label = label
        )
    }

    /**
     * Uses the same lookup as copyTranslation but returns the text instead of copying it.
     */
    fun getShareableTranslation(context: Context) : String {
        val fromLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(
                context.getResources().getStringArray(R.array.language_codes).indexOf(
                    if (sourceLangCode == "") "en" else sourceLangCode
                )
            )
        val toLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(context.getResources().getStringArray(R.array.language_codes).indexOf(if(translatedLangCode =="") "hi" else translatedLangCode))
        return getTranslationText(fromLang_name,toLang_name);
    }
    fun shareTranslation(context: Context) {

        val fromLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(
                context.getResources().getStringArray(R.array.language_codes).indexOf(
                    if (sourceLangCode == "") "en" else sourceLangCode
                )
            )
        val toLang_name = context.getResources().getStringArray(R.array.language_names)
            .get(context.getResources().getStringArray(R.array.language_codes).indexOf(if(translatedLangCode =="") "hi" else translatedLangCode))

        // The second argument is the fixed title passed to the share helper along with the text.
        context.shareText(
            getTranslationText(fromLang_name,toLang_name),
            "Share the translated text."
        )
    }

    /**
     * Builds the source text, a dashed divider, the translated text, a line naming both languages,
     * and a fixed download footer. For example, the names English and Hindi give "Translated from
     * English to Hindi".
     */
    fun getTranslationText(sourceLangName:String,targetLangName:String) : String{
        return "$sourceText " +
                "\n-------------------- " +
                "\n$translatedText" +
                " \n " +
                "\nTranslated from ${sourceLangName} to ${targetLangName} using WordBridge. " +
                "\n \nFor free translation and visual meanings Download it from Google PlayStore" +
                " \n https://play.google.com/store/apps/details?id=com.example.wordbridge&referrer=utm_source%3Dapp-share"
    }
    /**
     * Two records count as the same when their source texts match ignoring case under the default
     * locale and both language codes match exactly. Translated text, id and flags are not
     * compared.
     */
    fun isSameTranslation(translation: Translation) : Boolean{
        if(translation.sourceText.lowercase(Locale.getDefault()) == sourceText.lowercase(Locale.getDefault()) && translation.sourceLangCode == sourceLangCode && translation.translatedLangCode == translatedLangCode){
            return true
        }

        return false

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value, so a null id reads back as null.
        parcel.writeValue(id)
        parcel.writeString(sourceText)
        parcel.writeString(translatedText)
        parcel.writeString(sourceLangCode)
        parcel.writeString(translatedLangCode)
        parcel.writeString(appName)
        // Each boolean is written as a single byte, 1 or 0.
        parcel.writeByte(if (isSaved) 1 else 0)
        parcel.writeByte(if (isFromSource) 1 else 0)
        // The Date is written as a Serializable, and the constructor casts it back.
        parcel.writeSerializable(addedOn)
        parcel.writeByte(if (isSynced) 1 else 0)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeString(serverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the CREATOR name to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel): Translation {
            return Translation(parcel)
        }

        override fun newArray(size: Int): Array<Translation?> {
            return arrayOfNulls(size)
        }
    }
}
