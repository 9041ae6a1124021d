/*
 * Adds Kodein injection to CoroutineFragment, resolved lazily from the closest enclosing Kodein.
 */
package app.ui.base

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein

abstract class KodeinFragment : CoroutineFragment(), KodeinAware {

    final override val kodein: Kodein by closestKodein()

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
