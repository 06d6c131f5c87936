package app.addbill;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lxj.xpopup.core.BasePopupView;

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

    /**
     * After a background reload: on the UI thread, says the refresh is done and runs stopSpinner,
     * unless the page has left its activity or lost its view meanwhile. Callable from any thread.
     */
    public final void showRefreshDone(Runnable stopSpinner) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (getView() == null) {
                return;
            }
            Toast.makeText(requireContext(), AppStrings.INSTANCE.getRefreshDone(), Toast.LENGTH_SHORT).show();
            stopSpinner.run();
        });
    }

    /**
     * A background save that threw: closes its loading popup, enables the save button again when
     * there is one, and says the save failed. Callable from any thread.
     */
    public final void showSaveFailed(Throwable error, BasePopupView popup, View button) {
        error.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> {
            popup.dismiss();
            if (button != null) {
                button.setEnabled(true);
            }
            Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.saveFailed, Toast.LENGTH_SHORT).show();
        });
    }
}
