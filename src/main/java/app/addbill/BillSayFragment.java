/*
 * Shows a list of says from SayViewModel in a RecyclerView and reloads it from several triggers:
 * onResume, a swipe, the refresh button, the sort button and a BillSayRefreshEvent posted on
 * EventBus. Every reload goes through loadSays on the view model with the current sort flag. Each
 * time the view model's sayList LiveData changes, the list is rebuilt through loadData. The
 * viewModel field is null until initViewModel runs, so each other method that calls getViewModel
 * relies on it having run first, and the listener setup in observeData needs the view from
 * onCreateView. The three floating buttons hide together when the list scrolls down and reappear
 * when it scrolls up.
 */
package app.addbill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BillSayAdapter;
import app.core.AppStrings;
import app.event.BillSayRefreshEvent;
import app.util.ConnectivityUtil;
import app.viewmodel.SayViewModel;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.AddBillSayActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BillSayFragment extends BaseRecordFragment {

    /**
     * Companion has no members, and its static instance carries no state.
     */
    public static final class Companion {

        public Companion() {

        }

    }

    public final static Companion companion = new Companion();

    /**
     * Assigned only through setViewModel from initViewModel; reads before that see null.
     */
    public SayViewModel viewModel;

    /**
     * The only caller that passes true as the third argument; resume, event and sort reloads pass
     * false.
     */
    public final void reloadBillSayList() {
        getViewModel().loadSays(requireContext(), getViewModel().getSortByLikes().getValue(), true);
        ((SwipeRefreshLayout)getView().findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
        Toast toast = Toast
                .makeText(requireContext(), AppStrings.INSTANCE.getRefreshDone(), Toast.LENGTH_SHORT);
        toast.show();
    }

    public final void setViewModel(SayViewModel t) {
        viewModel = t;
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so the same SayViewModel and its LiveData come back while the
        // fragment's owner keeps it.
        ViewModel viewModel = new ViewModelProvider(this).get(SayViewModel.class);
        setViewModel((SayViewModel) viewModel);
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ((RecyclerView)getView().findViewById(R.id.recyclerView)).setLayoutManager(linearLayoutManager);
        ((SwipeRefreshLayout)getView().findViewById(R.id.swipeRefreshLayout))
                .setColorSchemeResources(R.color.colorPrimary);
        ((SwipeRefreshLayout)getView()
                .findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(() -> BillSayFragment.refreshOnSwipe(BillSayFragment.this));
        ((FloatingActionButton)getView().findViewById(R.id.refreshFab))
                .setOnClickListener(view -> BillSayFragment.refreshOnFabClick(BillSayFragment.this, view));
        ((FloatingActionButton)getView().findViewById(R.id.addFab))
                .setOnClickListener(view -> BillSayFragment.openAddBillActivity(BillSayFragment.this, view));
        ((FloatingActionButton)getView().findViewById(R.id.sortFab)).setOnClickListener(view -> {
            // Flips the stored flag first so the reload and the icon choice below both read the
            // new value; e.g. false becomes true, loadSays gets true, and the schedule drawable
            // plus the sort-by-likes toast are shown.
            BillSayFragment.this.getViewModel().setSortByLikes(!BillSayFragment.this.getViewModel().getSortByLikes().getValue());
            // mask 4 leaves the last argument to the view model's default
            getViewModel().loadSays(requireContext(), getViewModel().getSortByLikes().getValue(), false);
            // Boolean.TRUE.equals treats a null value as false and takes the sort-by-time branch.
            if (Boolean.TRUE.equals(getViewModel().getSortByLikes().getValue())) {
                ((FloatingActionButton)getView().findViewById(R.id.sortFab)).setImageResource(R.drawable.baseline_schedule_white_36dp);
                Toast toast = Toast
                        .makeText(requireContext(), AppStrings.INSTANCE.getSortByLikes(), Toast.LENGTH_SHORT);
                toast.show();
            } else {
                ((FloatingActionButton)getView().findViewById(R.id.sortFab))
                        .setImageResource(R.drawable.baseline_thumb_up_off_alt_white_36dp);
                Toast toast = Toast
                        .makeText(requireContext(), AppStrings.INSTANCE.getSortByTime(), Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        ((RecyclerView)getView().findViewById(R.id.recyclerView)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The add button's visibility stands for all three, so scrolling down hides them
                // once and scrolling up shows them once; dy of 0 changes nothing.
                if (dy > 0 && ((FloatingActionButton)getView().findViewById(R.id.addFab)).getVisibility() == View.VISIBLE) {
                    ((FloatingActionButton)getView().findViewById(R.id.addFab)).hide();
                    ((FloatingActionButton)getView().findViewById(R.id.refreshFab)).hide();
                    ((FloatingActionButton)getView().findViewById(R.id.sortFab)).hide();
                } else if (dy < 0 && ((FloatingActionButton)getView().findViewById(R.id.addFab)).getVisibility() != View.VISIBLE) {
                    ((FloatingActionButton)getView().findViewById(R.id.addFab)).show();
                    ((FloatingActionButton)getView().findViewById(R.id.refreshFab)).show();
                    ((FloatingActionButton)getView().findViewById(R.id.sortFab)).show();
                }

            }
        });
        // Only warns; listeners and later loads are set up whether or not the device is connected.
        if (!ConnectivityUtil.INSTANCE.isConnected(requireContext())) {
            Toast toast = Toast
                    .makeText(requireContext(), AppStrings.INSTANCE.getNetworkUnavailable(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void loadData() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // no update touches a missing RecyclerView.
        getViewModel().getSayList().observe(getViewLifecycleOwner(), it -> BillSayFragment.this.bindSayList());
    }

    public final void bindSayList() {
        // Reads the LiveData's current value, not the emitted one, and replaces the adapter on
        // every change instead of updating the existing one.
        BillSayAdapter adapter = new BillSayAdapter(requireContext(), getViewModel().getSayList().getValue());
        ((RecyclerView)getView().findViewById(R.id.recyclerView)).setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_say_bill, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        SayViewModel vm = getViewModel();
        Context context = requireContext();
        // Reloads each time the fragment resumes, which also covers returning from
        // AddBillSayActivity.
        vm.loadSays(context, getViewModel().getSortByLikes().getValue(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so refresh events posted while the fragment
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final SayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delivered on the main thread, as requireContext and the view model call expect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshBillSayList(BillSayRefreshEvent event) {
        SayViewModel vm = getViewModel();
        Context ctx = requireContext();
        vm.loadSays(ctx, getViewModel().getSortByLikes().getValue(), false);
    }

    /**
     * Static helpers get the fragment passed in explicitly; the swipe and refresh button both end
     * in the same reload.
     */
    public static final void refreshOnSwipe(BillSayFragment this$0) {
        this$0.reloadBillSayList();
    }

    public static final void refreshOnFabClick(BillSayFragment this$0, View view) {
        this$0.reloadBillSayList();
    }

    public static final void openAddBillActivity(BillSayFragment this$0, View view) {
        Context ctx = this$0.requireContext();
        // Starts AddBillSayActivity with no extras, since the Pair array is empty.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(ctx, AddBillSayActivity.class, new Pair[0]);
    }
}
