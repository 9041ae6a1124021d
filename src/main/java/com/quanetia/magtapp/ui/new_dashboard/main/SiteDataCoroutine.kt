/*
 * Applies a loaded site list to the home screen. The adapter receives the sites, the shared
 * constraint set is rearranged around the promo text and the news card, and the profile tutorial
 * is set up last. If there are sites, the promo sits above the news card, which sits above the
 * search field. If there are no sites but the promo is visible, the order flips: the news card
 * sits below the search field and the promo below the news card. In any other case the layout
 * stays as it was.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Site

import app.helpers.dpToPx

// Values captured by the coroutine that shows the loaded sites
class SiteDataCoroutine(val activity: NewHomeActivity, val sites: List<Site>, val isPromoVisible: Boolean)

fun SiteDataCoroutine.loadSites(){
    activity.adapter.replaceSites(sites)
    if (sites.isNotEmpty()){
        // Old vertical links are cleared first so that the new connections don't combine with
        // stale ones.
        activity.constraintSet.clear(R.id.tvPromoText, ConstraintSet.BOTTOM)
        activity.constraintSet.clear(R.id.tvPromoText, ConstraintSet.TOP)
        activity.constraintSet.clear(R.id.mcvWebBrowserNews, ConstraintSet.TOP)
        activity.constraintSet.connect(R.id.tvPromoText, ConstraintSet.BOTTOM, R.id.mcvWebBrowserNews, ConstraintSet.TOP, 40)
        activity.constraintSet.connect( R.id.mcvWebBrowserNews, ConstraintSet.BOTTOM,R.id.et_search_dashboard, ConstraintSet.TOP, 40)
        activity.constraintSet.applyTo(activity.binding.clRoot)
        // One grid column per site puts every site in a single row; for example, 4 sites give 4
        // columns. The isNotEmpty check keeps the span count from being zero.
        activity.binding.rvMostVisited.layoutManager = GridLayoutManager(activity, sites.size )
    }
    else if(isPromoVisible){
        activity.constraintSet.clear(R.id.tvPromoText, ConstraintSet.TOP)
        activity.constraintSet.clear(R.id.mcvWebBrowserNews, ConstraintSet.BOTTOM)
        activity.constraintSet.connect(R.id.tvPromoText, ConstraintSet.TOP, R.id.mcvWebBrowserNews, ConstraintSet.BOTTOM, 40)
        activity.constraintSet.connect( R.id.mcvWebBrowserNews, ConstraintSet.TOP,R.id.et_search_dashboard, ConstraintSet.BOTTOM, dpToPx(20))
        activity.constraintSet.applyTo(activity.binding.clRoot)
    }

    activity.setupMyProfileTutorial()
}
