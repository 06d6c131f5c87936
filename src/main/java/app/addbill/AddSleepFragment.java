/*
 * Records sleep punches: a bedtime punch, or a wake-up punch once a bedtime punch is stored, with
 * an optional memo and a picked or current time. BaseRecordFragment's onActivityCreated creates
 * the TimeViewModel, subscribes to its clock and starts it. Each tick rewrites the punch button as
 * statusText plus the time. A button press runs validateAndSave, which may ask for confirmation,
 * then savePunch, which hands a new Punch to SaveSleepTask on a background thread;
 * SaveSleepCallback then flips the stored punch status and resets the form. The punch status in
 * AppPrefs decides which kind of punch the next press records.
 */
package app.addbill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.AddOneSleepBinding;
import app.event.FragmentNameEvent;
import app.util.DateUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import app.util.UuidGenerator;
import app.viewmodel.TimeViewModel;

import com.lxj.xpopup.enums.PopupAnimation;

import com.allalia.fastrecord.model.Punch;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko.AsyncKt;

import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public final class AddSleepFragment extends BaseRecordFragment {

    public TimeViewModel viewModel;
    public AddOneSleepBinding binding;
    /**
     * Picked punch time as "yyyy-MM-dd HH:mm:ss". Empty means nothing was picked: validateAndSave
     * then fills in the current time, and SaveSleepCallback empties it again after a save.
     */
    public String selectedDate;
    /**
     * First line of the punch button text. It starts as the bedtime label and is switched by
     * onCreateView and SaveSleepCallback to match the punch status.
     */
    public String statusText;
    public static final AddSleepFragment.Companion companion = new AddSleepFragment.Companion(null);

    public AddSleepFragment() {
        this.selectedDate = "";
        this.statusText = AppStrings.INSTANCE.getEarlySleepPunch();
    }

    public final TimeViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(TimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Received only between onStart and onStop. Events naming any fragment other than
     * "SleepFragment" are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void hideKeyboard(FragmentNameEvent event) {
        if ("SleepFragment".equals(event.getFragmentName())) {
            this.dismissKeyboard();
        }

    }

    @Override
    public void initViewModel() {
        this.setViewModel(new ViewModelProvider(this).get(TimeViewModel.class));
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // Observed with the view lifecycle owner, so ticks stop reaching showStatus once the view,
        // and with it the binding, is destroyed.
        this.getViewModel().getTime().observe(this.getViewLifecycleOwner(), currentTime -> this.showStatus((String) currentTime));
    }

    @Override
    public void loadData() {
        this.getViewModel().startClock();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = AddOneSleepBinding.inflate(inflater, container, false);
        ScrollView layout = this.getBinding().scrollView;
        this.applyBackground(layout);
        this.getBinding().timeText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
        TextView timeText = this.getBinding().timeText;
        timeText.setText(this.formatDate(AppStrings.INSTANCE.getNow()));
        this.getBinding().timeText.setOnClickListener(view -> {
            Context context = this.requireContext();
            // The pick is stored twice: selectedDate keeps seconds for SaveSleepTask to parse,
            // while the label shows minutes only and goes through formatDate.
            CardDatePickerDialog.builder(context).setTitle(AppStrings.INSTANCE.getSelectPunchTime()).setDisplayType(0, 1, 2, 3, 4).setOnChoose(null, millis -> {
                long time = ((Number) millis).longValue();
                DateUtils dateUtils = DateUtils.INSTANCE;
                this.selectedDate = dateUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm:ss");
                this.getBinding().timeText.setText(this.formatDate(dateUtils.formatMillis(time, "yyyy-MM-dd HH:mm")));
                return Unit.INSTANCE;
            }).build().show();
        });
        // A non-zero status means the next punch records waking up
        if (AppPrefs.INSTANCE.getPunchStatus() > 0) {
            this.statusText = AppStrings.INSTANCE.getEarlyRisePunch();
        }

        // The button's text is not set here; showStatus rewrites it on every clock tick.
        this.getBinding().punchButton.setOnClickListener(view -> this.validateAndSave());
        ScrollView root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on getBinding throws. savePunch's error handler therefore reads the field
        // directly and passes a null button once it is cleared.
        this.binding = null;
        this.getViewModel().stopClock();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.dismissKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so keyboard events arrive only while the fragment
        // is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public final void dismissKeyboard() {
        EditText memoEdit = this.getBinding().memoEdit;
        KeyboardUtils.hideSoftInput(memoEdit);
    }

    public final AddOneSleepBinding getBinding() {
        // Throws NullPointerException before onCreateView or after onDestroyView.
        return Objects.requireNonNull(this.binding);
    }

    public final Spanned formatDate(String text) {
        // Texts longer than a date get their leading "yyyy-MM-dd" part localized
        if (text.length() > 10) {
            DateUtils dateUtils = DateUtils.INSTANCE;
            // Only the first ten characters go through normalizeDateDesc; the remainder, such as "
            // 22:30", is kept as is. Texts of ten characters or fewer pass through unchanged.
            String datePart = dateUtils.normalizeDateDesc(text.substring(0, 10), "yyyy-MM-dd");
            String rest = text.substring(10);
            text = datePart + rest;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The result is the punch-time label and a fixed separator in the default style, followed
        // by the time text in its own colour span.
        builder.append(AppStrings.INSTANCE.getPunchTime() + "\uFF1A");
        org.jetbrains.anko.SpansKt.append(builder, text, new ForegroundColorSpan(-16777216));
        return builder;
    }

    public final void savePunch() {
        // The button stays disabled until SaveSleepCallback or showSaveFailed enables it again, so
        // it can't start a second save while one runs.
        this.getBinding().punchButton.setEnabled(false);
        BasePopupView loadingView = new XPopup.Builder(this.getContext()).asLoading(AppStrings.INSTANCE.getPunching()).show();
        Punch punch = new Punch();
        // Only id, user, memo and timestamps are set here. SaveSleepTask adds the evening time, or
        // uses only the memo when it completes an earlier punch.
        punch.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
        FamilyStore store = FamilyStore.INSTANCE;
        punch.setUserId(store.getUserId());
        punch.setMemo(store.normalizeText(this.getBinding().memoEdit.getText().toString()));
        Date now = new Date();
        punch.setCreateTime(now);
        punch.setUpdateTime(now);
        // If SaveSleepTask throws, showSaveFailed closes the loading popup and enables the button
        // again; the button is null when the view is already gone.
        AsyncKt.doAsync(this, error -> {
            this.showSaveFailed(error, loadingView, this.binding == null ? null : this.binding.punchButton);
            return Unit.INSTANCE;
        }, new SaveSleepTask(punch, this, loadingView));
    }

    public final void cachePunch(Punch punchCopy) {
        // No error handler is passed; WritePunchCacheTask catches its own exceptions.
        AsyncKt.doAsync(this, null, new WritePunchCacheTask(punchCopy));
    }

    public final void validateAndSave() {
        // Without a picked time the punch uses the current moment, so both the hour check below
        // and SaveSleepTask parse a real time.
        if (TextUtils.isEmpty(this.selectedDate)) {
            this.selectedDate = DateUtils.INSTANCE.formatNow("yyyy-MM-dd HH:mm:ss");
        }

        boolean daytimeSleep;
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The hour comes from parsing selectedDate to millis and formatting them with "H". For
        // example, a time of 07:15:00 gives "7", so hour is 7.
        int hour = Integer.parseInt(dateUtils.formatMillis(dateUtils.parseMillis(this.selectedDate, "yyyy-MM-dd HH:mm:ss"), "H"));
        // A bedtime punch between 6:00 and 18:59 asks for confirmation first
        if (AppPrefs.INSTANCE.getPunchStatus() == 0 && 6 <= hour && hour < 19) {
            daytimeSleep = true;
        } else {
            daytimeSleep = false;
        }

        if (daytimeSleep) {
            AppStrings strings = AppStrings.INSTANCE;
            XPopup.Builder builder = new XPopup.Builder(this.requireContext()).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
            // Only confirming calls savePunch; closing the popup saves nothing and leaves the form
            // as it is.
            builder.asConfirm(strings.getPunchPrompt(), strings.getEarlySleepConfirm(), () -> this.savePunch()).show();
        } else {
            this.savePunch();
        }

    }

    /**
     * statusText is read on every tick, so a label changed by SaveSleepCallback shows from the
     * next tick on.
     */
    private void showStatus(String currentTime) {
        Button punchButton = this.getBinding().punchButton;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(this.statusText);
        builder.append("\n");
        builder.append(currentTime);
        punchButton.setText(builder);
    }

    /**
     * Static forwarders through which SaveSleepTask and SaveSleepCallback read and change this
     * fragment's state.
     */
    public static final AddOneSleepBinding access$getBinding(AddSleepFragment fragment) {
        return fragment.getBinding();
    }

    public static final String access$getSelectedDate$p(AddSleepFragment fragment) {
        return fragment.selectedDate;
    }

    public static final Spanned access$formatDate(AddSleepFragment fragment, String text) {
        return fragment.formatDate(text);
    }

    public static final void access$cachePunch(AddSleepFragment fragment, Punch punchCopy) {
        fragment.cachePunch(punchCopy);
    }

    public static final void access$setStatusText$p(AddSleepFragment fragment, String statusText) {
        fragment.statusText = statusText;
    }

    public static final void access$setSelectedDate$p(AddSleepFragment fragment, String selectedDate) {
        fragment.selectedDate = selectedDate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
