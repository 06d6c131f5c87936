package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Todo;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TodoHideCallback implements Callback<ResultBean> {
    private final Todo todo;

    public TodoHideCallback(Todo todo) {
        this.todo = todo;
    }

    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        todo.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(todo) + "\n");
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
            Log.d("hideTodo", resultBean.toString());
    }
}
