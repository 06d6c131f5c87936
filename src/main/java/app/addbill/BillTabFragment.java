/*
 * Hosts the bill tab: a ViewPager over five child pages and a MagicIndicator title bar bound to
 * it, with titles from AppStrings matched to pages by index. Pages change through title clicks,
 * swipes, or a TabSwitchEvent received between onStart and onStop. Whenever the pager adapter
 * builds a page, loadPage logs a view of that page on a background task.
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
import app.databinding.BillBinding;
import app.event.FragmentNameEvent;
import app.event.TabSwitchEvent;
import app.sync.OperateLogger;

import com.gyf.immersionbar.ImmersionBar;

import com.allalia.fastrecord.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public final class BillTabFragment extends BaseRecordFragment {

    public static final Companion Companion = new Companion(null);
    public BillBinding binding;
    /**
     * Rebuilt on each observeData call, along with the pager adapter.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator indicator;
    /**
     * Read once when the fragment is created; the navigator adapter indexes into it for its count
     * and for each title.
     */
    public final ArrayList<String> titles = AppStrings.INSTANCE.getFeatureLabels();
    public final List<Fragment> fragments = new ArrayList<>();

    public BillTabFragment() {
        // Required empty public constructor.
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // The order of these adds is the page order. Index 1, the add-one-bill page, is what the
        // tab click and the bottom-bar event both target. The pages are built once, with the first
        // view; a view built again after a visit to another tab reuses them.
        if (fragments.isEmpty()) {
            fragments.add(new BillSayFragment());
            fragments.add(new AddOneBillFragment());
            fragments.add(new AddTodayBillFragment());
            fragments.add(new BillStatisticsFragment());
            fragments.add(new BillChartFragment());
        }
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        indicator.setSkimOver(true);
        indicator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView pagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                // Titles are pale pink, with white as the clip color, over the red bar set above.
                pagerTitleView.setTextColor(Color.parseColor("#f2c4c4"));
                pagerTitleView.setClipColor(Color.WHITE);
                pagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                    // Only the add-one-bill page at index 1 also announces itself through a
                    // FragmentNameEvent.
                    if (index == 1) {
                        EventBus.getDefault().post(new FragmentNameEvent("BillFragment"));
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the bar with no indicator line under the titles.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(indicator);
        // Keeps the title bar in step with swipes and with page changes made in the pager.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Picks a log label for a page position: 1 gives the voice-record label, 2 the flow label, and
     * any other position, 0 or 3 for example, the bigDataSays label. The label sits in an object
     * holder so the background lambda can read it. It is logged with OperateLogger's default for
     * the call's other argument.
     */
    public final void loadPage(int page) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppStrings.bigDataSays;
        switch (page) {
            case 1:
                url.element = AppStrings.INSTANCE.getVoiceRecord();
                break;
            case 2:
                url.element = AppStrings.INSTANCE.getFlow();
            default:
                break;
        }

        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1() {
            @Override
            public Object invoke(Object scope) {
                Intrinsics.checkNotNullParameter(scope, "$this$doAsync");
                OperateLogger.logPageButtonDefault(OperateLogger.INSTANCE, url.element, null, 2, null);
                return Unit.INSTANCE;
            }
        });
    }

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(final FragmentManager fm) {
            super(Objects.requireNonNull(fm));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The state adapter asks for an item only when it must create that page's fragment, so
            // a log entry marks a page being built, not every visit. The page returned is the
            // instance made in observeData.
            loadPage(position);
            return fragments.get(position);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Colors the status bar main red to match the title bar.
        statusBar.statusBarColor(R.color.main_red);
        statusBar.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = BillBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view; the page fragments stay in the list for the next view.
        binding = null;
    }

    public final BillBinding getBinding() {
        BillBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * bottomBar 点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBottomBarClickEvent(TabSwitchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Indexes 0 and 1 select the same page number, and any other index leaves the pager where
        // it is. BillStatisticsFragment's add button posts index 1.
        switch (event.getIndex()) {
            case 0:
                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so bottom-bar events sent while this tab is stopped do
        // not move its pager.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
