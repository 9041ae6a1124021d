/*
 * Contract for contexts that expose the editor's state handler, asset config and layout inflaters.
 */
package ly.img.android.pesdk.ui.activity;

import android.view.LayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public interface ImgLyContext {

    AssetConfig getAssetConfig();

    LayoutInflater getDefaultLayoutInflater();

    /**
     * In ImgLyActivity's implementation, themeId 0 returns the shared default theme context.
     */
    ImgLyActivity.ThemedImgLyContext getThemeContext(int themeId);

    StateHandler getStateHandler();

    LayoutInflater getLayoutInflaterFor(int themeId);

}
