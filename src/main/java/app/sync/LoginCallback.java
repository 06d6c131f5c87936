/*
 * Pulls the user's full data set after login and mirrors it into the default Realm. The reply to
 * RecordSyncService.syncLogin arrives here, and a non-null body is handed to an asynchronous Realm
 * transaction that runs writeLoginData. When that transaction commits, startup events are posted
 * through FamilyStore; when it fails, the error is logged. A failed request or a null body leaves
 * the database as it was and posts no events.
 */
package app.sync;

import android.util.Log;

import app.core.FamilyStore;

import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.LoginResultBean;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Subject;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResultBean> {
    @Override
    public void onFailure(@NotNull Call<LoginResultBean> call, @NotNull Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onResponse(@NotNull Call<LoginResultBean> call, @NotNull Response<LoginResultBean> response) {
        LoginResultBean loginResultBean = response.body();
        if (loginResultBean != null) {
            // try-with-resources closes this Realm when G0 returns or throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                // The arguments are, in order, the transaction body, the commit callback and the
                // error callback. If writeLoginData throws, Realm cancels the whole transaction,
                // so old and new rows are never left half-mixed.
                realm.executeTransactionAsync(
                        transactionRealm -> writeLoginData(loginResultBean, transactionRealm),
                        LoginCallback::onLoginSuccess,
                        LoginCallback::logTransactionError
                );
            }
        }
    }

    // 用服务器返回的数据覆盖本地记录；成员、科目和分类先整表清空再写入
    private static void writeLoginData(
            @NotNull LoginResultBean loginResultBean,
            @NotNull Realm transactionRealm
    ) {
        transactionRealm.insertOrUpdate(loginResultBean.getBillList());
        transactionRealm.insertOrUpdate(loginResultBean.getBillStatistics());
        transactionRealm.insertOrUpdate(loginResultBean.getTodoList());
        transactionRealm.insertOrUpdate(loginResultBean.getPunchList());
        transactionRealm.insertOrUpdate(loginResultBean.getStudyTimeList());
        // The deletes must come before the three inserts below; in the reverse order the newly
        // written rows would be wiped.
        transactionRealm.delete(Member.class);
        transactionRealm.delete(Subject.class);
        transactionRealm.delete(Category.class);
        transactionRealm.insertOrUpdate(loginResultBean.getMemberList());
        transactionRealm.insertOrUpdate(loginResultBean.getSubjectList());
        transactionRealm.insertOrUpdate(loginResultBean.getCategoryList());
    }

    private static void onLoginSuccess() {
        FamilyStore.INSTANCE.postStartupEvents();
    }

    private static void logTransactionError(Throwable error) {
        Log.e("MySQLRepository", "Failed the transaction: " + error);
    }
}
