package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.DocListBinding;
import app.databinding.VideosPagerBinding;
import app.databinding.CreatePostBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.DalreVoListBinding2;
import app.databinding.ShortsAvatarBinding;
import app.databinding.BookmarksBinding;
import app.databinding.ExperienceDetailBinding;
import app.databinding.DalreVoListBinding4;
import app.databinding.ShortVideoBinding;
import app.databinding.BrowserLayoutBinding;
import app.databinding.ExperienceListBinding;
import app.databinding.DocListBinding2;
import app.databinding.TranslationCardBinding;
import app.databinding.ImageTranslateBinding;
import app.databinding.VideoExploreBinding;
import app.databinding.VideoWebBinding;
import app.databinding.SearchEngineBinding;
import app.databinding.CategoryBinding;
import app.databinding.FriendsSearchBinding;
import app.databinding.RecentProfileBinding;
import app.databinding.TitleHindiBinding;
import app.databinding.CommentListBinding;
import app.databinding.FollowingPeopleSliderBinding;
import app.databinding.SimilarIdiomsBinding;
import app.databinding.GuidelinesBinding;
import app.databinding.CompletedVideoCoursesBinding;
import app.databinding.RecentTranslationsBinding2;
import app.databinding.PostTypeBinding;
import app.databinding.TranslatorBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.ReportFormBinding2;
import app.databinding.DownloadItemBinding6;
import app.databinding.CourseListBinding4;
import app.databinding.MagazineDocListBinding;
import app.databinding.ContinueReadingBinding;
import app.databinding.NewsItemBinding4;
import app.databinding.CourseInfoBinding;
import app.databinding.BookContentBinding3;
import app.databinding.VideoAdBinding;
import app.databinding.CreateBoardBinding;
import app.databinding.CreateMagBoardBinding;
import app.databinding.BottomNavBinding2;
import app.databinding.VideoListBinding2;
import app.databinding.VideoPlayBinding2;
import app.databinding.EmptyLayoutBinding3;
import app.databinding.DocListBinding3;
import app.databinding.NewsAdBinding2;
import app.databinding.QuestionDetailBinding;
import app.databinding.DownloadedListBinding;

