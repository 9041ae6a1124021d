/*
 * A profile screen that shows two fragment pages in a tabbed pager and lets the user open the
 * document list. onCreate inflates the layout, sets up the pager, tabs and click handlers, and
 * then logs an opening event. Each tab's title depends only on its position. The profile icon
 * opens DalreVoFileListNewActivity with extras built in openDocumentList.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import app.base.BaseActivity
import app.databinding.TabPagerBinding5 as ActivityMacDocProfileNewBinding
import app.ui.pager.RecentSavedPagerAdapter
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DalreVoProfileNewActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ActivityMacDocProfileNewBinding
    private lateinit var contentsAdapter: RecentSavedPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_profile_new)
        setSupportToolbar(binding.toolbar)

        setUpTabs()
        setUpViewModel()

        // Track
        MagtappApplication.logEvent("dalrevo_profile_open", null)
    }

    private fun setUpViewModel() {
        val viewModel = ViewModelProviders.of(
            this, viewModelFactory).get(DalreVoOViewModel::class.java)
    }

    private fun setUpTabs() {
        contentsAdapter = RecentSavedPagerAdapter(supportFragmentManager, lifecycle)
        // A limit of 2 keeps up to two pages on each side of the visible one alive, so switching
        // between the two tabs does not rebuild them.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = contentsAdapter

        // Once attached, the mediator asks setTabTitle for each position's title and keeps the
        // tabs in sync with the pager.
        TabLayoutMediator(binding.tabs, binding.pager) {
                tab, position -> setTabTitle(tab, position)
        }.attach()

        binding.logo.setOnClickListener {
            finish()
        }

        binding.profileIcon.setOnClickListener {
            openDocumentList("all", true)
        }
    }

    /**
     * Always sends data_type "document" and the given doc_type. Each true flag adds one boolean
     * extra whose key comes from DalreVoFileListNewActivity. The profile icon passes "all" with
     * isRecent true, so only the getOpenSearchKey extra is added.
     */
    private fun openDocumentList(dataType: String, isRecent: Boolean = false, isSaved: Boolean = false) {
        val intent = Intent(this, DalreVoFileListNewActivity::class.java)

        intent.putExtra("data_type", "document")
        intent.putExtra("doc_type", dataType)

        if (isRecent) {
            intent.putExtra(DalreVoFileListNewActivity.getOpenSearchKey(), true)
        }

        if (isSaved) {
            intent.putExtra(DalreVoFileListNewActivity.getOpenVoiceSearchKey(), true)
        }

        startActivity(intent)
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position 1 is titled Saved Documents, and every other position, including 0, gets
        // Continue Reading.
        if (position == 1) {
            tab.text = "Saved Documents"
        } else {
            tab.text = "Continue Reading"
        }
    }
}
