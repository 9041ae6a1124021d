/*
 * A bottom sheet for text-to-speech settings lets the user pick a language and a voice and set
 * pitch and speed, and it reports each change to a TtsSettingsCallback. Construction lists the
 * engine's voices and languages, wires the controls, and then restores the saved defaults from
 * AppPreferences. Restoring the saved language narrows the voice list to that locale. Choosing a
 * language rebuilds the voice spinner from the voices whose locale matches, and shownVoices is
 * kept in the same order as the adapter so that a spinner position maps to a Voice. currentVoice
 * and currentLang are set only when the engine or the preferences supply a value, and Save reports
 * them only if both are set. Closing the sheet calls onSettingsClosed.
 */
package app.docs.dialog

import android.content.Context
import android.content.DialogInterface
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanetia.magtapp.R
import app.util3.AppPreferences
import app.helpers.layoutInflater
import yp.TtsSettingsCallback
import java.util.Locale

class VoiceController(context: Context, listener: TtsSettingsCallback, private val tts: TextToSpeech) {

    private val sheet = BottomSheetDialog(context)
    /**
     * Kept in the same order as the language spinner and used to find the position of the saved
     * locale.
     */
    private val locales = ArrayList<Locale>()
    /**
     * Holds every voice from the engine; each language filter starts from this full list and not
     * from the filtered one.
     */
    private val voices = ArrayList<Voice>()
    private val welcomeText =
        "Welcome to Lumio, Lumio is a Mobile Application with a visual meaning on a TAP. It has Inbuilt features like Browser, Document Reader & editor, Image Dictionary, Translation, Document saver, News & Games feature."

    /**
     * The preview button sets this flag and the utterance onDone callback clears it; preview()
     * speaks only while it is true.
     */
    private var previewing: Boolean = false

    // The spinners fire once on setup; these flags skip that first call
    private var languageReady: Boolean = false
    private var voiceReady: Boolean = false

    private lateinit var currentVoice: Voice
    private lateinit var currentLang: Locale

    init {



        val inflate = context.layoutInflater
        val root = inflate.inflate(R.layout.bottom_sheet_voice_control_setting, null)
        sheet.setContentView(root)

        // Voice
        val tmpVoices = tts.voices


        val voicesNames = ArrayList<String>()
        // With no voices, currentVoice stays uninitialized until a saved voice is restored further
        // down.
        if (tmpVoices.size > 0) {
            currentVoice = tmpVoices.first()
        }
        voices.clear()
        tmpVoices.forEach {
            // The first labels show the full locale, for example "name => en_US"; after a language
            // change the labels show only the country.
            voicesNames.add(it.name + " => " + it.locale)
            voices.add(it)
        }
        // Voices currently listed in the voice spinner, in spinner order
        val shownVoices = ArrayList<Voice>(voices)


        val voiceCount = root?.findViewById<TextView>(R.id.voiceCountText)
        val voiceAdapter =
            ArrayAdapter(context, android.R.layout.simple_list_item_1, voicesNames)

        root.findViewById<Spinner>(R.id.voiceSpinner).adapter = voiceAdapter
        root.findViewById<Spinner>(R.id.voiceSpinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                spinnerItem: Int,
                p3: Long
            ) {
                if (voiceReady) {
                    // The position indexes shownVoices, which is valid only because shownVoices is
                    // cleared and refilled each time the adapter is.
                    currentVoice = shownVoices.get(spinnerItem)
                    listener.onVoiceSelected(currentVoice)
                }
                else {
                    voiceReady = true
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        // Language
        // null when the engine cannot list them
        val tmpLanguages = tts.availableLanguages ?: emptySet<Locale>()
        val languageNames = ArrayList<String>()


        locales.clear()

        // With no languages, currentLang stays uninitialized unless a saved locale is restored
        // further down.
        if (tmpLanguages.size > 0) {
            currentLang = tmpLanguages.first()
        }

        root.findViewById<TextView>(R.id.languageCountText)
            .text = "Languages (${tmpLanguages.size})"

        tmpLanguages.forEach { value: Locale ->
            languageNames.add(value.displayName)
            locales.add(value)
        }

        val adapter2 =
            ArrayAdapter(context, android.R.layout.simple_list_item_1, languageNames)

        root.findViewById<Spinner>(R.id.languageSpinner).adapter = adapter2
        root.findViewById<Spinner>(R.id.languageSpinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                spinnerItem: Int,
                p3: Long
            ) {

                if (languageReady) {
                    // The position maps into a list made from the same set that languageNames was
                    // built from, so both follow the set's iteration order.
                    currentLang = tmpLanguages.toList().get(spinnerItem)
                    listener.onLanguageSelected(currentLang)
                    voiceAdapter.clear()
                    shownVoices.clear()
                    // Update the voice list for the selected language
                    val voiceNames = ArrayList<String>()
                    voices
                        .filter {
                            // Locales are compared exactly, so choosing en_US lists only en_US
                            // voices and leaves out, for example, en_GB.
                            it.locale == currentLang
                        }
                        .toList()
                        .forEach {
                            voiceNames.add(it.name + " => " + it.locale.country)
                            shownVoices.add(it)
                        }
                    voiceCount?.text = "Voices (${voiceNames.size})"

                    voiceAdapter.addAll(voiceNames)
                    // If no voice matches the language, currentVoice keeps its previous value.
                    shownVoices.firstOrNull()?.let { currentVoice = it }
                }


                else
                    languageReady = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        root.findViewById<SeekBar>(R.id.pitchSeekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, pitch: Int, fromUser: Boolean) {
                    // This runs for changes made in code as well as by the user, including the
                    // restore of the saved pitch below, because fromUser is ignored.
                    listener.onPitchChanged(pitch)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })

        root.findViewById<SeekBar>(R.id.speedSeekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, speed: Int, fromUser: Boolean) {
                    listener.onSpeedChanged(speed)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })

        root.findViewById<Button>(R.id.previewButton).setOnClickListener {
            previewing = true
            preview()
        }

        root.findViewById<Button>(R.id.saveButton).setOnClickListener {
            // The raw progress values are passed on as Floats, with no scaling applied here.
            val pitch = root.findViewById<SeekBar>(R.id.pitchSeekBar).progress.toFloat()
            val speed = root.findViewById<SeekBar>(R.id.speedSeekBar).progress.toFloat()

            // Save reports nothing until both a voice and a language have a value.
            if (::currentVoice.isInitialized && ::currentLang.isInitialized)
                listener.onSettingsSaved(pitch, speed, currentVoice, currentLang)
        }

        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {

            }

            override fun onDone(utteranceId: String?) {
                // Clearing the flag makes later calls to preview() do nothing until the button is
                // pressed again.
                previewing = false
            }

            override fun onError(utteranceId: String?) {

            }

        })

