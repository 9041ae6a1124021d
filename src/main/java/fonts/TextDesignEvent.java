/*
 * Builds a fixed list of font assets, each an id paired with a font file path under fonts/, and
 * hands every one to the ConfigMap that the state provider yields for AssetConfig and FontAsset.
 * All the work happens once, in the constructor, and the object keeps no state afterwards.
 */
package fonts;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.g_2;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * 文字替换为自己的字体
 */
public final class TextDesignEvent {

  /**
   * The ConfigMap is fetched once and reused, so all nineteen assets go to the same map.
   */
  public TextDesignEvent(g_2 stateProvider) {
    ConfigMap c = stateProvider.d(AssetConfig.class).T(FontAsset.class);
    c.c(new FontAsset("imgly_font_abril_fatface_regular", "fonts/imgly_font_abril_fatface_regular.ttf"));
    c.c(new FontAsset("imgly_font_amberlight", "fonts/imgly_font_amberlight.otf"));
    c.c(new FontAsset("imgly_font_handycheera_regular", "fonts/imgly_font_handycheera_regular.otf"));
    // These two ids share one file path with each other and with the wolesbro id below, so only
    // the id tells them apart.
    c.c(new FontAsset("imgly_font_hello_sunshine", "fonts/imgly_font_wolesbro.otf"));
    c.c(new FontAsset("imgly_font_hello_sunshine_italic", "fonts/imgly_font_wolesbro.otf"));
    c.c(new FontAsset("imgly_font_hello_sunshine_marker", "fonts/imgly_font_permanent_marker.ttf"));
    c.c(new FontAsset("imgly_font_montserrat_light", "fonts/imgly_font_montserrat_light.otf"));
    c.c(new FontAsset("imgly_font_ostrich_sans_heavy", "fonts/imgly_font_ostrich_sans_heavy.otf"));
    c.c(new FontAsset("imgly_font_roboto_black", "fonts/imgly_font_roboto_black.ttf"));
    c.c(new FontAsset("imgly_font_roboto_light", "fonts/imgly_font_roboto_light.ttf"));
    c.c(new FontAsset("imgly_font_petit_formal_script", "fonts/imgly_font_petit_formal_script.ttf"));

    c.c(new FontAsset("imgly_font_rasa_500","fonts/imgly_font_rasa_500.ttf"));
    c.c(new FontAsset("imgly_font_rasa_regular", "fonts/imgly_font_rasa_regular.ttf"));
    c.c(new FontAsset("imgly_font_sue_ellen_francisco", "fonts/imgly_font_sue_ellen_francisco.ttf"));
    c.c(new FontAsset("imgly_font_ultra", "fonts/imgly_font_ultra.ttf"));
    c.c(new FontAsset("imgly_font_wolesbro", "fonts/imgly_font_wolesbro.otf"));

    // Each id in this group points at a file that an earlier id already uses, so no new font file
    // is listed here.
    c.c(new FontAsset("imgly_font_panton_black_caps", "fonts/imgly_font_roboto_black.ttf"));
    c.c(new FontAsset("imgly_font_panton_light_caps", "fonts/imgly_font_roboto_light.ttf"));
    c.c(new FontAsset("imgly_font_summer_font_light", "fonts/imgly_font_sue_ellen_francisco.ttf"));
  }

}
