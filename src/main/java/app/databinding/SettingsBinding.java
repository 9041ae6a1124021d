/*
 * Abstract binding for a settings and profile screen with many rows, switches, progress bars and
 * text views, plus one bound Boolean for notifications. The constructor receives every view of the
 * layout in a fixed order. It stores most of them in public final fields and leaves the rest
 * reachable only through the root view. The notification flag is written through the abstract
 * setIsNotified, which a subclass implements; no getter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView emailText;
    public final androidx.constraintlayout.widget.ConstraintLayout profileCard;
    public final TextView levelText;
    public final TextView pointsText;
    public final TextView streakText;
    public final TextView rankText;
    public final TextView badgeText;
    public final TextView joinedText;
    public final TextView bioText;
    public final TextView locationText;
    public final TextView websiteText;
    public final LinearLayout accountRow;
    public final LinearLayout privacyRow;
    public final LinearLayout languageRow;
    public final LinearLayout themeRow;
    public final LinearLayout helpRow;
    public final LinearLayout aboutRow;
    public final LinearLayout logoutRow;
    public final LinearLayout deleteRow;
    public final TextView versionText;
    /**
     * The included toolbar arrives as a CommonToolbarBinding, so its inner views are reached
     * through this object rather than as separate fields.
     */
    public final CommonToolbarBinding headerBlock;
    public final CircleImageView avatarImage;
    public final android.widget.ImageView editIcon;
    public final android.widget.ImageView cameraIcon;
    public final LinearLayout notifyRow;
    public final LinearLayout syncRow;
    public final TextView cacheText;
    public final ProgressBar uploadProgress;
    public final ProgressBar downloadProgress;
    /**
     * Six switches are stored; focusSwitch is accepted by the constructor but not kept, so it has
     * no field.
     */
    public final SwitchCompat pushSwitch;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat soundSwitch;
    public final SwitchCompat vibrateSwitch;
    public final SwitchCompat darkSwitch;
    public final SwitchCompat wifiSwitch;
    public final TextView signOutText;
    public final NestedScrollView scrollContainer;
    public final TextView venueText;
    public final TextView mediaText;
    /**
     * The state and helper texts from here on follow argument order, with gaps where unkept
     * arguments such as warningState, metaText and xpText sit.
     */
    public final TextView previousSessionsTitle;
    public final TextView errorState;
    public final TextView pendingState;
    public final TextView attendeeText;
    public final TextView moreText;
    public final TextView addItemText;
    public final TextView hintText;
    public final TextView captionText;
    public final TextView summaryText;
    public final TextView footerText;
    
    /**
     * Boxed, so null is a third state besides true and false; this class only declares it, and
     * setIsNotified in a subclass writes it.
     */
    protected Boolean mIsNotified;
    
    /**
     * Unstored arguments include prefixText, suffixText, contactRow, helpContainer,
     * supportContainer, helpTitle, genderText, dobText, mediaPath and extraText; they remain in
     * the view hierarchy but get no field. Many arguments share the TextView type, so shifting one
     * position would still compile and bind every later text field to a different view.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView emailText, TextView prefixText, TextView suffixText
        , androidx.constraintlayout.widget.ConstraintLayout profileCard, TextView levelText
        , TextView pointsText, TextView streakText, TextView rankText, TextView badgeText
        , TextView joinedText, TextView bioText, TextView locationText, TextView websiteText
        , LinearLayout accountRow, LinearLayout privacyRow, LinearLayout contactRow
        , LinearLayout languageRow, LinearLayout themeRow, LinearLayout helpRow
        , LinearLayout aboutRow, LinearLayout logoutRow, LinearLayout deleteRow
        , TextView versionText, CommonToolbarBinding header, CircleImageView avatarImage
        , android.widget.ImageView editIcon, android.widget.ImageView cameraIcon
        , LinearLayout notifyRow, LinearLayout helpContainer, LinearLayout syncRow
        , LinearLayout supportContainer, TextView helpTitle, SwitchCompat focusSwitch
        , TextView cacheText, ProgressBar uploadProgress, ProgressBar downloadProgress
        , SwitchCompat pushSwitch, SwitchCompat emailSwitch, SwitchCompat soundSwitch
        , SwitchCompat vibrateSwitch, SwitchCompat darkSwitch, SwitchCompat wifiSwitch
        , TextView signOutText, Space bottomSpacer, NestedScrollView scrollContainer
        , TextView genderText, TextView dobText, TextView statusText, TextView galleryText
        , TextView meetingText, TextView timezoneText, TextView capacityText, TextView venueText
        , TextView mediaText, TextView mediaPath, TextView actionText, TextView guidanceText
        , TextView websiteLabel, TextView previousSessionsTitle, TextView errorState
        , TextView pendingState, TextView warningState, TextView metaText, TextView feedbackText
        , TextView attendeeText, TextView detailText, TextView progressText, TextView milestoneText
        , TextView moreText, TextView addItemText, TextView xpText, TextView noteText
        , TextView hintText, TextView captionText, TextView summaryText, TextView footerText
        , TextView extraText) {
        // Hands the component, root and local field count to ViewDataBinding before any field is
        // set; the final fields can be assigned only in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
        this.profileCard = profileCard;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.streakText = streakText;
        this.rankText = rankText;
        this.badgeText = badgeText;
        this.joinedText = joinedText;
        this.bioText = bioText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.accountRow = accountRow;
        this.privacyRow = privacyRow;
        this.languageRow = languageRow;
        this.themeRow = themeRow;
        this.helpRow = helpRow;
        this.aboutRow = aboutRow;
        this.logoutRow = logoutRow;
        this.deleteRow = deleteRow;
        this.versionText = versionText;
        // This is the only field whose name differs from its argument: header is stored as
        // headerBlock.
        this.headerBlock = header;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        // notifyRow and syncRow are kept, while helpContainer, passed between them, is not.
        this.notifyRow = notifyRow;
        this.syncRow = syncRow;
        this.cacheText = cacheText;
        this.uploadProgress = uploadProgress;
        this.downloadProgress = downloadProgress;
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.darkSwitch = darkSwitch;
        this.wifiSwitch = wifiSwitch;
        this.signOutText = signOutText;
        this.scrollContainer = scrollContainer;
        this.venueText = venueText;
        this.mediaText = mediaText;
        this.previousSessionsTitle = previousSessionsTitle;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.attendeeText = attendeeText;
        this.moreText = moreText;
        this.addItemText = addItemText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }
    /**
     * Implemented by a subclass; the field is protected and no getter exists, so code outside the
     * package and its subclasses cannot read the flag back from this type.
     */
    public abstract void setIsNotified(Boolean isNotified);
}
