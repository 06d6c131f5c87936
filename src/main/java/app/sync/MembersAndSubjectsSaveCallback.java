package app.sync;

import android.util.Log;

import app.backup.BackupManager;

import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Family;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Subject;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MembersAndSubjectsSaveCallback implements Callback<ResultBean> {
    private final Family family;

    public MembersAndSubjectsSaveCallback(Family family) {
        this.family = family;
    }

    /**
     * Network, parse and HTTP failures. Members, then subjects, then categories are each flagged and
     * given one line, and the whole text goes out in a single append.
     */
    @Override
    public void onFailure(@NotNull Call<ResultBean> call, @NotNull Throwable t) {
        StringBuilder sb = new StringBuilder();
        for (Member member : family.getMembers()) {
            member.setUpload(false);
            sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(member)).append("\n");
        }
        for (Subject subject : family.getSubjects()) {
            subject.setUpload(false);
            sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(subject)).append("\n");
        }
        for (Category category : family.getCategories()) {
            category.setUpload(false);
            sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(category)).append("\n");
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
            Log.d("saveMembersAndSubjects", resultBean.toString());
    }
}
