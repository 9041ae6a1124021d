/*
 * Shows a two-tab language picker, with Indian languages plus any extra entries from remote config
 * on the first tab and international languages on the second, and preselects the language saved in
 * preferences. onCreateView sets up remote config first, then the tabs and pager, then fills the
 * lists, because filling reads both remoteConfig and viewPagerAdapter. When the user picks a
 * language, it is saved as the target language and broadcast. Then, depending on the
 * to_restart_app argument, either a confirmation dialog leads to a data wipe and app restart, or
 * the language download service starts and the screen moves on to login after a short delay.
 */
package com.quanetia.magtapp.ui.new_dashboard.language

import adapter.LanguageSelectionAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.base.CoroutineFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.data.db.model.LanguageModel
import com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service.LanguageDownloadService
import databinding.TabPagerBinding
import app.docs.dialog.DialogHelper
import app.helpers.navigateTo
import helpers.showToast
import app.helpers.showToastMessage
import app.language.LanguageFragmentDirections
import app.language.LanguagePagerAdapter
import app.language.SelectLanguageViewModel
import app.language.SelectLanguageViewModelFactory
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import utils.AppRestarter
import app.util3.AppPreferences

/**
 * Implements three roles: it receives picks from the pager's language lists, receives yes and no
 * from the confirmation dialog, and gets its dependencies from the nearest Kodein container.
 */
class SelectLanguageFragment : CoroutineFragment(), LanguageSelectionAdapter.LanguageSelectionListener, DialogHelper.ConfirmDialogListener, KodeinAware {

    companion object {
        /**
         * Both flags are read back from arguments, to_restart_app in onCreateView and
         * arg_is_nations in setupTabsAndPager, so the two key strings must stay in step with those
         * reads.
         */
        fun newInstance(toRestartApp: Boolean, isNationList: Boolean): SelectLanguageFragment {
            val fragment = SelectLanguageFragment()
            val bundle = Bundle()
            bundle.putBoolean("to_restart_app", toRestartApp)
            bundle.putBoolean("arg_is_nations", isNationList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val kodein: Kodein by closestKodein()
    /**
     * Resolved through the Kodein container found by closestKodein, so it is first used in
     * onCreateView, when the fragment is attached, rather than at construction.
     */
    private val viewModelFactory: SelectLanguageViewModelFactory by instance()
    private lateinit var viewModel: SelectLanguageViewModel

    private lateinit var binding: TabPagerBinding

    private lateinit var viewPagerAdapter: LanguagePagerAdapter

    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Set only on the non-restart path of onLanguageSelected, with both extra flags false, and
     * read by startLanguageDownload and by the permission callback.
     */
    private var languageToDownload: Language? = null
    /**
     * Chooses between two outcomes after a pick: true asks for confirmation and restarts the app,
     * false downloads the language and continues to login.
     */
    private var restartApp = false

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        context?.showToastMessage("Loaded child fragments")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_language,
            container,
            false
        )
        // The view model is used here only for deleteAll on the restart path. The calls below must
        // keep their order, since loadLanguageLists needs remoteConfig and viewPagerAdapter to be
        // initialised first.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectLanguageViewModel::class.java)

        //App Remote Config
        setupRemoteConfig()

        // Viewpager tabs setup
        setupTabsAndPager()

        // Loading Languages into Lists
        loadLanguageLists()

        // restartApp stays false when there are no arguments or the key is absent.
        if (arguments != null) {
            if (requireArguments().containsKey("to_restart_app"))
                restartApp = requireArguments().getBoolean("to_restart_app", false)
        }

        return binding.root
    }

    /**
     * Tells other components in the same process that the translation target changed. The
     * broadcast is dropped silently if the fragment no longer has a context.
     */
    private fun sendLanguageChangeBroadcast(language: Language) {
        val transAllLanguageIntent = Intent("trans_all_front_to_backend")
        transAllLanguageIntent.putExtra("change_service_language", true)
        transAllLanguageIntent.putExtra("trans_all_target_language", language)

        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(transAllLanguageIntent)
        }
    }

