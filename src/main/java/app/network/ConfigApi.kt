/*
 * Declares the config call: a form POST carrying appId, which ParamsInterceptor sends as JSON,
 * answered with a BaseRBean of ConfigBean.
 */
package app.network

import com.drarelia.turbo.bean.BaseRBean
import com.drarelia.turbo.bean.ConfigBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConfigApi {
    @FormUrlEncoded
    @POST("v1/app/mobile/conf?m=1")
    suspend fun getConfig (@Field("appId") appId: String): BaseRBean<ConfigBean>
}
