/*
 * Two Retrofit POST endpoints taking a Punch body: one saves it, the other deletes a sleep time,
 * and both return ResultBean.
 */
package app.sync;

import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 保存打卡信息，休息时间
 *
 */

public interface PunchApi {

    @POST("business/savePunch")
    Call<ResultBean> savePunch(@Body Punch body);

    @POST("business/delSleepTime")
    Call<ResultBean> deleteSleepTime(@Body Punch body);
}
