package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.PeltaTorItemBinding;
import app.databinding.GameResultBinding;
import app.databinding.MoreBookItemBinding;
import app.databinding.MusicItemBinding;
import app.databinding.AdsLayoutBinding;
import app.databinding.HashtagBinding;
import app.databinding.BookLogoBinding;
import app.databinding.VocabularyItemBinding;
import app.databinding.MediaListBinding;
import app.databinding.WebHistoryItemBinding;
import app.databinding.DalreVoBooksBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.MenuItemBinding;
import app.databinding.WebViewBinding2;
import app.databinding.RecentTranslationsBinding;
import app.databinding.TopicListBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.ProgressBarContainerBinding;
import app.databinding.SavedVideoCourseBinding2;
import app.databinding.TopicSelectionBinding;
import app.databinding.IconBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.CourseSearchBinding;
import app.databinding.TranslateHomeBinding;
import app.databinding.BookConcatBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.MusicSearchBinding;
import app.databinding.VideoDetailBinding2;
import app.databinding.CategoryItemBinding8;
import app.databinding.ProgressCardBinding3;
import app.databinding.LanguageTabsBinding;
import app.databinding.ScrollTextBinding;
import app.databinding.CreatorItemBinding2;
import app.databinding.CourseCardBinding3;
import app.databinding.LanguageSelectBinding;
import app.databinding.SiteListBinding2;
import app.databinding.SiteItemBinding;
import app.databinding.VideoItemBinding4;
import app.databinding.PostEditorBinding;
import app.databinding.QuizBinding3;
import app.databinding.CreatorItemBinding3;
import app.databinding.VideoItemBinding5;
import app.databinding.AdUnitDataBinding;
import app.databinding.IncludedToolbarDataBinding;
import app.databinding.VideoItemDataBinding;
import app.databinding.PeltaTorDataBinding;
import app.databinding.VideoShortsBinding2;
import app.databinding.QuestionEditorBinding;
import app.databinding.TitleBinding2;
import app.databinding.CreatorBinding2;