    /**
     * List order matters, because loadLanguageLists uses positions in this list for preselection.
     * Arguments are the native-script name, the langName key compared with the saved preference, a
     * hex colour, the language code and an icon.
     */
    private fun getDefaultLanguages(): List<LanguageModel> {
        return listOf(
            LanguageModel("हिन्दी", "hindi", "#F41041", "hi", R.drawable.lang_hindi),
            LanguageModel("বাংলা", "bengali", "#625FB9", "bn", R.drawable.lang_bengali),
            LanguageModel("मराठी", "marathi", "#012B88", "mr", R.drawable.lang_marathi),
            LanguageModel("ગુજરાતી", "gujarati", "#18A0FB", "gu", R.drawable.lang_gujarati),
            LanguageModel("தமிழ்", "tamil", "#47A21F", "ta", R.drawable.lang_tamil),
            LanguageModel("తెలుగు", "telugu", "#E24435", "te", R.drawable.lang_telugu),
            LanguageModel("ಕನ್ನಡ", "kannada", "#392BFC", "kn", R.drawable.lang_kannada),
            LanguageModel(
                "മലയാളം", "malayalam", "#6360BB", "ml", R.drawable.lang_malayalam
            ),
            LanguageModel(
                "ਪੰਜਾਬੀ", "punjabi", "#E3240C", "pa", R.drawable.lang_punjabi
            ),
            LanguageModel("\u0b13\u0b21\u0b3c\u0b3f\u0b06", "odia", "#0CA5A5", "or", R.drawable.lang_odia),
            LanguageModel("اردو", "urdu", "#3E73EA", "ur", R.drawable.lang_urdu),
            LanguageModel("नेपाली", "nepali", "#F52712", "ne", R.drawable.lang_nepal)
        )
    }

    /**
     * Feeds the International tab. Its langName values are mostly capitalised, unlike the
     * lowercase Indian ones, and matching against the saved preference is an exact, case-sensitive
     * equality, so "French" matches but "french" would not.
     */
    private fun getInternationalLanguages(): List<LanguageModel> {
        return listOf(
            LanguageModel("Afrikaans", "afrikaans", "#F41041", "af", R.drawable.lang_afrikaans),
            LanguageModel("عربى", "Arabic", "#625FB9", "ar", R.drawable.lang_arabic),
            LanguageModel("Azerbaycan", "Azerbaijan", "#012B88", "az", R.drawable.lang_azerbaijan),
            LanguageModel("Bosanski", "Bosnian", "#18A0FB", "bs", R.drawable.lang_bosnian),
            LanguageModel("Cebuano", "Cebuano", "#E3240C", "ceb", R.drawable.lang_cebuano),
            LanguageModel("Pilipino", "Filipino", "#47A21F", "fil", R.drawable.lang_filipino),
            LanguageModel("Français", "French", "#6360BB", "fr", R.drawable.lang_french),
            LanguageModel("Deutsche", "German", "#E24435", "de", R.drawable.lang_german),
            LanguageModel("Ελληνικά", "Greek", "#0CA5A5", "el", R.drawable.lang_greek),
            LanguageModel(
                "Kreyòl Ayisyen",
                "Haitian Creole",
                "#392BFC",
                "ht",
                R.drawable.lang_haitain_creole
            ),
            LanguageModel("Hausa", "Hausa", "#3E73EA", "ha", R.drawable.lang_hausa),
            LanguageModel("Hmong", "Hmong", "#47A21F", "hmn", R.drawable.lang_hmong),
            LanguageModel("IGBO", "Igbo", "#F41041", "ig", R.drawable.lang_igbo),
            LanguageModel("Italiana", "Italian", "#625FB9", "it", R.drawable.lang_italian),
            LanguageModel("日本語", "Japanese", "#012B88", "ja", R.drawable.lang_japanese),
            LanguageModel("Basa Jawa", "Javanese", "#18A0FB", "jv", R.drawable.lang_javanese),
            LanguageModel("\u1797\u17b6\u179f\u17b6", "Khmer", "#E3240C", "km", R.drawable.lang_khmer),
            LanguageModel("한국어", "Korean", "#47A21F", "ko", R.drawable.lang_korean),
            LanguageModel("ພາສາ", "Lao", "#6360BB", "lo", R.drawable.lang_lao),
            LanguageModel("ဘာသာစကား", "Myanmar", "#E24435", "my", R.drawable.lang_myanmar),
            LanguageModel("فارسی", "Persian", "#0CA5A5", "fa", R.drawable.lang_persian),
            LanguageModel("русский", "Russian", "#392BFC", "ru", R.drawable.lang_russian),
            LanguageModel("Soomaali", "Somali", "#3E73EA", "so", R.drawable.lang_somali),
            LanguageModel("Español", "Spanish", "#F52712", "es", R.drawable.lang_spanish),
            LanguageModel("Kiswahili", "Swahili", "#F41041", "sw", R.drawable.lang_swahili),
            LanguageModel("ไทย", "Thai", "#625FB9", "th", R.drawable.lang_thai),
            LanguageModel("Türk", "Turkish", "#012B88", "tr", R.drawable.lang_turkish),
            LanguageModel("Yoruba", "Yoruba", "#18A0FB", "yo", R.drawable.lang_yoruba),
            LanguageModel("Zulu", "Zulu", "#F52712", "zu", R.drawable.lang_zulu)
        )
    }

