/*
 * Keeps a selected date string and the bills for its month: selectMonth stores the new selection
 * and calls loadMonthlyBills, which queries DataSyncManager by the first seven characters of that
 * string and posts the result. Before any load, monthlyBills holds FamilyStore's full bill list
 * rather than one month's bills.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FamilyStore;
import app.sync.DataSyncManager;
import app.util.DateUtils;

import com.allalia.fastrecord.model.Bill;

import java.util.List;
import java.util.Objects;

public final class MonthViewModel extends ViewModel {

    public final MutableLiveData<String> selectMonth;

    public final MutableLiveData<List<Bill>> monthlyBills;

    public MonthViewModel() {
        MutableLiveData<String> monthData = new MutableLiveData<>();
        monthData.setValue(DateUtils.INSTANCE.currentDate());
        this.selectMonth = monthData;
        MutableLiveData<List<Bill>> billsData = new MutableLiveData<>();
        billsData.setValue(FamilyStore.INSTANCE.getBills());
        this.monthlyBills = billsData;
    }

    public final LiveData<List<Bill>> getMonthlyBills() {
        return this.monthlyBills;
    }

    public final LiveData<String> getSelectedMonth() {
        return this.selectMonth;
    }

    public final void loadMonthlyBills() {
        MutableLiveData<List<Bill>> billsData = this.monthlyBills;
        DataSyncManager dataSyncManager = DataSyncManager.instance;
        String value = this.selectMonth.getValue();
        Objects.requireNonNull(value);
        // keep the year and month part of the selected date
        String month = value.substring(0, 7);
        // postValue delivers the list later on the main thread, so observers have not yet seen it
        // when selectMonth returns.
        billsData.postValue(dataSyncManager.queryBillsByMonth(month));
    }

    public final void selectMonth(String month) {
        this.selectMonth.setValue(month);
        loadMonthlyBills();
    }
}
