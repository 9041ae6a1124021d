package com.quanetia.magtapp;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps generated layout resource ids to binding classes for the data binding runtime; every layout
 * with a binding needs an entry here or inflating it will not produce its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 527 is one less than the key map's 528; both sizes follow the number of bound
     * layouts, so adding layouts without raising them only costs rehashing, not correctness.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(527);

    // ---------------------------------------------------------------------------------------------
    // Nested helper class to support LayoutId and layout tag lookups
    // ---------------------------------------------------------------------------------------------

    private static class LayoutIdLookup {

        /**
         * Keys are the layout tag a bound layout carries, "layout/<name>_0", so a lookup by tag
         * yields the resource id; a name with no entry here resolves to no layout.
         */
        static final HashMap<String, Integer> layoutIdsByKey = new HashMap<>(528);


        /**
         * One of several fill steps, split so no single method grows too large; this one takes the
         * later part of the alphabetical list, and duplicate keys would silently overwrite earlier
         * entries.
         */
        private static void populateLayoutKeys2() {
            // Each tag name must match its resource name exactly, including misspellings such as
            // "dailog" and "upoad".
            layoutIdsByKey.put("layout/single_layout_folder_0", R.layout.single_layout_folder);
            layoutIdsByKey.put("layout/single_lecture_item_0", R.layout.single_lecture_item);
            layoutIdsByKey.put("layout/single_lecture_item_ad_0", R.layout.single_lecture_item_ad);
            layoutIdsByKey.put("layout/single_lecture_item_veve_ads_0", R.layout.single_lecture_item_veve_ads);
            layoutIdsByKey.put("layout/single_note_item_0", R.layout.single_note_item);
            layoutIdsByKey.put("layout/single_quiz_zone_item_h_0", R.layout.single_quiz_zone_item_h);
            layoutIdsByKey.put("layout/single_quiz_zone_item_v_0", R.layout.single_quiz_zone_item_v);
            layoutIdsByKey.put("layout/single_recent_saved_dalrevo_item_0", R.layout.single_recent_saved_dalrevo_item);
            layoutIdsByKey.put("layout/single_translation_item_0", R.layout.single_translation_item);
            layoutIdsByKey.put("layout/single_translation_item_ad_0", R.layout.single_translation_item_ad);
            layoutIdsByKey.put("layout/skip_sign_up_form_0", R.layout.skip_sign_up_form);
            layoutIdsByKey.put("layout/stub_card_view_utility_0", R.layout.stub_card_view_utility);
            layoutIdsByKey.put("layout/tapp_history_item_0", R.layout.tapp_history_item);
            layoutIdsByKey.put("layout/tapp_history_item_ad_0", R.layout.tapp_history_item_ad);
            layoutIdsByKey.put("layout/tapp_history_item_veve_ad_0", R.layout.tapp_history_item_veve_ad);
            layoutIdsByKey.put("layout/tapp_notify_card_0", R.layout.tapp_notify_card);
            layoutIdsByKey.put("layout/tapp_signup_dailog_0", R.layout.tapp_signup_dailog);
            layoutIdsByKey.put("layout/toolbar_create_mag_board_0", R.layout.toolbar_create_mag_board);
            layoutIdsByKey.put("layout/toolbar_home_screen_0", R.layout.toolbar_home_screen);
            layoutIdsByKey.put("layout/toolbar_mag_0", R.layout.toolbar_mag);
            layoutIdsByKey.put("layout/toolbar_mag_board_0", R.layout.toolbar_mag_board);
            layoutIdsByKey.put("layout/toolbar_main_0", R.layout.toolbar_main);
            layoutIdsByKey.put("layout/tooltip_layout_translate_source_0", R.layout.tooltip_layout_translate_source);
            layoutIdsByKey.put("layout/tooltip_layout_translate_target_0", R.layout.tooltip_layout_translate_target);
            layoutIdsByKey.put("layout/video_upoad_process_dailog_0", R.layout.video_upoad_process_dailog);
            layoutIdsByKey.put("layout/view_sentence_translation_0", R.layout.view_sentence_translation);
            layoutIdsByKey.put("layout/watch_playlist_item_0", R.layout.watch_playlist_item);
            layoutIdsByKey.put("layout/welcome_slider_app_tutorial_0", R.layout.welcome_slider_app_tutorial);
        }
    }
}
