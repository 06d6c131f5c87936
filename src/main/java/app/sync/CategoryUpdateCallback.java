package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.ResultBean;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryUpdateCallback implements Callback<ResultBean> {
    private final Category category;

    public CategoryUpdateCallback(Category category) {
        this.category = category;
    }

    /**
     * Network, parse and HTTP failures. The flag is cleared before toJson so the appended line
     * carries it; the newline ends the record.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        category.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(category) + "\n");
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
            Log.d("updateCategory", resultBean.toString());
    }
}
