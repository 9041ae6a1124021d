/*
 * Forwards a tap on an ad row to the owning adapter's listener as onNewsClick with that row's ad.
 */
package dalrevo.adapter

import android.view.View
import app.ads.VeVeDomainAd

class CategoryAdClickListener(val rootView: View, val adapter: CategoryAdapter3, val ad: VeVeDomainAd) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.listener
            .onNewsClick(ad)
    }

}
