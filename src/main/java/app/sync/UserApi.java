package app.sync;

import com.allalia.fastrecord.model.LoginResultBean;
import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.User;
import com.allalia.fastrecord.model.UserResultBean;

import k.b_2;
import k.y.a;
import k.y.f_2;
import k.y.o;
import k.y.s;

public interface UserApi {

    @o("business/updateAllUserId")
    b_2<ResultBean> updateAllUserId(@a User body);

    /**
     * userId, mobile and code all go into the URL path, not into a body.
     */
    @f_2("login/loginByCode/{userId}/{mobile}/{code}")
    b_2<UserResultBean> loginByCode(
            @s("userId") String userId,
            @s("mobile") String mobile,
            @s("code") String code
    );

    @f_2("login/getLoginCode/{userId}/{mobile}")
    b_2<ResultBean> getLoginCode(
            @s("userId") String userId,
            @s("mobile") String mobile
    );

    /**
     * The Java parameter is named orgId, but it fills the userId path segment.
     */
    @f_2("login/getMobile/{userId}/{token}")
    b_2<UserResultBean> getMobile(
            @s("userId") String orgId,
            @s("token") String token
    );

    /**
     * Only the userId is sent, as a path segment.
     */
    @f_2("business/getLoginData/{userId}")
    b_2<LoginResultBean> getLoginData(@s("userId") String userId);
}
