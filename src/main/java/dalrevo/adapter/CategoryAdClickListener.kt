package dalrevo.adapter

import android.view.View
import app.ads.VeVeDomainAd as Ad2

/**
 * Forwards a tap on an ad row, with that row's ad, to the adapter's listener.
 */
class CategoryAdClickListener(val rootView: View, val adapter: CategoryAdapter3, val ad: Ad2) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.listener
            .onNewsClick(ad)
    }

}
