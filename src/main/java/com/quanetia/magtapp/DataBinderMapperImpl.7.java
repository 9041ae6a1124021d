package com.quanetia.magtapp;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.EmptyLayoutBinding;
import app.databinding.BookItemBinding;
import app.databinding.BookPosterItemBinding;
import app.databinding.QuoteBinding;
import app.databinding.SavedBookItemBinding;
import app.databinding.BookItemBinding2;
import app.databinding.ItemImageTextBinding;
import app.databinding.MagSavedVideoBinding;
import app.databinding.BookCardBinding;
import app.databinding.PurchasedBookBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.SelectCategoryBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.SavedBookItemBinding2;
import app.databinding.DashboardBinding;
import app.databinding.SignInBinding;
import app.databinding.CategoryItemBinding5;
import app.databinding.DalreVoCategoryBinding3;
import app.databinding.UserProfileBinding;
import app.databinding.VideoUploadProgressBinding;
import app.databinding.BookItemBinding6;
import app.databinding.CategoryBooksBinding;
import app.databinding.PlayerControlsBinding2;
import app.databinding.LoginScreenBinding;
import app.databinding.SiteSearchBarBinding;
import app.databinding.BooksAdBinding;
import app.databinding.UrlSearchBinding;
import app.databinding.UserSearchBinding;
import app.databinding.BookItemBinding9;
import app.databinding.BooksSectionBinding2;
import app.databinding.KeepDiscardBinding;
import app.databinding.SiteHeaderBinding;
import app.databinding.BookItemBinding11;
import app.databinding.BookListBinding2;
import app.databinding.LocationDialogBinding;
import app.databinding.SiteHeaderBinding2;
import app.databinding.BookItemBinding13;
import app.databinding.NewsVideoBinding2;
import app.databinding.PurchasedBookBinding4;
import app.databinding.CategoryItemBinding12;
import app.databinding.SiteItemBinding2;
import app.databinding.DocCategoryBinding2;
import app.databinding.ProgressTextDataBinding;
import app.databinding.SiteHeaderDataBinding;
import app.databinding.SavedDocItemDataBinding;
import app.databinding.ShortVideoCardDataBinding;
import app.databinding.ContainerBinding3;
import app.databinding.LimitExceededBinding;
import app.databinding.BookItemBinding16;
import app.databinding.DalreVoCategoryBinding5;

