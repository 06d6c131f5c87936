/*
 * Runs the personal page: a login button and a toolbar that both toggle login state, links to the
 * family member, feedback, settings and category screens, and a skin picker. Login state is simply
 * whether the stored mobile in AppPrefs is empty. updateTitle reflects that state on each resume
 * and after login or logout. Each click is logged through OperateLogger under the page label with
 * its own button name. Picking a skin stores a key in AppPrefs, reapplies the backgrounds here and
 * posts BackgroundColorEvent for other pages.
 */
package app.addbill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.databinding.MineBinding;
import app.event.BackgroundColorEvent;
import app.sync.OperateLogger;
import app.util.ConnectivityUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.CategoryActivity;
import com.allalia.fastrecord.activity.CommonSettingsActivity;
import com.allalia.fastrecord.activity.FamilyMemberActivity;
import com.allalia.fastrecord.activity.FeedbackActivity;
import com.allalia.fastrecord.activity.OneKeyLoginActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的界面
 */
public final class MineFragment extends BaseRecordFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and nulled in onDestroyView, after which getBinding fails its null
     * check.
     */
    public MineBinding binding;

    public MineFragment() {
        // Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = MineBinding.inflate(inflater, container, false);
        // Applies the stored background before the listeners are wired, and also posts
        // BackgroundColorEvent on each view creation.
        initIconLayouts();
        // The starting title; updateTitle in onResume replaces it with the not-logged-in title
        // when no mobile is stored.
        binding.mineToolbar.setTitle(AppStrings.INSTANCE.getMine());
        // 登陆
        binding.loginFab.setOnClickListener(view -> {
            // An empty or null stored mobile means logged out, so the click logs in; otherwise it
            // logs out. The toolbar click below runs the same check.
            if (TextUtils.isEmpty(AppPrefs.INSTANCE.getMobile())) {
                login();
                OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "login");
            } else {
                logout();
                OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "logout");
            }
        });
        binding.mineToolbar.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AppPrefs.INSTANCE.getMobile())) {
                login();
                OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "login");
            } else {
                logout();
                OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "logout");
            }
        });
        // 家庭成员
        binding.familyTextView.setOnClickListener(view -> {
            // This link and the family member tag further down open the same screen and log the
            // same button name.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), FamilyMemberActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "member");
        });
        // 意见反馈
        binding.userFeedback.setOnClickListener(view -> {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), FeedbackActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "feedback");
        });
        // 系统设置
        binding.commonSetting.setOnClickListener(view -> {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), CommonSettingsActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "settings");
        });
        // 切换皮肤
        binding.changeSkinLayout.setOnClickListener(view -> {
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "skin");
            new XPopup.Builder(getContext())
                    .asCenterList(AppStrings.INSTANCE.getSelectThemeColor(), AppStrings.INSTANCE.getBackgroundColors(), (position, name) -> {
                        // The choice is matched by its displayed name, not its position, and saved
                        // as a fixed key such as pink. A name that matches none of the four leaves
                        // the stored color unchanged, yet the backgrounds are still reapplied.
                        if (Intrinsics.areEqual(name, AppStrings.INSTANCE.getLightBlue())) {
                            AppPrefs.INSTANCE.setBackgroundColor("lightBlue");
                        } else if (Intrinsics.areEqual(name, AppStrings.INSTANCE.getLightYellow())) {
                            AppPrefs.INSTANCE.setBackgroundColor("lightYellow");
                        } else if (Intrinsics.areEqual(name, AppStrings.INSTANCE.getWhite())) {
                            AppPrefs.INSTANCE.setBackgroundColor("white");
                        } else if (Intrinsics.areEqual(name, AppStrings.INSTANCE.getPink())) {
                            AppPrefs.INSTANCE.setBackgroundColor("pink");
                        }
                        initIconLayouts();
                    })
                    .show();
        });
        // 分类管理
        binding.categoryTag.setOnClickListener(view -> {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), CategoryActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "category");
        });
        // 家庭成员
        binding.familyMemberTag.setOnClickListener(view -> {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), FamilyMemberActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getMine(), "member");
        });
        CoordinatorLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initViewModel() {
        // 不需要
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks login state each time the page returns, for example after OneKeyLoginActivity
        // closes.
        updateTitle();
    }

    @Override
    public void observeData(final Bundle savedInstanceState) {
        // 不需要
    }

    /**
     * Swaps the button icon and the toolbar title between the logged-out pair and the logged-in
     * pair.
     */
    public final void updateTitle() {
        if (TextUtils.isEmpty(AppPrefs.INSTANCE.getMobile())) {
            binding.loginFab.setImageResource(R.mipmap.login);
            binding.mineToolbar.setTitle(AppStrings.INSTANCE.getNotLoggedIn());
        } else {
            binding.loginFab.setImageResource(R.mipmap.logout);
            binding.mineToolbar.setTitle(AppStrings.INSTANCE.getMine());
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Unlike the bill tab's red bar, this page lets its content show through a transparent
        // status bar.
        statusBar.transparentStatusBar();
        statusBar.init();
    }

    /**
     * 初始化iconLayout
     */
    public final void initIconLayouts() {
        // 应用背景色到各个设置布局
        applyBackground(binding.mineIconSettingLayout);
        // Each settings group gets the same background through the base class, and the event that
        // follows lets other subscribers restyle too; both onCreateView and the skin picker run
        // this.
        applyBackground(binding.mineMainSettingLayout);
        applyBackground(binding.mineCommonSettingLayout);
        
        // 通知其他组件更新背景色
        EventBus.getDefault().post(new BackgroundColorEvent());
    }

    public final MineBinding getBinding() {
        MineBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Checks run in order. If login is blocked, a toast is shown. If a login mobile is saved, it
     * is restored as the current mobile with no network needed. If there is no connection, a toast
     * is shown. Only then does the one-key login screen open. Example: with login allowed and a
     * saved login mobile, tapping while offline still logs in and flips the title.
     */
    public final void login() {
        // 账号登录
        if (AppPrefs.INSTANCE.getNotAllowLogin()) {
            Toast toast = Toast.makeText(requireContext(), AppStrings.loginNotAllowed, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        } else if (!TextUtils.isEmpty(AppPrefs.INSTANCE.getLoginMobile())) {
            AppPrefs.INSTANCE.setMobile(AppPrefs.INSTANCE.getLoginMobile());
            Toast toast = Toast.makeText(requireContext(), AppStrings.INSTANCE.getLoginSuccess(), Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            // Refreshes the icon and title at once, since no other screen opens on this branch.
            updateTitle();
        } else if (!ConnectivityUtil.INSTANCE.isConnected(requireContext())) {
            Toast toast = Toast.makeText(requireContext(), AppStrings.INSTANCE.getNetworkUnavailable(), Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        } else {
            // The title is not changed here; onResume updates it when the login screen returns.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), OneKeyLoginActivity.class, new Pair[0]);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Clears only the current mobile. The saved login mobile stays, so a later login, if allowed,
     * restores it without the network.
     */
    public final void logout() {
        AppPrefs.INSTANCE.setMobile("");
        Toast toast = Toast.makeText(requireContext(), AppStrings.INSTANCE.getLogoutSuccess(), Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        updateTitle();
    }
}
