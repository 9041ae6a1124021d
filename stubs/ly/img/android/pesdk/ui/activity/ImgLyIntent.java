// Stand-in for img.ly's ly.img.android.pesdk.ui.activity.ImgLyIntent (PESDK UI runtime, not served):
// the intent that starts an editor activity and carries its SettingsList and two intent values.
package ly.img.android.pesdk.ui.activity;

import android.content.Intent;
import android.os.Parcel;

import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class ImgLyIntent {
    /** The same extra name EditorSDKResult gives the settings list. */
    public static final String SETTINGS_LIST = "SETTINGS_LIST";
    public static final String PRIMARY_INTENT_VALUE = "IMGLY_PRIMARY_INTENT_VALUE";
    public static final String SECONDARY_INTENT_VALUE = "IMGLY_SECONDARY_INTENT_VALUE";

    private final Intent intent;

    public ImgLyIntent(Intent intent) {
        this.intent = intent == null ? new Intent() : intent;
    }

    public ImgLyIntent(android.app.Activity activity, Class<? extends android.app.Activity> activityClass) {
        this(new Intent(activity, activityClass));
    }

    /** An intent read back from a parcel; a null parcel gives an empty intent. */
    protected ImgLyIntent(Parcel in) {
        this(in == null ? null : Intent.CREATOR.createFromParcel(in));
    }

    public static ImgLyIntent fromIntent(Intent intent) {
        return new ImgLyIntent(intent);
    }

    public Intent getIntent() {
        return intent;
    }

    /** The settings list the intent carries; an intent without one is given a new, empty list. */
    public SettingsList getSettingsList() {
        SettingsList settingsList = intent.getParcelableExtra(SETTINGS_LIST);
        if (settingsList == null) {
            settingsList = new SettingsList();
            intent.putExtra(SETTINGS_LIST, settingsList);
        }
        return settingsList;
    }

    public ImgLyIntent setSettingsList(SettingsList settingsList) {
        intent.putExtra(SETTINGS_LIST, settingsList);
        return this;
    }

    public String getPrimaryIntentValue() {
        return intent.getStringExtra(PRIMARY_INTENT_VALUE);
    }

    public String getSecondaryIntentValue() {
        return intent.getStringExtra(SECONDARY_INTENT_VALUE);
    }

    /** Starts the editor for a result from the wrapped activity. */
    public void startActivityForResult(ActivityWrapper delegator, int requestCode, String[] permissions) {
        delegator.activity.startActivityForResult(intent, requestCode);
    }

    /** The activity an editor is started from. */
    public static class ActivityWrapper {
        final android.app.Activity activity;

        public ActivityWrapper(android.app.Activity activity) {
            this.activity = activity;
        }
    }
}
