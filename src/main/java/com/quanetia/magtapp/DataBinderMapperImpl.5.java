package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BookContentBinding2;
import app.databinding.BookContentsBinding;
import app.databinding.BookListBinding;
import app.databinding.BookListBinding3;
import app.databinding.BookListBinding4;
import app.databinding.BookTypeItemBinding;
import app.databinding.DashboardListBinding;
import app.databinding.DeckTabBinding;
import app.databinding.DeckViewBinding;
import app.databinding.DocListEmptyBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.FilePickerBinding;
import app.databinding.FindInPageBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.FrameLayoutDataBinding;
import app.databinding.FreeBooksBinding;
import app.databinding.FreeVideoCourseBinding2;
import app.databinding.FriendsListBinding2;
import app.databinding.GamesBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeFragmentBinding3;
import app.databinding.HomeScreenBinding;
import app.databinding.HomeScreenBinding3;
import app.databinding.LanguageSearchBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.LoginBinding2;
import app.databinding.MagBoardBinding;
import app.databinding.DalreVoBinding;
import app.databinding.DalreVoOnlineBinding;
import app.databinding.DalreVoOnlineBinding3;
import app.databinding.NewsListBinding;
import app.databinding.NoteEditBinding;
import app.databinding.NotesFragmentBinding;
import app.databinding.NotificationListBinding;
import app.databinding.CyviRenBinding;
import app.databinding.OnGoingVideoCourseBinding;
import app.databinding.MelveToBinding;
import app.databinding.ProfileSetupBinding;
import app.databinding.ProgressListBinding3;
import app.databinding.QuestionListBinding;
import app.databinding.QuestionsBinding;
import app.databinding.RecentBooksBinding;
import app.databinding.RevisionModeBinding;
import app.databinding.ShortsLikedBinding;
import app.databinding.ShortsVideosBinding;
import app.databinding.SpeedDialsBinding;
import app.databinding.SpeedDialsDataBinding;
import app.databinding.TranslationBinding3;
import app.databinding.VideoPlayBinding;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. This
 * part covers ids 201 through 250; any other id falls through the switch and yields null, so the
 * caller must handle that case. The binding class names often differ from the layout names. The
 * only link between them is the tag string in each case, so a case has to be updated whenever its
 * layout is renamed or its binding class is replaced.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Layouts 201 to 250: checks the view's tag and creates the matching binding.
    private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Each case accepts exactly one tag, "layout/<name>_0". The trailing "_0" means the tag
        // comes from the default layout folder. If another variant of a layout is added, such as
        // "_1" for a different configuration, it has no matching branch here and will throw
        // instead of binding.
        switch (layoutId) {
            case 201: {
                // The literal comes first in the comparison so that a null tag just fails the
                // check and reaches the throw below, instead of causing a NullPointerException. A
                // view that was inflated without data binding, and so has no tag, fails in the
                // same way.
                if ("layout/fragment_following_friends_shorts_0".equals(tag)) {
                    return new FriendsListBinding2(component, view);
                }
                // A known layout id with a tag that does not match is treated as an error, not as
                // "no binding". This is different from an unknown id, which returns null. The
                // message includes the received tag, even when it is null, so that a mismatch
                // between the layout id and the inflated view can be traced.
                throw new IllegalArgumentException("The tag for fragment_following_friends_shorts is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/fragment_for_you_0".equals(tag)) {
                    return new VideoPlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_free_video_course_0".equals(tag)) {
                    // fragment_free_video_course is bound with FreeBooksBinding, not a
                    // video-course binding. The pairing is deliberate, so leave it unless the
                    // layout's variables change.
                    return new FreeBooksBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_video_course is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_free_video_course_new_0".equals(tag)) {
                    return new FreeVideoCourseBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_video_course_new is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_game_intro_0".equals(tag)) {
                    return new GamesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_intro is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/fragment_game_leader_board_0".equals(tag)) {
                    return new LeaderboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_leader_board is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_history_0".equals(tag)) {
                    return new ProgressListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_home_content_0".equals(tag)) {
                    return new DashboardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_home_main_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_home_tab_copy_old_0".equals(tag)) {
                    return new HomeScreenBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_tab_copy_old is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/fragment_home_tab_old_0".equals(tag)) {
                    return new HomeFragmentBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_tab_old is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/fragment_home_toolbar_0".equals(tag)) {
                    return new FindInPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_toolbar is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/fragment_image_crop_result_0".equals(tag)) {
                    return new TranslationBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_crop_result is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/fragment_image_crop_view_0".equals(tag)) {
                    return new FilePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_crop_view is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_incognito_tab_list_0".equals(tag)) {
                    return new DeckTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_incognito_tab_list is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_language_selection_0".equals(tag)) {
                    return new LanguageSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_local_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_mag_board_0".equals(tag)) {
                    return new MagBoardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_board is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_mag_book_saved_purchase_other_0".equals(tag)) {
                    return new BookListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_book_saved_purchase_other is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_mag_doc_all_books_0".equals(tag)) {
                    // Several book screens use numbered variants of the same base binding, such as
                    // DalreVoOnlineBinding3 here and DalreVoOnlineBinding in case 228, or
                    // BookListBinding, BookListBinding3 and BookListBinding4. Each variant matches
                    // the views of one layout only. Swapping a variant for another would compile
                    // but fail, or bind the wrong fields, at runtime.
                    return new DalreVoOnlineBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_all_books is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/fragment_mag_doc_book_content_0".equals(tag)) {
                    return new BookContentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_book_content is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/fragment_mag_doc_book_home_0".equals(tag)) {
                    return new BookTypeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_book_home is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/fragment_mag_doc_document_home_0".equals(tag)) {
                    return new DalreVoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_document_home is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/fragment_mag_doc_document_my_profile_0".equals(tag)) {
                    return new DocListEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_document_my_profile is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/fragment_mag_doc_explore_books_0".equals(tag)) {
                    return new BookListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_explore_books is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/fragment_mag_doc_explore_home_0".equals(tag)) {
                    return new BookContentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_explore_home is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/fragment_mag_doc_notificaiton_books_0".equals(tag)) {
                    return new RecentBooksBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_notificaiton_books is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/fragment_mag_doc_paid_book_0".equals(tag)) {
                    return new DalreVoOnlineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_doc_paid_book is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/fragment_mag_home_explore_video_page_0".equals(tag)) {
                    return new FrameContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_home_explore_video_page is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/fragment_mag_saved_0".equals(tag)) {
                    return new RevisionModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_saved is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/fragment_mag_video_explore_books_0".equals(tag)) {
                    return new BookListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_video_explore_books is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/fragment_mag_video_home_0".equals(tag)) {
                    // The constructors all take the same (component, view) pair. The component may
                    // be null when no custom DataBindingComponent is in use, and it is passed
                    // through unchanged.
                    return new FrameLayoutDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mag_video_home is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/fragment_magtapp_sites_0".equals(tag)) {
                    return new SpeedDialsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_magtapp_sites is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/fragment_main_dashboard_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_dashboard is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/fragment_mnotes_0".equals(tag)) {
                    return new NotesFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mnotes is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/fragment_mnotes_single_0".equals(tag)) {
                    return new NoteEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mnotes_single is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/fragment_more_edit_profile_0".equals(tag)) {
                    return new EditProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_edit_profile is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/fragment_myshorts_liked_videos_0".equals(tag)) {
                    return new ShortsLikedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myshorts_liked_videos is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/fragment_myshorts_videos_0".equals(tag)) {
                    return new ShortsVideosBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myshorts_videos is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/fragment_news_list_0".equals(tag)) {
                    return new NewsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/fragment_normal_tab_list_0".equals(tag)) {
                    return new DeckViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_normal_tab_list is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/fragment_offline_pages_0".equals(tag)) {
                    return new CyviRenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_pages is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/fragment_ongoing_video_course_0".equals(tag)) {
                    return new OnGoingVideoCourseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ongoing_video_course is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/fragment_other_magtapp_sites_0".equals(tag)) {
                    return new SpeedDialsDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_magtapp_sites is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/fragment_paid_video_course_0".equals(tag)) {
                    return new MelveToBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paid_video_course is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/fragment_paid_video_course_new_0".equals(tag)) {
                    return new HomeScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paid_video_course_new is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileSetupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/fragment_quest_list_0".equals(tag)) {
                    return new QuestionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quest_list is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/fragment_question_list_0".equals(tag)) {
                    return new QuestionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
            }
        }
        // This is reached only when layoutId is outside 201 to 250. Every id inside the range
        // either returns a binding or throws.
        return null;
    }

}
