/*
 * Retrofit endpoints for login and user data. updateAllUserId posts a User body, while the GET
 * calls carry their arguments only as path segments, which Retrofit URL-encodes and which must not
 * be null. For example, loginByCode("u1", "138", "42") requests login/loginByCode/u1/138/42.
 */
package app.sync;

import com.allalia.fastrecord.model.LoginResultBean;
import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.User;
import com.allalia.fastrecord.model.UserResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {

    @POST("business/updateAllUserId")
    Call<ResultBean> updateAllUserId(@Body User body);

    @GET("login/loginByCode/{userId}/{mobile}/{code}")
    Call<UserResultBean> loginByCode(
            @Path("userId") String userId,
            @Path("mobile") String mobile,
            @Path("code") String code
    );

    @GET("login/getLoginCode/{userId}/{mobile}")
    Call<ResultBean> getLoginCode(
            @Path("userId") String userId,
            @Path("mobile") String mobile
    );

    /**
     * The orgId argument fills the {userId} segment.
     */
    @GET("login/getMobile/{userId}/{token}")
    Call<UserResultBean> getMobile(
            @Path("userId") String orgId,
            @Path("token") String token
    );

    @GET("business/getLoginData/{userId}")
    Call<LoginResultBean> getLoginData(@Path("userId") String userId);
}
