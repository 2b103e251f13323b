package app.network

import com.drarelia.turbo.bean.BaseRBean
import com.drarelia.turbo.bean.VpnInfo
import org.strongswan.android.data.VpnNodeInfo
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface VpnApi {
    /**
     * Both calls send the same fixed headers.
     */
    @Headers("mobileOS:android", "H006:com.example.app")
    @POST("/app/api/v1/c03/c0001")
    suspend fun getVpnNodes (): BaseRBean<Collection<VpnNodeInfo>>

    /**
     * Paths start with "/", so they resolve from the host root and ignore any path in baseUrl;
     * nodeId becomes the last path segment.
     */
    @Headers("mobileOS:android", "H006:com.example.app")
    @POST("/app/api/v1/c03/c0001/{nodeId}")
    suspend fun getVpnInfo (
        @Path("nodeId") nodeId: String,
    ): BaseRBean<VpnInfo>
}
