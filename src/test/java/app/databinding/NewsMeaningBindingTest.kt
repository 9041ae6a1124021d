/*
 * Exercises the meaning screen binding without an activity. The layout is inflated with the app
 * theme, the binding wraps the root with no binding component, and the check runs after
 * executePendingBindings applies the change.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsMeaningBindingTest {

    // The layout's title variable, bound by id, shows in the title text.
    @Test
    fun titleBoundByItsVariableIdIsShown() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_the_meaning_veve_ad, null, false)
        val binding = NewsMeaningBinding(null, root)
        // A true return means the binding accepted id 119.
        assertTrue(binding.setVariable(119, "Serendipity"))
        binding.executePendingBindings()
        assertEquals("Serendipity", binding.titleText.text.toString())
    }
}
