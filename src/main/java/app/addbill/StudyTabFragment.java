/*
 * Hosts the study section as a two-page pager under a MagicIndicator title strip. onCreateView
 * inflates the binding. observeData builds the page list once, attaches a
 * FragmentStatePagerAdapter over it and a CommonNavigator whose titles come from the titles list,
 * then binds the indicator to the pager. Tapping a title switches the page, and a page is logged
 * through trackPage when the adapter creates it. A TabSwitchEvent with index 3 sends the pager
 * back to the first page. The binding is valid only between onCreateView and onDestroyView, and
 * EventBus delivery happens only between onStart and onStop.
 */
package app.addbill;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.core.AppStrings;
import app.databinding.StudyBinding;
import app.event.FragmentNameEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;

import com.gyf.immersionbar.ImmersionBar;

import com.allalia.fastrecord.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudyTabFragment extends BaseRecordFragment {
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    @Nullable
    public StudyBinding binding;
    @Nullable
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator;
    @NotNull
    public final ArrayList<String> titles = AppStrings.INSTANCE.getEntryTabs();
    @NotNull
    public final List<Fragment> fragments = new ArrayList<>();

    public StudyTabFragment() {

    }

    public final StudyBinding getBinding() {
        StudyBinding studyBinding = this.binding;
        Intrinsics.checkNotNull(studyBinding);

        return studyBinding;
    }

    /**
     * Position 1 logs under the study-overview name; every other position, including 0, logs under
     * the add-one name.
     */
    public final void trackPage(int position) {
        AppStrings strings = AppStrings.INSTANCE;
        String pageName = strings.getStudyAddOne();

        if (position == 1) {
            pageName = strings.getStudyOverview();
        }

        OperateLogger.logPageButtonDefault(OperateLogger.INSTANCE, pageName, null, 2, null);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(@Nullable Bundle bundle) {
        // Page order matters: index 1 must stay StudyTimeFragment, because trackPage and
        // onTabClick both single out index 1.
        // The pages are built once, with the first view.
        if (fragments.isEmpty()) {
            fragments.add(new AddOneStudyFragment());
            fragments.add(new StudyTimeFragment());
        }
        // A new adapter on the child fragment manager is attached each time the view is built,
        // which keeps the page fragments scoped to this fragment.
        getBinding().viewPager.setAdapter(new StudyTabFragment.TabPagerAdapter(this.getChildFragmentManager()));
        StudyBinding studyBinding = this.getBinding();
        // The strip gets a fixed red background. Titles are pale pink and clip to white (-1 is
        // 0xFFFFFFFF) as the selection moves.
        studyBinding.magicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this.getContext());
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator createdNavigator = navigator;
        Intrinsics.checkNotNull(createdNavigator);
        createdNavigator.setSkimOver(true);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator currentNavigator = navigator;
        Intrinsics.checkNotNull(currentNavigator);
        currentNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return StudyTabFragment.titlesOf(StudyTabFragment.this).size();
            }

            @Nullable
            @Override
            public IPagerIndicator getIndicator(@Nullable Context context) {
                // Returning null draws no underline, so only the clip color on the titles marks
                // the selection.
                return null;
            }

            @NotNull
            @Override
            public IPagerTitleView getTitleView(@NotNull Context context, int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                titleView.setText((String) StudyTabFragment.titlesOf(StudyTabFragment.this).get(index));
                titleView.setTextColor(Color.parseColor("#f2c4c4"));
                titleView.setClipColor(-1);
                // Passes index to onTabClick, so each title selects the page at the same position.
                titleView.setOnClickListener(view -> {
                    onTabClick(StudyTabFragment.this, index, view);
                });
                return titleView;
            }
        });
        this.getBinding().magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection to the indicator, so the title clip follows
        // swipes as well as taps.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(this.getBinding().magicIndicator, this.getBinding().viewPager);
    }

    @Override
    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = StudyBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(statusBar, "this");
        // Colors the status bar main_red; the settings take effect only when init runs on the next
        // line.
        statusBar.statusBarColor(R.color.main_red);
        statusBar.init();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBottomBarClickEvent(@NotNull TabSwitchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only index 3 is handled, which is what StudyTimeFragment's add button posts; it returns
        // the pager to the add page at position 0. Index 2 from SleepTimeFragment is ignored.
        if (event.getIndex() == 3) {
            this.getBinding().viewPager.setCurrentItem(0);
        }
    }

    /**
     * Serves pages straight from the fragments list by position, so the list order sets the tab
     * order.
     */
    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@Nullable FragmentManager manager) {
            super(manager);
            Intrinsics.checkNotNullParameter(StudyTabFragment.this, "this$0");
            Intrinsics.checkNotNull(manager);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // getItem runs when the pager creates a page, not on every swipe. With ViewPager's
            // default offscreen limit of one, both pages are created, and so logged, during setup.
            StudyTabFragment.onPageSelected(StudyTabFragment.this, position);
            return ((Fragment) StudyTabFragment.fragmentsOf(StudyTabFragment.this).get(position));
        }

        @Override
        public int getCount() {
            return StudyTabFragment.fragmentsOf(StudyTabFragment.this).size();
        }
    }

    public static final StudyBinding bindingOf(StudyTabFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onPageSelected(StudyTabFragment fragment, int position) {
        fragment.trackPage(position);
    }

    public static final void onTabClick(StudyTabFragment fragment, int index, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StudyBinding studyBinding = bindingOf(fragment);
        studyBinding.viewPager.setCurrentItem(index);
        // Index 1 only switches the page; a tap on any other tab also posts the event.
        if (index != 1) {
            EventBus.getDefault().post(new FragmentNameEvent("StudyFragment"));
        }
    }

    /**
     * Static access used by the navigator adapter for the tab count and the title text.
     */
    public static final ArrayList titlesOf(StudyTabFragment fragment) {
        return fragment.titles;
    }

    /**
     * Static access used by TabPagerAdapter for the page count and for page lookup.
     */
    public static final List fragmentsOf(StudyTabFragment fragment) {
        return fragment.fragments;
    }
}
