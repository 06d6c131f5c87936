/*
 * Shows study-time records filtered by a chosen member and subject, with a subject label, a
 * total-duration label and a list. The view model drives the screen: loadData reloads records and
 * observes three LiveData values, sending records to updateList, the selected subject to the
 * subject label and the summary to the total label. Selections come from a two-step popup (member,
 * then subject) and from RefreshEvent types sent over EventBus. onCreateView inflates the binding
 * and applies theme backgrounds, observeData wires the list, the add button, the history link and
 * pull-to-refresh, and a BackgroundColorEvent reapplies the theme. The binding exists only between
 * onCreateView and onDestroyView.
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
import app.adapter.StudyTimeAdapter;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.StudyTimeBinding;
import app.event.BackgroundColorEvent;
import app.event.RefreshEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;
import app.util.TextFormatter;
import app.viewmodel.StudyTimeViewModel2;

import com.lxj.xpopup.XPopup;

import com.allalia.fastrecord.activity.StudyTimeHistoryActivity;
import com.allalia.fastrecord.model.StudyTime;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudyTimeFragment extends BaseRecordFragment {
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
  public StudyTimeBinding binding;

  @NotNull
  public StudyTimeViewModel2 viewModel;

  public StudyTimeFragment() {

  }

  public final StudyTimeBinding getBinding() {
    StudyTimeBinding studyTimeBinding = this.binding;
    Intrinsics.checkNotNull(studyTimeBinding);
    return studyTimeBinding;
  }

  @NotNull
  public final StudyTimeViewModel2 getViewModel() {
    StudyTimeViewModel2 model = this.viewModel;
    if (model != null) {
      return model;
    }

    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  public final void setViewModel(StudyTimeViewModel2 model) {
    Intrinsics.checkNotNullParameter(model, "<set-?>");
    this.viewModel = model;
  }

  /**
   * text is the summary string from the view model, shown in black after the total-duration label
   * and a full-width colon.
   */
  public final Spanned buildMemberText(String text) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append((CharSequence) (AppStrings.INSTANCE.getTotalDuration() + "："));
    org.jetbrains.anko.SpansKt.append(builder, text, new ForegroundColorSpan(-16777216));
    return builder;
  }

  /**
   * Reads the selected subject straight from the LiveData and throws if it is null, so it must run
   * only after a subject is set. The name is passed through truncate with a limit of 5 before it
   * is shown.
   */
  public final Spanned buildSubjectText() {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append((CharSequence) (AppStrings.INSTANCE.getSubject() + "："));
    TextFormatter formatter = TextFormatter.INSTANCE;
    String subject = this.getViewModel().getSelectedSubject().getValue();
    Intrinsics.checkNotNull(subject);
    Intrinsics.checkNotNullExpressionValue(subject, "viewModel.selectedSubject.value!!");
    org.jetbrains.anko.SpansKt.append(builder, formatter.truncate(subject, 5), new ForegroundColorSpan(-16777216));
    return builder;
  }

  public final void updateList() {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // Takes the view model's filtered records and replaces the old adapter with a new one on every
    // call.
    List<StudyTime> records = this.getViewModel().getFilteredRecords();
    StudyTimeAdapter adapter = new StudyTimeAdapter(context, records);
    this.getBinding().studyTimeRecyclerView.setAdapter(adapter);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refreshBackgroundColor(@NotNull BackgroundColorEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.applyBackgroundColor();
    this.getViewModel().reloadRecords();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refreshStudyTimeList(@NotNull RefreshEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    String type = event.getType();
    // Each type maps to one view-model action. "refreshMember" refreshes the subject names;
    // "subject" and "member" apply the selection saved in AppPrefs; "list" reloads the records.
    // Any other type does nothing. The constructor rejects a null type, so the string switch never
    // receives null.
    switch (type) {
      case "refreshMember":
        this.getViewModel().refreshSubjectNames();
        break;
      case "subject":
        type = AppPrefs.INSTANCE.getSelectedSubject();
        this.getViewModel().selectSubject(type);
        break;
      case "member":
        type = AppPrefs.INSTANCE.getSelectedMember();
        // Passes false here. onSubjectPicked passes true when the member comes from the popup.
        this.getViewModel().selectMember(type, false);
        break;
      case "list":
        this.getViewModel().reloadRecords();
      default:
    }

  }

  @Override
  public void initViewModel() {
    this.setViewModel(new ViewModelProvider(this).get(StudyTimeViewModel2.class));
  }

  @Override
  public void observeData(@Nullable Bundle bundle) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
    this.getBinding().studyTimeRecyclerView.setLayoutManager(layoutManager);
    // Starts the member-then-subject popup sequence.
    this.getBinding().selectSubjectText.setOnClickListener(view -> {
        onSubjectFilterClick(this,view);
    });
    // Hides the add button while the content scrolls down (dy > 0) and shows it on an upward
    // scroll; the visibility checks avoid repeated calls.
    this.getBinding().studyTimeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && StudyTimeFragment.bindingOf(StudyTimeFragment.this).studyTimeFab.getVisibility() == View.VISIBLE) {
          StudyTimeFragment.bindingOf(StudyTimeFragment.this).studyTimeFab.hide();
        } else if (dy < 0 && StudyTimeFragment.bindingOf(StudyTimeFragment.this).studyTimeFab.getVisibility() != View.VISIBLE) {
          StudyTimeFragment.bindingOf(StudyTimeFragment.this).studyTimeFab.show();
        }
      }
    });
    this.getBinding().showHistory.setOnClickListener(view -> {
        onHistoryClick(this,view);
    });
    this.getBinding().studyTimeRefresh.setColorSchemeResources(R.color.colorPrimary);
    // Pull-to-refresh goes through onRefresh to refreshWithProgress, which reloads on a worker
    // thread.
    this.getBinding().studyTimeRefresh.setOnRefreshListener(() -> {
        onRefresh(this);
    });
    this.getBinding().studyTimeFab.setOnClickListener(view -> {
        onAddClick(view);
    });
  }

  @Override
  public void loadData() {
    this.getViewModel().reloadRecords();
    // The observers use the view lifecycle owner, so they stop with the view. Registering after
    // reloadRecords is fine because LiveData gives a newly active observer its latest value.
    this.getViewModel().getStudyTimes().observe(this.getViewLifecycleOwner(), list -> {
        onStudyTimesChanged(this,list);
    });
    // The subject argument is ignored because buildSubjectText rereads the LiveData value itself.
    this.getViewModel().getSelectedSubject().observe(this.getViewLifecycleOwner(), subject -> {
        onSubjectChanged(this,subject);
    });
    this.getViewModel().getSummary().observe(this.getViewLifecycleOwner(), summary -> {
        onMemberChanged(this,summary);
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    this.binding = StudyTimeBinding.inflate(inflater, container, false);
    // Needs the binding, so it must run after inflate.
    this.applyBackgroundColor();
    DrawerLayout root = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the records every time the page resumes, so edits made elsewhere show on return.
    this.getViewModel().reloadRecords();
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

  public final void refreshWithProgress() {
    // Starts a non-daemon thread with the default name, class loader and priority (-1 leaves the
    // priority unset) that runs RefreshAction off the main thread.
    kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new RefreshAction());
  }

  /**
   * Shared by onCreateView and the BackgroundColorEvent handler, so theme changes reach the
   * statistic layout and both label borders.
   */
  public final void applyBackgroundColor() {
    LinearLayout statisticLayout = this.getBinding().studyTimeStatisticLayout;
    Intrinsics.checkNotNullExpressionValue(statisticLayout, "binding.studyTimeStatisticLayout");
    this.applyBackground(statisticLayout);
    this.getBinding().selectSubjectText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
    this.getBinding().studyTimeTotalText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
  }

  public static final StudyTimeBinding bindingOf(StudyTimeFragment fragment) {
    return fragment.getBinding();
  }

  public static final void onSubjectFilterClick(StudyTimeFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    (new XPopup.Builder(fragment.requireContext())).asCenterList(AppStrings.INSTANCE.getSelectMember(), (String[]) fragment.getViewModel().getMemberNames().getValue(), (position, text) -> {
        onSubjectPicked(fragment,position,text);
    }).show();
  }

  public static final void onHistoryClick(StudyTimeFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, StudyTimeHistoryActivity.class, new Pair[0]);
    OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getStudyOverview(), "history");
  }

  public static final void onAddClick(View view) {
    // Index 3 makes StudyTabFragment send its pager back to page 0.
    EventBus.getDefault().post(new TabSwitchEvent(3, true));
    OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getStudyOverview(), "add");
  }

  public static final void onSubjectChanged(StudyTimeFragment fragment, String subject) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Ignores subject and rebuilds the label from the LiveData through buildSubjectText.
    fragment.getBinding().selectSubjectText.setText(fragment.buildSubjectText());
  }

  public static final void onMemberChanged(StudyTimeFragment fragment, String member) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TextView totalText = fragment.getBinding().studyTimeTotalText;
    // The summary must be non-null; the check throws otherwise.
    Intrinsics.checkNotNullExpressionValue(member, "it");
    totalText.setText(fragment.buildMemberText(member));
  }

  public static final void onStudyTimesChanged(StudyTimeFragment fragment, List list) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.updateList();
  }

  /**
   * The first choice, from memberNames, goes to selectMember with true; a picker over subjectNames
   * follows, and its choice goes to selectSubject in onTagPicked.
   */
  public static final void onSubjectPicked(StudyTimeFragment fragment, int position, String text) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(text, "text");
    fragment.getViewModel().selectMember(text, true);
    (new XPopup.Builder(fragment.requireContext())).asCenterList(AppStrings.INSTANCE.getSelectSubject(), (String[]) fragment.getViewModel().getSubjectNames().getValue(), (tagPosition, tag) -> {
        onTagPicked(fragment,tagPosition,tag);
    }).show();
  }

  public static final void onRefresh(StudyTimeFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.refreshWithProgress();
  }

  public static final void onTagPicked(StudyTimeFragment fragment, int position, String tag) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(tag, "tag");
    // The second popup's pick becomes the selected subject, which updates the label through the
    // observer.
    fragment.getViewModel().selectSubject(tag);
  }

  /**
   * Runs reloadRecords on the worker thread, then hands showRefreshDone a callback that stops the
   * spinner. The binding is read only when that callback runs.
   */
  private final class RefreshAction extends Lambda implements Function0 {
    public RefreshAction() {
      super(0);
    }

    public final void invokeRefresh() {
      StudyTimeFragment.this.getViewModel().reloadRecords();
      StudyTimeFragment.this.showRefreshDone(() -> bindingOf(StudyTimeFragment.this).studyTimeRefresh.setRefreshing(false));
    }

    @Override
    public Object invoke() {
      this.invokeRefresh();
      return Unit.INSTANCE;
    }
  }
}
