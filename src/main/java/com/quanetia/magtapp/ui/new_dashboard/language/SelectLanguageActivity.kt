/*
 * Hosts a single fragment: it inflates the language layout and puts a SelectLanguageFragment into
 * its container, passing along the caller's arg_is_nations flag.
 */
package com.quanetia.magtapp.ui.new_dashboard.language

import android.os.Bundle
import app.base.BaseActivity
import com.quanetia.magtapp.R

class SelectLanguageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)

        val fragTransaction = supportFragmentManager.beginTransaction()
        fragTransaction.replace(
            R.id.fl_language_frag,
            SelectLanguageFragment.newInstance(
                true,
                intent.getBooleanExtra("arg_is_nations", true)
            )
        )
        fragTransaction.commit()

    }


}
