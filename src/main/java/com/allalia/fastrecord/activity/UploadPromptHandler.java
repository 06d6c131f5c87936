/*
 * Carries out the two answers to MainActivity's data-update prompt. Declining stores the server's
 * upload time locally. Accepting shows a loading popup, downloads and restores the database in the
 * background, then on the UI thread restores preferences and restarts the activity.
 */
package com.allalia.fastrecord.activity;

import android.widget.Toast;

import app.backup.BackupManager;
import app.backup.ObjectStore;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.sync.RealmBackupManager;

import com.allalia.fastrecord.model.UploadDataTimeModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPromptHandler {

    /**
     * 显示加载弹窗，后台处理完成后提示并重新打开主页面。
     */
    public static void showUploadDialog(MainActivity activity, AnkoAsyncContext<MainActivity> asyncContext, UploadDataTimeModel model) {
        BasePopupView popup = (new XPopup.Builder(activity))
                .asLoading(AppStrings.INSTANCE.getLoadingMessage())
                .show();
        // The first lambda is the exception handler. Any throw from the download or restore closes
        // the loading popup and shows the error text on the UI thread.
        AsyncKt.doAsync(asyncContext, (error -> {
            activity.runOnUiThread(() -> {
                popup.dismiss();
                Toast.makeText(activity, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_LONG).show();
            });
            return Unit.INSTANCE;
        }), (innerScope -> {

            // Both steps block this background thread in order, and the UI step below runs only if
            // neither throws.
            ObjectStore.INSTANCE.downloadDatabase();
            RealmBackupManager.instance.restoreRealm();
            AsyncKt.uiThread(innerScope,  ( it -> {
                Toast toast = Toast.makeText(activity, AppStrings.INSTANCE.getUpdateSuccess(), Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
                // Preferences are restored for the phone type recorded with the upload. The
                // activity then restarts at once, while the popup is set to close after 500 ms.
                BackupManager.INSTANCE.restorePreferences(model.getPhoneType());
                popup.delayDismiss(500L);
                activity.restartApp();
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        }));
    }

    public static void saveUploadTime(UploadDataTimeModel model) {
        AppPrefs.INSTANCE.setUploadDbTime(model.getUploadTime());
    }
}
