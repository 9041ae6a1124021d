/*
 * Lets the user search courses by typing, by the keyboard's search key or by voice, and lists the
 * paged results. Every search path ends in performSearch, which writes the query into
 * bookSearchQuery. A switchMap turns each query into paged data from CourseViewModel, and the
 * observer hands each PagedList to VideoCourseAdapter. Tapping a result opens CourseInfoActivity.
 * onCreate wires the listeners before building the view model and observer, and analytics events
 * are logged on open and on every search.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.search

import courses.CourseRvAdapter
import courses.VideoCourseAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.data.db.model.CourseRvModel
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import app.databinding.ToolbarBinding6 as ActivityCourseSearchBinding
import helpers.clearText
import helpers.hide
import app.helpers.isNetworkConnected
import helpers.show
import app.helpers.showToastMessage
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.KeyboardUtils

class CourseSearchActivity : BaseActivity(), KodeinAware,
    CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener {

    override val kodein by closestKodein()
    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var viewModel: CourseViewModel
    private lateinit var binding: ActivityCourseSearchBinding
    /**
     * Derived from bookSearchQuery through switchMap, so only the LiveData for the latest query
     * feeds the adapter.
     */
    private lateinit var bookSearchLiveData: LiveData<PagedList<Course>>
    private lateinit var adapter: VideoCourseAdapter

    /**
     * Shared input for every search path; it is built when the activity is constructed, so
     * listeners may write it before setupViewModel runs.
     */
    private val bookSearchQuery = MutableLiveData<String>()


    /**
     * Sets the query that drives the switchMap and logs the term, so each call both refetches and
     * records an analytics event.
     */
    private fun performSearch(query: String) {
        bookSearchQuery.value = query
        val bundle = Bundle()
        bundle.putString("term", query)
        MagtappApplication.trackEvent("dalrevo_course_searched", bundle)
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)

        // Starts with a null value, so once the observer is active the switchMap calls
        // searchBooks(null) and gets an empty source; if offline, that also shows the toast when
        // the screen opens.
        bookSearchQuery.value = null
        bookSearchLiveData = Transformations.switchMap(bookSearchQuery) {
            searchBooks(it)
        }

        adapter = VideoCourseAdapter(this)
        binding.rvSearchResults.adapter = adapter
        // Tied to this activity's lifecycle, so results are delivered only while it is started.
        bookSearchLiveData.observe(this, Observer { submitBooks(it) })
    }

    /**
     * A null, blank or offline query returns a fresh MutableLiveData that never emits, so the list
     * keeps showing the previous results. For example, "math" while offline shows the toast and
     * leaves the list unchanged.
     */
    private fun searchBooks(query: String?): LiveData<PagedList<Course>> {

        return if (isNetworkConnected() && query != null && query.isNotBlank()) {
            viewModel.searchCourses(query)
        } else {
            if (!isNetworkConnected()) {
                showToastMessage("Please Connect to Internet")
            }
            MutableLiveData()
        }

    }

    private fun submitBooks(pagedList: PagedList<Course>?) {
        adapter.submitList(pagedList)
    }

    private fun setupListeners() {
        // Registers the back, clear, focus, text, editor and voice listeners; none of them needs
        // viewModel or adapter directly.
        binding.toolbar.inflateMenu(R.menu.toolbar_search_menu)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.clearField.setOnClickListener { binding.etSearchBox.clearText() }
        // Focus drives the soft keyboard: gaining focus shows it and losing focus hides it.
        binding.etSearchBox.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(
                v,
                hasFocus
            )
        }
        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override
            fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override
            fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each keystroke that leaves non-blank text starts a new search and logs a
                // "dalrevo_course_searched" event; there is no debounce.
                if (p0 != null && !p0.isBlank()) {
                    performSearch(p0.toString())
                    binding.clearField.show()
                } else {
                    binding.clearField.hide()
                }
            }
        })

        binding.etSearchBox.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }

        // Give the layout time to settle before focusing the search box
        Handler().postDelayed({
            focusSearchBox()
        }, 400L)

        // Voice search asks for free-form speech in the device's default locale.
        binding.ivVoiceSearch.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            // Checks that some activity can handle the speech intent, because starting it with no
            // handler would throw.
            if (intent.resolveActivity(it.context.packageManager) != null) {
                // The spoken text comes back in onActivityResult with request code 1200
                startActivityForResult(intent, 1200)
            } else {
                Toast.makeText(
                    it.context,
                    "This feature is not available in Your device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            KeyboardUtils.showKeyboardOnFocus(this)
        } else {
            KeyboardUtils.hideKeyboard(v, this)
        }
    }
    /**
     * Handles only the IME search action. It consumes that action even when the text is blank, but
     * searches only on non-blank text; other actions return false for default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!v.text.isBlank()) {
                performSearch(v.text.toString())
            }
            true
        } else {
            false
        }
    }

    private fun focusSearchBox() {
        binding.etSearchBox.requestFocus()
    }

    /**
     * Opens the course details for the tapped item's cId, passing openCreator through.
     */
    override fun onCourseSelected(course: CourseRvModel, openCreator: Boolean) {
        CourseInfoActivity.launch(course.cId, this, openCreator)
    }

    override fun onCourseInfo(course: CourseRvModel) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled recognition and missing data.
        if (requestCode == 1200 && resultCode == RESULT_OK && data != null) {
            try {
                val result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )

                // Uses only the first recognised phrase. Clearing focus hides the keyboard through
                // onFocusChanged.
                result?.get(0)?.let {
                    binding.etSearchBox.setText(it)
                    binding.etSearchBox.clearFocus()
                    performSearch(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupListeners and setupViewModel, since both use its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_search)
        setupListeners()
        setupViewModel()
        MagtappApplication.trackEvent("course_search_open", null)
    }

    companion object
}
