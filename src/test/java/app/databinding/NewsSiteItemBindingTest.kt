package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewsSite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsSiteItemBindingTest {

    @Test
    fun topSiteRowShowsTheSiteName() {
        val root = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        ).inflate(R.layout.row_news_topsite, null, false)
        val binding = NewsSiteItemBinding(null, root)
        binding.setNewsSite(NewsSite("BBC"))
        binding.executePendingBindings()
        assertEquals("BBC", binding.siteName.text.toString())
    }
}
