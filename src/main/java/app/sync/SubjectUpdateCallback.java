package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Subject;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubjectUpdateCallback implements Callback<ResultBean> {
    private final Subject subject;

    public SubjectUpdateCallback(Subject subject) {
        this.subject = subject;
    }

    /**
     * Network or parse failures only. The flag is cleared before toJson so the appended line
     * carries it; the newline ends the record.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        subject.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(subject) + "\n");
        t.printStackTrace();
    }

    /**
     * HTTP error replies come here with a null body: no log, no backup.
     */
    @Override
    public void onResponse(@NotNull Call<ResultBean> call, @NotNull Response<ResultBean> response) {
        ResultBean resultBean = response.body();
        if (resultBean != null)
            Log.d("updateSubject", resultBean.toString());
    }
}
