/*
 * Declares the listener through which the voice settings sheet reports each choice. Pitch and
 * speed arrive as Int while they change, and as Float in the combined Save call.
 */
package yp

import android.speech.tts.Voice
import java.util.Locale

/**
 * Told of the choices made in the voice settings sheet (app.docs.dialog.VoiceController): each
 * voice, language, pitch and speed change as it happens, the four values together on Save, and
 * the sheet's closing.
 */
interface TtsSettingsCallback {
    fun onVoiceSelected(voice: Voice)
    fun onLanguageSelected(locale: Locale)
    fun onPitchChanged(pitch: Int)
    fun onSpeedChanged(speed: Int)
    fun onSettingsSaved(pitch: Float, speed: Float, voice: Voice, locale: Locale)
    fun onSettingsClosed()
}
