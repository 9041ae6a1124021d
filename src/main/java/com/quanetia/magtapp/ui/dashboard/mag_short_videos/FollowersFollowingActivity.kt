/*
 * Shows a user's followers and following lists as two tabs over a view pager. onCreate reads the
 * user id, name and start tab from the intent before the tabs are built, because setUpTabsAndPager
 * reads those fields. The pager and the tab strip are linked both ways: a page listener moves the
 * strip, and a tab listener moves the pager. Opening the screen also logs an analytics event with
 * the user name.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.databinding.MainTabsBinding
import app.pager.CategoryPagerAdapter
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.base.BaseActivity
import app.peltator.PeltaTorModelFactory as ShortsVideoModelFactory
import app.peltator.ShortsFollowViewModel as ShortsVideoViewModel

class FollowersFollowingActivity : BaseActivity(),KodeinAware {
    override val kodein by kodein()
    /**
     * Kodein resolves this factory lazily on first use, which comes after the kodein property is
     * ready.
     */
    private val viewModelFactory: ShortsVideoModelFactory by instance()

    private lateinit var binding: MainTabsBinding
    private lateinit var viewPagerAdapter: CategoryPagerAdapter

    /**
     * Null when the extra is absent; it is passed to the pager adapter unchecked.
     */
    private var userId: String? = null

    private var userName: String? = null
    private var position: Int = 0

    private fun setUpTabsAndPager() {
        binding.iconView.setOnClickListener { onBackPressed() }
        binding.titleView.text = userName

        // The same list feeds both the tab strip and the pager adapter, so tab and page indexes
        // line up.
        val tabTitles = listOf("Followers","Following")

        tabTitles.forEach { tabTitle ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle))
        }


        viewPagerAdapter = CategoryPagerAdapter(supportFragmentManager, tabTitles,userId)
        binding.viewPager.adapter = viewPagerAdapter
        Log.d("***********","setUpNewsViewPager: $position")
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // Starts on the tab chosen by the caller, for example 1 opens Following. A missing extra
        // falls back to 0, Followers. Set once the strip follows the pager, so the tab moves too.
        binding.viewPager.currentItem = position

        // Tapping a tab moves the pager, the opposite direction of the page listener added above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { position ->
                    binding.viewPager.currentItem = position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    private fun readIntentAndLoadViewModel() {
        userId = intent.getStringExtra(EXTRA_USER_ID)
        userName = intent.getStringExtra(EXTRA_USER_NAME)
        position = intent.getIntExtra(EXTRA_POSITION, 0)
        // The result is not stored, but the call still creates the view model and ties it to this
        // activity.
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ShortsVideoViewModel::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_followers_following)
        readIntentAndLoadViewModel()
        setUpTabsAndPager()

        // Reads the name again through the literal key, which is the same string as
        // EXTRA_USER_NAME.
        val followingFollowing =  Bundle().also {
            it.putString("username",intent.getStringExtra("user_name"))
        }
        MagtappApplication.trackEvent("shorts_user_follow_following_open", followingFollowing)
    }

    companion object{
        // Intent extra keys
        val EXTRA_USER_ID = "user_id"
        val EXTRA_POSITION = "position"
        val EXTRA_USER_NAME = "user_name"

        // The profile screen names the keys through these.
        fun getUserIdKey() = EXTRA_USER_ID

        fun getUserNameKey() = EXTRA_USER_NAME

        fun getPositionKey() = EXTRA_POSITION
    }


}
