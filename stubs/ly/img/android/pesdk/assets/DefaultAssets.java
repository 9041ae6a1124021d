// Stand-in for the start-up registration of img.ly's asset modules (the text-design pack and its
// fonts; not served): when the editor's StateHandler is made, the SDK's modules put their default
// assets into the session's AssetConfig. Here: the five text designs that are in the build and the
// fonts they and their banderoles name, as files under assets/fonts/ (copies of the machine's DejaVu
// fonts under the given names), and the system font the text tool starts with. An asset of an id the app already put in is kept (add keeps the first).
package ly.img.android.pesdk.assets;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksCondensed;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate;
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrateSimple;

public final class DefaultAssets {
    private static final String[] FONTS = {
            "imgly_font_campton_bold",
            "imgly_font_ostrich_sans_heavy",
            "imgly_font_ostrich_sans_bold",
            "imgly_font_ostrich_sans_black",
            "imgly_font_sue_ellen_francisco",
            "imgly_font_handycheera_regular",
            "imgly_font_rasa_regular",
            "imgly_font_rasa_500",
            "imgly_font_amberlight",
    };

    private DefaultAssets() {
    }

    public static void register(AssetConfig assetConfig) {
        // the text tool's default font (UiConfigText)
        assetConfig.addAssets(FontAsset.SYSTEM_FONT);
        for (String font : FONTS) {
            assetConfig.addAssets(new FontAsset(font, "fonts/" + font + ".ttf"));
        }
        assetConfig.addAssets(new TextDesignBlocks(), new TextDesignBlocksLight(), new TextDesignCelebrate(),
                new TextDesignBlocksCondensed(), new TextDesignCelebrateSimple());
    }
}
