package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.DownloadFileBinding;
import app.databinding.DocListBinding4;
import app.databinding.DalreVoListBinding;
import app.databinding.DalreVoListBinding3;
import app.databinding.DalreVoListBinding5;
import app.databinding.SearchResultsBinding;
import app.databinding.ProfileBinding2;
import app.databinding.SearchScreenBinding;
import app.databinding.VideoCoursesBinding;
import app.databinding.VideoLibraryBinding;
import app.databinding.RootConstraintBinding;
import app.databinding.VideoCoursesBinding4;
import app.databinding.MainDashboardBinding;
import app.databinding.NotificationListBinding2;
import app.databinding.SettingsBinding4;
import app.databinding.CreatorProfileBinding;
import app.databinding.CreatorProfileBinding2;
import app.databinding.HomeFragmentBinding2;
import app.databinding.SimpleCardBinding;
import app.databinding.TranslationBinding;
import app.databinding.SiteListBinding;
import app.databinding.ViewPagerToolbarBinding;
import app.databinding.AdsItemBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.AppTutorialBinding;
import app.databinding.ChatBotFeatureBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.ChatBotBinding;
import app.databinding.HomeCategoryBinding;
import app.databinding.QuizListBinding;
import app.databinding.QuizDetailBinding2;
import app.databinding.QuizDetailBinding4;
import app.databinding.HomeBinding4;
import app.databinding.QuizQuestionBinding2;
import app.databinding.QuizQuestionBinding3;
import app.databinding.QuizBinding;
import app.databinding.QuizQuestionBinding4;
import app.databinding.ReadingModeBinding;
import app.databinding.RecentBooksBinding2;
import app.databinding.RecentCoursesBinding;
import app.databinding.ReferralCodeBinding;
import app.databinding.GuestSignInBinding;
import app.databinding.CollapsingAppBarBinding;
import app.databinding.FriendsListBinding;
import app.databinding.SettingsBinding2;
import app.databinding.PinnedLayoutBinding;
import app.databinding.CollapsingProfileBinding;
import app.databinding.InterestsBinding;
import app.databinding.AudioPlayerBinding2;
import app.databinding.DonationListBinding;

