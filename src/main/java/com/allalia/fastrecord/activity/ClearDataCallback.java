/*
 * Finishes a data reset on the UI thread once the background wipe in
 * CommonSettingsActivity.clearAllData is done. It calls PrefsCache.clearAll, sets the family-init
 * flag, reopens the main screen through returnToMain, shows a success toast and dismisses the
 * loading popup after 500 ms. invoke adapts the Kotlin Function1 call to onClearFinished.
 */
package com.allalia.fastrecord.activity;

import android.widget.Toast;

import app.backup.PrefsCache;
import app.core.AppPrefs;
import app.core.AppStrings;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearDataCallback extends Lambda implements Function1 {
   public final CommonSettingsActivity activity;
   public final BasePopupView popup;

   public ClearDataCallback(CommonSettingsActivity activity, BasePopupView popup) {
      super(1);
      this.activity = activity;
      this.popup = popup;
   }

   public final void onClearFinished(CommonSettingsActivity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      PrefsCache.INSTANCE.clearAll();
      // The reset has seeded the defaults again, so the next start adds no second set.
      AppPrefs.INSTANCE.setInitFamily(true);
      CommonSettingsActivity.returnToMain(this.activity);
      Toast toast = Toast.makeText(this.activity, AppStrings.INSTANCE.getResetSuccess(), Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
      // The popup is the loading dialog that clearAllData opened before the wipe.
      this.popup.delayDismiss(500L);
   }

   @Override
   public Object invoke(Object value) {
      // The argument is only null-checked; the stored activity is the one that gets used.
      this.onClearFinished((CommonSettingsActivity)value);
      return Unit.INSTANCE;
   }
}
