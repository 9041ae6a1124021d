/*
 * Checks that data binding resolves the word-fact row layout to WordFactBinding2 and fills its
 * views from a WordFactItem, and that DataBinderMapperImpl refuses a root whose tag names another
 * variant of that layout.
 */
package com.quanetia.magtapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.WordFactBinding2
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataBindingUtil finds the project's bindings through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun inflatedLayoutComesWithItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.row_word_fact, null, false
        ) as WordFactBinding2
        // The third argument is null, and with it the container ends GONE, while the second and
        // fifth values appear as the meaning and word texts.
        binding.setWordFact(WordFactItem("f1", "Honey never spoils.", null, "", "Food", "c1"))
        // Bindings are applied lazily; executePendingBindings pushes them into the views now so
        // the assertions see them.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.container.visibility)
        assertEquals("Honey never spoils.", binding.meaningText.text.toString())
        assertEquals("Food", binding.wordText.text.toString())
    }

    @Test
    fun rootTaggedForAnotherLayoutIsRefused() {
        // The root's tag names a variant of row_word_fact that the mapper does not accept for this
        // layout id, so it throws with the received tag in the message.
        val root = View(context).apply { tag = "layout/row_word_fact_1" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.row_word_fact)
        }
        assertEquals("The tag for row_word_fact is invalid. Received: layout/row_word_fact_1", error.message)
    }
}
