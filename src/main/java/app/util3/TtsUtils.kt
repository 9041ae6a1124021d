/*
 * Copies the saved text-to-speech locale, voice, pitch and speed from AppPreferences onto the
 * given engine.
 */
package app.util3

import android.content.Context
import android.speech.tts.TextToSpeech

class TtsUtils {

    companion object {

        fun applyVoiceSettings(context: Context, tts: TextToSpeech) {
            val locale = AppPreferences.getDefaultTtsLocale(context)
            val voice = AppPreferences.getDefaultTtsVoice(context)
            val mSpeechRate = AppPreferences.getDefaultTtsSpeed(context)
            val mPitch = AppPreferences.getDefaultTtsPitch(context)

            // Locale and voice are applied only when both are saved, while pitch and rate below
            // are set in every case.
            locale?.let { mLocale ->
                voice?.let { mVoice ->
                    // setLanguage switches to the locale's default voice, so the saved voice is
                    // set after it.
                    tts.setLanguage(mLocale)
                    tts.voice = mVoice
                }
            }

            tts.setPitch(mPitch)
            tts.setSpeechRate(mSpeechRate)
        }
    }
}
