/*
 * Builds and shows a bottom-anchored login prompt whose two login rows, search row and avatar
 * images each close the dialog and then start an activity. showLoginDialog inflates the layout and
 * wires the nested click listeners. It fills avatars from newly joined user data kept as JSON in
 * preferences, then sizes and positions the window. Every listener goes through a private start
 * helper that calls dismissDialog first, so the shared dialog field must hold the dialog currently
 * on screen.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AvatarGroupBinding
import app.helpers.dpToPx
import helpers.hide
import app.helpers.layoutInflater
import app.util3.AppPreferences
import app.textutil.SocialTextUtil
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.NewUserData
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.SearchShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoUserLoginActivity

object AlertHelper {
    /**
     * Holds only the most recently shown dialog; each showLoginDialog call overwrites it, so
     * dismissDialog closes that one and leaves any earlier instance open.
     */
    private var dialog: AlertDialog? = null

    private class LoginSearchClickListener(private val view: View, private val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            val searchView = view as TextView
            startSearchActivity(context)
        }
    }

    private class LoginFacebookClickListener(private val view: View, private val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            val layout = view as LinearLayoutCompat
            startLoginActivity(context, "fb")
        }
    }

    private class LoginGmailClickListener(private val view: View, private val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            val layout = view as LinearLayoutCompat
            startLoginActivity(context, "gmail")
        }
    }

    /**
     * Keeps the parsed user data and the avatar's position, so the id is read from dataList[index]
     * only at click time and passed on as the profile to open.
     */
    private class LoginUserProfileClickListener(private val view: View, private val context: Context, private val data: NewUserData, private val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val avatar = view as ImageView
            startProfileActivity(context, data.dataList[index].id)
        }
    }

    private fun startProfileActivity(context: Context, profileId: String) {
        dismissDialog()
        val intent = Intent(context, MyShortsUserProfileActivity::class.java)
        intent.putExtra("user_id", profileId)
        context.startActivity(intent)
    }

    private fun startSearchActivity(context: Context) {
        dismissDialog()
        context.startActivity(Intent(context, SearchShortsActivity::class.java))
    }

    /**
     * loginType reaches the login screen under the "type" extra; the listeners here pass only "fb"
     * or "gmail".
     */
    private fun startLoginActivity(context: Context, loginType: String) {
        dismissDialog()
        val intent = Intent(context, ShortVideoUserLoginActivity::class.java)
        intent.putExtra("type", loginType)
        context.startActivity(intent)
    }

    fun dismissDialog() {
        if (this.dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * A null isUserLogin is treated like false, because only an exact true takes the branch that
     * enables search and fills avatars.
     */
    fun showLoginDialog(context: Context, isUserLogin: Boolean? = true, message: String? = null) {
        val layoutInflater: LayoutInflater = context.layoutInflater
        val binding: AvatarGroupBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_sort_video_login,
                null, false)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        binding.leftLayout.setOnClickListener(LoginFacebookClickListener(binding.leftLayout, context))
        binding.rightLayout.setOnClickListener(LoginGmailClickListener(binding.rightLayout, context))

        // A null or empty message leaves the layout's own text in timeText.
        message?.let {
            if (message.isNotEmpty()) {
                binding.timeText.text = message
            }
        }

        if (isUserLogin == true) {
            binding.nameText.setOnClickListener(LoginSearchClickListener(binding.nameText, context))
            try {
                // A missing preference yields an empty string, which Gson parses to null, so the
                // null check below skips the avatar setup.
                val strList = AppPreferences.getString("pref_key_newly_joined_user", "", context) ?: ""

                val dataList = GsonBuilder().create().fromJson(strList, NewUserData::class.java)
                if (dataList != null) {

                    // At least four entries are required before the count and avatars are filled;
                    // with three or fewer, nothing in this block runs.
                    if (dataList.dataList.size > 3) {

                        binding.countText.text = SocialTextUtil.formatCount(dataList.numberOfNewlyJoined.toLong())
                        // Each value is appended to "imageView2" and looked up by id name: index 0
                        // with "3" gives imageView23 and gets dataList[0]'s image, while index 4
                        // with "7" gives imageView27 and gets dataList[4]'s.
                        val array = listOf("3", "4", "5", "6", "7")
                        // The avatar views imageView23..imageView27 are resolved by their id names
                        array.forEachIndexed { index, value ->
                            val targetId = "imageView2$value"
                            val targetResourceId = context.resources?.getIdentifier(targetId, "id", context.packageName)
                            if (targetResourceId != null) {
                                val avatar = binding.root.findViewById<ImageView>(targetResourceId)

                                // A slot whose view is not found is skipped and the loop moves on.
                                if (avatar != null) {
                                    Glide.with(context).load(dataList.dataList.get(index).profileUrl).into(avatar)
                                    avatar.setOnClickListener(LoginUserProfileClickListener(avatar, context, dataList, index))
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception from parsing, list access or image loading ends the loop early;
                // avatars already set keep their images, and the dialog is still shown below.
                e.printStackTrace()
            }
        } else {
            // When the user is not logged in, the avatar strip, its labels and the count are
            // hidden, leaving the login rows and the message.
            binding.avatarOne.hide()
            binding.avatarTwo.hide()
            binding.avatarThree.hide()
            binding.avatarFour.hide()
            binding.avatarFive.hide()
            binding.nameText.hide()
            binding.subtitleText.hide()
            binding.countText.hide()
        }

        builder.setCancelable(true)

        // The window exists only once the dialog is created, so its background, animation and
        // layout are set after builder.show().
        dialog = builder.show()
        val window = dialog?.window
        window?.let {
            it.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 0, 0, 0))
            it.attributes?.windowAnimations = R.style.DialogAppearFromBottomExpand
            val wlp = it.attributes
            // With BOTTOM gravity, y lifts the full-width dialog by dpToPx(50) above the bottom
            // edge.
            wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp?.gravity = Gravity.BOTTOM
            wlp?.y = dpToPx(50)
            it.attributes = wlp
        }

        dialog?.show()
    }

}
