/*
 * Each setting change arrives through its own method carrying only the new value, so the listener
 * applies one change at a time; the colour arrives as an int.
 */
package listeners

import android.speech.tts.Voice
import java.util.Locale

/**
 * The reading screen's voice changes (from the voice settings sheet, yp.TtsSettingsCallback):
 * voice, speed, pitch, language and the colour that marks the paragraph being read.
 */
interface VoiceListener {
    fun onVoiceChanged(v: Voice)
    fun onSpeechRateChanged(newRate: Float)
    fun onPitchChanged(newPitch: Float)
    fun onLanguageChanged(newLocale: Locale)
    fun onColorSelected(color: Int)
}
