/*
 * The LiveData starts with whatever bills FamilyStore holds when the model is built. refreshBills
 * reads FamilyStore's bills only after DataSyncManager.reloadAll returns, and it publishes them
 * with setValue, so it must be called on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FamilyStore;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.model.Bill;

import java.util.List;

/**
 * This month's bills for the flow page.
 */
public final class BillWaterViewModel extends ViewModel {
    public final MutableLiveData<List<Bill>> billList = new MutableLiveData<>(FamilyStore.INSTANCE.getBills());

    public final LiveData<List<Bill>> getBillList() {
        return billList;
    }

    public final void refreshBills() {
        DataSyncManager.instance.reloadAll();
        billList.setValue(FamilyStore.INSTANCE.getBills());
    }
}
