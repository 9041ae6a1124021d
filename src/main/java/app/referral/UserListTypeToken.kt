/*
 * Captures the List<UserSearchData> type so Gson can deserialize saved user lists.
 */
package app.referral

import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData

class UserListTypeToken: TypeToken<List<UserSearchData>>() {}
