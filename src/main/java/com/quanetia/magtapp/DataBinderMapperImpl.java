package com.quanetia.magtapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddBookBinding;
import app.databinding.AllVideosBinding;
import app.databinding.BookContentBinding;
import app.databinding.BookCreatorBinding;
import app.databinding.BookDetailBinding;
import app.databinding.BookDetailBinding3;
import app.databinding.BookReviewBinding2;
import app.databinding.BrowserBinding2;
import app.databinding.ChatHelpBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CourseCategoryBinding;
import app.databinding.CourseCategoryBinding2;
import app.databinding.CourseSubCatBinding;
import app.databinding.CreatorDetailBinding;
import app.databinding.EarlyAccessBinding;
import app.databinding.EditBookBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ExportImportBinding;
import app.databinding.FollowersActivityBinding;
import app.databinding.GameHomeBinding;
import app.databinding.GamesBinding;
import app.databinding.HashtagDetailBinding;
import app.databinding.HelpAndSupportBinding;
import app.databinding.HomeBinding5;
import app.databinding.HomeBinding7;
import app.databinding.HomeBinding9;
import app.databinding.HomeScreenBinding2;
import app.databinding.HomeScreenBinding4;
import app.databinding.IdiomsBinding;
import app.databinding.MagBookContentsBinding;
import app.databinding.DalreVoBinding3;
import app.databinding.DalreVoBinding4;
import app.databinding.DalreVoCategoryBinding;
import app.databinding.DalreVoCategoryBinding2;
import app.databinding.DalreVoFragmentBinding;
import app.databinding.DalreVoHomeBinding;
import app.databinding.DalreVoListBinding6;
import app.databinding.DalreVoOnlineBinding2;
import app.databinding.DalreVoProfileBinding;
import app.databinding.DalreVoSubCatBinding;
import app.databinding.DalreVoSubCatBinding2;
import app.databinding.NotSupportedCardBinding;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProfileEditBinding4;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SearchBinding3;
import app.databinding.SearchTabsBinding;
import app.databinding.ToolbarRecyclerBinding3;
import app.databinding.VideoCourseSearchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 527 is only the starting capacity of the SparseIntArray. Adding more entries still works,
   * because the array grows on demand, so the number does not limit how many layouts can be
   * registered. Keys must stay unique, since a second put for the same key replaces the earlier
   * value and does not add a new entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(527);

  // The layout id lookup is filled in two steps.
  static {
    initLayoutIds();
    initMoreLayoutIds();
  }

  // Creates the binding for the activity layouts 1 to 50, after checking the root view's tag.
  private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is keyed by the local layout id, not the Android resource id. Each case accepts
    // exactly one layout, so reordering the cases has no effect, but renumbering a layout means
    // changing the matching case here as well. Any id outside 1 to 50 falls through to the null
    // return below.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is written first in the equals call, so a view with no tag gives false
        // rather than a NullPointerException, and the case then throws with "Received: null". The
        // "_0" suffix is part of the expected string, so the root tag must match it character for
        // character. A tag that differs only in that suffix is still rejected.
        if("layout/activity_all_my_shorts_videos_0".equals(tag)) {
          // Worked example: local id 1 with the tag "layout/activity_all_my_shorts_videos_0"
          // returns a new AllVideosBinding for this view. Id 1 with any other tag, including a tag
          // belonging to another layout in this switch, throws instead. A fresh binding object is
          // created on every call, and nothing in this method caches or reuses an earlier one.
          return new AllVideosBinding(component, view);
        }
        // The thrown message ends with the raw tag value. A non-string tag is printed through its
        // toString, and a missing tag is printed as "null".
        throw new IllegalArgumentException("The tag for activity_all_my_shorts_videos is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/activity_app_basic_browser_0".equals(tag)) {
          return new BrowserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_basic_browser is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/activity_blue_verification_shorts_0".equals(tag)) {
          return new ProfileEditBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_verification_shorts is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/activity_chat_bot_0".equals(tag)) {
          return new HelpAndSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_bot is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/activity_course_category_0".equals(tag)) {
          // Binding class names here do not follow the layout names. For example,
          // activity_course_category maps to CollapsingToolbarBinding. Look up the case for a
          // given layout id before changing either side, rather than assuming a name match.
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_category is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/activity_course_category_list_0".equals(tag)) {
          return new CourseCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_category_list is invalid. Received: " + tag);
      }
      case 7: {
        if("layout/activity_course_creator_0".equals(tag)) {
          return new CreatorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_creator is invalid. Received: " + tag);
      }
      case 8: {
        if("layout/activity_course_creators_0".equals(tag)) {
          return new CourseCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_creators is invalid. Received: " + tag);
      }
      case 9: {
        if("layout/activity_course_home_0".equals(tag)) {
          return new HomeBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home is invalid. Received: " + tag);
      }
      case 10: {
        if("layout/activity_course_search_0".equals(tag)) {
          return new VideoCourseSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case 11: {
        if("layout/activity_course_sub_category_0".equals(tag)) {
          return new CourseSubCatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_sub_category is invalid. Received: " + tag);
      }
      case 12: {
        if("layout/activity_data_export_0".equals(tag)) {
          return new ExportImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_export is invalid. Received: " + tag);
      }
      case 13: {
        if("layout/activity_downloads_0".equals(tag)) {
          return new ToolbarRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
      }
      case 14: {
        if("layout/activity_edit_book_creator_profile_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_book_creator_profile is invalid. Received: " + tag);
      }
      case 15: {
        if("layout/activity_edit_profile_shorts_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_shorts is invalid. Received: " + tag);
      }
      case 16: {
        if("layout/activity_epub_reader_0".equals(tag)) {
          // activity_epub_reader is mapped to NotSupportedCardBinding, so this layout's root is
          // bound through that class.
          return new NotSupportedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epub_reader is invalid. Received: " + tag);
      }
      case 17: {
        if("layout/activity_followers_following_0".equals(tag)) {
          return new FollowersActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_following is invalid. Received: " + tag);
      }
      case 18: {
        if("layout/activity_game_category_0".equals(tag)) {
          return new GamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_category is invalid. Received: " + tag);
      }
      case 19: {
        if("layout/activity_game_intro_0".equals(tag)) {
          return new GameHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_intro is invalid. Received: " + tag);
      }
      case 20: {
        if("layout/activity_hash_tag_profile_0".equals(tag)) {
          return new HashtagDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hash_tag_profile is invalid. Received: " + tag);
      }
      case 21: {
        if("layout/activity_hashtag_shorts_0".equals(tag)) {
          return new HomeBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hashtag_shorts is invalid. Received: " + tag);
      }
      case 22: {
        if("layout/activity_help_and_support_0".equals(tag)) {
          return new ChatHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_support is invalid. Received: " + tag);
      }
      case 23: {
        if("layout/activity_home_mag_shorts_0".equals(tag)) {
          return new HomeBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_mag_shorts is invalid. Received: " + tag);
      }
      case 24: {
        if("layout/activity_idioms_0".equals(tag)) {
          return new IdiomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idioms is invalid. Received: " + tag);
      }
      case 25: {
        if("layout/activity_intro_tips_0".equals(tag)) {
          // activity_intro_tips is the one activity case here that constructs a class ending in
          // Impl. It still takes the same component and view arguments as the others.
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_tips is invalid. Received: " + tag);
      }
      case 26: {
        if("layout/activity_mac_doc_book_profile_new_0".equals(tag)) {
          // The "mac_doc" in these tag strings must match the layout file names exactly. Altering
          // the spelling in the tag breaks the equality check for ids 26 to 39.
          return new DalreVoHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_book_profile_new is invalid. Received: " + tag);
      }
      case 27: {
        if("layout/activity_mac_doc_book_profile_new2_0".equals(tag)) {
          return new ProfileBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_book_profile_new2 is invalid. Received: " + tag);
      }
      case 28: {
        if("layout/activity_mac_doc_bookstore_0".equals(tag)) {
          return new HomeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_bookstore is invalid. Received: " + tag);
      }
      case 29: {
        if("layout/activity_mac_doc_bookstore_new_0".equals(tag)) {
          return new MagBookContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_bookstore_new is invalid. Received: " + tag);
      }
      case 30: {
        if("layout/activity_mac_doc_my_library_0".equals(tag)) {
          return new BookContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_my_library is invalid. Received: " + tag);
      }
      case 31: {
        if("layout/activity_mac_doc_mybooks_0".equals(tag)) {
          return new DalreVoListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_mybooks is invalid. Received: " + tag);
      }
      case 32: {
        if("layout/activity_mac_doc_online_0".equals(tag)) {
          return new HomeScreenBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online is invalid. Received: " + tag);
      }
      case 33: {
        if("layout/activity_mac_doc_online_category_0".equals(tag)) {
          return new DalreVoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online_category is invalid. Received: " + tag);
      }
      case 34: {
        if("layout/activity_mac_doc_online_category_new_0".equals(tag)) {
          return new DalreVoOnlineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online_category_new is invalid. Received: " + tag);
      }
      case 35: {
        if("layout/activity_mac_doc_online_new_0".equals(tag)) {
          return new DalreVoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online_new is invalid. Received: " + tag);
      }
      case 36: {
        if("layout/activity_mac_doc_online_sub_category_0".equals(tag)) {
          return new DalreVoSubCatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online_sub_category is invalid. Received: " + tag);
      }
      case 37: {
        if("layout/activity_mac_doc_online_sub_category_new_0".equals(tag)) {
          return new DalreVoSubCatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_online_sub_category_new is invalid. Received: " + tag);
      }
      case 38: {
        if("layout/activity_mac_doc_profile_0".equals(tag)) {
          return new DalreVoProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_profile is invalid. Received: " + tag);
      }
      case 39: {
        if("layout/activity_mac_doc_profile_new_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_doc_profile_new is invalid. Received: " + tag);
      }
      case 40: {
        if("layout/activity_mag_doc_0".equals(tag)) {
          return new DalreVoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc is invalid. Received: " + tag);
      }
      case 41: {
        if("layout/activity_mag_doc_all_category_0".equals(tag)) {
          return new DalreVoCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_all_category is invalid. Received: " + tag);
      }
      case 42: {
        if("layout/activity_mag_doc_all_category_new_0".equals(tag)) {
          return new DalreVoCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_all_category_new is invalid. Received: " + tag);
      }
      case 43: {
        if("layout/activity_mag_doc_book_0".equals(tag)) {
          return new BookDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book is invalid. Received: " + tag);
      }
      case 44: {
        if("layout/activity_mag_doc_book_creator_0".equals(tag)) {
          return new BookCreatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_creator is invalid. Received: " + tag);
      }
      case 45: {
        if("layout/activity_mag_doc_book_new_0".equals(tag)) {
          return new BookDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_new is invalid. Received: " + tag);
      }
      case 46: {
        if("layout/activity_mag_doc_book_post_0".equals(tag)) {
          return new AddBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_post is invalid. Received: " + tag);
      }
      case 47: {
        if("layout/activity_mag_doc_book_post_edit_0".equals(tag)) {
          return new EditBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_post_edit is invalid. Received: " + tag);
      }
      case 48: {
        if("layout/activity_mag_doc_book_review_0".equals(tag)) {
          return new BookReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_review is invalid. Received: " + tag);
      }
      case 49: {
        if("layout/activity_mag_doc_book_search_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_search is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 is the highest id this method handles. A new activity layout gets the next free
        // id only if it is also registered in the lookup table and given a case with its own tag
        // check in this switch.
        if("layout/activity_mag_doc_early_access_0".equals(tag)) {
          return new EarlyAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_early_access is invalid. Received: " + tag);
      }
    }
    // Null is the result for every id that has no case here, including zero and negative ids.
    // Callers must therefore treat null as "not one of these layouts" and must not dereference it
    // directly. A known id with a wrong tag never reaches this line, because it throws inside its
    // case instead.
    return null;
  }
}
