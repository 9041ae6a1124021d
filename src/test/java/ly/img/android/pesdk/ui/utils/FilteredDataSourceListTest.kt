/*
 * Plain JUnit without the Robolectric runner: a FilteredDataSourceList is attached to a
 * DataSourceArrayList and compared as a list after each change to the source.
 */
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.utils.DataSourceArrayList
import org.junit.Assert.assertEquals
import org.junit.Test

/** A filtered tool list follows its source: only accepted items, in the source's order, as the source changes. */
class FilteredDataSourceListTest {

    @Test
    fun theFilteredListKeepsTheAcceptedSourceItemsInOrder() {
        val source = DataSourceArrayList(listOf("blur", "brush", "crop"))
        val filtered = FilteredDataSourceList<String>()
        filtered.setSource(source)
        filtered.setFilter { it.startsWith("b") }
        assertEquals(listOf("blur", "brush"), filtered)

        // bloom goes in at index 1 and shows between blur and brush, while text fails the filter.
        source.add(1, "bloom")
        source.add("border")
        source.add("text")
        assertEquals(listOf("blur", "bloom", "brush", "border"), filtered)

        source.remove("blur")
        // After blur is removed the source starts with bloom, which this set replaces with tilt,
        // leaving brush and border.
        source[0] = "tilt"
        assertEquals(listOf("brush", "border"), filtered)

        // A null filter accepts every item, so the view equals the source.
        filtered.setFilter(null)
        assertEquals(source, filtered)
    }
}