        // Load settings
        val deLang: Locale? = AppPreferences.getDefaultTtsLocale(context)
        val deVoice: Voice? = AppPreferences.getDefaultTtsVoice(context)
        val deSpeed = AppPreferences.getDefaultTtsSpeed(context)
        val dePitch = AppPreferences.getDefaultTtsPitch(context)

        deLang?.let {
            // The voice list is rebuilt here directly because the language listener skips its
            // first call, which is the one the setup selection would trigger.
            val langIndex = locales.indexOf(it)
            root.findViewById<Spinner>(R.id.languageSpinner)
                .setSelection(langIndex)
            if (langIndex >= 0) {
                currentLang = it
                shownVoices.clear()
                shownVoices.addAll(voices.filter { v -> v.locale == it })
                shownVoices.firstOrNull()?.let { v -> currentVoice = v }
                voiceAdapter.clear()
                voiceAdapter.addAll(shownVoices.map { v -> v.name + " => " + v.locale.country })
                voiceCount?.text = "Voices (${shownVoices.size})"
            }
        }

        deVoice?.let {
            // The saved voice is searched for only among shownVoices, so it is found only if it
            // belongs to the restored language, or to the full list when no language was restored.
            val voiceIndex = shownVoices.indexOf(it)
            root.findViewById<Spinner>(R.id.voiceSpinner)
                .setSelection(voiceIndex)
            if (voiceIndex >= 0) currentVoice = it
        }
        // An engine that lists no voices or languages keeps the saved ones, so Save still works.
        if (!::currentLang.isInitialized && deLang != null) currentLang = deLang
        if (!::currentVoice.isInitialized && deVoice != null) currentVoice = deVoice

        // The stored pitch and speed are truncated to Int progress; setting them fires the seek
        // bar listeners with those values.
        root.findViewById<SeekBar>(R.id.pitchSeekBar).progress = dePitch.toInt()
        root.findViewById<SeekBar>(R.id.speedSeekBar).progress = deSpeed.toInt()

        sheet.setOnDismissListener { di ->
            notifyDismissed(listener, di)
        }
    }

    fun preview() {
        if (previewing) {

            // Any speech in progress is stopped first, so the queue is empty and QUEUE_ADD starts
            // the sample text right away.
            if (tts.isSpeaking)
                tts.stop()

            tts.speak(
                welcomeText,
                TextToSpeech.QUEUE_ADD,
                null,
                "id"
            )

        }
    }

    fun show() {
        sheet.show()
    }

    fun dismiss() {
        sheet.dismiss()
    }

    companion object {

        private fun notifyDismissed(
            listener: TtsSettingsCallback,
            di: DialogInterface?
        ) {
            // The DialogInterface argument is not used; only the listener is notified.
            listener.onSettingsClosed()
        }
    }
}
