package com.quanetia.magtapp;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.VideoControlsBinding;
import app.databinding.LeaderboardUserBinding;
import app.databinding.NewsVideoItemBinding;
import app.databinding.ProgressImageItemBinding;
import app.databinding.ChooseCustomBinding;
import app.databinding.ParticipantBinding;
import app.databinding.NewsItemBinding;
import app.databinding.OptionBinding;
import app.databinding.ReportOptionBinding;
import app.databinding.CategoryChipBinding;
import app.databinding.ShortVideoPlayerBinding;
import app.databinding.RowQuizResultOptionsItemBinding;
import app.databinding.WordDetailBinding3;
import app.databinding.DocumentItemBinding;
import app.databinding.NewsVideoBinding;
import app.databinding.DalleTecCategoryBinding2;
import app.databinding.WordResultBinding;
import app.databinding.LanvaRaFileBinding;
import app.databinding.ShortVideoProgressBinding;
import app.databinding.ReportChipBinding;
import app.databinding.NativeAdBinding2;
import app.databinding.DocumentItemBinding2;
import app.databinding.TopSiteSectionBinding2;
import app.databinding.AudioItemBinding;
import app.databinding.FilteredCategoryBinding;
import app.databinding.DocumentItemBinding3;
import app.databinding.TopSiteSectionBinding3;
import app.databinding.AudioItemBinding2;
import app.databinding.CategoryNameBinding;
import app.databinding.FileItemBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.DocsFileItemBinding;
import app.databinding.NewsSiteItemBinding;
import app.databinding.VideoCommentItemBinding;
import app.databinding.BoardUsersBinding;
import app.databinding.AdItemBinding3;
import app.databinding.UserQuestionBinding;
import app.databinding.CategoryChipBinding2;
import app.databinding.NoteCardBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.PostItemBindingImpl;
import app.databinding.EmojiBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.SoundTimeBinding;
import app.databinding.ImageNameBinding;
import app.databinding.VideoNewsBinding;
import app.databinding.QuestionAnswerBinding;

