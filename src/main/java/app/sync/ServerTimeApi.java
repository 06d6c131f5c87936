package app.sync;

import com.allalia.fastrecord.model.TimeResultBean;

import k.b_2;
import k.y.f_2;

/**
 * 服务器时间接口
 *
 */
public interface ServerTimeApi {

    /**
     * Takes no arguments; the server time comes back wrapped in a TimeResultBean.
     */
    @f_2("business/getServerTime")
    b_2<TimeResultBean> getServerTime();
}
