/*
 * Finishes a successful sleep punch on the UI thread. It flips the stored punch status so the next
 * press records the other kind of punch, resets the fragment's form, and posts a ReloadEvent.
 * SaveSleepTask creates it after its Realm write and passes it to Anko's uiThread.
 */
package app.addbill;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.event.ReloadEvent;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class SaveSleepCallback extends Lambda implements Function1 {
    public final AddSleepFragment fragment;
    public final BasePopupView dialog;

    public SaveSleepCallback(AddSleepFragment fragment, BasePopupView dialog) {
        super(1);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void updateUi(AddSleepFragment it) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Toggle between the bedtime and the wake-up punch
        if (prefs.getPunchStatus() == 0) {
            prefs.setPunchStatus(1);
            // The new label reaches the button on the next clock tick, through showStatus.
            AddSleepFragment.access$setStatusText$p(this.fragment, AppStrings.INSTANCE.getEarlyRisePunch());
        } else {
            prefs.setPunchStatus(0);
            AddSleepFragment.access$setStatusText$p(this.fragment, AppStrings.INSTANCE.getEarlySleepPunch());
        }

        TextView timeText = AddSleepFragment.access$getBinding(this.fragment).timeText;
        AppStrings strings = AppStrings.INSTANCE;
        timeText.setText(AddSleepFragment.access$formatDate(this.fragment, strings.getNow()));
        AddSleepFragment.access$getBinding(this.fragment).memoEdit.setText("");
        // With selectedDate empty, the next press defaults to the current time again.
        AddSleepFragment.access$setSelectedDate$p(this.fragment, "");
        Context context = this.fragment.requireContext();
        Toast toast = Toast.makeText(context, strings.getPunchSuccess(), Toast.LENGTH_SHORT);
        toast.show();
        // Posted on the default EventBus for any subscriber to ReloadEvent.
        EventBus.getDefault().post(new ReloadEvent());
        // The button is enabled again only after the status, form and event are updated.
        AddSleepFragment.access$getBinding(this.fragment).punchButton.setEnabled(true);
        prefs.setDbDataChanged(true);
        // The loading popup stays open for 500 ms after the success toast.
        this.dialog.delayDismiss(500L);
    }

    @Override
    public Object invoke(Object fragment) {
        this.updateUi((AddSleepFragment) fragment);
        return Unit.INSTANCE;
    }
}
