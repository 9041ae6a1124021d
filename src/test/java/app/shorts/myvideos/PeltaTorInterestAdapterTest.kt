/*
 * Loads two categories into PeltaTorInterestAdapter with one saved id and checks which positions
 * report as selected. The listener is empty because nothing is clicked.
 */
package app.shorts.myvideos

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The interest picker's list: the categories the user chose before come up selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class PeltaTorInterestAdapterTest {

    private val adapter = PeltaTorInterestAdapter(object : PeltaTorInterestAdapter.Companion.CategoryListener {
        override fun onCategoryClick(position: Int) {}
    })

    @Test
    fun theSavedInterestsAreSelectedByIdAndTheOthersNot() {
        val categories = listOf(VideoCategoryData(name = "Comedy", id = "c1"), VideoCategoryData(name = "News", id = "c2"))

        // Selection is matched by id: c2 is saved, so News at position 1 is selected and Comedy at
        // position 0 is not.
        adapter.updateCategories(categories, listOf("c2"))

        assertEquals(2, adapter.itemCount)
        assertEquals(false, adapter.isSelected(0))
        assertEquals(true, adapter.isSelected(1))
    }
}
