package app.sync;

import com.allalia.fastrecord.model.AIResultBean;
import com.allalia.fastrecord.model.AIStatistic;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 大数据服务器API接口
 *
 */

public interface AiStatisticApi {

    //保存拍照识别次数和时间参数
    @POST("statistic/saveCameraUseNum")
    Call<AIResultBean> saveCameraUseNum(@Body AIStatistic AIStatistic);

    //保存语音识别次数和时间参数
    @POST("statistic/saveVoiceUseNum")
    Call<AIResultBean> saveVoiceUseNum(@Body AIStatistic AIStatistic);

}
