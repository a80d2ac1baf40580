package app.network.tasks

import app.helpers.AppPreferences
import app.helpers.AuthToken
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.renrador.mytech2.network.MyTechApi

/**
 * Builds and caches the Retrofit MyTechApi for the saved backend (AppPreferences.getBaseUrl) and,
 * for meta/backends only, for the prod server (AppPreferences.getProdUrl). resetClient drops both
 * after the backend changes. Each request carries the saved token as "Authorization: Bearer
 * <token>"; a 401 answer leads to the forced logout in CameraTaskApi.toApiError.
 */
object RetrofitServices {

    val cameraTaskApi = CameraTaskApi()

    private var client: MyTechApi? = null
    private var prodClient: MyTechApi? = null

    fun buildService(): MyTechApi =
        client ?: create(AppPreferences.getBaseUrl()!!).also { client = it }

    fun buildProdService(): MyTechApi =
        prodClient ?: create(AppPreferences.getProdUrl()).also { prodClient = it }

    fun resetClient() {
        client = null
        prodClient = null
    }

    private fun create(baseUrl: String): MyTechApi {
        val timeout = AppPreferences.getResponseTimeout().toLong()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = AuthToken.getToken()
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MyTechApi::class.java)
    }
}
