/*
 * Renders each TopSiteSection as a row with a title and eight fixed site slots. Each slot's views
 * are found by numbered resource names rather than by generated ids. A slot past the end of the
 * section's site list is hidden. A filled slot shows the site title and an icon, either a bundled
 * asset or a fetched favicon. Taps and long presses are sent to IxnoRaListener, carrying the bound
 * row position and the slot index. The "Most Visited" section gets circular white icon backgrounds
 * and padding, and every other section has them cleared.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.helpers.dpToPx
import app.helpers.gone
import app.helpers.visible
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.TopSiteSection
import com.bumptech.glide.request.RequestOptions

class NavigationHelper(
    private var list: ArrayList<TopSiteSection>, private val listener: IxnoRaListener
) : RecyclerView.Adapter<NavigationHelper.IxnoRaViewHolder>() {
    /**
     * Assigned in onCreateViewHolder; RecyclerView creates a holder before it binds one, so the
     * field is always set before onBindViewHolder reads it.
     */
    private lateinit var context: Context

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: IxnoRaViewHolder, position: Int) {
        val item = list[position]

        holder.itemView.findViewById<TextView>(R.id.sectionTitle).text = item.sectionName
        // The eight icon slots are looked up by their numbered resource names
        for (i in 0 until 8) {
            // i runs from 0 to 7, so the i + 1 suffixes are 1 to 8; each slot resolves its icon,
            // container, title and outer layout ids this way on every bind.
            val icon =
                context.resources.getIdentifier("webIcon${i + 1}", "id", context.packageName)
            val linear =
                context.resources.getIdentifier("linear${i + 1}", "id", context.packageName)

            // Both branches set the background and padding, because holders are recycled. Without
            // the else branch, a holder that last showed "Most Visited" would keep its white
            // circle and 10 dp padding in another section.
            if (item.sectionName == "Most Visited") {

                holder.itemView.findViewById<ImageView>(icon).background =
                    ContextCompat.getDrawable(context, R.drawable.circle_background_white)
                holder.itemView.findViewById<ImageView>(icon).setPadding(
                    10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx()
                )
                holder.itemView.findViewById<LinearLayout>(linear).setPadding(
                    10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx()
                )
            } else {
                holder.itemView.findViewById<ImageView>(icon).background = null
                holder.itemView.findViewById<ImageView>(icon).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<LinearLayout>(linear).setPadding(
                    0, 0, 0, 0
                )
            }

            val icon2 =
                context.resources.getIdentifier("webIconTitle${i + 1}", "id", context.packageName)
            val linearLayout2 =
                context.resources.getIdentifier("linearLayout${i + 1}", "id", context.packageName)
            // For a section with 5 sites, slots i = 5, 6 and 7 are hidden and slots 0 to 4 are
            // shown; the visible() call undoes an earlier gone() on a recycled holder.
            if (i >= item.sectionSocialSites.size) {
                holder.itemView.findViewById<View>(linearLayout2).gone()
            } else {
                holder.itemView.findViewById<View>(linearLayout2).visible()
                holder.itemView.findViewById<TextView>(icon2).text =
                    item.sectionSocialSites[i].iconTitle
                // The lambda captures the position at bind time and the slot index i; openSite
                // later reads the list again with them.
                holder.itemView.findViewById<LinearLayout>(linearLayout2).setOnClickListener {
                    onSiteClick(position, i, it)
                }
                holder.itemView.findViewById<LinearLayout>(linearLayout2).setOnLongClickListener {
                    onSiteLongClick(item, i, it)
                }
                // If the load fails, the default browser favicon is shown; results are kept in
                // Glide's disk cache and the request is given high priority.
                val glideOption = RequestOptions().centerCrop().error(R.drawable.ic_browser_default_favicon_both)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(com.bumptech.glide.Priority.HIGH)
                val site = item.sectionSocialSites[i]
                // A null iconName means no bundled icon, so the favicon URL built from siteUrl is
                // loaded; otherwise the named .webp is read from the app's assets.
                if (site.iconName == null) {
                    Glide.with(context).load(
                        ImageUtils.getFaviconUrl(
                            site.siteUrl
                        )
                    ).apply(glideOption).into(holder.itemView.findViewById(icon))
                } else {
                    Glide.with(context).load("file:///android_asset/top_sites_favicon_new/${site.iconName}.webp".toUri())
                        .apply(glideOption).into(holder.itemView.findViewById(icon))
                }
            }
        }
    }

    /**
     * Implemented by the host: openUrl receives the URL of a tapped site, and onSiteSelected
     * receives the URL and title of a long-pressed one.
     */
    interface IxnoRaListener {
        fun openUrl(url: String)
        fun onSiteSelected(siteUrl: String, iconTitle: String)
    }

    private fun onSiteClick(position: Int, i: Int, view: View) = openSite(position, i)

    /**
     * Returns true to mark the long press as handled, so the view does not treat it as a click
     * too.
     */
    private fun onSiteLongClick(item: TopSiteSection, i: Int, view: View): Boolean {
        listener.onSiteSelected(item.sectionSocialSites[i].siteUrl, item.sectionSocialSites[i].iconTitle)
        return true
    }

    /**
     * Looks up the section by the position captured at bind time, then the site by slot index, and
     * passes its siteUrl to openUrl.
     */
    private fun openSite(position: Int, i: Int) {
        val item = list[position]
        listener.openUrl(item.sectionSocialSites[i].siteUrl)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IxnoRaViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.top_sites_single_layout, parent,false)
        return IxnoRaViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    class IxnoRaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
