/*
 * Hosts the main screen: a ViewPager of five tab fragments bound to a bottom bar, plus startup and
 * lifecycle chores. initView builds the pager and the tab listener, and initData binds the push
 * account and checks for updates. loadData registers the reminder receiver and, on a background
 * thread, copies txt files from the personal folder before a scheduled backup and a rate-limited
 * patch query. onStart subscribes to EventBus, gates permissions behind the privacy dialog and,
 * when logged in, offers newer uploaded data. onStop undoes the subscription, closes that offer
 * and flushes backups.
 */
package com.allalia.fastrecord.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.databinding.MainBinding;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.core.UpdateManager;
import app.event.BackgroundColorEvent;
import app.event.IndexHolder;
import app.event.TabSwitchEvent;
import app.addbill.TodoTabFragment;
import app.addbill.StudyTabFragment;
import app.addbill.BillTabFragment;
import app.addbill.SleepTabFragment;
import app.addbill.MineFragment;
import app.backup.BackupManager;
import app.backup.LoginStatus;
import app.sync.OperateLogger;
import app.util.DateUtils;
import app.util.KeyboardHeightWatcher;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chaychan.library.BottomBarLayout;
import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.UploadDataTimeModel;
import com.allalia.fastrecord.util.AlarmReceiverUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.permissionx.guolindev.PermissionX;
import com.taobao.sophix.SophixManager;

