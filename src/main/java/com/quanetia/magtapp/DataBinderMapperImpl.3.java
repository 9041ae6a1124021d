package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.PurchasedBookBinding;
import app.databinding.MagBoardHeaderBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.AppBarToolbarBinding;
import databinding.SingleIdiomBinding;
import app.databinding.VideoTranslateBinding;
import app.databinding.TranslationItemBinding2;
import app.databinding.DashboardSearchBinding;
import app.databinding.OnboardingIntroBinding;
import app.databinding.WebHeaderBinding;
import app.databinding.VideoPagerBinding2;
import app.databinding.OfflineTranslateBinding;
import app.databinding.TranslationDetailBinding;
import app.databinding.VoiceHintBinding;
import app.databinding.CategoryFormBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.CreatePostBinding2;
import app.databinding.TranslationItemBinding6;
import app.databinding.ProfileSetupBindingImpl;
import app.databinding.SpeakHintBinding;
import app.databinding.ShareOptionsBinding;
import app.databinding.CourseListBinding;
import app.databinding.MediaTabBinding;
import app.databinding.LanguageListBinding;
import app.databinding.MeaningSheetBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ReportFormBinding;
import app.databinding.LecturesBinding;
import app.databinding.VideoSlidesBinding;
import app.databinding.ReferralBinding;
import databinding.TappHistoryAdBinding;
import app.databinding.TranslationBinding2;
import app.databinding.BottomNavBinding;
import app.databinding.CourseListBinding2;
import app.databinding.VideoEditorBinding;
import app.databinding.UsernameBinding;
import databinding.TappHistoryItemBinding;
import app.databinding.LikeCardBinding;
import app.databinding.CommentBoxBinding;
import app.databinding.GamesListBinding;
import app.databinding.TabbedBinding;
import app.databinding.VideoCategoryBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.NewsAdBinding;
import app.databinding.IconItemBinding;
import app.databinding.AdBlockerBinding;
import app.databinding.AllHashtagsBinding;
import app.databinding.SyncStatsBinding;
import app.databinding.VideoCoursesBinding2;
import app.databinding.VideoItemBinding3;
import app.databinding.NotificationBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.NoVisualMeaningBinding;
import app.databinding.VideoCoursesBinding3;
import app.databinding.AdItemBinding2;
import app.databinding.TappDialogBinding;
import app.databinding.BrowserMenuBinding2;
import app.databinding.ReferralBinding2;
import app.databinding.NativeAdBinding4;
import app.databinding.VideoCategoriesBinding;
import app.databinding.NoteItemBinding;
import app.databinding.MagBoardToolbarBinding;
import app.databinding.ConnectionPrivateBinding;
import app.databinding.UserSearchBinding2;
import app.databinding.MeaningScreenBinding;
import app.databinding.ProfileImageBinding2;
import app.databinding.QuizItemBinding3;
import app.databinding.SearchToolbarBinding2;
import app.databinding.BrowserMenuBinding3;
import app.databinding.PaymentDashboardBinding;
import app.databinding.NewsMeaningBinding;
import app.databinding.CourseListBinding6;
import app.databinding.QuizItemBinding5;
import app.databinding.ToolbarBinding10;
import app.databinding.BrowserMenuBinding4;
import app.databinding.SignInProgressBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.VideoPlayerBinding10;

