/*
 * Shows the sign-in screen and drives Google and Facebook login, turning each provider's profile
 * into a User that AuthViewModel.registerUser sends off. onCreateView inflates the binding and
 * fetches remote config. onActivityCreated then creates the view model, attaches its observers and
 * wires the buttons, so the lateinit fields are set in that order before any click or activity
 * result arrives. Provider screens report back through onActivityResult: Google goes through a
 * Firebase credential sign-in, and Facebook through the registered callback and a Graph profile
 * request. The view model's loading, message and token-refresh LiveData drive the progress bar,
 * the toasts and, after a successful registration, the move to the dashboard, which also queues
 * background sync for non-guest users.
 */
package com.quanetia.magtapp.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.facebook.AccessToken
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
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.db.entity.User
import com.quanetia.magtapp.internal.workers.SyncRestoreWorkManager
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.internal.workers.SyncWorkManager
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.ui.base.CoroutineFragment
import helpers.hide
import app.helpers.logFragmentMessage
import helpers.showToast
import app.helpers.showToastMessage
import app.helpers.isNetworkConnected
import helpers.isGuestUser
import app.ixnora.GenericDataProvider
import app.util3.AppDirectories
import app.util3.AppPreferences
import auth.AuthViewModel
import auth.AuthViewModelFactory
import app.databinding.OnboardingBinding
import org.json.JSONException
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class LoginFragment : CoroutineFragment(), KodeinAware {

    // Inject with Kodein
    override val kodein by kodein()
    /**
     * Its user value becomes the deviceId of every registered Google or Facebook user, and its
     * category value becomes the Facebook user's password.
     */
    private val dataProvider: GenericDataProvider by instance()
    private val viewModelFactory: AuthViewModelFactory by instance()

    // Code for permission request
    private val permissionRequestCode = 1001

    // Code for Google Sign In
    private val googleSignInRequestCode = 2343

    // Google client for sign in
    private lateinit var googleSignInClient: GoogleSignInClient

    // view
    private lateinit var binding: OnboardingBinding

    // Firebase auth object
    private lateinit var auth: FirebaseAuth

    // Facebook  callback manager
    private var callbackManager: CallbackManager? = null

    // ViewModel for init
    private lateinit var viewModel: AuthViewModel

    // firebase remote config
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * The handlers take the fragment as an explicit argument and reach its private members, which
     * a companion object is allowed to do.
     */
    companion object {
        // Click Listeners
        private fun onGoogleClick(fragment: LoginFragment, view: View) {
            // The network check comes before setLoading, so the progress bar never shows when the
            // device is offline.
            if(fragment.isNetworkUnavailable()) return
            fragment.viewModel.setLoading(true)
            fragment.startSocialLogin(AppDirectories.AuthOption.LoginMethod.GOOGLE)
        }

        private fun onFacebookClick(fragment: LoginFragment, view: View) {
            if(fragment.isNetworkUnavailable()) return
            fragment.viewModel.setLoading(true)
            fragment.startSocialLogin(AppDirectories.AuthOption.LoginMethod.FACEBOOK)
        }

        // Called when the Firebase sign in with the Google account completes
        private fun onGoogleAuthComplete(
            fragment: LoginFragment,
            account: GoogleSignInAccount,
            task: Task<AuthResult>
        ) {
            // The progress bar is hidden whether the Firebase sign-in succeeded or failed.
            fragment.binding.pbSignIn.visibility = View.GONE

            if (task.isSuccessful) {
                try {
                    // successful; user info can be sought here
                    val user: User = User()
                    user.userCode = account.id
                    user.email = account.email
                    user.name = account.displayName
                    // photoUrl is nullable, so an account without a photo stores the text "null"
                    // here.
                    user.profilePic = account.photoUrl.toString()
                    user.loginType = AppDirectories.AuthOption.LoginMethod.GOOGLE.toString()
                    // The device id comes from the injected data provider rather than from the
                    // Google account.
                    user.deviceId = fragment.dataProvider.user

                    // register user
                    fragment.viewModel.registerUser(fragment.requireContext(),
                        user,
                        AppDirectories.AuthOption.LoginMethod.GOOGLE,
                        account.idToken)
                } catch (e: Exception) {
                    // Any failure while building or registering the user is only printed, and no
                    // toast is shown.
                    e.printStackTrace()
                }
            } else {
                fragment.context?.showToastMessage("Google sign Up failed.")
            }
        }

        private fun onRemoteConfigFetched(fragment: LoginFragment, b: Boolean?) {
            // A null value is ignored. false means fetchAndActivate found nothing new to activate,
            // so preferences are updated only when fresh values went live.
            if (b == null) return
            if (b) {
                fragment.logFragmentMessage("Firebase Remote Config Data Loaded")
                AppPreferences.applyRemoteConfig(fragment.remoteConfig, fragment.requireContext(), fragment.dataProvider)
            }
        }

        // Set Loading Observers
        private fun onLoadingChanged(fragment: LoginFragment, aBoolean: Boolean?) {
            // A null value is treated the same as false and hides the bar.
            if (aBoolean == true) {
                fragment.binding.pbSignIn.visibility = View.VISIBLE
            } else {
                fragment.binding.pbSignIn.visibility = View.GONE
            }
        }

        // on Success Response
        private fun onMessageReceived(fragment: LoginFragment, jsonObject: JsonObject?) {
            // A null value is ignored. Otherwise loading stops and the "message" field is shown as
            // a toast.
            if (jsonObject != null) {
                fragment.viewModel.setLoading(false)
                fragment.context?.let { context ->
                    context.showToast(jsonObject["message"].asString)
                }
            }
        }

        private fun onRegistrationResult(fragment: LoginFragment, tokenRefreshResponse: TokenRefreshResponse?) {
            if (tokenRefreshResponse == null) return
            // Only a response whose error flag is false goes on; an error response produces no
            // toast and no navigation here.
            if (!tokenRefreshResponse.error) {
                fragment.requireContext().showToastMessage("Registration Completed.")
                // The logged-in flag is stored before navigating, so it is already set when the
                // dashboard starts.
                AppPreferences.setBoolean("pref_key_userloggedin", true, fragment.requireContext())
                fragment.navigateToDashboard()
            }
        }
    }


    /*
    * Util Methods
    * */
    private fun isNetworkUnavailable(): Boolean {
        // Returns true after showing a toast when offline, which lets the click handlers return
        // early in one line.
        return if(requireContext().isNetworkConnected()) {
            false
        } else {
            context?.showToast("No Internet Available.")
            true
        }
    }

    // Start the one-time sync after login
    private fun startOneTimeSyncWork() {
        // data sync
        val workManager = WorkManager.getInstance(requireContext())
        // The two one-time requests are independent and unconstrained, and each call enqueues new
        // runs, so every navigation triggers both syncs again.
        val syncWorkRequest = OneTimeWorkRequest.Builder(SyncRestoreWorkManager::class.java).build()
        workManager.enqueue(syncWorkRequest)

        // short video user sync
        val syncUserRequest = OneTimeWorkRequest.Builder(SyncShortVideoUserWorkManager::class.java).build()
        workManager.enqueue(syncUserRequest)
    }

    private fun schedulePeriodicSync() {
        val workManager = WorkManager.getInstance(requireContext())
        // Charging is required, but a low battery does not block the work.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(false)
            .setRequiresCharging(true)
            .build()
        // Runs SyncWorkManager at most every 2 hours, and only while the charging constraint
        // holds.
        val syncWork =
            PeriodicWorkRequest.Builder(SyncWorkManager::class.java, 2, TimeUnit.HOURS)
                .setConstraints(constraints)
                .addTag("periodic_data_sync_work_tag")
                .build()
        // KEEP discards this request when periodic work with the same unique name already exists,
        // so repeated logins do not restart the schedule.
        workManager.enqueueUniquePeriodicWork("periodic_data_sync_work",
            ExistingPeriodicWorkPolicy.KEEP,
            syncWork)
    }

    // Method to get the id_token of google for posting to firebase and get auth credentials
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // Only the Google ID token is used, so the access-token argument is null.
        val credential: AuthCredential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // The account is passed along with the task because the User is built from the Google
        // account, not from the Firebase result.
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task -> onGoogleAuthComplete(this, acct, task) }
    }

    private fun fetchRemoteConfig() {
        // The XML defaults apply until a fetch activates new values. Only the success listener is
        // attached, so a failed fetch leaves the defaults in place with no message.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaults(R.xml.firebase_defaults)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { b -> onRemoteConfigFetched(this@LoginFragment, b) }
    }

    /**
     * setupGoogleSignIn and setupFacebookLogin run before the click listeners are attached, so
     * auth, googleSignInClient and callbackManager exist by the time a button can be tapped.
     */
    private fun setupViews() {
        // init google sign
        setupGoogleSignIn()

        // facebook login builder
        setupFacebookLogin()

        // button backgrounds and click listeners
        binding.nextIcon.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.nextIcon.background = requireContext().getDrawable(R.drawable.curved_white_background_black_border)
        binding.prevIcon.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.prevIcon.background = requireContext().getDrawable(R.drawable.curved_white_background_black_border)
        binding.descriptionText.background = context?.getDrawable(R.drawable.ripple_effect)
        binding.descriptionText.background = requireContext().getDrawable(R.drawable.curved_white_background_black_border)
        // nextIcon starts Google sign-in and prevIcon starts Facebook sign-in.
        binding.nextIcon.setOnClickListener { view : View -> com.quanetia.magtapp.ui.login.LoginFragment.onGoogleClick(this, view) }
        binding.prevIcon.setOnClickListener { view : View -> com.quanetia.magtapp.ui.login.LoginFragment.onFacebookClick(this, view) }

        // dashboard shortcut
        setupTermsLink()
    }

    /**
     * Each call creates a new callback manager and registers a fresh callback with the shared
     * LoginManager.
     */
    private fun setupFacebookLogin() {
        // callback manager
        callbackManager = CallbackManager.Factory.create()

        // clear any previous facebook session
        LoginManager.getInstance().logOut()

        // facebook callback
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                context?.showToast("Facebook Login Failed.  \n  Reason : ${error.localizedMessage}")
                // onError, onCancel and a failed Graph response hide the progress bar directly
                // instead of going through viewModel.setLoading.
                binding.pbSignIn.hide()
            }

            override fun onSuccess(result: LoginResult) {
                val accessToken: AccessToken = result.accessToken
                // The callback receives the profile JSON once the asynchronous request started
                // below completes; the fields it contains are those requested in the parameters.
                val request: GraphRequest = GraphRequest.newMeRequest(
                    accessToken
                ) { `object`, response ->
                    if (response?.error == null && `object` != null) {
                        try {
                            val user = User()
                            // An email is required. Without one the user is only told to use
                            // Google, and nothing is registered.
                            if (`object`.has("email")) {
                                user.email = `object`.getString("email")
                                // getString throws JSONException when first_name, last_name or id
                                // is missing; the catch below turns that into a failure toast. The
                                // name is stored as "first last".
                                user.name = `object`.getString("first_name")
                                    .toString() + " " + `object`.getString("last_name").toString()
                                user.userCode = `object`.getString("id")
                                // The nested picture.data.url path exists because
                                // "picture.type(large)" is among the requested fields.
                                user.profilePic = `object`.getJSONObject("picture").getJSONObject(
                                    "data"
                                ).getString("url")
                                user.loginType = AppDirectories.AuthOption.LoginMethod.FACEBOOK.toString()
                                user.password = dataProvider.category
                                user.deviceId = dataProvider.user
                                // Unlike the Google path, which passes the ID token, the fourth
                                // argument here is the Facebook user id.
                                viewModel.registerUser(context!!,
                                    user,
                                    AppDirectories.AuthOption.LoginMethod.FACEBOOK,
                                    result.accessToken.userId)
                            } else {
                                context?.showToast("Your Facebook account has no email associated with it. \n Please use google sign in.")
                            }
                        } catch (e: JSONException) {
                            context?.showToast("Facebook Login Failed.")
                            e.printStackTrace()
                        }
                    } else {
                        context?.showToast("Facebook Login Failed. \n Reason : ${response?.error?.errorMessage}")
                        binding.pbSignIn.hide()
                    }
                }
                val parameters = Bundle()
                // This comma-separated list decides which keys the JSON object in the callback
                // above will contain.
                parameters.putString("fields",
                    "id,first_name,last_name,email,picture.type(large)")
                request.parameters = parameters
                request.executeAsync()
            }

            // onCancel fires when the user backs out of the Facebook screen.
            override fun onCancel() {
                context?.showToast("Facebook Login Cancelled.")
                binding.pbSignIn.hide()
            }
        })
    }

    // Setup google Signin
    private fun setupGoogleSignIn() {
        // Auth object
        auth = FirebaseAuth.getInstance()

        // Configure Google Sign In
        val googleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        // The cast needs an attached fragment. This method runs from onActivityCreated, where the
        // context exists.
        googleSignInClient = GoogleSignIn.getClient(context as Context, googleSignInOptions)
    }

    // open the dashboard directly
    private fun setupTermsLink() {
        // Tapping the description text opens the dashboard directly, skipping registration
        // entirely.
        binding.descriptionText.setOnClickListener(com.quanetia.magtapp.ui.login.DashboardClickListener(binding.descriptionText, this))
    }

    private fun navigateToDashboard() {
        // trigger the sync
        if (!requireContext().isGuestUser()) {
            startOneTimeSyncWork()

            // schedule the regular sync for changes
            schedulePeriodicSync()
        }

        val bundle = Bundle()
        // "google" is the fallback both when the preference is missing and when the getter returns
        // null.
        bundle.putString(
            "method",
            AppPreferences.getString(
                "pref_key_usertype",
                "google",
                requireContext()
            ) ?: "google"
        )
        MagtappApplication.logEvent("login", bundle)
        // The flags clear the task so Back cannot return to login, and finishAfterTransition also
        // closes the hosting activity.
        startActivity(Intent(context, MainDashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity?.finishAfterTransition()
    }

    // Responsible for the Social Authentication
    private fun startSocialLogin(method: AppDirectories.AuthOption.LoginMethod) {
        // GUEST registers right away with an empty User and skips the network check, while NORMAl
        // does nothing.
        when (method) {
            AppDirectories.AuthOption.LoginMethod.GOOGLE -> {
                val signInIntent: Intent = googleSignInClient.signInIntent
                // The result comes back to onActivityResult under googleSignInRequestCode.
                startActivityForResult(signInIntent, googleSignInRequestCode)
            }
            // The result reaches onActivityResult, is forwarded to callbackManager, and ends in
            // the callback registered in setupFacebookLogin.
            AppDirectories.AuthOption.LoginMethod.FACEBOOK -> LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
            AppDirectories.AuthOption.LoginMethod.GUEST -> viewModel.registerUser(requireContext(), User(),
                AppDirectories.AuthOption.LoginMethod.GUEST, null)
            AppDirectories.AuthOption.LoginMethod.NORMAl -> {}
        }
    }

    /*
    * Overrides
    * */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view model has to exist before setupViews, because the click handlers call it. The
        // observers use viewLifecycleOwner, so they stop when the view is destroyed.
        super.onActivityCreated(savedInstanceState)
        // setup viewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)

        // set listeners
        viewModel.isLoading.observe(viewLifecycleOwner, { aBoolean -> onLoadingChanged(this, aBoolean) })
        viewModel.getUserInfo().observe(viewLifecycleOwner, { jsonObject -> onMessageReceived(this, jsonObject) })
        viewModel.getTokenRefresh().observe(viewLifecycleOwner, { tokenRefreshResponse -> onRegistrationResult(this, tokenRefreshResponse) })

        // Setup initial views
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleSignInRequestCode) {
            // The bar is hidden before parsing, so it stays hidden for both success and failure.
            binding.pbSignIn.visibility = View.GONE
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // catch below reports it as a toast.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                e.printStackTrace()
                context?.showToastMessage("Google sign Up failed. \n Please use Facebook sign in or contact Developers.")
            }
        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            // Forwarding the result is what triggers the FacebookCallback's onSuccess, onError or
            // onCancel.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding has to be assigned here, because onActivityCreated's setupViews and the
        // LiveData observers use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_splash_screen_with_sign_in, container, false)
        // Tapping the title opens the terms of service in the in-app browser.
        binding.titleText.setOnClickListener(com.quanetia.magtapp.ui.login.TermsOfServiceClickListener(binding.titleText, this))
        fetchRemoteConfig()
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. Any denial or empty result shows the toast and
        // falls through to super.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.registerUser(requireContext(), User(), AppDirectories.AuthOption.LoginMethod.GUEST, null)
        } else {
            context?.showToastMessage("Guest login needs Telephone permission to work.")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
