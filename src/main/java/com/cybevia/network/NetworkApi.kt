package com.cybevia.network

import android.os.Build
import com.cybevia.utils.CacheUtil
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one HTTP client of the app: every request carries the token and device headers (as CrashHandler's
 * upload does), opens the login screen when the server answers 401, and follows the global domain that the
 * splash sets.
 */
val okHttpClient: OkHttpClient by lazy {
    RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        .addInterceptor(Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", CacheUtil.getToken() ?: "")
                    .header("DeviceModel", "${Build.BRAND}_${Build.MODEL}")
                    .header("AppVersion", "100")
                    .build()
            )
        })
        .addInterceptor(TokenOutInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()
}

val apiService: ApiKtService by lazy {
    Retrofit.Builder()
        .baseUrl(ApiKtService.SERVER_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiKtService::class.java)
}
