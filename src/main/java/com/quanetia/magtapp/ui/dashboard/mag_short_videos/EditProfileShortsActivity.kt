/*
 * Lets the signed-in user edit their shorts profile. The view model's current user info fills the
 * name, bio and website fields. Save stages the three values on the view model, then sends the
 * update with the loaded profile. The screen closes only when the result is true.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.helpers.showToastMessage
import app.ui.profile.ProfileVideoViewModel
import app.ui.profile.ProfileViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Edits the signed-in user's shorts profile (opened from the profile screen's edit button): the
 * stored profile fills the name, bio and website fields; Save sends them with the old profile and
 * closes the screen once the server has taken them.
 */
class EditProfileShortsActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()

    private val viewModelFactory: ProfileViewModelFactory by instance()

    /**
     * Assigned at the start of onCreate, before any observer or click can use it.
     */
    private lateinit var viewModel: ProfileVideoViewModel

    /**
     * Null until the first non-null user info arrives. Save does nothing while it is null.
     */
    private var profile: UserInfoItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_shorts)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileVideoViewModel::class.java)
        val name = findViewById<EditText>(R.id.etName)
        val bio = findViewById<EditText>(R.id.etBio)
        val website = findViewById<EditText>(R.id.etWebsite)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }

        // Every non-null emission fills all three fields again.
        viewModel.getCurrentUserInfo().observe(this) { info ->
            if (info != null) {
                profile = info
                name.setText(info.name)
                bio.setText(info.bio)
                website.setText(info.website)
            }
        }

        findViewById<View>(R.id.btnSave).setOnClickListener {
            // Nothing is sent before the stored profile has loaded.
            val oldProfile = profile ?: return@setOnClickListener
            // All three fields are staged before updateProfileInfo is called.
            viewModel.putProfileField("name", name.text.toString())
            viewModel.putProfileField("bio", bio.text.toString())
            viewModel.putProfileField("website", website.text.toString())
            // A false or null result shows the error message and keeps the screen open. Each Save
            // tap adds another observer.
            viewModel.updateProfileInfo(oldProfile).observe(this) { updated ->
                if (updated == true) {
                    showToastMessage(getString(R.string.profile_updated))
                    finish()
                } else {
                    showToastMessage(getString(R.string.error_update_profile))
                }
            }
        }
    }
}