/**
 * Maps layout ids to generated binding classes for the Android data binding library. Every branch
 * below checks the view's tag before it constructs anything, so a binding class is only ever built
 * over the layout it was generated for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Handles only ids 251 through 300 and returns null for any other id, so a caller has to route
     * each range of ids to the matching createLayoutBindingN method. The tag object is compared by
     * equals against a literal, so a null tag never matches a valid id. It falls into the
     * exception, and the message then shows "null".
     */
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int i, Object obj) {
        // Each case number has to agree with the id assigned to that layout elsewhere in this
        // mapper. Renumbering a layout without updating its case makes that id check a different
        // tag, so it throws IllegalArgumentException at inflate time.
        switch (i) {
            // Every case follows the same pattern. The expected tag is "layout/" plus the layout
            // file name plus "_0", which is the tag on the root view of the default layout
            // variant. A wrong or missing tag throws rather than returning a binding bound to the
            // wrong view tree.
            case 251 :  {
                // The literal is written first, so equals never dereferences obj. That keeps a
                // null tag from causing a NullPointerException.
                if (!"layout/fragment_saved_conversations_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_saved_conversations is invalid. Received: " + obj);
                }
                // The binding class names do not follow the layout file names. For example,
                // fragment_saved_conversations is paired with RecentTranslationsBinding, so take
                // the pairing from this switch and not from the names.
                return new RecentTranslationsBinding(component, view);
            }
            case 252 :  {
                if (!"layout/fragment_saved_video_course_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_saved_video_course is invalid. Received: " + obj);
                }
                // The numeric suffix on a binding name such as SavedVideoCourseBinding2 only tells
                // apart classes with the same base name. It carries no version or ordering meaning
                // inside this switch.
                return new SavedVideoCourseBinding2(component, view);
            }
            case 253 :  {
                if (!"layout/fragment_search_course_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_search_course is invalid. Received: " + obj);
                }
                return new CourseSearchBinding(component, view);
            }
            case 254 :  {
                if (!"layout/fragment_select_audio_by_categories_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_select_audio_by_categories is invalid. Received: " + obj);
                }
                return new MusicSearchBinding(component, view);
            }
            case 255 :  {
                if (!"layout/fragment_select_language_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + obj);
                }
                return new LanguageTabsBinding(component, view);
            }
            case 256 :  {
                if (!"layout/fragment_select_language_rv_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_select_language_rv is invalid. Received: " + obj);
                }
                return new LanguageSelectBinding(component, view);
            }
            case 257 :  {
                if (!"layout/fragment_share_experience_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_share_experience is invalid. Received: " + obj);
                }
                return new PostEditorBinding(component, view);
            }
            case 258 :  {
                if (!"layout/fragment_short_video_ads_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_short_video_ads is invalid. Received: " + obj);
                }
                return new AdUnitDataBinding(component, view);
            }
            case 259 :  {
                if (!"layout/fragment_short_video_player_view_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_short_video_player_view is invalid. Received: " + obj);
                }
                return new VideoShortsBinding2(component, view);
            }
            case 260 :  {
                if (!"layout/fragment_short_video_player_view_stub_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_short_video_player_view_stub is invalid. Received: " + obj);
                }
                // The stub variant of the player view gets its own id, 260, and its own binding
                // class, separate from the non-stub layout at 259. The two tags differ only by the
                // "_stub" part, so each has to be checked exactly.
                return new PeltaTorItemBinding(component, view);
            }
            case 261 :  {
                if (!"layout/fragment_short_video_veve_ads_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_short_video_veve_ads is invalid. Received: " + obj);
                }
                return new AdsLayoutBinding(component, view);
            }
            case 262 :  {
                if (!"layout/fragment_sort_video_media_select_content_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_sort_video_media_select_content is invalid. Received: " + obj);
                }
                return new MediaListBinding(component, view);
            }
            case 263 :  {
                if (!"layout/fragment_topic_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + obj);
                }
                return new TopicDetailBinding(component, view);
            }
            case 264 :  {
                if (!"layout/fragment_topic_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + obj);
                }
                return new TopicListBinding(component, view);
            }
            case 265 :  {
                if (!"layout/fragment_topic_selection_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_topic_selection is invalid. Received: " + obj);
                }
                return new TopicSelectionBinding(component, view);
            }
            case 266 :  {
                if (!"layout/fragment_translation_home_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_translation_home is invalid. Received: " + obj);
                }
                return new TranslateHomeBinding(component, view);
            }
            case 267 :  {
                if (!"layout/fragment_video_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + obj);
                }
                return new VideoDetailBinding2(component, view);
            }
            case 268 :  {
                if (!"layout/fragment_video_description_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_video_description is invalid. Received: " + obj);
                }
                return new ScrollTextBinding(component, view);
            }
            case 269 :  {
                if (!"layout/fragment_web_links_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_web_links is invalid. Received: " + obj);
                }
                return new SiteListBinding2(component, view);
            }
            case 270 :  {
                if (!"layout/fragment_word_game_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_word_game is invalid. Received: " + obj);
                }
                return new QuizBinding3(component, view);
            }
            case 271 :  {
                if (!"layout/fragment_word_saved_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_word_saved is invalid. Received: " + obj);
                }
                // fragment_word_saved binds to IncludedToolbarDataBinding. The tag check is still
                // what decides the match here, so changing either the layout name or the class
                // requires editing both sides of this case.
                return new IncludedToolbarDataBinding(component, view);
            }
            case 272 :  {
                if (!"layout/fragment_write_answer_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for fragment_write_answer is invalid. Received: " + obj);
                }
                return new QuestionEditorBinding(component, view);
            }
            case 273 :  {
                if (!"layout/game_result_dialog_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for game_result_dialog is invalid. Received: " + obj);
                }
                return new GameResultBinding(component, view);
            }
            case 274 :  {
                // The tag string reproduces the layout file name exactly as spelled, "hashtah".
                // Correcting the spelling here alone would make every inflate of that layout
                // throw, because the tag on the view would no longer match.
                if (!"layout/hashtah_shorts_single_category_video_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for hashtah_shorts_single_category_video is invalid. Received: " + obj);
                }
                return new HashtagBinding(component, view);
            }
            case 275 :  {
                if (!"layout/history_list_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for history_list_item is invalid. Received: " + obj);
                }
                return new WebHistoryItemBinding(component, view);
            }
            case 276 :  {
                if (!"layout/home_menu_item_row_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for home_menu_item_row is invalid. Received: " + obj);
                }
                return new MenuItemBinding(component, view);
            }
            case 277 :  {
                if (!"layout/home_menu_item_row_new_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for home_menu_item_row_new is invalid. Received: " + obj);
                }
                return new MenuItemBinding2(component, view);
            }
            case 278 :  {
                if (!"layout/home_page_app_tutorial_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for home_page_app_tutorial is invalid. Received: " + obj);
                }
                return new IconBinding(component, view);
            }
            case 279 :  {
                if (!"layout/item_basegrid_concat_remote_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_basegrid_concat_remote is invalid. Received: " + obj);
                }
                return new BookConcatBinding(component, view);
            }
            case 280 :  {
                if (!"layout/item_course_category_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_course_category is invalid. Received: " + obj);
                }
                return new CategoryItemBinding8(component, view);
            }
            case 281 :  {
                if (!"layout/item_course_creator_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_course_creator is invalid. Received: " + obj);
                }
                return new CreatorItemBinding2(component, view);
            }
            case 282 :  {
                if (!"layout/item_date_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + obj);
                }
                // item_date_header is paired with SiteItemBinding. Any replacement class must
                // still accept a DataBindingComponent and View in its constructor, the same as
                // every other branch here.
                return new SiteItemBinding(component, view);
            }
            case 283 :  {
                if (!"layout/item_following_creator_single_h_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_following_creator_single_h is invalid. Received: " + obj);
                }
                return new CreatorItemBinding3(component, view);
            }
            case 284 :  {
                // This tag, like the one at 274, must keep the spelling of the layout resource
                // name, "hastag". It must not be changed independently of the file.
                if (!"layout/item_hastag_shorts_single_category_h_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_hastag_shorts_single_category_h is invalid. Received: " + obj);
                }
                return new VideoItemDataBinding(component, view);
            }
            case 285 :  {
                if (!"layout/item_intro_tips_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_intro_tips is invalid. Received: " + obj);
                }
                return new TitleBinding2(component, view);
            }
            case 286 :  {
                if (!"layout/item_layout_header_search_book_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_layout_header_search_book is invalid. Received: " + obj);
                }
                return new MoreBookItemBinding(component, view);
            }
            case 287 :  {
                if (!"layout/item_layout_header_search_course_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_layout_header_search_course is invalid. Received: " + obj);
                }
                return new BookLogoBinding(component, view);
            }
            case 288 :  {
                if (!"layout/item_layout_remote_book_recyclerview_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_layout_remote_book_recyclerview is invalid. Received: " + obj);
                }
                return new DalreVoBooksBinding(component, view);
            }
            case 289 :  {
                if (!"layout/item_layout_remote_book_webview_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_layout_remote_book_webview is invalid. Received: " + obj);
                }
                return new WebViewBinding2(component, view);
            }
            case 290 :  {
                if (!"layout/item_loading_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + obj);
                }
                return new ProgressBarContainerBinding(component, view);
            }
            case 291 :  {
                if (!"layout/item_moengage_notification_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_moengage_notification is invalid. Received: " + obj);
                }
                return new NotificationItemBinding2(component, view);
            }
            case 292 :  {
                if (!"layout/item_my_library_complete_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_my_library_complete is invalid. Received: " + obj);
                }
                return new ProgressCardBinding2(component, view);
            }
            case 293 :  {
                if (!"layout/item_my_library_ongoing_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_my_library_ongoing is invalid. Received: " + obj);
                }
                return new ProgressCardBinding3(component, view);
            }
            case 294 :  {
                if (!"layout/item_my_library_saved_video_course_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_my_library_saved_video_course is invalid. Received: " + obj);
                }
                return new CourseCardBinding3(component, view);
            }
            case 295 :  {
                if (!"layout/item_myshorts_videos_single_v_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_myshorts_videos_single_v is invalid. Received: " + obj);
                }
                return new VideoItemBinding4(component, view);
            }
            case 296 :  {
                if (!"layout/item_one_tap_visual_meaning_tips_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_one_tap_visual_meaning_tips is invalid. Received: " + obj);
                }
                return new VideoItemBinding5(component, view);
            }
            case 297 :  {
                if (!"layout/item_shorts_video_container_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_shorts_video_container is invalid. Received: " + obj);
                }
                return new PeltaTorDataBinding(component, view);
            }
            case 298 :  {
                if (!"layout/item_top_creator_single_v_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_top_creator_single_v is invalid. Received: " + obj);
                }
                return new CreatorBinding2(component, view);
            }
            case 299 :  {
                if (!"layout/item_top_music_single_h_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_top_music_single_h is invalid. Received: " + obj);
                }
                return new MusicItemBinding(component, view);
            }
            case 300 :  {
                if (!"layout/layout_bottom_sheet_main_dashboard_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_main_dashboard is invalid. Received: " + obj);
                }
                // Id 300 is the upper end of the range this method handles. Any new layout id
                // above 300 needs handling outside this method, or lookups for it will return
                // null.
                return new VocabularyItemBinding(component, view);
            }
        }
        // Returning null instead of throwing lets an id outside 251 to 300 fall through, so the
        // caller can treat the layout as unhandled by this method. In contrast, a known id with a
        // wrong tag throws.
        return null;
    }

}
