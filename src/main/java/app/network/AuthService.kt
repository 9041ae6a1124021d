/*
 * Builds a Retrofit client for the login and token refresh endpoints. createAuthService assembles
 * an OkHttp client whose interceptors run in the order added: the connectivity check first, then
 * HeaderInterceptor, then the local header interceptor. Every request passes through all three
 * before it leaves. Both endpoints take a raw JSON body and return a TokenRefreshResponse wrapped
 * in a Response, so callers read the status code themselves.
 */
package app.network

import app.interceptors.HeaderInterceptor
import app.ixnora.GenericDataProvider
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {


    @POST("user/refresh-token")
    suspend fun refreshToken(@Body body: JsonObject): Response<TokenRefreshResponse>

    @POST("user/login")
    suspend fun login(@Body body: JsonObject): Response<TokenRefreshResponse>

    companion object AuthServiceFactory {

        fun createAuthService(
            connectivityInterceptor: ChainInterceptor,
            dataProvider: GenericDataProvider

        ): AuthService {
            val headerInterceptor = createHeaderInterceptor(dataProvider)
            val okkHttpClient = OkHttpClient
                .Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(HeaderInterceptor(dataProvider))
                .addInterceptor(headerInterceptor)
                .build()
            val retrofit = Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(dataProvider.refreshToken)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(AuthService::class.java)
        }

        private fun createHeaderInterceptor(dataProvider: GenericDataProvider): Interceptor {
            // The provider's properties are read inside the lambda, so each request carries the
            // account, token and language current at send time rather than those present when the
            // client was built.
            return Interceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader(
                        "accountId",
                        dataProvider.user
                    )
                    .addHeader(
                        "token",
                        dataProvider.accessToken
                    )
                    .addHeader("x-api-key", dataProvider.sessionId)
                    .addHeader("language", dataProvider.language)
                    .addHeader("Content-Type", "application/json")
                    .build()
                chain.proceed(request)
            }
        }
    }
}
