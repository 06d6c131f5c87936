package app.sync;

import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.o;

/**
 * 保存打卡信息，休息时间
 *
 */

public interface PunchApi {

    @o("business/savePunch")
    b_2<ResultBean> savePunch(@a Punch body);

    /**
     * Uses the same annotation as savePunch, not a DELETE with a body.
     */
    @o("business/delSleepTime")
    b_2<ResultBean> deleteSleepTime(@a Punch body);
}
