/*
 * Inflates the course category item layout and checks that CategoryItemBinding8 shows the bound
 * category's name in titleText.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryItemBinding8Test {

    /**
     * Inflates with the app theme, no parent and no attachment.
     */
    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun courseCategoryRowShowsTheCategoryTitle() {
        val binding = CategoryItemBinding8(null, inflate(R.layout.item_course_category))
        // Only the first CategoryItem argument, Science, is checked; executePendingBindings
        // applies it at once instead of on a later frame.
        binding.setCategory(CategoryItem("Science", null, "7"))
        binding.executePendingBindings()
        assertEquals("Science", binding.titleText.text.toString())
    }
}
