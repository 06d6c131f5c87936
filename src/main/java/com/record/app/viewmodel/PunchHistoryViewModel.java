/*
 * Keeps the selected month and that month's sleep punches as LiveData for the screen to observe.
 * setSelectMonth updates both values together.
 */
package com.record.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.sync.DataSyncManager;
import app.util.DateUtils;

import com.allalia.fastrecord.model.Punch;

import java.util.Date;
import java.util.List;

/**
 * The selected month ("yyyy-MM-01 00:00:00") and its sleep punches.
 */
public final class PunchHistoryViewModel extends ViewModel {
    public final MutableLiveData<String> selectMonth = new MutableLiveData<>();
    public final MutableLiveData<List<Punch>> punchList = new MutableLiveData<>();

    /**
     * Starts at the first moment of the current month.
     */
    public PunchHistoryViewModel() {
        setSelectMonth(DateUtils.INSTANCE.formatDate(new Date(), "yyyy-MM-01 00:00:00"));
    }

    public final LiveData<String> getSelectMonth() {
        return selectMonth;
    }

    public final LiveData<List<Punch>> getPunchList() {
        return punchList;
    }

    /**
     * LiveData.setValue must run on the main thread, and the punch query runs synchronously inside
     * this call.
     */
    public final void setSelectMonth(String month) {
        selectMonth.setValue(month);
        // substring(0, 7) keeps only the "yyyy-MM" prefix that the query takes; a string shorter
        // than 7 characters throws.
        punchList.setValue(DataSyncManager.instance.queryPunchesByMonth(month.substring(0, 7)));
    }
}
