/*
 * Shows the current month's average sleep time and a list of punches, both read from FamilyStore's
 * punch list. onCreateView inflates the binding and wires the floating add button (which hides on
 * scroll), the history link and pull-to-refresh. observeData makes every update to the view
 * model's punch list LiveData call updateStatistics, which recomputes the average and replaces the
 * list adapter. A refresh can come from a ReloadEvent over EventBus, which is registered only
 * between onStart and onStop, from pull-to-refresh on a worker thread, or from onResume. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.addbill;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import app.adapter.SleepTimeAdapter;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.SleepTimeBinding;
import app.event.ReloadEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;
import app.util.DateUtils;
import app.util.DurationFormatter;
import app.viewmodel.SleepTimeViewModel;

import com.allalia.fastrecord.activity.PunchHistoryActivity;
import com.allalia.fastrecord.model.Punch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.anko.SpansKt;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SleepTimeFragment extends BaseRecordFragment {
  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @NotNull
  public static final Companion Companion = new Companion(null);

  @Nullable
  public SleepTimeBinding binding;

  @NotNull
  public SleepTimeViewModel viewModel;

  public SleepTimeFragment() {

  }

  public final SleepTimeBinding getBinding() {
    SleepTimeBinding sleepTimeBinding = this.binding;
    Intrinsics.checkNotNull(sleepTimeBinding);
    return sleepTimeBinding;
  }

  @NotNull
  public final SleepTimeViewModel getViewModel() {
    SleepTimeViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      return viewModel;
    }

    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  public final void setViewModel(SleepTimeViewModel sleepTimeViewModel) {
    Intrinsics.checkNotNullParameter(sleepTimeViewModel, "<set-?>");
    this.viewModel = sleepTimeViewModel;
  }

  /**
   * Gives the current month number with the 月 suffix, the average label and a full-width colon,
   * then text in opaque black (-16777216 is 0xFF000000).
   */
  public final Spanned buildSleepText(String text) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append((CharSequence) DateUtils.INSTANCE.formatNow("M月"));
    builder.append((CharSequence) (AppStrings.INSTANCE.getAverage() + "："));
    SpansKt.append(builder, text, new ForegroundColorSpan(-16777216));
    return builder;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void getPunchList(@NotNull ReloadEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.getViewModel().refreshPunchList();
  }

  @Override
  public void initViewModel() {
    this.setViewModel(new ViewModelProvider(this).get(SleepTimeViewModel.class));
  }

  @Override
  public void observeData(@Nullable Bundle bundle) {
    // The observer is bound to the view lifecycle, so it stops with the view and never reaches a
    // cleared binding. The delivered list is ignored because updateStatistics rereads FamilyStore.
    this.getViewModel().getPunchList().observe(this.getViewLifecycleOwner(), list -> {
        onSleepTimesChanged(this, list);
    });
  }

  @Override
  public void loadData() {
    this.getViewModel().initialize();
    this.getViewModel().refreshPunchList();
  }

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    this.binding = SleepTimeBinding.inflate(inflater, container, false);
    LinearLayout statisticLayout = this.getBinding().sleepTimeStatisticLayout;
    Intrinsics.checkNotNullExpressionValue(statisticLayout, "binding.sleepTimeStatisticLayout");
    this.applyBackground(statisticLayout);
    this.getBinding().sleepTimeAverageText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
    this.getBinding().sleepTimeRecyclerView.setLayoutManager(layoutManager);
    // Hides the add button on a downward content scroll (dy > 0) and shows it on an upward one.
    // The visibility checks skip redundant hide and show calls.
    this.getBinding().sleepTimeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && SleepTimeFragment.bindingOf(SleepTimeFragment.this).sleepTimeFab.getVisibility() == View.VISIBLE) {
          SleepTimeFragment.bindingOf(SleepTimeFragment.this).sleepTimeFab.hide();
        } else if (dy < 0 && SleepTimeFragment.bindingOf(SleepTimeFragment.this).sleepTimeFab.getVisibility() != View.VISIBLE) {
          SleepTimeFragment.bindingOf(SleepTimeFragment.this).sleepTimeFab.show();
        }
      }
    });
    this.getBinding().sleepTimeHistory.setOnClickListener(view -> {
        SleepTimeFragment.onHistoryClick(this, view);
    });
    this.getBinding().sleepTimeRefresh.setColorSchemeResources(R.color.colorPrimary);
    this.getBinding().sleepTimeRefresh.setOnRefreshListener(() -> {
        refreshWithProgress();
    });
    this.getBinding().sleepTimeFab.setOnClickListener(view -> {
        onAddClick(view);
    });
    DrawerLayout root = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, getBinding throws until the next onCreateView, so callbacks that run late must
    // not touch the view.
    this.binding = null;
  }

  /**
   * RefreshAction reloads the punch list, then showRefreshDone stops the spinner and shows a toast.
   */
  public final void refreshWithProgress() {
    // Starts a non-daemon thread with the default name, class loader and priority (-1 leaves the
    // priority unset) that runs RefreshAction, which keeps refreshPunchList off the main thread.
    kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new RefreshAction());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Recomputes from FamilyStore every time the page resumes, whether or not the view model has
    // published anything.
    this.updateStatistics();
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  public final void updateStatistics() {
    // Punches whose sleepTime is exactly 0.0 count as unrecorded and are skipped, so they don't
    // pull the mean down. For example, 7.5, 0.0 and 8.5 give a total of 16.0 over a count of 2, so
    // the average is 8.0.
    double total = 0.0;
    int count = 0;
    List<Punch> punches = FamilyStore.INSTANCE.getPunches();

    for (Punch punch : punches) {
      if (punch.getSleepTime() == 0.0) {
        continue;
      }

      total += punch.getSleepTime();
      ++count;
    }

    // With no nonzero punches, count stays 0 and the division is skipped, so the label shows 0.0
    // rather than NaN.
    if (count > 0) {
      total /= (double) count;
    }

    TextView averageText = this.getBinding().sleepTimeAverageText;
    String text = DurationFormatter.INSTANCE.formatDecimal(total);
    Spanned sleepText = this.buildSleepText(text);
    averageText.setText(sleepText);
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    List<Punch> list = FamilyStore.INSTANCE.getPunches();
    // Each update builds a new adapter over a fresh read of the punches and replaces the old
    // adapter rather than notifying it.
    SleepTimeAdapter adapter = new SleepTimeAdapter(context, list);
    this.getBinding().sleepTimeRecyclerView.setAdapter(adapter);
  }

  /**
   * Static access for the scroll listener and the refresh callback; throws once the view is gone.
   */
  public static final SleepTimeBinding bindingOf(SleepTimeFragment fragment) {
    return fragment.getBinding();
  }

  public static final void onHistoryClick(SleepTimeFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // Opens PunchHistoryActivity with no extras (the empty Pair array), then logs the click under
    // the sleep-overview page name.
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, PunchHistoryActivity.class, new Pair[0]);
    OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getSleepOverview(), "history");
  }

  public static final void onAddClick(View view) {
    // Posts index 2 with smooth set to true. StudyTabFragment acts only on index 3, so it ignores
    // this event.
    EventBus.getDefault().post(new TabSwitchEvent(2, true));
    OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getSleepOverview(), "add");
  }

  public static final void onSleepTimesChanged(SleepTimeFragment fragment, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.updateStatistics();
  }

  public static final void onRefresh(SleepTimeFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.refreshWithProgress();
  }

  /**
   * Runs on the worker thread started by refreshWithProgress; invoke returns Unit to meet the
   * Function0 contract.
   */
  private final class RefreshAction extends Lambda implements Function0 {
    public RefreshAction() {
      super(0);
    }

    public final void invokeRefresh() {
      SleepTimeFragment.this.getViewModel().refreshPunchList();
      // bindingOf is called inside the callback, so the binding is read only when showRefreshDone
      // runs it, and it throws if the view was destroyed by then.
      SleepTimeFragment.this.showRefreshDone(() -> bindingOf(SleepTimeFragment.this).sleepTimeRefresh.setRefreshing(false));
    }

    @Override
    public Object invoke() {
      this.invokeRefresh();
      return Unit.INSTANCE;
    }
  }
}
