package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import helpers.showToast
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Forwards the "arg_subcategory" item to DalreVoOnlineSubCategoryNewActivity and finishes, so this
 * screen never stays on the back stack.
 */
class DalreVoOnlineSubCategoryActivity : BaseActivity(), KodeinAware {

    companion object {}

    override val kodein by kodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var subCategory: CatItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("arg_subcategory")) {
            subCategory = intent.getParcelableExtra("arg_subcategory") ?: return

            // Hand the sub category over to the new screen and close this one.
            val intent = Intent(this, DalreVoOnlineSubCategoryNewActivity::class.java)
            // The new screen reads the item under "arg_subcategory"; "arg_is_shop_category" (here the
            // item itself) makes it list the store's books of that sub category.
            intent.putExtra("arg_subcategory", subCategory)
            intent.putExtra("arg_is_shop_category", subCategory)

            startActivity(intent)

            finish()


        } else {
            showToast(this, "No Subcategory Passed")
            finish()
        }
    }
}
