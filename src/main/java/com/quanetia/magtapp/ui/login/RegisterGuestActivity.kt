/*
 * Signs a user up through Google, Facebook or as a guest, and hands each result to
 * AuthViewModel.registerUser. Google and Facebook open external sign-in screens whose results come
 * back through onActivityResult, while guest sign-up calls the view model directly. LiveData
 * observers set up in initViewModel drive everything after that: a token-refresh result without
 * error marks the user logged in and moves on to WelcomeActivity, and user-info results in guest
 * mode trigger retries. onCreate must initialise the view model before checkGuestLoginIntent,
 * because that method can start a guest login at once. A remote-config value can also restart the
 * guest login.
 */
package com.quanetia.magtapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.User
import com.quanetia.magtapp.internal.workers.SyncRestoreWorkManager
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.internal.workers.SyncWorkManager
import com.quanetia.magtapp.ui.new_dashboard.main.WelcomeActivity
import app.databinding.StatsCardBinding
import app.ixnora.GenericDataProvider
import app.util3.AppDirectories.AuthOption.LoginMethod
import app.util3.AppPreferences
import helpers.hide
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import app.helpers.isNetworkConnected
import helpers.isGuestUser
import auth.AuthViewModel
import auth.AuthViewModelFactory
import app.base.BaseActivity
import org.json.JSONException
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.concurrent.TimeUnit

class RegisterGuestActivity : BaseActivity(), KodeinAware  {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every view access in this class goes
     * through it.
     */
    private lateinit var binding: StatsCardBinding
    private lateinit var viewModel: AuthViewModel
    /**
     * Created in initFacebookLogin; onActivityResult forwards Facebook request codes to it, so it
     * must exist before any Facebook result arrives.
     */
    private var callbackManager: CallbackManager? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Set to true only by checkGuestLoginIntent; the user-info observer counts and retries
     * attempts only while this is true.
     */
    private var skipLoginFlow = false
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Counts user-info results in guest mode; reaching exactly 3 shows the failure panel, and both
     * the retry button and the end of the countdown reset it to 0.
     */
    private var guestRetryCount = 0
    /**
     * Matched in onActivityResult to tell the Google sign-in result apart from Facebook's.
     */
    private val GOOGLE_SIGN_IN_REQUEST_CODE = 2343
    /**
     * Bound to the main looper so the countdown ticks can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onPause can remove a pending countdown tick.
     */
    private var retryRunnable: Runnable? = null

    override val kodein by kodein()
    private val viewModelFactory: AuthViewModelFactory by instance()
    private val dataProvider: GenericDataProvider by instance()

    /**
     * The Google and Facebook clients are set up first because the click handlers below rely on
     * them.
     */
    private fun initViews() {
        initGoogleSignIn()
        initFacebookLogin()

        binding.btnGoogle.background = getDrawable(R.drawable.ripple_effect)
        binding.btnGoogle.background = getDrawable(R.drawable.ripple_effect_border_drawabl)
        binding.btnFacebook.background = getDrawable(R.drawable.ripple_effect)
        binding.btnFacebook.background = getDrawable(R.drawable.ripple_effect_border_drawabl)

        binding.btnGoogle.setOnClickListener { view->
            if(showNoInternetIfOffline()){
                return@setOnClickListener
            }
            viewModel.setLoading(true)
            startLogin(LoginMethod.GOOGLE)
        }

        binding.btnFacebook.setOnClickListener { view->
            if(showNoInternetIfOffline()){
                return@setOnClickListener
            }
            viewModel.setLoading(true)
            startLogin(LoginMethod.FACEBOOK)
        }

        binding.tvClose.setOnClickListener{ view->
            finish()
        }
    }


