/*
 * Runs a one-shot social sign-in for the short video section: it signs the user in with Google
 * (through Firebase) or Facebook, turns the profile into a User and hands it to the view model for
 * registration. onCreate binds the layout, starts a remote config fetch and then sets up the view
 * model, whose setup ends by launching sign-in, so the observers exist before any result can
 * arrive. Provider results come back through onActivityResult, which handles Google results by
 * request code and passes Facebook ones to the callback manager. A successful token refresh marks
 * the user logged in and, for non-guests, schedules background sync before the activity closes.
 * Most failure paths show a toast and finish.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.User
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.internal.workers.SyncRestoreWorkManager
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.internal.workers.SyncWorkManager
import auth.AuthViewModel as LoginViewModel
import auth.AuthViewModelFactory as LoginViewModelFactory
import app.databinding.SignInProgressBinding as ActivityShortvideoUserloginBinding
import helpers.hide
import helpers.isGuestUser
import app.helpers.isNetworkConnected
import helpers.showToast
import app.helpers.showToastMessage
import helpers.logInfo
import app.util3.AppDirectories
import app.util3.AppPreferences
import org.json.JSONException
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.base.BaseActivity
import java.util.concurrent.TimeUnit

class ShortVideoUserLoginActivity : BaseActivity(), KodeinAware {
    override val kodein by closestKodein()
    private lateinit var binding: ActivityShortvideoUserloginBinding
    /**
     * Resolved lazily from the closest Kodein container, so it is only looked up when first used
     * in initViewModel.
     */
    private val viewModelFactory: LoginViewModelFactory by instance()
    private val dataProvider: GenericDataProvider by instance()
    /**
     * Request code checked in onRequestPermissionsResult before guest registration starts.
     */
    private val permissionRequestCode = 1001
    private lateinit var viewModel: LoginViewModel
    /**
     * Links the Google sign-in intent launched in startLoginWith to its branch in
     * onActivityResult.
     */
    private val googleSignInRequestCode = 2343
    /**
     * Stays null until initFacebookLogin runs from startSignIn. onActivityResult dereferences it
     * with !!, so it relies on that order.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Set in initGoogleSignIn, so firebaseAuthWithGoogle can only run after startSignIn has run.
     */
    private lateinit var mAuth: FirebaseAuth
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var remoteConfig: FirebaseRemoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViewModel, because that call already starts sign-in
        // and its callbacks hide binding.pbSignIn.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_shortvideo_userlogin
        )
        initRemoteConfig()
        initViewModel()
    }

    private fun initRemoteConfig() {

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // The XML defaults apply until a fetched config is activated.
        remoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                // fetchAndActivate yields true only when newly fetched values were activated. If
                // they were already active, the preferences are not reapplied here.
                if (it != null && it) {
                    logInfo("Firebase Remote Config Data Loaded")
                    AppPreferences.applyRemoteConfig(
                        remoteConfig,
                        this,
                        dataProvider
                    )
                }
            }
    }



    private fun initFacebookLogin() {


        facebookCallbackManager =
            CallbackManager.Factory.create()
        // Call this to disconnect any logged in user.
        LoginManager.getInstance().logOut()
        // This callback receives the outcome of logInWithReadPermissions once onActivityResult
        // forwards Facebook request codes to facebookCallbackManager.
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Fetches the signed-in profile with the access token. The fields requested
                    // below match the keys read in this callback.
                    val graphRequest = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { jsonObject, response ->
                        if (response!!.error == null && jsonObject != null) {
                            try {
                                val userDataForRegistration = User()
                                // An account without an email is refused rather than registered
                                // without an address.
                                if (jsonObject.has("email")) {
                                    userDataForRegistration.email = jsonObject.getString("email")
                                    // For first_name "A" and last_name "B" this gives "A B". A
                                    // missing key throws JSONException, which is handled by the
                                    // catch below.
                                    userDataForRegistration.name = jsonObject.getString("first_name") + " " + jsonObject.getString("last_name")
                                    userDataForRegistration.userCode = jsonObject.getString("id")
                                    // Reads the picture, then data, then url, which is the shape
                                    // returned for picture.type(large).
                                    userDataForRegistration.profilePic = jsonObject.getJSONObject("picture").getJSONObject("data").getString("url")
                                    val loginMethod = AppDirectories.AuthOption.LoginMethod.FACEBOOK
                                    userDataForRegistration.loginType = loginMethod.toString()
                                    userDataForRegistration.password =
                                        dataProvider.category
                                    userDataForRegistration.deviceId =
                                        dataProvider.user
                                    // The user record and the Facebook access token string go to
                                    // registerUser. The outcome is handled by the observers set up
                                    // in initViewModel.
                                    viewModel.registerUser(
                                        this@ShortVideoUserLoginActivity,
                                        userDataForRegistration,
                                        loginMethod, loginResult.accessToken.token
                                    )
                                } else {
                                    this@ShortVideoUserLoginActivity.showToast("Your Facebook account has no email associated with it. \n Please use google sign in.")

                                    finish()

                                }


                            } catch (e: JSONException) {
                                this@ShortVideoUserLoginActivity.showToast("Facebook Login Failed.")
                                finish()
                                e.printStackTrace()
                            }


                        } else {
                            this@ShortVideoUserLoginActivity.showToast("Facebook Login Failed. \n Reason : ${response.error!!.errorMessage}")
                            binding.pbSignIn.hide()

                            finish()
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "id,first_name,last_name,email,picture.type(large)")
                    graphRequest.parameters = parameters
                    // Runs asynchronously, and the callback above does the registration.
                    graphRequest.executeAsync()
                }

                override fun onCancel() {
                    this@ShortVideoUserLoginActivity.showToast("Facebook Login Cancelled.")
                    binding.pbSignIn.hide()

                    finish()

                }

                override fun onError(e: FacebookException) {
                    this@ShortVideoUserLoginActivity.showToast("Facebook Login Failed.  \n  Reason : ${e.localizedMessage}")
                    binding.pbSignIn.hide()

                    finish()
                }
            }
        )
    }

    private fun initGoogleSignIn() {
        mAuth = FirebaseAuth.getInstance()
        // Requesting the ID token with the web client id lets firebaseAuthWithGoogle build a
        // Firebase credential. requestEmail makes the email available for the User record.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(LoginViewModel::class.java)


        // A null value counts as not loading, so the bar is hidden.
        viewModel.isLoading.observe(this, Observer<Boolean> {
            if (it != null && it) {
                binding.pbSignIn.visibility = View.VISIBLE
            } else {
                binding.pbSignIn.visibility = View.GONE
            }
        })

        // Any non-null payload ends the flow: loading stops, its message field is shown and the
        // activity closes.
        viewModel.getUserInfo().observe(this, Observer {
            if (it == null) return@Observer
            viewModel.setLoading(false)
            val errorMessage = it.get("message").asString
            showToast(errorMessage)
            finish()
        })

        viewModel.getTokenRefresh().observe(this, Observer {
            if (it == null) return@Observer
            // When error is true nothing happens here, and the activity stays open.
            if (!it.error) {
                showToastMessage("Registration Completed.")
                // The logged-in flag is set before any sync work is queued.
                AppPreferences.setBoolean("pref_key_userloggedin", true, this)
                finishAfterSyncScheduling()
            }
        })
        startSignIn()

    }

    private fun finishAfterSyncScheduling() {
        // Guest sessions get no restore or periodic sync. finish runs in both cases.
        if (!isGuestUser()) {
            enqueueRestoreWork()
            enqueuePeriodicSync()
        }

        finish()
    }


    private fun startSignIn() {
        initGoogleSignIn()
        initFacebookLogin()
        // The loading bar is shown before handing off to a provider. Without a network the
        // activity closes at once.
        if (isNetworkConnected()) {
            viewModel.setLoading(true)
            // Any other value of the "type" extra selects Google, including a missing extra.
            if (intent.getStringExtra("type") == "fb") {
                startLoginWith(AppDirectories.AuthOption.LoginMethod.FACEBOOK)
            } else {
                startLoginWith(AppDirectories.AuthOption.LoginMethod.GOOGLE)
            }

        } else {
            showToast("No Internet Available.")
            finish()
        }
    }


    private fun startLoginWith(loginMethod: AppDirectories.AuthOption.LoginMethod) {
        // startSignIn only passes FACEBOOK or GOOGLE. GUEST registers an empty User with no token,
        // and NORMAl does nothing.
        when (loginMethod) {
            AppDirectories.AuthOption.LoginMethod.GOOGLE -> {
                val signInIntent = mGoogleSignInClient.signInIntent
                startActivityForResult(signInIntent, googleSignInRequestCode)
            }
            AppDirectories.AuthOption.LoginMethod.FACEBOOK -> {
                // The result returns through onActivityResult and reaches the callback registered
                // in initFacebookLogin.
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf("public_profile", "email")
                )
            }
            AppDirectories.AuthOption.LoginMethod.GUEST -> {
                viewModel.registerUser(
                    this,
                    User(),
                    loginMethod,
                    null
                )
            }
            AppDirectories.AuthOption.LoginMethod.NORMAl -> {}
        }
    }


    private fun enqueueRestoreWork() {
        val workManager = WorkManager.getInstance(this)
        // The two one-time requests are enqueued separately rather than chained, so WorkManager
        // sets no order between them.
        val restoreRequest = OneTimeWorkRequest.Builder(SyncRestoreWorkManager::class.java).build()
        workManager.enqueue(restoreRequest)

        val shortVideoUserRequest = OneTimeWorkRequest.Builder(SyncShortVideoUserWorkManager::class.java).build()
        workManager.enqueue(shortVideoUserRequest)
    }

    private fun enqueuePeriodicSync() {
        // Work runs only when the battery is not low. Charging is not required.
        val constraints = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiresBatteryNotLow(true)
            .build()
        val periodicDataSyncRequest =
            PeriodicWorkRequest.Builder(SyncWorkManager::class.java, 2, TimeUnit.HOURS)
                .setConstraints(constraints)
                .addTag("periodic_data_sync_work_tag")
                .build()


        // KEEP leaves an existing job with this unique name untouched. Signing in again therefore
        // neither restarts the 2-hour schedule nor adds a second job.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "periodic_data_sync_work",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicDataSyncRequest
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == googleSignInRequestCode) {
            // The bar is hidden as soon as Google returns, whether or not sign-in worked.
            binding.pbSignIn.visibility = View.GONE
            try {
                val googleSignAccountTask =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in failed or was cancelled, which leads
                // to the toast and finish below.
                val account = googleSignAccountTask.getResult(
                    ApiException::class.java
                )!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                e.printStackTrace()
                showToastMessage("Google sign Up failed. \n Please use Facebook sign in or contact Developers.")
                finish()
            }


        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            // Facebook request codes are forwarded here so that the FacebookCallback from
            // initFacebookLogin fires.
            facebookCallbackManager!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }


    private fun firebaseAuthWithGoogle(googleSignInAccount: GoogleSignInAccount) {
        val googleAuthCredential =
            GoogleAuthProvider.getCredential(googleSignInAccount.idToken, null)
        mAuth.signInWithCredential(googleAuthCredential)
            .addOnCompleteListener { task ->
                binding.pbSignIn.visibility = View.GONE
                // The Google profile is turned into a registration request only after Firebase
                // accepts the credential.
                if (task.isSuccessful) {
                    try {
                        val userDataForRegistration = User()
                        userDataForRegistration.userCode = googleSignInAccount.id
                        userDataForRegistration.email = googleSignInAccount.email
                        userDataForRegistration.name = googleSignInAccount.displayName
                        // If the account has no photo, photoUrl is null and toString stores the
                        // text "null".
                        userDataForRegistration.profilePic = googleSignInAccount.photoUrl.toString()
                        val loginMethod = AppDirectories.AuthOption.LoginMethod.GOOGLE
                        userDataForRegistration.loginType =
                            loginMethod.toString()
                        userDataForRegistration.deviceId =
                            dataProvider.user
                        // The Google ID token goes to registerUser along with the user, as the
                        // Facebook token does in the other flow.
                        viewModel.registerUser(
                            this,
                            userDataForRegistration,
                            loginMethod,
                            googleSignInAccount.idToken
                        )
                    } catch (e: Exception) {
                        // An exception while building or submitting the user is only printed, and
                        // the activity stays open.
                        e.printStackTrace()
                    }

                } else {
                    showToastMessage("Google sign Up failed.")
                    finish()
                }
            }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Guest registration proceeds only for request 1001 with the first result granted. An
        // empty result array, as when the request is interrupted, counts as a refusal.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.registerUser(
                this,
                User(),
                AppDirectories.AuthOption.LoginMethod.GUEST,
                null
            )
        } else {
            showToastMessage("Guest login needs Telephone permission to work.")
            finish()
            // The superclass is called only on the refusal path.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
