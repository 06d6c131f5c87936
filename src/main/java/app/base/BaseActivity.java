package app.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FamilyStore;

import com.allalia.fastrecord.R;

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

    /**
     * Shows the shared list screen (activity_record_list) under this title with the up arrow, and
     * returns its list.
     */
    public final RecyclerView showRecordList(CharSequence title) {
        setContentView(R.layout.activity_record_list);
        setSupportActionBar(findViewById(R.id.list_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        changeBackgroundColor(findViewById(R.id.list_layout));
        RecyclerView list = findViewById(R.id.list_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        return list;
    }

    /** The up arrow closes the screen. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