/**
 * Maps layout ids to their binding classes. Each id must pair with exactly one tag string and one
 * binding class, so adding, renaming or removing a layout means changing the id, the tag literal,
 * the error message and the constructor together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for the layout ids from 51 to 100, checking the view's tag first.
   */
  private final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only ids 51 to 100 are handled here. Any other id falls through the switch to the null
    // return, so a caller can pass any id and treat null as "not handled here" rather than as an
    // error.
    switch (layoutId) {
        case  51: {
          // Calling equals on the string literal means a null tag compares false and reaches the
          // throw without a NullPointerException. A view with no tag is then reported as invalid,
          // and the message shows "Received: null".
          if ("layout/activity_mag_doc_file_download_0".equals(tag)) {
            return new DownloadFileBinding(component, view);
          }
          // A known id with the wrong tag is an error, not a miss, so this throws instead of
          // returning null. Returning null here would tell the caller the id is unhandled, and the
          // real mismatch would be hidden. The message names the layout without the "layout/"
          // prefix or the "_0" suffix, while the received tag is printed in full so the two can be
          // compared.
          throw new IllegalArgumentException("The tag for activity_mag_doc_file_download is invalid. Received: " + tag);
        }
        case  52: {
          // Every tag follows the pattern "layout/" + layout name + "_0". The check is an exact
          // match, so a tag with a different suffix is rejected even when the layout name is the
          // same. For example, "layout/activity_mag_doc_file_list_1" would throw for id 52.
          if ("layout/activity_mag_doc_file_list_0".equals(tag)) {
            return new DocListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_doc_file_list is invalid. Received: " + tag);
        }
        case  53: {
          // Ids 52 and 53 use different tags even though one layout name is a prefix of the other.
          // The exact equals is what keeps "activity_mag_doc_file_list_new" from matching case 52.
          if ("layout/activity_mag_doc_file_list_new_0".equals(tag)) {
            return new DalreVoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_doc_file_list_new is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_mag_doc_folder_view_0".equals(tag)) {
            return new DalreVoListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_doc_folder_view is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_mag_video_course_category_single_0".equals(tag)) {
            // The binding class comes only from the id and the tag. The class name does not have
            // to look like the layout name, so renaming a class changes nothing as long as this
            // constructor call is updated too.
            return new DalreVoListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_category_single is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_mag_video_course_home_search_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_home_search is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_mag_video_course_profile_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_profile is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_mag_video_course_search_0".equals(tag)) {
            return new SearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_search is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_mag_video_courses_category_wise_courses_0".equals(tag)) {
            return new VideoCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_courses_category_wise_courses is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_mag_video_courses_my_library_0".equals(tag)) {
            return new VideoLibraryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_courses_my_library is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_mag_video_courses_notification_0".equals(tag)) {
            return new RootConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_courses_notification is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_mag_video_courses_sub_categories_0".equals(tag)) {
            return new VideoCoursesBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_courses_sub_categories is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new MainDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_moengage_notification_0".equals(tag)) {
            return new NotificationListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moengage_notification is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new SettingsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_my_shorts_profile_0".equals(tag)) {
            return new CreatorProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_shorts_profile is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_my_user_shorts_profile_0".equals(tag)) {
            return new CreatorProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_user_shorts_profile is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_new_home_0".equals(tag)) {
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_new_splash_screen_0".equals(tag)) {
            return new SimpleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_splash_screen is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_new_translate_0".equals(tag)) {
            return new TranslationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_translate is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_news_site_list_0".equals(tag)) {
            return new SiteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_site_list is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_one_tap_visual_meaning_tips_0".equals(tag)) {
            return new ViewPagerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_tap_visual_meaning_tips is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_pdf_veve_ads_0".equals(tag)) {
            return new AdsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_veve_ads is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_quick_help_0".equals(tag)) {
            return new AppTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_help is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_quick_help_chat_bot_feature_0".equals(tag)) {
            return new ChatBotFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_help_chat_bot_feature is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_quick_help_chat_bot_home_0".equals(tag)) {
            return new OnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_help_chat_bot_home is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_quick_help_chat_bot_questions_0".equals(tag)) {
            return new ChatBotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_help_chat_bot_questions is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_quiz_all_category_0".equals(tag)) {
            return new HomeCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_all_category is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_quiz_zone_category_0".equals(tag)) {
            return new QuizListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_category is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_quiz_zone_detail_0".equals(tag)) {
            return new QuizDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_detail is invalid. Received: " + tag);
        }
        case  82: {
          // Case 82 is a separate layout from case 81, with its own tag and its own binding class.
          // Its tag string also begins with the same layout name as 81, so only the exact match
          // keeps the two cases from being confused.
          if ("layout/activity_quiz_zone_detail_veve_ads_0".equals(tag)) {
            return new QuizDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_detail_veve_ads is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_quiz_zone_home_0".equals(tag)) {
            return new HomeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_home is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_quiz_zone_questions_0".equals(tag)) {
            return new QuizQuestionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_questions is invalid. Received: " + tag);
        }
        case  85: {
          // The tag here ends in "veve_ad_0", and the tag in case 82 ends in "veve_ads_0". Each
          // literal has to match its own layout's tag character for character, so copying one into
          // the other would make that case throw on every view.
          if ("layout/activity_quiz_zone_questions_veve_ad_0".equals(tag)) {
            return new QuizQuestionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_questions_veve_ad is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_quiz_zone_recently_played_0".equals(tag)) {
            return new QuizBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_recently_played is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_quiz_zone_result_0".equals(tag)) {
            return new QuizQuestionBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_result is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_reading_mode_0".equals(tag)) {
            return new ReadingModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_mode is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_recent_books_0".equals(tag)) {
            return new RecentBooksBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_books is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_recent_course_0".equals(tag)) {
            return new RecentCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_course is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_referral_code_0".equals(tag)) {
            return new ReferralCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_code is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_register_guest_0".equals(tag)) {
            return new GuestSignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_guest is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_saved_course_0".equals(tag)) {
            return new CollapsingAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_course is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_search_shorts_0".equals(tag)) {
            return new FriendsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_shorts is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new PinnedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_short_video_guidelines_info_0".equals(tag)) {
            return new CollapsingProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_guidelines_info is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_short_video_interest_0".equals(tag)) {
            return new InterestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_interest is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_shorts_audio_profile_0".equals(tag)) {
            return new AudioPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shorts_audio_profile is invalid. Received: " + tag);
        }
        // Case 100 is the upper end of this range. An id of 101 or more returns null from this
        // method, just like an id of 50 or less.
        case  100: {
          if ("layout/activity_shorts_donation_0".equals(tag)) {
            return new DonationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shorts_donation is invalid. Received: " + tag);
        }
    }
    // Null is reached only when the id is outside 51 to 100. Every case inside the range either
    // returns a new binding or throws, so null never means a failed tag check.
    return null;
  }

}
