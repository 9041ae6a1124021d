/*
 * Shows one book creator's profile above a list of their books, for a creator id passed in by
 * launch. onCreate checks the id, inflates the binding, covers it with a loading skeleton,
 * attaches the list adapter and click handlers, and then subscribes to the view model. When the
 * creatorInfo observer gets a value, it hides the skeleton and fills in the counts, image, bio and
 * website. It also keeps that value in the creatorInfo field. The bookmark icon opens
 * BookCreatorDialog, whose callbacks onDetails, onYoutube and onDirections read that field.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import app.lanvara.list.PagedBookAdapter as DalreVoContentsPagerAdapter
import app.docs.dialog.BookCreatorDialog
import app.textutil.SocialTextUtil
import app.databinding.BookAuthorBinding
import org.kodein.di.Kodein
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory as RepositoryViewModelFactory
import app.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.devs.readmoreoption.ReadMoreOption
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import helpers.shareText
import app.util3.TextFormatter
import app.helpers.gone
import helpers.showToast
import app.helpers.visible
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class DalreVoBookCreatorActivity : BaseActivity(), KodeinAware, BookCreatorDialog.Listener {

    override val kodein: Kodein by kodein()

    private val viewModelFactory: RepositoryViewModelFactory by instance()

    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var binding: BookAuthorBinding
    private lateinit var booksAdapter: DalreVoContentsPagerAdapter
    private lateinit var loadingSkeleton: ViewSkeletonScreen

    /**
     * Starts empty and is replaced in onCreate before observeViewModel uses it to fetch books.
     */
    private var creatorId: String = ""
    /**
     * Stays null until the view model sends a non-null creator, so the dialog and share callbacks
     * may see null.
     */
    private var creatorInfo: BookCreatorInfo? = null

    companion object {
        /**
         * The extra key written here must match the one that onCreate checks and reads.
         */
        fun launch(creatorId: String,context: Context){
            val intent=Intent(context, DalreVoBookCreatorActivity::class.java)
            intent.putExtra("arg_creator_id",creatorId)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra, the activity finishes before setContentView, so none of the lateinit
        // fields are ever touched.
        if(!intent.hasExtra("arg_creator_id")){
            this.showToast("No Creator id Passed")
            this.finish()
            return
        }

        // If the extra exists but holds null, onCreate returns here without finishing and without
        // a content view.
        creatorId = intent.getStringExtra("arg_creator_id") ?: return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_book_creator)

        // Order matters: the skeleton binds to binding.root, so it needs the binding first, and
        // the adapter must exist before observeViewModel submits lists to it.
        showLoadingSkeleton()
        setupBooksList()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupClickListeners() {
        // Tapping the cover image goes back, as the system back button does.
        binding.coverImage.setOnClickListener {
            onBackPressed()
        }
        binding.bookmarkIcon.setOnClickListener {
            share()
        }
    }

    private fun share() {
        // Passes the current creatorInfo, which is still null if the creator has not loaded yet.
        BookCreatorDialog.show(this, this, creatorInfo)
    }

    private fun setupBooksList(){
        booksAdapter=DalreVoContentsPagerAdapter()
        binding.recyclerView.adapter=booksAdapter
    }

    private fun showLoadingSkeleton(){
        // The skeleton overlays the whole root layout until the first creatorInfo value arrives.
        loadingSkeleton= Skeleton.bind(binding.root)
            .load(R.layout.item_skeleton_book_creator_activity)
            .shimmer(false)
            .angle(30)
            .color(R.color.only_dark_gray)
            .duration(1000)
            .show()
    }


    private fun observeViewModel(){
        // The view model is scoped to this activity and built by the Kodein-injected factory.
        viewModel= ViewModelProviders.of(this,viewModelFactory).get(DalreVoOViewModel::class.java)

        // Each list emitted for this creator replaces the adapter's contents through submitList.
        viewModel.getCreatorBooks(creatorId)
            .observe(this, Observer {
                booksAdapter.submitList(it)
            })

        viewModel.creatorLoaded
            .observe(this, Observer {
                if(it){
                    // authorText is only ever made visible here, never hidden again.
                    binding.authorText.visible()
                }
            })

        viewModel.creatorInfo
            .observe(this, Observer {
                // The skeleton is hidden on any value, so a null creator leaves the plain layout
                // without filled fields.
                loadingSkeleton.hide()

                if(it != null){

                    binding.setBookCreator(it)
                    creatorInfo = it
                    binding.bookmarkIcon.visible()

                    // Views go to titleText, downloads to pagesText and earnings to languageText,
                    // each formatted as a Long. A null count leaves that view's text unchanged.
                    if (creatorInfo?.book_views != null) binding.titleText.text = creatorInfo?.book_views?.let { views -> SocialTextUtil.formatCount(views.toLong()) }

                    if (creatorInfo?.book_downloads != null) binding.pagesText.text = creatorInfo?.book_downloads?.let { downloads -> SocialTextUtil.formatCount(downloads.toLong()) }

                    if (creatorInfo?.amount_earned != null) binding.languageText.text = creatorInfo?.amount_earned?.let { earned -> SocialTextUtil.formatCount(earned.toLong()) }

                    if(it.profile_url.isNullOrEmpty().not()){
                        Glide.with(this).load(it.profile_url).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.authorImage)
                    }

                    if(it.book_bio.isNullOrEmpty().not()){
                        binding.publisherText.text = it.book_bio
                        binding.publisherText.visible()

                        // A bio of up to 70 characters keeps the plain text set above. From 71 on,
                        // it is handed to ReadMoreOption with View More and View Less labels, and
                        // if that throws, the exception is printed and the plain text remains.
                        if (it.book_bio!!.length > 70) {
                            try {
                                val option = ReadMoreOption.Builder(this)
                                        .textLength(2, 1)
                                        .moreLabel("View More")
                                        .lessLabel("View Less")
                                        .moreLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                                        .lessLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                                        .labelUnderLine(false)
                                        .expandAnimation(true)
                                        .build()

                                option.addReadMoreTo(binding.publisherText, it.book_bio)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        binding.publisherText.gone()
                    }

                    // Unlike the bio's isNullOrEmpty check, isNullOrBlank also hides a website
                    // made only of whitespace.
                    if (it.book_website.isNullOrBlank().not()) {
                        binding.descriptionText.visible()
                        binding.descriptionText.text = it.book_website
                        // The click opens the website captured from this emission in the in-app
                        // browser.
                        binding.descriptionText.setOnClickListener { _ ->
                            AppBasicBrowser.start( this, it.book_website)
                        }
                    } else {
                        binding.descriptionText.gone()
                    }
                }

            })

    }

    override fun onDetails() {
        // The analytics bundle is null when the creator or its name is missing, and the share text
        // is built from the same possibly-null creatorInfo.
        MagtappApplication.logEvent("book_creator_share_toolbar", creatorInfo?.name?.let { viewModel.makeBundle(creatorId, it) })

        shareText(this, TextFormatter.buildCreatorShareText(creatorInfo))
    }

    override fun onYoutube() {
        // Sends the creator's youtube string as an ACTION_VIEW intent for another app to open.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(creatorInfo?.youtube)))
    }

    override fun onDirections() {
        // Sends the creator's googleMapsLink string as an ACTION_VIEW intent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(creatorInfo?.googleMapsLink)))
    }
}
