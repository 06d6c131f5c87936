/*
 * Does the background work of savePunch: it writes a sleep punch to Realm, then schedules
 * SaveSleepCallback on the UI thread. The AppPrefs punch status is not flipped until that callback
 * runs, and it picks the branch. Status 0 inserts the new punch with its evening time. Any other
 * value completes the first stored punch that has no morning time and uses the new punch only for
 * its memo. The completed punch is copied out of Realm and passed to cachePunch for syncing and
 * backup.
 */
package app.addbill;

import android.text.TextUtils;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.util.DateUtils;

import com.allalia.fastrecord.model.Punch;
import com.lxj.xpopup.core.BasePopupView;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.RealmQuery;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.util.Date;
import java.util.Objects;

public final class SaveSleepTask extends Lambda implements Function1 {
    public final Punch punch;
    public final AddSleepFragment fragment;
    public final BasePopupView dialog;

    public SaveSleepTask(Punch punch, AddSleepFragment fragment, BasePopupView dialog) {
        super(1);
        this.punch = punch;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void execute(AnkoAsyncContext<AddSleepFragment> scope) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        if (prefs.getPunchStatus() == 0) {
            // Going to sleep: store a new punch with the evening time
            DateUtils dateUtils = DateUtils.INSTANCE;
            // When reached through validateAndSave, selectedDate is already filled in, so a full
            // "yyyy-MM-dd HH:mm:ss" time is parsed.
            this.punch.setEveningPunch(dateUtils.parseDate(AddSleepFragment.access$getSelectedDate$p(this.fragment), "yyyy-MM-dd HH:mm:ss"));
            if (TextUtils.isEmpty(this.punch.getMemo())) {
                Date eveningPunch = this.punch.getEveningPunch();
                // An empty memo gets the early-sleep text only for hours from 18 up to
                // getSleepEarlyTime. With a limit of 22, for example, a 21:40 bedtime gets the
                // text, while 23:10 or 17:00 do not. Hours before 18 never qualify.
                if (dateUtils.getHourOfDay(eveningPunch == null ? new Date() : eveningPunch) >= 18) {
                    Date eveningPunchAgain = this.punch.getEveningPunch();
                    if (dateUtils.getHourOfDay(eveningPunchAgain == null ? new Date() : eveningPunchAgain) <= prefs.getSleepEarlyTime()) {
                        this.punch.setMemo(FamilyStore.INSTANCE.normalizeText(AppStrings.INSTANCE.getEarlySleep()));
                    }
                }
            }

            Punch newPunch = this.punch;
            try (Realm realm = Realm.getDefaultInstance()) {
                // The insert runs inside a write transaction on this thread's Realm instance,
                // which the try block closes.
                realm.executeTransaction(transactionRealm -> realm.insert(newPunch));
            }
        } else {
            // Waking up: complete the punch that has no morning time yet
            AddSleepFragment fragment = this.fragment;
            Punch newPunch = this.punch;
            Punch punchCopy;
            try (Realm realm = Realm.getDefaultInstance()) {
                RealmQuery query = realm.where(Punch.class);
                // Any punch without a morning time matches. When none exists, every update in the
                // transaction is skipped.
                Punch queryPunch = (Punch) query.isNull("morningPunch").findFirst();
                realm.executeTransaction(transactionRealm -> {
                    if (queryPunch != null) {
                        queryPunch.setMorningPunch(DateUtils.INSTANCE.parseDate(AddSleepFragment.access$getSelectedDate$p(fragment), "yyyy-MM-dd HH:mm:ss"));
                    }

                    // The new memo is joined after a space only when the stored memo is non-empty.
                    // For example, "late" and "tired" become "late tired" before normalizeText.
                    if (!TextUtils.isEmpty(queryPunch != null ? queryPunch.getMemo() : null) && queryPunch != null) {
                        queryPunch.setMemo(FamilyStore.INSTANCE.normalizeText(queryPunch.getMemo() + " " + newPunch.getMemo()));
                    }

                    if (queryPunch != null) {
                        Date morningPunch = Objects.requireNonNull(queryPunch.getMorningPunch());
                        long morningTime = morningPunch.getTime();
                        Date eveningPunch = Objects.requireNonNull(queryPunch.getEveningPunch());
                        // Sleep time in hours
                        queryPunch.setSleepTime((morningTime - eveningPunch.getTime()) / 3.6E06);
                    }
                });
                // The copy is detached from Realm, so it stays readable after the instance closes.
                // When no open punch was found, an empty Punch is cached instead.
                punchCopy = queryPunch == null ? new Punch() : (Punch) realm.copyFromRealm(queryPunch);
            }
            AddSleepFragment.access$cachePunch(this.fragment, punchCopy);
        }

        // Reached in both branches after the write, so the callback flips the status only after
        // the branch has used it.
        AsyncKt.uiThread(scope, new SaveSleepCallback(this.fragment, this.dialog));
    }

    @Override
    public Object invoke(Object scope) {
        this.execute((AnkoAsyncContext<AddSleepFragment>) scope);
        return Unit.INSTANCE;
    }
}
