/*
 * Shows one word's meaning as a single ViewPager page: the word title, a speak button, numbered
 * definitions rendered as HTML and an optional image. Touch and scroll listeners on the inner
 * NestedScrollView control whether the page's grandparent container may intercept touches.
 * Vertical drags scroll the meaning, while horizontal drags and drags past the top or bottom go to
 * the outer view. Selected definition text and speak taps are passed to the MeaningListener.
 */
package vocab

import android.content.Context
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import helpers.hide
import helpers.show
import app.listeners.MeaningListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import kotlin.math.abs

class MeaningPagerAdapter(
    private val wordObject: WordObject,
    private val context: Context,
    private val listener: MeaningListener
) : PagerAdapter() {
    /**
     * Always exactly one page, built from the single wordObject.
     */
    override fun getCount(): Int = 1

    /**
     * instantiateItem returns the inflated view itself, so the page key and its view are the same
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching; the rl_meaning_root view is added to the container at the
        // end.
        val view = LayoutInflater.from(context).inflate(R.layout.new_meaning_screen_3, container, false)
        view.findViewById<TextView>(R.id.tv_word).text = wordObject.wordEnglish.replaceFirstChar { it.titlecase() }
        view.findViewById<ImageView>(R.id.iv_text_to_speech).show()
        view.findViewById<ImageView>(R.id.iv_text_to_speech).setOnClickListener(SpeechClickListener(view.findViewById(R.id.iv_text_to_speech), this))

        if (wordObject.wordDetailList.isEmpty().not()) {
            val wordCombinedDetails = StringBuilder()

            // A single definition is shown as it is; several are numbered from 1 and separated by
            // two HTML line breaks.
            if (wordObject.wordDetailList.size == 1) {
                wordCombinedDetails.append(wordObject.wordDetailList[0])
            } else {
                wordObject.wordDetailList.forEachIndexed { index, s ->
                    val value = index + 1
                    // Blank entries are skipped but keep their number, e.g. [a, , c] gives 1. a
                    // <br><br>3. c with no 2.
                    if (s.isBlank().not()) wordCombinedDetails.append(
                        "$value. $s ${
                            if (index == wordObject.wordDetailList.size - 1) "" else "<br><br>"
                        }"
                    )
                }
            }
            view.findViewById<TextView>(R.id.tv_word_definiton).text =
                HtmlCompat.fromHtml(wordCombinedDetails.toString(), 0)
        } else {
            view.findViewById<TextView>(R.id.tv_word_definiton).hide()
        }


        // Only the first image URL is loaded, and the card holding it is shown only when the list
        // is non-empty.
        wordObject.image?.let { list ->
            if (list.isNotEmpty()) {
                val url = list[0]
                val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(context).load(url).apply(requestOptions).into(view.findViewById<ImageView>(R.id.iv_detail_image))
                view.findViewById<MaterialCardView>(R.id.mcvDetailImage).show()
            }
        }
        view.findViewById<TextView>(R.id.tv_word_definiton).customSelectionActionModeCallback = SelectionActionCallback(view, this)
        // Touch coordinates shared with the touch listener below; each page gets its own set.
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        view.findViewById<NestedScrollView>(R.id.nsv_meaning).setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            v ?: return@setOnScrollChangeListener
            // top of scroll
            if (scrollY == 0) {
                // At the top or bottom of the meaning text, the outer container may intercept
                // touches again.
                view.findViewById<RelativeLayout>(R.id.rl_meaning_root).parent.parent.requestDisallowInterceptTouchEvent(false)
            }

            // bottom of scroll
            else if (v.getChildAt(0).bottom <= v.height + scrollY) {
                view.findViewById<RelativeLayout>(R.id.rl_meaning_root).parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        view.findViewById<NestedScrollView>(R.id.nsv_meaning).setOnTouchListener { _: View?, event: MotionEvent ->
            // Handles each of the expected events
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    y1 = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // Lifting the finger hands interception back to the outer container.
                    view.findViewById<RelativeLayout>(R.id.rl_meaning_root).parent.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    x2 = event.x
                    y2 = event.y
                    // Distance from the touch-down point, e.g. down at (100, 50) and moved to (90,
                    // 120) gives dx 10 and dy -70, which counts as a vertical move.
                    val dx: Float = x1 - x2
                    val dy: Float = y1 - y2

                    // Vertical moves keep the parent from intercepting the touch
                    if (abs(dx) > abs(dy)) {
                        // Horizontal moves are left to the parent
                    } else {
                        // Vertical drags stop the outer container from intercepting, so this view
                        // keeps scrolling.
                        view.findViewById<RelativeLayout>(R.id.rl_meaning_root).parent.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Returning false lets the NestedScrollView handle the event and scroll normally.
            return@setOnTouchListener false
        }
        container.addView(view.findViewById<RelativeLayout>(R.id.rl_meaning_root))
        return view
    }

    /**
     * Assumes the container is a ViewPager; the object is the view returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    private class SelectionActionCallback(
        private val view: View,
        private val adapter: MeaningPagerAdapter
    ) :
        ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            var start = 0
            // Without focus the whole definition text is used.
            var end: Int = view.findViewById<TextView>(R.id.tv_word_definiton).text.length
            if (view.findViewById<TextView>(R.id.tv_word_definiton).isFocused) {
                val selectionStart = view.findViewById<TextView>(R.id.tv_word_definiton).selectionStart
                val selectionEnd = view.findViewById<TextView>(R.id.tv_word_definiton).selectionEnd
                // min and max handle backward selections, e.g. start 10 and end 4 give 4 to 10;
                // with no selection both are -1 and become 0, an empty range that saves nothing.
                start = maxOf(0, minOf(selectionStart, selectionEnd))
                end = maxOf(0, maxOf(selectionStart, selectionEnd))
            }
            val text = view.findViewById<TextView>(R.id.tv_word_definiton).text.subSequence(start, end).trim().toString()
            val isNotNullOrEmpty = !text.isBlank()
            if (isNotNullOrEmpty) {
                view.findViewById<TextView>(R.id.tv_word_definiton).text = view.findViewById<TextView>(R.id.tv_word_definiton).text
                // Runs when the selection menu opens, so the text is saved before any menu item is
                // chosen.
                adapter.listener.saveSelection(text)
            }
            // Returning true lets the action mode start even when nothing was saved.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Clicks are reported as handled but do nothing.
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    private class SpeechClickListener(private val view: View, private val adapter: MeaningPagerAdapter) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            view as ImageView
            // Speaks wordEnglish as stored, not the title-cased text shown; a view that is not an
            // ImageView makes the cast above throw.
            adapter.listener.speak(adapter.wordObject.wordEnglish)
        }

    }
}
