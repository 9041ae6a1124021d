package app.util3

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TtsUtilsTest {

    // Like the platform's engine, setting a language switches to that language's default voice.
    private class Engine(context: Context) : TextToSpeech(context, null) {
        var current: Voice? = null
        override fun setVoice(voice: Voice): Int { current = voice; return SUCCESS }
        override fun setLanguage(loc: Locale): Int { current = Voice(loc.toLanguageTag(), loc, 300, 300, false, emptySet()); return LANG_AVAILABLE }
    }

    // The saved voice is the one the engine speaks with, not the saved language's default voice.
    @Test
    fun savedVoiceIsKeptOverTheLanguageDefault() {
        val context = RuntimeEnvironment.getApplication()
        val saved = Voice("en-gb-x-two", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
        AppPreferences.setDefaultTtsLanguage(Locale.UK, context)
        AppPreferences.setDefaultTtsVoice(saved, context)
        val engine = Engine(context)

        TtsUtils.applyVoiceSettings(context, engine)

        assertEquals("en-gb-x-two", engine.current!!.name)
    }
}
