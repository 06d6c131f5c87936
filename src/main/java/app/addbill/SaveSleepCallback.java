package app.addbill;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.event.PunchSavedEvent;

import com.lxj.xpopup.core.BasePopupView;

import e.q;
import e.x.c.l_2;
import e.x.d.m;

import j.b.a.c_2;

/**
 * Finishes a save by flipping the stored punch status, resetting the inputs and re-enabling the
 * punch button.
 */
public final class SaveSleepCallback extends m implements l_2 {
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
        if (prefs.getPunchStatus2() == 0) {
            prefs.setPunchStatus(1);
            AddSleepFragment.access$setStatusText$p(this.fragment, AppStrings.INSTANCE.getWakePunchText());
        } else {
            prefs.setPunchStatus(0);
            AddSleepFragment.access$setStatusText$p(this.fragment, AppStrings.INSTANCE.getSleepPunchText());
        }

        TextView timeText = AddSleepFragment.access$getBinding(this.fragment).timeText;
        AppStrings strings = AppStrings.INSTANCE;
        timeText.setText(AddSleepFragment.access$formatDate(this.fragment, strings.getCurrentTimeText()));
        AddSleepFragment.access$getBinding(this.fragment).memoEdit.setText("");
        // Cleared so the next punch defaults to the time of its tap.
        AddSleepFragment.access$setSelectedDate$p(this.fragment, "");
        Context context = this.fragment.requireContext();
        Toast toast = Toast.makeText(context, strings.getPunchSuccessText(), 0);
        toast.show();
        c_2.c().k(new PunchSavedEvent());
        // Undoes the disable from savePunch.
        AddSleepFragment.access$getBinding(this.fragment).punchButton.setEnabled(true);
        prefs.setPunchChanged(true);
        this.dialog.l(500L);
    }

    @Override
    public Object d(Object fragment) {
        this.updateUi((AddSleepFragment) fragment);
        return q.a;
    }
}
