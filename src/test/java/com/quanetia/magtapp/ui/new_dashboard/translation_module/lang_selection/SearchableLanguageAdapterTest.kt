/*
 * Checks the language adapter's filtering and selection over three fixed languages, using a
 * listener that ignores its callbacks.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import adapter.SearchableLanguageAdapter
import com.quanetia.magtapp.data.db.model.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchableLanguageAdapterTest {

    private val listener = object : SearchableLanguageAdapter.LanguageSearchListener {
        override fun onLanguageInfoRequested(item: Language) {}
        override fun onLanguageSelected(item: Language) {}
    }

    private fun adapterWithLanguages() = SearchableLanguageAdapter(listener).apply {
        setLanguages(listOf(Language("English", "en"), Language("Hindi", "hi"), Language("Bengali", "bn")))
    }

    @Test
    fun searchMatchesAnyPartOfTheNameIgnoringCaseAndBlankShowsAll() {
        val adapter = adapterWithLanguages()

        adapter.filter("ENG")
        // ENG matches English and also Bengali, which contains eng, hence 2.
        assertEquals(2, adapter.itemCount)

        adapter.filter("  ")
        // A query of only spaces counts as blank and shows all three.
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun selectingALanguageGivesItsRowInTheShownListOrMinusOne() {
        val adapter = adapterWithLanguages()
        adapter.filter("hin")

        // Names match ignoring case: hindi finds Hindi at row 0 of the filtered list. English is
        // filtered out, so it gives -1.
        assertEquals(0, adapter.selectLanguage(Language("hindi", "hi")))
        assertEquals(-1, adapter.selectLanguage(Language("English", "en")))
    }
}
