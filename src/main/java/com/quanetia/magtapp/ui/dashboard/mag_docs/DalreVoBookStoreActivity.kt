/*
 * Redirects straight to the new book store screen. It also defines a click handler that maps five
 * view ids to the online, category, book post, notification and profile screens.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookProfileNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookStoreNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import app.dialogs.AlertHelper
import org.kodein.di.Kodein
import lanvalix.DalreVoOViewModelFactory as RepositoryViewModelFactory
import app.base.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import app.util3.AppPreferences

/**
 * Kept as a redirect: every launch opens DalreVoBookStoreNewActivity and closes itself, so nothing
 * here sets a content view.
 */
class DalreVoBookStoreActivity : BaseActivity(), KodeinAware, View.OnClickListener{
    override val kodein: Kodein by kodein()

    /**
     * The factory is resolved lazily by Kodein, only if it is first read.
     */
    private val viewModelFactory: RepositoryViewModelFactory by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The new screen is started before finish, so it is queued before this activity closes.
        startActivity(Intent(this,DalreVoBookStoreNewActivity::class.java))
        this.finish()

    }



    override fun onClick(view: View) {
        // Any view id not matched below falls through and does nothing.
        when (view.id) {
            R.id.linearHome -> {
                startActivity(Intent(this, DalreVoOnlineNewActivity::class.java))
            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))

            }
            R.id.linearAddBook -> {
                // A guest gets the sign-in alert instead of the posting screen; everyone else
                // goes straight to DalreVoBookPostActivity.
                val isSubscribed = AppPreferences.isGuestUser(this)
                // isSubscribed holds the result of isGuestUser, so true here means a guest.
                if (isSubscribed) {
                    AlertHelper.showLoginDialog(this, false)
                } else {
                    DalreVoBookPostActivity.launch(this)
                }

            }
            R.id.linearNotification -> {
                // ZalvaZaActivity is opened with a plain intent and no extras.
                startActivity(Intent(this, ZalvaZaActivity::class.java))
            }


            R.id.linearProfile -> {
                // The profile screen also gets no extras, so it has to work out which profile to
                // show by itself.
                startActivity(Intent(this, DalreVoBookProfileNewActivity::class.java))
            }
        }

    }
}
