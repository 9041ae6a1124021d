/*
 * Inflates the profile layout through data binding and returns its root as the fragment's view.
 * Dependencies come from the Kodein container that the kodein() delegate supplies.
 */
package com.quanetia.magtapp.ui.dashboard.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AudioPlayerBinding
import app.ui.base.CoroutineFragment
import auth.AuthViewModelFactory as LoginViewModelFactory
import com.quanetia.magtapp.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ProfileFragment : CoroutineFragment(), View.OnClickListener, KodeinAware {
    private lateinit var binding : AudioPlayerBinding
    override val kodein by kodein()
    /**
     * The factory is looked up by type in the Kodein container on first access.
     */
    private val viewModelFactory : LoginViewModelFactory by instance()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned only here, so it can be read only after onCreateView has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onClick(view: View?) {

    }



}
