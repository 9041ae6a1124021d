/*
 * Fragment that shows languages in a RecyclerView. Its owner passes in the language models, the
 * selection listener and the selected position through setters, which hand them on to one adapter
 * built with the fragment.
 */
package app.language

import adapter.LanguageSelectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerOnlyBinding2
import app.ui.base.CoroutineFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanguageModel

class LanguageListFragment : CoroutineFragment() {

    private var binding: RecyclerOnlyBinding2? = null

    private var listener: LanguageSelectionAdapter.LanguageSelectionListener? = null
    /**
     * The adapter is built while listener is still null, so the real listener only reaches it
     * through setListener.
     */
    private val adapter = LanguageSelectionAdapter(listener)
    /**
     * A value of -1 means no selection yet, and onCreateView then skips the initial scroll.
     */
    private var selectedPosition = -1

    /**
     * Can be called before the view exists: binding is then null, the scroll is skipped, and the
     * stored position is applied in onCreateView.
     */
    fun setSelectedPosition(position: Int) {
        adapter.setSelectedPosition(position)
        selectedPosition = position
        binding?.listView?.scrollToPosition(position)
    }

    fun setListener(listener: LanguageSelectionAdapter.LanguageSelectionListener) {
        adapter.setListener(listener)
    }

    fun setLanguages(languages: List<LanguageModel>) {
        adapter.setModels(languages)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_language_rv, container, false)
        binding!!.listView.adapter = adapter
        if (selectedPosition != -1) {
            binding!!.listView.scrollToPosition(selectedPosition)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