import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity {
    /**
     * Set in initView; onResume and refreshBackgroundColor read its bottomBar, so they throw if
     * reached before initView.
     */
    public MainBinding binding;
    public ViewPager viewPager;
    public BottomBarLayout bottomBarLayout;
    /**
     * Tab fragments in display order. The pager adapter reads this list directly, and its indices
     * are the positions used by logTabEvent and by the message extra in onNewIntent.
     */
    public final List<Fragment> fragments;
    public AlarmReceiverUtils alarmReceiver;
    public IntentFilter intentFilter;
    /**
     * Millisecond time of the last back press that showed the exit toast. Because it starts at 0,
     * the first press always shows the toast.
     */
    public long lastBackPressTime;
    public CloudPushService pushService;
    /**
     * onStart calls showPrivacyDialog on every start until the user agrees, and this flag stops a
     * second dialog from stacking on the same activity instance.
     */
    public boolean privacyDialogShown;

    /**
     * The data-update prompt from onStart, kept so onStop can dismiss it while it is still
     * showing.
     */
    public BasePopupView popupView;

    public MainActivity() {
        this.fragments = new ArrayList();

    }

    /**
     * Position n returns the nth entry of the outer fragments list, and the count is the list
     * size, so the list must be filled before the adapter is attached.
     */
    public final class FragmentsPagerAdapter extends FragmentStatePagerAdapter {
        public FragmentsPagerAdapter(FragmentManager fm) {
            super(Objects.requireNonNull(fm));
            Intrinsics.checkNotNullParameter(MainActivity.this, "this$0");
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) MainActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return MainActivity.this.fragments.size();
        }
    }

    @Override
    public void initData() {
        CloudPushService service = PushServiceFactory.getCloudPushService();
        Intrinsics.checkNotNullExpressionValue(service, "getCloudPushService()");
        this.pushService = service;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPushService");
        }

        // Binds the push account to the current user id. Both callbacks ignore the outcome, so a
        // failed binding is neither reported nor retried here.
        service.bindAccount(FamilyStore.INSTANCE.getUserId(), (CommonCallback) (new CommonCallback() {
            public void onSuccess(String s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            public void onFailed(String errorCode, String errorMsg) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            }
        }));


        KeyboardHeightWatcher.Companion.observeKeyboard(this);
        new UpdateManager(this).checkUpdate(false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View view = this.findViewById(R.id.vp_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.vp_content)");
        this.viewPager = (ViewPager) view;
        view = this.findViewById(R.id.bbl);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bbl)");
        this.bottomBarLayout = (BottomBarLayout) view;
        this.fragments.add(new BillTabFragment());
        this.fragments.add(new TodoTabFragment());
        this.fragments.add(new SleepTabFragment());
        this.fragments.add(new StudyTabFragment());
        this.fragments.add(new MineFragment());
        ViewPager pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVpContent");
        }

        // The adapter is attached only after all five fragments are in the list, since ViewPager
        // takes the count here and is never told of later changes.
        pager.setAdapter(new FragmentsPagerAdapter(this.getSupportFragmentManager()));
        BottomBarLayout barLayout = this.bottomBarLayout;
        if (barLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomBarLayout");
        }

        ViewPager contentPager = this.viewPager;
        if (contentPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVpContent");
        }

        barLayout.setViewPager(contentPager);
        barLayout = this.bottomBarLayout;
        if (barLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomBarLayout");
        }

        // Runs on each tab selection. Reselecting the tab already shown posts a TabSwitchEvent for
        // that position, and every selection, new or repeated, is logged.
        barLayout.setOnItemSelectedListener( (item, previousPosition, currentPosition) -> {
            if (previousPosition == currentPosition) {
                final TabSwitchEvent event = new TabSwitchEvent(currentPosition, false, 2, (DefaultConstructorMarker) null);
                EventBus.getDefault().post(event);
            }
            logTabEvent(currentPosition);
        });

        logAppStart();
    }

    @Override
    public void loadData() {
        // Only broadcasts with exactly this action reach the receiver. It is registered once here
        // per activity instance.
        this.intentFilter = new IntentFilter("com.fastrecord.studyReminder");
        this.alarmReceiver = new AlarmReceiverUtils();
        AlarmReceiverUtils receiver = this.alarmReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlarmReceiver");
        }

        IntentFilter filter = this.intentFilter;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIntentFilter");
        }

        this.registerReceiver(receiver, filter);
        FamilyStore.INSTANCE.initDefaultData();
        // 在后台处理 personal 目录下的 txt 文件。
        AsyncKt.doAsync(this, null, ( scope) -> {
            Intrinsics.checkNotNullParameter(scope, "$this$doAsync");
            String personalPath = FastRecordApp.Companion.getContext().getFilesDir().toString() + "/personal/";
            //创建 personal 目录。
            File dir = new File(personalPath);
            // mkdir makes only this last folder and just returns false if it already exists, so
            // later starts reuse it.
            dir.mkdir();

            //列出 personal 目录下的 txt 文件。
            ArrayList fileList = new ArrayList();
            // Walks at most one level. Depth 0 is the folder itself and depth 1 its direct
            // entries. RegularFileFilter drops the folder and any subfolders, and TxtFileFilter
            // keeps names with the exact extension txt, so nested files are never copied.
            Iterator iterator = SequencesKt.filter(SequencesKt.filter(FilesKt.walk(dir, FileWalkDirection.TOP_DOWN).maxDepth(1), (Function1)RegularFileFilter.INSTANCE), (Function1)TxtFileFilter.INSTANCE).iterator();

            while(iterator.hasNext()) {
                File it = (File)iterator.next();
                String name = it.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                fileList.add(name);
            }

            iterator = ((Iterable)fileList).iterator();

            while(iterator.hasNext()) {
                Object entry = iterator.next();
                System.out.println(entry);
            }

            // Copies every listed file except the one whose name equals AppPrefs' local storage
            // file name. Example: with a.txt and b.txt present and b.txt stored, only a.txt goes
            // to userData/personal/a.txt.
            iterator = ((ArrayList)fileList).iterator();

            while(true) {
                while(true) {
                    String fileName;
                    do {
                        // The scheduled backup and the patch check run on this background thread
                        // only after all copies are done; with no txt files, they run at once.
                        if (!iterator.hasNext()) {
                            BackupManager.INSTANCE.runScheduledBackup();
                            this.checkPatch();
                            return Unit.INSTANCE;
                        }

                        fileName = (String)iterator.next();
                    } while(Intrinsics.areEqual(AppPrefs.INSTANCE.getLocalStorageFileName(), fileName));

                    BackupManager backupManager = BackupManager.INSTANCE;
                    String sourcePath = Intrinsics.stringPlus("/personal/", fileName);
                    String targetPath = Intrinsics.stringPlus("userData/personal/", fileName);
                    backupManager.writeLocalFile(sourcePath, targetPath);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Handles only the back key (KEYCODE_BACK, 4) on key down (ACTION_DOWN, 0). Key-up events
        // and other keys go to the superclass.
        if (keyCode == 4 && event.getAction() == 0) {
            // Two presses within 2000 ms exit. Example: a press at 10000 ms stores 10000, and a
            // press at 11500 ms gives 1500, so the process exits. A press at 12500 ms instead
            // gives 2500, which shows the toast again and stores the new time.
            if (System.currentTimeMillis() - this.lastBackPressTime <= 2000L) {
                this.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            } else {
                Toast toast = Toast.makeText(this, getString(R.string.exit_tip), Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                this.lastBackPressTime = System.currentTimeMillis();
            }

            // Returning true consumes the press, so a single back press never closes the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The message extra names the tab to show and defaults to 0 when absent. Selecting it on
        // the bar also moves the bound pager.
        int position = intent.getIntExtra("message", 0);
        BottomBarLayout barLayout = this.bottomBarLayout;
        if (barLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomBarLayout");
        }

        barLayout.setCurrentItem(position);
        // The posted event carries position 0, whatever tab the extra selected.
        final TabSwitchEvent event = new TabSwitchEvent(0, false, 2, (DefaultConstructorMarker) null);
        EventBus.getDefault().post(event);
    }



    @Override
    public void onResume() {
        super.onResume();
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // EventBus is unregistered after onStop, so a color change made while this activity was
        // stopped is only picked up here.
        mainBinding.bottomBar.setBackgroundColor(FamilyStore.INSTANCE.getDarkThemeColor());
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each start registers and each stop unregisters. EventBus rejects registering a
        // subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this); //注册事件订阅
        // Until the user agrees, permissions are requested from the dialog's agree button instead.
        if (AppPrefs.INSTANCE.isAgreePrivacy()) {
            requestPermissions();
        } else {
            showPrivacyDialog();
        }
        if (LoginStatus.INSTANCE.isLoggedIn()) {
            // Fetches the server's upload time off the main thread, then decides on the UI thread.
            // Anko's uiThread skips the block if the activity is gone or finishing.
            AsyncKt.doAsync(MainActivity.this, null, (it -> {
                UploadDataTimeModel model = BackupManager.INSTANCE.fetchUploadTime();
                AsyncKt.uiThread(it, ( activity -> {
                    // Prompts only when a model came back, a local time is stored (non-zero), and
                    // the server time is newer. Example: stored 100 and server 150 prompts, stored
                    // 150 and server 150 does not, and stored 0 never prompts.
                    if (model != null && AppPrefs.INSTANCE.getUploadDbTime() != 0
                            && model.getUploadTime() > AppPrefs.INSTANCE.getUploadDbTime()) {
                        popupView = new XPopup.Builder(MainActivity.this)
                                .popupAnimation(PopupAnimation.TranslateFromBottom)
                                .asConfirm(AppStrings.INSTANCE.getDataUpdate(),
                                        AppStrings.INSTANCE.getDataUpdateAsk(),
                                        AppStrings.INSTANCE.getCancel(),
                                        AppStrings.INSTANCE.getConfirm(),
                                        () -> {
                                            // Confirming downloads and restores the data, then
                                            // restarts the activity.
                                            UploadPromptHandler.showUploadDialog(MainActivity.this, it, model);
                                        },
                                        () -> {
                                            // Declining stores the server time locally, so the
                                            // same upload no longer counts as newer and is not
                                            // offered again.
                                            UploadPromptHandler.saveUploadTime(model);
                                        },
                                        false)
                                .show();
                    }
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs the scheduled backup in the background each time the activity stops.
        AsyncKt.doAsync(this, null, FlushLogsTask.INSTANCE);

        // 如果弹窗正在显示，则手动隐藏
        if(popupView != null && popupView.isShow()){
            // The prompt is tied to this activity. If the server data is still newer, it is
            // offered again on the next start.
            popupView.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in loadData, which runs once per created activity.
        unregisterReceiver(alarmReceiver);
    }

    /**
     * Delivered on the main thread, so views can be touched directly. It arrives only between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshBackgroundColor(BackgroundColorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        mainBinding.bottomBar.setBackgroundColor(FamilyStore.INSTANCE.getDarkThemeColor());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void showBottomBar(IndexHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BottomBarLayout barLayout;
        // Index 1 shows the bottom bar, and any other value hides it and frees its space; for
        // example, 0 and 2 both give GONE.
        if (event.getIndex() == 1) {
            barLayout = this.bottomBarLayout;
            if (barLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomBarLayout");
            }

            barLayout.setVisibility(View.VISIBLE);
        } else {
            barLayout = this.bottomBarLayout;
            if (barLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomBarLayout");
            }

            barLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Counts patch queries per date. A different stored date restarts the count at 1, and the same
     * date adds one. Once the count for today reaches 20, no query is made until another date.
     */
    public final void checkPatch() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Any change in the returned date, forward or back, restarts the count.
        if (!Intrinsics.areEqual(DateUtils.INSTANCE.currentDate(), prefs.getUpdateSearchDate())) {
            prefs.setUpdateSearchDate(DateUtils.INSTANCE.currentDate());
            prefs.setUpdateSearchNum(1);
        } else if (prefs.getUpdateSearchNum() >= 20) {
            return;
        } else {
            prefs.setUpdateSearchNum(prefs.getUpdateSearchNum() + 1);
        }

        // Reached on a new date or when the count was below 20. Example: a count of 19 becomes 20
        // and still queries, and the next call that day sees 20 and returns first.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    public final void logTabEvent(int position) {
        AppStrings stings = AppStrings.INSTANCE;
        String page = stings.getBookkeeping();
        // Position 0, and any value outside 1 to 4, keeps the bookkeeping label. Positions 1 to 4
        // follow the fragment order set in initView.
        switch (position) {
            case 1: page = stings.getTodo(); break;
            case 2: page = stings.getSleep(); break;
            case 3: page = stings.getLearning(); break;
            case 4: page = stings.getMine(); break;
        }
        OperateLogger.logPageButtonDefault(OperateLogger.INSTANCE, page, null, 2, null);
    }

    public final void showPrivacyDialog() {
        if (privacyDialogShown) return;

        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.show();
        privacyDialogShown = true;
        // Back presses and outside taps cannot dismiss the dialog, so only its two buttons close
        // it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.privacy_alert);
            window.setGravity(Gravity.CENTER);
            TextView contentTextView = (TextView) window.findViewById(R.id.tv_content);
            TextView cancelButton = (TextView) window.findViewById(R.id.tv_cancel);
            TextView confirmButton = (TextView) window.findViewById(R.id.tv_agree);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            AppStrings stings = AppStrings.INSTANCE;
            builder.append(stings.getPrivacyText());

            // The first 《 starts the privacy policy link. Each link spans 6 characters from its
            // bracket; for example, a bracket at index 10 makes characters 10 to 15 clickable.
            int start = StringsKt.indexOf(stings.getPrivacyText(), "《", 0, false);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    AnkoInternals.internalStartActivity(MainActivity.this, DisplayPrivacyActivity.class, new Pair[] {
                            new Pair<>("articleTitle", AppStrings.INSTANCE.getPrivacyPolicy())
                    });
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    super.updateDrawState(ds);
                    ds.setColor(MainActivity.this.getResources().getColor(R.color.main_red));
                    ds.setUnderlineText(false);
                }
            }, start, start + 6, 0);

            // The search runs backward from the last index, so it finds the final 《, which starts
            // the user agreement link.
            start = StringsKt.lastIndexOf(stings.getPrivacyText(), "《", StringsKt.getLastIndex(stings.getPrivacyText()), false);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    AnkoInternals.internalStartActivity(MainActivity.this, DisplayPrivacyActivity.class, new Pair[] {
                            new Pair<>("articleTitle", AppStrings.INSTANCE.getUserAgreement())
                    });
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    super.updateDrawState(ds);
                    ds.setColor(MainActivity.this.getResources().getColor(R.color.main_red));
                    ds.setUnderlineText(false);
                }
            }, start, start + 6, 0);

            // ClickableSpan taps only fire with LinkMovementMethod; without it, the links show but
            // do nothing.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            contentTextView.setText(builder, TextView.BufferType.SPANNABLE);

            // Declining stores nothing and finishes the activity, so the dialog returns on the
            // next launch.
            cancelButton.setOnClickListener(v -> {
                dialog.cancel();
                this.finish();
            });

            confirmButton.setOnClickListener(v -> {
                // The agreement is persisted before permissions are requested, so later starts go
                // straight to requestPermissions.
                AppPrefs.INSTANCE.setAgreePrivacy(true);
                requestPermissions();
                dialog.cancel();
            });
        }
    }

    public final void logAppStart() {
        AsyncKt.doAsync(this, null, AppStartLogTask.INSTANCE);
    }

    public final void restartApp() {
        // Used after a data restore: this instance finishes and a new MainActivity is created from
        // scratch.
        this.finish();
        Intent newInstance = new Intent(FastRecordApp.Companion.getContext(), MainActivity.class);
        this.startActivity(newInstance);
    }

    public final void requestPermissions() {
        PermissionX.init(this)
                .permissions("android.permission.READ_PHONE_STATE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO")
                .request((allGranted, grantedList, deniedList) -> {
                    Intrinsics.checkNotNullParameter(grantedList, "grantedList");
                    Intrinsics.checkNotNullParameter(deniedList, "deniedList");
                });
    }

    public static final Companion Companion;
    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
