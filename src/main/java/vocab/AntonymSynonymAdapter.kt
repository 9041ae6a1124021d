/*
 * Builds one ViewPager page for each antonym or synonym entry, showing its word, its meaning, the
 * shared header and type, and an optional image loaded with Glide. instantiateItem inflates a
 * fresh page and destroyItem removes it; isViewFromObject works because the returned page view is
 * itself the key object. The Next label asks the listener for the following index, and a tap
 * elsewhere on the page searches the word.
 */
package vocab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import helpers.hide
import app.helpers.searchText
import helpers.show
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.word_meaning_new.AntonymSynonymData

class AntonymSynonymAdapter(
    private val similarWords: List<AntonymSynonymData>,
    private val listener: OnSimilarWordClickListener,
    private val header: String?,
    private val type: String
) : PagerAdapter() {

    /**
     * Called with index + 1 and the adapter's type; the implementer decides how to show that page.
     */
    interface OnSimilarWordClickListener {
        fun onSimilarWordSelected(nextIndex: Int, type: String)
    }

    override fun getCount(): Int = similarWords.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        buildPage(container, position)

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        (container as ViewPager).removeView(obj as View)

    private fun buildPage(container: ViewGroup, index: Int): View {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val pageView = inflater.inflate(R.layout.similar_word_meaning_screen, container, false)
        val syn = similarWords[index]

        val wordView = pageView.findViewById<MaterialTextView>(R.id.tvWord)
        // Only the first character is title-cased, so "happy day" becomes "Happy day"; a null word
        // leaves the text empty.
        wordView.text = syn.word?.let { it.replaceFirstChar { c -> c.titlecase() } }

        val meaningView = pageView.findViewById<MaterialTextView>(R.id.tvMeaning)
        meaningView.text = syn.meaning?.let { it.replaceFirstChar { c -> c.titlecase() } }

        pageView.findViewById<MaterialTextView>(R.id.tvHeader)
            .text = header?.let { it.replaceFirstChar { c -> c.titlecase() } }

        pageView.findViewById<MaterialTextView>(R.id.tvType)
            .text = type

        // A type of "Synonym" gives the label "Next Synonym".
        pageView.findViewById<MaterialTextView>(R.id.tvNext)
            .text = "Next $type"

        pageView.findViewById<MaterialTextView>(R.id.tvNext)
            .setOnClickListener {
                // index is captured per page, so the button on page 2 always requests 3.
                listener.onSimilarWordSelected(index + 1, type)
            }

        pageView.setOnClickListener {
            syn.word?.let { pageView.context.searchText(it) }
        }

        // With a single entry, index 0 is lastIndex, so the button is hidden and no index past the
        // end is offered.
        if (index == similarWords.lastIndex) {
            pageView.findViewById<MaterialTextView>(R.id.tvNext).hide()
        } else {
            pageView.findViewById<MaterialTextView>(R.id.tvNext).show()
        }

        // A null or empty image hides the whole image block; otherwise Glide loads the image into
        // ivImage and the block is shown.
        if (syn.image.isNullOrEmpty()) {
            pageView.findViewById<RelativeLayout>(R.id.relImage).hide()
        } else {
            syn.image.let {
                Glide.with(context).load(it)
                    .into(pageView.findViewById<AppCompatImageView>(R.id.ivImage))
                pageView.findViewById<RelativeLayout>(R.id.relImage).show()
            }
        }

        container.addView(pageView.findViewById<ConstraintLayout>(R.id.rootLayout))
        // ViewPager passes this returned view back to isViewFromObject and destroyItem.
        return pageView

    }

}
