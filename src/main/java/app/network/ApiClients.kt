/*
 * Builds and caches the Retrofit clients for the config service and the VPN service. A companion
 * object creates each API on first use and keeps it in a field. Both clients share one trust
 * manager taken from the platform's default TrustManagerFactory. Each runs on OkHttp with an SSL
 * socket factory built over that trust manager, adds a ParamsInterceptor that rewrites form bodies
 * as JSON, and parses responses with Gson.
 */
package app.network

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClients {

    companion object ClientFactory {
        /**
         * Null until the first getConfigApi call and reused after that; vpnApi below follows the
         * same rule.
         */
        private var configApi: ConfigApi? = null

        private var vpnApi: VpnApi? = null

        private val trustManager: X509TrustManager

        init {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                init(null as KeyStore?)
            }
            // The first manager is cast to X509TrustManager, because OkHttp takes it together with
            // the socket factory.
            trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
        }

        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        fun getConfigApi(): ConfigApi {
            // Built on the first call and reused afterwards. The system property api.config.url
            // points it at another server.
            if (configApi == null) {
                val builder = OkHttpClient.Builder()
                // The context trusts servers only through the shared trust manager, with a fresh
                // SecureRandom for the handshakes.
                val sslContext = SSLContext.getInstance("SSL").apply {
                    init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                }
                // ParamsInterceptor runs on every outgoing request, and Gson parses each response
                // body into the declared return type.
                configApi = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.config.url", "https://ap.service.example"))
                    .client(builder
                        .sslSocketFactory(sslContext.socketFactory, trustManager)
                        .addInterceptor(ParamsInterceptor())
                        .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ConfigApi::class.java)
            }
            // Not null here, because the branch above assigns the field on the first call.
            return configApi!!
        }

        fun getVpnApi(): VpnApi {
            // Built on the first call and reused, with the same TLS setup and interceptor as
            // getConfigApi; the system property api.vpn.url points it at another server.
            if (vpnApi == null) {
                val builder = OkHttpClient.Builder()
                val sslContext = SSLContext.getInstance("SSL").apply {
                    init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                }
                vpnApi = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.vpn.url", "https://apv.service.example"))
                    .client(builder
                        .sslSocketFactory(sslContext.socketFactory, trustManager)
                        .addInterceptor(ParamsInterceptor())
                        .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(VpnApi::class.java)
            }
            return vpnApi!!
        }
    }
}
