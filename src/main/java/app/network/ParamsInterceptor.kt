/*
 * Rewrites form-encoded request bodies as JSON objects before they are sent. Each field name maps
 * to its value, and a POST request is rebuilt around the new body.
 */
package app.network

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val jsonType = "application/json; charset=utf-8".toMediaTypeOrNull()

        var body = request.body

        if (body is FormBody) {
            // Convert body to json
            val map = HashMap<String, String>()

            body.apply {
                (0 until size).forEach {
                    // When a field name repeats, the last value wins, e.g. a=1&a=2 becomes
                    // {"a":"2"}.
                    map[name(it)] = value(it)
                }
            }

            val str = Gson().toJson(map)
            body = str.toRequestBody(jsonType)
        }

        // Modify request with new body
        if (body != null && request.method == "POST") {
            // A non-form POST body is reattached unchanged; for a request that is not a POST, a
            // converted body is discarded and the request goes on as it was.
            request = request.newBuilder()
                .method("POST", body)
                .build()
        }

        return chain.proceed(request)
    }
}
