/*
 * Forwards straight to DalreVoAllCategoryNewActivity and finishes itself, so this screen never
 * stays on the back stack.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DalreVoAllCategoryActivity  : BaseActivity(), KodeinAware {

    /**
     * The Kodein container comes from the kodein() delegate, and viewModelFactory is resolved
     * through it when first accessed.
     */
    override val kodein by kodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
        finish()
    }
}
