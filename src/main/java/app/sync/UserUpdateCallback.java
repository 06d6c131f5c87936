package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.User;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserUpdateCallback implements Callback<ResultBean> {
    private final User user;

    public UserUpdateCallback(User user) {
        this.user = user;
    }

    /**
     * Network or parse failures only. The saved line is the User built in updateUserId, with its
     * flag cleared first.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        user.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(user) + "\n");
        t.printStackTrace();
    }

    /**
     * HTTP errors arrive here with a null body: no log, no backup.
     */
    @Override
    public void onResponse(@NotNull Call<ResultBean> call, @NotNull Response<ResultBean> response) {
        ResultBean resultBean = response.body();
        if (resultBean != null)
            Log.d("saveSubject", resultBean.toString());
    }
}
