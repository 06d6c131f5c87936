package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.ResultBean;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BillSaveCallback implements Callback<ResultBean> {
    private final Bill bill;

    public BillSaveCallback(Bill bill) {
        this.bill = bill;
    }

    /**
     * Network, parse and HTTP failures. Clearing the flag on the caller's bill before toJson puts it
     * into the saved line.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        bill.setUpload(false);
        BackupManager.INSTANCE.appendPersonalRecord(AppConfig.INSTANCE.getTimestampGson().toJson(bill) + "\n");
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
            Log.d("saveBill", resultBean.toString());
    }
}
