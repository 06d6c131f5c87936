/*
 * Hosts a two-page pager, the to-do list at index 0 and the add page at index 1, under a
 * MagicIndicator tab strip whose titles come from AppStrings. observeData builds the pages once,
 * then on each view sets the pager adapter, builds a CommonNavigator and binds the indicator to
 * the pager, so it needs the binding created in onCreateView. While started, it reacts to
 * TabSwitchEvent by moving the pager. Each page the adapter hands out is logged through
 * trackTabClick, with index 1 logged as the add page.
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
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.databinding.TodoBinding;
import app.core.AppStrings;
import app.event.FragmentNameEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;

import com.gyf.immersionbar.ImmersionBar;

import com.allalia.fastrecord.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public final class TodoTabFragment extends BaseRecordFragment {

    public TodoBinding binding;
    /**
     * Replaced with a new navigator on every observeData call.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator indicator;
    /**
     * Titles are matched to the pages in fragments by position. The navigator counts titles while
     * the pager counts fragments.
     */
    public final ArrayList<String> tabTitles = AppStrings.INSTANCE.getEntryTabsReversed();
    /**
     * Being a field, the list outlives onDestroyView, so the same page instances are reused when
     * the view is recreated.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public static final Companion Companion = new Companion(null);

    @Override
    public void initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.main_red);
        statusBar.init();
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // Order is significant: index 0 is the list and index 1 is the add page. TabSwitchEvent
        // handling and trackTabClick both assume index 1 is the add page.
        // The pages are built once, with the first view.
        if (this.fragments.isEmpty()) {
            this.fragments.add(new TodoFragment());
            this.fragments.add(new AddTodoFragment());
        }
        // The child fragment manager nests the pages inside this fragment, so they follow its
        // lifecycle.
        getBinding().todoViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        getBinding().todoMagicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        this.indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = this.indicator;
        Intrinsics.checkNotNull(navigator);
        navigator.setSkimOver(true);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator adapterNavigator = this.indicator;
        Intrinsics.checkNotNull(adapterNavigator);
        adapterNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator, so the selected tab is shown only by the
                // title colours.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                // Unselected text uses this colour, and setClipColor gives white to the part of
                // the title over the current page.
                titleView.setTextColor(Color.parseColor("#f2c4c4"));
                titleView.setClipColor(Color.WHITE);
                titleView.setOnClickListener(view -> {
                    getBinding().todoViewPager.setCurrentItem(index);
                    if (index != 1) {
                        EventBus.getDefault().post(new FragmentNameEvent("TodoFragment"));
                    }
                });
                return titleView;
            }
        });
        getBinding().todoMagicIndicator.setNavigator(this.indicator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(getBinding().todoMagicIndicator, getBinding().todoViewPager);
    }

    @Override
    public void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBottomBarClickEvent(TabSwitchEvent event) {
        // Only index 1 is acted on, and the flag picks the page. Example: the list's add button
        // posts (1, true), so page 1 opens; (1, false) returns to the list at page 0. Any other
        // index is ignored.
        if (event.getIndex() == 1) {
            if (event.isSmooth()) {
                getBinding().todoViewPager.setCurrentItem(1);
            } else {
                getBinding().todoViewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TodoBinding.inflate(inflater, container, false);
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference; getBinding throws until the next onCreateView.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so TabSwitchEvent is handled only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final TodoBinding getBinding() {
        TodoBinding todoBinding = binding;
        // Throws NullPointerException when called outside the view's lifetime.
        Intrinsics.checkNotNull(todoBinding);
        return todoBinding;
    }

    /**
     * Picks the page id by position: index 1 logs the add-one id and any other index logs the
     * overview id. The log carries no button name.
     */
    public final void trackTabClick(int index) {
        AppStrings strings = AppStrings.INSTANCE;
        String pageId = strings.getTodoOverview();
        if (index == 1) {
            pageId = strings.getTodoAddOne();
        }
        OperateLogger.logPageButtonDefault(OperateLogger.INSTANCE, pageId, null, 2, null);
    }

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkNotNull(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            // FragmentStatePagerAdapter calls getItem when it creates a page, including a
            // neighbouring page the ViewPager preloads, not on each tab click. So this log follows
            // page creation, not every visit to a tab.
            trackTabClick(index);
            return fragments.get(index);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