    /**
     * Runs only when the guest extra is present and true. It saves the skip-login preference,
     * swaps the visible cards and wires the retry button, then starts the first guest attempt.
     */
    private fun checkGuestLoginIntent() {
        if(intent.hasExtra("arg_guest_login") && intent.getBooleanExtra("arg_guest_login", false)) {
            AppPreferences.setBoolean("pref_key_user_skip_login_flow", true, this)
            skipLoginFlow = true
            binding.materialCardView4.hide()
            binding.ivWordLimitExpired.hide()
            binding.materialCardViewGuest.show()
            // Resetting the count lets the observer make three more attempts before it shows the
            // failure panel again.
            binding.btnRetryGuest.setOnClickListener{
                guestRetryCount = 0
                binding.llGuestLoginFailed.hide()
                binding.llSettingUpGuest.show()
                startLogin(LoginMethod.GUEST)
            }
            startLogin(LoginMethod.GUEST)
        }
    }

    private fun showNoInternetIfOffline() = if(isNetworkConnected()){
        false
    }else{
        showToast("No Internet Available.")
        true
    }

    /**
     * Queues the two workers as separate one-time requests, with no constraints and no ordering
     * between them.
     */
    private fun enqueueSyncWorkers() {
        val workManager = WorkManager.getInstance(this)
        val syncWorkRequest = OneTimeWorkRequest.Builder(SyncRestoreWorkManager::class.java).build()
        workManager.enqueue(syncWorkRequest)

        val shortVideoWorkRequest =
            OneTimeWorkRequest.Builder(SyncShortVideoUserWorkManager::class.java).build()
        workManager.enqueue(shortVideoWorkRequest)
    }

