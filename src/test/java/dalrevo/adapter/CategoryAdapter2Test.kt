/*
 * Submits two categories to CategoryAdapter2 and checks itemCount after each filter: "FICT" keeps
 * only "Science Fiction", and an empty query brings back both.
 */
package dalrevo.adapter

import com.quanetia.magtapp.data.db.model.DalreVoCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The book category list's filter: any case, part of the name; an empty query shows every category. */
@RunWith(RobolectricTestRunner::class)
class CategoryAdapter2Test {

    @Test
    fun theFilterMatchesPartOfTheNameInAnyCaseAndAnEmptyQueryShowsAll() {
        val adapter = CategoryAdapter2()
        adapter.submitList(arrayListOf(
            DalreVoCategory("1", "Science Fiction", "", ""),
            DalreVoCategory("2", "History", "", "")
        ))
        // An upper-case query against a mixed-case name shows that case is ignored when matching.
        adapter.filter("FICT")
        assertEquals(1, adapter.itemCount)
        adapter.filter("")
        assertEquals(2, adapter.itemCount)
    }
}
