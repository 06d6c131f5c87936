/*
 * Builds the general settings screen and carries out its actions: editing the nickname and the
 * early-sleep hour, toggling two preference check boxes, opening the agreement, privacy and
 * head-photo screens, and resetting user data. Every click handler is a static method taking the
 * activity, bound as a lambda in initView. Both the reset button and the export button end in
 * showConfirmDialog, whose confirm action runs clearAllData. That shows a loading popup, wipes the
 * default Realm on an Anko background thread, reseeds the defaults and updates the cloud copy when
 * logged in. It then passes control to ClearDataCallback on the UI thread, which returns to
 * MainActivity.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.backup.BackupManager;
import app.record.main.backup.CloudSync;
import app.backup.LoginStatus;
import app.base.BaseActivity;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.IconRegistry;
import app.sync.RealmBackupManager;
import app.util.ChineseConverter;

import com.allalia.fastrecord.R;
import com.google.android.material.card.MaterialCardView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import io.realm.Realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class CommonSettingsActivity extends BaseActivity {
   /**
    * Writes the text after FamilyStore.normalizeText to AppPrefs but shows the raw input through
    * convertByLocale, so the stored and shown forms can differ; no empty or length check is made
    * here.
    */
   public static final void saveNickname(CommonSettingsActivity activity, String text) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppPrefs prefs = AppPrefs.INSTANCE;
      prefs.setNickName(FamilyStore.INSTANCE.normalizeText(text));
      ((TextView)activity.findViewById(R.id.nicknameText)).setText(ChineseConverter.INSTANCE.convertByLocale(text));
      Toast toast = Toast.makeText(activity, AppStrings.INSTANCE.getSaveSuccess(), Toast.LENGTH_SHORT);
      toast.show();
   }

   // Bits of mask select which texts fall back to the defaults.
   public static void showConfirmDialogDefaults(CommonSettingsActivity activity, String title, String message, String confirmText, int mask, Object unused) {
      // Bit 1 replaces the title, bit 2 the message and bit 4 the confirm label; a clear bit keeps
      // the argument as passed, even if it is null.
      if ((mask & 1) != 0) {
         title = AppStrings.INSTANCE.getResetUserData();
      }

      if ((mask & 2) != 0) {
         message = AppStrings.INSTANCE.getResetConfirm();
      }

      if ((mask & 4) != 0) {
         confirmText = AppStrings.INSTANCE.getReset();
      }

      activity.showConfirmDialog(title, message, confirmText);
   }

   // Wipes the local database in the background, restores the defaults and refreshes the cloud copy when logged in.
   public static final void clearAllData(CommonSettingsActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The popup is shown before the task starts and is passed to ClearDataCallback, which
      // dismisses it after the reset.
      BasePopupView popup = new XPopup.Builder(activity).asLoading(AppStrings.INSTANCE.getLoadingMessage()).show();
      // Runs as the doAsync body on a background thread and captures activity and popup from the
      // enclosing method.
      final class AsyncClearTask extends Lambda implements Function1 {
         public AsyncClearTask() {
            super(1);
         }

         /**
          * executeTransaction hands in the same realm it runs on, so deleting through the outer
          * reference removes every object inside the transaction.
          */
         public static final void deleteAllRecords(Realm realm, Realm transactionRealm) {
            realm.deleteAll();
         }

         public final void backupAndClear(AnkoAsyncContext<CommonSettingsActivity> doAsync) {
            Intrinsics.checkNotNullParameter(doAsync, "$this$doAsync");
            Closeable closeable = Realm.getDefaultInstance();
            Throwable failure = null;

            // As with Kotlin's use, closeFinally always closes the realm and, when the transaction
            // failed, attaches any close error to that failure as suppressed. Because the failure
            // is rethrown, a failed wipe skips the reseed, the upload and ClearDataCallback below.
            try {
               Realm realm = (Realm)closeable;
               realm.executeTransaction(transactionRealm -> deleteAllRecords(realm, transactionRealm));
               Unit result = Unit.INSTANCE;
            } catch (Throwable error) {
               failure = error;
               throw error;
            } finally {
               CloseableKt.closeFinally(closeable, failure);
            }

            // Defaults are reseeded before the upload, so the cloud copy receives the default data
            // rather than an empty database: the init flag is dropped so that they are seeded
            // again, and the upload waits for that write.
            AppPrefs.INSTANCE.setInitFamily(false);
            Future<Unit> seeding = FamilyStore.INSTANCE.initDefaultData();

            try {
               // get blocks this background thread until seeding ends; a seeding error lands in
               // the catch below and skips the refresh and upload, while the UI callback still
               // runs.
               seeding.get();
               // The running app's cached family is read again, so its pickers offer the defaults.
               FamilyStore.INSTANCE.refreshMembers(true);
               FamilyStore.INSTANCE.loadCategoryNames(true);
               // Cloud work runs only when logged in. For a stored mobile value m, the database
               // goes to db/m/ plus the realm file name and the backup goes to db/m/ plus the
               // backup file name.
               if (LoginStatus.INSTANCE.isLoggedIn()) {
                  CloudSync cloudSync = CloudSync.instance;
                  AppPrefs prefs = AppPrefs.INSTANCE;
                  String mobile = prefs.getMobile();
                  RealmBackupManager backup = RealmBackupManager.instance;
                  StringBuilder path = new StringBuilder();
                  path.append("db/");
                  path.append(mobile);
                  path.append("/");
                  path.append(backup.getRealmFileName());
                  StringBuilder backupPath = new StringBuilder();
                  backupPath.append("db/");
                  backupPath.append(prefs.getMobile());
                  backupPath.append("/");
                  backupPath.append(backup.getBackupFileName());
                  cloudSync.uploadDbFiles(path.toString(), backupPath.toString());
                  // After the upload, db/m/upload_time.txt is removed from the same cloud folder.
                  path = new StringBuilder();
                  path.append("db/");
                  path.append(prefs.getMobile());
                  path.append("/upload_time.txt");
                  BackupManager.INSTANCE.removeCloudFile(path.toString());
               }
            } catch (Exception error) {
               // Errors are only printed, and ClearDataCallback still reports the reset as
               // successful.
               error.printStackTrace();
            }

            // Anko calls the callback on the main thread with the activity from its weak
            // reference, and skips the call when that reference has been cleared.
            AsyncKt.uiThread(doAsync, new ClearDataCallback(activity, popup));
         }

         @Override
         public Object invoke(Object scope) {
            this.backupAndClear((AnkoAsyncContext<CommonSettingsActivity>)scope);
            return Unit.INSTANCE;
         }
      }

      // Returns at once; the loading popup stays up until the callback dismisses it.
      AsyncKt.doAsync(activity, null, new AsyncClearTask());
   }

   /**
    * Cancel action of the confirm dialog, which leaves all data untouched.
    */
   public static final void doNothing() {
   }

   /**
    * Static entry that ClearDataCallback uses to reach navigateToMain.
    */
   public static final void returnToMain(CommonSettingsActivity activity) {
      activity.navigateToMain();
   }

   public static final void onShowConfirmClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Mask 7 is binary 111, so all three nulls are replaced by the reset title, message and
      // label.
      showConfirmDialogDefaults(activity, null, null, null, 7, null);
   }

   public static final void onExportClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppStrings strings = AppStrings.INSTANCE;
      // Shows the delete-account texts with the log-out label, but confirming still runs
      // clearAllData through showConfirmDialog, the same as the reset button.
      activity.showConfirmDialog(strings.getDeleteAccount(), strings.getDeleteAccountConfirm(), strings.getLogOut());
   }

   public static final void onTextSizeClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The input dialog is titled with the early-sleep text and hands the entered string to
      // applyTextSize.
      new XPopup.Builder(activity).asInputConfirm(AppStrings.INSTANCE.getEarlySleepTime(), AppStrings.INSTANCE.getEnterHourHint(), text -> applyTextSize(activity, text)).show();
   }

   // Accepts only the hours 18 to 23.
   public static final void applyTextSize(CommonSettingsActivity activity, String text) {
      Intrinsics.checkNotNullExpressionValue(text, "text");
      // The trimmed input must equal a list entry exactly, so " 21 " is accepted as 21, while
      // "021", "7" or "" only show the hint toast.
      String hours = StringsKt.trim(text).toString();
      List options = CollectionsKt.listOf(new String[]{"18", "19", "20", "21", "22", "23"});
      String message;
      if (!TextUtils.isEmpty(hours) && options.contains(hours)) {
         // parseInt cannot fail here, because the value is one of the six listed strings.
         AppPrefs.INSTANCE.setSleepEarlyTime(Integer.parseInt(hours));
         TextView timeView = (TextView)activity.findViewById(R.id.sleepEarlyTimeText);
         StringBuilder label = new StringBuilder();
         label.append(hours);
         // The label is the hour plus 点, so 22 gives 22点; unlike in initView, the label is not
         // passed through convertByLocale.
         label.append('点');
         timeView.setText(label.toString());
         message = AppStrings.INSTANCE.getSaveSuccess();
      } else {
         message = AppStrings.INSTANCE.getEnterHourHint();
      }

      Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
   }

   public static final void onToggleOptionOneClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppPrefs prefs = AppPrefs.INSTANCE;
      // XOR with true flips the flag, and the box is then set from the stored value so the two
      // stay in step.
      prefs.setShowBillMember(prefs.getShowBillMember() ^ true);
      ((CheckBox)activity.findViewById(R.id.showBillMemberCheckBox)).setChecked(prefs.getShowBillMember());
   }

   public static final void onToggleOptionTwoClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppPrefs prefs = AppPrefs.INSTANCE;
      // Same flip-and-resync as onToggleOptionOneClicked, applied to the input-tip flag.
      prefs.setHideInputTip(prefs.getHideInputTip() ^ true);
      ((CheckBox)activity.findViewById(R.id.hideInputTipCheckBox)).setChecked(prefs.getHideInputTip());
   }

   public static final void onUserAgreementClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // DisplayPrivacyActivity compares the articleTitle extra with getUserAgreement and
      // getPrivacyPolicy to pick its title and text.
      AnkoInternals.internalStartActivity(activity, DisplayPrivacyActivity.class, new Pair[]{TuplesKt.to("articleTitle", AppStrings.INSTANCE.getUserAgreement())});
   }

   public static final void onPrivacyPolicyClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AnkoInternals.internalStartActivity(activity, DisplayPrivacyActivity.class, new Pair[]{TuplesKt.to("articleTitle", AppStrings.INSTANCE.getPrivacyPolicy())});
   }

   public static final void onHeadPhotoClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AnkoInternals.internalStartActivity(activity, EditHeadPhotoActivity.class, new Pair[0]);
   }

   public static final void onNicknameClicked(CommonSettingsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      new XPopup.Builder(activity).asInputConfirm(AppStrings.INSTANCE.getEditNickname(), AppStrings.INSTANCE.getEnterNickname(), text -> saveNickname(activity, text)).show();
   }

   public final void navigateToMain() {
      // finish is called before MainActivity starts, so going back from the main screen does not
      // land here; FamilyStore.postStartupEvents is called afterwards.
      this.finish();
      AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
      FamilyStore.INSTANCE.postStartupEvents();
   }

   public final void showConfirmDialog(String title, String message, String confirmText) {
      CommonSettingsActivity activity = this;
      // Confirm always runs clearAllData and cancel runs doNothing, whatever texts are passed; the
      // final false is XPopup's isHideCancel, so the cancel button is shown.
      new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromLeft).asConfirm(title, message, AppStrings.INSTANCE.getCancel(), confirmText, () -> clearAllData(activity), () -> doNothing(), false).show();
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle bundle) {
      // The theme color for both cards and the first check box and text values are read once here,
      // when the screen is built.
      this.setContentView(R.layout.activity_common_settings);
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.settingsToolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ((MaterialCardView)this.findViewById(R.id.settingsCard)).setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
      ((MaterialCardView)this.findViewById(R.id.optionsCard)).setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
      // Check boxes are seeded from AppPrefs before their listeners are set. The nickname is read
      // from FamilyStore, while saveNickname writes to AppPrefs. The hour shows as the stored
      // number plus 点, so 22 becomes 22点, passed through convertByLocale.
      CommonSettingsActivity activity = this;
      ((Button)this.findViewById(R.id.clearDataButton)).setOnClickListener(v -> onShowConfirmClicked(activity, v));
      ((Button)this.findViewById(R.id.exportButton)).setOnClickListener(v -> onExportClicked(activity, v));
      ((CheckBox)this.findViewById(R.id.showBillMemberCheckBox)).setChecked(AppPrefs.INSTANCE.getShowBillMember());
      ((CheckBox)this.findViewById(R.id.showBillMemberCheckBox)).setOnClickListener(v -> onToggleOptionOneClicked(activity, v));
      ((CheckBox)this.findViewById(R.id.hideInputTipCheckBox)).setChecked(AppPrefs.INSTANCE.getHideInputTip());
      ((CheckBox)this.findViewById(R.id.hideInputTipCheckBox)).setOnClickListener(v -> onToggleOptionTwoClicked(activity, v));
      ((Button)this.findViewById(R.id.userAgreementButton)).setOnClickListener(v -> onUserAgreementClicked(activity, v));
      ((Button)this.findViewById(R.id.privacyPolicyButton)).setOnClickListener(v -> onPrivacyPolicyClicked(activity, v));
      ((ImageView)this.findViewById(R.id.headPhotoImage)).setOnClickListener(v -> onHeadPhotoClicked(activity, v));
      ((TextView)this.findViewById(R.id.nicknameText)).setText(ChineseConverter.INSTANCE.convertByLocale(FamilyStore.INSTANCE.getNickName()));
      ((TextView)this.findViewById(R.id.nicknameText)).setOnClickListener(v -> onNicknameClicked(activity, v));
      ((TextView)this.findViewById(R.id.sleepEarlyTimeText)).setText(ChineseConverter.INSTANCE.convertByLocale(AppPrefs.INSTANCE.getSleepEarlyTime() + "点"));
      ((TextView)this.findViewById(R.id.sleepEarlyTimeText)).setOnClickListener(v -> onTextSizeClicked(activity, v));
   }

   @Override
   public void loadData() {
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         // The toolbar up arrow only finishes this screen and does not call navigateToMain.
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Running this in onResume means a change made in EditHeadPhotoActivity shows up on return.
      // The first icon whose name equals the saved photo wins. With no match, the current image
      // is kept.
      Pair[] icons = IconRegistry.INSTANCE.getPersonIcons();
      Collection matches = new ArrayList();
      int index = 0;

      for(int count = icons.length; index < count; ++index) {
         Pair icon = icons[index];
         boolean matched = false;
         if (Intrinsics.areEqual(icon.getFirst(), FamilyStore.INSTANCE.getPhoto())) {
            matched = true;
         }

         if (matched) {
            matches.add(icon);
         }
      }

      List matchList = (List)matches;
      // Only the first match is used; the second value of its pair is the drawable resource id.
      if (!matchList.isEmpty()) {
         ((ImageView)this.findViewById(R.id.headPhotoImage)).setImageResource(((Number)((Pair)matchList.get(0)).getSecond()).intValue());
      }

   }
}
