package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.Like;
import com.allalia.fastrecord.model.ResultBean;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeSaveCallback implements Callback<ResultBean> {
    private final Like like;

    public LikeSaveCallback(Like like) {
        this.like = like;
    }

    /**
     * Network, parse and HTTP failures. Clearing the flag on the caller's like before toJson puts it
     * into the saved line.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        like.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(like) + "\n");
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
            Log.d("saveLike", resultBean.toString());
    }
}