/**
 * Maps a layout id and the tag found on the inflated root view to the generated binding class for
 * that layout. This file only holds ids 151 to 200. Every id must be paired with exactly one
 * expected tag string, and the binding class returned for it must be the one generated from that
 * layout, otherwise the binding reads views that are not there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id selects one expected tag. The tag text alone never chooses the class; it only
    // confirms that the view really came from the layout the id names. An id outside 151 to 200
    // matches no case and falls through to return null.
    switch (layoutId) {
      // The expected tag is "layout/" plus the layout file name plus "_0", for example
      // "layout/content_idioms_0" for id 151. Renaming a layout file therefore means changing both
      // the tag string here and the name in the exception message.
      case 151: {
        // The constant is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException, and it ends in the IllegalArgumentException below.
        if ("layout/content_idioms_0".equals(tag)) {
          return new RecyclerBinding5(component, view);
        }
        // A view whose tag does not match was inflated from some other layout, or from a variant
        // this mapper does not know. Failing here with the received tag is preferred to building a
        // binding over the wrong view tree.
        throw new IllegalArgumentException("The tag for content_idioms is invalid. Received: " + tag);
      }
      case 152: {
        // The class names here do not follow the layout names, as with content_mag_doc giving
        // MagazineDocListBinding. The pairing is set by the switch, not by the names, so reorder
        // cases only together with their classes.
        if ("layout/content_mag_doc_0".equals(tag)) {
          return new MagazineDocListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/content_mag_doc_book_0".equals(tag)) {
          return new BookContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_book is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/content_mag_doc_bottombar_0".equals(tag)) {
          return new BottomNavBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_bottombar is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/content_mag_doc_online_0".equals(tag)) {
          return new DocListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_online is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/content_mag_doc_online_new_0".equals(tag)) {
          // content_mag_doc_online_new uses DocListBinding, while content_mag_doc_online in case
          // 155 uses DocListBinding3. Swapping the two pairs fails only when the views are bound,
          // not at this tag check.
          return new DocListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_online_new is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/content_mag_doc_sub_cat_0".equals(tag)) {
          return new DalreVoListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_sub_cat is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/content_mag_doc_sub_cat_new_0".equals(tag)) {
          return new DalreVoListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_doc_sub_cat_new is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/content_mag_freevideo_course_new_0".equals(tag)) {
          // The id and tag name a video course layout, yet the class returned is DocListBinding2.
          // Keep this pairing as it stands, because the id and tag decide the result and the class
          // name does not.
          return new DocListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_freevideo_course_new is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/content_main_dashboard_0".equals(tag)) {
          // Id 160 maps content_main_dashboard to VideoWebBinding. As in every case, the tag check
          // passes or fails on the layout name alone, whatever the binding class is called.
          return new VideoWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_dashboard is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/content_my_profile_0".equals(tag)) {
          return new RecentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_profile is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/content_single_idioms_0".equals(tag)) {
          return new SimilarIdiomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_single_idioms is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/content_translation_home_0".equals(tag)) {
          return new RecentTranslationsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_translation_home is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/content_word_book_report_dialog_0".equals(tag)) {
          return new ReportFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_word_book_report_dialog is invalid. Received: " + tag);
      }
      case 165: {
        // A view stub layout is checked like any other. The tag must be on the root of the
        // inflated stub content for this case to succeed.
        if ("layout/continue_reading_view_stub_0".equals(tag)) {
          return new ContinueReadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_reading_view_stub is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/course_category_item_0".equals(tag)) {
          return new VideoListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_item is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/course_category_item_ad_0".equals(tag)) {
          return new VideoAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_item_ad is invalid. Received: " + tag);
      }
      case 168: {
        // Ids 167 and 168 are two ad variants of course_category_item, each with its own binding
        // class. Code that inflates one of them must pass its own id, because the tags differ and
        // the check rejects the other.
        if ("layout/course_category_item_veve_ad_0".equals(tag)) {
          return new NewsAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_item_veve_ad is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/course_category_view_h_0".equals(tag)) {
          return new VideosPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_view_h is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dashboard_short_video_item_0".equals(tag)) {
          return new ShortsAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_short_video_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dashboard_short_video_loading_0".equals(tag)) {
          return new ShortVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_short_video_loading is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_expanding_translation_0".equals(tag)) {
          return new TranslationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expanding_translation is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_home_tab_0".equals(tag)) {
          return new SearchEngineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_tab is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_meaning_lang_0".equals(tag)) {
          return new TitleHindiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meaning_lang is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_shorts_video_user_hold_0".equals(tag)) {
          return new GuidelinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shorts_video_user_hold is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_video_post_type_0".equals(tag)) {
          return new PostTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_post_type is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/download_date_list_item_0".equals(tag)) {
          return new DownloadItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for download_date_list_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/featured_news_item_0".equals(tag)) {
          return new NewsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_news_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_add_participant_0".equals(tag)) {
          return new CreateBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_participant is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_all_shorts_video_0".equals(tag)) {
          return new VideoPlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_shorts_video is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_answer_detail_0".equals(tag)) {
          return new QuestionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_detail is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_ask_question_0".equals(tag)) {
          return new CreatePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_question is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new BookmarksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new BrowserLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_camera_translate_0".equals(tag)) {
          return new ImageTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_translate is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_completed_video_course_0".equals(tag)) {
          return new CompletedVideoCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_video_course is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_conversations_0".equals(tag)) {
          return new TranslatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_course_home_0".equals(tag)) {
          return new CourseListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new CourseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_create_board_0".equals(tag)) {
          return new CreateMagBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_board is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_dashboard_tabs_0".equals(tag)) {
          // fragment_dashboard_tabs maps to EmptyLayoutBinding3. Any change to this pairing has to
          // match the class generated from that layout.
          return new EmptyLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_tabs is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_downloaded_0".equals(tag)) {
          return new DownloadedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_edit_profilefragment_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profilefragment is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_experience_detail_0".equals(tag)) {
          return new ExperienceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_detail is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_experience_list_0".equals(tag)) {
          return new ExperienceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_list is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_explore_video_course_0".equals(tag)) {
          return new VideoExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_video_course is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_follower_friends_shorts_0".equals(tag)) {
          return new FriendsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follower_friends_shorts is invalid. Received: " + tag);
      }
      case 200: {
        // Id 200 is the last id handled in this file. Extending the range means adding cases here
        // and keeping them in step with the ids the caller sends.
        if ("layout/fragment_following_0".equals(tag)) {
          return new FollowingPeopleSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
    }
    // A null result means this mapper has no binding for the id. It is different from a known id
    // with a wrong tag, which throws above, and callers must handle null instead of assuming a
    // binding comes back.
    return null;
  }

}
