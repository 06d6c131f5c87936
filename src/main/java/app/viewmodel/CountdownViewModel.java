/*
 * Drives a study-timer screen: startCountdown runs a background loop that once a second posts
 * either the wall-clock time or the elapsed study time into currentTime, reading the start time
 * and pause total from AppPrefs. The loop runs while isShowButtonTime is true and ends after
 * hideButton sets it false. primaryName and secondaryName mirror the selected member and subject
 * in AppPrefs, and refreshPrimaryName keeps the selected subject inside FamilyStore's subject
 * list. paused, locked and countdownText are set by callers; of these the loop reads only paused.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AppPrefs;
import app.core.FamilyStore;
import app.util.DateUtils;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class CountdownViewModel extends ViewModel {

    public final MutableLiveData<Boolean> paused;

    public final MutableLiveData<Boolean> locked;

    public final MutableLiveData<String> currentTime;

    public final MutableLiveData<String> primaryName;

    public final MutableLiveData<String> secondaryName;

    public final MutableLiveData<String> countdownText;

    /**
     * Starts true so that the loop in startCountdown runs; nothing here sets it back to true, so
     * after hideButton a later startCountdown exits at its first check.
     */
    public final MutableLiveData<Boolean> isShowButtonTime;

    public CountdownViewModel() {
        MutableLiveData<Boolean> pausedData = new MutableLiveData<>();
        Boolean bool = Boolean.FALSE;
        pausedData.setValue(bool);
        this.paused = pausedData;
        MutableLiveData<Boolean> lockedData = new MutableLiveData<>();
        lockedData.setValue(bool);
        this.locked = lockedData;
        // Holds no value until the first tick of startCountdown posts one.
        this.currentTime = new MutableLiveData<>();
        MutableLiveData<String> primaryData = new MutableLiveData<>();
        primaryData.setValue(AppPrefs.INSTANCE.getSelectedMember());
        this.primaryName = primaryData;
        MutableLiveData<String> secondaryData = new MutableLiveData<>();
        secondaryData.setValue(AppPrefs.INSTANCE.getSelectedSubject());
        this.secondaryName = secondaryData;
        this.countdownText = new MutableLiveData<>();
        MutableLiveData<Boolean> showButtonData = new MutableLiveData<>();
        showButtonData.setValue(Boolean.TRUE);
        this.isShowButtonTime = showButtonData;
    }

    // formats the part of the duration within one day as [HH:]mm:ss
    public final String formatDuration(long millis) {
        // Worked example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, so "01:02:05";
        // 65,000 ms has no hours and gives "01:05"; 90,000,000 ms (25 hours) keeps only the
        // one-hour remainder and gives "01:00:00".
        long dayRemainder = millis - ((millis / 86400000) * 86400000);
        long hours = dayRemainder / 3600000;
        long hourRemainder = dayRemainder - (3600000 * hours);
        long minutes = hourRemainder / 60000;
        long seconds = (hourRemainder - (60000 * minutes)) / 1000;
        Long hoursValue = Long.valueOf(hours);
        StringBuilder hoursBuilder = new StringBuilder();
        if (hours < 10) {
            hoursBuilder.append("0");
            hoursBuilder.append(hoursValue);
        } else {
            hoursBuilder.append("");
            hoursBuilder.append(hoursValue);
        }
        String hoursText = hoursBuilder.toString();
        Long minutesValue = Long.valueOf(minutes);
        StringBuilder minutesBuilder = new StringBuilder();
        if (minutes < 10) {
            minutesBuilder.append("0");
            minutesBuilder.append(minutesValue);
        } else {
            minutesBuilder.append("");
            minutesBuilder.append(minutesValue);
        }
        String minutesText = minutesBuilder.toString();
        Long secondsValue = Long.valueOf(seconds);
        StringBuilder secondsBuilder = new StringBuilder();
        if (seconds < 10) {
            secondsBuilder.append("0");
            secondsBuilder.append(secondsValue);
        } else {
            secondsBuilder.append("");
            secondsBuilder.append(secondsValue);
        }
        String secondsText = secondsBuilder.toString();
        StringBuilder builder = new StringBuilder();
        // The hour field and its colon are left out only when hours is exactly zero, so results
        // have two fields under one hour and three from one hour up.
        builder.append(hours == 0 ? "" : hoursText + ':');
        builder.append(minutesText);
        builder.append(':');
        builder.append(secondsText);
        return builder.toString();
    }

    public final void hideButton() {
        this.isShowButtonTime.setValue(Boolean.FALSE);
    }

    public final void refreshSecondaryName() {
        this.secondaryName.setValue(AppPrefs.INSTANCE.getSelectedSubject());
    }

    public final void setPaused(boolean paused) {
        this.paused.setValue(Boolean.valueOf(paused));
    }

    public final LiveData<String> getCountdownText() {
        return this.countdownText;
    }

    public final LiveData<String> getCurrentTime() {
        return this.currentTime;
    }

    public final LiveData<String> getPrimaryName() {
        return this.primaryName;
    }

    public final LiveData<String> getSecondaryName() {
        return this.secondaryName;
    }

    public final void setLocked(boolean locked) {
        this.locked.setValue(Boolean.valueOf(locked));
    }

    public final void setCountdownText(String time) {
        this.countdownText.setValue(time);
    }

    public final LiveData<Boolean> getLocked() {
        return this.locked;
    }

    public final void refreshPrimaryName() {
        this.primaryName.setValue(AppPrefs.INSTANCE.getSelectedMember());
        List<String> subjects = FamilyStore.INSTANCE.getSubjectNames();
        // Returns early when there are no subjects or the saved subject is still one of them;
        // otherwise the first subject becomes the selection and secondaryName is refreshed so
        // observers see the switch.
        if (!(!subjects.isEmpty()) || subjects.contains(AppPrefs.INSTANCE.getSelectedSubject())) {
            return;
        }
        AppPrefs.INSTANCE.setSelectedSubject(subjects.get(0));
        refreshSecondaryName();
    }

    public final LiveData<Boolean> getPaused() {
        return this.paused;
    }

    public final void startCountdown() {
        // The loop runs on a background thread, so it publishes with postValue; the flags it reads
        // with getValue are never null here because the constructor gives them values, and
        // requireNonNull would throw otherwise.
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<CountdownViewModel>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<CountdownViewModel> context) {
                try {
                    while (true) {
                        Boolean showButtonTime = isShowButtonTime.getValue();
                        Objects.requireNonNull(showButtonTime);
                        // The flag is checked before the one-second sleep, so a hideButton call
                        // during the sleep still lets one more value be posted before the loop
                        // ends.
                        if (!showButtonTime) {
                            return Unit.INSTANCE;
                        }
                        Thread.sleep(1000L);
                        AppPrefs appPrefs = AppPrefs.INSTANCE;
                        // without a running timer the current time is shown instead
                        if (TextUtils.isEmpty(appPrefs.getStudyStartTime())) {
                            currentTime.postValue(DateUtils.INSTANCE.formatNow("HH:mm:ss"));
                            continue;
                        }
                        Boolean isPaused = paused.getValue();
                        Objects.requireNonNull(isPaused);
                        // While paused nothing is posted, so the shown elapsed time stays frozen;
                        // otherwise it is the time since the saved start minus the accumulated
                        // pause total, formatted by formatDuration.
                        if (!isPaused) {
                            currentTime.postValue(formatDuration(DateUtils.INSTANCE.elapsedSince(appPrefs.getStudyStartTime()) - appPrefs.getStudyPauseTime()));
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
