package com.quanetia.magtapp;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.FollowItemBinding;
import app.databinding.BookAdBindingImpl;
import app.databinding.ImageNameItemBinding;
import app.databinding.HashtagItemBinding;
import app.databinding.ItemDocBookBindingImpl;
import app.databinding.DocBookItemBinding;
import app.databinding.FollowerItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.SiteBookmarkBinding;
import app.databinding.SiteBinding;
import app.databinding.DemoGamesBinding;
import app.databinding.GameItemBinding4;
import app.databinding.WordBarItemBinding;
import app.databinding.GamesCategoryBindingImpl;
import app.databinding.IdiomBindingImpl;
import app.databinding.WordSiteItemBinding;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.WordCardBindingImpl;
import app.databinding.UserFollowBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.ChipCategoryBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.AdItemBinding;
import app.databinding.ShareOptionBinding;
import app.databinding.ContinueCourseItemBindingImpl;
import app.databinding.FolderItemBindingImpl;
import app.databinding.CategoryVideoBinding;
import app.databinding.ShareToUserBinding;
import app.databinding.CardTextBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.VideoOptionsBinding;
import app.databinding.CourseItemBinding5;
import app.databinding.VideoCategoryItemBinding;
import app.databinding.ShareOptionsBinding2;
import app.databinding.CourseRvItemBinding2;
import app.databinding.ChooseCoverBinding;
import app.databinding.WordMeaningBinding2;
import app.databinding.DownloadItemBinding7;
import app.databinding.UserFollowBinding2;
import app.databinding.UserCardBinding;
import app.databinding.BrowserToolbarBinding2;
import app.databinding.DownloadItemBinding9;
import app.databinding.MediaCardBindingImpl;
import app.databinding.HashtagBindingImpl;
import app.databinding.WordFactBinding2;
import app.databinding.GameLogoBinding2;
import app.databinding.SquareMediaBinding;
import app.databinding.DalreVoBookItemBinding2;
import app.databinding.GameLogoBinding;
import app.databinding.GameItemBinding2;

