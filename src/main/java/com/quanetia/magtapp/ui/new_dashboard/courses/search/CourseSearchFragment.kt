/*
 * Runs a course search screen: a text field offers keyword suggestions while the user types and
 * searches courses through an activity-scoped view model when a query is confirmed. A query can be
 * confirmed by the keyboard's search action, a picked suggestion or a voice recognition result.
 * The shared flag suppressTextChange is how setSearchText tells the text watcher whether the next
 * text change should fetch suggestions. Each suggestion lookup runs as a coroutine on the IO
 * dispatcher, is cancelled by the next text change, and publishes its results on the main thread.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.search

import adapter.SearchSuggestionAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.SearchBarBinding2
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import helpers.navigateUp
import helpers.showToast
import app.helpers.isCollectionEmpty
import app.ui.base.CoroutineFragment
import app.ui.course.CourseViewModel
import app.ui.course.adapter.CourseItems
import courses.VideoCourseAdapter
import app.util3.KeyboardUtils
import app.util3.KeywordRepository
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import com.quanetia.magtapp.data.db.model.CourseRvModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseSearchFragment : CoroutineFragment(),
        CourseItems.CourseClickListener.Callbacks,
        SearchSuggestionAdapter.SuggestionActionListener {

    /**
     * The suggestion lookup currently running, if any; every text change and clearSearch cancel it
     * so results from an older query cannot land after a newer one.
     */
    private var searchSuggestionJob: Job? = null

    private lateinit var binding: SearchBarBinding2
    /**
     * Set false just before a programmatic setText so the watcher skips one lookup, and set true
     * again by the watcher when it consumes the skip.
     */
    private var suppressTextChange = true
    private lateinit var coursesAdapter: VideoCourseAdapter
    private lateinit var viewModel: CourseViewModel

    /**
     * Built on first use because it needs the context, which must be attached by then or the
     * non-null assertion throws.
     */
    private val suggestionAdapter: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter(context!!, ArrayList<BrowserSearchSuggestion>(), this)
    }

    /**
     * Shown whenever the field becomes empty, replacing the whole list through setItems.
     */
    private fun loadDefaultSuggestions() {
        val arr = listOf(
                "Learn Cooking",
                "Learn English",
                "Learn Leadership",
                "Learn Hacking",
                "Learn Photoshop",
                "Learn stock trading",
                "Learn Android Development",
                "Learn french",
                "Learn dance"
        )
        val defaultArr = ArrayList<BrowserSearchSuggestion>()
        arr.forEach {
            defaultArr.add(BrowserSearchSuggestion(it, null, 4))
        }
        suggestionAdapter.setItems(defaultArr)
    }

    /**
     * Stops any pending lookup, then tells the shared view model to search with an empty query and
     * drop its recent courses before the screen is left.
     */
    private fun clearSearch() {
        if(searchSuggestionJob != null && searchSuggestionJob!!.isActive)
            searchSuggestionJob!!.cancel()
        viewModel.searchCourses("")
        viewModel.clearRecentCourses()
    }

    /**
     * Passing suppressChanged false makes the setText below skip the suggestion lookup. Passing
     * true lets the lookup run. focusInput decides between editing (cursor at the end, focus kept)
     * and a confirmed query (focus and keyboard dropped).
     */
    private fun setSearchText(text: String, suppressChanged: Boolean, focusInput: Boolean, search: Boolean) {
        suppressTextChange = suppressChanged
        binding.etSearchCourse.setText(text)
        if (focusInput) {
            binding.etSearchCourse.setSelection(text.length)
            binding.etSearchCourse.requestFocus()
        } else {
            binding.etSearchCourse.clearFocus()
            KeyboardUtils.hideKeyboard(binding.etSearchCourse, context)
        }
        if (search) viewModel.searchCourses(text)
    }

    /**
     * Attaches the suggestion list and fills it with the defaults before any typing, then forces
     * the soft keyboard open.
     */
    private fun setUpListView() {
        binding.lvSearchSuggestion.adapter = suggestionAdapter
        loadDefaultSuggestions()
        context?.let {
            ContextUtils.inputMethodManager(it)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
        binding.etSearchCourse.setOnEditorActionListener(this::onEditorAction)

        binding.etSearchCourse.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        searchSuggestionJob?.let { job -> if (job.isActive) job.cancel() }
                        // An empty field brings the defaults back whatever the flag holds, so the
                        // flag is not reset on this path.
                        if (s == null || s.isEmpty()) {
                            loadDefaultSuggestions()
                        } else {
                            // A text change caused by setSearchText(..., false, ...) skips the suggestion lookup once
                            if (!suppressTextChange) {
                                suppressTextChange = true
                                return
                            }

                            val query = s.toString()
                            // The query is copied to a String first because the CharSequence
                            // belongs to the field and may change before the IO coroutine reads
                            // it.
                            searchSuggestionJob = launch(Dispatchers.IO) {
                                val suggestions = KeywordRepository.getKeywords(query, 10)
                                val items = ArrayList<BrowserSearchSuggestion>()
                                suggestions.forEach { items.add(BrowserSearchSuggestion(it, null, 4)) }

                                // View changes must run on the main thread. This block makes the
                                // suggestion list visible and hides the course results.
                                withContext(Dispatchers.Main) {
                                    ViewUtils.show(binding.lvSearchSuggestion)
                                    ViewUtils.hide(binding.rvCourses)
                                    suggestionAdapter.addItems(items)
                                }
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
        )
        // Requests focus half a second later, after the view has been attached.
        Handler().postDelayed({
            focusSearchField()
        }, 500)

    }


    /**
     * Treats only the keyboard's search action as a query. Blank text still returns true, which
     * consumes the action without searching. Any other action returns false and is left to default
     * handling.
     */
    private fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = binding.etSearchCourse.text.toString()
            // Searches immediately, hides the keyboard and skips the lookup that setText would
            // otherwise start.
            if (!text.isBlank()) setSearchText(text, false, false, true)
            return true
        }

        return false
    }


    private fun focusSearchField() {
        binding.etSearchCourse.requestFocus()
    }


    private fun setUpCoursesRecycler() {
        coursesAdapter = VideoCourseAdapter(this)
        binding.rvCourses.adapter = coursesAdapter
    }

    /**
     * The clear icon leaves the screen, and the back icon starts voice input.
     */
    private fun setUpClickListeners() {

        binding.clearIcon.setOnClickListener {
            onNavigateUpClick(it)
        }

        binding.backIcon.setOnClickListener(SpeechClickListener(binding.backIcon, this))
    }

    private fun onNavigateUpClick(view: View) {
        navigateUp()
    }

    /**
     * Scoped to the activity, so the same CourseViewModel instance is shared with anything else
     * that asks the activity for it, and it outlives this fragment's view.
     */
    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(activity!!).get(CourseViewModel::class.java)


        // The observed values are passed to handleErrorCode, and the observer is bound to the
        // fragment's lifecycle.
        viewModel.observeCourseCount().observe(this, Observer {
            handleErrorCode(it)
        })
    }

    /**
     * Only the two codes below produce a toast. Null and every other value are ignored.
     */
    private fun handleErrorCode(code: Int?) {

        if (code == null) return
        // Error codes reported by the view model
        when (code) {
            7808 -> {
                context?.let { showToast(it, "Internet connection error.") }
            }
            7807 -> {
                context?.let { showToast(it, "Something went wrong.") }
            }
        }
    }

    /**
     * Puts a suggestion into the field for further editing without searching, and lets its
     * suggestions load. For example, "Learn English" becomes "English" with the cursor after the
     * h.
     */
    override fun fillSearchField(url: String) {
        setSearchText(if (url.indexOf("Learn ") == 0) url.replace("Learn ", "") else url, true, true, false)
    }

    /**
     * The first back press only drops focus from the field. A press while it is unfocused clears
     * the search state and navigates up.
     */
    fun handleBackPress() {
        if (binding.etSearchCourse.hasFocus()) {
            binding.etSearchCourse.clearFocus()

        } else {
            clearSearch()
            this.navigateUp()
        }
    }

    /**
     * Enabled from creation, so this fragment takes every back press while its lifecycle is
     * active.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        var mText: String
        // Only answers to the voice request started by SpeechClickListener are handled here. Other
        // results go to the superclass.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && null != data) {
            try {
                val result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (result.isCollectionEmpty()  ) {
                    context?.let { showToast(it, "Didn't recognise the text you spoke.") }
                } else {
                    // Only the first recognition candidate is used; the empty-list case is caught
                    // by the branch above.
                    mText = result?.get(0).orEmpty()
                    setSearchText(mText , false , false , true)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Failed due to :  ${e.message}",
                        Toast.LENGTH_SHORT).show()

            }
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Picking a suggestion runs the search at once with the same "Learn " stripping as
     * fillSearchField, hides the keyboard and skips the lookup.
     */
    override fun openInBrowser(url: String) {
        setSearchText(if (url.indexOf("Learn ") == 0) url.replace("Learn ", "") else url, false,
                false, true)

    }

    override fun openSuggestionDetails(url: String) {
    }

    override fun removeSuggestion(url: String) {
    }

    override fun onCourseClick(course: CourseRvModel, isLocal: Boolean) {
    }

    override fun onCourseLongClick(course: CourseRvModel) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding must exist before the setup calls below, since each of them reads views from
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_course, container, false)
        setUpClickListeners()
        setUpListView()
        setUpCoursesRecycler()
        setUpViewModel()
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        return binding.root
    }

    companion object {
        /**
         * Matches the request started by SpeechClickListener to its result in onActivityResult.
         */
        private const val REQ_CODE_SPEECH_INPUT = 2314
    }


    /**
     * Starts free-form speech recognition in the default locale. The anchor is cast to ImageView,
     * so it must be one, and it is used only for its context.
     */
    private class SpeechClickListener(private val anchor: View, val fragment: CourseSearchFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            val iv = anchor as ImageView
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            // Checks that some activity can handle recognition before starting it, and shows a
            // toast otherwise.
            if (intent.resolveActivity(iv.context.packageManager) != null) {
                fragment.startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
            } else {
                Toast.makeText(iv.context, "This feature is not available in Your device",
                        Toast.LENGTH_SHORT).show()
            }
        }

    }


    override fun onDestroyView() {

        super.onDestroyView()
    }

}
