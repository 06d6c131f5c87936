package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.StudyTime;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyTimeSaveCallback implements Callback<ResultBean> {
    private final StudyTime studyTime;

    public StudyTimeSaveCallback(StudyTime studyTime) {
        this.studyTime = studyTime;
    }

    /**
     * Network, parse and HTTP failures. The flag is cleared before toJson so the appended line
     * carries it; the newline ends the record.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        studyTime.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(studyTime) + "\n");
        t.printStackTrace();
    }

    /**
     * HTTP errors arrive here with a null body and go on to onFailure.
     */
    @Override
    public void onResponse(@NotNull Call<ResultBean> call, @NotNull Response<ResultBean> response) {
        if (!response.isSuccessful()) onFailure(call, new Exception("HTTP " + response.code()));
        ResultBean resultBean = response.body();
        if (resultBean != null)
            Log.d("saveStudyTime", resultBean.toString());
    }
}
