/*
 * Packs recorded analytics events into an Android Bundle, one string entry per event, and keeps a
 * fixed list of event name strings. toBundle takes each value from EventRecord.toString, so the
 * entry format is set there.
 */
package app.analytics

object AnalyticsTracker {

  private val ALLOWED_EVENTS = listOf(
      "tapp",
      "pdf_open",
      "browser_start",
      "dalrevo_book_open",
      "chatbot_open",
      "dalrevo_book_searched",
      "dalrevo_online_open",
      "dalrevo_category_open",
      "course_info_open",
      "course_home_open",
      "course_lecture_open",
      "my_profile_open",
      "sign_up",
      "login",
      "translations_lang_choose_screen_open",
      "home_news_clicked",
      "dalrevo_bookstore_open",
      "setting_open",
      "MagSavedActivityOpen"
    , "shorts_user_search"
    , "shorts_share_video"
    , "shorts_hashtag_home_open"
    , "shorts_follow_user"
    , "shorts_video_upload_select"
      ,"book_share_toolbar"
      ,"featured_news_clicked"
      ,"shorts_user_earnings_open"
      ,"wordgame_open"
      ,"shorts_category_open"
      ,"remote_book_open",
      "app_tutorial_click",
      "app_tutorial_open",
      "in_app_purchase"
  )

  /**
   * Keys are one-based: two records give event_1 and event_2, and an empty list gives an empty
   * Bundle.
   */
  fun toBundle(eventList: List<EventRecord>): android.os.Bundle = android.os.Bundle().also { bundle ->
    eventList.forEachIndexed { i, v ->
      bundle.putString("event_${i + 1}", v.toString())
    }
  }


}
