/*
 * Shows a list of news sites and loads each site's logo with Glide from an icon address built from
 * the site's iconName. Taps report the NewsSite that was tapped. Each holder receives the same
 * list the adapter binds from, so its click handler looks up the site by the holder's layout
 * position.
 */
package app.news

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsSiteBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewsSite

class SocialSitesAdapter(
    private val sites: List<NewsSite>,
    private val listener: NewsSectionsAdapter.OnSiteClickListener
) : RecyclerView.Adapter<SocialSitesAdapter.SiteViewHolder>() {

    override fun getItemCount(): Int {
        return sites.size
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {

        val context = holder.binding.root.context
        val site = sites[position]
        holder.binding.setNewsSite(site)
        // The request center-crops, caches both the source and the transformed image on disk,
        // loads at high priority and shows no_website_found if the load fails.
        val options = RequestOptions()
            .centerCrop()
            .error(R.drawable.no_website_found)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // Glide ties the request to this context's lifecycle. into() replaces any earlier request
        // on the same ImageView, so a recycled row shows the logo for its new site.
        Glide.with(context)
            .load(
                Uri.parse(
                    "https://assets.example/all_site_icons/${site.iconName}.png"
                )
            )
            .apply(options)
            .into(holder.binding.logo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding = DataBindingUtil.inflate<NewsSiteBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_news_topsite,
            parent,
            false
        )
        return SiteViewHolder(binding, listener, sites)
    }

    class SiteViewHolder(
        val binding: NewsSiteBinding,
        listener: NewsSectionsAdapter.OnSiteClickListener,
        dataList: List<NewsSite>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener.onSiteClick(dataList[layoutPosition])
            }
        }
    }
}
