package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FamilyStore;
import app.sync.DataSyncManager;
import app.util.DateUtils;

import com.allalia.fastrecord.model.Punch;

import java.util.List;

/**
 * This month's sleep punches, also kept in FamilyStore for the statistics.
 */
public final class SleepTimeViewModel extends ViewModel {
    public final MutableLiveData<List<Punch>> punchList = new MutableLiveData<>();

    public final LiveData<List<Punch>> getPunchList() {
        return punchList;
    }

    public final void initialize() {
        punchList.setValue(FamilyStore.INSTANCE.getPunches());
    }

    /**
     * Reloads this month's punches; posted, so a worker thread may call it.
     */
    public final void refreshPunchList() {
        List<Punch> punches = DataSyncManager.instance.queryPunchesByMonth(DateUtils.INSTANCE.currentYearMonth());
        FamilyStore.INSTANCE.setPunches(punches);
        punchList.postValue(punches);
    }
}