/**
 * Maps a layout id and the tag stored on its root view to the binding class that wraps that view.
 * Binding class names here do not follow the layout names, so the pairing in each case is the only
 * record of which class serves which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for the ids 401 through 450, throws when the id is known but the tag
     * does not match, and returns null for any other id. Callers therefore have to tell "not
     * handled here" (null) apart from "handled but inconsistent" (exception).
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each id is checked against exactly one expected tag string. Adding a layout means adding
        // both the id case and its tag here; changing one without the other makes that layout fail
        // at inflation.
        switch (layoutId) {
                case 401: {
                    // The literal is the receiver of equals, so a null tag gives false and reaches
                    // the throw below instead of raising a NullPointerException. The "_0" suffix
                    // is part of the expected text, so a tag with any other suffix for the same
                    // layout is rejected too.
                    if ("layout/row_answer_detail_0".equals(tag)) {
                        // The component and view are handed to the binding unchanged. This method
                        // keeps no reference to the result, so each call builds a fresh binding
                        // for the given view.
                        return new PostItemBindingImpl(component, view);
                    }
                    // A matching id with a wrong or missing tag is treated as a hard error rather
                    // than a null return. The message carries the layout name and the received
                    // tag, so a null tag shows up as "Received: null".
                    throw new IllegalArgumentException("The tag for row_answer_detail is invalid. Received: " + tag);
                }
                // Every case follows the same pattern: one id, one tag literal "layout/<name>_0",
                // one binding class, and a throw naming the layout. Keep the name in the message
                // in step with the tag literal, because it is the only hint of which layout
                // failed.
                case 402: {
                    if ("layout/row_audio_mag_note_0".equals(tag)) {
                        return new SoundTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_audio_mag_note is invalid. Received: " + tag);
                }
                case 403: {
                    if ("layout/row_audio_record_file_mag_note_0".equals(tag)) {
                        return new VideoControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_audio_record_file_mag_note is invalid. Received: " + tag);
                }
                case 404: {
                    if ("layout/row_book_post_cover_images_0".equals(tag)) {
                        return new ChooseCustomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_book_post_cover_images is invalid. Received: " + tag);
                }
                case 405: {
                    if ("layout/row_book_report_type_item_0".equals(tag)) {
                        return new ReportOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_book_report_type_item is invalid. Received: " + tag);
                }
                case 406: {
                    if ("layout/row_cb_result_detail_0".equals(tag)) {
                        return new WordDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_cb_result_detail is invalid. Received: " + tag);
                }
                case 407: {
                    if ("layout/row_cb_result_meaning_0".equals(tag)) {
                        return new WordResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_cb_result_meaning is invalid. Received: " + tag);
                }
                case 408: {
                    // The ad variants of a row are distinct layouts with their own ids and tags,
                    // so each one needs its own case and gets its own binding class even when the
                    // base row looks similar.
                    if ("layout/row_cb_result_meaning_veve_ads_0".equals(tag)) {
                        return new NativeAdBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_cb_result_meaning_veve_ads is invalid. Received: " + tag);
                }
                case 409: {
                    if ("layout/row_chip_with_close_icon_0".equals(tag)) {
                        return new FilteredCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_chip_with_close_icon is invalid. Received: " + tag);
                }
                case 410: {
                    if ("layout/row_circle_skeleton_h_0".equals(tag)) {
                        return new CategoryNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_circle_skeleton_h is invalid. Received: " + tag);
                }
                case 411: {
                    if ("layout/row_comment_0".equals(tag)) {
                        return new CommentItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
                }
                case 412: {
                    if ("layout/row_create_board_circular_image_0".equals(tag)) {
                        return new BoardUsersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_create_board_circular_image is invalid. Received: " + tag);
                }
                case 413: {
                    if ("layout/row_dashboard_category_0".equals(tag)) {
                        return new CategoryChipBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_dashboard_category is invalid. Received: " + tag);
                }
                case 414: {
                    if ("layout/row_emoji_textview_0".equals(tag)) {
                        return new EmojiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_emoji_textview is invalid. Received: " + tag);
                }
                case 415: {
                    if ("layout/row_experience_0".equals(tag)) {
                        return new ImageNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_experience is invalid. Received: " + tag);
                }
                case 416: {
                    if ("layout/row_game_leader_board_0".equals(tag)) {
                        return new LeaderboardUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_leader_board is invalid. Received: " + tag);
                }
                case 417: {
                    if ("layout/row_mag_board_participant_0".equals(tag)) {
                        return new ParticipantBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_board_participant is invalid. Received: " + tag);
                }
                case 418: {
                    if ("layout/row_mag_category_0".equals(tag)) {
                        return new CategoryChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_category is invalid. Received: " + tag);
                }
                case 419: {
                    if ("layout/row_mag_doc_0".equals(tag)) {
                        return new DocumentItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc is invalid. Received: " + tag);
                }
                case 420: {
                    if ("layout/row_mag_doc_ad_0".equals(tag)) {
                        return new DocumentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_ad is invalid. Received: " + tag);
                }
                case 421: {
                    if ("layout/row_mag_doc_ad_new_0".equals(tag)) {
                        return new LanvaRaFileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_ad_new is invalid. Received: " + tag);
                }
                case 422: {
                    if ("layout/row_mag_doc_new_0".equals(tag)) {
                        return new DocumentItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_new is invalid. Received: " + tag);
                }
                case 423: {
                    if ("layout/row_mag_doc_quick_access_0".equals(tag)) {
                        return new FileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_quick_access is invalid. Received: " + tag);
                }
                case 424: {
                    if ("layout/row_mag_doc_veve_ad_0".equals(tag)) {
                        return new DocsFileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_veve_ad is invalid. Received: " + tag);
                }
                case 425: {
                    if ("layout/row_mag_doc_veve_ad_new_0".equals(tag)) {
                        // Both ad rows for documents, with and without the "_new" suffix, are
                        // separate entries. Renaming one layout must not touch the other's tag.
                        return new AdItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_doc_veve_ad_new is invalid. Received: " + tag);
                }
                case 426: {
                    if ("layout/row_mag_note_0".equals(tag)) {
                        return new NoteCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mag_note is invalid. Received: " + tag);
                }
                case 427: {
                    if ("layout/row_dalrevo_online_remote_config_category_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_dalrevo_online_remote_config_category is invalid. Received: " + tag);
                }
                case 428: {
                    if ("layout/row_news_dashboard_0".equals(tag)) {
                        return new NewsVideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_dashboard is invalid. Received: " + tag);
                }
                case 429: {
                    if ("layout/row_news_dashboard_ad_0".equals(tag)) {
                        return new VideoNewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_dashboard_ad is invalid. Received: " + tag);
                }
                case 430: {
                    if ("layout/row_news_dashboard_c_0".equals(tag)) {
                        return new NewsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_dashboard_c is invalid. Received: " + tag);
                }
                case 431: {
                    if ("layout/row_news_dashboard_loading_0".equals(tag)) {
                        // The loading row for the dashboard is served by a binding class whose
                        // name says player. Go by this mapping, not by the class name, when
                        // tracing which binding a layout uses.
                        return new ShortVideoPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_dashboard_loading is invalid. Received: " + tag);
                }
                case 432: {
                    if ("layout/row_news_dashboard_veve_ad_0".equals(tag)) {
                        return new NewsVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_dashboard_veve_ad is invalid. Received: " + tag);
                }
                case 433: {
                    if ("layout/row_news_loading_0".equals(tag)) {
                        return new ShortVideoProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_loading is invalid. Received: " + tag);
                }
                case 434: {
                    if ("layout/row_news_sections_0".equals(tag)) {
                        return new TopSiteSectionBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_sections is invalid. Received: " + tag);
                }
                case 435: {
                    if ("layout/row_news_sections_top_0".equals(tag)) {
                        return new TopSiteSectionBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_sections_top is invalid. Received: " + tag);
                }
                case 436: {
                    if ("layout/row_news_top_content_0".equals(tag)) {
                        return new SingleFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_top_content is invalid. Received: " + tag);
                }
                case 437: {
                    if ("layout/row_news_topsite_0".equals(tag)) {
                        return new NewsSiteItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news_topsite is invalid. Received: " + tag);
                }
                case 438: {
                    if ("layout/row_notification_quest_0".equals(tag)) {
                        return new UserQuestionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_notification_quest is invalid. Received: " + tag);
                }
                case 439: {
                    if ("layout/row_one_imageview_0".equals(tag)) {
                        return new ImageItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_one_imageview is invalid. Received: " + tag);
                }
                case 440: {
                    if ("layout/row_one_textview_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_one_textview is invalid. Received: " + tag);
                }
                case 441: {
                    if ("layout/row_question_0".equals(tag)) {
                        return new QuestionAnswerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_question is invalid. Received: " + tag);
                }
                case 442: {
                    if ("layout/row_quilted_image_mag_note_0".equals(tag)) {
                        return new ProgressImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_quilted_image_mag_note is invalid. Received: " + tag);
                }
                case 443: {
                    if ("layout/row_quiz_options_item_0".equals(tag)) {
                        return new OptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_quiz_options_item is invalid. Received: " + tag);
                }
                case 444: {
                    if ("layout/row_quiz_result_options_item_0".equals(tag)) {
                        // This is the one case where the binding class name matches its layout
                        // name directly. Every other case shows that a name cannot be taken as a
                        // guide.
                        return new RowQuizResultOptionsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_quiz_result_options_item is invalid. Received: " + tag);
                }
                case 445: {
                    if ("layout/row_quiz_zone_category_0".equals(tag)) {
                        return new DalleTecCategoryBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_quiz_zone_category is invalid. Received: " + tag);
                }
                case 446: {
                    if ("layout/row_report_type_item_0".equals(tag)) {
                        return new ReportChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_report_type_item is invalid. Received: " + tag);
                }
                case 447: {
                    if ("layout/row_select_audio_item_0".equals(tag)) {
                        return new AudioItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_select_audio_item is invalid. Received: " + tag);
                }
                case 448: {
                    if ("layout/row_short_video_music_list_0".equals(tag)) {
                        return new AudioItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_short_video_music_list is invalid. Received: " + tag);
                }
                case 449: {
                    if ("layout/row_shorts_comments_replies_single_item_0".equals(tag)) {
                        return new CommentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_shorts_comments_replies_single_item is invalid. Received: " + tag);
                }
                case 450: {
                    if ("layout/row_shorts_comments_single_item_0".equals(tag)) {
                        return new VideoCommentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_shorts_comments_single_item is invalid. Received: " + tag);
                }
        }
        // Ids outside 401–450 fall through the switch without a match. Returning null here is a
        // rule of this method: an unhandled id gives no binding instead of an exception.
        return null;
    }

}
