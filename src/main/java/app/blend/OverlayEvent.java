/*
 * Fills the BlendModeAsset config map reached through AssetConfig with nine blend-mode entries as
 * a side effect of construction. The instance itself keeps no state.
 */
package app.blend;

import ly.img.android.pesdk.backend.model.config.BlendModeAsset;
import ly.img.android.pesdk.backend.model.constant.BlendMode;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.g_2;
import ly.img.android.pesdk.linker.ConfigMap;

public class OverlayEvent {
    public OverlayEvent(g_2 provider) {
        ConfigMap<BlendModeAsset> assetMap = provider.d(AssetConfig.class).T(BlendModeAsset.class);

        // Each entry is built from a BlendMode constant and a value taken from that same constant.
        // There is one call per mode, from NORMAL to SOFT_LIGHT in this order.
        assetMap.c(new BlendModeAsset(BlendMode.NORMAL.a(), BlendMode.NORMAL));
        assetMap.c(new BlendModeAsset(BlendMode.SCREEN.a(), BlendMode.SCREEN));
        assetMap.c(new BlendModeAsset(BlendMode.DARKEN.a(), BlendMode.DARKEN));
        assetMap.c(new BlendModeAsset(BlendMode.LIGHTEN.a(), BlendMode.LIGHTEN));
        assetMap.c(new BlendModeAsset(BlendMode.OVERLAY.a(), BlendMode.OVERLAY));
        assetMap.c(new BlendModeAsset(BlendMode.MULTIPLY.a(), BlendMode.MULTIPLY));
        assetMap.c(new BlendModeAsset(BlendMode.COLOR_BURN.a(), BlendMode.COLOR_BURN));
        assetMap.c(new BlendModeAsset(BlendMode.HARD_LIGHT.a(), BlendMode.HARD_LIGHT));
        assetMap.c(new BlendModeAsset(BlendMode.SOFT_LIGHT.a(), BlendMode.SOFT_LIGHT));
    }
}
