/*
 * Publishes a once-a-second clock: startClock starts a background loop that posts the formatted
 * current time into time until stopClock clears isShowTime. The flag starts true and nothing here
 * sets it back, so after stopClock a new startClock returns at once, and each startClock call runs
 * its own loop.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.DateUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class TimeViewModel extends ViewModel {

    public final MutableLiveData<String> time = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isShowTime;

    public TimeViewModel() {
        MutableLiveData<Boolean> showTimeData = new MutableLiveData<>();
        showTimeData.setValue(true);
        this.isShowTime = showTimeData;
    }

    public final LiveData<String> getTime() {
        return this.time;
    }

    public final void startClock() {
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<TimeViewModel>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<TimeViewModel> context) {
                try {
                    // post the current time every second until the clock is stopped
                    while (true) {
                        Boolean showTime = isShowTime.getValue();
                        Objects.requireNonNull(showTime);
                        // The flag is read before the sleep, so a stop during the sleep still lets
                        // one last time be posted.
                        if (!showTime) {
                            return Unit.INSTANCE;
                        }
                        Thread.sleep(1000L);
                        time.postValue(DateUtils.INSTANCE.formatNow("HH:mm:ss"));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void stopClock() {
        // setValue must run on the main thread; the background loop sees the new value at its next
        // check.
        this.isShowTime.setValue(false);
    }
}
