/*
 * Maps R.layout values to binding objects, as a subclass of androidx DataBinderMapper.
 * getDataBinder looks the layout value up in the static layoutIds table, which turns it into a
 * local id from 1 to 527. It then checks that the root view carries a tag and sends the id to one
 * of eleven range methods, chosen by (id - 1) / 50. Each range method compares the tag with one
 * expected string, then either constructs the matching binding or throws IllegalArgumentException.
 * getLayoutId goes the other way, from a tag string to a layout value, through the LayoutIdLookup
 * map, and convertBrIdToString reads the one-entry InnerBrLookup table. For every layout these
 * must agree: its local id in layoutIds equals its case label, and the tag literal in that case is
 * also a key of LayoutIdLookup.
 */
package com.quanetia.magtapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdBlockerBinding;
import app.databinding.AdItemBinding2;
import app.databinding.AdItemBinding3;
import app.databinding.AdItemBinding;
import app.databinding.AdUnitDataBinding;
import app.databinding.AddBookBinding;
import app.databinding.AdsItemBinding;
import app.databinding.AdsLayoutBinding;
import app.databinding.AllHashtagsBinding;
import app.databinding.AllVideosBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.AppTutorialBinding;
import app.databinding.AudioItemBinding2;
import app.databinding.AudioItemBinding;
import app.databinding.AudioPlayerBinding2;
import app.databinding.BoardUsersBinding;
import app.databinding.BookAdBindingImpl;
import app.databinding.BookCardBinding;
import app.databinding.BookConcatBinding;
import app.databinding.BookContentBinding2;
import app.databinding.BookContentBinding3;
import app.databinding.BookContentBinding;
import app.databinding.BookContentsBinding;
import app.databinding.BookCourseBinding;
import app.databinding.BookCreatorBinding;
import app.databinding.BookDetailBinding3;
import app.databinding.BookDetailBinding;
import app.databinding.BookItemBinding11;
import app.databinding.BookItemBinding13;
import app.databinding.BookItemBinding16;
import app.databinding.BookItemBinding2;
import app.databinding.BookItemBinding6;
import app.databinding.BookItemBinding7;
import app.databinding.BookItemBinding9;
import app.databinding.BookItemBinding;
import app.databinding.BookListBinding2;
import app.databinding.BookListBinding3;
import app.databinding.BookListBinding4;
import app.databinding.BookListBinding;
import app.databinding.BookLogoBinding;
import app.databinding.BookPosterItemBinding;
import app.databinding.BookReviewBinding2;
import app.databinding.BookStatusBinding2;
import app.databinding.BookStatusBinding;
import app.databinding.BookTypeItemBinding;
import app.databinding.BookmarksBinding;
import app.databinding.BooksAdBinding;
import app.databinding.BooksSectionBinding2;
import app.databinding.BooksSectionBinding;
import app.databinding.BottomNavBinding2;
import app.databinding.BottomNavBinding;
import app.databinding.BrowserBinding2;
import app.databinding.BrowserLayoutBinding;
import app.databinding.BrowserMenuBinding2;
import app.databinding.BrowserMenuBinding3;
import app.databinding.BrowserMenuBinding4;
import app.databinding.BrowserToolbarBinding2;
import app.databinding.BrowserToolbarBinding;
import app.databinding.CardTextBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategoryBooksBinding;
import app.databinding.CategoryChipBinding2;
import app.databinding.CategoryChipBinding;
import app.databinding.CategoryFormBinding;
import app.databinding.CategoryItemBinding10;
import app.databinding.CategoryItemBinding12;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryItemBinding4;
import app.databinding.CategoryItemBinding5;
import app.databinding.CategoryItemBinding8;
import app.databinding.CategoryItemBinding9;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CategoryNameBinding;
import app.databinding.CategoryVideoBinding;
import app.databinding.ChatBotBinding;
import app.databinding.ChatBotFeatureBinding3;
import app.databinding.ChatBotFeatureBinding;
import app.databinding.ChatHelpBinding;
import app.databinding.ChipCategoryBinding;
import app.databinding.ChooseCoverBinding;
import app.databinding.ChooseCustomBinding;
import app.databinding.CollapsingAppBarBinding;
import app.databinding.CollapsingProfileBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CommentBoxBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.CommentItemBinding;
import app.databinding.CommentListBinding;
import app.databinding.CompletedVideoCoursesBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConnectionPrivateBinding;
import app.databinding.ContainerBinding3;
import app.databinding.ContinueCourseItemBindingImpl;
import app.databinding.ContinueReadingBinding;
import app.databinding.CourseCardBinding3;
import app.databinding.CourseCardBinding;
import app.databinding.CourseCategoryBinding2;
import app.databinding.CourseCategoryBinding;
import app.databinding.CourseInfoBinding;
import app.databinding.CourseItemBinding3;
import app.databinding.CourseItemBinding5;
import app.databinding.CourseItemBinding6;
import app.databinding.CourseItemBinding8;
import app.databinding.CourseItemBinding;
import app.databinding.CourseListBinding2;
import app.databinding.CourseListBinding4;
import app.databinding.CourseListBinding6;
import app.databinding.CourseListBinding;
import app.databinding.CourseRvItemBinding2;
import app.databinding.CourseSearchBinding;
import app.databinding.CourseSubCatBinding;
import app.databinding.CreateBoardBinding;
import app.databinding.CreateMagBoardBinding;
import app.databinding.CreatePostBinding2;
import app.databinding.CreatePostBinding;
import app.databinding.CreatorBinding2;
import app.databinding.CreatorDetailBinding;
import app.databinding.CreatorItemBinding2;
import app.databinding.CreatorItemBinding3;
import app.databinding.CreatorProfileBinding2;
import app.databinding.CreatorProfileBinding;
import app.databinding.CyviRenBinding;
import app.databinding.DalleTecBinding;
import app.databinding.DalleTecCategoryBinding2;
import app.databinding.DalleTecCategoryBinding4;
import app.databinding.DalreVoBinding3;
import app.databinding.DalreVoBinding4;
import app.databinding.DalreVoBinding;
import app.databinding.DalreVoBookItemBinding2;
import app.databinding.DalreVoBooksBinding;
import app.databinding.DalreVoCategoryBinding2;
import app.databinding.DalreVoCategoryBinding3;
import app.databinding.DalreVoCategoryBinding5;
import app.databinding.DalreVoCategoryBinding;
import app.databinding.DalreVoFragmentBinding;
import app.databinding.DalreVoHomeBinding;
import app.databinding.DalreVoListBinding2;
import app.databinding.DalreVoListBinding3;
import app.databinding.DalreVoListBinding4;
import app.databinding.DalreVoListBinding5;
import app.databinding.DalreVoListBinding6;
import app.databinding.DalreVoListBinding;
import app.databinding.DalreVoOnlineBinding2;
import app.databinding.DalreVoOnlineBinding3;
import app.databinding.DalreVoOnlineBinding;
import app.databinding.DalreVoProfileBinding;
import app.databinding.DalreVoSubCatBinding2;
import app.databinding.DalreVoSubCatBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding;
import app.databinding.DashboardListBinding;
import app.databinding.DashboardSearchBinding;
import app.databinding.DeckTabBinding;
import app.databinding.DeckViewBinding;
import app.databinding.DemoGamesBinding;
import app.databinding.DocBookItemBinding;
import app.databinding.DocCategoryBinding2;
import app.databinding.DocListBinding2;
import app.databinding.DocListBinding3;
import app.databinding.DocListBinding4;
import app.databinding.DocListBinding;
import app.databinding.DocListEmptyBinding;
import app.databinding.DocsFileItemBinding;
import app.databinding.DocumentItemBinding2;
import app.databinding.DocumentItemBinding3;
import app.databinding.DocumentItemBinding;
import app.databinding.DonationListBinding;
import app.databinding.DownloadFileBinding;
import app.databinding.DownloadItemBinding2;
import app.databinding.DownloadItemBinding4;
import app.databinding.DownloadItemBinding6;
import app.databinding.DownloadItemBinding7;
import app.databinding.DownloadItemBinding9;
import app.databinding.DownloadProgressBinding2;
import app.databinding.DownloadedListBinding;
import app.databinding.EarlyAccessBinding;
import app.databinding.EditBookBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.EmojiBindingImpl;
import app.databinding.EmptyLayoutBinding3;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ExperienceDetailBinding;
import app.databinding.ExperienceListBinding;
import app.databinding.ExploreVideoBinding2;
import app.databinding.ExportImportBinding;
import app.databinding.FileItemBinding;
import app.databinding.FilePickerBinding;
import app.databinding.FilteredCategoryBinding;
import app.databinding.FindInPageBinding;
import app.databinding.FolderItemBindingImpl;
import app.databinding.FollowItemBinding;
import app.databinding.FollowerItemBinding;
import app.databinding.FollowersActivityBinding;
import app.databinding.FollowingPeopleSliderBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.FrameLayoutDataBinding;
import app.databinding.FreeBooksBinding;
import app.databinding.FreeVideoCourseBinding2;
import app.databinding.FriendsListBinding2;
import app.databinding.FriendsListBinding;
import app.databinding.FriendsSearchBinding;
import app.databinding.GameHomeBinding;
import app.databinding.GameItemBinding2;
import app.databinding.GameItemBinding4;
import app.databinding.GameLogoBinding2;
import app.databinding.GameLogoBinding;
import app.databinding.GameResultBinding;
import app.databinding.GamesBinding2;
import app.databinding.GamesBinding;
import app.databinding.GamesCategoryBindingImpl;
import app.databinding.GamesListBinding;
import app.databinding.GuestSignInBinding;
import app.databinding.GuidelinesBinding;
import app.databinding.HashtagBinding;
import app.databinding.HashtagBindingImpl;
import app.databinding.HashtagDetailBinding;
import app.databinding.HashtagItemBinding;
import app.databinding.HelpAndSupportBinding;
import app.databinding.HomeBinding4;
import app.databinding.HomeBinding5;
import app.databinding.HomeBinding7;
import app.databinding.HomeBinding9;
import app.databinding.HomeBinding;
import app.databinding.HomeCategoryBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeFragmentBinding3;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.HomeScreenBinding3;
import app.databinding.HomeScreenBinding4;
import app.databinding.HomeScreenBinding;
import app.databinding.IconBinding;
import app.databinding.IconItemBinding;
import app.databinding.IdiomBindingImpl;
import app.databinding.IdiomsBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.ImageNameBinding;
import app.databinding.ImageNameItemBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ImageTranslateBinding;
import app.databinding.IncludedToolbarDataBinding;
import app.databinding.InterestsBinding;
import app.databinding.ItemDocBookBindingImpl;
import app.databinding.ItemImageTextBinding;
import app.databinding.KeepDiscardBinding;
import app.databinding.LanguageItemBinding.LanguageItemBinding2;
import app.databinding.LanguageItemBinding4;
import app.databinding.LanguageListBinding;
import app.databinding.LanguageSearchBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LanguageTabsBinding;
import app.databinding.LanvaRaFileBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.LeaderboardUserBinding;
import app.databinding.LecturesBinding;
import app.databinding.LikeCardBinding;
import app.databinding.LimitExceededBinding;
import app.databinding.LocationDialogBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginScreenBinding;
import app.databinding.LoginSheetBinding;
import app.databinding.MagBoardBinding;
import app.databinding.MagBoardHeaderBinding;
import app.databinding.MagBoardToolbarBinding;
import app.databinding.MagBookContentsBinding;
import app.databinding.MagSavedVideoBinding;
import app.databinding.MagazineDocListBinding;
import app.databinding.BrowserBinding3;
import app.databinding.MeaningBinding;
import app.databinding.MeaningScreenBinding;
import app.databinding.MeaningSheetBinding;
import app.databinding.MediaCardBindingImpl;
import app.databinding.MediaListBinding;
import app.databinding.MediaTabBinding;
import app.databinding.MelveToBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.MenuItemBinding;
import app.databinding.MoreBookItemBinding;
import app.databinding.MusicItemBinding;
import app.databinding.MusicSearchBinding;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdBinding4;
import app.databinding.NewsAdBinding2;
import app.databinding.NewsAdBinding;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.NewsItemBinding4;
import app.databinding.NewsItemBinding;
import app.databinding.NewsListBinding;
import app.databinding.NewsMeaningBinding;
import app.databinding.NewsSiteItemBinding;
import app.databinding.NewsVideoBinding2;
import app.databinding.NewsVideoBinding;
import app.databinding.NewsVideoItemBinding;
import app.databinding.NoMeaningFoundBinding;
import app.databinding.NoVisualMeaningBinding;
import app.databinding.NotSupportedCardBinding;
import app.databinding.NoteActionsBinding;
import app.databinding.NoteCardBinding;
import app.databinding.NoteEditBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NotesFragmentBinding;
import app.databinding.NotificationBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.NotificationListBinding2;
import app.databinding.NotificationListBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OfflineTranslateBinding;
import app.databinding.OngoingVideoCourseBindingImpl;
import app.databinding.OnboardingBinding2;
import app.databinding.OnboardingIntroBinding;
import app.databinding.OptionBinding;
import app.databinding.ParticipantBinding;
import app.databinding.PaymentDashboardBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.PeltaTorDataBinding;
import app.databinding.PeltaTorItemBinding;
import app.databinding.PinnedLayoutBinding;
import app.databinding.PlayerControlsBinding2;
import app.databinding.PostEditorBinding;
import app.databinding.PostItemBindingImpl;
import app.databinding.PostTypeBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProfileEditBinding4;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileImageBinding2;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProfileSetupBinding;
import app.databinding.ProfileSetupBindingImpl;
import app.databinding.ProgressBarContainerBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.ProgressCardBinding3;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressImageItemBinding;
import app.databinding.ProgressListBinding3;
import app.databinding.ProgressTextDataBinding;
import app.databinding.ProgressTitleBinding;
import app.databinding.PromptDialogBinding;
import app.databinding.PurchasedBookBinding2;
import app.databinding.PurchasedBookBinding4;
import app.databinding.PurchasedBookBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.QuestionDetailBinding;
import app.databinding.QuestionEditorBinding;
import app.databinding.QuestionListBinding;
import app.databinding.QuestionsBinding;
import app.databinding.QuickHelpQuestionBinding;
import app.databinding.QuiltedListBinding;
import app.databinding.QuizBinding3;
import app.databinding.QuizBinding;
import app.databinding.QuizDetailBinding2;
import app.databinding.QuizDetailBinding4;
import app.databinding.QuizItemBinding3;
import app.databinding.QuizItemBinding5;
import app.databinding.QuizItemBinding;
import app.databinding.QuizListBinding;
import app.databinding.QuizQuestionBinding2;
import app.databinding.QuizQuestionBinding3;
import app.databinding.QuizQuestionBinding4;
import app.databinding.QuizResultBinding;
import app.databinding.QuoteBinding;
import app.databinding.ReadingModeBinding;
import app.databinding.RecentBookBinding;
import app.databinding.RecentBookItemBinding2;
import app.databinding.RecentBooksBinding2;
import app.databinding.RecentBooksBinding;
import app.databinding.RecentCourseBinding2;
import app.databinding.RecentCoursesBinding;
import app.databinding.RecentProfileBinding;
import app.databinding.RecentTranslationsBinding2;
import app.databinding.RecentTranslationsBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ReferralBinding2;
import app.databinding.ReferralBinding;
import app.databinding.ReferralCodeBinding;
import app.databinding.ReportChipBinding;
import app.databinding.ReportFormBinding2;
import app.databinding.ReportFormBinding;
import app.databinding.ReportOptionBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.RevisionModeBinding;
import app.databinding.RootConstraintBinding;
import app.databinding.RowQuizResultOptionsItemBinding;
import app.databinding.SavedBookItemBinding2;
import app.databinding.SavedBookItemBinding;
import app.databinding.SavedDocItemDataBinding;
import app.databinding.SavedVideoCourseBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.SearchBinding3;
import app.databinding.SearchEngineBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchBinding2Impl;
import app.databinding.SearchTabsBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.SearchToolbarBinding;
import app.databinding.SeeAllBooksBinding;
import app.databinding.SelectCategoryBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsBinding4;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShareOptionBinding;
import app.databinding.ShareOptionsBinding2;
import app.databinding.ShareOptionsBinding;
import app.databinding.ShareToUserBinding;
import app.databinding.ShortVideoBinding;
import app.databinding.ShortVideoCardDataBinding;
import app.databinding.ShortVideoPlayerBinding;
import app.databinding.ShortVideoProgressBinding;
import app.databinding.ShortsAvatarBinding;
import app.databinding.ShortsLikedBinding;
import app.databinding.ShortsVideosBinding;
import app.databinding.SignInBinding;
import app.databinding.SignInProgressBinding;
import app.databinding.SimilarIdiomsBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SiteBinding;
import app.databinding.SiteBookmarkBinding;
import app.databinding.SiteHeaderBinding2;
import app.databinding.SiteHeaderBinding;
import app.databinding.SiteHeaderDataBinding;
import app.databinding.SiteItemBinding2;
import app.databinding.SiteItemBinding;
import app.databinding.SiteListBinding2;
import app.databinding.SiteListBinding;
import app.databinding.SiteSearchBarBinding;
import app.databinding.SoundTimeBinding;
import app.databinding.SpeakHintBinding;
import app.databinding.SpeedDialsBinding;
import app.databinding.SpeedDialsDataBinding;
import app.databinding.SquareMediaBinding;
import app.databinding.SyncStatsBinding;
import app.databinding.TabbedBinding;
import app.databinding.TappDialogBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TitleBinding2;
import app.databinding.TitleHindiBinding;
import app.databinding.ToolbarBinding10;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarRecyclerBinding3;
import app.databinding.TopSiteSectionBinding2;
import app.databinding.TopSiteSectionBinding3;
import app.databinding.TopicDetailBinding;
import app.databinding.TopicListBinding;
import app.databinding.TopicSelectionBinding;
import app.databinding.TranslateHomeBinding;
import app.databinding.TranslationBinding2;
import app.databinding.TranslationBinding3;
import app.databinding.TranslationBinding;
import app.databinding.TranslationCardBinding;
import app.databinding.TranslationDetailBinding;
import app.databinding.TranslationItemBinding2;
import app.databinding.TranslationItemBinding6;
import app.databinding.TranslatorBinding;
import app.databinding.TrimmerProgressBindingImpl;
import app.databinding.UrlSearchBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserFollowBinding2;
import app.databinding.UserFollowBinding;
import app.databinding.UserProfileBinding;
import app.databinding.UserQuestionBinding;
import app.databinding.UserSearchBinding2;
import app.databinding.UserSearchBinding;
import app.databinding.UsernameBinding;
import app.databinding.VideoAdBinding;
import app.databinding.VideoCategoriesBinding;
import app.databinding.VideoCategoryBinding2;
import app.databinding.VideoCategoryItemBinding;
import app.databinding.VideoCommentItemBinding;
import app.databinding.VideoControlsBinding;
import app.databinding.VideoCourseBinding2;
import app.databinding.VideoCourseBinding3;
import app.databinding.VideoCourseSearchBinding;
import app.databinding.VideoCoursesBinding2;
import app.databinding.VideoCoursesBinding3;
import app.databinding.VideoCoursesBinding4;
import app.databinding.VideoCoursesBinding;
import app.databinding.VideoDetailBinding2;
import app.databinding.VideoEditorBinding;
import app.databinding.VideoExploreBinding;
import app.databinding.VideoImageCardDataBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoItemBinding4;
import app.databinding.VideoItemBinding5;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemDataBinding;
import app.databinding.VideoLibraryBinding;
import app.databinding.VideoListBinding2;
import app.databinding.VideoNewsBinding;
import app.databinding.VideoOptionsBinding;
import app.databinding.VideoPagerBinding2;
import app.databinding.VideoPlayBinding2;
import app.databinding.VideoPlayBinding;
import app.databinding.VideoPlayerBinding10;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoShortsBinding2;
import app.databinding.VideoSlidesBinding;
import app.databinding.VideoTranslateBinding;
import app.databinding.VideoUploadProgressBinding;
import app.databinding.VideoWebBinding;
import app.databinding.VideosPagerBinding;
import app.databinding.VideosSectionBinding;
import app.databinding.ViewPagerToolbarBinding;
import app.databinding.VocabularyItemBinding;
import app.databinding.VoiceHintBinding;
import app.databinding.WebHeaderBinding;
import app.databinding.WebHistoryItemBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WordBarItemBinding;
import app.databinding.WordBinding;
import app.databinding.WordCardBinding;
import app.databinding.WordCardBindingImpl;
import app.databinding.WordDetailBinding2;
import app.databinding.WordDetailBinding3;
import app.databinding.WordDetailBinding4;
import app.databinding.WordFactBinding2;
import app.databinding.WordMeaningBinding2;
import app.databinding.WordMeaningBinding;
import app.databinding.WordMeaningBindingImpl;
import app.databinding.WordResultBinding;
import app.databinding.WordSiteItemBinding;
import databinding.SingleIdiomBinding;
import databinding.TappHistoryAdBinding;
import databinding.TappHistoryItemBinding;

