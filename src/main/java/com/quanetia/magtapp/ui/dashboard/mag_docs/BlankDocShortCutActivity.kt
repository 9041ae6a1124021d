package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity

class BlankDocShortCutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only forwards to DalreVoActivity; finishing right away keeps this entry point off the
        // back stack.
        val intent = Intent(this, DalreVoActivity::class.java)
        startActivity(intent)
        finish()
    }
}