    /**
     * Runs every 2 hours and only when the battery is not low. Because of the unique name and
     * KEEP, a schedule already registered under that name stays as it is rather than being
     * replaced.
     */
    private fun schedulePeriodicSync() {
        val constraints =
            Constraints.Builder().setRequiresCharging(false).setRequiresBatteryNotLow(true).build()

        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(SyncWorkManager::class.java, 2, TimeUnit.HOURS)
                .setConstraints(constraints).addTag("periodic_data_sync_work_tag").build()

        val workManager = WorkManager.getInstance(this)

        workManager.enqueueUniquePeriodicWork(
            "periodic_data_sync_work",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }

    /**
     * Turns the Google ID token into a Firebase credential. The progress bar is hidden whatever
     * the outcome, and only a successful Firebase sign-in leads to registration.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            binding.progressBar.visibility=View.GONE
            if (task.isSuccessful) {
                try {
                    val user = User()
                    user.apply {
                        this.userCode = account.id
                        this.email = account.email
                        this.name = account.displayName
                        this.profilePic = account.photoUrl.toString()
                        this.loginType = LoginMethod.GOOGLE.toString()
                        this.deviceId = dataProvider.user
                    }
                    // The Google ID token goes along with the user, and registration is reported
                    // back through the view model's LiveData.
                    viewModel.registerUser(this, user, LoginMethod.GOOGLE,account.idToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showToastMessage("Google sign Up failed.")
            }
        }
    }

    // Counts down before trying the guest login again
    private fun startRetryCountdown() {
        // Starts at 5 and loses 1 per tick, one second apart. The label reads 5, 4, 3, 2, 1, and
        // at the fifth tick it reaches 0, so the label is hidden and a guest login starts about
        // five seconds after the countdown began.
        var retrySeconds = 5
        binding.txtRetryCount.show()
        binding.txtRetryCount.text = "Retry in $retrySeconds sec"

        retryRunnable = object : Runnable {
            override fun run() {
                // A finishing or destroyed activity neither updates the views nor reposts the
                // tick, which ends the countdown.
                if (isActivityAlive()) {
                    retrySeconds--
                    binding.txtRetryCount.text = "Retry in $retrySeconds sec"

                    if (retrySeconds == 0) {
                        binding.txtRetryCount.hide()
                        guestRetryCount = 0
                        startLogin(LoginMethod.GUEST)
                    } else {
                        // Reposts this same runnable, so only one tick is pending at a time.
                        handler.postDelayed(this, 1000)
                    }
                }
            }
        }
        // The first decrement happens one second after the label first shows 5.
        handler.postDelayed(retryRunnable!!, 1000)
    }




    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // Clears any current Facebook login before the callback is registered.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The Graph "me" request runs later, and this callback checks both the response
                // error and the JSON before reading any fields.
                val graphRequest =
                    GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                        if (response?.error == null && jsonObject != null) {
                            try {
                                val user = User()
                                // Without an email nothing is registered; the user is only told to
                                // use Google instead.
                                if (!jsonObject.has("email")) {
                                    showToast("Your Facebook account has no email associated with it. \n " +
                                            "Please use google sign in.")
                                    return@newMeRequest
                                }
                                user.email = jsonObject.getString("email")
                                // The name is first_name and last_name joined by one space. A
                                // missing field throws JSONException, which is handled below with
                                // a failure toast.
                                user.name =
                                    "${jsonObject.getString("first_name")} ${jsonObject.getString("last_name")}"
                                user.userCode = jsonObject.getString("id")
                                // Reads picture.data.url, which the "picture.type(large)" field
                                // requested below provides.
                                user.profilePic = jsonObject.getJSONObject("picture")
                                    .getJSONObject("data").getString("url")
                                user.loginType = LoginMethod.FACEBOOK.toString()
                                user.password = dataProvider.category
                                user.deviceId = dataProvider.user
                                viewModel.registerUser(this@RegisterGuestActivity, user, LoginMethod.FACEBOOK, loginResult.accessToken.token)
                            } catch (e: JSONException) {
                                showToast("Facebook Login Failed.")
                                e.printStackTrace()
                            }
                        } else {
                            val errorMsg = response?.error?.errorMessage
                            showToast("Facebook Login Failed. \n Reason : $errorMsg")
                        }
                    }
                val bundle = Bundle()
                // The parser above reads id, first_name, last_name, email and picture, so these
                // must stay in the field list.
                bundle.putString(
                    "fields",
                    "id,first_name,last_name,email,gender,birthday,cover,picture.type(large)"
                )
                graphRequest.parameters = bundle
                graphRequest.executeAsync()
            }

            override fun onCancel() {
                showToast("Facebook Login Cancelled.")
            }

            override fun onError(error: FacebookException) {
                showToast("Facebook Login Failed.  \n  Reason : ${error.localizedMessage}")
            }
        })
    }



    private fun initGoogleSignIn() {
        firebaseAuth = FirebaseAuth.getInstance()

        // Requesting the ID token with the web client id is what fills account.idToken, which
        // firebaseAuthWithGoogle needs.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun initRemoteConfig() {
        var tries = 0
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Allows a fetch as often as every 5 seconds; values from the XML defaults apply until a
        // fetch succeeds.
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            minimumFetchIntervalInSeconds = 5
        }.build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            tries++
            if(tries >3){
                val newconfigSettings = configSettings.toBuilder().apply {
                    fetchTimeoutInSeconds = 20
                }.build()
                remoteConfig.setConfigSettingsAsync(newconfigSettings)
            }
            if (task.isSuccessful) {
                // A changed backend URL from remote config triggers a new guest login
                val newUrl = remoteConfig.getString("pref_key_magtapp_new_url")
                // The URL is applied only if it is non-blank, valid and different from
                // dataProvider.refreshToken. A later fetch that returns the same value therefore
                // does not restart the guest login.
                if(!newUrl.isNullOrBlank() && URLUtil.isValidUrl(newUrl)&& dataProvider.refreshToken != newUrl){
                    dataProvider.setLocale(newUrl,this)
                    MagtappApplication.setBatchLoggingEnabled(true)
                    binding.llGuestLoginFailed.hide()
                    binding.llSettingUpGuest.show()
                    startLogin(LoginMethod.GUEST)
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AuthViewModel::class.java)

        // Every loading change is reflected in the progress bar.
        viewModel.isLoading.observe(this) { loading ->
            activateLoader(loading)
        }
        // In guest mode, each non-null result counts as an attempt. The first and second start
        // another guest login at once, and the third shows the "message" field, switches to the
        // failure panel and starts the countdown.
        viewModel.getUserInfo().observe(this) { userInfoJson ->
            userInfoJson?.let {
                viewModel.setLoading(false)
                if(skipLoginFlow){
                    guestRetryCount++
                    if(guestRetryCount==3){
                        showToast(userInfoJson.get("message").asString)
                        binding.llGuestLoginFailed.show()
                        binding.llSettingUpGuest.hide()
                        startRetryCountdown()
                    }else {
                        startLogin(LoginMethod.GUEST)
                    }
                }
            }
        }
        // This is the success path for every sign-in method: a response with error false sets the
        // logged-in preference and leaves the screen.
        viewModel.getTokenRefresh().observe(this) { refreshTokenResponse ->

            refreshTokenResponse?.let {
                if (!it.error) {
                    AppPreferences.setBoolean(
                        "pref_key_userloggedin",
                        true,
                        this
                    )
                    navigateToWelcome()
                }
            }
        }
    }


    private fun navigateToWelcome() {
        // Guest users get no sync workers, only the sign_up event and the navigation.
        if(!isGuestUser()){
            enqueueSyncWorkers()
            schedulePeriodicSync()
        }

        val bundle = Bundle()
        // The method falls back to "google" when the stored user type is missing.
        bundle.putString("method", AppPreferences.getString("pref_key_usertype", "google",this) ?: "google")
        MagtappApplication.logEvent("sign_up", bundle)
        val intent = Intent(this, WelcomeActivity::class.java)
        // Clearing the task means Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAfterTransition()
    }

    private fun activateLoader(loading: Boolean?) {
        // Null counts as not loading.
        if (loading == true) {
            binding.progressBar.visibility=View.VISIBLE
        }else{
            binding.progressBar.visibility=View.GONE
        }
    }

    /**
     * Google and Facebook only launch their own sign-in UI, and their results arrive in
     * onActivityResult. Guest registers at once with an empty User and no token, and any other
     * method does nothing.
     */
    private fun startLogin(authType: LoginMethod) {
        when (authType) {
            LoginMethod.GOOGLE -> {
                // Loading is cleared right away, since the external sign-in screen takes over.
                viewModel.setLoading(false)
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
            }
            LoginMethod.FACEBOOK -> {
                viewModel.setLoading(false)
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile", "email"))

            }

            LoginMethod.GUEST -> {
                // Each call sends a new registration request; the user-info observer decides
                // whether another one follows.
                viewModel.registerUser(this, User(), LoginMethod.GUEST, null)
            }

            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getResult throws ApiException when Google sign-in fails, which leads to the failure
        // toast instead of Firebase authentication.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            binding.progressBar.visibility=View.GONE
            try {
                val account =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                e.printStackTrace()
                showToastMessage("Google sign Up failed. \n Please contact the developers.")
            }
        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            // Hands Facebook request codes to the callback manager, which calls the callback
            // registered in initFacebookLogin.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the init methods, because each of them and their callbacks
        // touch views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_guest)
        initRemoteConfig()
        initViewModel()
        initViews()
        checkGuestLoginIntent()
    }

    /**
     * Together with onPause, a countdown interrupted by leaving the screen is not resumed. Its
     * label is hidden, and the user has to tap retry.
     */
    override fun onResume() {
        super.onResume()
        binding.txtRetryCount.hide()

    }


    override fun onPause() {
        super.onPause()
        // Removes any pending countdown tick, so no guest login starts while the screen is paused.
        retryRunnable?.let { handler.removeCallbacks(it) }

    }

    /**
     * Checked on every countdown tick before it touches views or starts a login.
     */
    private fun isActivityAlive() = !isFinishing && !isDestroyed

    companion object
}
