package com.quanetia.magtapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.SeeAllBooksBinding;
import app.databinding.CourseCardBinding;
import app.databinding.WordMeaningBinding;
import app.databinding.QuickHelpQuestionBinding;
import app.databinding.BookStatusBinding;
import app.databinding.CourseItemBinding;
import app.databinding.WordDetailBinding2;
import app.databinding.QuiltedListBinding;
import app.databinding.BookStatusBinding2;
import app.databinding.BrowserToolbarBinding;
import app.databinding.DownloadItemBinding2;
import app.databinding.PromptDialogBinding;
import app.databinding.CourseItemBinding3;
import app.databinding.CategoryItemBinding4;
import app.databinding.DownloadItemBinding4;
import app.databinding.QuizResultBinding;
import app.databinding.VideoCourseBinding2;
import app.databinding.BooksSectionBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DalleTecCategoryBinding4;
import app.databinding.VideosSectionBinding;
import app.databinding.BookCourseBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.DalleTecBinding;
import app.databinding.BookItemBinding7;
import app.databinding.DownloadProgressBinding2;
import app.databinding.NoMeaningFoundBinding;
import app.databinding.QuizItemBinding;
import app.databinding.CategoryItemBinding9;
import app.databinding.LoginSheetBinding;
import app.databinding.NotificationsBinding;
import app.databinding.RecentBookBinding;
import app.databinding.CategoryItemBinding10;
import app.databinding.ProgressTitleBinding;
import app.databinding.LanguageItemBinding4;
import app.databinding.RecentBookItemBinding2;
import app.databinding.CourseItemBinding6;
import app.databinding.WordDetailBinding4;
import app.databinding.NoteActionsBinding;
import app.databinding.RecentCourseBinding2;
import app.databinding.VideoCourseBinding3;
import app.databinding.WordBinding;
import app.databinding.MeaningBinding;
import app.databinding.CourseItemBinding8;
import app.databinding.VideoImageCardDataBinding;
import app.databinding.WordMeaningBindingImpl;
import app.databinding.TrimmerProgressBindingImpl;
import app.databinding.ExploreVideoBinding2;
import app.databinding.WordCardBinding;
import app.databinding.ChatBotFeatureBinding3;

