/*
 * Shows a paged feed that mixes course-category carousels with ad cards, each item wrapped in a
 * ContentWrapper. getItemViewType maps the wrapper subtype to categoryViewType or adViewType, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder picks its branch by
 * holder class. Category rows host a nested CourseRvAdapter with a pager indicator and send taps
 * to courseListener or onCategoryClick. Ad rows show a title, a subtitle and two images, and send
 * taps to onNewsClick.
 */
package courses

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding
import app.databinding.CarouselBinding2
import com.quanetia.magtapp.util.ui.loadImage
import app.helpers.onClick
import app.util3.AppPreferences
import app.video.ContentWrapper
import app.ads.VeVeDomainAd
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem

class CourseSectionAdapter(
    private var listener: CourseSectionListener,
    private var courseListener: CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener
) :
    PagedListAdapter<ContentWrapper, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Captured from the first parent in onCreateViewHolder.
     */
    private lateinit var context: Context

    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * getItemViewType returns only these two values, and onCreateViewHolder treats any value other
     * than categoryViewType as an ad.
     */
    private val categoryViewType = 1
    private val adViewType = 2

    private fun getListener(): CourseSectionListener {
        return listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = getItemViewType(position)

        if (holder is CategorySectionViewHolder) {

            // If the item is not a CourseWrapper, or is a null placeholder, the holder is left
            // unchanged.
            val course =
                (getItem(position) as? ContentWrapper.CourseWrapper)?.courseCategoryItem ?: return

            holder.binding.apply {
                clickListener = View.OnClickListener {
                    getListener().onCategoryClick(course)
                }

                title.text = course.title + " Courses"

                Log.d("COURSE_TITLE", course.title.toString())

                recycler.apply {
                    // Inside recycler.apply, context resolves to the RecyclerView's own context.
                    // Each bind builds a fresh CourseRvAdapter over a new copy of the course list,
                    // with expanded left false. courses must be non-null, because !! throws
                    // otherwise.
                    adapter = CourseRvAdapter(context, course.courses!!.toMutableList(), courseListener)
                }
                pagerIndicator.attachToRecyclerView(recycler)
            }

        } else if (holder is AdViewHolder) {

            val ad =
                (getItem(position) as? ContentWrapper.VeVeAdWrapper)?.veVeDomainAd ?: return

            holder.binding.apply {

                // The whole card and its action button both report the same ad through
                // onNewsClick.
                root.setOnClickListener {
                    getListener().onNewsClick(ad)
                }

                titleView.text = ad.title

                // loadImage gets the launcher icon resource as its third argument for each image.
                loadImage(leftIcon, ad.sourceIconUrl, R.mipmap.ic_launcher)
                loadImage(rightIcon, ad.imageUrl, R.mipmap.ic_launcher)

                subtitleView.text = ad.subtitle


                actionButton.onClick {
                    getListener().onNewsClick(ad)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (!::context.isInitialized) {
            this.context = parent.context
            val darkMode = AppPreferences.isEnabled(this.context)
        }

        val holder: RecyclerView.ViewHolder

        // Any viewType other than categoryViewType gets the ad layout and an AdViewHolder.
        if (viewType == categoryViewType) {

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.course_category_item, parent, false
            )

            holder =
                CategorySectionViewHolder(
                    binding as CarouselBinding2
                )

        } else {

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.course_category_item_veve_ad, parent, false
            )

            holder = AdViewHolder(binding as ActionButtonBinding)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Needs a submitted list and a loaded item at this position: both !! throw on null, so
        // placeholders are not handled here. The when has no else branch, so CourseWrapper and
        // VeVeAdWrapper cover every ContentWrapper subtype.
        return when (currentList!![position]!!) {
            is ContentWrapper.CourseWrapper -> categoryViewType
            is ContentWrapper.VeVeAdWrapper -> adViewType
        }
    }

    interface CourseSectionListener {
        fun onCategoryClick(category: CourseCategoryItem)
        fun onNewsClick(news: VeVeDomainAd)
    }

    companion object CourseSectionAdapterCompanion {

        private val diffCallback = object : DiffUtil.ItemCallback<ContentWrapper>() {
            override fun areItemsTheSame(oldItem: ContentWrapper, newItem: ContentWrapper): Boolean {
                // key identifies a row across list updates.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: ContentWrapper,
                newItem: ContentWrapper
            ): Boolean {
                // Items with different keys, or of different wrapper subtypes, never count as
                // equal; otherwise the wrapped category or ad is compared with ==.
                return when {
                    oldItem.key != newItem.key -> false
                    oldItem is ContentWrapper.CourseWrapper && newItem is ContentWrapper.CourseWrapper -> oldItem.courseCategoryItem == newItem.courseCategoryItem
                    oldItem is ContentWrapper.VeVeAdWrapper && newItem is ContentWrapper.VeVeAdWrapper -> oldItem.veVeDomainAd == newItem.veVeDomainAd
                    else -> false
                }
            }
        }
    }

    class CategorySectionViewHolder(val binding: CarouselBinding2) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: ActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
