package dialogs

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.NoteColorAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanetia.magtapp.R
import listeners.VoiceListener
import java.util.Locale

/**
 * Bottom sheet of the reading screen's voice settings: the engine's voices and languages, speed
 * and pitch (seek bar 0..20 maps to 0.0..2.0, 10 = normal) and the highlight colour. Each change
 * goes to the listener at once.
 */
class VoiceController(context: Context, private val listener: VoiceListener, tts: TextToSpeech) :
    NoteColorAdapter.ColorSelectListener {

    private val sheet = BottomSheetDialog(context)
    private val voices: List<Voice> = (tts.voices ?: emptySet()).sortedBy { it.name }
    private val locales: List<Locale> = (tts.availableLanguages ?: emptySet()).sortedBy { it.displayName }
    private val colors = listOf("#00FF00", "#FFEB3B", "#FF9800", "#03A9F4", "#E91E63")

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_reading_voice, null)
        sheet.setContentView(root)

        root.findViewById<Spinner>(R.id.voiceSpinner).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, voices.map { it.name })
            onItemSelectedListener = selection { listener.onVoiceChanged(voices[it]) }
        }
        root.findViewById<Spinner>(R.id.languageSpinner).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, locales.map { it.displayName })
            onItemSelectedListener = selection { listener.onLanguageChanged(locales[it]) }
        }
        root.findViewById<SeekBar>(R.id.speedSeekBar).setOnSeekBarChangeListener(change { listener.onSpeechRateChanged(it) })
        root.findViewById<SeekBar>(R.id.pitchSeekBar).setOnSeekBarChangeListener(change { listener.onPitchChanged(it) })
        root.findViewById<RecyclerView>(R.id.colorList).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = NoteColorAdapter(this@VoiceController, colors)
        }
    }

    fun show() {
        sheet.show()
    }

    override fun onColorSelected(color: Int) {
        listener.onColorSelected(color)
    }

    // A spinner reports its first item when it is laid out; only the user's later picks count.
    private fun selection(picked: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        private var ready = false
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (ready) picked(position)
            ready = true
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun change(changed: (Float) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) changed(progress / 10f)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