/**
 * Maps internal layout ids to generated binding classes, checking each view's layout tag before it
 * builds anything. This part covers only ids 351 to 400. Every other id falls through the switch
 * and gets null, so callers can try another range or treat the layout as one without data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 351-400 once the view's layout tag matches.
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Each id has exactly one accepted tag, a "layout/" prefix plus the layout name plus a
        // "_0" suffix. A matching tag yields a new binding over the given view and component. Any
        // other tag, including null, throws instead of returning null, so a bad tag is never
        // mistaken for an unknown id.
        switch(internalId) {
            // The binding class names do not follow the layout names here. For example, id 351
            // with the video course layout tag builds SeeAllBooksBinding. When moving or renaming
            // a layout, keep the id, the tag string and the class in step, because nothing else
            // checks that they agree.
            case  351: {
                // The comparison is written with the literal as receiver, so a null tag makes
                // equals return false and never throws a NullPointerException. A null tag
                // therefore ends in the IllegalArgumentException below with "Received: null".
                if ("layout/mag_doc_single_category_video_course_0".equals(tag)) {
                    return new SeeAllBooksBinding(bindingComponent, view);
                }
                // The message quotes the layout name without the prefix and suffix, but the check
                // above needs the full "layout/..._0" string. A tag such as
                // "layout/mag_doc_single_category_video_course_1" is rejected even though it names
                // the same layout.
                throw new IllegalArgumentException("The tag for mag_doc_single_category_video_course is invalid. Received: " + tag);
            }
            case  352: {
                if ("layout/mag_doc_single_mybook_h_0".equals(tag)) {
                    return new BookStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_doc_single_mybook_h is invalid. Received: " + tag);
            }
            case  353: {
                if ("layout/mag_doc_single_mybook_v_0".equals(tag)) {
                    return new BookStatusBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_doc_single_mybook_v is invalid. Received: " + tag);
            }
            case  354: {
                if ("layout/mag_doc_single_video_course_v_0".equals(tag)) {
                    return new CourseItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_doc_single_video_course_v is invalid. Received: " + tag);
            }
            case  355: {
                if ("layout/mag_doc_single_video_h_0".equals(tag)) {
                    return new VideoCourseBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_doc_single_video_h is invalid. Received: " + tag);
            }
            case  356: {
                if ("layout/mag_free_single_video_course_new_0".equals(tag)) {
                    return new VideosSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_free_single_video_course_new is invalid. Received: " + tag);
            }
            case  357: {
                if ("layout/mag_single_video_course_new_0".equals(tag)) {
                    return new BookItemBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_single_video_course_new is invalid. Received: " + tag);
            }
            case  358: {
                if ("layout/mag_video_course_categories_item_0".equals(tag)) {
                    return new CategoryItemBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_course_categories_item is invalid. Received: " + tag);
            }
            case  359: {
                if ("layout/mag_video_course_categories_new_item_0".equals(tag)) {
                    return new CategoryItemBinding10(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_course_categories_new_item is invalid. Received: " + tag);
            }
            case  360: {
                if ("layout/mag_video_course_single_new_0".equals(tag)) {
                    return new CourseItemBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_course_single_new is invalid. Received: " + tag);
            }
            case  361: {
                if ("layout/mag_video_course_sub_categories_item_0".equals(tag)) {
                    return new VideoCourseBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_course_sub_categories_item is invalid. Received: " + tag);
            }
            case  362: {
                if ("layout/mag_video_course_sub_categories_skeleton_item_0".equals(tag)) {
                    return new VideoImageCardDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_course_sub_categories_skeleton_item is invalid. Received: " + tag);
            }
            case  363: {
                if ("layout/mag_video_explore_course_0".equals(tag)) {
                    return new ExploreVideoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_explore_course is invalid. Received: " + tag);
            }
            case  364: {
                if ("layout/mag_video_freecourse_item_0".equals(tag)) {
                    return new CourseCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_freecourse_item is invalid. Received: " + tag);
            }
            case  365: {
                if ("layout/mag_video_melveto_item_0".equals(tag)) {
                    return new CourseItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_melveto_item is invalid. Received: " + tag);
            }
            case  366: {
                if ("layout/mag_video_search_history_0".equals(tag)) {
                    return new BrowserToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_search_history is invalid. Received: " + tag);
            }
            case  367: {
                if ("layout/mag_video_single_category_h_0".equals(tag)) {
                    return new CategoryItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_single_category_h is invalid. Received: " + tag);
            }
            case  368: {
                if ("layout/mag_video_single_category_video_ad_new_0".equals(tag)) {
                    return new BooksSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_single_category_video_ad_new is invalid. Received: " + tag);
            }
            case  369: {
                if ("layout/mag_video_single_course_v_0".equals(tag)) {
                    return new BookCourseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mag_video_single_course_v is invalid. Received: " + tag);
            }
            case  370: {
                if ("layout/dalrevo_file_download_layout_0".equals(tag)) {
                    return new DownloadProgressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dalrevo_file_download_layout is invalid. Received: " + tag);
            }
            case  371: {
                if ("layout/dalrevo_purchase_login_0".equals(tag)) {
                    return new LoginSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dalrevo_purchase_login is invalid. Received: " + tag);
            }
            case  372: {
                if ("layout/dalrevo_purchase_verify_0".equals(tag)) {
                    return new ProgressTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dalrevo_purchase_verify is invalid. Received: " + tag);
            }
            case  373: {
                if ("layout/meaning_screen_encyclopedia_new_0".equals(tag)) {
                    return new WordDetailBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for meaning_screen_encyclopedia_new is invalid. Received: " + tag);
            }
            case  374: {
                if ("layout/meaning_sheet_0".equals(tag)) {
                    return new WordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for meaning_sheet is invalid. Received: " + tag);
            }
            case  375: {
                if ("layout/meaning_sheet_old_0".equals(tag)) {
                    // This case is the only one here that builds a class with an Impl suffix
                    // directly. The tag check is still the same exact-string match as in every
                    // other case.
                    return new WordMeaningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for meaning_sheet_old is invalid. Received: " + tag);
            }
            case  376: {
                if ("layout/new_meaning_screen_1_0".equals(tag)) {
                    return new WordCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_meaning_screen_1 is invalid. Received: " + tag);
            }
            case  377: {
                if ("layout/new_meaning_screen_2_0".equals(tag)) {
                    return new WordMeaningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_meaning_screen_2 is invalid. Received: " + tag);
            }
            case  378: {
                if ("layout/new_meaning_screen_3_0".equals(tag)) {
                    return new WordDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_meaning_screen_3 is invalid. Received: " + tag);
            }
            case  379: {
                if ("layout/new_single_download_item_0".equals(tag)) {
                    return new DownloadItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_single_download_item is invalid. Received: " + tag);
            }
            case  380: {
                if ("layout/new_single_download_item_ad_0".equals(tag)) {
                    return new DownloadItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_single_download_item_ad is invalid. Received: " + tag);
            }
            case  381: {
                if ("layout/news_item_contianer_0".equals(tag)) {
                    return new DashboardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for news_item_contianer is invalid. Received: " + tag);
            }
            case  382: {
                if ("layout/no_internet_chat_item_0".equals(tag)) {
                    return new SimpleFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_internet_chat_item is invalid. Received: " + tag);
            }
            case  383: {
                if ("layout/no_meaning_chat_item_0".equals(tag)) {
                    return new NoMeaningFoundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_meaning_chat_item is invalid. Received: " + tag);
            }
            case  384: {
                if ("layout/notification_fragment_0".equals(tag)) {
                    return new NotificationsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
            }
            case  385: {
                if ("layout/other_language_item_0".equals(tag)) {
                    return new LanguageItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for other_language_item is invalid. Received: " + tag);
            }
            case  386: {
                if ("layout/pop_magtapp_mode_all_0".equals(tag)) {
                    return new NoteActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_magtapp_mode_all is invalid. Received: " + tag);
            }
            case  387: {
                if ("layout/pop_magtapp_mode_single_0".equals(tag)) {
                    return new MeaningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_magtapp_mode_single is invalid. Received: " + tag);
            }
            case  388: {
                if ("layout/process_dailog_0".equals(tag)) {
                    // This case also builds an Impl class directly. It matches the tag the same
                    // way as the other cases.
                    return new TrimmerProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for process_dailog is invalid. Received: " + tag);
            }
            case  389: {
                if ("layout/quick_help_chat_bot_feature_0".equals(tag)) {
                    return new ChatBotFeatureBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quick_help_chat_bot_feature is invalid. Received: " + tag);
            }
            case  390: {
                if ("layout/quick_help_chat_bot_questions_0".equals(tag)) {
                    return new QuickHelpQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quick_help_chat_bot_questions is invalid. Received: " + tag);
            }
            case  391: {
                if ("layout/quilted_image_list_view_0".equals(tag)) {
                    return new QuiltedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quilted_image_list_view is invalid. Received: " + tag);
            }
            case  392: {
                if ("layout/quiz_left_dialog_0".equals(tag)) {
                    return new PromptDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quiz_left_dialog is invalid. Received: " + tag);
            }
            case  393: {
                if ("layout/quiz_result_dialog_0".equals(tag)) {
                    return new QuizResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quiz_result_dialog is invalid. Received: " + tag);
            }
            case  394: {
                if ("layout/quiz_single_category_0".equals(tag)) {
                    return new DalleTecCategoryBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quiz_single_category is invalid. Received: " + tag);
            }
            case  395: {
                if ("layout/quiz_zone_category_item_0".equals(tag)) {
                    return new DalleTecBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quiz_zone_category_item is invalid. Received: " + tag);
            }
            case  396: {
                if ("layout/quiz_zone_recenty_played_item_0".equals(tag)) {
                    return new QuizItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quiz_zone_recenty_played_item is invalid. Received: " + tag);
            }
            case  397: {
                if ("layout/recent_books_item_linear_0".equals(tag)) {
                    return new RecentBookBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recent_books_item_linear is invalid. Received: " + tag);
            }
            case  398: {
                if ("layout/recent_books_item_v_0".equals(tag)) {
                    return new RecentBookItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recent_books_item_v is invalid. Received: " + tag);
            }
            case  399: {
                if ("layout/recent_course_item_linear_0".equals(tag)) {
                    return new RecentCourseBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recent_course_item_linear is invalid. Received: " + tag);
            }
            case  400: {
                if ("layout/recent_course_item_linear_header_0".equals(tag)) {
                    return new CourseItemBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recent_course_item_linear_header is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId is outside 351 to 400, because every case inside
        // that range either returns or throws. Returning null here means "not handled by this
        // range", not "tag mismatch".
        return null;
    }

}
