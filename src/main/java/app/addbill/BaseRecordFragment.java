package app.addbill;

import android.os.Bundle;
import android.view.View;

import app.core.FamilyStore;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

public abstract class BaseRecordFragment extends SimpleImmersionFragment {

    public abstract void initViewModel();

    public abstract void observeData(Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before observeData registers on it, and loadData starts only
        // after the observers are in place.
        this.initViewModel();
        this.observeData(savedInstanceState);
        this.loadData();
    }

    public final void applyBackground(View layout) {
        layout.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
    }
}
