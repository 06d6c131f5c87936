package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.FamilyStore;

/**
 * Template for the app's screens: onCreate runs the hooks a screen overrides, data before views,
 * views before the listeners, view models and the data that fills them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        loadBill();
        initView(savedInstanceState);
        initViewModel();
        observeData();
        initListener();
        initListeners();
        fillViews();
        loadData();
        reloadData();
        onReady();
    }

    public void initData() {
    }

    public void loadBill() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViewModel() {
    }

    public void observeData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void fillViews() {
    }

    public void loadData() {
    }

    public void reloadData() {
    }

    public void onReady() {
    }

    public final void changeBackgroundColor(View layout) {
        layout.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
    }
}
