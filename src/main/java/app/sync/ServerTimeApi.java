/*
 * One Retrofit GET with no parameters that parses the server's reply as TimeResultBean.
 */
package app.sync;

import com.allalia.fastrecord.model.TimeResultBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 服务器时间接口
 *
 */
public interface ServerTimeApi {

    @GET("business/getServerTime")
    Call<TimeResultBean> getServerTime();
}
