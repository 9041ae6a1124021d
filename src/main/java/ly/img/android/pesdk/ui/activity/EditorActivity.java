/*
 * Hosts the editing screen: onCreate inflates the layout, registers the activity with the state
 * handler so its public handlers receive editor events, and closes at once when LoadSettings holds
 * no source. Every way out (close, save, background export, source error) ends in sendResult,
 * which builds the result intent and finishes. The resultSent flag makes every later exit do
 * nothing. The static block runs once per process, before any instance exists, and ties each tool
 * id to its panel class.
 */
package ly.img.android.pesdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.views.EditorPreview;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AdjustmentToolPanel;
import ly.img.android.pesdk.ui.panels.FilterToolPanel;
import ly.img.android.pesdk.ui.panels.FocusToolPanel;
import ly.img.android.pesdk.ui.panels.OverlayToolPanel;
import ly.img.android.pesdk.ui.panels.StickerToolPanel;
import ly.img.android.pesdk.ui.panels.TextDesignToolPanel;
import ly.img.android.pesdk.ui.panels.TextToolPanel;
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;
import ly.img.android.pesdk.ui.panels.TransformToolPanel;

/**
 * The editor screen of PhotoEditorActivity and VideoEditorActivity: it shows the loaded source in an
 * {@link EditorPreview} and answers the menu events that {@link EditorEventHandler} routes to it. The
 * result goes back to the caller in the extras that EditorSDKResult reads.
 */
public class EditorActivity extends ImgLyActivity {

    /**
     * Extra keys of the result intent built in sendResult. IS_IMGLY_RESULT is always true there,
     * and RESULT_URI is present only when a non-null result URI was passed.
     */
    public static final String RESULT_URI = "RESULT_URI";
    public static final String SOURCE_URI = "SOURCE_URI";
    public static final String IS_IMGLY_RESULT = "IS_IMGLY_RESULT";

    /**
     * Set by the first sendResult call, after which every exit path returns early. A close after a
     * save therefore cannot overwrite RESULT_OK with RESULT_CANCELED or call finish a second time.
     */
    private boolean resultSent = false;

    // The tool panels in this build, by the ids the menu and the tools open them with.
    static {
        // Runs when the class is loaded, so the ids are known before onCreate attaches any panel.
        // The menu and sticker ids come from the panels' TOOL_ID constants; the others are
        // literals that must match the ids the tools are opened with.
        UiState.getPanelConfig(new PanelData(MenuToolPanel.TOOL_ID, MenuToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_focus", FocusToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_transform", TransformToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_filter", FilterToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_adjustment", AdjustmentToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_overlay", OverlayToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_trim", VideoTrimToolPanel.class));
        UiState.getPanelConfig(new PanelData(StickerToolPanel.TOOL_ID, StickerToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_text_design", TextDesignToolPanel.class));
        UiState.getPanelConfig(new PanelData("imgly_tool_text", TextToolPanel.class));
    }

    /**
     * The shared theme context of the editor that the given context belongs to.
     */
    public static ThemedImgLyContext getThemeContext(Context context) {
        return ImgLyActivity.getDefaultThemeContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The widgets join the state handler themselves when they are attached to the window.
        setContentView(LayoutInflater.from(getThemeContext(0)).inflate(R.layout.imgly_activity_editor, null));
        // The screen answers the editor's menu and load events (EditorEventHandler).
        getStateHandler().registerListener(this);

        // Nothing to edit without a source: the editor closes at once.
        if (getSourceUri() == null) {
            // Leads through closeClicked to sendResult with RESULT_CANCELED, so finish is called
            // while onCreate is still running.
            handleSourceError();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, undoing the registration made in onCreate.
        getStateHandler().unregisterListener(this);
        super.onDestroy();
    }

    protected Uri getSourceUri() {
        // Reads LoadSettings on every call, so null here means no source has been set. sendResult
        // stores this same value as SOURCE_URI.
        return getStateHandler().getStateModel(LoadSettings.class).getSource();
    }

    /**
     * The source is missing, broken or of a type the editor can't read: the caller gets a cancel.
     */
    public void handleSourceError() {
        closeClicked();
    }

    /**
     * The image area changed: the preview lays itself out again.
     */
    public void showImageRect() {
        EditorPreview preview = getEditorPreview();
        // getEditorPreview may return null here, and then nothing is laid out.
        if (preview != null) {
            preview.requestLayout();
        }
    }

    /**
     * Back on the main menu: no layer stays selected.
     */
    public void enterGround(LayerListSettings layerListSettings) {
        // Deselects only when a layer is selected; with no selection the layer list is left
        // untouched.
        if (layerListSettings.getSelectedLayer() != null) {
            layerListSettings.deselectLayer(layerListSettings.getSelectedLayer());
        }
    }

    /**
     * Accept in a tool (on the main menu the button saves instead): the tool closes with its changes.
     */
    public void acceptClicked() {
        // exitTool(false) keeps the tool's changes, while cancelClicked passes true to revert
        // them.
        getStateHandler().getStateModel(UiStateMenu.class).exitTool(false);
    }

    /**
     * Cancel in a tool (on the main menu the button closes the editor instead): the tool closes and
     * its changes are reverted.
     */
    public void cancelClicked() {
        getStateHandler().getStateModel(UiStateMenu.class).exitTool(true);
    }

    public void closeClicked() {
        // Cancel result: RESULT_URI is left out because resultUri is null, but SOURCE_URI and the
        // settings list are still sent.
        sendResult(RESULT_CANCELED, null);
    }

    /**
     * The edit is handed back to the caller. No renderer runs here, so the result is the source
     * itself, with the settings list that holds the edit.
     */
    public void saveClicked() {
        // The result URI equals the source, so the caller finds the same URI under both SOURCE_URI
        // and RESULT_URI, with RESULT_OK.
        sendResult(RESULT_OK, getSourceUri());
    }

    /**
     * The export goes on without the screen: the caller gets the result now and the editor closes.
     */
    public void startExportInBackground() {
        // Reuses saveClicked, so it follows the same send-once rule.
        saveClicked();
    }

    private void sendResult(int resultCode, Uri resultUri) {
        // Only the first call in the activity's life gets through. For example, saveClicked
        // followed by closeClicked leaves RESULT_OK in place.
        if (resultSent) {
            return;
        }
        resultSent = true;
        SettingsList settingsList = getImgLyIntent().getSettingsList();
        Intent data = new Intent();
        data.putExtra(IS_IMGLY_RESULT, true);
        data.putExtra(SOURCE_URI, getSourceUri());
        if (resultUri != null) {
            data.putExtra(RESULT_URI, resultUri);
        }
        data.putExtra(ImgLyIntent.SETTINGS_LIST, settingsList);
        // setResult comes before finish so that this code and data are what the caller receives
        // when the activity closes.
        setResult(resultCode, data);
        finish();
    }
}
