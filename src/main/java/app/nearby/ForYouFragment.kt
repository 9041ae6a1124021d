/*
 * Inflates the fragment_for_you layout through data binding and returns its root view. The
 * lateinit binding is assigned only in onCreateView, so it cannot be read before that call, and
 * the other lifecycle overrides only call super.
 */
package app.nearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quanetia.magtapp.R
import app.ui.base.CoroutineFragment
import app.databinding.ProgressPagerBinding

class ForYouFragment : CoroutineFragment() {

    private lateinit var binding: ProgressPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_for_you, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