/**
 * Maps numeric layout ids to binding instances for the range handled here. Each id is paired with
 * exactly one expected tag string and one binding class, and the three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 451-500 after checking the root view's tag.
    private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int internalId, Object 
    tag) {
        // The switch is keyed on the internal id alone, so the tag check inside each case is the
        // only thing that ties a view to its binding class. An id with a matching case but the
        // wrong view always throws rather than falling through.
        switch(internalId) {
            // Every case has the same shape: compare the tag to one fixed string, return a new
            // binding on a match, otherwise throw. The braces keep each case's scope separate, so
            // adding a case means copying the whole block, not just the return.
            case 451: {
                // The literal is the receiver of equals, so a null tag gives false here and
                // reaches the throw below instead of a NullPointerException. Any tag that differs
                // in even one character, including the trailing "_0", is rejected the same way.
                if ("layout/row_shorts_donation_single_item_0".equals(tag)) {
                    return new FollowItemBinding(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix. For
                // example, tag "layout/row_topics_1" sent to id 458 reports "row_topics" and shows
                // the received value, so a bad tag can be traced back to its layout.
                throw new IllegalArgumentException("The tag for row_shorts_donation_single_item is invalid. Received: " + tag);
            }
            case 452: {
                // The binding class name here does not follow the layout name. The pairing is set
                // per case, so renaming a layout or class means editing this exact case rather
                // than relying on a naming pattern.
                if ("layout/row_shorts_friends_single_item_0".equals(tag)) {
                    return new UserFollowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shorts_friends_single_item is invalid. Received: " + tag);
            }
            case 453: {
                if ("layout/row_sort_video_media_folder_select_0".equals(tag)) {
                    return new MediaCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sort_video_media_folder_select is invalid. Received: " + tag);
            }
            case 454: {
                if ("layout/row_sort_video_media_select_0".equals(tag)) {
                    return new SquareMediaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sort_video_media_select is invalid. Received: " + tag);
            }
            case 455: {
                if ("layout/row_suggested_hashtag_0".equals(tag)) {
                    return new HashtagItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_suggested_hashtag is invalid. Received: " + tag);
            }
            case 456: {
                if ("layout/row_suggestion_creator_follow_item_0".equals(tag)) {
                    return new FollowerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_suggestion_creator_follow_item is invalid. Received: " + tag);
            }
            case 457: {
                if ("layout/row_top_categories_h_0".equals(tag)) {
                    return new CategoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_top_categories_h is invalid. Received: " + tag);
            }
            case 458: {
                if ("layout/row_topics_0".equals(tag)) {
                    return new ImageNameItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_topics is invalid. Received: " + tag);
            }
            case 459: {
                if ("layout/row_user_request_follow_item_0".equals(tag)) {
                    return new UserFollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user_request_follow_item is invalid. Received: " + tag);
            }
            case 460: {
                // The tag matched for id 460 and the class it builds are set by this case alone.
                // Another case that builds a similarly named class does not share this check.
                if ("layout/row_veve_ad_new_0".equals(tag)) {
                    return new AdItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_veve_ad_new is invalid. Received: " + tag);
            }
            case 461: {
                if ("layout/row_video_categories_0".equals(tag)) {
                    return new CategoryVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_categories is invalid. Received: " + tag);
            }
            case 462: {
                if ("layout/row_video_cover_img_0".equals(tag)) {
                    return new ImageOnlyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_cover_img is invalid. Received: " + tag);
            }
            case 463: {
                if ("layout/row_video_interest_item_0".equals(tag)) {
                    return new VideoCategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_interest_item is invalid. Received: " + tag);
            }
            case 464: {
                if ("layout/row_video_post_cover_images_0".equals(tag)) {
                    return new ChooseCoverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_post_cover_images is invalid. Received: " + tag);
            }
            case 465: {
                if ("layout/row_video_post_friends_search_0".equals(tag)) {
                    return new UserCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_post_friends_search is invalid. Received: " + tag);
            }
            case 466: {
                if ("layout/row_video_post_hashtag_search_0".equals(tag)) {
                    return new HashtagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_video_post_hashtag_search is invalid. Received: " + tag);
            }
            case 467: {
                if ("layout/row_word_fact_0".equals(tag)) {
                    return new WordFactBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_word_fact is invalid. Received: " + tag);
            }
            case 468: {
                if ("layout/search_suggestion_browser_keyword_0".equals(tag)) {
                    return new SiteBookmarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_suggestion_browser_keyword is invalid. Received: " + tag);
            }
            case 469: {
                if ("layout/search_suggestion_browser_website_0".equals(tag)) {
                    return new SiteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_suggestion_browser_website is invalid. Received: " + tag);
            }
            case 470: {
                if ("layout/search_suggestion_documents_0".equals(tag)) {
                    return new WordBarItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_suggestion_documents is invalid. Received: " + tag);
            }
            case 471: {
                if ("layout/search_suggestion_visual_dictionary_0".equals(tag)) {
                    return new WordSiteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_suggestion_visual_dictionary is invalid. Received: " + tag);
            }
            case 472: {
                if ("layout/search_toolbar_dalrevo_0".equals(tag)) {
                    return new SearchToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_toolbar_dalrevo is invalid. Received: " + tag);
            }
            case 473: {
                // Ids 473 and 474 differ only by the number before "_0" in the tag. Swapping the
                // two literals would silently build the other binding class for each view.
                if ("layout/share_note_dialog_1_0".equals(tag)) {
                    return new ShareOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for share_note_dialog_1 is invalid. Received: " + tag);
            }
            case 474: {
                if ("layout/share_note_dialog_2_0".equals(tag)) {
                    return new ShareToUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for share_note_dialog_2 is invalid. Received: " + tag);
            }
            case 475: {
                if ("layout/short_video_download_report_dailog_0".equals(tag)) {
                    return new VideoOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for short_video_download_report_dailog is invalid. Received: " + tag);
            }
            case 476: {
                if ("layout/shorts_social_icon_option_menu_0".equals(tag)) {
                    return new ShareOptionsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for shorts_social_icon_option_menu is invalid. Received: " + tag);
            }
            case 477: {
                if ("layout/similar_word_meaning_screen_0".equals(tag)) {
                    return new WordMeaningBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for similar_word_meaning_screen is invalid. Received: " + tag);
            }
            case 478: {
                if ("layout/simple_tab_toolbar_0".equals(tag)) {
                    return new BrowserToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_tab_toolbar is invalid. Received: " + tag);
            }
            case 479: {
                if ("layout/single_book_item_doc_0".equals(tag)) {
                    return new DocBookItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_book_item_doc is invalid. Received: " + tag);
            }
            case 480: {
                // Ids 480 and 481 have tags that differ only by "_new". Because the comparison is
                // exact equality, one tag never matches the other case even though one name starts
                // with the other.
                if ("layout/single_book_item_doc_ad_0".equals(tag)) {
                    return new BookAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_book_item_doc_ad is invalid. Received: " + tag);
            }
            case 481: {
                if ("layout/single_book_item_doc_ad_new_0".equals(tag)) {
                    return new DalreVoBookItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for single_book_item_doc_ad_new is invalid. Received: " + tag);
            }
            case 482: {
                // Id 482 builds a different class than id 479, although both tag strings start
                // with "layout/single_book_item_doc". Only the full string decides which class is
                // built.
                if ("layout/single_book_item_doc_new_0".equals(tag)) {
                    return new ItemDocBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_book_item_doc_new is invalid. Received: " + tag);
            }
            case 483: {
                if ("layout/single_category_game_view_0".equals(tag)) {
                    return new GamesCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_category_game_view is invalid. Received: " + tag);
            }
            case 484: {
                if ("layout/single_category_game_view_ad_0".equals(tag)) {
                    return new DemoGamesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_category_game_view_ad is invalid. Received: " + tag);
            }
            case 485: {
                // This case builds a class whose name has no evident link to the tag. The pairing
                // is kept exactly as written; changing the class here changes what every view
                // carrying this tag is bound to.
                if ("layout/single_category_game_view_veve_ad_0".equals(tag)) {
                    return new NewsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_category_game_view_veve_ad is invalid. Received: " + tag);
            }
            case 486: {
                if ("layout/single_category_item_0".equals(tag)) {
                    return new ChipCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_category_item is invalid. Received: " + tag);
            }
            case 487: {
                if ("layout/single_continue_course_item_0".equals(tag)) {
                    return new ContinueCourseItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_continue_course_item is invalid. Received: " + tag);
            }
            case 488: {
                if ("layout/single_course_category_item_0".equals(tag)) {
                    return new CardTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_course_category_item is invalid. Received: " + tag);
            }
            case 489: {
                if ("layout/single_course_item_h_0".equals(tag)) {
                    return new CourseItemBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for single_course_item_h is invalid. Received: " + tag);
            }
            case 490: {
                if ("layout/single_course_item_v_0".equals(tag)) {
                    return new CourseRvItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for single_course_item_v is invalid. Received: " + tag);
            }
            case 491: {
                // Ids 491 and 492 differ only by the "_ad" part of the tag, and each builds its
                // own numbered binding class. Keep both in step when either layout is renamed.
                if ("layout/single_download_item_0".equals(tag)) {
                    return new DownloadItemBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for single_download_item is invalid. Received: " + tag);
            }
            case 492: {
                if ("layout/single_download_item_ad_0".equals(tag)) {
                    return new DownloadItemBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for single_download_item_ad is invalid. Received: " + tag);
            }
            case 493: {
                // Ids 493 to 496 cover four game layouts whose tags differ only by "_v" or "_h"
                // and by "item" versus "view". Each is matched exactly, so a view tagged for one
                // never binds through another.
                if ("layout/single_game_item_0".equals(tag)) {
                    return new GameLogoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for single_game_item is invalid. Received: " + tag);
            }
            case 494: {
                if ("layout/single_game_item_v_0".equals(tag)) {
                    return new GameLogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_game_item_v is invalid. Received: " + tag);
            }
            case 495: {
                if ("layout/single_game_view_0".equals(tag)) {
                    return new GameItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for single_game_view is invalid. Received: " + tag);
            }
            case 496: {
                if ("layout/single_game_view_h_0".equals(tag)) {
                    return new GameItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for single_game_view_h is invalid. Received: " + tag);
            }
            case 497: {
                // Ids 497 and 498 again differ only by an "_ad" part of the tag. Each builds a
                // separate binding class, so the two are not interchangeable.
                if ("layout/single_idiom_item_0".equals(tag)) {
                    return new WordCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_idiom_item is invalid. Received: " + tag);
            }
            case 498: {
                if ("layout/single_idiom_item_ad_0".equals(tag)) {
                    return new IdiomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_idiom_item_ad is invalid. Received: " + tag);
            }
            case 499: {
                if ("layout/single_language_select_item_0".equals(tag)) {
                    return new LanguageItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for single_language_select_item is invalid. Received: " + tag);
            }
            case 500: {
                // Id 500 is the upper bound of this range. An id above it gets no case here and
                // falls through to the null return below.
                if ("layout/single_layout_folder_0".equals(tag)) {
                    return new FolderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for single_layout_folder is invalid. Received: " + tag);
            }
        }
        // Ids with no case in this switch end up here, for example anything below 451 or above
        // 500. A null result means this range does not own the id, unlike a known id with a wrong
        // tag, which throws above. Callers must check for null before using the result.
        return null;
    }

}
