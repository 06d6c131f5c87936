package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillResultBean;
import com.allalia.fastrecord.model.ResultBean;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BatchAddBillsCallback implements Callback<ResultBean> {
    private final BillResultBean bills;

    public BatchAddBillsCallback(BillResultBean bills) {
        this.bills = bills;
    }

    /**
     * Network, parse and HTTP failures. Every bill in the batch is flagged and serialized, then all
     * are written in one append; an empty list appends an empty string.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        StringBuilder sb = new StringBuilder();
        for (Bill bill : bills.getBillList()) {
            bill.setUpload(false);
            sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(bill)).append("\n");
        }
        BackupManager.INSTANCE.appendPersonalRecord(sb.toString());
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
            Log.d("batchAdd", resultBean.toString());
    }
}
