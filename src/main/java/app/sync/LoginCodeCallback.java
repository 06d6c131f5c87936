/*
 * Handles the reply to the login-code request. A non-null body is only logged and a failure only
 * prints its stack trace; nothing is stored, backed up or retried.
 */
package app.sync;

import android.util.Log;

import com.allalia.fastrecord.model.ResultBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCodeCallback implements Callback<ResultBean> {
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onResponse(@NotNull Call<ResultBean> call, @NotNull Response<ResultBean> response) {
        ResultBean resultBean = response.body();
        if (resultBean != null)
            Log.d("getLoginCode", resultBean.toString());
    }
}
