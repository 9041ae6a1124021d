/*
 * Declares a Retrofit service that fetches a QuaneRo response from a full URL given per call, and
 * builds it with an OkHttp client, a coroutine call adapter and a Gson converter.
 */
package app.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.quanetia.magtapp.data.data_source.network.response.veve_response.QuaneRoResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface QuaneRoService {

    @GET
    suspend fun getQuaneRo(@Url url: String): Response<QuaneRoResponse?>

    companion object {

        fun createService(): QuaneRoService {
            val client = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build()
            return Retrofit.Builder()
                .client(client)
                .baseUrl("https://www.google.com/")
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuaneRoService::class.java)
        }
    }
}
