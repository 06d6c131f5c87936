/*
 * Exposes bill lists to observers through LiveData. bills is loaded from FamilyStore's budget
 * bills at construction and again by reloadBills, or replaced outright by setBills. filteredBills
 * starts as an empty list that callers change in place and then re-emit through
 * refreshFilteredBills, and selectAll carries a single flag that starts false.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FamilyStore;

import com.allalia.fastrecord.model.Bill;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the budget bills from FamilyStore, a separately managed filtered list and a select-all flag.
 */
public final class BillListViewModel extends ViewModel {

    public final MutableLiveData<List<Bill>> bills;

    public final MutableLiveData<List<Bill>> filteredBills;

    public final MutableLiveData<Boolean> selectAll;

    public BillListViewModel() {
        MutableLiveData<List<Bill>> billsData = new MutableLiveData<>();
        billsData.setValue(FamilyStore.INSTANCE.getBudgetBills());
        this.bills = billsData;
        MutableLiveData<List<Bill>> filteredData = new MutableLiveData<>();
        filteredData.setValue(new ArrayList<>());
        this.filteredBills = filteredData;
        MutableLiveData<Boolean> selectAllData = new MutableLiveData<>();
        selectAllData.setValue(Boolean.FALSE);
        this.selectAll = selectAllData;
    }

    public final LiveData<List<Bill>> getBills() {
        return this.bills;
    }

    public final LiveData<List<Bill>> getFilteredBills() {
        return this.filteredBills;
    }

    public final LiveData<Boolean> isSelectAll() {
        return this.selectAll;
    }

    /**
     * Setting the same list reference again makes LiveData dispatch it to observers once more,
     * which is how in-place changes to the filtered list become visible; without this call such
     * edits stay unseen.
     */
    public final void refreshFilteredBills() {
        MutableLiveData<List<Bill>> filteredData = this.filteredBills;
        filteredData.setValue(filteredData.getValue());
    }

    public final void reloadBills() {
        this.bills.setValue(FamilyStore.INSTANCE.getBudgetBills());
    }

    public final void setBills(List<Bill> billList) {
        this.bills.setValue(billList);
    }

    public final void setSelectAll(boolean selectAll) {
        this.selectAll.setValue(Boolean.valueOf(selectAll));
    }
}
