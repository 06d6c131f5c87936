/*
 * Hosts two sleep pages in a ViewPager under a tab strip built with the MagicIndicator
 * CommonNavigator. onCreateView inflates SleepBinding, observeData fills the page list once and
 * wires the pager and the title tabs to each other, and onDestroyView clears the binding. The
 * fragment list lives on the fragment, not on the view, so when the view is recreated the same
 * page instances go to a new TabPagerAdapter. While the fragment is started, a TabSwitchEvent with
 * index 2 sends the pager back to its first page. Each time the pager adapter creates a page,
 * trackTabClick logs a label chosen by that page's position.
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
import app.databinding.SleepBinding;
import app.event.FragmentNameEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;

import com.allalia.fastrecord.R;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SleepTabFragment extends BaseRecordFragment {

    public static final class Companion {

        public Companion() {

        }

    }

    public final static Companion companion = new Companion();

    /**
     * Set in onCreateView and nulled in onDestroyView, so getBinding returns null outside the
     * view's lifetime.
     */
    public SleepBinding binding;

    public net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator magicIndicator;

    /**
     * The navigator's tab count comes from this list, while the pager's page count comes from
     * fragments.
     */
    public final ArrayList<String> titles = AppStrings.INSTANCE.getEntryTabsAlt();

    /**
     * Kept across view recreations; the isEmpty check in observeData stops pages being added
     * twice.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public final SleepBinding getBinding() {
        SleepBinding current = this.binding;
        return current;
    }

    @Override
    public void initImmersionBar() {
        // Sets the status bar colour for this screen through ImmersionBar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.main_red);
        bar.init();
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // Order matters. trackTabClick treats position 1 as the sleep-time page and every other
        // position as the add-sleep page.
        // The pages are built once, with the first view.
        if (this.fragments.isEmpty()) {
            this.fragments.add(new AddSleepFragment());
            this.fragments.add(new SleepTimeFragment());
        }
        SleepBinding current = getBinding();
        // Built on the child fragment manager, so the pages are nested in this fragment rather
        // than in the activity.
        current.sleepViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        getBinding().sleepMagicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        this.magicIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator mv = this.magicIndicator;
        mv.setSkimOver(true);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator mv2 = this.magicIndicator;
        // Title views are created per index from titles.
        mv2.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Only title views are supplied; no indicator view is provided.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView simpleTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                simpleTitleView.setText(titles.get(index));
                simpleTitleView.setTextColor(Color.parseColor("#f2c4c4"));
                simpleTitleView.setClipColor(-1);
                // A tap moves the pager to that index; every index except 1 also posts a
                // FragmentNameEvent.
                simpleTitleView.setOnClickListener(view -> {
                    getBinding().sleepViewPager.setCurrentItem(index);
                    if (index != 1) EventBus.getDefault().post(new FragmentNameEvent("SleepFragment"));
                });
                return simpleTitleView;
            }
        });
        getBinding().sleepMagicIndicator.setNavigator(this.magicIndicator);
        // Links the strip to the pager so swipes and tab taps stay in sync.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(getBinding().sleepMagicIndicator, getBinding().sleepViewPager);
    }

    @Override
    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to container here; the returned root is attached by the fragment framework.
        this.binding = SleepBinding.inflate(inflater, container, false);
        LinearLayout ll = getBinding().getRoot();
        return ll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        this.binding = null;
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
    public final void onBottomBarClickEvent(TabSwitchEvent event) {
        // Only index 2 is handled; any other index leaves the current page unchanged.
        if (event.getIndex() == 2) getBinding().sleepViewPager.setCurrentItem(0);
    }

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls getItem only when it has to create a page, so this
            // logs page creation, not every tab tap.
            trackTabClick(position);
            return fragments.get(position);
        }
    }

    public final void trackTabClick(final int position) {
        final AppStrings instance = AppStrings.INSTANCE;
        // The add-one label is the default; e.g. position 0 logs getSleepAddOne and position 1
        // logs getSleepOverview.
        String s = instance.getSleepAddOne();
        if (position == 1) {
            s = instance.getSleepOverview();
        }
        OperateLogger.logPageButtonDefault(OperateLogger.INSTANCE, s, null, 2, null);
    }
}
