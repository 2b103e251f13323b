/*
 * ParamsInterceptor is checked by placing a recording interceptor after it, which answers 200
 * without touching the network. ApiClients is checked against the local ApiServer.
 */
package app.network

import com.drarelia.turbo.Server
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class NetworkTest {
    /** Sends the request through ParamsInterceptor and returns what would reach the network. */
    private fun send(builder: Request.Builder): Request {
        var sent: Request? = null
        // Interceptors run in the order they are added, so the recorder sees the request exactly
        // as ParamsInterceptor left it.
        OkHttpClient.Builder().addInterceptor(ParamsInterceptor()).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build().newCall(builder.url("http://127.0.0.1/").build()).execute()
        return sent!!
    }

    private fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()

    @Test
    fun formPostIsSentAsJsonAndOtherBodiesAsTheyAre() {
        // A form body becomes JSON, and "a b" shows the value is written decoded rather than
        // URL-encoded.
        val form = send(Request.Builder().post(FormBody.Builder().add("appId", "a b").build())).body!!
        assertEquals("application/json; charset=utf-8", form.contentType().toString())
        assertEquals("{\"appId\":\"a b\"}", form.text())

        val plain = "x=1".toRequestBody("text/plain".toMediaType())
        // assertSame shows that a non-form body passes through as the very same object, and a
        // bodiless GET stays bodiless.
        assertSame(plain, send(Request.Builder().post(plain)).body)
        assertNull(send(Request.Builder()).body)
    }

    @Test
    fun eachApiGetsOneClientAtTheUrlThatTheSettingGives() = runBlocking {
        // Touching Server.api starts the server and sets both URL properties before ApiClients
        // builds its first client.
        Server.api
        // Asking twice gives one instance, so each client is built once and cached.
        assertSame(ApiClients.getVpnApi(), ApiClients.getVpnApi())
        assertEquals(listOf(1L, 2L, 3L), ApiClients.getVpnApi().getVpnNodes().result!!.map { it.b01 })
        assertEquals("127.0.0.2", ApiClients.getVpnApi().getVpnInfo("2").result!!.b03)
        // An unknown node id or package name comes back as a null result, not as an exception.
        assertNull(ApiClients.getVpnApi().getVpnInfo("99").result)
        assertEquals("30", ApiClients.getConfigApi().getConfig("com.drarelia.turbo").result!!.refreshNativeTime)
        assertNull(ApiClients.getConfigApi().getConfig("other.app").result)
    }
}
