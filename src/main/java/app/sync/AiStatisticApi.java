package app.sync;

import com.allalia.fastrecord.model.AIResultBean;
import com.allalia.fastrecord.model.AIStatistic;

import k.b_2;
import k.y.a;
import k.y.o;

/**
 * 大数据服务器API接口
 *
 */

public interface AiStatisticApi {

    //保存拍照识别次数和时间参数
    @o("statistic/saveCameraUseNum")
    b_2<AIResultBean> saveCameraUseNum(@a AIStatistic AIStatistic);

    //保存语音识别次数和时间参数
    @o("statistic/saveVoiceUseNum")
    b_2<AIResultBean> saveVoiceUseNum(@a AIStatistic AIStatistic);

}
