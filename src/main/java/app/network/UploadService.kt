/*
 * Builds a Retrofit client that sends a request body by PUT to whatever full URL the caller
 * passes. createUploadService stacks five interceptors that run in the order added: the local
 * headers, AuthenticationInterceptor, HeaderInterceptor, the connectivity check and
 * ClientInfoInterceptor. The later interceptors therefore see the headers the first one set. The
 * response is typed as Unit, so callers judge the outcome from the Response status.
 */
package app.network

import android.content.Context
import app.interceptors.AuthenticationInterceptor
import app.interceptors.ClientInfoInterceptor
import app.interceptors.HeaderInterceptor
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.MagtappApplication
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface UploadService {

    @PUT("")
    suspend fun uploadFile(@Url url: String?, @Body request: RequestBody): Response<Unit>

    companion object UploadServiceFactory {
        fun createUploadService(
            connectivityInterceptor: ChainInterceptor,
            dataProvider: GenericDataProvider,
            context: Context,
            authenticator: AuthService,
            deviceDetailProvider: DeviceDetailProvider
        ): UploadService {
            val interceptor = createHeaderInterceptor(dataProvider)
            val networkInterceptor = HttpLoggingInterceptor(UploadNetworkLogger())
            networkInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            val okhttpClient = OkHttpClient
                .Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .addInterceptor(
                    AuthenticationInterceptor(authenticator, dataProvider, context, deviceDetailProvider)
                )
                .addInterceptor(HeaderInterceptor(dataProvider))
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(ClientInfoInterceptor(context))
                .build()
            val retrofit = Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(dataProvider.refreshToken)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(UploadService::class.java)
        }

        private fun createHeaderInterceptor(dataProvider: GenericDataProvider): Interceptor {
            // The provider's values and the device internet speed are read for each request rather
            // than fixed when the client is built. The two App-Version headers are fixed strings.
            return Interceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader(
                        "accountId",
                        dataProvider.user
                    )
                    .addHeader("token", dataProvider.accessToken)
                    .addHeader("x-api-key", dataProvider.sessionId)
                    .addHeader("language", dataProvider.language)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("App-Version-Name", "5.2.3")
                    .addHeader("App-Version-Code", "33000120")
                    .addHeader(
                        "Device-Internet-Speed",
                        MagtappApplication.getDeviceInternetSpeed().toString()

                    )
                    .build()
                chain.proceed(request)
            }
        }
    }
}
