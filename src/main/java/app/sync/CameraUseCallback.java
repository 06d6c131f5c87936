/*
 * Turns the server's reply to a camera-use report into the local camera preference.
 * RecordSyncService.saveCameraUseNum enqueues this callback. A failure only prints the stack
 * trace, so the stored preference keeps its last value.
 */
package app.sync;

import android.util.Log;

import app.core.AppPrefs;

import com.allalia.fastrecord.model.AIResultBean;
import com.allalia.fastrecord.model.AIStatistic;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CameraUseCallback implements Callback<AIResultBean> {
    @Override
    public void onFailure(@NotNull Call<AIResultBean> call, @NotNull Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onResponse(@NotNull Call<AIResultBean> call, @NotNull Response<AIResultBean> response) {
        AIResultBean resultBean = response.body();
        if (resultBean != null) {
            Log.d("saveCameraUseNum", resultBean.toString());
            boolean result = true;
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            AIStatistic aiStatistic = resultBean.getAiStatistic();
            // The flag starts as true, and only a present statistic whose getCameraAllowUse() is 1
            // turns it off. For example, 1 gives false, while 0, 2 or a null statistic give true.
            if (aiStatistic != null && aiStatistic.getCameraAllowUse() == 1) {
                result = false;
            }
            appPrefs.setCameraAllowUse(result);
            Log.d("saveCameraUseNum", "是否允许使用：" + appPrefs.isCameraAllowUse());
        }
    }
}
