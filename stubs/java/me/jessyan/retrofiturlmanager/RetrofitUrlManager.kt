// Stand-in for RetrofitUrlManager (not served): an OkHttp interceptor that sends every request to the global
// domain once one is set (scheme, host and port are swapped; the path stays).
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {

    companion object {
        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance() = instance
    }

    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val domain = globalDomain
        if (domain == null) chain.proceed(request) else {
            val url = request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    fun setGlobalDomain(globalDomain: String) {
        this.globalDomain = globalDomain.toHttpUrlOrNull() ?: throw IllegalArgumentException("bad url: $globalDomain")
    }

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)
}
