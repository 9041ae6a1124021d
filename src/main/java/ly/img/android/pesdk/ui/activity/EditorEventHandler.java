/*
 * Links an EditorActivity to nine editor events: as an AbstractStateList it names the events it
 * listens to and forwards each one to the matching activity method. Eight events are delivered on
 * the main thread and SAVE_CLICKED is delivered synchronously. When an activity is added, add
 * checks the inherited tags for each event name and replays every tagged event on the new
 * activity. This means a tag set before the add still reaches the activity.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_START_IN_BACKGROUND;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_LoadState_SOURCE_IS_BROKEN;
import ly.img.android.events.$EventCall_LoadState_SOURCE_IS_UNSUPPORTED;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class EditorEventHandler extends AbstractStateList implements
        $EventCall_UiStateMenu_ACCEPT_CLICKED.MainThread<EditorActivity>,
        $EventCall_LoadState_SOURCE_IS_UNSUPPORTED.MainThread<EditorActivity>,
        $EventCall_LoadState_SOURCE_IS_BROKEN.MainThread<EditorActivity>,
        $EventCall_UiStateMenu_ENTER_GROUND.MainThread<EditorActivity>,
        $EventCall_EditorSaveState_EXPORT_START_IN_BACKGROUND.MainThread<EditorActivity>,
        $EventCall_UiStateMenu_CLOSE_CLICKED.MainThread<EditorActivity>,
        $EventCall_EditorShowState_IMAGE_RECT.MainThread<EditorActivity>,
        $EventCall_UiStateMenu_SAVE_CLICKED.Synchrony<EditorActivity>,
        $EventCall_UiStateMenu_CANCEL_CLICKED.MainThread<EditorActivity>
{

    /**
     * Returned by getSynchronyEventNames; the save event is kept apart so its handler runs on the
     * calling thread rather than being posted.
     */
    private final static String[] saveEventNames = new String[]{"UiStateMenu.SAVE_CLICKED"};
    /**
     * Returned by getMainThreadEventNames; each string also appears as a tag checked in add, so a
     * new event needs an entry here, an interface, a branch in add and a handler method.
     */
    private final static String[] eventNames = new String[]{
            "UiStateMenu.ACCEPT_CLICKED",

            "LoadState.SOURCE_IS_UNSUPPORTED",
            "LoadState.SOURCE_IS_BROKEN",

            "UiStateMenu.ENTER_GROUND",
            "EditorSaveState.EXPORT_START_IN_BACKGROUND",

            "UiStateMenu.CLOSE_CLICKED",
            "EditorShowState.IMAGE_RECT",

            "UiStateMenu.CANCEL_CLICKED"
    };

    @Override
    public synchronized void add(Object target) {
        // Throws ClassCastException for any target that is not an EditorActivity; the final local
        // lets the posted tasks below capture it.
        final EditorActivity activity = (EditorActivity) target;
        super.add(activity);

        // Both source-error tags lead to one handleSourceError call: if the tags hold both BROKEN
        // and UNSUPPORTED, the task is posted once, not twice.
        if (tags.contains("LoadState.SOURCE_IS_BROKEN") ||
                tags.contains("LoadState.SOURCE_IS_UNSUPPORTED")) {
            // Each replay goes through ThreadUtils.runOnMainThread, matching the MainThread
            // interfaces these events are registered under.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.handleSourceError();
                }
            });
        }
        if (tags.contains("EditorShowState.IMAGE_RECT")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.showImageRect();
                }
            });
        }
        if (tags.contains("UiStateMenu.ENTER_GROUND")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    // The LayerListSettings state is fetched inside the task, so it is read when
                    // the task runs rather than when add is called.
                    activity.enterGround(EditorEventHandler.this.getState(LayerListSettings.class));
                }
            });
        }
        if (tags.contains("UiStateMenu.ACCEPT_CLICKED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.acceptClicked();
                }
            });
        }
        if (tags.contains("UiStateMenu.CANCEL_CLICKED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.cancelClicked();
                }
            });
        }
        if (tags.contains("UiStateMenu.CLOSE_CLICKED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.closeClicked();
                }
            });
        }
        if (tags.contains("EditorSaveState.EXPORT_START_IN_BACKGROUND")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    activity.startExportInBackground();
                }
            });
        }
        // Unlike the others, the save event is not posted: saveClicked runs on whatever thread
        // calls add, still inside this synchronized method.
        if (tags.contains("UiStateMenu.SAVE_CLICKED")) {
            activity.saveClicked();
        }

    }

    /**
     * Called for EXPORT_START_IN_BACKGROUND; like the other handlers below, it only forwards to
     * the activity.
     */
    @Override
    public void onExportStartInBackground(EditorActivity target) {
        target.startExportInBackground();
    }

    @Override
    public String[] getSynchronyEventNames() {
        return saveEventNames;
    }

    /**
     * Handler for EditorShowState.IMAGE_RECT despite its name.
     */
    @Override
    public void mainImageRect(EditorActivity target) {
        target.showImageRect();
    }

    @Override
    public void onLoadStateSourceIsBrokenMainThread(EditorActivity target) {
        target.handleSourceError();
    }

    @Override
    public void handleSourceIsUnsupportedOnMainThread(EditorActivity target) {
        target.handleSourceError();
    }

    @Override
    public void dispatchAcceptClickedOnMainThread(EditorActivity target) {
        target.acceptClicked();
    }

    @Override
    public String[] getMainThreadEventNames() {
        return eventNames;
    }

    @Override
    public void dispatchCancelClickedOnMainThread(EditorActivity target) {
        target.cancelClicked();
    }

    @Override
    public void dispatchCloseClickedOnMainThread(EditorActivity target) {
        target.closeClicked();
    }

    /**
     * Reads LayerListSettings at event time, matching the replay in add.
     */
    @Override
    public void dispatchEnterGroundOnMainThread(EditorActivity target) {
        target.enterGround(getState(LayerListSettings.class));
    }

    /**
     * The only Synchrony handler; it runs on the dispatching thread, the same as the save replay
     * in add.
     */
    @Override
    public void dispatchSynchronously(EditorActivity target) {
        target.saveClicked();
    }
}
