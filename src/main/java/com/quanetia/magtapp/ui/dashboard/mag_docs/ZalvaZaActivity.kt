/*
 * Hosts a two-page pager with two text labels above it that act as tabs. onCreate binds the
 * layout, sets the toolbar and obtains the view model through the Kodein-injected factory. It then
 * attaches the pager adapter and its page listener, and finally wires clicks. Tab highlighting is
 * kept in step with the page from two sides: swipes reach updateTabColors through onPageSelected,
 * while label taps set the page and call it directly. Opening the screen and tapping the second
 * tab are each reported through MagtappApplication.logEvent.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.databinding.ViewPagerToolbarBinding3
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.lanvara.list.DalreVoPagerAdapter as RecentBookTabAdapter
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.base.BaseActivity

class ZalvaZaActivity : BaseActivity(), KodeinAware {

    /**
     * kodein and viewModelFactory are delegated properties resolved on first read, which here
     * happens in setupViewModel during onCreate.
     */
    override val kodein by closestKodein()
    private val viewModelFactory by instance<DalreVoOViewModelFactory>()
     private lateinit var recentBookTabAdapter: RecentBookTabAdapter
    private lateinit var binding: ViewPagerToolbarBinding3

    /**
     * Position 0 highlights titleText and greys out ugcTabText; any other position, not only 1,
     * gives the reverse look.
     */
    private fun updateTabColors(position:Int) {
        when (position) {
            0 -> {
                binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.only_white))
                binding.titleText.setBackgroundResource(R.drawable.btn_blue_curve20)
                binding.ugcTabText.setTextColor(ContextCompat.getColor(this, R.color.only_black))
                binding.ugcTabText.setBackgroundResource(R.drawable.bg_drawable_grey20)
            }
            else -> {
                binding.ugcTabText.setTextColor(ContextCompat.getColor(this, R.color.only_white))
                binding.ugcTabText.setBackgroundResource(R.drawable.btn_blue_curve20)
                binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.only_black))
                binding.titleText.setBackgroundResource(R.drawable.bg_drawable_grey20)
            }
        }
    }

    private fun setupViewPager() {
        recentBookTabAdapter =
            RecentBookTabAdapter(supportFragmentManager)
        binding.pager.adapter = recentBookTabAdapter
        // Only onPageSelected acts; the two scroll callbacks are required by the interface and
        // left empty.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager calls this for swipes and also when setCurrentItem changes the page, so a
            // label tap can set the colours twice; repeating the same colours and backgrounds
            // changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        updateTabColors(position)
                    } else -> {
                        updateTabColors(position)
                    }
                }
            }
        })

    }

    private fun setupViewModel() {

        val viewModel =
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(DalreVoOViewModel::class.java)
    }

    private fun setClickListeners() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        // titleText serves as the label for the first tab.
        binding.titleText.setOnClickListener {
            // With smooth scrolling the page animates, so the colours are applied immediately
            // rather than waiting for onPageSelected.
            binding.pager.setCurrentItem(0, true)
            updateTabColors(0)
        }

        binding.ugcTabText.setOnClickListener {
            binding.pager.setCurrentItem(1, true)
            updateTabColors(1)
            // The event is logged on every tap, even when the second page is already showing.
            MagtappApplication.logEvent("mag_doc_notification_ugc_open", null)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before any helper below runs, since each one reads this
        // lateinit property.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_recent_books)
        // The toolbar from the bound layout becomes the action bar.
        setSupportActionBar(binding.toolbar)

        setupViewModel()
        setupViewPager()

        setClickListeners()
        MagtappApplication.logEvent("mag_doc_notification_open", null)


    }
}
