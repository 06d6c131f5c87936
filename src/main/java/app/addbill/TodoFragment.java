package app.addbill;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import app.adapter.TodoAdapter;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.TodoListBinding;
import app.event.TodoRefreshEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;
import app.viewmodel.TodoViewModel;

import com.allalia.fastrecord.activity.TodoHistoryActivity;

import org.jetbrains.anko.SpansKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TodoFragment extends BaseRecordFragment {

    public static final Companion Companion = new Companion(null);

    public TodoListBinding binding;
    public TodoViewModel viewModel;

    /**
     * The thread starts at once as a non-daemon thread with default name and priority. The lambda
     * passed to showRefreshDone reads the binding when it runs, not when it is created.
     */
    public final void loadTodosAsync() {
        // Reload on a worker thread, then report and stop the refresh indicator on the UI thread.
        ThreadsKt.thread(true, false, null, null, -1, () -> {
            getViewModel().loadTodos();
            showRefreshDone(() -> getBinding().todoListRefresh.setRefreshing(false));
            return Unit.INSTANCE;
        });
    }

    public final void setViewModel(TodoViewModel todoViewModel) {
        this.viewModel = todoViewModel;
    }

    public final void updateView() {
        getBinding().todoListText.setText(formatCount(String.valueOf(FamilyStore.INSTANCE.getTodos().size())));
        Context mContext = requireContext();
        TodoAdapter todoAdapter = new TodoAdapter(mContext, FamilyStore.INSTANCE.getTodos());
        getBinding().todoRecyclerView.setAdapter(todoAdapter);
    }

    /**
     * Delivered on the main thread whatever thread posted it, and only between onStart and onStop,
     * because registration happens there. Here loadTodos runs on the main thread, unlike the swipe
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getTodoList(TodoRefreshEvent event) {
        getViewModel().loadTodos();
    }

    @Override
    public void initViewModel() {
        setViewModel((TodoViewModel) new ViewModelProvider(this).get(TodoViewModel.class));
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so
        // updateView never runs after the binding is cleared.
        getViewModel().getTodoLiveData().observe(getViewLifecycleOwner(), (Observer) it -> {
            updateView();
        });
    }

    @Override
    public void loadData() {
        getViewModel().loadTodos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TodoListBinding.inflate(inflater, container, false);
        applyBackground(getBinding().todoListStatisticLayout);
        getBinding().todoListText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().todoRecyclerView.setLayoutManager(linearLayoutManager);
        getBinding().todoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A visibility of 0 is View.VISIBLE. Scrolling toward later rows (dy > 0) hides a
                // visible button, scrolling back (dy < 0) shows a hidden one, and dy == 0 changes
                // nothing.
                if (dy > 0 && getBinding().todoListFab.getVisibility() == 0) {
                    getBinding().todoListFab.hide();
                } else if (dy < 0 && getBinding().todoListFab.getVisibility() != 0) {
                    getBinding().todoListFab.show();
                }
            }
        });
        getBinding().todoListRefresh.setColorSchemeResources(R.color.colorPrimary);
        getBinding().todoListRefresh.setOnRefreshListener(() -> loadTodosAsync());
        getBinding().todoListFab.setOnClickListener(view -> {
            // TodoTabFragment turns index 1 with true into a move to the add page.
            EventBus.getDefault().post(new TabSwitchEvent(1, true));
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getTodoOverview(), "add");
        });
        getBinding().todoHistoryImage.setOnClickListener(view -> {
            Context mContext = requireContext();
            // The empty Pair array means the history screen is started with no extras.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(mContext, TodoHistoryActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getTodoOverview(), "history");
        });
        DrawerLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding throws until the next onCreateView.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final TodoListBinding getBinding() {
        TodoListBinding todoListBinding = binding;
        // Throws NullPointerException when called outside the view's lifetime.
        Intrinsics.checkNotNull(todoListBinding);
        return todoListBinding;
    }

    public final Spanned formatCount(String value) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append(Intrinsics.stringPlus(AppStrings.INSTANCE.getTodoCount(), "："));
        // Only the number gets the black colour span; the label keeps the TextView's own colour.
        SpansKt.append(mSpannableStringBuilder, value, new ForegroundColorSpan(Color.BLACK));
        return mSpannableStringBuilder;
    }

    public final TodoViewModel getViewModel() {
        TodoViewModel todoViewModel = viewModel;
        if (todoViewModel == null) {
            // This call always throws UninitializedPropertyAccessException; the following throw
            // null only ends the branch for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return todoViewModel;
    }

    /**
     * Holds no members; the marker constructor only delegates to the empty one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
