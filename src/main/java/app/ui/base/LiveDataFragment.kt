/*
 * Base for fragments that read LiveData, stacked on the Kodein and coroutine bases.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class LiveDataFragment : KodeinFragment() {


    private fun <T> dispatchIfNotNull(
        observer: Observer<T>,
        data: T?
    ) {
        data?.let {
            observer.onChanged(it)
        }
    }

    // Observes on the view lifecycle and skips null values
    protected fun <T> LiveData<T>.observeLiveData(
        observer: Observer<T>
    ) {
        // viewLifecycleOwner throws before onCreateView, so call this from onViewCreated or later;
        // the observation ends when the view is destroyed.
        observe(viewLifecycleOwner, { dispatchIfNotNull(observer, it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
