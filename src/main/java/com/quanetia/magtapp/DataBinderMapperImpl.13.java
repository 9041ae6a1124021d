package com.quanetia.magtapp;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to generated layout resource ids. The tag table is held in a
 * nested holder class, so the tag map is created when that class is first used rather than when
 * this mapper loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 527 is the number of distinct layouts. The tag map holds 528 entries because
   * one layout is registered under two tags. This is only a sizing hint, and the array grows if
   * more ids are added.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(527);

  /**
   * Holder for the tag-to-id map, built in the holder class's static scope. The HashMap is not
   * synchronized, so every put must finish before any thread reads from it.
   */
  private static class LayoutIdLookup {
    // Layout tag ("layout/<name>_0") to layout resource id.
    static final HashMap<String, Integer> layoutIdsByKey = new HashMap<>(528);

    /**
     * Fills the tag map with one entry per layout tag. Each key is "<folder>/<resource name>_0"
     * and must match the tag exactly, since HashMap.get returns null for an unlisted tag. Putting
     * the same key twice keeps only the last id. With 528 keys and the default 0.75 load factor,
     * the requested capacity rounds up to a 1024-slot table with a resize threshold of 768, so
     * filling the map never triggers a rehash.
     */
    private static void populateLayoutKeys() {
      // Local alias for the static map, so the long run of puts below writes to the same instance
      // that lookups read.
      HashMap<String, Integer> keys = LayoutIdLookup.layoutIdsByKey;
      // Entries run in alphabetical order by resource name. Order has no effect on a HashMap, but
      // keeping it sorted makes gaps and duplicates easy to spot.
      keys.put("layout/activity_all_my_shorts_videos_0", R.layout.activity_all_my_shorts_videos);
      keys.put("layout/activity_app_basic_browser_0", R.layout.activity_app_basic_browser);
      keys.put("layout/activity_blue_verification_shorts_0", R.layout.activity_blue_verification_shorts);
      keys.put("layout/activity_chat_bot_0", R.layout.activity_chat_bot);
      keys.put("layout/activity_course_category_0", R.layout.activity_course_category);
      keys.put("layout/activity_course_category_list_0", R.layout.activity_course_category_list);
      keys.put("layout/activity_course_creator_0", R.layout.activity_course_creator);
      keys.put("layout/activity_course_creators_0", R.layout.activity_course_creators);
      keys.put("layout/activity_course_home_0", R.layout.activity_course_home);
      keys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      keys.put("layout/activity_course_sub_category_0", R.layout.activity_course_sub_category);
      keys.put("layout/activity_data_export_0", R.layout.activity_data_export);
      keys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      keys.put("layout/activity_edit_book_creator_profile_0", R.layout.activity_edit_book_creator_profile);
      keys.put("layout/activity_edit_profile_shorts_0", R.layout.activity_edit_profile_shorts);
      keys.put("layout/activity_epub_reader_0", R.layout.activity_epub_reader);
      keys.put("layout/activity_followers_following_0", R.layout.activity_followers_following);
      keys.put("layout/activity_game_category_0", R.layout.activity_game_category);
      keys.put("layout/activity_game_intro_0", R.layout.activity_game_intro);
      keys.put("layout/activity_hash_tag_profile_0", R.layout.activity_hash_tag_profile);
      keys.put("layout/activity_hashtag_shorts_0", R.layout.activity_hashtag_shorts);
      keys.put("layout/activity_help_and_support_0", R.layout.activity_help_and_support);
      keys.put("layout/activity_home_mag_shorts_0", R.layout.activity_home_mag_shorts);
      keys.put("layout/activity_idioms_0", R.layout.activity_idioms);
      keys.put("layout/activity_intro_tips_0", R.layout.activity_intro_tips);
      keys.put("layout/activity_mac_doc_book_profile_new_0", R.layout.activity_mac_doc_book_profile_new);
      keys.put("layout/activity_mac_doc_book_profile_new2_0", R.layout.activity_mac_doc_book_profile_new2);
      keys.put("layout/activity_mac_doc_bookstore_0", R.layout.activity_mac_doc_bookstore);
      keys.put("layout/activity_mac_doc_bookstore_new_0", R.layout.activity_mac_doc_bookstore_new);
      keys.put("layout/activity_mac_doc_my_library_0", R.layout.activity_mac_doc_my_library);
      keys.put("layout/activity_mac_doc_mybooks_0", R.layout.activity_mac_doc_mybooks);
      keys.put("layout/activity_mac_doc_online_0", R.layout.activity_mac_doc_online);
      keys.put("layout/activity_mac_doc_online_category_0", R.layout.activity_mac_doc_online_category);
      keys.put("layout/activity_mac_doc_online_category_new_0", R.layout.activity_mac_doc_online_category_new);
      keys.put("layout/activity_mac_doc_online_new_0", R.layout.activity_mac_doc_online_new);
      keys.put("layout/activity_mac_doc_online_sub_category_0", R.layout.activity_mac_doc_online_sub_category);
      keys.put("layout/activity_mac_doc_online_sub_category_new_0",
          R.layout.activity_mac_doc_online_sub_category_new);
      keys.put("layout/activity_mac_doc_profile_0", R.layout.activity_mac_doc_profile);
      keys.put("layout/activity_mac_doc_profile_new_0", R.layout.activity_mac_doc_profile_new);
      keys.put("layout/activity_mag_doc_0", R.layout.activity_mag_doc);
      keys.put("layout/activity_mag_doc_all_category_0", R.layout.activity_mag_doc_all_category);
      keys.put("layout/activity_mag_doc_all_category_new_0", R.layout.activity_mag_doc_all_category_new);
      keys.put("layout/activity_mag_doc_book_0", R.layout.activity_mag_doc_book);
      keys.put("layout/activity_mag_doc_book_creator_0", R.layout.activity_mag_doc_book_creator);
      keys.put("layout/activity_mag_doc_book_new_0", R.layout.activity_mag_doc_book_new);
      keys.put("layout/activity_mag_doc_book_post_0", R.layout.activity_mag_doc_book_post);
      keys.put("layout/activity_mag_doc_book_post_edit_0", R.layout.activity_mag_doc_book_post_edit);
      keys.put("layout/activity_mag_doc_book_review_0", R.layout.activity_mag_doc_book_review);
      keys.put("layout/activity_mag_doc_book_search_0", R.layout.activity_mag_doc_book_search);
      keys.put("layout/activity_mag_doc_early_access_0", R.layout.activity_mag_doc_early_access);
      keys.put("layout/activity_mag_doc_file_download_0", R.layout.activity_mag_doc_file_download);
      keys.put("layout/activity_mag_doc_file_list_0", R.layout.activity_mag_doc_file_list);
      keys.put("layout/activity_mag_doc_file_list_new_0", R.layout.activity_mag_doc_file_list_new);
      keys.put("layout/activity_mag_doc_folder_view_0", R.layout.activity_mag_doc_folder_view);
      keys.put("layout/activity_mag_video_course_category_single_0",
          R.layout.activity_mag_video_course_category_single);
      keys.put("layout/activity_mag_video_course_home_search_0", R.layout.activity_mag_video_course_home_search);
      keys.put("layout/activity_mag_video_course_profile_0", R.layout.activity_mag_video_course_profile);
      keys.put("layout/activity_mag_video_course_search_0", R.layout.activity_mag_video_course_search);
      keys.put("layout/activity_mag_video_courses_category_wise_courses_0",
          R.layout.activity_mag_video_courses_category_wise_courses);
      keys.put("layout/activity_mag_video_courses_my_library_0", R.layout.activity_mag_video_courses_my_library);
      keys.put("layout/activity_mag_video_courses_notification_0", R.layout.activity_mag_video_courses_notification);
      keys.put("layout/activity_mag_video_courses_sub_categories_0",
          R.layout.activity_mag_video_courses_sub_categories);
      keys.put("layout/activity_main_dashboard_0", R.layout.activity_main_dashboard);
      keys.put("layout/activity_moengage_notification_0", R.layout.activity_moengage_notification);
      keys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      keys.put("layout/activity_my_shorts_profile_0", R.layout.activity_my_shorts_profile);
      keys.put("layout/activity_my_user_shorts_profile_0", R.layout.activity_my_user_shorts_profile);
      keys.put("layout/activity_new_home_0", R.layout.activity_new_home);
      keys.put("layout/activity_new_splash_screen_0", R.layout.activity_new_splash_screen);
      keys.put("layout/activity_new_translate_0", R.layout.activity_new_translate);
      keys.put("layout/activity_news_site_list_0", R.layout.activity_news_site_list);
      keys.put("layout/activity_one_tap_visual_meaning_tips_0", R.layout.activity_one_tap_visual_meaning_tips);
      keys.put("layout/activity_pdf_veve_ads_0", R.layout.activity_pdf_veve_ads);
      keys.put("layout/activity_profile_0", R.layout.activity_profile);
      keys.put("layout/activity_quick_help_0", R.layout.activity_quick_help);
      keys.put("layout/activity_quick_help_chat_bot_feature_0", R.layout.activity_quick_help_chat_bot_feature);
      keys.put("layout/activity_quick_help_chat_bot_home_0", R.layout.activity_quick_help_chat_bot_home);
      keys.put("layout/activity_quick_help_chat_bot_questions_0", R.layout.activity_quick_help_chat_bot_questions);
      keys.put("layout/activity_quiz_all_category_0", R.layout.activity_quiz_all_category);
      keys.put("layout/activity_quiz_zone_category_0", R.layout.activity_quiz_zone_category);
      keys.put("layout/activity_quiz_zone_detail_0", R.layout.activity_quiz_zone_detail);
      keys.put("layout/activity_quiz_zone_detail_veve_ads_0", R.layout.activity_quiz_zone_detail_veve_ads);
      keys.put("layout/activity_quiz_zone_home_0", R.layout.activity_quiz_zone_home);
      keys.put("layout/activity_quiz_zone_questions_0", R.layout.activity_quiz_zone_questions);
      keys.put("layout/activity_quiz_zone_questions_veve_ad_0", R.layout.activity_quiz_zone_questions_veve_ad);
      keys.put("layout/activity_quiz_zone_recently_played_0", R.layout.activity_quiz_zone_recently_played);
      keys.put("layout/activity_quiz_zone_result_0", R.layout.activity_quiz_zone_result);
      keys.put("layout/activity_reading_mode_0", R.layout.activity_reading_mode);
      keys.put("layout/activity_recent_books_0", R.layout.activity_recent_books);
      keys.put("layout/activity_recent_course_0", R.layout.activity_recent_course);
      keys.put("layout/activity_referral_code_0", R.layout.activity_referral_code);
      keys.put("layout/activity_register_guest_0", R.layout.activity_register_guest);
      keys.put("layout/activity_saved_course_0", R.layout.activity_saved_course);
      keys.put("layout/activity_search_shorts_0", R.layout.activity_search_shorts);
      keys.put("layout/activity_settings_0", R.layout.activity_settings);
      keys.put("layout/activity_short_video_0", R.layout.activity_short_video);
      keys.put("layout/activity_short_video_guidelines_info_0", R.layout.activity_short_video_guidelines_info);
      keys.put("layout/activity_short_video_interest_0", R.layout.activity_short_video_interest);
      keys.put("layout/activity_shorts_audio_profile_0", R.layout.activity_shorts_audio_profile);
      keys.put("layout/activity_shorts_donation_0", R.layout.activity_shorts_donation);
      keys.put("layout/activity_shorts_earnings_0", R.layout.activity_shorts_earnings);
      keys.put("layout/activity_shorts_near_me_user_0", R.layout.activity_shorts_near_me_user);
      keys.put("layout/activity_shorts_payment_info_0", R.layout.activity_shorts_payment_info);
      keys.put("layout/activity_shortvideo_userlogin_0", R.layout.activity_shortvideo_userlogin);
      keys.put("layout/activity_single_idiom_0", R.layout.activity_single_idiom);
      keys.put("layout/activity_sort_video_custom_thumb_0", R.layout.activity_sort_video_custom_thumb);
      keys.put("layout/activity_sort_video_media_post_0", R.layout.activity_sort_video_media_post);
      keys.put("layout/activity_sort_video_media_select_0", R.layout.activity_sort_video_media_select);
      keys.put("layout/activity_sort_video_media_trimmer_0", R.layout.activity_sort_video_media_trimmer);
      keys.put("layout/activity_sort_video_merge_audio_0", R.layout.activity_sort_video_merge_audio);
      keys.put("layout/activity_sort_video_select_audio_0", R.layout.activity_sort_video_select_audio);
      keys.put("layout/activity_sync_status_0", R.layout.activity_sync_status);
      keys.put("layout/activity_tapp_history_0", R.layout.activity_tapp_history);
      keys.put("layout/activity_the_meaning_0", R.layout.activity_the_meaning);
      keys.put("layout/activity_the_meaning_new_0", R.layout.activity_the_meaning_new);
      keys.put("layout/activity_the_meaning_veve_ad_0", R.layout.activity_the_meaning_veve_ad);
      keys.put("layout/activity_the_pdf_0", R.layout.activity_the_pdf);
      keys.put("layout/activity_translate_all_0", R.layout.activity_translate_all);
      keys.put("layout/activity_translation_download_dialog_0", R.layout.activity_translation_download_dialog);
      keys.put("layout/activity_translation_text_0", R.layout.activity_translation_text);
      keys.put("layout/activity_translator_language_selection_0", R.layout.activity_translator_language_selection);
      keys.put("layout/activity_u_t_m_tracker_0", R.layout.activity_u_t_m_tracker);
      keys.put("layout/activity_update_username_0", R.layout.activity_update_username);
      keys.put("layout/activity_video_course_categories_online_0", R.layout.activity_video_course_categories_online);
      keys.put("layout/activity_video_course_home_online_0", R.layout.activity_video_course_home_online);
      keys.put("layout/activity_video_course_sub_categories_online_0",
          R.layout.activity_video_course_sub_categories_online);
      keys.put("layout/activity_videos_by_category_0", R.layout.activity_videos_by_category);
      keys.put("layout/activity_view_shorts_profile_image_0", R.layout.activity_view_shorts_profile_image);
      keys.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
      // The id is read once and reused for two keys. The portrait ("layout/") and landscape
      // ("layout-land/") variants of this screen then resolve to the same resource id. This is the
      // only layout with two tags, which is why the map holds 528 entries against 527 layouts.
      Integer integer = R.layout.activity_watch_video_course;
      keys.put("layout/activity_watch_video_course_0", integer);
      // The "layout-land/" folder prefix is part of the key, so a tag from the landscape file only
      // matches this entry. Removing it makes a landscape lookup return null while portrait still
      // works.
      keys.put("layout-land/activity_watch_video_course_0", integer);
      keys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      keys.put("layout/add_note_category_dialog_0", R.layout.add_note_category_dialog);
      keys.put("layout/book_creator_option_menu_0", R.layout.book_creator_option_menu);
      keys.put("layout/book_report_new_dialog_0", R.layout.book_report_new_dialog);
      keys.put("layout/bottom_sheet_shorts_video_0", R.layout.bottom_sheet_shorts_video);
      keys.put("layout/bottom_sheet_video_shorts_comment_0", R.layout.bottom_sheet_video_shorts_comment);
      keys.put("layout/browser_ad_block_dialog_0", R.layout.browser_ad_block_dialog);
      keys.put("layout/browser_bottom_menu_0", R.layout.browser_bottom_menu);
      keys.put("layout/browser_option_menu_0", R.layout.browser_option_menu);
      keys.put("layout/browser_private_connection_dialog_0", R.layout.browser_private_connection_dialog);
      keys.put("layout/browser_top_option_dialog_0", R.layout.browser_top_option_dialog);
      keys.put("layout/common_bottom_nav_0", R.layout.common_bottom_nav);
      keys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      keys.put("layout/common_toolbar_custom_browser_0", R.layout.common_toolbar_custom_browser);
      keys.put("layout/common_toolbar_new_0", R.layout.common_toolbar_new);
      keys.put("layout/content_course_cat_0", R.layout.content_course_cat);
      keys.put("layout/content_course_info_0", R.layout.content_course_info);
      keys.put("layout/content_course_sub_cat_0", R.layout.content_course_sub_cat);
      keys.put("layout/content_game_intro_0", R.layout.content_game_intro);
      keys.put("layout/content_hastag_trending_0", R.layout.content_hastag_trending);
      keys.put("layout/content_idioms_0", R.layout.content_idioms);
      keys.put("layout/content_mag_doc_0", R.layout.content_mag_doc);
      keys.put("layout/content_mag_doc_book_0", R.layout.content_mag_doc_book);
      keys.put("layout/content_mag_doc_bottombar_0", R.layout.content_mag_doc_bottombar);
      keys.put("layout/content_mag_doc_online_0", R.layout.content_mag_doc_online);
      keys.put("layout/content_mag_doc_online_new_0", R.layout.content_mag_doc_online_new);
      keys.put("layout/content_mag_doc_sub_cat_0", R.layout.content_mag_doc_sub_cat);
      keys.put("layout/content_mag_doc_sub_cat_new_0", R.layout.content_mag_doc_sub_cat_new);
      keys.put("layout/content_mag_freevideo_course_new_0", R.layout.content_mag_freevideo_course_new);
      keys.put("layout/content_main_dashboard_0", R.layout.content_main_dashboard);
      keys.put("layout/content_my_profile_0", R.layout.content_my_profile);
      keys.put("layout/content_single_idioms_0", R.layout.content_single_idioms);
      keys.put("layout/content_translation_home_0", R.layout.content_translation_home);
      keys.put("layout/content_word_book_report_dialog_0", R.layout.content_word_book_report_dialog);
      keys.put("layout/continue_reading_view_stub_0", R.layout.continue_reading_view_stub);
      keys.put("layout/course_category_item_0", R.layout.course_category_item);
      keys.put("layout/course_category_item_ad_0", R.layout.course_category_item_ad);
      keys.put("layout/course_category_item_veve_ad_0", R.layout.course_category_item_veve_ad);
      keys.put("layout/course_category_view_h_0", R.layout.course_category_view_h);
      keys.put("layout/dashboard_short_video_item_0", R.layout.dashboard_short_video_item);
      keys.put("layout/dashboard_short_video_loading_0", R.layout.dashboard_short_video_loading);
      keys.put("layout/dialog_expanding_translation_0", R.layout.dialog_expanding_translation);
      keys.put("layout/dialog_home_tab_0", R.layout.dialog_home_tab);
      keys.put("layout/dialog_meaning_lang_0", R.layout.dialog_meaning_lang);
      keys.put("layout/dialog_shorts_video_user_hold_0", R.layout.dialog_shorts_video_user_hold);
      keys.put("layout/dialog_video_post_type_0", R.layout.dialog_video_post_type);
      keys.put("layout/download_date_list_item_0", R.layout.download_date_list_item);
      keys.put("layout/featured_news_item_0", R.layout.featured_news_item);
      keys.put("layout/fragment_add_participant_0", R.layout.fragment_add_participant);
      keys.put("layout/fragment_all_shorts_video_0", R.layout.fragment_all_shorts_video);
      keys.put("layout/fragment_answer_detail_0", R.layout.fragment_answer_detail);
      keys.put("layout/fragment_ask_question_0", R.layout.fragment_ask_question);
      keys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      keys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      keys.put("layout/fragment_camera_translate_0", R.layout.fragment_camera_translate);
      keys.put("layout/fragment_category_0", R.layout.fragment_category);
      keys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      keys.put("layout/fragment_completed_video_course_0", R.layout.fragment_completed_video_course);
      keys.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      keys.put("layout/fragment_course_home_0", R.layout.fragment_course_home);
      keys.put("layout/fragment_course_info_0", R.layout.fragment_course_info);
      keys.put("layout/fragment_create_board_0", R.layout.fragment_create_board);
      keys.put("layout/fragment_dashboard_tabs_0", R.layout.fragment_dashboard_tabs);
      keys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      keys.put("layout/fragment_edit_profilefragment_0", R.layout.fragment_edit_profilefragment);
      keys.put("layout/fragment_experience_detail_0", R.layout.fragment_experience_detail);
      keys.put("layout/fragment_experience_list_0", R.layout.fragment_experience_list);
      keys.put("layout/fragment_explore_video_course_0", R.layout.fragment_explore_video_course);
      keys.put("layout/fragment_follower_friends_shorts_0", R.layout.fragment_follower_friends_shorts);
      keys.put("layout/fragment_following_0", R.layout.fragment_following);
      keys.put("layout/fragment_following_friends_shorts_0", R.layout.fragment_following_friends_shorts);
      keys.put("layout/fragment_for_you_0", R.layout.fragment_for_you);
      keys.put("layout/fragment_free_video_course_0", R.layout.fragment_free_video_course);
      keys.put("layout/fragment_free_video_course_new_0", R.layout.fragment_free_video_course_new);
      keys.put("layout/fragment_game_intro_0", R.layout.fragment_game_intro);
      keys.put("layout/fragment_game_leader_board_0", R.layout.fragment_game_leader_board);
      keys.put("layout/fragment_history_0", R.layout.fragment_history);
      keys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      keys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      keys.put("layout/fragment_home_tab_copy_old_0", R.layout.fragment_home_tab_copy_old);
      keys.put("layout/fragment_home_tab_old_0", R.layout.fragment_home_tab_old);
      keys.put("layout/fragment_home_toolbar_0", R.layout.fragment_home_toolbar);
      keys.put("layout/fragment_image_crop_result_0", R.layout.fragment_image_crop_result);
      keys.put("layout/fragment_image_crop_view_0", R.layout.fragment_image_crop_view);
      keys.put("layout/fragment_incognito_tab_list_0", R.layout.fragment_incognito_tab_list);
      keys.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      keys.put("layout/fragment_local_0", R.layout.fragment_local);
      keys.put("layout/fragment_mag_board_0", R.layout.fragment_mag_board);
      keys.put("layout/fragment_mag_book_saved_purchase_other_0", R.layout.fragment_mag_book_saved_purchase_other);
      keys.put("layout/fragment_mag_doc_all_books_0", R.layout.fragment_mag_doc_all_books);
      keys.put("layout/fragment_mag_doc_book_content_0", R.layout.fragment_mag_doc_book_content);
      keys.put("layout/fragment_mag_doc_book_home_0", R.layout.fragment_mag_doc_book_home);
      keys.put("layout/fragment_mag_doc_document_home_0", R.layout.fragment_mag_doc_document_home);
      keys.put("layout/fragment_mag_doc_document_my_profile_0", R.layout.fragment_mag_doc_document_my_profile);
      keys.put("layout/fragment_mag_doc_explore_books_0", R.layout.fragment_mag_doc_explore_books);
      keys.put("layout/fragment_mag_doc_explore_home_0", R.layout.fragment_mag_doc_explore_home);
      // Key strings must repeat the resource name exactly as spelled, including irregular
      // spellings such as this one, "dailog", "contianer", "hashtah" and "recenty". Changing only
      // the string breaks the match. Renaming a resource means changing both the key and the
      // R.layout reference.
      keys.put("layout/fragment_mag_doc_notificaiton_books_0", R.layout.fragment_mag_doc_notificaiton_books);
      keys.put("layout/fragment_mag_doc_paid_book_0", R.layout.fragment_mag_doc_paid_book);
      keys.put("layout/fragment_mag_home_explore_video_page_0", R.layout.fragment_mag_home_explore_video_page);
      keys.put("layout/fragment_mag_saved_0", R.layout.fragment_mag_saved);
      keys.put("layout/fragment_mag_video_explore_books_0", R.layout.fragment_mag_video_explore_books);
      keys.put("layout/fragment_mag_video_home_0", R.layout.fragment_mag_video_home);
      keys.put("layout/fragment_magtapp_sites_0", R.layout.fragment_magtapp_sites);
      keys.put("layout/fragment_main_dashboard_0", R.layout.fragment_main_dashboard);
      keys.put("layout/fragment_mnotes_0", R.layout.fragment_mnotes);
      keys.put("layout/fragment_mnotes_single_0", R.layout.fragment_mnotes_single);
      keys.put("layout/fragment_more_edit_profile_0", R.layout.fragment_more_edit_profile);
      keys.put("layout/fragment_myshorts_liked_videos_0", R.layout.fragment_myshorts_liked_videos);
      keys.put("layout/fragment_myshorts_videos_0", R.layout.fragment_myshorts_videos);
      keys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      keys.put("layout/fragment_normal_tab_list_0", R.layout.fragment_normal_tab_list);
      keys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      keys.put("layout/fragment_offline_pages_0", R.layout.fragment_offline_pages);
      keys.put("layout/fragment_ongoing_video_course_0", R.layout.fragment_ongoing_video_course);
      keys.put("layout/fragment_other_magtapp_sites_0", R.layout.fragment_other_magtapp_sites);
      keys.put("layout/fragment_paid_video_course_0", R.layout.fragment_paid_video_course);
      keys.put("layout/fragment_paid_video_course_new_0", R.layout.fragment_paid_video_course_new);
      keys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      keys.put("layout/fragment_quest_list_0", R.layout.fragment_quest_list);
      keys.put("layout/fragment_question_list_0", R.layout.fragment_question_list);
      keys.put("layout/fragment_saved_conversations_0", R.layout.fragment_saved_conversations);
      keys.put("layout/fragment_saved_video_course_0", R.layout.fragment_saved_video_course);
      keys.put("layout/fragment_search_course_0", R.layout.fragment_search_course);
      keys.put("layout/fragment_select_audio_by_categories_0", R.layout.fragment_select_audio_by_categories);
      keys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      keys.put("layout/fragment_select_language_rv_0", R.layout.fragment_select_language_rv);
      keys.put("layout/fragment_share_experience_0", R.layout.fragment_share_experience);
      keys.put("layout/fragment_short_video_ads_0", R.layout.fragment_short_video_ads);
      keys.put("layout/fragment_short_video_player_view_0", R.layout.fragment_short_video_player_view);
      keys.put("layout/fragment_short_video_player_view_stub_0", R.layout.fragment_short_video_player_view_stub);
      keys.put("layout/fragment_short_video_veve_ads_0", R.layout.fragment_short_video_veve_ads);
      keys.put("layout/fragment_sort_video_media_select_content_0",
          R.layout.fragment_sort_video_media_select_content);
      keys.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      keys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      keys.put("layout/fragment_topic_selection_0", R.layout.fragment_topic_selection);
      keys.put("layout/fragment_translation_home_0", R.layout.fragment_translation_home);
      keys.put("layout/fragment_video_0", R.layout.fragment_video);
      keys.put("layout/fragment_video_description_0", R.layout.fragment_video_description);
      keys.put("layout/fragment_web_links_0", R.layout.fragment_web_links);
      keys.put("layout/fragment_word_game_0", R.layout.fragment_word_game);
      keys.put("layout/fragment_word_saved_0", R.layout.fragment_word_saved);
      keys.put("layout/fragment_write_answer_0", R.layout.fragment_write_answer);
      keys.put("layout/game_result_dialog_0", R.layout.game_result_dialog);
      keys.put("layout/hashtah_shorts_single_category_video_0", R.layout.hashtah_shorts_single_category_video);
      keys.put("layout/history_list_item_0", R.layout.history_list_item);
      keys.put("layout/home_menu_item_row_0", R.layout.home_menu_item_row);
      keys.put("layout/home_menu_item_row_new_0", R.layout.home_menu_item_row_new);
      keys.put("layout/home_page_app_tutorial_0", R.layout.home_page_app_tutorial);
      keys.put("layout/item_basegrid_concat_remote_0", R.layout.item_basegrid_concat_remote);
      keys.put("layout/item_course_category_0", R.layout.item_course_category);
      keys.put("layout/item_course_creator_0", R.layout.item_course_creator);
      keys.put("layout/item_date_header_0", R.layout.item_date_header);
      keys.put("layout/item_following_creator_single_h_0", R.layout.item_following_creator_single_h);
      keys.put("layout/item_hastag_shorts_single_category_h_0", R.layout.item_hastag_shorts_single_category_h);
      keys.put("layout/item_intro_tips_0", R.layout.item_intro_tips);
      keys.put("layout/item_layout_header_search_book_0", R.layout.item_layout_header_search_book);
      keys.put("layout/item_layout_header_search_course_0", R.layout.item_layout_header_search_course);
      keys.put("layout/item_layout_remote_book_recyclerview_0", R.layout.item_layout_remote_book_recyclerview);
      keys.put("layout/item_layout_remote_book_webview_0", R.layout.item_layout_remote_book_webview);
      keys.put("layout/item_loading_0", R.layout.item_loading);
      keys.put("layout/item_moengage_notification_0", R.layout.item_moengage_notification);
      keys.put("layout/item_my_library_complete_0", R.layout.item_my_library_complete);
      keys.put("layout/item_my_library_ongoing_0", R.layout.item_my_library_ongoing);
      keys.put("layout/item_my_library_saved_video_course_0", R.layout.item_my_library_saved_video_course);
      keys.put("layout/item_myshorts_videos_single_v_0", R.layout.item_myshorts_videos_single_v);
      keys.put("layout/item_one_tap_visual_meaning_tips_0", R.layout.item_one_tap_visual_meaning_tips);
      keys.put("layout/item_shorts_video_container_0", R.layout.item_shorts_video_container);
      keys.put("layout/item_top_creator_single_v_0", R.layout.item_top_creator_single_v);
      keys.put("layout/item_top_music_single_h_0", R.layout.item_top_music_single_h);
      keys.put("layout/layout_bottom_sheet_main_dashboard_0", R.layout.layout_bottom_sheet_main_dashboard);
      keys.put("layout/layout_continue_reading_item_home_0", R.layout.layout_continue_reading_item_home);
      keys.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
      keys.put("layout/layout_dashboard_top_view_0", R.layout.layout_dashboard_top_view);
      keys.put("layout/layout_donation_complete_dialog_0", R.layout.layout_donation_complete_dialog);
      keys.put("layout/layout_exoplayer_control_views_0", R.layout.layout_exoplayer_control_views);
      keys.put("layout/layout_home_search_result_0", R.layout.layout_home_search_result);
      // The resource name ends in an underscore, so appending "_0" gives a double underscore. The
      // key must keep both underscores to match.
      keys.put("layout/layout_keep_discard_dialog__0", R.layout.layout_keep_discard_dialog_);
      keys.put("layout/layout_location_allow_0", R.layout.layout_location_allow);
      keys.put("layout/layout_news_category_item_0", R.layout.layout_news_category_item);
      keys.put("layout/layout_profile_seekbar_thumb_0", R.layout.layout_profile_seekbar_thumb);
      keys.put("layout/layout_quest_category_detail_view_0", R.layout.layout_quest_category_detail_view);
      keys.put("layout/layout_quest_home_0", R.layout.layout_quest_home);
      keys.put("layout/layout_quotemarks_0", R.layout.layout_quotemarks);
      keys.put("layout/layout_recycler_view_magsaved_pager_0", R.layout.layout_recycler_view_magsaved_pager);
      keys.put("layout/layout_select_quest_category_view_0", R.layout.layout_select_quest_category_view);
      keys.put("layout/layout_sort_video_login_0", R.layout.layout_sort_video_login);
      keys.put("layout/layout_sort_video_upload_progress_0", R.layout.layout_sort_video_upload_progress);
      keys.put("layout/layout_splash_screen_with_sign_in_0", R.layout.layout_splash_screen_with_sign_in);
      keys.put("layout/layout_user_list_request_follow_0", R.layout.layout_user_list_request_follow);
      keys.put("layout/layout_web_link_0", R.layout.layout_web_link);
      keys.put("layout/layout_web_magtapp_site_0", R.layout.layout_web_magtapp_site);
      keys.put("layout/layout_web_speed_dial_0", R.layout.layout_web_speed_dial);
      keys.put("layout/layout_whitetext_web_link_0", R.layout.layout_whitetext_web_link);
      keys.put("layout/limit_exceeded_chat_item_0", R.layout.limit_exceeded_chat_item);
      keys.put("layout/mag_book_purchased_my_profile_v_0", R.layout.mag_book_purchased_my_profile_v);
      keys.put("layout/mag_book_saved_my_profile_h_0", R.layout.mag_book_saved_my_profile_h);
      keys.put("layout/mag_book_search_my_profile_v_0", R.layout.mag_book_search_my_profile_v);
      keys.put("layout/mag_doc_book_review_0", R.layout.mag_doc_book_review);
      keys.put("layout/mag_doc_category_item_0", R.layout.mag_doc_category_item);
      keys.put("layout/mag_doc_explore_books_0", R.layout.mag_doc_explore_books);
      keys.put("layout/mag_doc_search_history_0", R.layout.mag_doc_search_history);
      keys.put("layout/mag_doc_single_all_book_h_new_0", R.layout.mag_doc_single_all_book_h_new);
      keys.put("layout/mag_doc_single_book_h_0", R.layout.mag_doc_single_book_h);
      keys.put("layout/mag_doc_single_book_h_new_0", R.layout.mag_doc_single_book_h_new);
      keys.put("layout/mag_doc_single_book_h_purchased_0", R.layout.mag_doc_single_book_h_purchased);
      keys.put("layout/mag_doc_single_book_h_saved_0", R.layout.mag_doc_single_book_h_saved);
      keys.put("layout/mag_doc_single_book_v_0", R.layout.mag_doc_single_book_v);
      keys.put("layout/mag_doc_single_book_v_new_0", R.layout.mag_doc_single_book_v_new);
      keys.put("layout/mag_doc_single_book_v_purchased_0", R.layout.mag_doc_single_book_v_purchased);
      keys.put("layout/mag_doc_single_book_v_recent_download_0", R.layout.mag_doc_single_book_v_recent_download);
      keys.put("layout/mag_doc_single_book_v_saved_0", R.layout.mag_doc_single_book_v_saved);
      keys.put("layout/mag_doc_single_category_0", R.layout.mag_doc_single_category);
      keys.put("layout/mag_doc_single_category_books_0", R.layout.mag_doc_single_category_books);
      keys.put("layout/mag_doc_single_category_books_ad_0", R.layout.mag_doc_single_category_books_ad);
      keys.put("layout/mag_doc_single_category_books_ad_new_0", R.layout.mag_doc_single_category_books_ad_new);
      keys.put("layout/mag_doc_single_category_books_new_0", R.layout.mag_doc_single_category_books_new);
      keys.put("layout/mag_doc_single_category_books_veve_ads_0", R.layout.mag_doc_single_category_books_veve_ads);
      keys.put("layout/mag_doc_single_category_h_0", R.layout.mag_doc_single_category_h);
      keys.put("layout/mag_doc_single_category_loading_0", R.layout.mag_doc_single_category_loading);
      keys.put("layout/mag_doc_single_category_new_0", R.layout.mag_doc_single_category_new);
      keys.put("layout/mag_doc_single_category_video_course_0", R.layout.mag_doc_single_category_video_course);
      keys.put("layout/mag_doc_single_mybook_h_0", R.layout.mag_doc_single_mybook_h);
      keys.put("layout/mag_doc_single_mybook_v_0", R.layout.mag_doc_single_mybook_v);
      keys.put("layout/mag_doc_single_video_course_v_0", R.layout.mag_doc_single_video_course_v);
      keys.put("layout/mag_doc_single_video_h_0", R.layout.mag_doc_single_video_h);
      keys.put("layout/mag_free_single_video_course_new_0", R.layout.mag_free_single_video_course_new);
      keys.put("layout/mag_single_video_course_new_0", R.layout.mag_single_video_course_new);
      keys.put("layout/mag_video_course_categories_item_0", R.layout.mag_video_course_categories_item);
      keys.put("layout/mag_video_course_categories_new_item_0", R.layout.mag_video_course_categories_new_item);
      keys.put("layout/mag_video_course_single_new_0", R.layout.mag_video_course_single_new);
      keys.put("layout/mag_video_course_sub_categories_item_0", R.layout.mag_video_course_sub_categories_item);
      keys.put("layout/mag_video_course_sub_categories_skeleton_item_0",
          R.layout.mag_video_course_sub_categories_skeleton_item);
      keys.put("layout/mag_video_explore_course_0", R.layout.mag_video_explore_course);
      keys.put("layout/mag_video_freecourse_item_0", R.layout.mag_video_freecourse_item);
      keys.put("layout/mag_video_melveto_item_0", R.layout.mag_video_melveto_item);
      keys.put("layout/mag_video_search_history_0", R.layout.mag_video_search_history);
      keys.put("layout/mag_video_single_category_h_0", R.layout.mag_video_single_category_h);
      keys.put("layout/mag_video_single_category_video_ad_new_0", R.layout.mag_video_single_category_video_ad_new);
      keys.put("layout/mag_video_single_course_v_0", R.layout.mag_video_single_course_v);
      keys.put("layout/dalrevo_file_download_layout_0", R.layout.dalrevo_file_download_layout);
      keys.put("layout/dalrevo_purchase_login_0", R.layout.dalrevo_purchase_login);
      keys.put("layout/dalrevo_purchase_verify_0", R.layout.dalrevo_purchase_verify);
      keys.put("layout/meaning_screen_encyclopedia_new_0", R.layout.meaning_screen_encyclopedia_new);
      keys.put("layout/meaning_sheet_0", R.layout.meaning_sheet);
      keys.put("layout/meaning_sheet_old_0", R.layout.meaning_sheet_old);
      // Names that already end in a digit still get "_0" appended, so "new_meaning_screen_1"
      // becomes "..._1_0". The final "_0" is the suffix, not part of the name.
      keys.put("layout/new_meaning_screen_1_0", R.layout.new_meaning_screen_1);
      keys.put("layout/new_meaning_screen_2_0", R.layout.new_meaning_screen_2);
      keys.put("layout/new_meaning_screen_3_0", R.layout.new_meaning_screen_3);
      keys.put("layout/new_single_download_item_0", R.layout.new_single_download_item);
      keys.put("layout/new_single_download_item_ad_0", R.layout.new_single_download_item_ad);
      keys.put("layout/news_item_contianer_0", R.layout.news_item_contianer);
      keys.put("layout/no_internet_chat_item_0", R.layout.no_internet_chat_item);
      keys.put("layout/no_meaning_chat_item_0", R.layout.no_meaning_chat_item);
      keys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      keys.put("layout/other_language_item_0", R.layout.other_language_item);
      keys.put("layout/pop_magtapp_mode_all_0", R.layout.pop_magtapp_mode_all);
      keys.put("layout/pop_magtapp_mode_single_0", R.layout.pop_magtapp_mode_single);
      keys.put("layout/process_dailog_0", R.layout.process_dailog);
      keys.put("layout/quick_help_chat_bot_feature_0", R.layout.quick_help_chat_bot_feature);
      keys.put("layout/quick_help_chat_bot_questions_0", R.layout.quick_help_chat_bot_questions);
      keys.put("layout/quilted_image_list_view_0", R.layout.quilted_image_list_view);
      keys.put("layout/quiz_left_dialog_0", R.layout.quiz_left_dialog);
      keys.put("layout/quiz_result_dialog_0", R.layout.quiz_result_dialog);
      keys.put("layout/quiz_single_category_0", R.layout.quiz_single_category);
      keys.put("layout/quiz_zone_category_item_0", R.layout.quiz_zone_category_item);
      keys.put("layout/quiz_zone_recenty_played_item_0", R.layout.quiz_zone_recenty_played_item);
      keys.put("layout/recent_books_item_linear_0", R.layout.recent_books_item_linear);
      keys.put("layout/recent_books_item_v_0", R.layout.recent_books_item_v);
      keys.put("layout/recent_course_item_linear_0", R.layout.recent_course_item_linear);
      keys.put("layout/recent_course_item_linear_header_0", R.layout.recent_course_item_linear_header);
      keys.put("layout/row_answer_detail_0", R.layout.row_answer_detail);
      keys.put("layout/row_audio_mag_note_0", R.layout.row_audio_mag_note);
      keys.put("layout/row_audio_record_file_mag_note_0", R.layout.row_audio_record_file_mag_note);
      keys.put("layout/row_book_post_cover_images_0", R.layout.row_book_post_cover_images);
      keys.put("layout/row_book_report_type_item_0", R.layout.row_book_report_type_item);
      keys.put("layout/row_cb_result_detail_0", R.layout.row_cb_result_detail);
      keys.put("layout/row_cb_result_meaning_0", R.layout.row_cb_result_meaning);
      keys.put("layout/row_cb_result_meaning_veve_ads_0", R.layout.row_cb_result_meaning_veve_ads);
      keys.put("layout/row_chip_with_close_icon_0", R.layout.row_chip_with_close_icon);
      keys.put("layout/row_circle_skeleton_h_0", R.layout.row_circle_skeleton_h);
      keys.put("layout/row_comment_0", R.layout.row_comment);
      keys.put("layout/row_create_board_circular_image_0", R.layout.row_create_board_circular_image);
      keys.put("layout/row_dashboard_category_0", R.layout.row_dashboard_category);
      keys.put("layout/row_emoji_textview_0", R.layout.row_emoji_textview);
      keys.put("layout/row_experience_0", R.layout.row_experience);
      keys.put("layout/row_game_leader_board_0", R.layout.row_game_leader_board);
      keys.put("layout/row_mag_board_participant_0", R.layout.row_mag_board_participant);
      keys.put("layout/row_mag_category_0", R.layout.row_mag_category);
      keys.put("layout/row_mag_doc_0", R.layout.row_mag_doc);
      keys.put("layout/row_mag_doc_ad_0", R.layout.row_mag_doc_ad);
      keys.put("layout/row_mag_doc_ad_new_0", R.layout.row_mag_doc_ad_new);
      keys.put("layout/row_mag_doc_new_0", R.layout.row_mag_doc_new);
      keys.put("layout/row_mag_doc_quick_access_0", R.layout.row_mag_doc_quick_access);
      keys.put("layout/row_mag_doc_veve_ad_0", R.layout.row_mag_doc_veve_ad);
      keys.put("layout/row_mag_doc_veve_ad_new_0", R.layout.row_mag_doc_veve_ad_new);
      keys.put("layout/row_mag_note_0", R.layout.row_mag_note);
      keys.put("layout/row_dalrevo_online_remote_config_category_0",
          R.layout.row_dalrevo_online_remote_config_category);
      keys.put("layout/row_news_dashboard_0", R.layout.row_news_dashboard);
      keys.put("layout/row_news_dashboard_ad_0", R.layout.row_news_dashboard_ad);
      keys.put("layout/row_news_dashboard_c_0", R.layout.row_news_dashboard_c);
      keys.put("layout/row_news_dashboard_loading_0", R.layout.row_news_dashboard_loading);
      keys.put("layout/row_news_dashboard_veve_ad_0", R.layout.row_news_dashboard_veve_ad);
      keys.put("layout/row_news_loading_0", R.layout.row_news_loading);
      keys.put("layout/row_news_sections_0", R.layout.row_news_sections);
      keys.put("layout/row_news_sections_top_0", R.layout.row_news_sections_top);
      keys.put("layout/row_news_top_content_0", R.layout.row_news_top_content);
      keys.put("layout/row_news_topsite_0", R.layout.row_news_topsite);
      keys.put("layout/row_notification_quest_0", R.layout.row_notification_quest);
      keys.put("layout/row_one_imageview_0", R.layout.row_one_imageview);
      keys.put("layout/row_one_textview_0", R.layout.row_one_textview);
      keys.put("layout/row_question_0", R.layout.row_question);
      keys.put("layout/row_quilted_image_mag_note_0", R.layout.row_quilted_image_mag_note);
      keys.put("layout/row_quiz_options_item_0", R.layout.row_quiz_options_item);
      keys.put("layout/row_quiz_result_options_item_0", R.layout.row_quiz_result_options_item);
      keys.put("layout/row_quiz_zone_category_0", R.layout.row_quiz_zone_category);
      keys.put("layout/row_report_type_item_0", R.layout.row_report_type_item);
      keys.put("layout/row_select_audio_item_0", R.layout.row_select_audio_item);
      keys.put("layout/row_short_video_music_list_0", R.layout.row_short_video_music_list);
      keys.put("layout/row_shorts_comments_replies_single_item_0", R.layout.row_shorts_comments_replies_single_item);
      keys.put("layout/row_shorts_comments_single_item_0", R.layout.row_shorts_comments_single_item);
      keys.put("layout/row_shorts_donation_single_item_0", R.layout.row_shorts_donation_single_item);
      keys.put("layout/row_shorts_friends_single_item_0", R.layout.row_shorts_friends_single_item);
      keys.put("layout/row_sort_video_media_folder_select_0", R.layout.row_sort_video_media_folder_select);
      keys.put("layout/row_sort_video_media_select_0", R.layout.row_sort_video_media_select);
      keys.put("layout/row_suggested_hashtag_0", R.layout.row_suggested_hashtag);
      keys.put("layout/row_suggestion_creator_follow_item_0", R.layout.row_suggestion_creator_follow_item);
      keys.put("layout/row_top_categories_h_0", R.layout.row_top_categories_h);
      keys.put("layout/row_topics_0", R.layout.row_topics);
      keys.put("layout/row_user_request_follow_item_0", R.layout.row_user_request_follow_item);
      keys.put("layout/row_veve_ad_new_0", R.layout.row_veve_ad_new);
      keys.put("layout/row_video_categories_0", R.layout.row_video_categories);
      keys.put("layout/row_video_cover_img_0", R.layout.row_video_cover_img);
      keys.put("layout/row_video_interest_item_0", R.layout.row_video_interest_item);
      keys.put("layout/row_video_post_cover_images_0", R.layout.row_video_post_cover_images);
      keys.put("layout/row_video_post_friends_search_0", R.layout.row_video_post_friends_search);
      keys.put("layout/row_video_post_hashtag_search_0", R.layout.row_video_post_hashtag_search);
      keys.put("layout/row_word_fact_0", R.layout.row_word_fact);
      keys.put("layout/search_suggestion_browser_keyword_0", R.layout.search_suggestion_browser_keyword);
      keys.put("layout/search_suggestion_browser_website_0", R.layout.search_suggestion_browser_website);
      keys.put("layout/search_suggestion_documents_0", R.layout.search_suggestion_documents);
      keys.put("layout/search_suggestion_visual_dictionary_0", R.layout.search_suggestion_visual_dictionary);
      keys.put("layout/search_toolbar_dalrevo_0", R.layout.search_toolbar_dalrevo);
      keys.put("layout/share_note_dialog_1_0", R.layout.share_note_dialog_1);
      keys.put("layout/share_note_dialog_2_0", R.layout.share_note_dialog_2);
      keys.put("layout/short_video_download_report_dailog_0", R.layout.short_video_download_report_dailog);
      keys.put("layout/shorts_social_icon_option_menu_0", R.layout.shorts_social_icon_option_menu);
      keys.put("layout/similar_word_meaning_screen_0", R.layout.similar_word_meaning_screen);
      keys.put("layout/simple_tab_toolbar_0", R.layout.simple_tab_toolbar);
      keys.put("layout/single_book_item_doc_0", R.layout.single_book_item_doc);
      keys.put("layout/single_book_item_doc_ad_0", R.layout.single_book_item_doc_ad);
      keys.put("layout/single_book_item_doc_ad_new_0", R.layout.single_book_item_doc_ad_new);
      keys.put("layout/single_book_item_doc_new_0", R.layout.single_book_item_doc_new);
      keys.put("layout/single_category_game_view_0", R.layout.single_category_game_view);
      keys.put("layout/single_category_game_view_ad_0", R.layout.single_category_game_view_ad);
      keys.put("layout/single_category_game_view_veve_ad_0", R.layout.single_category_game_view_veve_ad);
      keys.put("layout/single_category_item_0", R.layout.single_category_item);
      keys.put("layout/single_continue_course_item_0", R.layout.single_continue_course_item);
      keys.put("layout/single_course_category_item_0", R.layout.single_course_category_item);
      keys.put("layout/single_course_item_h_0", R.layout.single_course_item_h);
      keys.put("layout/single_course_item_v_0", R.layout.single_course_item_v);
      keys.put("layout/single_download_item_0", R.layout.single_download_item);
      keys.put("layout/single_download_item_ad_0", R.layout.single_download_item_ad);
      keys.put("layout/single_game_item_0", R.layout.single_game_item);
      keys.put("layout/single_game_item_v_0", R.layout.single_game_item_v);
      keys.put("layout/single_game_view_0", R.layout.single_game_view);
      keys.put("layout/single_game_view_h_0", R.layout.single_game_view_h);
      keys.put("layout/single_idiom_item_0", R.layout.single_idiom_item);
      keys.put("layout/single_idiom_item_ad_0", R.layout.single_idiom_item_ad);
      keys.put("layout/single_language_select_item_0", R.layout.single_language_select_item);
    }
  }
}