/**
 * Maps a layout's integer id and the root view's tag to the generated binding class for that
 * layout. Only the createLayoutBinding4 group is defined here; it covers ids 301 through 350, and
 * any other id falls through to the default branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each case returns a new binding only when the view's tag is exactly the expected
   * "layout/<name>_0" string. A null tag or any other tag throws IllegalArgumentException, and no
   * binding is created from a mismatched view.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int viewId,
      Object tag) {
    // The cases are not in numeric order: 332 through 350 come first, then 301 through 331.
    // Because this is a switch on constants, the order has no effect on which branch is taken, so
    // a new case can go anywhere as long as its id is unique.
    switch(viewId) {
      // The id and the tag string have to name the same layout. If a layout is renamed or
      // renumbered, both must change together, or inflating that layout will throw here.
      case 335: {
        // The string literal is the receiver of equals, so a null tag just fails the comparison
        // and reaches the throw below. Calling tag.equals(...) instead would throw a
        // NullPointerException for a null tag.
        if ("layout/mag_doc_single_book_h_purchased_0".equals(tag)) {
          return new PurchasedBookBinding4(component, view);
        }
        // The message includes the received tag, which may be null or belong to another layout.
        // This lets a mismatch between the view and the requested id be traced.
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h_purchased is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/mag_doc_single_book_h_saved_0".equals(tag)) {
          return new SavedDocItemDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h_saved is invalid. Received: " + tag);
      }
      // Cases 332 through 334 follow 335 and 336. This placement is harmless because each case
      // body ends in either a return or a throw, so control never falls into the next case.
      case 332: {
        if ("layout/mag_doc_single_all_book_h_new_0".equals(tag)) {
          return new BookItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_all_book_h_new is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/mag_doc_single_book_h_0".equals(tag)) {
          return new BookItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/mag_doc_single_book_h_new_0".equals(tag)) {
          return new BookItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h_new is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/mag_doc_single_book_v_0".equals(tag)) {
          return new BookItemBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/mag_doc_single_book_v_new_0".equals(tag)) {
          return new BookPosterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_new is invalid. Received: " + tag);
      }
      // The binding class names do not track the layout names. Here the vertical purchased item
      // builds BookItemBinding2, and case 340 builds PurchasedBookBinding2. The tag, not the class
      // name, decides which layout a case serves.
      case 339: {
        if ("layout/mag_doc_single_book_v_purchased_0".equals(tag)) {
          return new BookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_purchased is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/mag_doc_single_book_v_recent_download_0".equals(tag)) {
          return new PurchasedBookBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_recent_download is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/mag_doc_single_book_v_saved_0".equals(tag)) {
          return new SavedBookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_saved is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/mag_doc_single_category_0".equals(tag)) {
          return new DalreVoCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/mag_doc_single_category_books_0".equals(tag)) {
          return new BooksSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/mag_doc_single_category_books_ad_0".equals(tag)) {
          return new CategoryBooksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books_ad is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/mag_doc_single_category_books_ad_new_0".equals(tag)) {
          return new BooksAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books_ad_new is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/mag_doc_single_category_books_new_0".equals(tag)) {
          return new BookListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books_new is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/mag_doc_single_category_books_veve_ads_0".equals(tag)) {
          return new NewsVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books_veve_ads is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/mag_doc_single_category_h_0".equals(tag)) {
          return new DocCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_h is invalid. Received: " + tag);
      }
      // The "loading" category layout is bound with ShortVideoCardDataBinding. Keep this pairing
      // as written, because the binding class is whatever this case constructs.
      case 349: {
        if ("layout/mag_doc_single_category_loading_0".equals(tag)) {
          return new ShortVideoCardDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_loading is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/mag_doc_single_category_new_0".equals(tag)) {
          return new DalreVoCategoryBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_new is invalid. Received: " + tag);
      }
      case 301: {
        if ("layout/layout_continue_reading_item_home_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continue_reading_item_home is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_dashboard_top_view_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_top_view is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_donation_complete_dialog_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donation_complete_dialog is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_exoplayer_control_views_0".equals(tag)) {
          return new PlayerControlsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exoplayer_control_views is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_home_search_result_0".equals(tag)) {
          return new UrlSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_search_result is invalid. Received: " + tag);
      }
      // The expected tag contains a double underscore, "dialog__0", because the layout name itself
      // ends in an underscore and "_0" is appended after it. Do not collapse the two underscores.
      case 307: {
        if ("layout/layout_keep_discard_dialog__0".equals(tag)) {
          return new KeepDiscardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keep_discard_dialog_ is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_location_allow_0".equals(tag)) {
          return new LocationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_allow is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_news_category_item_0".equals(tag)) {
          return new CategoryItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_category_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_profile_seekbar_thumb_0".equals(tag)) {
          return new ProgressTextDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_seekbar_thumb is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/layout_quest_category_detail_view_0".equals(tag)) {
          return new ContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_category_detail_view is invalid. Received: " + tag);
      }
      // layout_quest_home is bound with EmptyLayoutBinding. As in every case here, the pairing is
      // fixed by this line alone.
      case 312: {
        if ("layout/layout_quest_home_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quest_home is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/layout_quotemarks_0".equals(tag)) {
          return new QuoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quotemarks is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_recycler_view_magsaved_pager_0".equals(tag)) {
          return new MagSavedVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view_magsaved_pager is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_select_quest_category_view_0".equals(tag)) {
          return new SelectCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_quest_category_view is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_sort_video_login_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_video_login is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_sort_video_upload_progress_0".equals(tag)) {
          return new VideoUploadProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_video_upload_progress is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_splash_screen_with_sign_in_0".equals(tag)) {
          return new LoginScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash_screen_with_sign_in is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_user_list_request_follow_0".equals(tag)) {
          return new UserSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_list_request_follow is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_web_link_0".equals(tag)) {
          return new SiteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_link is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_web_magtapp_site_0".equals(tag)) {
          return new SiteHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_magtapp_site is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_web_speed_dial_0".equals(tag)) {
          return new SiteItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_speed_dial is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_whitetext_web_link_0".equals(tag)) {
          return new SiteHeaderDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whitetext_web_link is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/limit_exceeded_chat_item_0".equals(tag)) {
          return new LimitExceededBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for limit_exceeded_chat_item is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/mag_book_purchased_my_profile_v_0".equals(tag)) {
          return new BookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_book_purchased_my_profile_v is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/mag_book_saved_my_profile_h_0".equals(tag)) {
          return new SavedBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_book_saved_my_profile_h is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/mag_book_search_my_profile_v_0".equals(tag)) {
          return new BookCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_book_search_my_profile_v is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/mag_doc_book_review_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_book_review is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/mag_doc_category_item_0".equals(tag)) {
          return new CategoryItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_category_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/mag_doc_explore_books_0".equals(tag)) {
          return new BookItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_explore_books is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/mag_doc_search_history_0".equals(tag)) {
          return new SiteSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_search_history is invalid. Received: " + tag);
      }
      // Ids outside 301 through 350 return null rather than throwing. Callers must treat null as
      // "not handled by this group", while a known id with a wrong tag always throws.
      default: {
        return null;
      }
    }
  }
}