/**
 * Maps data-binding layout ids and view tags to concrete ViewDataBinding classes. Each case checks
 * that the view's tag names the expected layout before it builds a binding, so a view inflated
 * from a different layout fails early instead of being bound to the wrong generated class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves ids 501 to 527. Returns null when the id is outside this range, so a caller can try
   * another lookup; an id inside the range with a non-matching tag, null included, throws instead.
   */
  private final ViewDataBinding getItemLayoutBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here must stay in step with the ids used by whatever computes internalId. Reordering
    // or renumbering the cases without changing that side sends views to the wrong binding class.
    switch(internalId) {
      case  501: {
        // A tag has the form "layout/<name>_0". The equals call is made on the string constant, so
        // a null tag fails the match and reaches the exception rather than throwing
        // NullPointerException.
        if ("layout/single_lecture_item_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        // The message puts the layout name next to the tag actually received, which shows which
        // inflation went wrong when a layout file and its binding drift apart.
        throw new IllegalArgumentException("The tag for single_lecture_item is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/single_lecture_item_ad_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_lecture_item_ad is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/single_lecture_item_veve_ads_0".equals(tag)) {
          return new AdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for single_lecture_item_veve_ads is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/single_note_item_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_note_item is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/single_quiz_zone_item_h_0".equals(tag)) {
          return new QuizItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_quiz_zone_item_h is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/single_quiz_zone_item_v_0".equals(tag)) {
          return new QuizItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for single_quiz_zone_item_v is invalid. Received: " + tag);
      }
      case  507: {
        // The binding class names don't follow the layout names; the case id and tag string are
        // what tie each layout to its class. Renaming a layout means editing the tag here, while
        // renaming a class alone does not.
        if ("layout/single_recent_saved_dalrevo_item_0".equals(tag)) {
          return new PurchasedBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_recent_saved_dalrevo_item is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/single_translation_item_0".equals(tag)) {
          return new TranslationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_translation_item is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/single_translation_item_ad_0".equals(tag)) {
          return new TranslationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for single_translation_item_ad is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/skip_sign_up_form_0".equals(tag)) {
          return new ProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skip_sign_up_form is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/stub_card_view_utility_0".equals(tag)) {
          return new MeaningSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_card_view_utility is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/tapp_history_item_0".equals(tag)) {
          return new TappHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapp_history_item is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/tapp_history_item_ad_0".equals(tag)) {
          return new TappHistoryAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapp_history_item_ad is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/tapp_history_item_veve_ad_0".equals(tag)) {
          // An ad variant of a history item gets a different binding class than the plain item in
          // case 512 and the ad item in case 513. All three are separate layouts with separate
          // ids.
          return new NewsAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapp_history_item_veve_ad is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/tapp_notify_card_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapp_notify_card is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/tapp_signup_dailog_0".equals(tag)) {
          return new TappDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapp_signup_dailog is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/toolbar_create_mag_board_0".equals(tag)) {
          return new MagBoardToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_create_mag_board is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/toolbar_home_screen_0".equals(tag)) {
          return new SearchToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_screen is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/toolbar_mag_0".equals(tag)) {
          return new ToolbarBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mag is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/toolbar_mag_board_0".equals(tag)) {
          return new MagBoardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mag_board is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new DashboardSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/tooltip_layout_translate_source_0".equals(tag)) {
          return new VoiceHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_layout_translate_source is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/tooltip_layout_translate_target_0".equals(tag)) {
          return new SpeakHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_layout_translate_target is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/video_upoad_process_dailog_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_upoad_process_dailog is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/view_sentence_translation_0".equals(tag)) {
          return new TranslationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sentence_translation is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/watch_playlist_item_0".equals(tag)) {
          return new LikeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_playlist_item is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/welcome_slider_app_tutorial_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_slider_app_tutorial is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matched case either returns a binding or
    // throws, so null always means "id not handled here".
    return null;
  }

  /**
   * Resolves ids 101 to 150 for activity, dialog, menu, toolbar and content layouts. It follows
   * the same rule as getItemLayoutBinding: an unknown id gives null, and a known id with an
   * unexpected tag throws IllegalArgumentException.
   */
  private final ViewDataBinding getActivityLayoutBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id ranges 101..150 and 501..527 don't overlap in the shown code, so a given id is
    // handled by at most one of the two methods.
    switch(internalId) {
      case  101: {
        if ("layout/activity_shorts_earnings_0".equals(tag)) {
          return new ReferralBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shorts_earnings is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_shorts_near_me_user_0".equals(tag)) {
          return new UserSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shorts_near_me_user is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_shorts_payment_info_0".equals(tag)) {
          return new PaymentDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shorts_payment_info is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_shortvideo_userlogin_0".equals(tag)) {
          return new SignInProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_userlogin is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_single_idiom_0".equals(tag)) {
          // SingleIdiomBinding, TappHistoryItemBinding and TappHistoryAdBinding come from a
          // different package than the rest. A change to their imports has to keep that package.
          return new SingleIdiomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_idiom is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_sort_video_custom_thumb_0".equals(tag)) {
          return new VideoPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_custom_thumb is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_sort_video_media_post_0".equals(tag)) {
          return new CreatePostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_media_post is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_sort_video_media_select_0".equals(tag)) {
          return new MediaTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_media_select is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_sort_video_media_trimmer_0".equals(tag)) {
          return new VideoSlidesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_media_trimmer is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_sort_video_merge_audio_0".equals(tag)) {
          return new VideoEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_merge_audio is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_sort_video_select_audio_0".equals(tag)) {
          return new TabbedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_video_select_audio is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_sync_status_0".equals(tag)) {
          return new SyncStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_status is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_tapp_history_0".equals(tag)) {
          return new NoVisualMeaningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tapp_history is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_the_meaning_0".equals(tag)) {
          return new NativeAdBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_meaning is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_the_meaning_new_0".equals(tag)) {
          return new MeaningScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_meaning_new is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_the_meaning_veve_ad_0".equals(tag)) {
          return new NewsMeaningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_meaning_veve_ad is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_the_pdf_0".equals(tag)) {
          return new PdfViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_pdf is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_translate_all_0".equals(tag)) {
          return new VideoTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate_all is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_translation_download_dialog_0".equals(tag)) {
          return new OfflineTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translation_download_dialog is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_translation_text_0".equals(tag)) {
          return new TranslationItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translation_text is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_translator_language_selection_0".equals(tag)) {
          return new LanguageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translator_language_selection is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_u_t_m_tracker_0".equals(tag)) {
          return new ReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_u_t_m_tracker is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_update_username_0".equals(tag)) {
          return new UsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_video_course_categories_online_0".equals(tag)) {
          return new VideoCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course_categories_online is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_video_course_home_online_0".equals(tag)) {
          return new VideoCoursesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course_home_online is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_video_course_sub_categories_online_0".equals(tag)) {
          return new VideoCoursesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course_sub_categories_online is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_videos_by_category_0".equals(tag)) {
          return new VideoCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videos_by_category is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_view_shorts_profile_image_0".equals(tag)) {
          return new ProfileImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_shorts_profile_image is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          return new CourseListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      case  130: {
        // This layout has two configurations. The tag's folder prefix picks the class: "layout/"
        // gives VideoPlayerBinding10 and "layout-land/" gives VideoPlayerBinding. The two bindings
        // must cover the views each resource variant holds.
        if ("layout/activity_watch_video_course_0".equals(tag)) {
          return new VideoPlayerBinding10(component, view);
        }
        // Landscape variant of the same layout
        if ("layout-land/activity_watch_video_course_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        // Any other configuration folder for this layout, a "layout-sw600dp/" tag for example,
        // matches neither branch and throws. Adding a new resource qualifier for this layout needs
        // a new branch here.
        throw new IllegalArgumentException("The tag for activity_watch_video_course is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new OnboardingIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/add_note_category_dialog_0".equals(tag)) {
          return new CategoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_note_category_dialog is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/book_creator_option_menu_0".equals(tag)) {
          return new ShareOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for book_creator_option_menu is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/book_report_new_dialog_0".equals(tag)) {
          return new ReportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for book_report_new_dialog is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/bottom_sheet_shorts_video_0".equals(tag)) {
          return new BottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shorts_video is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/bottom_sheet_video_shorts_comment_0".equals(tag)) {
          return new CommentBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_video_shorts_comment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/browser_ad_block_dialog_0".equals(tag)) {
          return new AdBlockerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_ad_block_dialog is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/browser_bottom_menu_0".equals(tag)) {
          return new SettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_bottom_menu is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/browser_option_menu_0".equals(tag)) {
          return new BrowserMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_option_menu is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/browser_private_connection_dialog_0".equals(tag)) {
          return new ConnectionPrivateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_private_connection_dialog is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/browser_top_option_dialog_0".equals(tag)) {
          return new BrowserMenuBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_top_option_dialog is invalid. Received: " + tag);
      }
      case  142: {
        // The layout name says bottom nav but the class is BrowserMenuBinding4. The mapping
        // follows the tag, not a naming rule, so classes must not be matched up by name when
        // editing.
        if ("layout/common_bottom_nav_0".equals(tag)) {
          return new BrowserMenuBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_nav is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/common_toolbar_custom_browser_0".equals(tag)) {
          return new WebHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_custom_browser is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/common_toolbar_new_0".equals(tag)) {
          return new ToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_new is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/content_course_cat_0".equals(tag)) {
          return new CourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_course_cat is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/content_course_info_0".equals(tag)) {
          return new LecturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_course_info is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/content_course_sub_cat_0".equals(tag)) {
          return new CourseListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_course_sub_cat is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/content_game_intro_0".equals(tag)) {
          return new GamesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_game_intro is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/content_hastag_trending_0".equals(tag)) {
          return new AllHashtagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_hastag_trending is invalid. Received: " + tag);
      }
    }
    // Same contract as the item method: null only for an unhandled id. A null here must not be
    // read as a bad tag, since bad tags for known ids always throw.
    return null;
  }

}