/**
 * Keeps no instance fields: the lookup tables are static, filled during class initialization and
 * shared by every instance. Apart from the four overrides, every method is private and is reached
 * only from getDataBinder or from the static initializers, so a range method can assume its id
 * already came out of layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is an R.layout value, value is the local id that the range methods use as a case label.
   * SparseIntArray.get returns 0 for a key that was never put, which is why local ids start at 1:
   * getDataBinder reads 0 as an unknown layout. The capacity 527 equals the highest local id put
   * by the two populate methods, so the table is sized up front for all of them.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(527);

  // The layout id lookup is filled in two steps.
  static {
    // The static block comes after the field declaration, and Java runs static initializers in
    // source order, so layoutIds already holds its empty array when these calls run. If the block
    // were moved above the field, layoutIds would still be null here, and class initialization
    // would fail with a NullPointerException.
    populateLayoutIds();
    // Ids 501 to 527 are added second. The two calls put different local ids, and a SparseIntArray
    // lookup for distinct keys does not depend on the order they were inserted in. Both calls must
    // finish before getDataBinder reads the table, and class initialization makes sure of that.
    populateLayoutIdsFrom501();
  }

  // Creates the binding for the activity layouts 1 to 50, after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value read from layoutIds, not the layout value itself.
    // getDataBinder sends only ids 1 to 50 here, since (id - 1) / 50 is 0 exactly for that range:
    // id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, while id 51 gives 1 and goes to the next
    // method. Every case has the same shape: an exact equals test of the tag against one literal,
    // then either a new binding on the same component and view or an IllegalArgumentException
    // naming the layout.
    switch(localizedLayoutId) {
      // Local id 1 is the lowest any layout gets; 0 stays free because SparseIntArray.get returns
      // it for unknown keys. The literal must equal the root view's tag as a whole string, layout/
      // prefix and _0 ending included, so a tag that differs in any character throws here instead
      // of returning null.
      case 1: {
        if("layout/activity_all_my_shorts_videos_0".equals(tag)) {
          return new AllVideosBinding(component, view);
        }
        // The tag is joined into the message by string concatenation, so a non-String tag shows
        // through its toString. getDataBinder has already rejected a null tag, so on that path
        // only a wrong non-null tag reaches this line.
        throw new IllegalArgumentException("The tag for activity_all_my_shorts_videos is invalid. Received: " + tag);
      }
      // Binding class names here do not follow layout names: activity_app_basic_browser gets
      // BrowserBinding2, while activity_main_dashboard in case 63 gets BrowserBinding3. To find
      // the class for a layout, search these switches for the tag literal rather than for a class
      // name.
      case 2: {
        if("layout/activity_app_basic_browser_0".equals(tag)) {
          return new BrowserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_basic_browser is invalid. Received: " + tag);
      }
      // Three profile-edit layouts in two buckets use related classes: ProfileEditBinding4 here,
      // ProfileEditBinding2 in case 14 and ProfileEditBinding in case 195. Each class is built
      // only by its own case, so changing one of them affects only the layout that case names.
      case 3: {
        if("layout/activity_blue_verification_shorts_0".equals(tag)) {
          return new ProfileEditBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_verification_shorts is invalid. Received: " + tag);
      }
      // The pairing is crossed by name: activity_chat_bot gets HelpAndSupportBinding, while
      // activity_help_and_support in case 22 gets ChatHelpBinding. Swapping the two constructors
      // would still compile, since both return a ViewDataBinding, but each binding would then
      // receive the other layout's view tree.
      case 4: {
        if("layout/activity_chat_bot_0".equals(tag)) {
          return new HelpAndSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_bot is invalid. Received: " + tag);
      }
      // activity_course_category takes CollapsingToolbarBinding, and activity_course_category_list
      // in the next case takes CourseCategoryBinding. The two literals differ only by _list, and
      // because equals compares whole strings, neither case accepts the other's tag.
      case 5: {
        if("layout/activity_course_category_0".equals(tag)) {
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
      // activity_course_creator and activity_course_creators differ by one letter yet map to
      // unrelated classes, CreatorDetailBinding here and CourseCategoryBinding2 in case 8. The
      // exact equals test is the only thing that keeps them apart.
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
      // Home layouts are spread over four classes in this family: HomeBinding7 here, HomeBinding5
      // in case 21, HomeBinding9 in case 23 and HomeBinding4 in case 83, while
      // fragment_main_dashboard in case 234 uses plain HomeBinding. The number in a class name is
      // not the case number.
      case 9: {
        if("layout/activity_course_home_0".equals(tag)) {
          return new HomeBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home is invalid. Received: " + tag);
      }
      // VideoCourseSearchBinding serves the activity-level course search. The
      // fragment_search_course layout in case 253 uses the separate CourseSearchBinding, so the
      // two search screens do not share a binding class.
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
      // activity_downloads is bound by ToolbarRecyclerBinding3, whose name does not mention
      // downloads. The per-item download layouts are handled in cases 177, 379, 380, 491 and 492
      // by the DownloadItemBinding classes.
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
      // activity_epub_reader is bound by NotSupportedCardBinding, a class named after neither the
      // layout nor its screen. The only link between the two is this case and the layoutIds entry
      // that gives the layout local id 16.
      case 16: {
        if("layout/activity_epub_reader_0".equals(tag)) {
          return new NotSupportedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epub_reader is invalid. Received: " + tag);
      }
      // Follower layouts use two unrelated classes: FollowersActivityBinding here and
      // FollowingPeopleSliderBinding for fragment_following in case 200. A tag from one layout
      // never reaches the other case, because each layout has its own local id.
      case 17: {
        if("layout/activity_followers_following_0".equals(tag)) {
          return new FollowersActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_following is invalid. Received: " + tag);
      }
      // The game screens are split by class: activity_game_category gets GamesBinding here,
      // activity_game_intro gets GameHomeBinding next, fragment_game_intro gets GamesBinding2 in
      // case 205 and content_game_intro gets GamesListBinding in case 149.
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
      // activity_hash_tag_profile maps to HashtagDetailBinding, while activity_hashtag_shorts in
      // the next case maps to HomeBinding5. The two layout names differ only by the underscore in
      // hash_tag, and the equals test keeps them apart.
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
      // The idiom layouts use IdiomsBinding here, SingleIdiomBinding in case 105, RecyclerBinding5
      // in case 151, SimilarIdiomsBinding in case 162, and the Impl classes WordCardBindingImpl
      // and IdiomBindingImpl in cases 497 and 498.
      case 24: {
        if("layout/activity_idioms_0".equals(tag)) {
          return new IdiomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idioms is invalid. Received: " + tag);
      }
      // activity_intro_tips uses RecyclerBindingImpl, a class of its own apart from
      // RecyclerBinding5 in case 151. The row layout item_intro_tips in case 285 is bound by
      // TitleBinding2.
      case 25: {
        if("layout/activity_intro_tips_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_tips is invalid. Received: " + tag);
      }
      // Cases 26 to 39 cover the activity_mac_doc_ layouts. Local ids follow the order of entries
      // in populateLayoutIds, so these run in sequence before the activity_mag_doc_ group that
      // starts at 40.
      case 26: {
        if("layout/activity_mac_doc_book_profile_new_0".equals(tag)) {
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
      // The DalreVoList classes are numbered in no case order: 53 gets DalreVoListBinding, 157
      // gets DalreVoListBinding2, 54 gets DalreVoListBinding3, 158 gets DalreVoListBinding4, 55
      // gets DalreVoListBinding5, and this case, 31, gets DalreVoListBinding6.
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
      // DalreVoBinding3 here and DalreVoBinding4 in case 35 go with the old and new online
      // category activities. The plain DalreVoBinding is built only in case 223, for
      // fragment_mag_doc_document_home.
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
      // The sub-category activity and its _new variant in the next case use DalreVoSubCatBinding
      // and DalreVoSubCatBinding2. The content layouts for the same screens, cases 157 and 158,
      // use DalreVoListBinding2 and DalreVoListBinding4 instead.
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
      // activity_mag_doc maps to DalreVoFragmentBinding, though it is an activity layout. The name
      // of the class says nothing about how the binding is used, so check the layout name in the
      // tag literal instead.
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
      // The book activity and its _new variant in case 45 use BookDetailBinding and
      // BookDetailBinding3. No BookDetailBinding2 is built anywhere in these switches.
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
      // Posting a book uses AddBookBinding, and editing a post, in the next case, uses
      // EditBookBinding. The two tags share the prefix activity_mag_doc_book_post, but only the
      // whole string is compared.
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
      // The book search activity uses SearchBinding3. activity_mag_video_course_search in case 58
      // uses SearchBinding2Impl, which is a distinct class despite the similar name.
      case 49: {
        if("layout/activity_mag_doc_book_search_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_book_search is invalid. Received: " + tag);
      }
      // Local id 50 is the last in this bucket: (50 - 1) / 50 = 0. Giving a new layout id 51 or
      // higher means its case must go into the next range method, not this one.
      case 50: {
        if("layout/activity_mag_doc_early_access_0".equals(tag)) {
          return new EarlyAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mag_doc_early_access is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this line is never reached, because ids 1 to 50 each have a case above
    // and other ids are sent elsewhere. It returns null only if this method is called with an id
    // outside its range.
    return null;
  }

  /**
   * Builds the binding for the layout ids from 51 to 100, checking the view's tag first.
   */
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Despite its name, layoutId holds the local id from layoutIds, not a layout value. This is
    // bucket 1: id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
    switch (layoutId) {
        // Local id 51 is the first of this bucket. The activity_mag_doc_ group that began at case
        // 40 continues here up to case 54.
        case  51: {
          if ("layout/activity_mag_doc_file_download_0".equals(tag)) {
            return new DownloadFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_doc_file_download is invalid. Received: " + tag);
        }
        // The DocList classes are scattered: 52 gets DocListBinding4, 155 gets DocListBinding3,
        // 156 gets DocListBinding, and 159 (content_mag_freevideo_course_new) gets
        // DocListBinding2. DocListEmptyBinding in case 224 is a separate class.
        case  52: {
          if ("layout/activity_mag_doc_file_list_0".equals(tag)) {
            return new DocListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_doc_file_list is invalid. Received: " + tag);
        }
        // This is the first of the six DalreVoList classes. It is built for
        // activity_mag_doc_file_list_new, while the older activity_mag_doc_file_list in case 52
        // uses DocListBinding4.
        case  53: {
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
            return new DalreVoListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_category_single is invalid. Received: " + tag);
        }
        // SearchResultsBinding serves the video course home search. Video course search in case 58
        // and the activity course search in case 10 each use other classes.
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
        // This is one of the Impl-suffixed classes; SearchBinding3 in case 49 has no Impl suffix.
        // Both names are imported, so picking the wrong one compiles, and the mistake only shows
        // at runtime.
        case  58: {
          if ("layout/activity_mag_video_course_search_0".equals(tag)) {
            return new SearchBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mag_video_course_search is invalid. Received: " + tag);
        }
        // The video courses layouts use VideoCoursesBinding here, VideoCoursesBinding4 in case 62,
        // VideoCoursesBinding2 in case 125 and VideoCoursesBinding3 in case 126. The online
        // variants in 124 to 126 have their own ids.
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
        // The video course notification activity uses RootConstraintBinding, named after none of
        // its screens. It is built only in this case.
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
        // The main_dashboard layouts are spread over four buckets: activity_main_dashboard here
        // gets BrowserBinding3, content_main_dashboard in case 160 gets VideoWebBinding,
        // fragment_main_dashboard in case 234 gets HomeBinding, and
        // layout_bottom_sheet_main_dashboard in case 300 gets VocabularyItemBinding.
        case  63: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new BrowserBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        // Notification layouts use NotificationListBinding2 here, NotificationListBinding in case
        // 242, NotificationItemBinding2 in case 291, NotificationsBinding in case 384 and
        // NotificationBinding in case 515.
        case  64: {
          if ("layout/activity_moengage_notification_0".equals(tag)) {
            return new NotificationListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moengage_notification is invalid. Received: " + tag);
        }
        // activity_my_profile gets SettingsBinding4, activity_profile in case 74 gets
        // ProfileSettingsBinding, and activity_settings in case 95 gets SettingsBindingImpl.
        // Because the names cross over, look up the class by the tag literal, not by the screen
        // name.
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
        // The two shorts profile activities use CreatorProfileBinding here and
        // CreatorProfileBinding2 next. The tags differ by the word user, and each is accepted only
        // by its own case.
        case  67: {
          if ("layout/activity_my_user_shorts_profile_0".equals(tag)) {
            return new CreatorProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_user_shorts_profile is invalid. Received: " + tag);
        }
        // HomeFragmentBinding2 belongs to activity_new_home. fragment_home_main in case 209 uses
        // HomeFragmentBinding, and fragment_home_tab_old in case 211 uses HomeFragmentBinding3.
        case  68: {
          if ("layout/activity_new_home_0".equals(tag)) {
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
        }
        // The splash activity uses SimpleCardBinding. The sign-in splash layout in case 318 is a
        // separate layout with its own class, LoginScreenBinding.
        case  69: {
          if ("layout/activity_new_splash_screen_0".equals(tag)) {
            return new SimpleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_splash_screen is invalid. Received: " + tag);
        }
        // The Translation classes are spread out: TranslationBinding here, TranslationBinding3 for
        // fragment_image_crop_result in case 213, and TranslationBinding2 for
        // view_sentence_translation in case 525.
        case  70: {
          if ("layout/activity_new_translate_0".equals(tag)) {
            return new TranslationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_translate is invalid. Received: " + tag);
        }
        // activity_news_site_list uses SiteListBinding, while fragment_web_links in case 269 uses
        // SiteListBinding2. Both are list screens, but they are bound by separate classes.
        case  71: {
          if ("layout/activity_news_site_list_0".equals(tag)) {
            return new SiteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_site_list is invalid. Received: " + tag);
        }
        // The visual meaning tips activity uses ViewPagerToolbarBinding, and its page item,
        // item_one_tap_visual_meaning_tips in case 296, uses VideoItemBinding5.
        case  72: {
          if ("layout/activity_one_tap_visual_meaning_tips_0".equals(tag)) {
            return new ViewPagerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_tap_visual_meaning_tips is invalid. Received: " + tag);
        }
        // activity_pdf_veve_ads maps to AdsItemBinding. activity_the_pdf in case 117 is a separate
        // layout, bound by PdfViewerBinding.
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
        // The quick help screens run from 75 to 78: AppTutorialBinding, ChatBotFeatureBinding,
        // OnboardingBinding2 and ChatBotBinding. Their smaller layouts in cases 389 and 390 use
        // ChatBotFeatureBinding3 and QuickHelpQuestionBinding.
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
        // activity_quiz_all_category uses HomeCategoryBinding. The quiz zone activities that
        // follow, 80 to 87, each have their own class.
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
        // The detail screen and its _veve_ads variant use QuizDetailBinding2 and
        // QuizDetailBinding4. The two tags share a prefix but are compared in full, so each builds
        // only its own binding.
        case  81: {
          if ("layout/activity_quiz_zone_detail_0".equals(tag)) {
            return new QuizDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_detail is invalid. Received: " + tag);
        }
        case  82: {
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
        // The questions screens use QuizQuestionBinding2 here and QuizQuestionBinding3 in case 85,
        // and activity_quiz_zone_result in case 87 also takes a QuizQuestion class,
        // QuizQuestionBinding4. QuizResultBinding goes with quiz_result_dialog in case 393.
        case  84: {
          if ("layout/activity_quiz_zone_questions_0".equals(tag)) {
            return new QuizQuestionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_questions is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_quiz_zone_questions_veve_ad_0".equals(tag)) {
            return new QuizQuestionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_zone_questions_veve_ad is invalid. Received: " + tag);
        }
        // QuizBinding here and QuizBinding3 for fragment_word_game in case 270 are the only two
        // QuizBinding classes built in these switches.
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
        // Referral and earnings layouts are spread over three classes: ReferralCodeBinding here,
        // ReferralBinding2 for activity_shorts_earnings in case 101, and ReferralBinding for
        // activity_u_t_m_tracker in case 122.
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
        // activity_saved_course uses CollapsingAppBarBinding, and
        // activity_short_video_guidelines_info in case 97 uses the similarly named
        // CollapsingProfileBinding.
        case  93: {
          if ("layout/activity_saved_course_0".equals(tag)) {
            return new CollapsingAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_course is invalid. Received: " + tag);
        }
        // activity_search_shorts uses FriendsListBinding. The friends fragments use
        // FriendsSearchBinding in case 199 and FriendsListBinding2 in case 201.
        case  94: {
          if ("layout/activity_search_shorts_0".equals(tag)) {
            return new FriendsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_shorts is invalid. Received: " + tag);
        }
        // activity_settings gets SettingsBindingImpl, an Impl-suffixed class. SettingsBinding4 in
        // case 65 is a separate import, and the two are not interchangeable.
        case  95: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // activity_short_video uses PinnedLayoutBinding. The other short video layouts, in cases
        // 96 to 98 and 170, 171 and 259, each use a different class.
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
        // The shorts audio profile activity uses AudioPlayerBinding2. The audio row layouts in
        // cases 447 and 448 use AudioItemBinding and AudioItemBinding2.
        case  99: {
          if ("layout/activity_shorts_audio_profile_0".equals(tag)) {
            return new AudioPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shorts_audio_profile is invalid. Received: " + tag);
        }
        // Local id 100 closes bucket 1: (100 - 1) / 50 = 1. Id 101 gives 100 / 50 = 2 and is
        // handled by getDataBinderForLayouts101To150.
        case  100: {
          if ("layout/activity_shorts_donation_0".equals(tag)) {
            return new DonationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shorts_donation is invalid. Received: " + tag);
        }
    }
    // Ids 51 to 100 each have a case above, so from getDataBinder this return is not reached. It
    // stays as the result for an id outside the range.
    return null;
  }

  /**
   * Handles the last bucket, (id - 1) / 50 == 10, which here holds only ids 501 to 527. Ids 528 to
   * 550 have no case, and layoutIds never stores them. Worked example: id 527 gives 526 / 50 = 10
   * and lands here. The method sits in the file between the ranges 51 to 100 and 101 to 150, but
   * getDataBinder calls it by bucket, so its position does not matter.
   */
  private final ViewDataBinding getDataBinderForLayouts501To550(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId holds the local id read from layoutIds. The layoutIds entries for these cases are
    // put by populateLayoutIdsFrom501, not by populateLayoutIds, so a new id above 527 needs an
    // entry there as well as a case here.
    switch(internalId) {
      // Lecture rows use the VideoItemBinding family: VideoItemBinding3 here and VideoItemBinding
      // in case 502. VideoItemBinding4 and VideoItemBinding5 belong to cases 295 and 296.
      case  501: {
        if ("layout/single_lecture_item_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_lecture_item is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/single_lecture_item_ad_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_lecture_item_ad is invalid. Received: " + tag);
      }
      // The third lecture variant uses AdItemBinding2. The other AdItem classes go with
      // row_veve_ad_new in case 460, which uses AdItemBinding, and row_mag_doc_veve_ad_new in case
      // 425, which uses AdItemBinding3.
      case  503: {
        if ("layout/single_lecture_item_veve_ads_0".equals(tag)) {
          return new AdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for single_lecture_item_veve_ads is invalid. Received: " + tag);
      }
      // single_note_item uses NoteItemBinding. The other note layouts use NoteCardBinding in case
      // 426, NoteEditBinding in case 236 and NotesFragmentBinding in case 235.
      case  504: {
        if ("layout/single_note_item_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_note_item is invalid. Received: " + tag);
      }
      // Horizontal and vertical quiz items use QuizItemBinding3 here and QuizItemBinding5 next,
      // while quiz_zone_recenty_played_item in case 396 uses plain QuizItemBinding.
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
      // PurchasedBookBinding here goes with single_recent_saved_dalrevo_item.
      // PurchasedBookBinding2 and PurchasedBookBinding4 go with the mag_doc_single_book layouts in
      // cases 340 and 335.
      case  507: {
        if ("layout/single_recent_saved_dalrevo_item_0".equals(tag)) {
          return new PurchasedBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_recent_saved_dalrevo_item is invalid. Received: " + tag);
      }
      // The translation rows use TranslationDetailBinding and, for the _ad variant,
      // TranslationItemBinding2. activity_translation_text in case 120 uses
      // TranslationItemBinding6.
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
      // skip_sign_up_form gets ProfileSetupBindingImpl, while fragment_profile in case 248 gets
      // ProfileSetupBinding. Both names are imported as separate classes, so a mix-up compiles and
      // fails only at runtime.
      case  510: {
        if ("layout/skip_sign_up_form_0".equals(tag)) {
          return new ProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skip_sign_up_form is invalid. Received: " + tag);
      }
      // stub_card_view_utility maps to MeaningSheetBinding. The meaning_sheet layout in case 374
      // uses WordBinding, so the class names do not follow the layout names here either.
      case  511: {
        if ("layout/stub_card_view_utility_0".equals(tag)) {
          return new MeaningSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_card_view_utility is invalid. Received: " + tag);
      }
      // TappHistoryItemBinding and TappHistoryAdBinding in the next case are imported from the
      // databinding package, not from app.databinding like most binding classes here.
      // SingleIdiomBinding in case 105 is the third class imported that way.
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
      // tapp_history_item_veve_ad uses NewsAdBinding, and course_category_item_veve_ad in case 168
      // uses NewsAdBinding2.
      case  514: {
        if ("layout/tapp_history_item_veve_ad_0".equals(tag)) {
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
      // The mag board toolbars use MagBoardToolbarBinding here and MagBoardHeaderBinding for
      // toolbar_mag_board in case 520, while fragment_mag_board in case 218 uses MagBoardBinding.
      case  517: {
        if ("layout/toolbar_create_mag_board_0".equals(tag)) {
          return new MagBoardToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_create_mag_board is invalid. Received: " + tag);
      }
      // toolbar_home_screen gets SearchToolbarBinding2, and search_toolbar_dalrevo in case 472
      // gets SearchToolbarBinding. The two toolbar classes are separate despite the shared base
      // name.
      case  518: {
        if ("layout/toolbar_home_screen_0".equals(tag)) {
          return new SearchToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_screen is invalid. Received: " + tag);
      }
      // ToolbarBinding10 here and ToolbarBinding3 for common_toolbar_new in case 145 are the two
      // ToolbarBinding classes built in these switches.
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
      // toolbar_main maps to DashboardSearchBinding. It has nothing to do with the Dashboard
      // classes of cases 303 and 381, apart from the name.
      case  521: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new DashboardSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      // The translate tooltips are crossed by name: the source tooltip gets VoiceHintBinding and
      // the target tooltip, in the next case, gets SpeakHintBinding.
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
      // video_upoad_process_dailog uses ProgressDialogBinding, while process_dailog in case 388
      // uses TrimmerProgressBindingImpl. The misspelt layout names must be kept exactly in the tag
      // literals and in the LayoutIdLookup keys.
      case  524: {
        if ("layout/video_upoad_process_dailog_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_upoad_process_dailog is invalid. Received: " + tag);
      }
      // view_sentence_translation gets TranslationBinding2, the middle number of the three
      // Translation classes.
      case  525: {
        if ("layout/view_sentence_translation_0".equals(tag)) {
          return new TranslationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sentence_translation is invalid. Received: " + tag);
      }
      // watch_playlist_item maps to LikeCardBinding. It is the only layout in this bucket whose
      // class name shares no word with it.
      case  526: {
        if ("layout/watch_playlist_item_0".equals(tag)) {
          return new LikeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_playlist_item is invalid. Received: " + tag);
      }
      // Local id 527 is the highest stored anywhere, so it fixes both the SparseIntArray capacity
      // and the largest bucket number: 526 / 50 = 10.
      case  527: {
        if ("layout/welcome_slider_app_tutorial_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_slider_app_tutorial is invalid. Received: " + tag);
      }
    }
    // Only ids 501 to 527 have cases here, so a call with 528 to 550, or with any id outside this
    // bucket, returns null.
    return null;
  }

  /**
   * Resolves ids 101 to 150 for activity, dialog, menu, toolbar and content layouts. It follows
   * the same rule as getDataBinderForLayouts501To550: an unknown id gives null, and a known id with an
   * unexpected tag throws IllegalArgumentException.
   */
  private final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId carries the local id. This is bucket 2: id 101 gives 100 / 50 = 2 and id 150
    // gives 149 / 50 = 2.
    switch(internalId) {
      // activity_shorts_earnings takes ReferralBinding2, not an earnings-named class.
      // ReferralBinding belongs to case 122.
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
      // The short video login activity uses SignInProgressBinding, and layout_sort_video_login in
      // case 316 uses SignInBinding. The two sign-in classes are not interchangeable.
      case  104: {
        if ("layout/activity_shortvideo_userlogin_0".equals(tag)) {
          return new SignInProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortvideo_userlogin is invalid. Received: " + tag);
      }
      // SingleIdiomBinding comes from the databinding package, like the two tapp history classes
      // in cases 512 and 513. An import from app.databinding under the same name would refer to
      // another class.
      case  105: {
        if ("layout/activity_single_idiom_0".equals(tag)) {
          return new SingleIdiomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_idiom is invalid. Received: " + tag);
      }
      // The sort_video activities, 106 to 111, use VideoPagerBinding2, CreatePostBinding2,
      // MediaTabBinding, VideoSlidesBinding, VideoEditorBinding and TabbedBinding. Their inner
      // layouts use MediaListBinding in case 262 and the media row classes in cases 453 and 454.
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
      // activity_sync_status uses SyncStatsBinding. The layout name says status and the class name
      // says stats, so a search for either word alone finds only one of them.
      case  112: {
        if ("layout/activity_sync_status_0".equals(tag)) {
          return new SyncStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_status is invalid. Received: " + tag);
      }
      // activity_tapp_history maps to NoVisualMeaningBinding. Its row layouts, cases 512 to 514,
      // use the TappHistory classes and NewsAdBinding.
      case  113: {
        if ("layout/activity_tapp_history_0".equals(tag)) {
          return new NoVisualMeaningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tapp_history is invalid. Received: " + tag);
      }
      // The three meaning activities use NativeAdBinding4 here, MeaningScreenBinding for the _new
      // variant and NewsMeaningBinding for the _veve_ad variant. NativeAdBinding2 is built
      // separately, in case 408.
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
      // activity_the_pdf uses PdfViewerBinding. The PDF ads layout in case 73 is a separate layout
      // with AdsItemBinding.
      case  117: {
        if ("layout/activity_the_pdf_0".equals(tag)) {
          return new PdfViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_the_pdf is invalid. Received: " + tag);
      }
      // activity_translate_all uses VideoTranslateBinding, and the offline download dialog in the
      // next case uses OfflineTranslateBinding.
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
      // Language selection uses four classes across buckets: LanguageListBinding here,
      // LanguageSearchBinding in case 216, LanguageTabsBinding in case 255 and
      // LanguageSelectBinding in case 256.
      case  121: {
        if ("layout/activity_translator_language_selection_0".equals(tag)) {
          return new LanguageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translator_language_selection is invalid. Received: " + tag);
      }
      // activity_u_t_m_tracker takes ReferralBinding. The layout name has underscores between
      // single letters, and the tag literal and LayoutIdLookup key copy it exactly.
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
      // The online video course activities, 124 to 126, use VideoCategoryBinding2,
      // VideoCoursesBinding2 and VideoCoursesBinding3.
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
      // activity_videos_by_category uses VideoCategoriesBinding, and row_video_categories in case
      // 461 uses CategoryVideoBinding. The two names use the same words in a different order.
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
      // activity_watch_history gets CourseListBinding6. The other CourseList classes are
      // CourseListBinding in case 146, CourseListBinding2 in case 148 and CourseListBinding4 in
      // case 190.
      case  129: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          return new CourseListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      // This is the one case that accepts two tags. The portrait tag yields VideoPlayerBinding10
      // and the landscape tag, tested next, yields VideoPlayerBinding. Both tags are keys for the
      // same layout value in LayoutIdLookup, and layoutIds maps that value to 130. The concrete
      // class a caller receives therefore depends only on which tag the inflated root view
      // carries.
      case  130: {
        if ("layout/activity_watch_video_course_0".equals(tag)) {
          return new VideoPlayerBinding10(component, view);
        }
        // Landscape variant of the same layout
        if ("layout-land/activity_watch_video_course_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        // The message names only the layout, so it does not say which of the two accepted tags was
        // expected. A tag such as one for another orientation folder also ends up here.
        throw new IllegalArgumentException("The tag for activity_watch_video_course is invalid. Received: " + tag);
      }
      // activity_welcome uses OnboardingIntroBinding, and its slider item,
      // welcome_slider_app_tutorial in case 527, uses IconItemBinding.
      case  131: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new OnboardingIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // From here to case 145, the ids cover dialogs, menus and toolbars instead of activities.
      // The id order follows the entries in populateLayoutIds, not the kind of layout.
      case  132: {
        if ("layout/add_note_category_dialog_0".equals(tag)) {
          return new CategoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_note_category_dialog is invalid. Received: " + tag);
      }
      // book_creator_option_menu gets ShareOptionsBinding, plural. share_note_dialog_1 in case 473
      // gets ShareOptionBinding, singular, and shorts_social_icon_option_menu in case 476 gets
      // ShareOptionsBinding2.
      case  133: {
        if ("layout/book_creator_option_menu_0".equals(tag)) {
          return new ShareOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for book_creator_option_menu is invalid. Received: " + tag);
      }
      // book_report_new_dialog uses ReportFormBinding, and content_word_book_report_dialog in case
      // 164 uses ReportFormBinding2.
      case  134: {
        if ("layout/book_report_new_dialog_0".equals(tag)) {
          return new ReportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for book_report_new_dialog is invalid. Received: " + tag);
      }
      // bottom_sheet_shorts_video uses BottomNavBinding, and content_mag_doc_bottombar in case 154
      // uses BottomNavBinding2. common_bottom_nav in case 142 uses BrowserMenuBinding4, not a
      // BottomNav class.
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
      // browser_bottom_menu maps to SettingsMenuBinding. The browser option menu and top option
      // dialog, cases 139 and 141, use BrowserMenuBinding2 and BrowserMenuBinding3.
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
        if ("layout/common_bottom_nav_0".equals(tag)) {
          return new BrowserMenuBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_nav is invalid. Received: " + tag);
      }
      // The common toolbars use AppBarToolbarBinding here, WebHeaderBinding for the custom browser
      // toolbar in case 144 and ToolbarBinding3 for common_toolbar_new in case 145.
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
      // content_course_cat gets CourseListBinding, content_course_info gets LecturesBinding, and
      // content_course_sub_cat gets CourseListBinding2.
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
      // content_game_intro uses GamesListBinding, a class apart from GamesBinding and
      // GamesBinding2 of cases 18 and 205.
      case  149: {
        if ("layout/content_game_intro_0".equals(tag)) {
          return new GamesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_game_intro is invalid. Received: " + tag);
      }
      // Local id 150 closes bucket 2: (150 - 1) / 50 = 2. Id 151 gives 3 and is handled by
      // getDataBinderForLayouts151To200.
      case  150: {
        if ("layout/content_hastag_trending_0".equals(tag)) {
          return new AllHashtagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_hastag_trending is invalid. Received: " + tag);
      }
    }
    // Each id from 101 to 150 has a case above, so from getDataBinder this return is not reached.
    return null;
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId is the local id. This is bucket 3: id 151 gives 150 / 50 = 3 and id 200 gives 199 /
    // 50 = 3.
    switch (layoutId) {
      // content_idioms uses RecyclerBinding5, while activity_intro_tips in case 25 uses
      // RecyclerBindingImpl. These are two imports with no shared base in this file.
      case 151: {
        if ("layout/content_idioms_0".equals(tag)) {
          return new RecyclerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for content_idioms is invalid. Received: " + tag);
      }
      // The content_mag_doc layouts, 152 to 158, use MagazineDocListBinding, BookContentBinding3,
      // BottomNavBinding2, DocListBinding3, DocListBinding, DalreVoListBinding2 and
      // DalreVoListBinding4.
      case 152: {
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
          return new DocListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mag_freevideo_course_new is invalid. Received: " + tag);
      }
      // content_main_dashboard maps to VideoWebBinding. It is one of the four main_dashboard
      // layouts, each with a different class.
      case 160: {
        if ("layout/content_main_dashboard_0".equals(tag)) {
          return new VideoWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_dashboard is invalid. Received: " + tag);
      }
      // content_my_profile uses RecentProfileBinding. The activities that contain profile content,
      // cases 65 and 74, use SettingsBinding4 and ProfileSettingsBinding.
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
      // content_translation_home gets RecentTranslationsBinding2, and fragment_saved_conversations
      // in case 251 gets RecentTranslationsBinding.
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
      // continue_reading_view_stub uses ContinueReadingBinding, and
      // layout_continue_reading_item_home in case 301 uses ItemImageTextBinding.
      case 165: {
        if ("layout/continue_reading_view_stub_0".equals(tag)) {
          return new ContinueReadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_reading_view_stub is invalid. Received: " + tag);
      }
      // The course category items and their two ad variants use VideoListBinding2, VideoAdBinding
      // and NewsAdBinding2. Each tag literal differs only in its ending, and equals compares the
      // whole string.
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
        if ("layout/course_category_item_veve_ad_0".equals(tag)) {
          return new NewsAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_item_veve_ad is invalid. Received: " + tag);
      }
      // course_category_view_h uses VideosPagerBinding, plural. activity_sort_video_custom_thumb
      // in case 106 uses VideoPagerBinding2, singular.
      case 169: {
        if ("layout/course_category_view_h_0".equals(tag)) {
          return new VideosPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_view_h is invalid. Received: " + tag);
      }
      // The dashboard short video item and its loading layout use ShortsAvatarBinding and
      // ShortVideoBinding.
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
      // dialog_home_tab maps to SearchEngineBinding, and dialog_meaning_lang in the next case maps
      // to TitleHindiBinding.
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
      // dialog_shorts_video_user_hold uses GuidelinesBinding, while
      // activity_short_video_guidelines_info in case 97 uses CollapsingProfileBinding.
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
      // The download rows use DownloadItemBinding6 here, DownloadItemBinding4 and
      // DownloadItemBinding2 in cases 379 and 380, and DownloadItemBinding9 and
      // DownloadItemBinding7 in cases 491 and 492.
      case 177: {
        if ("layout/download_date_list_item_0".equals(tag)) {
          return new DownloadItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for download_date_list_item is invalid. Received: " + tag);
      }
      // featured_news_item uses NewsItemBinding4, and row_news_dashboard_c in case 430 uses
      // NewsItemBinding.
      case 178: {
        if ("layout/featured_news_item_0".equals(tag)) {
          return new NewsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_news_item is invalid. Received: " + tag);
      }
      // fragment_add_participant uses CreateBoardBinding, while fragment_create_board in case 192
      // uses CreateMagBoardBinding.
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
      // fragment_ask_question uses CreatePostBinding, and activity_sort_video_media_post in case
      // 107 uses CreatePostBinding2.
      case 182: {
        if ("layout/fragment_ask_question_0".equals(tag)) {
          return new CreatePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_question is invalid. Received: " + tag);
      }
      // fragment_bookmark uses BookmarksBinding. search_suggestion_browser_keyword in case 468
      // uses SiteBookmarkBinding, a separate class.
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
      // fragment_conversations maps to TranslatorBinding. The saved conversations fragment in case
      // 251 uses RecentTranslationsBinding.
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
      // fragment_dashboard_tabs gets EmptyLayoutBinding3, and layout_quest_home in case 312 gets
      // EmptyLayoutBinding.
      case 193: {
        if ("layout/fragment_dashboard_tabs_0".equals(tag)) {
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
      // fragment_edit_profilefragment gets ProfileEditBinding, the unnumbered member of the
      // ProfileEdit classes used in cases 3, 14 and 195.
      case 195: {
        if ("layout/fragment_edit_profilefragment_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profilefragment is invalid. Received: " + tag);
      }
      // The experience screens use ExperienceDetailBinding and ExperienceListBinding. Their row,
      // row_experience in case 415, uses ImageNameBinding.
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
      // Local id 200 closes bucket 3: (200 - 1) / 50 = 3. Id 201 gives 4.
      case 200: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FollowingPeopleSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
    }
    // Ids 151 to 200 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  // Layouts 201 to 250: checks the view's tag and creates the matching binding.
  private final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId is the local id. This is bucket 4: id 201 gives 200 / 50 = 4 and id 250 gives 249 /
    // 50 = 4.
    switch (layoutId) {
      // fragment_following_friends_shorts uses FriendsListBinding2, and
      // fragment_follower_friends_shorts in case 199 uses FriendsSearchBinding. The two tags
      // differ only in follower against following.
      case 201: {
        if ("layout/fragment_following_friends_shorts_0".equals(tag)) {
          return new FriendsListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following_friends_shorts is invalid. Received: " + tag);
      }
      // fragment_for_you uses VideoPlayBinding, and fragment_all_shorts_video in case 180 uses
      // VideoPlayBinding2.
      case 202: {
        if ("layout/fragment_for_you_0".equals(tag)) {
          return new VideoPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
      }
      // fragment_free_video_course maps to FreeBooksBinding, while the _new variant in the next
      // case maps to FreeVideoCourseBinding2.
      case 203: {
        if ("layout/fragment_free_video_course_0".equals(tag)) {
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
      // fragment_history uses ProgressListBinding3. Its rows, history_list_item in case 275, use
      // WebHistoryItemBinding.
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
      // The two old home tab fragments use HomeScreenBinding3 and HomeFragmentBinding3. The
      // HomeScreen classes appear in cases 28, 32, 210 and 247.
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
      // fragment_home_toolbar maps to FindInPageBinding, whose name does not mention a toolbar.
      case 212: {
        if ("layout/fragment_home_toolbar_0".equals(tag)) {
          return new FindInPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_toolbar is invalid. Received: " + tag);
      }
      // The image crop fragments use TranslationBinding3 for the result and FilePickerBinding for
      // the crop view.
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
      // The incognito and normal tab lists use DeckTabBinding here and DeckViewBinding in case
      // 241.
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
      // fragment_local maps to LoginBinding2. The other login layouts use LoginSheetBinding in
      // case 371 and LoginScreenBinding in case 318.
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
      // The BookList classes are spread out: BookListBinding4 here, BookListBinding in case 225,
      // BookListBinding3 in case 231 and BookListBinding2 in case 346.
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
      // BookContentsBinding, plural, is a separate class from the singular BookContentBinding,
      // BookContentBinding2 and BookContentBinding3 of cases 30, 226 and 153.
      case 221: {
        if ("layout/fragment_mag_doc_book_content_0".equals(tag)) {
          return new BookContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mag_doc_book_content is invalid. Received: " + tag);
      }
      // fragment_mag_doc_book_home uses BookTypeItemBinding, though the layout is a fragment
      // rather than an item row.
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
      // fragment_mag_doc_document_my_profile uses DocListEmptyBinding, which is not among the
      // numbered DocList classes.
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
      // fragment_mag_doc_notificaiton_books uses RecentBooksBinding, and activity_recent_books in
      // case 89 uses RecentBooksBinding2. The misspelt layout name must stay as it is in the
      // literal and in its LayoutIdLookup key.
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
      // fragment_mag_home_explore_video_page uses FrameContainerBinding2, and
      // fragment_mag_video_home in case 232 uses FrameLayoutDataBinding.
      case 229: {
        if ("layout/fragment_mag_home_explore_video_page_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mag_home_explore_video_page is invalid. Received: " + tag);
      }
      // fragment_mag_saved uses RevisionModeBinding. The saved pager layout in case 314 uses
      // MagSavedVideoBinding.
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
          return new FrameLayoutDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mag_video_home is invalid. Received: " + tag);
      }
      // fragment_magtapp_sites uses SpeedDialsBinding, and fragment_other_magtapp_sites in case
      // 245 uses SpeedDialsDataBinding.
      case 233: {
        if ("layout/fragment_magtapp_sites_0".equals(tag)) {
          return new SpeedDialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magtapp_sites is invalid. Received: " + tag);
      }
      // fragment_main_dashboard gets HomeBinding, the unnumbered member of the Home classes of
      // cases 9, 21, 23 and 83.
      case 234: {
        if ("layout/fragment_main_dashboard_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dashboard is invalid. Received: " + tag);
      }
      // The notes list and the single note fragment use NotesFragmentBinding and NoteEditBinding.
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
      // fragment_more_edit_profile uses EditProfileBinding2, and activity_edit_profile_shorts in
      // case 15 uses EditProfileBinding.
      case 237: {
        if ("layout/fragment_more_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_edit_profile is invalid. Received: " + tag);
      }
      // The shorts liked videos and videos fragments use ShortsLikedBinding and
      // ShortsVideosBinding. Their rows, item_myshorts_videos_single_v in case 295, use
      // VideoItemBinding4.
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
      // fragment_offline_pages maps to CyviRenBinding. This case is the only place that ties the
      // two together.
      case 243: {
        if ("layout/fragment_offline_pages_0".equals(tag)) {
          return new CyviRenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_pages is invalid. Received: " + tag);
      }
      // fragment_ongoing_video_course uses OngoingVideoCourseBindingImpl. Its row,
      // item_my_library_ongoing in case 293, uses ProgressCardBinding3.
      case 244: {
        if ("layout/fragment_ongoing_video_course_0".equals(tag)) {
          return new OngoingVideoCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ongoing_video_course is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_other_magtapp_sites_0".equals(tag)) {
          return new SpeedDialsDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_magtapp_sites is invalid. Received: " + tag);
      }
      // fragment_paid_video_course uses MelveToBinding, and the _new variant next uses
      // HomeScreenBinding.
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
      // fragment_profile uses ProfileSetupBinding, while skip_sign_up_form in case 510 uses
      // ProfileSetupBindingImpl.
      case 248: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_quest_list gets QuestionsBinding, and fragment_question_list next gets
      // QuestionListBinding. The two tags differ in quest against question.
      case 249: {
        if ("layout/fragment_quest_list_0".equals(tag)) {
          return new QuestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_list is invalid. Received: " + tag);
      }
      // Local id 250 closes bucket 4: (250 - 1) / 50 = 4. Id 251 gives 5.
      case 250: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new QuestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 250 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  /**
   * Handles only ids 251 through 300 and returns null for any other id, so a caller has to route
   * each range of ids to the matching getDataBinderForLayoutsXToY method. The tag object is compared by
   * equals against a literal, so a null tag never matches a valid id. It falls into the
   * exception, and the message then shows "null".
   */
  private final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent component, View view, int i, Object obj) {
    // i carries the local id and obj the tag. This is bucket 5: id 251 gives 250 / 50 = 5 and id
    // 300 gives 299 / 50 = 5. Each case runs the negated test first and throws, then returns. It
    // behaves as the other range methods do: one exact tag gives one new binding, and any other
    // tag throws.
    switch (i) {
      // fragment_saved_conversations takes RecentTranslationsBinding, not a class named after
      // saved conversations.
      case 251 :  {
        if (!"layout/fragment_saved_conversations_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_saved_conversations is invalid. Received: " + obj);
        }
        return new RecentTranslationsBinding(component, view);
      }
      // fragment_saved_video_course gets SavedVideoCourseBinding2, and its row
      // item_my_library_saved_video_course in case 294 gets CourseCardBinding3.
      case 252 :  {
        if (!"layout/fragment_saved_video_course_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_saved_video_course is invalid. Received: " + obj);
        }
        return new SavedVideoCourseBinding2(component, view);
      }
      case 253 :  {
        if (!"layout/fragment_search_course_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_search_course is invalid. Received: " + obj);
        }
        return new CourseSearchBinding(component, view);
      }
      // fragment_select_audio_by_categories maps to MusicSearchBinding. Its music rows in cases
      // 299 and 448 use MusicItemBinding and AudioItemBinding2.
      case 254 :  {
        if (!"layout/fragment_select_audio_by_categories_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_select_audio_by_categories is invalid. Received: " + obj);
        }
        return new MusicSearchBinding(component, view);
      }
      // The two language fragments use LanguageTabsBinding here and LanguageSelectBinding for the
      // _rv variant next.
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
      // fragment_share_experience uses PostEditorBinding, and fragment_write_answer in case 272
      // uses QuestionEditorBinding.
      case 257 :  {
        if (!"layout/fragment_share_experience_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_share_experience is invalid. Received: " + obj);
        }
        return new PostEditorBinding(component, view);
      }
      // fragment_short_video_ads uses AdUnitDataBinding, and its _veve_ads variant in case 261
      // uses AdsLayoutBinding.
      case 258 :  {
        if (!"layout/fragment_short_video_ads_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_short_video_ads is invalid. Received: " + obj);
        }
        return new AdUnitDataBinding(component, view);
      }
      // The player view and its stub, next, use VideoShortsBinding2 and PeltaTorItemBinding.
      // item_shorts_video_container in case 297 uses PeltaTorDataBinding.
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
      // The three topic fragments use TopicDetailBinding, TopicListBinding and
      // TopicSelectionBinding. Their rows, row_topics in case 458, use ImageNameItemBinding.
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
      // fragment_translation_home uses TranslateHomeBinding, while content_translation_home in
      // case 163 uses RecentTranslationsBinding2.
      case 266 :  {
        if (!"layout/fragment_translation_home_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_translation_home is invalid. Received: " + obj);
        }
        return new TranslateHomeBinding(component, view);
      }
      // fragment_video uses VideoDetailBinding2, and fragment_video_description next uses
      // ScrollTextBinding.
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
      // fragment_word_saved maps to IncludedToolbarDataBinding, whose name refers to neither words
      // nor saving.
      case 271 :  {
        if (!"layout/fragment_word_saved_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for fragment_word_saved is invalid. Received: " + obj);
        }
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
      // hashtah_shorts_single_category_video gets HashtagBinding, and
      // row_video_post_hashtag_search in case 466 gets HashtagBindingImpl. The misspelt layout
      // name must be kept in the literal and in its LayoutIdLookup key.
      case 274 :  {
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
      // The two home menu rows use MenuItemBinding and MenuItemBinding2.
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
      // home_page_app_tutorial gets IconBinding, and welcome_slider_app_tutorial in case 527 gets
      // IconItemBinding.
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
      // item_course_category uses CategoryItemBinding8, one of eight CategoryItem classes in these
      // switches: 2, 4, 5, 8, 9, 10, 12 and an Impl.
      case 280 :  {
        if (!"layout/item_course_category_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for item_course_category is invalid. Received: " + obj);
        }
        return new CategoryItemBinding8(component, view);
      }
      // item_course_creator uses CreatorItemBinding2, and item_following_creator_single_h in case
      // 283 uses CreatorItemBinding3.
      case 281 :  {
        if (!"layout/item_course_creator_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for item_course_creator is invalid. Received: " + obj);
        }
        return new CreatorItemBinding2(component, view);
      }
      // item_date_header maps to SiteItemBinding, and layout_web_speed_dial in case 322 maps to
      // SiteItemBinding2.
      case 282 :  {
        if (!"layout/item_date_header_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + obj);
        }
        return new SiteItemBinding(component, view);
      }
      case 283 :  {
        if (!"layout/item_following_creator_single_h_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for item_following_creator_single_h is invalid. Received: " + obj);
        }
        return new CreatorItemBinding3(component, view);
      }
      // item_hastag_shorts_single_category_h uses VideoItemDataBinding, which is apart from the
      // numbered VideoItemBinding classes.
      case 284 :  {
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
      // The two search headers use MoreBookItemBinding for books and BookLogoBinding for courses.
      // A course layout getting a Book-named class is just how this mapping pairs them.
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
      // The remote book layouts use DalreVoBooksBinding for the recycler view and WebViewBinding2
      // for the web view.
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
      // item_loading uses ProgressBarContainerBinding, while row_news_loading in case 433 uses
      // ShortVideoProgressBinding.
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
      // The completed and ongoing library items use ProgressCardBinding2 and ProgressCardBinding3.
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
      // item_myshorts_videos_single_v uses VideoItemBinding4, and item_one_tap_visual_meaning_tips
      // next uses VideoItemBinding5.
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
      // item_top_creator_single_v uses CreatorBinding2, which is not among the CreatorItem
      // classes.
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
      // Local id 300 closes bucket 5: (300 - 1) / 50 = 5. layout_bottom_sheet_main_dashboard gets
      // VocabularyItemBinding.
      case 300 :  {
        if (!"layout/layout_bottom_sheet_main_dashboard_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_main_dashboard is invalid. Received: " + obj);
        }
        return new VocabularyItemBinding(component, view);
      }
    }
    // Ids 251 to 300 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  /**
   * Covers bucket 6, ids 301 to 350. The cases are not in numeric order: 335 and 336 come first,
   * then 332 to 334, 337 to 350, and last 301 to 331. A Java switch picks its case by value, so
   * the order changes nothing, and every id from 301 to 350 has a case. This method ends in a
   * default branch instead of a return after the switch, and for ids outside the range both forms
   * give null.
   */
  private final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int viewId,
      Object tag) {
    // viewId holds the local id from layoutIds, not a view id, despite its name.
    switch(viewId) {
      // mag_doc_single_book_h_purchased uses PurchasedBookBinding4. PurchasedBookBinding2 and
      // PurchasedBookBinding go with cases 340 and 507.
      case 335: {
        if ("layout/mag_doc_single_book_h_purchased_0".equals(tag)) {
          return new PurchasedBookBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h_purchased is invalid. Received: " + tag);
      }
      // mag_doc_single_book_h_saved uses SavedDocItemDataBinding, and the vertical saved variant
      // in case 341 uses SavedBookItemBinding2.
      case 336: {
        if ("layout/mag_doc_single_book_h_saved_0".equals(tag)) {
          return new SavedDocItemDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_h_saved is invalid. Received: " + tag);
      }
      // The BookItem classes are scattered: 325 gets BookItemBinding, 339 BookItemBinding2, 330
      // BookItemBinding6, 357 BookItemBinding7, 332 (this case) BookItemBinding9, 333
      // BookItemBinding11, 334 BookItemBinding13 and 337 BookItemBinding16.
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
      // mag_doc_single_book_v_new uses BookPosterItemBinding instead of a BookItem class.
      case 338: {
        if ("layout/mag_doc_single_book_v_new_0".equals(tag)) {
          return new BookPosterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_new is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/mag_doc_single_book_v_purchased_0".equals(tag)) {
          return new BookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_book_v_purchased is invalid. Received: " + tag);
      }
      // mag_doc_single_book_v_recent_download uses PurchasedBookBinding2, a Purchased class for a
      // download layout.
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
      // mag_doc_single_category uses DalreVoCategoryBinding3, and the _new variant in case 350
      // uses DalreVoCategoryBinding5.
      case 342: {
        if ("layout/mag_doc_single_category_0".equals(tag)) {
          return new DalreVoCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category is invalid. Received: " + tag);
      }
      // mag_doc_single_category_books uses BooksSectionBinding2, and
      // mag_video_single_category_video_ad_new in case 368 uses BooksSectionBinding.
      case 343: {
        if ("layout/mag_doc_single_category_books_0".equals(tag)) {
          return new BooksSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_books is invalid. Received: " + tag);
      }
      // The category book ad layouts use CategoryBooksBinding and, for the _ad_new variant next,
      // BooksAdBinding.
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
      // mag_doc_single_category_books_veve_ads uses NewsVideoBinding2, and
      // row_news_dashboard_veve_ad in case 432 uses NewsVideoBinding.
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
      // mag_doc_single_category_loading maps to ShortVideoCardDataBinding. It shares only the word
      // loading with the other loading layouts in cases 171, 431 and 433.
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
      // Case 301 is the first id of this bucket, although it is written near the end of the
      // switch: (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/layout_continue_reading_item_home_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continue_reading_item_home is invalid. Received: " + tag);
      }
      // layout_custom_snackbar uses ConfirmDialogBinding. The class name says dialog while the
      // layout name says snackbar.
      case 302: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      // layout_dashboard_top_view uses DashboardBinding, and news_item_contianer in case 381 uses
      // DashboardBinding2.
      case 303: {
        if ("layout/layout_dashboard_top_view_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_top_view is invalid. Received: " + tag);
      }
      // layout_donation_complete_dialog maps to UserProfileBinding. The donation list and row,
      // cases 100 and 451, use DonationListBinding and FollowItemBinding.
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
      // The layout name itself ends in an underscore, so the tag literal has two underscores
      // before the final 0. The LayoutIdLookup key has the same double underscore; retyping either
      // with one underscore would make the tag never match.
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
      // layout_news_category_item uses CategoryItemBinding12, the highest number among the
      // CategoryItem classes.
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
      // layout_quest_home uses EmptyLayoutBinding, and layout_quest_category_detail_view in case
      // 311 uses ContainerBinding3.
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
      // layout_sort_video_login uses SignInBinding, and layout_sort_video_upload_progress next
      // uses VideoUploadProgressBinding.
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
      // The web link layouts use SiteHeaderBinding here, SiteHeaderBinding2 for
      // layout_web_magtapp_site and SiteHeaderDataBinding for the white-text variant in case 323.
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
      // The profile book items use BookItemBinding for purchased books, SavedBookItemBinding for
      // saved ones and BookCardBinding for search results.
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
      // mag_doc_category_item uses CategoryItemBinding5, and mag_doc_explore_books next uses
      // BookItemBinding6.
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
      // mag_doc_search_history maps to SiteSearchBarBinding, while mag_video_search_history in
      // case 366 maps to BrowserToolbarBinding.
      case 331: {
        if ("layout/mag_doc_search_history_0".equals(tag)) {
          return new SiteSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_search_history is invalid. Received: " + tag);
      }
      // From getDataBinder only ids 301 to 350 arrive here, and each has a case, so this default
      // is reached only by a direct call with another id.
      default: {
        return null;
      }
    }
  }

  // Creates the binding for internal layout ids 351-400 once the view's layout tag matches.
  private final ViewDataBinding getDataBinderForLayouts351To400(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId is the local id. This is bucket 7: id 351 gives 350 / 50 = 7 and id 400 gives 399
    // / 50 = 7.
    switch(internalId) {
      // mag_doc_single_category_video_course uses SeeAllBooksBinding, a Books class for a video
      // course layout.
      case  351: {
        if ("layout/mag_doc_single_category_video_course_0".equals(tag)) {
          return new SeeAllBooksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_category_video_course is invalid. Received: " + tag);
      }
      // The horizontal and vertical mybook items use BookStatusBinding and BookStatusBinding2.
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
      // The CourseItem classes are spread out: CourseItemBinding3 here, CourseItemBinding6 in case
      // 360, CourseItemBinding in case 365, CourseItemBinding8 in case 400 and CourseItemBinding5
      // in case 489.
      case  354: {
        if ("layout/mag_doc_single_video_course_v_0".equals(tag)) {
          return new CourseItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mag_doc_single_video_course_v is invalid. Received: " + tag);
      }
      // mag_doc_single_video_h uses VideoCourseBinding2, and mag_video_course_sub_categories_item
      // in case 361 uses VideoCourseBinding3.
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
      // mag_single_video_course_new uses BookItemBinding7. Despite the video course name, this
      // layout is bound by a BookItem class.
      case  357: {
        if ("layout/mag_single_video_course_new_0".equals(tag)) {
          return new BookItemBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mag_single_video_course_new is invalid. Received: " + tag);
      }
      // The two category item layouts use CategoryItemBinding9 and, for the _new variant,
      // CategoryItemBinding10.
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
      // The skeleton item uses VideoImageCardDataBinding, while its non-skeleton counterpart in
      // case 361 uses VideoCourseBinding3.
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
      // mag_video_freecourse_item uses CourseCardBinding, and item_my_library_saved_video_course
      // in case 294 uses CourseCardBinding3.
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
      // mag_video_search_history uses BrowserToolbarBinding, and simple_tab_toolbar in case 478
      // uses BrowserToolbarBinding2.
      case  366: {
        if ("layout/mag_video_search_history_0".equals(tag)) {
          return new BrowserToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mag_video_search_history is invalid. Received: " + tag);
      }
      // mag_video_single_category_h uses CategoryItemBinding4, the horizontal category counterpart
      // to mag_doc_single_category_h in case 348, which uses DocCategoryBinding2.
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
      // Local ids follow the entry order of populateLayoutIds, not alphabetical order: the
      // dalrevo_ layouts take 370 to 372, after the mag_video_ run. A new layout can take any free
      // id, as long as the layoutIds entry, the case and the LayoutIdLookup key agree.
      case  370: {
        if ("layout/dalrevo_file_download_layout_0".equals(tag)) {
          return new DownloadProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dalrevo_file_download_layout is invalid. Received: " + tag);
      }
      // dalrevo_purchase_login uses LoginSheetBinding, and dalrevo_purchase_verify next uses
      // ProgressTitleBinding.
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
      // The meaning screens, 373 to 378, use WordDetailBinding4, WordBinding,
      // WordMeaningBindingImpl, WordCardBinding, WordMeaningBinding and WordDetailBinding2.
      // Several pairs differ only by a number or an Impl suffix.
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
      // meaning_sheet_old gets WordMeaningBindingImpl, and new_meaning_screen_2 in case 377 gets
      // WordMeaningBinding. Both are separate imports.
      case  375: {
        if ("layout/meaning_sheet_old_0".equals(tag)) {
          return new WordMeaningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for meaning_sheet_old is invalid. Received: " + tag);
      }
      // new_meaning_screen_1 uses WordCardBinding, and single_idiom_item in case 497 uses
      // WordCardBindingImpl.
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
      // The new download rows use DownloadItemBinding4 and, for the _ad variant,
      // DownloadItemBinding2.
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
      // news_item_contianer uses DashboardBinding2. The misspelt layout name must be kept in the
      // literal and in the LayoutIdLookup key.
      case  381: {
        if ("layout/news_item_contianer_0".equals(tag)) {
          return new DashboardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item_contianer is invalid. Received: " + tag);
      }
      // The chat fallback rows use SimpleFrameBinding for no internet and NoMeaningFoundBinding
      // for no meaning. limit_exceeded_chat_item in case 324 uses LimitExceededBinding.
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
      // notification_fragment uses NotificationsBinding, and fragment_notification in case 242
      // uses NotificationListBinding. The two layout names use the same words in reverse order.
      case  384: {
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      }
      // other_language_item uses LanguageItemBinding4. LanguageItemBinding2 in case 499 is
      // imported as a nested type of LanguageItemBinding, so the two are reached by different
      // import paths.
      case  385: {
        if ("layout/other_language_item_0".equals(tag)) {
          return new LanguageItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_language_item is invalid. Received: " + tag);
      }
      // The two pop mode layouts use NoteActionsBinding for _all and MeaningBinding for _single.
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
      // process_dailog uses TrimmerProgressBindingImpl, and video_upoad_process_dailog in case 524
      // uses ProgressDialogBinding.
      case  388: {
        if ("layout/process_dailog_0".equals(tag)) {
          return new TrimmerProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for process_dailog is invalid. Received: " + tag);
      }
      // quick_help_chat_bot_feature uses ChatBotFeatureBinding3, while the activity of a similar
      // name in case 76 uses ChatBotFeatureBinding.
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
      // quilted_image_list_view uses QuiltedListBinding, and its row, row_quilted_image_mag_note
      // in case 442, uses ProgressImageItemBinding.
      case  391: {
        if ("layout/quilted_image_list_view_0".equals(tag)) {
          return new QuiltedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quilted_image_list_view is invalid. Received: " + tag);
      }
      // quiz_left_dialog maps to PromptDialogBinding, and quiz_result_dialog next maps to
      // QuizResultBinding.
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
      // The quiz category layouts use DalleTecCategoryBinding4 here, DalleTecBinding next and
      // DalleTecCategoryBinding2 in case 445.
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
      // quiz_zone_recenty_played_item uses QuizItemBinding. The misspelt layout name must be kept
      // in the literal and in its LayoutIdLookup key.
      case  396: {
        if ("layout/quiz_zone_recenty_played_item_0".equals(tag)) {
          return new QuizItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quiz_zone_recenty_played_item is invalid. Received: " + tag);
      }
      // The recent book items use RecentBookBinding and RecentBookItemBinding2.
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
      // Local id 400 closes bucket 7: (400 - 1) / 50 = 7. recent_course_item_linear_header uses
      // CourseItemBinding8, and recent_course_item_linear in case 399 uses RecentCourseBinding2.
      case  400: {
        if ("layout/recent_course_item_linear_header_0".equals(tag)) {
          return new CourseItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recent_course_item_linear_header is invalid. Received: " + tag);
      }
    }
    // Ids 351 to 400 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  /**
   * Covers bucket 8: id 401 gives 400 / 50 = 8 and id 450 gives 449 / 50 = 8. layoutId here is the
   * local id.
   */
  private final ViewDataBinding getDataBinderForLayouts401To450(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
        // row_answer_detail uses PostItemBindingImpl, while the answer detail fragment in case 181
        // uses QuestionDetailBinding.
        case 401: {
          if ("layout/row_answer_detail_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_detail is invalid. Received: " + tag);
        }
        // The audio note rows use SoundTimeBinding and, for the recorded-file row,
        // VideoControlsBinding.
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
        // row_book_post_cover_images uses ChooseCustomBinding, and row_video_post_cover_images in
        // case 464 uses ChooseCoverBinding.
        case 404: {
          if ("layout/row_book_post_cover_images_0".equals(tag)) {
            return new ChooseCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_book_post_cover_images is invalid. Received: " + tag);
        }
        // row_book_report_type_item uses ReportOptionBinding, and row_report_type_item in case 446
        // uses ReportChipBinding.
        case 405: {
          if ("layout/row_book_report_type_item_0".equals(tag)) {
            return new ReportOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_book_report_type_item is invalid. Received: " + tag);
        }
        // The cb result rows use WordDetailBinding3, WordResultBinding and, for the _veve_ads
        // variant, NativeAdBinding2.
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
          if ("layout/row_cb_result_meaning_veve_ads_0".equals(tag)) {
            return new NativeAdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cb_result_meaning_veve_ads is invalid. Received: " + tag);
        }
        // row_chip_with_close_icon uses FilteredCategoryBinding, and row_circle_skeleton_h next
        // uses CategoryNameBinding.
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
        // row_comment uses CommentItemBinding2. The shorts comment rows in cases 449 and 450 use
        // CommentItemBinding and VideoCommentItemBinding.
        case 411: {
          if ("layout/row_comment_0".equals(tag)) {
            return new CommentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
        // row_create_board_circular_image uses BoardUsersBinding, and row_mag_board_participant in
        // case 417 uses ParticipantBinding.
        case 412: {
          if ("layout/row_create_board_circular_image_0".equals(tag)) {
            return new BoardUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_create_board_circular_image is invalid. Received: " + tag);
        }
        // row_dashboard_category gets CategoryChipBinding2, and row_mag_category in case 418 gets
        // CategoryChipBinding. single_category_item in case 486 gets ChipCategoryBinding, the same
        // words in another order.
        case 413: {
          if ("layout/row_dashboard_category_0".equals(tag)) {
            return new CategoryChipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_category is invalid. Received: " + tag);
        }
        // row_emoji_textview uses EmojiBindingImpl; no EmojiBinding without the suffix is
        // imported.
        case 414: {
          if ("layout/row_emoji_textview_0".equals(tag)) {
            return new EmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emoji_textview is invalid. Received: " + tag);
        }
        // row_experience maps to ImageNameBinding, and row_topics in case 458 maps to
        // ImageNameItemBinding.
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
        // The row_mag_doc rows, 419 to 425, use DocumentItemBinding2, DocumentItemBinding,
        // LanvaRaFileBinding, DocumentItemBinding3, FileItemBinding, DocsFileItemBinding and
        // AdItemBinding3.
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
        // row_mag_doc_ad_new uses LanvaRaFileBinding. This case is the only place where that class
        // is built.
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
        // Like cases 370 to 372, id 427 breaks the alphabetical run:
        // row_dalrevo_online_remote_config_category comes after row_mag_note. It uses
        // CategoryItemBindingImpl, the Impl member of the CategoryItem classes.
        case 427: {
          if ("layout/row_dalrevo_online_remote_config_category_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dalrevo_online_remote_config_category is invalid. Received: " + tag);
        }
        // The news dashboard rows, 428 to 433, use NewsVideoItemBinding, VideoNewsBinding,
        // NewsItemBinding, ShortVideoPlayerBinding, NewsVideoBinding and
        // ShortVideoProgressBinding. Several are named after video although the layouts are news
        // rows.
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
        // row_news_dashboard_loading uses ShortVideoPlayerBinding, while
        // dashboard_short_video_loading in case 171 uses ShortVideoBinding.
        case 431: {
          if ("layout/row_news_dashboard_loading_0".equals(tag)) {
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
        // The news section rows use TopSiteSectionBinding2 and, for the _top variant,
        // TopSiteSectionBinding3.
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
        // row_news_top_content uses SingleFrameBinding, and row_news_topsite next uses
        // NewsSiteItemBinding.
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
        // row_notification_quest uses UserQuestionBinding. The other quest layouts, cases 249,
        // 311, 312 and 315, each use a different class.
        case 438: {
          if ("layout/row_notification_quest_0".equals(tag)) {
            return new UserQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_quest is invalid. Received: " + tag);
        }
        // The one-view rows use ImageItemBinding2 for the image and TextItemBindingImpl for the
        // text.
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
        // row_question uses QuestionAnswerBinding, and the question list in case 250 uses
        // QuestionListBinding.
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
        // The quiz option rows use OptionBinding and RowQuizResultOptionsItemBinding. The second
        // class name follows its layout name, unlike most of its neighbours.
        case 443: {
          if ("layout/row_quiz_options_item_0".equals(tag)) {
            return new OptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quiz_options_item is invalid. Received: " + tag);
        }
        case 444: {
          if ("layout/row_quiz_result_options_item_0".equals(tag)) {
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
        // The audio rows use AudioItemBinding and, for row_short_video_music_list,
        // AudioItemBinding2.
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
        // Local id 450 closes bucket 8: (450 - 1) / 50 = 8. row_shorts_comments_single_item uses
        // VideoCommentItemBinding.
        case 450: {
          if ("layout/row_shorts_comments_single_item_0".equals(tag)) {
            return new VideoCommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shorts_comments_single_item is invalid. Received: " + tag);
        }
    }
    // Ids 401 to 450 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  // Creates the binding for layout ids 451-500 after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts451To500(DataBindingComponent component, View view, int internalId, Object 
  tag) {
    // internalId is the local id. This is bucket 9: id 451 gives 450 / 50 = 9 and id 500 gives 499
    // / 50 = 9.
    switch(internalId) {
      // row_shorts_donation_single_item maps to FollowItemBinding, a Follow class for a donation
      // row.
      case 451: {
        if ("layout/row_shorts_donation_single_item_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shorts_donation_single_item is invalid. Received: " + tag);
      }
      // row_shorts_friends_single_item uses UserFollowBinding2, and row_user_request_follow_item
      // in case 459 uses UserFollowBinding.
      case 452: {
        if ("layout/row_shorts_friends_single_item_0".equals(tag)) {
          return new UserFollowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shorts_friends_single_item is invalid. Received: " + tag);
      }
      // The media select rows use MediaCardBindingImpl for folders and SquareMediaBinding for
      // single items.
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
      // row_suggested_hashtag uses HashtagItemBinding, a third class apart from HashtagBinding in
      // case 274 and HashtagBindingImpl in case 466.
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
      // row_top_categories_h uses CategoryItemBinding2, the lowest number among the CategoryItem
      // classes.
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
      // row_veve_ad_new uses AdItemBinding, the unnumbered member of the AdItem classes built in
      // cases 425, 460 and 503.
      case 460: {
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
      // row_video_cover_img uses ImageOnlyBinding2, and row_video_interest_item next uses
      // VideoCategoryItemBinding.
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
      // row_video_post_cover_images uses ChooseCoverBinding, and the friends search row next uses
      // UserCardBinding.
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
      // row_word_fact uses WordFactBinding2. The suggestion rows that follow, 468 to 471, use
      // SiteBookmarkBinding, SiteBinding, WordBarItemBinding and WordSiteItemBinding.
      case 467: {
        if ("layout/row_word_fact_0".equals(tag)) {
          return new WordFactBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_word_fact is invalid. Received: " + tag);
      }
      // search_suggestion_browser_keyword gets SiteBookmarkBinding, though the layout is a keyword
      // suggestion.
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
      // search_toolbar_dalrevo uses SearchToolbarBinding, and toolbar_home_screen in case 518 uses
      // SearchToolbarBinding2.
      case 472: {
        if ("layout/search_toolbar_dalrevo_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar_dalrevo is invalid. Received: " + tag);
      }
      // The share note dialogs use ShareOptionBinding, singular, and ShareToUserBinding.
      // ShareOptionsBinding, plural, belongs to case 133.
      case 473: {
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
      // short_video_download_report_dailog uses VideoOptionsBinding. The misspelt layout name must
      // be kept in the literal and in its LayoutIdLookup key.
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
      // similar_word_meaning_screen uses WordMeaningBinding2, one of three WordMeaning classes
      // with those of cases 375 and 377.
      case 477: {
        if ("layout/similar_word_meaning_screen_0".equals(tag)) {
          return new WordMeaningBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_word_meaning_screen is invalid. Received: " + tag);
      }
      // simple_tab_toolbar uses BrowserToolbarBinding2, and mag_video_search_history in case 366
      // uses BrowserToolbarBinding.
      case 478: {
        if ("layout/simple_tab_toolbar_0".equals(tag)) {
          return new BrowserToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_toolbar is invalid. Received: " + tag);
      }
      // The single_book_item_doc rows, 479 to 482, use DocBookItemBinding, BookAdBindingImpl,
      // DalreVoBookItemBinding2 and ItemDocBookBindingImpl. Two of these are Impl-suffixed and two
      // are not.
      case 479: {
        if ("layout/single_book_item_doc_0".equals(tag)) {
          return new DocBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_book_item_doc is invalid. Received: " + tag);
      }
      case 480: {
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
        if ("layout/single_book_item_doc_new_0".equals(tag)) {
          return new ItemDocBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_book_item_doc_new is invalid. Received: " + tag);
      }
      // The game category rows use GamesCategoryBindingImpl, DemoGamesBinding for the _ad variant
      // and NewsDetailBindingImpl for the _veve_ad variant.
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
      // single_continue_course_item uses ContinueCourseItemBindingImpl, and
      // single_course_category_item next uses CardTextBinding.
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
      // The single course items use CourseItemBinding5 for horizontal and CourseRvItemBinding2 for
      // vertical.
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
      // single_download_item uses DownloadItemBinding9, and the _ad variant next uses
      // DownloadItemBinding7.
      case 491: {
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
      // The game item rows, 493 to 496, use GameLogoBinding2, GameLogoBinding, GameItemBinding2
      // and GameItemBinding4.
      case 493: {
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
      // The idiom rows use WordCardBindingImpl and, for the _ad variant, IdiomBindingImpl.
      case 497: {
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
      // LanguageItemBinding2 is imported as a nested type,
      // app.databinding.LanguageItemBinding.LanguageItemBinding2. The unqualified name here refers
      // to that nested class.
      case 499: {
        if ("layout/single_language_select_item_0".equals(tag)) {
          return new LanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for single_language_select_item is invalid. Received: " + tag);
      }
      // Local id 500 closes bucket 9: (500 - 1) / 50 = 9. Its layoutIds entry is the last one put
      // by populateLayoutIds, but its LayoutIdLookup key is the first one in populateLayoutKeys2.
      case 500: {
        if ("layout/single_layout_folder_0".equals(tag)) {
          return new FolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_layout_folder is invalid. Received: " + tag);
      }
    }
    // Ids 451 to 500 each have a case above, so from getDataBinder this return is not reached.
    return null;
  }

  // Maps each layout resource ID to its numeric layout index.
  private static void populateLayoutIds() {
    // The second argument is the case label in the range methods. Changing a number here without
    // moving the matching case sends the layout to the wrong case, which then throws
    // IllegalArgumentException because the tag no longer matches. Worked example:
    // activity_all_my_shorts_videos gets 1, and (1 - 1) / 50 = 0 sends it to
    // getDataBinderForLayouts1To50, case 1. A second put with the same key would replace the first
    // without any error.
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_all_my_shorts_videos, 1);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_app_basic_browser, 2);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_blue_verification_shorts, 3);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_chat_bot, 4);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_category, 5);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_category_list, 6);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_creator, 7);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_creators, 8);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_home, 9);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_search, 10);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_course_sub_category, 11);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_data_export, 12);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_downloads, 13);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_edit_book_creator_profile, 14);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_edit_profile_shorts, 15);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_epub_reader, 16);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_followers_following, 17);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_game_category, 18);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_game_intro, 19);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_hash_tag_profile, 20);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_hashtag_shorts, 21);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_help_and_support, 22);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_home_mag_shorts, 23);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_idioms, 24);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_intro_tips, 25);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_book_profile_new, 26);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_book_profile_new2, 27);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_bookstore, 28);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_bookstore_new, 29);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_my_library, 30);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_mybooks, 31);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online, 32);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online_category, 33);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online_category_new, 34);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online_new, 35);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online_sub_category, 36);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_online_sub_category_new, 37);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_profile, 38);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mac_doc_profile_new, 39);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc, 40);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_all_category, 41);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_all_category_new, 42);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book, 43);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_creator, 44);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_new, 45);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_post, 46);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_post_edit, 47);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_review, 48);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_book_search, 49);
    // Id 50 is the last that getDataBinderForLayouts1To50 handles. The next entry, 51, is handled
    // by getDataBinderForLayouts51To100.
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_early_access, 50);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_file_download, 51);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_file_list, 52);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_file_list_new, 53);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_doc_folder_view, 54);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_course_category_single, 55);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_course_home_search, 56);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_course_profile, 57);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_course_search, 58);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_courses_category_wise_courses, 59);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_courses_my_library, 60);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_courses_notification, 61);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_mag_video_courses_sub_categories, 62);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_main_dashboard, 63);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_moengage_notification, 64);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_my_profile, 65);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_my_shorts_profile, 66);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_my_user_shorts_profile, 67);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_new_home, 68);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_new_splash_screen, 69);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_new_translate, 70);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_news_site_list, 71);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_one_tap_visual_meaning_tips, 72);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_pdf_veve_ads, 73);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_profile, 74);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quick_help, 75);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quick_help_chat_bot_feature, 76);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quick_help_chat_bot_home, 77);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quick_help_chat_bot_questions, 78);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_all_category, 79);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_category, 80);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_detail, 81);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_detail_veve_ads, 82);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_home, 83);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_questions, 84);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_questions_veve_ad, 85);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_recently_played, 86);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_quiz_zone_result, 87);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_reading_mode, 88);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_recent_books, 89);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_recent_course, 90);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_referral_code, 91);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_register_guest, 92);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_saved_course, 93);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_search_shorts, 94);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_settings, 95);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_short_video, 96);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_short_video_guidelines_info, 97);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_short_video_interest, 98);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shorts_audio_profile, 99);
    // Ids 100 and 101 sit on a bucket boundary: 99 / 50 = 1 and 100 / 50 = 2.
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shorts_donation, 100);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shorts_earnings, 101);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shorts_near_me_user, 102);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shorts_payment_info, 103);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_shortvideo_userlogin, 104);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_single_idiom, 105);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_custom_thumb, 106);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_media_post, 107);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_media_select, 108);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_media_trimmer, 109);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_merge_audio, 110);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sort_video_select_audio, 111);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_sync_status, 112);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_tapp_history, 113);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_the_meaning, 114);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_the_meaning_new, 115);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_the_meaning_veve_ad, 116);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_the_pdf, 117);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_translate_all, 118);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_translation_download_dialog, 119);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_translation_text, 120);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_translator_language_selection, 121);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_u_t_m_tracker, 122);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_update_username, 123);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_video_course_categories_online, 124);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_video_course_home_online, 125);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_video_course_sub_categories_online, 126);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_videos_by_category, 127);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_view_shorts_profile_image, 128);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_watch_history, 129);
    // A single entry serves both the portrait and the landscape tag of this layout, since both
    // tags name the same layout value. Case 130 then tells the two apart by tag.
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_watch_video_course, 130);
    layoutIds.put(com.quanetia.magtapp.R.layout.activity_welcome, 131);
    layoutIds.put(com.quanetia.magtapp.R.layout.add_note_category_dialog, 132);
    layoutIds.put(com.quanetia.magtapp.R.layout.book_creator_option_menu, 133);
    layoutIds.put(com.quanetia.magtapp.R.layout.book_report_new_dialog, 134);
    layoutIds.put(com.quanetia.magtapp.R.layout.bottom_sheet_shorts_video, 135);
    layoutIds.put(com.quanetia.magtapp.R.layout.bottom_sheet_video_shorts_comment, 136);
    layoutIds.put(com.quanetia.magtapp.R.layout.browser_ad_block_dialog, 137);
    layoutIds.put(com.quanetia.magtapp.R.layout.browser_bottom_menu, 138);
    layoutIds.put(com.quanetia.magtapp.R.layout.browser_option_menu, 139);
    layoutIds.put(com.quanetia.magtapp.R.layout.browser_private_connection_dialog, 140);
    layoutIds.put(com.quanetia.magtapp.R.layout.browser_top_option_dialog, 141);
    layoutIds.put(com.quanetia.magtapp.R.layout.common_bottom_nav, 142);
    layoutIds.put(com.quanetia.magtapp.R.layout.common_toolbar, 143);
    layoutIds.put(com.quanetia.magtapp.R.layout.common_toolbar_custom_browser, 144);
    layoutIds.put(com.quanetia.magtapp.R.layout.common_toolbar_new, 145);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_course_cat, 146);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_course_info, 147);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_course_sub_cat, 148);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_game_intro, 149);
    // Id 150 closes bucket 2, and id 151 on the next line opens bucket 3.
    layoutIds.put(com.quanetia.magtapp.R.layout.content_hastag_trending, 150);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_idioms, 151);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc, 152);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_book, 153);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_bottombar, 154);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_online, 155);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_online_new, 156);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_sub_cat, 157);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_doc_sub_cat_new, 158);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_mag_freevideo_course_new, 159);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_main_dashboard, 160);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_my_profile, 161);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_single_idioms, 162);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_translation_home, 163);
    layoutIds.put(com.quanetia.magtapp.R.layout.content_word_book_report_dialog, 164);
    layoutIds.put(com.quanetia.magtapp.R.layout.continue_reading_view_stub, 165);
    layoutIds.put(com.quanetia.magtapp.R.layout.course_category_item, 166);
    layoutIds.put(com.quanetia.magtapp.R.layout.course_category_item_ad, 167);
    layoutIds.put(com.quanetia.magtapp.R.layout.course_category_item_veve_ad, 168);
    layoutIds.put(com.quanetia.magtapp.R.layout.course_category_view_h, 169);
    layoutIds.put(com.quanetia.magtapp.R.layout.dashboard_short_video_item, 170);
    layoutIds.put(com.quanetia.magtapp.R.layout.dashboard_short_video_loading, 171);
    layoutIds.put(com.quanetia.magtapp.R.layout.dialog_expanding_translation, 172);
    layoutIds.put(com.quanetia.magtapp.R.layout.dialog_home_tab, 173);
    layoutIds.put(com.quanetia.magtapp.R.layout.dialog_meaning_lang, 174);
    layoutIds.put(com.quanetia.magtapp.R.layout.dialog_shorts_video_user_hold, 175);
    layoutIds.put(com.quanetia.magtapp.R.layout.dialog_video_post_type, 176);
    layoutIds.put(com.quanetia.magtapp.R.layout.download_date_list_item, 177);
    layoutIds.put(com.quanetia.magtapp.R.layout.featured_news_item, 178);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_add_participant, 179);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_all_shorts_video, 180);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_answer_detail, 181);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_ask_question, 182);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_bookmark, 183);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_browser, 184);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_camera_translate, 185);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_category, 186);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_comment_list, 187);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_completed_video_course, 188);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_conversations, 189);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_course_home, 190);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_course_info, 191);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_create_board, 192);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_dashboard_tabs, 193);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_downloaded, 194);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_edit_profilefragment, 195);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_experience_detail, 196);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_experience_list, 197);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_explore_video_course, 198);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_follower_friends_shorts, 199);
    // Id 200 closes bucket 3: 199 / 50 = 3.
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_following, 200);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_following_friends_shorts, 201);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_for_you, 202);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_free_video_course, 203);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_free_video_course_new, 204);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_game_intro, 205);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_game_leader_board, 206);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_history, 207);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_home_content, 208);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_home_main, 209);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_home_tab_copy_old, 210);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_home_tab_old, 211);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_home_toolbar, 212);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_image_crop_result, 213);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_image_crop_view, 214);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_incognito_tab_list, 215);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_language_selection, 216);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_local, 217);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_board, 218);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_book_saved_purchase_other, 219);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_all_books, 220);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_book_content, 221);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_book_home, 222);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_document_home, 223);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_document_my_profile, 224);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_explore_books, 225);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_explore_home, 226);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_notificaiton_books, 227);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_doc_paid_book, 228);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_home_explore_video_page, 229);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_saved, 230);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_video_explore_books, 231);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mag_video_home, 232);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_magtapp_sites, 233);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_main_dashboard, 234);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mnotes, 235);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_mnotes_single, 236);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_more_edit_profile, 237);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_myshorts_liked_videos, 238);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_myshorts_videos, 239);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_news_list, 240);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_normal_tab_list, 241);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_notification, 242);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_offline_pages, 243);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_ongoing_video_course, 244);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_other_magtapp_sites, 245);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_paid_video_course, 246);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_paid_video_course_new, 247);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_profile, 248);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_quest_list, 249);
    // Id 250 closes bucket 4: 249 / 50 = 4.
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_question_list, 250);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_saved_conversations, 251);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_saved_video_course, 252);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_search_course, 253);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_select_audio_by_categories, 254);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_select_language, 255);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_select_language_rv, 256);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_share_experience, 257);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_short_video_ads, 258);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_short_video_player_view, 259);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_short_video_player_view_stub, 260);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_short_video_veve_ads, 261);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_sort_video_media_select_content, 262);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_topic_detail, 263);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_topic_list, 264);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_topic_selection, 265);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_translation_home, 266);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_video, 267);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_video_description, 268);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_web_links, 269);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_word_game, 270);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_word_saved, 271);
    layoutIds.put(com.quanetia.magtapp.R.layout.fragment_write_answer, 272);
    layoutIds.put(com.quanetia.magtapp.R.layout.game_result_dialog, 273);
    layoutIds.put(com.quanetia.magtapp.R.layout.hashtah_shorts_single_category_video, 274);
    layoutIds.put(com.quanetia.magtapp.R.layout.history_list_item, 275);
    layoutIds.put(com.quanetia.magtapp.R.layout.home_menu_item_row, 276);
    layoutIds.put(com.quanetia.magtapp.R.layout.home_menu_item_row_new, 277);
    layoutIds.put(com.quanetia.magtapp.R.layout.home_page_app_tutorial, 278);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_basegrid_concat_remote, 279);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_course_category, 280);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_course_creator, 281);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_date_header, 282);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_following_creator_single_h, 283);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_hastag_shorts_single_category_h, 284);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_intro_tips, 285);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_layout_header_search_book, 286);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_layout_header_search_course, 287);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_layout_remote_book_recyclerview, 288);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_layout_remote_book_webview, 289);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_loading, 290);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_moengage_notification, 291);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_my_library_complete, 292);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_my_library_ongoing, 293);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_my_library_saved_video_course, 294);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_myshorts_videos_single_v, 295);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_one_tap_visual_meaning_tips, 296);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_shorts_video_container, 297);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_top_creator_single_v, 298);
    layoutIds.put(com.quanetia.magtapp.R.layout.item_top_music_single_h, 299);
    // Id 300 closes bucket 5, and 301 on the next line opens bucket 6, handled by
    // getDataBinderForLayouts301To350.
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_bottom_sheet_main_dashboard, 300);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_continue_reading_item_home, 301);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_custom_snackbar, 302);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_dashboard_top_view, 303);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_donation_complete_dialog, 304);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_exoplayer_control_views, 305);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_home_search_result, 306);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_keep_discard_dialog_, 307);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_location_allow, 308);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_news_category_item, 309);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_profile_seekbar_thumb, 310);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_quest_category_detail_view, 311);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_quest_home, 312);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_quotemarks, 313);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_recycler_view_magsaved_pager, 314);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_select_quest_category_view, 315);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_sort_video_login, 316);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_sort_video_upload_progress, 317);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_splash_screen_with_sign_in, 318);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_user_list_request_follow, 319);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_web_link, 320);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_web_magtapp_site, 321);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_web_speed_dial, 322);
    layoutIds.put(com.quanetia.magtapp.R.layout.layout_whitetext_web_link, 323);
    layoutIds.put(com.quanetia.magtapp.R.layout.limit_exceeded_chat_item, 324);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_book_purchased_my_profile_v, 325);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_book_saved_my_profile_h, 326);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_book_search_my_profile_v, 327);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_book_review, 328);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_category_item, 329);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_explore_books, 330);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_search_history, 331);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_all_book_h_new, 332);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_h, 333);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_h_new, 334);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_h_purchased, 335);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_h_saved, 336);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_v, 337);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_v_new, 338);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_v_purchased, 339);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_v_recent_download, 340);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_book_v_saved, 341);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category, 342);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_books, 343);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_books_ad, 344);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_books_ad_new, 345);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_books_new, 346);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_books_veve_ads, 347);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_h, 348);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_loading, 349);
    // Id 350 closes bucket 6: 349 / 50 = 6.
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_new, 350);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_category_video_course, 351);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_mybook_h, 352);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_mybook_v, 353);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_video_course_v, 354);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_doc_single_video_h, 355);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_free_single_video_course_new, 356);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_single_video_course_new, 357);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_course_categories_item, 358);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_course_categories_new_item, 359);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_course_single_new, 360);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_course_sub_categories_item, 361);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_course_sub_categories_skeleton_item, 362);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_explore_course, 363);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_freecourse_item, 364);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_melveto_item, 365);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_search_history, 366);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_single_category_h, 367);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_single_category_video_ad_new, 368);
    layoutIds.put(com.quanetia.magtapp.R.layout.mag_video_single_course_v, 369);
    // The dalrevo_ layouts are numbered 370 to 372, between mag_video_ and meaning_ entries; their
    // cases use the same numbers.
    layoutIds.put(com.quanetia.magtapp.R.layout.dalrevo_file_download_layout, 370);
    layoutIds.put(com.quanetia.magtapp.R.layout.dalrevo_purchase_login, 371);
    layoutIds.put(com.quanetia.magtapp.R.layout.dalrevo_purchase_verify, 372);
    layoutIds.put(com.quanetia.magtapp.R.layout.meaning_screen_encyclopedia_new, 373);
    layoutIds.put(com.quanetia.magtapp.R.layout.meaning_sheet, 374);
    layoutIds.put(com.quanetia.magtapp.R.layout.meaning_sheet_old, 375);
    layoutIds.put(com.quanetia.magtapp.R.layout.new_meaning_screen_1, 376);
    layoutIds.put(com.quanetia.magtapp.R.layout.new_meaning_screen_2, 377);
    layoutIds.put(com.quanetia.magtapp.R.layout.new_meaning_screen_3, 378);
    layoutIds.put(com.quanetia.magtapp.R.layout.new_single_download_item, 379);
    layoutIds.put(com.quanetia.magtapp.R.layout.new_single_download_item_ad, 380);
    layoutIds.put(com.quanetia.magtapp.R.layout.news_item_contianer, 381);
    layoutIds.put(com.quanetia.magtapp.R.layout.no_internet_chat_item, 382);
    layoutIds.put(com.quanetia.magtapp.R.layout.no_meaning_chat_item, 383);
    layoutIds.put(com.quanetia.magtapp.R.layout.notification_fragment, 384);
    layoutIds.put(com.quanetia.magtapp.R.layout.other_language_item, 385);
    layoutIds.put(com.quanetia.magtapp.R.layout.pop_magtapp_mode_all, 386);
    layoutIds.put(com.quanetia.magtapp.R.layout.pop_magtapp_mode_single, 387);
    layoutIds.put(com.quanetia.magtapp.R.layout.process_dailog, 388);
    layoutIds.put(com.quanetia.magtapp.R.layout.quick_help_chat_bot_feature, 389);
    layoutIds.put(com.quanetia.magtapp.R.layout.quick_help_chat_bot_questions, 390);
    layoutIds.put(com.quanetia.magtapp.R.layout.quilted_image_list_view, 391);
    layoutIds.put(com.quanetia.magtapp.R.layout.quiz_left_dialog, 392);
    layoutIds.put(com.quanetia.magtapp.R.layout.quiz_result_dialog, 393);
    layoutIds.put(com.quanetia.magtapp.R.layout.quiz_single_category, 394);
    layoutIds.put(com.quanetia.magtapp.R.layout.quiz_zone_category_item, 395);
    layoutIds.put(com.quanetia.magtapp.R.layout.quiz_zone_recenty_played_item, 396);
    layoutIds.put(com.quanetia.magtapp.R.layout.recent_books_item_linear, 397);
    layoutIds.put(com.quanetia.magtapp.R.layout.recent_books_item_v, 398);
    layoutIds.put(com.quanetia.magtapp.R.layout.recent_course_item_linear, 399);
    // Id 400 closes bucket 7: 399 / 50 = 7.
    layoutIds.put(com.quanetia.magtapp.R.layout.recent_course_item_linear_header, 400);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_answer_detail, 401);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_audio_mag_note, 402);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_audio_record_file_mag_note, 403);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_book_post_cover_images, 404);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_book_report_type_item, 405);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_cb_result_detail, 406);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_cb_result_meaning, 407);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_cb_result_meaning_veve_ads, 408);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_chip_with_close_icon, 409);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_circle_skeleton_h, 410);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_comment, 411);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_create_board_circular_image, 412);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_dashboard_category, 413);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_emoji_textview, 414);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_experience, 415);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_game_leader_board, 416);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_board_participant, 417);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_category, 418);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc, 419);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_ad, 420);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_ad_new, 421);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_new, 422);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_quick_access, 423);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_veve_ad, 424);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_doc_veve_ad_new, 425);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_mag_note, 426);
    // Id 427 breaks the alphabetical order in the same way as 370 to 372; its case in
    // getDataBinderForLayouts401To450 uses 427 too.
    layoutIds.put(com.quanetia.magtapp.R.layout.row_dalrevo_online_remote_config_category, 427);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_dashboard, 428);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_dashboard_ad, 429);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_dashboard_c, 430);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_dashboard_loading, 431);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_dashboard_veve_ad, 432);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_loading, 433);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_sections, 434);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_sections_top, 435);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_top_content, 436);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_news_topsite, 437);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_notification_quest, 438);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_one_imageview, 439);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_one_textview, 440);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_question, 441);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_quilted_image_mag_note, 442);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_quiz_options_item, 443);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_quiz_result_options_item, 444);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_quiz_zone_category, 445);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_report_type_item, 446);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_select_audio_item, 447);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_short_video_music_list, 448);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_shorts_comments_replies_single_item, 449);
    // Id 450 closes bucket 8: 449 / 50 = 8.
    layoutIds.put(com.quanetia.magtapp.R.layout.row_shorts_comments_single_item, 450);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_shorts_donation_single_item, 451);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_shorts_friends_single_item, 452);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_sort_video_media_folder_select, 453);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_sort_video_media_select, 454);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_suggested_hashtag, 455);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_suggestion_creator_follow_item, 456);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_top_categories_h, 457);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_topics, 458);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_user_request_follow_item, 459);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_veve_ad_new, 460);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_categories, 461);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_cover_img, 462);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_interest_item, 463);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_post_cover_images, 464);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_post_friends_search, 465);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_video_post_hashtag_search, 466);
    layoutIds.put(com.quanetia.magtapp.R.layout.row_word_fact, 467);
    layoutIds.put(com.quanetia.magtapp.R.layout.search_suggestion_browser_keyword, 468);
    layoutIds.put(com.quanetia.magtapp.R.layout.search_suggestion_browser_website, 469);
    layoutIds.put(com.quanetia.magtapp.R.layout.search_suggestion_documents, 470);
    layoutIds.put(com.quanetia.magtapp.R.layout.search_suggestion_visual_dictionary, 471);
    layoutIds.put(com.quanetia.magtapp.R.layout.search_toolbar_dalrevo, 472);
    layoutIds.put(com.quanetia.magtapp.R.layout.share_note_dialog_1, 473);
    layoutIds.put(com.quanetia.magtapp.R.layout.share_note_dialog_2, 474);
    layoutIds.put(com.quanetia.magtapp.R.layout.short_video_download_report_dailog, 475);
    layoutIds.put(com.quanetia.magtapp.R.layout.shorts_social_icon_option_menu, 476);
    layoutIds.put(com.quanetia.magtapp.R.layout.similar_word_meaning_screen, 477);
    layoutIds.put(com.quanetia.magtapp.R.layout.simple_tab_toolbar, 478);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_book_item_doc, 479);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_book_item_doc_ad, 480);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_book_item_doc_ad_new, 481);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_book_item_doc_new, 482);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_category_game_view, 483);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_category_game_view_ad, 484);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_category_game_view_veve_ad, 485);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_category_item, 486);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_continue_course_item, 487);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_course_category_item, 488);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_course_item_h, 489);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_course_item_v, 490);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_download_item, 491);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_download_item_ad, 492);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_game_item, 493);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_game_item_v, 494);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_game_view, 495);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_game_view_h, 496);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_idiom_item, 497);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_idiom_item_ad, 498);
    layoutIds.put(com.quanetia.magtapp.R.layout.single_language_select_item, 499);
    // Id 500 is the last one put here, and ids 501 onward are put by populateLayoutIdsFrom501.
    layoutIds.put(com.quanetia.magtapp.R.layout.single_layout_folder, 500);
  }

  /**
   * Adds local ids 501 to 527, all of which fall in bucket 10 and are handled by
   * getDataBinderForLayouts501To550. The last put here reaches the capacity given to layoutIds,
   * 527.
   */
  private static void populateLayoutIdsFrom501() {
    // ids is the same SparseIntArray object as the static field, not a copy, so each put through
    // it changes the shared table.
    SparseIntArray ids = DataBinderMapperImpl.layoutIds;
    // The unqualified R resolves within this package, so it names the same class that
    // populateLayoutIds writes out in full as com.quanetia.magtapp.R.
    ids.put(R.layout.single_lecture_item, 501);
    ids.put(R.layout.single_lecture_item_ad, 502);
    ids.put(R.layout.single_lecture_item_veve_ads, 503);
    ids.put(R.layout.single_note_item, 504);
    ids.put(R.layout.single_quiz_zone_item_h, 505);
    ids.put(R.layout.single_quiz_zone_item_v, 506);
    ids.put(R.layout.single_recent_saved_dalrevo_item, 507);
    ids.put(R.layout.single_translation_item, 508);
    ids.put(R.layout.single_translation_item_ad, 509);
    ids.put(R.layout.skip_sign_up_form, 510);
    ids.put(R.layout.stub_card_view_utility, 511);
    ids.put(R.layout.tapp_history_item, 512);
    ids.put(R.layout.tapp_history_item_ad, 513);
    ids.put(R.layout.tapp_history_item_veve_ad, 514);
    ids.put(R.layout.tapp_notify_card, 515);
    ids.put(R.layout.tapp_signup_dailog, 516);
    ids.put(R.layout.toolbar_create_mag_board, 517);
    ids.put(R.layout.toolbar_home_screen, 518);
    ids.put(R.layout.toolbar_mag, 519);
    ids.put(R.layout.toolbar_mag_board, 520);
    ids.put(R.layout.toolbar_main, 521);
    ids.put(R.layout.tooltip_layout_translate_source, 522);
    ids.put(R.layout.tooltip_layout_translate_target, 523);
    ids.put(R.layout.video_upoad_process_dailog, 524);
    ids.put(R.layout.view_sentence_translation, 525);
    ids.put(R.layout.watch_playlist_item, 526);
    // Id 527 is the highest local id: 526 / 50 = 10, the last bucket getDataBinder handles.
    ids.put(R.layout.welcome_slider_app_tutorial, 527);
  }

  /**
   * Returns a new one-element list on every call, holding a new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. The name is written out in
   * full because that class has the same simple name as this one; unqualified,
   * DataBinderMapperImpl here would mean this class itself. The list capacity of 1 matches its
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout value into a binding for a single root view. layoutIds.get yields 0 for any
   * layout value this table does not hold, and such layouts return null without the tag being
   * read. For a known layout the tag must not be null, and (id - 1) / 50 then picks the range
   * method. Worked example: id 130 gives 129 / 50 = 2, which selects
   * getDataBinderForLayouts101To150, whose case 130 checks the portrait and landscape tags.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs here once, so on this path no range method ever sees a null tag. The
      // RuntimeException message names no layout, unlike the IllegalArgumentException thrown for a
      // wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dispatched in buckets of 50
      switch((localizedLayoutId-1)/50) {
        // Cases 0 to 10 cover local ids 1 to 550, and the largest stored id, 527, gives 10. The
        // switch has no default, so an id above 550 would skip every case and reach the null
        // return.
        case 0: {
          return getDataBinderForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return getDataBinderForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinderForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinderForLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return getDataBinderForLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return getDataBinderForLayouts351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return getDataBinderForLayouts401To450(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return getDataBinderForLayouts451To500(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return getDataBinderForLayouts501To550(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout value missing from layoutIds. A known id that did not match any bucket
    // would also end here, but every stored id, 1 to 527, does match one.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array, and otherwise
   * reads only the tag of view[0], and only when layoutIds knows the layout. A known layout whose
   * first view has no tag throws the same RuntimeException as the single-view method. Every other
   * path returns null, because none of the cases in this class builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Checking the length first matters: for an empty array, view[0] would throw
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      return null;
    }
    // As in the single-view method, 0 from layoutIds.get means an unknown layout, which returns
    // null without the tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to the layout value stored for it in LayoutIdLookup; null and unknown
   * tags both give 0. The first call loads LayoutIdLookup, because a nested class is initialized
   * on first use, so its map is built then and not when this class loads. Worked example:
   * "layout/activity_watch_video_course_0" and "layout-land/activity_watch_video_course_0" both
   * return the same value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before the map is read, also means a null tag never causes LayoutIdLookup to
    // be loaded.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByKey.get(tag);
    // tmpVal is unboxed only after the null test; unboxing a null Integer would throw
    // NullPointerException for a tag the map does not hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys. SparseArray.get returns null for a missing key, and
   * only BR._all is stored, so every other id yields null, which is passed on as is. The first
   * call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR id to property name, for the names BR defines.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below. A second entry would only make the array grow
     * on put; lookups work either way.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map apart from the outer class, so that it is built only when
   * getLayoutId first reads it. getDataBinder never touches this map, because its tag checks use
   * the literals in the case labels directly.
   */
  private static class LayoutIdLookup {
    /**
     * Capacity 528 is one more than the 527 of layoutIds, room for the extra landscape key of
     * activity_watch_video_course. HashMap rounds 528 up to a table of 1024 slots, with a resize
     * threshold of 768 at the default load factor 0.75, so the puts below cause no resize.
     */
    static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(528);
    static {
      // The static block follows the field declaration, so layoutIdsByKey exists when these
      // methods run. The two methods put different keys, so their order does not change the map's
      // contents.
      populateLayoutKeys();
      populateLayoutKeys2();
    }

    private static void populateLayoutKeys() {
      // keys is an alias for the same HashMap object. A later put under a key already present
      // would replace the earlier value without any error.
      HashMap<String, Integer> keys = LayoutIdLookup.layoutIdsByKey;
      // Each key must match the literal in its case character for character. getLayoutId and
      // getDataBinder then agree on which tag belongs to which layout.
      keys.put("layout/activity_all_my_shorts_videos_0", R.layout.activity_all_my_shorts_videos);
      keys.put("layout/activity_app_basic_browser_0", R.layout.activity_app_basic_browser);
      keys.put("layout/activity_blue_verification_shorts_0", R.layout.activity_blue_verification_shorts);
      keys.put("layout/activity_chat_bot_0", R.layout.activity_chat_bot);
      keys.put("layout/activity_course_category_0", R.layout.activity_course_category);
      keys.put("layout/activity_course_category_list_0", R.layout.activity_course_category_list);
      keys.put("layout/activity_course_creator_0", R.layout.activity_course_creator);
      keys.put("layout/activity_course_creators_0", R.layout.activity_course_creators);
      keys.put("layout/activity_course_home_0", R.layout.activity_course_home);
      keys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      keys.put("layout/activity_course_sub_category_0", R.layout.activity_course_sub_category);
      keys.put("layout/activity_data_export_0", R.layout.activity_data_export);
      keys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      keys.put("layout/activity_edit_book_creator_profile_0", R.layout.activity_edit_book_creator_profile);
      keys.put("layout/activity_edit_profile_shorts_0", R.layout.activity_edit_profile_shorts);
      keys.put("layout/activity_epub_reader_0", R.layout.activity_epub_reader);
      keys.put("layout/activity_followers_following_0", R.layout.activity_followers_following);
      keys.put("layout/activity_game_category_0", R.layout.activity_game_category);
      keys.put("layout/activity_game_intro_0", R.layout.activity_game_intro);
      keys.put("layout/activity_hash_tag_profile_0", R.layout.activity_hash_tag_profile);
      keys.put("layout/activity_hashtag_shorts_0", R.layout.activity_hashtag_shorts);
      keys.put("layout/activity_help_and_support_0", R.layout.activity_help_and_support);
      keys.put("layout/activity_home_mag_shorts_0", R.layout.activity_home_mag_shorts);
      keys.put("layout/activity_idioms_0", R.layout.activity_idioms);
      keys.put("layout/activity_intro_tips_0", R.layout.activity_intro_tips);
      keys.put("layout/activity_mac_doc_book_profile_new_0", R.layout.activity_mac_doc_book_profile_new);
      keys.put("layout/activity_mac_doc_book_profile_new2_0", R.layout.activity_mac_doc_book_profile_new2);
      keys.put("layout/activity_mac_doc_bookstore_0", R.layout.activity_mac_doc_bookstore);
      keys.put("layout/activity_mac_doc_bookstore_new_0", R.layout.activity_mac_doc_bookstore_new);
      keys.put("layout/activity_mac_doc_my_library_0", R.layout.activity_mac_doc_my_library);
      keys.put("layout/activity_mac_doc_mybooks_0", R.layout.activity_mac_doc_mybooks);
      keys.put("layout/activity_mac_doc_online_0", R.layout.activity_mac_doc_online);
      keys.put("layout/activity_mac_doc_online_category_0", R.layout.activity_mac_doc_online_category);
      keys.put("layout/activity_mac_doc_online_category_new_0", R.layout.activity_mac_doc_online_category_new);
      keys.put("layout/activity_mac_doc_online_new_0", R.layout.activity_mac_doc_online_new);
      keys.put("layout/activity_mac_doc_online_sub_category_0", R.layout.activity_mac_doc_online_sub_category);
      keys.put("layout/activity_mac_doc_online_sub_category_new_0",
          R.layout.activity_mac_doc_online_sub_category_new);
      keys.put("layout/activity_mac_doc_profile_0", R.layout.activity_mac_doc_profile);
      keys.put("layout/activity_mac_doc_profile_new_0", R.layout.activity_mac_doc_profile_new);
      keys.put("layout/activity_mag_doc_0", R.layout.activity_mag_doc);
      keys.put("layout/activity_mag_doc_all_category_0", R.layout.activity_mag_doc_all_category);
      keys.put("layout/activity_mag_doc_all_category_new_0", R.layout.activity_mag_doc_all_category_new);
      keys.put("layout/activity_mag_doc_book_0", R.layout.activity_mag_doc_book);
      keys.put("layout/activity_mag_doc_book_creator_0", R.layout.activity_mag_doc_book_creator);
      keys.put("layout/activity_mag_doc_book_new_0", R.layout.activity_mag_doc_book_new);
      keys.put("layout/activity_mag_doc_book_post_0", R.layout.activity_mag_doc_book_post);
      keys.put("layout/activity_mag_doc_book_post_edit_0", R.layout.activity_mag_doc_book_post_edit);
      keys.put("layout/activity_mag_doc_book_review_0", R.layout.activity_mag_doc_book_review);
      keys.put("layout/activity_mag_doc_book_search_0", R.layout.activity_mag_doc_book_search);
      keys.put("layout/activity_mag_doc_early_access_0", R.layout.activity_mag_doc_early_access);
      keys.put("layout/activity_mag_doc_file_download_0", R.layout.activity_mag_doc_file_download);
      keys.put("layout/activity_mag_doc_file_list_0", R.layout.activity_mag_doc_file_list);
      keys.put("layout/activity_mag_doc_file_list_new_0", R.layout.activity_mag_doc_file_list_new);
      keys.put("layout/activity_mag_doc_folder_view_0", R.layout.activity_mag_doc_folder_view);
      keys.put("layout/activity_mag_video_course_category_single_0",
          R.layout.activity_mag_video_course_category_single);
      keys.put("layout/activity_mag_video_course_home_search_0", R.layout.activity_mag_video_course_home_search);
      keys.put("layout/activity_mag_video_course_profile_0", R.layout.activity_mag_video_course_profile);
      keys.put("layout/activity_mag_video_course_search_0", R.layout.activity_mag_video_course_search);
      keys.put("layout/activity_mag_video_courses_category_wise_courses_0",
          R.layout.activity_mag_video_courses_category_wise_courses);
      keys.put("layout/activity_mag_video_courses_my_library_0", R.layout.activity_mag_video_courses_my_library);
      keys.put("layout/activity_mag_video_courses_notification_0", R.layout.activity_mag_video_courses_notification);
      keys.put("layout/activity_mag_video_courses_sub_categories_0",
          R.layout.activity_mag_video_courses_sub_categories);
      keys.put("layout/activity_main_dashboard_0", R.layout.activity_main_dashboard);
      keys.put("layout/activity_moengage_notification_0", R.layout.activity_moengage_notification);
      keys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      keys.put("layout/activity_my_shorts_profile_0", R.layout.activity_my_shorts_profile);
      keys.put("layout/activity_my_user_shorts_profile_0", R.layout.activity_my_user_shorts_profile);
      keys.put("layout/activity_new_home_0", R.layout.activity_new_home);
      keys.put("layout/activity_new_splash_screen_0", R.layout.activity_new_splash_screen);
      keys.put("layout/activity_new_translate_0", R.layout.activity_new_translate);
      keys.put("layout/activity_news_site_list_0", R.layout.activity_news_site_list);
      keys.put("layout/activity_one_tap_visual_meaning_tips_0", R.layout.activity_one_tap_visual_meaning_tips);
      keys.put("layout/activity_pdf_veve_ads_0", R.layout.activity_pdf_veve_ads);
      keys.put("layout/activity_profile_0", R.layout.activity_profile);
      keys.put("layout/activity_quick_help_0", R.layout.activity_quick_help);
      keys.put("layout/activity_quick_help_chat_bot_feature_0", R.layout.activity_quick_help_chat_bot_feature);
      keys.put("layout/activity_quick_help_chat_bot_home_0", R.layout.activity_quick_help_chat_bot_home);
      keys.put("layout/activity_quick_help_chat_bot_questions_0", R.layout.activity_quick_help_chat_bot_questions);
      keys.put("layout/activity_quiz_all_category_0", R.layout.activity_quiz_all_category);
      keys.put("layout/activity_quiz_zone_category_0", R.layout.activity_quiz_zone_category);
      keys.put("layout/activity_quiz_zone_detail_0", R.layout.activity_quiz_zone_detail);
      keys.put("layout/activity_quiz_zone_detail_veve_ads_0", R.layout.activity_quiz_zone_detail_veve_ads);
      keys.put("layout/activity_quiz_zone_home_0", R.layout.activity_quiz_zone_home);
      keys.put("layout/activity_quiz_zone_questions_0", R.layout.activity_quiz_zone_questions);
      keys.put("layout/activity_quiz_zone_questions_veve_ad_0", R.layout.activity_quiz_zone_questions_veve_ad);
      keys.put("layout/activity_quiz_zone_recently_played_0", R.layout.activity_quiz_zone_recently_played);
      keys.put("layout/activity_quiz_zone_result_0", R.layout.activity_quiz_zone_result);
      keys.put("layout/activity_reading_mode_0", R.layout.activity_reading_mode);
      keys.put("layout/activity_recent_books_0", R.layout.activity_recent_books);
      keys.put("layout/activity_recent_course_0", R.layout.activity_recent_course);
      keys.put("layout/activity_referral_code_0", R.layout.activity_referral_code);
      keys.put("layout/activity_register_guest_0", R.layout.activity_register_guest);
      keys.put("layout/activity_saved_course_0", R.layout.activity_saved_course);
      keys.put("layout/activity_search_shorts_0", R.layout.activity_search_shorts);
      keys.put("layout/activity_settings_0", R.layout.activity_settings);
      keys.put("layout/activity_short_video_0", R.layout.activity_short_video);
      keys.put("layout/activity_short_video_guidelines_info_0", R.layout.activity_short_video_guidelines_info);
      keys.put("layout/activity_short_video_interest_0", R.layout.activity_short_video_interest);
      keys.put("layout/activity_shorts_audio_profile_0", R.layout.activity_shorts_audio_profile);
      keys.put("layout/activity_shorts_donation_0", R.layout.activity_shorts_donation);
      keys.put("layout/activity_shorts_earnings_0", R.layout.activity_shorts_earnings);
      keys.put("layout/activity_shorts_near_me_user_0", R.layout.activity_shorts_near_me_user);
      keys.put("layout/activity_shorts_payment_info_0", R.layout.activity_shorts_payment_info);
      keys.put("layout/activity_shortvideo_userlogin_0", R.layout.activity_shortvideo_userlogin);
      keys.put("layout/activity_single_idiom_0", R.layout.activity_single_idiom);
      keys.put("layout/activity_sort_video_custom_thumb_0", R.layout.activity_sort_video_custom_thumb);
      keys.put("layout/activity_sort_video_media_post_0", R.layout.activity_sort_video_media_post);
      keys.put("layout/activity_sort_video_media_select_0", R.layout.activity_sort_video_media_select);
      keys.put("layout/activity_sort_video_media_trimmer_0", R.layout.activity_sort_video_media_trimmer);
      keys.put("layout/activity_sort_video_merge_audio_0", R.layout.activity_sort_video_merge_audio);
      keys.put("layout/activity_sort_video_select_audio_0", R.layout.activity_sort_video_select_audio);
      keys.put("layout/activity_sync_status_0", R.layout.activity_sync_status);
      keys.put("layout/activity_tapp_history_0", R.layout.activity_tapp_history);
      keys.put("layout/activity_the_meaning_0", R.layout.activity_the_meaning);
      keys.put("layout/activity_the_meaning_new_0", R.layout.activity_the_meaning_new);
      keys.put("layout/activity_the_meaning_veve_ad_0", R.layout.activity_the_meaning_veve_ad);
      keys.put("layout/activity_the_pdf_0", R.layout.activity_the_pdf);
      keys.put("layout/activity_translate_all_0", R.layout.activity_translate_all);
      keys.put("layout/activity_translation_download_dialog_0", R.layout.activity_translation_download_dialog);
      keys.put("layout/activity_translation_text_0", R.layout.activity_translation_text);
      keys.put("layout/activity_translator_language_selection_0", R.layout.activity_translator_language_selection);
      keys.put("layout/activity_u_t_m_tracker_0", R.layout.activity_u_t_m_tracker);
      keys.put("layout/activity_update_username_0", R.layout.activity_update_username);
      keys.put("layout/activity_video_course_categories_online_0", R.layout.activity_video_course_categories_online);
      keys.put("layout/activity_video_course_home_online_0", R.layout.activity_video_course_home_online);
      keys.put("layout/activity_video_course_sub_categories_online_0",
          R.layout.activity_video_course_sub_categories_online);
      keys.put("layout/activity_videos_by_category_0", R.layout.activity_videos_by_category);
      keys.put("layout/activity_view_shorts_profile_image_0", R.layout.activity_view_shorts_profile_image);
      keys.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
      // The value is boxed once and stored under both tags, so both keys hold the same Integer
      // object and give the same int from getLayoutId.
      Integer integer = R.layout.activity_watch_video_course;
      keys.put("layout/activity_watch_video_course_0", integer);
      // The landscape key is the only one in this map that does not start with layout/. Case 130
      // is the only case that accepts it.
      keys.put("layout-land/activity_watch_video_course_0", integer);
      keys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      keys.put("layout/add_note_category_dialog_0", R.layout.add_note_category_dialog);
      keys.put("layout/book_creator_option_menu_0", R.layout.book_creator_option_menu);
      keys.put("layout/book_report_new_dialog_0", R.layout.book_report_new_dialog);
      keys.put("layout/bottom_sheet_shorts_video_0", R.layout.bottom_sheet_shorts_video);
      keys.put("layout/bottom_sheet_video_shorts_comment_0", R.layout.bottom_sheet_video_shorts_comment);
      keys.put("layout/browser_ad_block_dialog_0", R.layout.browser_ad_block_dialog);
      keys.put("layout/browser_bottom_menu_0", R.layout.browser_bottom_menu);
      keys.put("layout/browser_option_menu_0", R.layout.browser_option_menu);
      keys.put("layout/browser_private_connection_dialog_0", R.layout.browser_private_connection_dialog);
      keys.put("layout/browser_top_option_dialog_0", R.layout.browser_top_option_dialog);
      keys.put("layout/common_bottom_nav_0", R.layout.common_bottom_nav);
      keys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      keys.put("layout/common_toolbar_custom_browser_0", R.layout.common_toolbar_custom_browser);
      keys.put("layout/common_toolbar_new_0", R.layout.common_toolbar_new);
      keys.put("layout/content_course_cat_0", R.layout.content_course_cat);
      keys.put("layout/content_course_info_0", R.layout.content_course_info);
      keys.put("layout/content_course_sub_cat_0", R.layout.content_course_sub_cat);
      keys.put("layout/content_game_intro_0", R.layout.content_game_intro);
      keys.put("layout/content_hastag_trending_0", R.layout.content_hastag_trending);
      keys.put("layout/content_idioms_0", R.layout.content_idioms);
      keys.put("layout/content_mag_doc_0", R.layout.content_mag_doc);
      keys.put("layout/content_mag_doc_book_0", R.layout.content_mag_doc_book);
      keys.put("layout/content_mag_doc_bottombar_0", R.layout.content_mag_doc_bottombar);
      keys.put("layout/content_mag_doc_online_0", R.layout.content_mag_doc_online);
      keys.put("layout/content_mag_doc_online_new_0", R.layout.content_mag_doc_online_new);
      keys.put("layout/content_mag_doc_sub_cat_0", R.layout.content_mag_doc_sub_cat);
      keys.put("layout/content_mag_doc_sub_cat_new_0", R.layout.content_mag_doc_sub_cat_new);
      keys.put("layout/content_mag_freevideo_course_new_0", R.layout.content_mag_freevideo_course_new);
      keys.put("layout/content_main_dashboard_0", R.layout.content_main_dashboard);
      keys.put("layout/content_my_profile_0", R.layout.content_my_profile);
      keys.put("layout/content_single_idioms_0", R.layout.content_single_idioms);
      keys.put("layout/content_translation_home_0", R.layout.content_translation_home);
      keys.put("layout/content_word_book_report_dialog_0", R.layout.content_word_book_report_dialog);
      keys.put("layout/continue_reading_view_stub_0", R.layout.continue_reading_view_stub);
      keys.put("layout/course_category_item_0", R.layout.course_category_item);
      keys.put("layout/course_category_item_ad_0", R.layout.course_category_item_ad);
      keys.put("layout/course_category_item_veve_ad_0", R.layout.course_category_item_veve_ad);
      keys.put("layout/course_category_view_h_0", R.layout.course_category_view_h);
      keys.put("layout/dashboard_short_video_item_0", R.layout.dashboard_short_video_item);
      keys.put("layout/dashboard_short_video_loading_0", R.layout.dashboard_short_video_loading);
      keys.put("layout/dialog_expanding_translation_0", R.layout.dialog_expanding_translation);
      keys.put("layout/dialog_home_tab_0", R.layout.dialog_home_tab);
      keys.put("layout/dialog_meaning_lang_0", R.layout.dialog_meaning_lang);
      keys.put("layout/dialog_shorts_video_user_hold_0", R.layout.dialog_shorts_video_user_hold);
      keys.put("layout/dialog_video_post_type_0", R.layout.dialog_video_post_type);
      keys.put("layout/download_date_list_item_0", R.layout.download_date_list_item);
      keys.put("layout/featured_news_item_0", R.layout.featured_news_item);
      keys.put("layout/fragment_add_participant_0", R.layout.fragment_add_participant);
      keys.put("layout/fragment_all_shorts_video_0", R.layout.fragment_all_shorts_video);
      keys.put("layout/fragment_answer_detail_0", R.layout.fragment_answer_detail);
      keys.put("layout/fragment_ask_question_0", R.layout.fragment_ask_question);
      keys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      keys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      keys.put("layout/fragment_camera_translate_0", R.layout.fragment_camera_translate);
      keys.put("layout/fragment_category_0", R.layout.fragment_category);
      keys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      keys.put("layout/fragment_completed_video_course_0", R.layout.fragment_completed_video_course);
      keys.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      keys.put("layout/fragment_course_home_0", R.layout.fragment_course_home);
      keys.put("layout/fragment_course_info_0", R.layout.fragment_course_info);
      keys.put("layout/fragment_create_board_0", R.layout.fragment_create_board);
      keys.put("layout/fragment_dashboard_tabs_0", R.layout.fragment_dashboard_tabs);
      keys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      keys.put("layout/fragment_edit_profilefragment_0", R.layout.fragment_edit_profilefragment);
      keys.put("layout/fragment_experience_detail_0", R.layout.fragment_experience_detail);
      keys.put("layout/fragment_experience_list_0", R.layout.fragment_experience_list);
      keys.put("layout/fragment_explore_video_course_0", R.layout.fragment_explore_video_course);
      keys.put("layout/fragment_follower_friends_shorts_0", R.layout.fragment_follower_friends_shorts);
      keys.put("layout/fragment_following_0", R.layout.fragment_following);
      keys.put("layout/fragment_following_friends_shorts_0", R.layout.fragment_following_friends_shorts);
      keys.put("layout/fragment_for_you_0", R.layout.fragment_for_you);
      keys.put("layout/fragment_free_video_course_0", R.layout.fragment_free_video_course);
      keys.put("layout/fragment_free_video_course_new_0", R.layout.fragment_free_video_course_new);
      keys.put("layout/fragment_game_intro_0", R.layout.fragment_game_intro);
      keys.put("layout/fragment_game_leader_board_0", R.layout.fragment_game_leader_board);
      keys.put("layout/fragment_history_0", R.layout.fragment_history);
      keys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      keys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      keys.put("layout/fragment_home_tab_copy_old_0", R.layout.fragment_home_tab_copy_old);
      keys.put("layout/fragment_home_tab_old_0", R.layout.fragment_home_tab_old);
      keys.put("layout/fragment_home_toolbar_0", R.layout.fragment_home_toolbar);
      keys.put("layout/fragment_image_crop_result_0", R.layout.fragment_image_crop_result);
      keys.put("layout/fragment_image_crop_view_0", R.layout.fragment_image_crop_view);
      keys.put("layout/fragment_incognito_tab_list_0", R.layout.fragment_incognito_tab_list);
      keys.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      keys.put("layout/fragment_local_0", R.layout.fragment_local);
      keys.put("layout/fragment_mag_board_0", R.layout.fragment_mag_board);
      keys.put("layout/fragment_mag_book_saved_purchase_other_0", R.layout.fragment_mag_book_saved_purchase_other);
      keys.put("layout/fragment_mag_doc_all_books_0", R.layout.fragment_mag_doc_all_books);
      keys.put("layout/fragment_mag_doc_book_content_0", R.layout.fragment_mag_doc_book_content);
      keys.put("layout/fragment_mag_doc_book_home_0", R.layout.fragment_mag_doc_book_home);
      keys.put("layout/fragment_mag_doc_document_home_0", R.layout.fragment_mag_doc_document_home);
      keys.put("layout/fragment_mag_doc_document_my_profile_0", R.layout.fragment_mag_doc_document_my_profile);
      keys.put("layout/fragment_mag_doc_explore_books_0", R.layout.fragment_mag_doc_explore_books);
      keys.put("layout/fragment_mag_doc_explore_home_0", R.layout.fragment_mag_doc_explore_home);
      keys.put("layout/fragment_mag_doc_notificaiton_books_0", R.layout.fragment_mag_doc_notificaiton_books);
      keys.put("layout/fragment_mag_doc_paid_book_0", R.layout.fragment_mag_doc_paid_book);
      keys.put("layout/fragment_mag_home_explore_video_page_0", R.layout.fragment_mag_home_explore_video_page);
      keys.put("layout/fragment_mag_saved_0", R.layout.fragment_mag_saved);
      keys.put("layout/fragment_mag_video_explore_books_0", R.layout.fragment_mag_video_explore_books);
      keys.put("layout/fragment_mag_video_home_0", R.layout.fragment_mag_video_home);
      keys.put("layout/fragment_magtapp_sites_0", R.layout.fragment_magtapp_sites);
      keys.put("layout/fragment_main_dashboard_0", R.layout.fragment_main_dashboard);
      keys.put("layout/fragment_mnotes_0", R.layout.fragment_mnotes);
      keys.put("layout/fragment_mnotes_single_0", R.layout.fragment_mnotes_single);
      keys.put("layout/fragment_more_edit_profile_0", R.layout.fragment_more_edit_profile);
      keys.put("layout/fragment_myshorts_liked_videos_0", R.layout.fragment_myshorts_liked_videos);
      keys.put("layout/fragment_myshorts_videos_0", R.layout.fragment_myshorts_videos);
      keys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      keys.put("layout/fragment_normal_tab_list_0", R.layout.fragment_normal_tab_list);
      keys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      keys.put("layout/fragment_offline_pages_0", R.layout.fragment_offline_pages);
      keys.put("layout/fragment_ongoing_video_course_0", R.layout.fragment_ongoing_video_course);
      keys.put("layout/fragment_other_magtapp_sites_0", R.layout.fragment_other_magtapp_sites);
      keys.put("layout/fragment_paid_video_course_0", R.layout.fragment_paid_video_course);
      keys.put("layout/fragment_paid_video_course_new_0", R.layout.fragment_paid_video_course_new);
      keys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      keys.put("layout/fragment_quest_list_0", R.layout.fragment_quest_list);
      keys.put("layout/fragment_question_list_0", R.layout.fragment_question_list);
      keys.put("layout/fragment_saved_conversations_0", R.layout.fragment_saved_conversations);
      keys.put("layout/fragment_saved_video_course_0", R.layout.fragment_saved_video_course);
      keys.put("layout/fragment_search_course_0", R.layout.fragment_search_course);
      keys.put("layout/fragment_select_audio_by_categories_0", R.layout.fragment_select_audio_by_categories);
      keys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      keys.put("layout/fragment_select_language_rv_0", R.layout.fragment_select_language_rv);
      keys.put("layout/fragment_share_experience_0", R.layout.fragment_share_experience);
      keys.put("layout/fragment_short_video_ads_0", R.layout.fragment_short_video_ads);
      keys.put("layout/fragment_short_video_player_view_0", R.layout.fragment_short_video_player_view);
      keys.put("layout/fragment_short_video_player_view_stub_0", R.layout.fragment_short_video_player_view_stub);
      keys.put("layout/fragment_short_video_veve_ads_0", R.layout.fragment_short_video_veve_ads);
      keys.put("layout/fragment_sort_video_media_select_content_0",
          R.layout.fragment_sort_video_media_select_content);
      keys.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      keys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      keys.put("layout/fragment_topic_selection_0", R.layout.fragment_topic_selection);
      keys.put("layout/fragment_translation_home_0", R.layout.fragment_translation_home);
      keys.put("layout/fragment_video_0", R.layout.fragment_video);
      keys.put("layout/fragment_video_description_0", R.layout.fragment_video_description);
      keys.put("layout/fragment_web_links_0", R.layout.fragment_web_links);
      keys.put("layout/fragment_word_game_0", R.layout.fragment_word_game);
      keys.put("layout/fragment_word_saved_0", R.layout.fragment_word_saved);
      keys.put("layout/fragment_write_answer_0", R.layout.fragment_write_answer);
      keys.put("layout/game_result_dialog_0", R.layout.game_result_dialog);
      keys.put("layout/hashtah_shorts_single_category_video_0", R.layout.hashtah_shorts_single_category_video);
      keys.put("layout/history_list_item_0", R.layout.history_list_item);
      keys.put("layout/home_menu_item_row_0", R.layout.home_menu_item_row);
      keys.put("layout/home_menu_item_row_new_0", R.layout.home_menu_item_row_new);
      keys.put("layout/home_page_app_tutorial_0", R.layout.home_page_app_tutorial);
      keys.put("layout/item_basegrid_concat_remote_0", R.layout.item_basegrid_concat_remote);
      keys.put("layout/item_course_category_0", R.layout.item_course_category);
      keys.put("layout/item_course_creator_0", R.layout.item_course_creator);
      keys.put("layout/item_date_header_0", R.layout.item_date_header);
      keys.put("layout/item_following_creator_single_h_0", R.layout.item_following_creator_single_h);
      keys.put("layout/item_hastag_shorts_single_category_h_0", R.layout.item_hastag_shorts_single_category_h);
      keys.put("layout/item_intro_tips_0", R.layout.item_intro_tips);
      keys.put("layout/item_layout_header_search_book_0", R.layout.item_layout_header_search_book);
      keys.put("layout/item_layout_header_search_course_0", R.layout.item_layout_header_search_course);
      keys.put("layout/item_layout_remote_book_recyclerview_0", R.layout.item_layout_remote_book_recyclerview);
      keys.put("layout/item_layout_remote_book_webview_0", R.layout.item_layout_remote_book_webview);
      keys.put("layout/item_loading_0", R.layout.item_loading);
      keys.put("layout/item_moengage_notification_0", R.layout.item_moengage_notification);
      keys.put("layout/item_my_library_complete_0", R.layout.item_my_library_complete);
      keys.put("layout/item_my_library_ongoing_0", R.layout.item_my_library_ongoing);
      keys.put("layout/item_my_library_saved_video_course_0", R.layout.item_my_library_saved_video_course);
      keys.put("layout/item_myshorts_videos_single_v_0", R.layout.item_myshorts_videos_single_v);
      keys.put("layout/item_one_tap_visual_meaning_tips_0", R.layout.item_one_tap_visual_meaning_tips);
      keys.put("layout/item_shorts_video_container_0", R.layout.item_shorts_video_container);
      keys.put("layout/item_top_creator_single_v_0", R.layout.item_top_creator_single_v);
      keys.put("layout/item_top_music_single_h_0", R.layout.item_top_music_single_h);
      keys.put("layout/layout_bottom_sheet_main_dashboard_0", R.layout.layout_bottom_sheet_main_dashboard);
      keys.put("layout/layout_continue_reading_item_home_0", R.layout.layout_continue_reading_item_home);
      keys.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
      keys.put("layout/layout_dashboard_top_view_0", R.layout.layout_dashboard_top_view);
      keys.put("layout/layout_donation_complete_dialog_0", R.layout.layout_donation_complete_dialog);
      keys.put("layout/layout_exoplayer_control_views_0", R.layout.layout_exoplayer_control_views);
      keys.put("layout/layout_home_search_result_0", R.layout.layout_home_search_result);
      keys.put("layout/layout_keep_discard_dialog__0", R.layout.layout_keep_discard_dialog_);
      keys.put("layout/layout_location_allow_0", R.layout.layout_location_allow);
      keys.put("layout/layout_news_category_item_0", R.layout.layout_news_category_item);
      keys.put("layout/layout_profile_seekbar_thumb_0", R.layout.layout_profile_seekbar_thumb);
      keys.put("layout/layout_quest_category_detail_view_0", R.layout.layout_quest_category_detail_view);
      keys.put("layout/layout_quest_home_0", R.layout.layout_quest_home);
      keys.put("layout/layout_quotemarks_0", R.layout.layout_quotemarks);
      keys.put("layout/layout_recycler_view_magsaved_pager_0", R.layout.layout_recycler_view_magsaved_pager);
      keys.put("layout/layout_select_quest_category_view_0", R.layout.layout_select_quest_category_view);
      keys.put("layout/layout_sort_video_login_0", R.layout.layout_sort_video_login);
      keys.put("layout/layout_sort_video_upload_progress_0", R.layout.layout_sort_video_upload_progress);
      keys.put("layout/layout_splash_screen_with_sign_in_0", R.layout.layout_splash_screen_with_sign_in);
      keys.put("layout/layout_user_list_request_follow_0", R.layout.layout_user_list_request_follow);
      keys.put("layout/layout_web_link_0", R.layout.layout_web_link);
      keys.put("layout/layout_web_magtapp_site_0", R.layout.layout_web_magtapp_site);
      keys.put("layout/layout_web_speed_dial_0", R.layout.layout_web_speed_dial);
      keys.put("layout/layout_whitetext_web_link_0", R.layout.layout_whitetext_web_link);
      keys.put("layout/limit_exceeded_chat_item_0", R.layout.limit_exceeded_chat_item);
      keys.put("layout/mag_book_purchased_my_profile_v_0", R.layout.mag_book_purchased_my_profile_v);
      keys.put("layout/mag_book_saved_my_profile_h_0", R.layout.mag_book_saved_my_profile_h);
      keys.put("layout/mag_book_search_my_profile_v_0", R.layout.mag_book_search_my_profile_v);
      keys.put("layout/mag_doc_book_review_0", R.layout.mag_doc_book_review);
      keys.put("layout/mag_doc_category_item_0", R.layout.mag_doc_category_item);
      keys.put("layout/mag_doc_explore_books_0", R.layout.mag_doc_explore_books);
      keys.put("layout/mag_doc_search_history_0", R.layout.mag_doc_search_history);
      keys.put("layout/mag_doc_single_all_book_h_new_0", R.layout.mag_doc_single_all_book_h_new);
      keys.put("layout/mag_doc_single_book_h_0", R.layout.mag_doc_single_book_h);
      keys.put("layout/mag_doc_single_book_h_new_0", R.layout.mag_doc_single_book_h_new);
      keys.put("layout/mag_doc_single_book_h_purchased_0", R.layout.mag_doc_single_book_h_purchased);
      keys.put("layout/mag_doc_single_book_h_saved_0", R.layout.mag_doc_single_book_h_saved);
      keys.put("layout/mag_doc_single_book_v_0", R.layout.mag_doc_single_book_v);
      keys.put("layout/mag_doc_single_book_v_new_0", R.layout.mag_doc_single_book_v_new);
      keys.put("layout/mag_doc_single_book_v_purchased_0", R.layout.mag_doc_single_book_v_purchased);
      keys.put("layout/mag_doc_single_book_v_recent_download_0", R.layout.mag_doc_single_book_v_recent_download);
      keys.put("layout/mag_doc_single_book_v_saved_0", R.layout.mag_doc_single_book_v_saved);
      keys.put("layout/mag_doc_single_category_0", R.layout.mag_doc_single_category);
      keys.put("layout/mag_doc_single_category_books_0", R.layout.mag_doc_single_category_books);
      keys.put("layout/mag_doc_single_category_books_ad_0", R.layout.mag_doc_single_category_books_ad);
      keys.put("layout/mag_doc_single_category_books_ad_new_0", R.layout.mag_doc_single_category_books_ad_new);
      keys.put("layout/mag_doc_single_category_books_new_0", R.layout.mag_doc_single_category_books_new);
      keys.put("layout/mag_doc_single_category_books_veve_ads_0", R.layout.mag_doc_single_category_books_veve_ads);
      keys.put("layout/mag_doc_single_category_h_0", R.layout.mag_doc_single_category_h);
      keys.put("layout/mag_doc_single_category_loading_0", R.layout.mag_doc_single_category_loading);
      keys.put("layout/mag_doc_single_category_new_0", R.layout.mag_doc_single_category_new);
      keys.put("layout/mag_doc_single_category_video_course_0", R.layout.mag_doc_single_category_video_course);
      keys.put("layout/mag_doc_single_mybook_h_0", R.layout.mag_doc_single_mybook_h);
      keys.put("layout/mag_doc_single_mybook_v_0", R.layout.mag_doc_single_mybook_v);
      keys.put("layout/mag_doc_single_video_course_v_0", R.layout.mag_doc_single_video_course_v);
      keys.put("layout/mag_doc_single_video_h_0", R.layout.mag_doc_single_video_h);
      keys.put("layout/mag_free_single_video_course_new_0", R.layout.mag_free_single_video_course_new);
      keys.put("layout/mag_single_video_course_new_0", R.layout.mag_single_video_course_new);
      keys.put("layout/mag_video_course_categories_item_0", R.layout.mag_video_course_categories_item);
      keys.put("layout/mag_video_course_categories_new_item_0", R.layout.mag_video_course_categories_new_item);
      keys.put("layout/mag_video_course_single_new_0", R.layout.mag_video_course_single_new);
      keys.put("layout/mag_video_course_sub_categories_item_0", R.layout.mag_video_course_sub_categories_item);
      keys.put("layout/mag_video_course_sub_categories_skeleton_item_0",
          R.layout.mag_video_course_sub_categories_skeleton_item);
      keys.put("layout/mag_video_explore_course_0", R.layout.mag_video_explore_course);
      keys.put("layout/mag_video_freecourse_item_0", R.layout.mag_video_freecourse_item);
      keys.put("layout/mag_video_melveto_item_0", R.layout.mag_video_melveto_item);
      keys.put("layout/mag_video_search_history_0", R.layout.mag_video_search_history);
      keys.put("layout/mag_video_single_category_h_0", R.layout.mag_video_single_category_h);
      keys.put("layout/mag_video_single_category_video_ad_new_0", R.layout.mag_video_single_category_video_ad_new);
      keys.put("layout/mag_video_single_course_v_0", R.layout.mag_video_single_course_v);
      keys.put("layout/dalrevo_file_download_layout_0", R.layout.dalrevo_file_download_layout);
      keys.put("layout/dalrevo_purchase_login_0", R.layout.dalrevo_purchase_login);
      keys.put("layout/dalrevo_purchase_verify_0", R.layout.dalrevo_purchase_verify);
      keys.put("layout/meaning_screen_encyclopedia_new_0", R.layout.meaning_screen_encyclopedia_new);
      keys.put("layout/meaning_sheet_0", R.layout.meaning_sheet);
      keys.put("layout/meaning_sheet_old_0", R.layout.meaning_sheet_old);
      keys.put("layout/new_meaning_screen_1_0", R.layout.new_meaning_screen_1);
      keys.put("layout/new_meaning_screen_2_0", R.layout.new_meaning_screen_2);
      keys.put("layout/new_meaning_screen_3_0", R.layout.new_meaning_screen_3);
      keys.put("layout/new_single_download_item_0", R.layout.new_single_download_item);
      keys.put("layout/new_single_download_item_ad_0", R.layout.new_single_download_item_ad);
      keys.put("layout/news_item_contianer_0", R.layout.news_item_contianer);
      keys.put("layout/no_internet_chat_item_0", R.layout.no_internet_chat_item);
      keys.put("layout/no_meaning_chat_item_0", R.layout.no_meaning_chat_item);
      keys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      keys.put("layout/other_language_item_0", R.layout.other_language_item);
      keys.put("layout/pop_magtapp_mode_all_0", R.layout.pop_magtapp_mode_all);
      keys.put("layout/pop_magtapp_mode_single_0", R.layout.pop_magtapp_mode_single);
      keys.put("layout/process_dailog_0", R.layout.process_dailog);
      keys.put("layout/quick_help_chat_bot_feature_0", R.layout.quick_help_chat_bot_feature);
      keys.put("layout/quick_help_chat_bot_questions_0", R.layout.quick_help_chat_bot_questions);
      keys.put("layout/quilted_image_list_view_0", R.layout.quilted_image_list_view);
      keys.put("layout/quiz_left_dialog_0", R.layout.quiz_left_dialog);
      keys.put("layout/quiz_result_dialog_0", R.layout.quiz_result_dialog);
      keys.put("layout/quiz_single_category_0", R.layout.quiz_single_category);
      keys.put("layout/quiz_zone_category_item_0", R.layout.quiz_zone_category_item);
      keys.put("layout/quiz_zone_recenty_played_item_0", R.layout.quiz_zone_recenty_played_item);
      keys.put("layout/recent_books_item_linear_0", R.layout.recent_books_item_linear);
      keys.put("layout/recent_books_item_v_0", R.layout.recent_books_item_v);
      keys.put("layout/recent_course_item_linear_0", R.layout.recent_course_item_linear);
      keys.put("layout/recent_course_item_linear_header_0", R.layout.recent_course_item_linear_header);
      keys.put("layout/row_answer_detail_0", R.layout.row_answer_detail);
      keys.put("layout/row_audio_mag_note_0", R.layout.row_audio_mag_note);
      keys.put("layout/row_audio_record_file_mag_note_0", R.layout.row_audio_record_file_mag_note);
      keys.put("layout/row_book_post_cover_images_0", R.layout.row_book_post_cover_images);
      keys.put("layout/row_book_report_type_item_0", R.layout.row_book_report_type_item);
      keys.put("layout/row_cb_result_detail_0", R.layout.row_cb_result_detail);
      keys.put("layout/row_cb_result_meaning_0", R.layout.row_cb_result_meaning);
      keys.put("layout/row_cb_result_meaning_veve_ads_0", R.layout.row_cb_result_meaning_veve_ads);
      keys.put("layout/row_chip_with_close_icon_0", R.layout.row_chip_with_close_icon);
      keys.put("layout/row_circle_skeleton_h_0", R.layout.row_circle_skeleton_h);
      keys.put("layout/row_comment_0", R.layout.row_comment);
      keys.put("layout/row_create_board_circular_image_0", R.layout.row_create_board_circular_image);
      keys.put("layout/row_dashboard_category_0", R.layout.row_dashboard_category);
      keys.put("layout/row_emoji_textview_0", R.layout.row_emoji_textview);
      keys.put("layout/row_experience_0", R.layout.row_experience);
      keys.put("layout/row_game_leader_board_0", R.layout.row_game_leader_board);
      keys.put("layout/row_mag_board_participant_0", R.layout.row_mag_board_participant);
      keys.put("layout/row_mag_category_0", R.layout.row_mag_category);
      keys.put("layout/row_mag_doc_0", R.layout.row_mag_doc);
      keys.put("layout/row_mag_doc_ad_0", R.layout.row_mag_doc_ad);
      keys.put("layout/row_mag_doc_ad_new_0", R.layout.row_mag_doc_ad_new);
      keys.put("layout/row_mag_doc_new_0", R.layout.row_mag_doc_new);
      keys.put("layout/row_mag_doc_quick_access_0", R.layout.row_mag_doc_quick_access);
      keys.put("layout/row_mag_doc_veve_ad_0", R.layout.row_mag_doc_veve_ad);
      keys.put("layout/row_mag_doc_veve_ad_new_0", R.layout.row_mag_doc_veve_ad_new);
      keys.put("layout/row_mag_note_0", R.layout.row_mag_note);
      keys.put("layout/row_dalrevo_online_remote_config_category_0",
          R.layout.row_dalrevo_online_remote_config_category);
      keys.put("layout/row_news_dashboard_0", R.layout.row_news_dashboard);
      keys.put("layout/row_news_dashboard_ad_0", R.layout.row_news_dashboard_ad);
      keys.put("layout/row_news_dashboard_c_0", R.layout.row_news_dashboard_c);
      keys.put("layout/row_news_dashboard_loading_0", R.layout.row_news_dashboard_loading);
      keys.put("layout/row_news_dashboard_veve_ad_0", R.layout.row_news_dashboard_veve_ad);
      keys.put("layout/row_news_loading_0", R.layout.row_news_loading);
      keys.put("layout/row_news_sections_0", R.layout.row_news_sections);
      keys.put("layout/row_news_sections_top_0", R.layout.row_news_sections_top);
      keys.put("layout/row_news_top_content_0", R.layout.row_news_top_content);
      keys.put("layout/row_news_topsite_0", R.layout.row_news_topsite);
      keys.put("layout/row_notification_quest_0", R.layout.row_notification_quest);
      keys.put("layout/row_one_imageview_0", R.layout.row_one_imageview);
      keys.put("layout/row_one_textview_0", R.layout.row_one_textview);
      keys.put("layout/row_question_0", R.layout.row_question);
      keys.put("layout/row_quilted_image_mag_note_0", R.layout.row_quilted_image_mag_note);
      keys.put("layout/row_quiz_options_item_0", R.layout.row_quiz_options_item);
      keys.put("layout/row_quiz_result_options_item_0", R.layout.row_quiz_result_options_item);
      keys.put("layout/row_quiz_zone_category_0", R.layout.row_quiz_zone_category);
      keys.put("layout/row_report_type_item_0", R.layout.row_report_type_item);
      keys.put("layout/row_select_audio_item_0", R.layout.row_select_audio_item);
      keys.put("layout/row_short_video_music_list_0", R.layout.row_short_video_music_list);
      keys.put("layout/row_shorts_comments_replies_single_item_0", R.layout.row_shorts_comments_replies_single_item);
      keys.put("layout/row_shorts_comments_single_item_0", R.layout.row_shorts_comments_single_item);
      keys.put("layout/row_shorts_donation_single_item_0", R.layout.row_shorts_donation_single_item);
      keys.put("layout/row_shorts_friends_single_item_0", R.layout.row_shorts_friends_single_item);
      keys.put("layout/row_sort_video_media_folder_select_0", R.layout.row_sort_video_media_folder_select);
      keys.put("layout/row_sort_video_media_select_0", R.layout.row_sort_video_media_select);
      keys.put("layout/row_suggested_hashtag_0", R.layout.row_suggested_hashtag);
      keys.put("layout/row_suggestion_creator_follow_item_0", R.layout.row_suggestion_creator_follow_item);
      keys.put("layout/row_top_categories_h_0", R.layout.row_top_categories_h);
      keys.put("layout/row_topics_0", R.layout.row_topics);
      keys.put("layout/row_user_request_follow_item_0", R.layout.row_user_request_follow_item);
      keys.put("layout/row_veve_ad_new_0", R.layout.row_veve_ad_new);
      keys.put("layout/row_video_categories_0", R.layout.row_video_categories);
      keys.put("layout/row_video_cover_img_0", R.layout.row_video_cover_img);
      keys.put("layout/row_video_interest_item_0", R.layout.row_video_interest_item);
      keys.put("layout/row_video_post_cover_images_0", R.layout.row_video_post_cover_images);
      keys.put("layout/row_video_post_friends_search_0", R.layout.row_video_post_friends_search);
      keys.put("layout/row_video_post_hashtag_search_0", R.layout.row_video_post_hashtag_search);
      keys.put("layout/row_word_fact_0", R.layout.row_word_fact);
      keys.put("layout/search_suggestion_browser_keyword_0", R.layout.search_suggestion_browser_keyword);
      keys.put("layout/search_suggestion_browser_website_0", R.layout.search_suggestion_browser_website);
      keys.put("layout/search_suggestion_documents_0", R.layout.search_suggestion_documents);
      keys.put("layout/search_suggestion_visual_dictionary_0", R.layout.search_suggestion_visual_dictionary);
      keys.put("layout/search_toolbar_dalrevo_0", R.layout.search_toolbar_dalrevo);
      keys.put("layout/share_note_dialog_1_0", R.layout.share_note_dialog_1);
      keys.put("layout/share_note_dialog_2_0", R.layout.share_note_dialog_2);
      keys.put("layout/short_video_download_report_dailog_0", R.layout.short_video_download_report_dailog);
      keys.put("layout/shorts_social_icon_option_menu_0", R.layout.shorts_social_icon_option_menu);
      keys.put("layout/similar_word_meaning_screen_0", R.layout.similar_word_meaning_screen);
      keys.put("layout/simple_tab_toolbar_0", R.layout.simple_tab_toolbar);
      keys.put("layout/single_book_item_doc_0", R.layout.single_book_item_doc);
      keys.put("layout/single_book_item_doc_ad_0", R.layout.single_book_item_doc_ad);
      keys.put("layout/single_book_item_doc_ad_new_0", R.layout.single_book_item_doc_ad_new);
      keys.put("layout/single_book_item_doc_new_0", R.layout.single_book_item_doc_new);
      keys.put("layout/single_category_game_view_0", R.layout.single_category_game_view);
      keys.put("layout/single_category_game_view_ad_0", R.layout.single_category_game_view_ad);
      keys.put("layout/single_category_game_view_veve_ad_0", R.layout.single_category_game_view_veve_ad);
      keys.put("layout/single_category_item_0", R.layout.single_category_item);
      keys.put("layout/single_continue_course_item_0", R.layout.single_continue_course_item);
      keys.put("layout/single_course_category_item_0", R.layout.single_course_category_item);
      keys.put("layout/single_course_item_h_0", R.layout.single_course_item_h);
      keys.put("layout/single_course_item_v_0", R.layout.single_course_item_v);
      keys.put("layout/single_download_item_0", R.layout.single_download_item);
      keys.put("layout/single_download_item_ad_0", R.layout.single_download_item_ad);
      keys.put("layout/single_game_item_0", R.layout.single_game_item);
      keys.put("layout/single_game_item_v_0", R.layout.single_game_item_v);
      keys.put("layout/single_game_view_0", R.layout.single_game_view);
      keys.put("layout/single_game_view_h_0", R.layout.single_game_view_h);
      keys.put("layout/single_idiom_item_0", R.layout.single_idiom_item);
      keys.put("layout/single_idiom_item_ad_0", R.layout.single_idiom_item_ad);
      // This is the last key put by this method, for local id 499. The key for
      // single_layout_folder, id 500, is put by populateLayoutKeys2, so the split between these
      // two methods does not line up with the split at 500 and 501 in layoutIds.
      keys.put("layout/single_language_select_item_0", R.layout.single_language_select_item);
    }

    /**
     * Writes through the field name instead of a local alias; it is the same map that
     * populateLayoutKeys fills.
     */
    private static void populateLayoutKeys2() {
      layoutIdsByKey.put("layout/single_layout_folder_0", R.layout.single_layout_folder);
      layoutIdsByKey.put("layout/single_lecture_item_0", R.layout.single_lecture_item);
      layoutIdsByKey.put("layout/single_lecture_item_ad_0", R.layout.single_lecture_item_ad);
      layoutIdsByKey.put("layout/single_lecture_item_veve_ads_0", R.layout.single_lecture_item_veve_ads);
      layoutIdsByKey.put("layout/single_note_item_0", R.layout.single_note_item);
      layoutIdsByKey.put("layout/single_quiz_zone_item_h_0", R.layout.single_quiz_zone_item_h);
      layoutIdsByKey.put("layout/single_quiz_zone_item_v_0", R.layout.single_quiz_zone_item_v);
      layoutIdsByKey.put("layout/single_recent_saved_dalrevo_item_0", R.layout.single_recent_saved_dalrevo_item);
      layoutIdsByKey.put("layout/single_translation_item_0", R.layout.single_translation_item);
      layoutIdsByKey.put("layout/single_translation_item_ad_0", R.layout.single_translation_item_ad);
      layoutIdsByKey.put("layout/skip_sign_up_form_0", R.layout.skip_sign_up_form);
      layoutIdsByKey.put("layout/stub_card_view_utility_0", R.layout.stub_card_view_utility);
      layoutIdsByKey.put("layout/tapp_history_item_0", R.layout.tapp_history_item);
      layoutIdsByKey.put("layout/tapp_history_item_ad_0", R.layout.tapp_history_item_ad);
      layoutIdsByKey.put("layout/tapp_history_item_veve_ad_0", R.layout.tapp_history_item_veve_ad);
      layoutIdsByKey.put("layout/tapp_notify_card_0", R.layout.tapp_notify_card);
      layoutIdsByKey.put("layout/tapp_signup_dailog_0", R.layout.tapp_signup_dailog);
      layoutIdsByKey.put("layout/toolbar_create_mag_board_0", R.layout.toolbar_create_mag_board);
      layoutIdsByKey.put("layout/toolbar_home_screen_0", R.layout.toolbar_home_screen);
      layoutIdsByKey.put("layout/toolbar_mag_0", R.layout.toolbar_mag);
      layoutIdsByKey.put("layout/toolbar_mag_board_0", R.layout.toolbar_mag_board);
      layoutIdsByKey.put("layout/toolbar_main_0", R.layout.toolbar_main);
      layoutIdsByKey.put("layout/tooltip_layout_translate_source_0", R.layout.tooltip_layout_translate_source);
      layoutIdsByKey.put("layout/tooltip_layout_translate_target_0", R.layout.tooltip_layout_translate_target);
      layoutIdsByKey.put("layout/video_upoad_process_dailog_0", R.layout.video_upoad_process_dailog);
      layoutIdsByKey.put("layout/view_sentence_translation_0", R.layout.view_sentence_translation);
      layoutIdsByKey.put("layout/watch_playlist_item_0", R.layout.watch_playlist_item);
      // This last key goes with local id 527 and case 527 of getDataBinderForLayouts501To550. With
      // the keys from the other method, the map holds 528 entries if none repeat.
      layoutIdsByKey.put("layout/welcome_slider_app_tutorial_0", R.layout.welcome_slider_app_tutorial);
    }
  }
}