    /**
     * Starts the service with the chosen language and with the dictionary flag off, without
     * waiting for the service. After 400 ms it resets the skip-login preference to false and
     * navigates to the login destination.
     */
    private fun startLanguageDownload() {
        // Start Language Download Service
        val downloadIntent = Intent(requireContext(), LanguageDownloadService::class.java)
        downloadIntent.putExtra("arg_language_to_download", languageToDownload)
        downloadIntent.putExtra("arg_language_to_download_dictionary", false)
        requireContext().startService(downloadIntent)

        // The delayed block calls requireContext, so it assumes the fragment is still attached
        // when it runs 400 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            // Saving Skip pref
            AppPreferences.setBoolean(
                "pref_key_user_skip_login_flow",
                false,
                requireContext()
            )

            // Navigate to the next screen
            navigateTo(
                this@SelectLanguageFragment,
                LanguageFragmentDirections.actionToLoginFragment()
            )
        }, 400)
    }

    /**
     * On the restart path, all data is cleared through the view model first, and the restart is
     * posted 150 ms later on the main looper.
     */
    private fun handleLanguageChange() {
        if (restartApp) {
            viewModel.deleteAll()
            Handler(Looper.getMainLooper()).postDelayed({
                // Restart the Application
                AppRestarter.restart(requireActivity())
            }, 150)
        } else {
            downloadAndContinue()
        }
    }

    /**
     * Only delegates to startLanguageDownload.
     */
    private fun downloadAndContinue() {
        startLanguageDownload()
    }

    /**
     * The first tab gets the twelve built-in languages plus remote entries. Remote config must
     * hold a JSON object whose "magtapp_dynamic_languages" array contains objects with name,
     * langName, color, langCode and imageUrl. Remote entries carry an image URL instead of a
     * drawable.
     */
    private fun loadLanguageLists() {
        // Setting Adapter List
        val list: MutableList<LanguageModel> = ArrayList()
        list.addAll(getDefaultLanguages())

        val fbLanguages = remoteConfig.getString("magtapp_dynamic_languages")
        if (!fbLanguages.isBlank()) {
            // Any malformed element, for example one missing "color", throws and ends the loop.
            // Entries added before that element stay in the list, and the rest are skipped.
            try {
                val jsonObject = JSONObject(fbLanguages)
                if (jsonObject.has("magtapp_dynamic_languages")) {
                    val jsonArray = jsonObject.getJSONArray("magtapp_dynamic_languages")
                    jsonArray?.let {
                        val jsonLength = it.length()
                        for (i in 0 until jsonLength) {
                            val languageJson = it.getJSONObject(i)
                            val name = languageJson.getString("name")
                            val langName = languageJson.getString("langName")
                            val color = languageJson.getString("color")
                            val langCode = languageJson.getString("langCode")
                            val imageUrl = languageJson.getString("imageUrl")

                            list.add(LanguageModel(name, langName, color, langCode, imageUrl = imageUrl))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The lists are handed to the adapter before preselection, since scrollFirstTo and
        // scrollSecondTo refer to positions in these lists.
        viewPagerAdapter.setFirstLanguages(list)
        val internationalLanguages = getInternationalLanguages()
        viewPagerAdapter.setSecondLanguages(internationalLanguages)

        // Selecting Preselected Default Language
        val defaultSelectedLanguage = AppPreferences.getString(
            "user_default_language_mtapp",
            "",
            requireContext()
        )
        // The first tab is searched before the international list, and the index of the last
        // matching entry wins. Example: a saved "tamil" gives index 4, so the first list scrolls
        // to 4 and page 0 shows. A saved "Spanish" is not in the first list, gives index 23 in the
        // second, and shows page 1. With no match, the page chosen by setupTabsAndPager stays.
        var selectedLanguageIndex = -1
        if (!defaultSelectedLanguage.isNullOrBlank()) {
            list.forEach {
                if (it.langName == defaultSelectedLanguage) selectedLanguageIndex = list.indexOf(it)
            }

            // Because this runs after setupTabsAndPager, a matched preference overrides the tab
            // chosen through arg_is_nations.
            if (selectedLanguageIndex != -1) {
                viewPagerAdapter.scrollFirstTo(selectedLanguageIndex)
                binding.viewPager.currentItem = 0
            } else {
                internationalLanguages.forEach {
                    if (it.langName == defaultSelectedLanguage) selectedLanguageIndex =
                        internationalLanguages.indexOf(it)
                }

                if (selectedLanguageIndex != -1) {
                    viewPagerAdapter.scrollSecondTo(selectedLanguageIndex)
                    binding.viewPager.currentItem = 1
                }

            }

        }
    }

    /**
     * Defaults come from the firebase_defaults XML, so getString in loadLanguageLists returns
     * those values unless other values have been activated.
     */
    private fun setupRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaults(R.xml.firebase_defaults)
    }

    /**
     * Tab positions 0 and 1 must match the adapter's pages, Indian first and International second.
     * The two listeners keep them in sync both ways: swiping updates the tab, and tapping a tab
     * sets the page.
     */
    private fun setupTabsAndPager() {

        // Adding Tabs
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Indian"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("International"))

        viewPagerAdapter = LanguagePagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter

        // Picks made inside the pager's pages reach onLanguageSelected through this registration.
        viewPagerAdapter.setListener(this)

        // Viewpager onChange Listener
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        // Tab onChange Listener
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { binding.viewPager.currentItem = it.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Only an explicit false opens the International tab. A missing key defaults to true and
        // stays on the first page.
        arguments?.let {
            if (it.containsKey("arg_is_nations")) {
                val isNations = it.getBoolean("arg_is_nations", true)
                if (!isNations)
                    binding.viewPager.currentItem = 1
            }
        }
    }

    /**
     * Request code 10 is the one passed to the dialog in onLanguageSelected. Missing bundle values
     * fall back to Hindi, its code "hi" and its native name. The same three preferences as on the
     * non-restart path are written before the delayed restart.
     */
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        when (requestCode) {
            10 -> {
                val language: String? =
                    data.getString("language", "hindi")
                val languageCode: String? =
                    data.getString("languageCode", "hi")
                val languageTxt: String? =
                    data.getString("languageTxt", "हिन्दी")

                AppPreferences.setString(
                    "user_default_language_mtapp",
                    language,
                    requireContext()
                )
                AppPreferences.setString(
                    "user_default_language_code_mtapp",
                    languageCode,
                    requireContext()
                )
                AppPreferences.setString(
                    "pref_key_default_user_news",
                    languageTxt,
                    requireContext()
                )

                // After 150 ms, handleLanguageChange runs. Since this dialog is shown only when
                // restartApp is true, that leads to deleteAll and a restart.
                Handler(Looper.getMainLooper()).postDelayed({
                    handleLanguageChange()
                }, 150)
            }
        }
    }

    /**
     * Cancelling leaves default_target_language and the broadcast from onLanguageSelected in
     * place. Only the three preferences written on confirmation are skipped.
     */
    override fun onNoClicked(requestCode: Int, data: Bundle) {
    }

    /**
     * The target language is stored as JSON and broadcast before either branch runs, so both the
     * restart and the download paths begin from the same saved target.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        val selectedLng = language
        val targetLanguage = Language(selectedLng.langName, selectedLng.langCode)

        // Saving to preference as Default Target Language
        val gson = Gson()
        // Only langName and langCode go into the JSON, through the two-argument Language
        // constructor.
        val targetLanguageJSON = gson.toJson(targetLanguage)
        AppPreferences.setString(
            "default_target_language",
            targetLanguageJSON,
            requireContext()
        )

        // Send Language Change Broadcast
        sendLanguageChangeBroadcast(targetLanguage)

        // Ask Confirmation For App Restart
        if (restartApp) {
            // These keys are read back in onYesClicked, and data.getString supplies its Hindi
            // fallbacks when they are absent.
            val bundle = Bundle().apply {
                putString("language", selectedLng.langName)
                putString("languageCode", selectedLng.langCode)
                putString("languageTxt", selectedLng.name)
            }
            DialogHelper.showConfirmDialog(
                context = requireContext(),
                listener = this,
                requestCode = 10,
                data = bundle,
                message = "The App will restart after changing Language and all your tapps will be lost.",
                positiveButton = "Change",
                negativeButton = "Cancel"
            )
        } else {
            // Download selected language
            languageToDownload = Language(selectedLng.langName, selectedLng.langCode, false, false)

            // Saving Preference for selected Language dialog
            AppPreferences.setString(
                "user_default_language_mtapp",
                selectedLng.langName,
                requireContext()
            )
            AppPreferences.setString(
                "user_default_language_code_mtapp",
                selectedLng.langCode,
                requireContext()
            )
            // The news preference gets the native-script name, for example "हिन्दी", while the
            // other two keys get langName and langCode.
            AppPreferences.setString(
                "pref_key_default_user_news",
                selectedLng.name,
                requireContext()
            )

            // Download and Continue
            handleLanguageChange()
        }
    }

    /**
     * Handles request code 134. The download restarts only when a language was already stored in
     * languageToDownload. Other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            134 -> {
                // Both of the first two results must be granted. The size check keeps the [1]
                // access inside bounds when fewer results arrive.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (languageToDownload != null) {
                        startLanguageDownload()
                    }
                } else {
                    requireContext().showToast("File Permission is Required to Download Language.")
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
