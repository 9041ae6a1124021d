/*
 * Shows the saved translations inside a host activity, using the activity's TranslationViewModel
 * instead of a view model of its own. onCreateView inflates the binding, wires up the back button
 * and the list, switches the shared view model to the "saved" category and observes its paged
 * list, then registers a back-press callback. Liking and deleting go to the view model, while
 * speaking and sharing are handed to the host, which must be a TranslationActivity. Deletion is
 * confirmed through a dialog whose Bundle carries the translation back to onPositive.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.saved_conversations

import adapter.TranslationAdapter
import adapter.TranslationAdapter.TranslationActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import app.databinding.AppBarListBinding
import app.docs.dialog.DialogHelper
import app.docs.dialog.DialogHelper.ConfirmDialogListener
import helpers.navigateUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.translation.TranslationViewModel
import app.ui.base.CoroutineFragment

class SavedConversationsFragment : CoroutineFragment(), TranslationActionListener,
    ConfirmDialogListener {

    private lateinit var binding: AppBarListBinding
    private lateinit var viewModel: TranslationViewModel
    private lateinit var translationAdapter: TranslationAdapter

    /**
     * Enabled from the start, so while it is registered every back press navigates up instead of
     * reaching the activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    /**
     * Declining the dialog does nothing, so the item stays in the list.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_saved_conversations, container, false)
        setupBackButton()
        setupRecyclerView()
        setupViewModel()
        // Registered with the fragment as its lifecycle owner, so the dispatcher removes it when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        return binding.root
    }

    private fun setupRecyclerView() {
        translationAdapter = TranslationAdapter(this)
        binding.tabList.adapter = translationAdapter
    }

    private fun setupViewModel() {
        // Scoped to the host activity, so setCategory below acts on the same instance the activity
        // holds.
        viewModel = ViewModelProvider(activity!!)[TranslationViewModel::class.java]
        viewModel.setCategory("saved")
        viewModel.getTranslations().observe(this, Observer {
            updateTranslations(it)
        })
    }

    private fun updateTranslations(pagedList: PagedList<Translation>?) {
        // Unlike the activity screen, there is no empty view and no scroll here; the list goes
        // straight to the adapter, null included.
        translationAdapter.submitList(pagedList)
    }

    private fun setupBackButton() {
        binding.logoImage.setOnClickListener {
            goBack()
        }
    }

    override fun likeDislikeTranslation(translation: Translation, isLiked: Boolean) {
        // The translation must have a non-null id; without one, !! throws.
        viewModel.likeDislikeTranslation(translation.id!!, isLiked)
    }

    fun goBack() {
        navigateUp()
    }

    /**
     * Speech uses the host's TextToSpeech; a host that is not a TranslationActivity fails the cast
     * with a ClassCastException.
     */
    override fun speakTranslation(translation: Translation) {
        (activity as TranslationActivity).speakTranslation(translation)
    }

    override fun onDeleteItem(translation: Translation) {
        val data = Bundle()
        data.putParcelable("arg_translation", translation)

        DialogHelper.show(
            context = requireContext(),
            listener = this,
            requestCode = 12,
            data = data,
            message = "Would you like to delete this translation?",
            positiveButton = "Yes",
            negativeButton = "No"
        )
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        // Handles only code 12 from onDeleteItem, and only when the Bundle holds a non-null
        // translation.
        if (requestCode == 12) {
            if (data.containsKey("arg_translation") && data.getParcelable<Translation>("arg_translation") != null) {
                // The delete call runs on Dispatchers.IO within this fragment's coroutine scope.
                launch(Dispatchers.IO) {
                    val translation =
                        data.getParcelable<Translation>("arg_translation")!!
                    viewModel.deleteTranslation(translation)
                }
            }

        }
    }

    /**
     * Sharing is also handed to the host, which must be a TranslationActivity for the cast to
     * succeed.
     */
    override fun share(translation: Translation) {
        (activity as TranslationActivity).share(translation)
    }
}
