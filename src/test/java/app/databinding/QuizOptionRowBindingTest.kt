/*
 * Checks two quiz option row bindings. OptionBinding and RowQuizResultOptionsItemBinding each show
 * an option's text in the tvOption view, fed by setImageUrl and setTargetText respectively.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizOptionRowBindingTest {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun optionRowShowsTheOptionTextHandedToImageUrl() {
        val root = inflate(R.layout.row_quiz_options_item)
        val binding = OptionBinding(null, root)
        // The layout's root is itself the cardView field, and building the binding clears the
        // root's tag.
        assertSame(root, binding.cardView)
        assertNull(root.tag)
        // setImageUrl carries the option text; setHeadline is set too, but nothing here reads it
        // back.
        binding.setImageUrl("Paris")
        binding.setHeadline("right")
        binding.executePendingBindings()
        assertEquals("Paris", root.findViewById<TextView>(R.id.tvOption).text.toString())
    }

    @Test
    fun resultRowShowsTheOptionTextHandedToTargetText() {
        val root = inflate(R.layout.row_quiz_result_options_item)
        val binding = RowQuizResultOptionsItemBinding(null, root)
        binding.setTargetText("Rome")
        // setSourceText is set alongside; only the target text is read back.
        binding.setSourceText("wrong")
        binding.executePendingBindings()
        // textView is the same view object as tvOption.
        assertSame(root.findViewById<View>(R.id.tvOption), binding.textView)
        assertEquals("Rome", binding.textView.text.toString())
    }
}
