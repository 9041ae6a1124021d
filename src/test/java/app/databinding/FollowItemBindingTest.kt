/*
 * Binds a donation row layout by hand and turns on variable 102 after an initial bind, then checks
 * that the name text carries an end drawable.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quanetia.magtapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowItemBindingTest {

    @Test
    fun verifiedDonorGetsTheCheckAfterTheFirstBind() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.row_shorts_donation_single_item, null, false)
        val binding = FollowItemBinding(null, root)
        // This first pass binds the defaults, so the check covers a change made after the first
        // bind.
        binding.executePendingBindings()

        assertTrue(binding.setVariable(102, true))
        binding.executePendingBindings()
        // Index 2 of the relative compound drawables is the end drawable.
        assertNotNull(binding.name.compoundDrawablesRelative[2])
    }
}
