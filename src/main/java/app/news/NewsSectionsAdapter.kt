/*
 * Lists news sections, each row showing the section title and icon tinted with the section's color
 * code above a nested list of its sites. Every bind builds a fresh SocialSitesAdapter for the
 * row's inner list. It passes along the same OnSiteClickListener, so a tap on a site in any
 * section reaches one handler.
 */
package app.news

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopSiteSectionBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewTopSiteSection
import com.quanetia.magtapp.data.db.model.NewsSite

class NewsSectionsAdapter(
    private val sections: List<NewTopSiteSection>,
    private val listener: OnSiteClickListener
) :
    RecyclerView.Adapter<NewsSectionsAdapter.SectionViewHolder>() {

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.binding.root.context
        val section = sections[position]
        // Storing the holder as the view's tag lets code that holds only the item view get back to
        // its holder.
        holder.itemView.tag = holder
        holder.binding.section = section
        // SRC_ATOP paints the color over the icon's opaque pixels, so the icon takes the section
        // color and keeps its shape.
        holder.binding.icon.setColorFilter(
            Color.parseColor(section.colorCode),
            PorterDuff.Mode.SRC_ATOP
        )
        holder.binding.titleText.setTextColor(Color.parseColor(section.colorCode))
        section.sectionIcon?.let {
            holder.binding.icon.setImageResource(it)
        }
        holder.binding.sectionList.adapter = SocialSitesAdapter(
            section.sectionSocialSites.toList(), listener = listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = DataBindingUtil.inflate<TopSiteSectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_news_sections,
            parent,
            false
        )
        return SectionViewHolder(
            binding
        )
    }

    class SectionViewHolder(val binding: TopSiteSectionBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * The nested site lists call this callback with the tapped site itself rather than a position.
     */
    interface OnSiteClickListener {
        fun onSiteClick(site: NewsSite)
    }
}
