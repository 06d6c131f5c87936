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

import c.k.a.h_2;

import com.allalia.fastrecord.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import g.a.a.a.f.b.b.d_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts five pages in a view pager, with a tab strip bound to it. Tab titles come from AppStrings
 * and must match the fragments list one-to-one by index.
 */
public final class MainTabFragment2 extends BaseRecordFragment {

    public static final Companion Companion = new Companion(null);
    public BillBinding binding;
    public g.a.a.a.f.b.a indicator;
    public final ArrayList<String> titles = AppStrings.INSTANCE.tabTitles();
    public final List<Fragment> fragments = new ArrayList<>();

    public MainTabFragment2() {
        // Required empty public constructor.
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // The order of these adds is the page order. Index 1, the add-one-bill page, is what the
        // tab click and the bottom-bar event both target. Each call appends five more pages.
        fragments.add(new SayFragment());
        fragments.add(new AddOneBillFragment());
        fragments.add(new AddTodayBillFragment());
        fragments.add(new BillStatisticsFragment());
        fragments.add(new BillChartFragment());
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        indicator = new g.a.a.a.f.b.a(getContext());
        indicator.setSkimOver(true);
        indicator.setAdapter(new g.a.a.a.f.b.b.a() {
            @Override
            public int a() {
                // The tab count follows titles, while the page count follows fragments. If the two
                // lists differ in length, a tab can point at a page that does not exist.
                return titles.size();
            }

            @Override
            public d_2 c(Context context, final int index) {
                g.a.a.a.f.b.d.a pagerTitleView = new g.a.a.a.f.b.d.a(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextColor(Color.parseColor("#f2c4c4"));
                pagerTitleView.setClipColor(Color.WHITE);
                pagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                    // Only the second tab also posts a FragmentNameEvent, named "BillFragment",
                    // besides switching pages.
                    if (index == 1) {
                        EventBus.getDefault().post(new FragmentNameEvent("BillFragment"));
                    }
                });
                return pagerTitleView;
            }

            @Override
            public g.a.a.a.f.b.b.c_2 b(Context context) {
                return null;
            }
        });
        binding.magicIndicator.setNavigator(indicator);
        g.a.a.a.d_2.a(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Picks the page name to log: 1 gives the bill page, 2 the bill-water page, any other position
     * the default name. The holder carries the chosen name into the callback.
     */
    public final void loadPage(int page) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppStrings.INSTANCE.defaultPageName();
        switch (page) {
            case 1:
                url.element = AppStrings.INSTANCE.billPageName();
                break;
            case 2:
                url.element = AppStrings.INSTANCE.billWaterPageName();
            default:
                break;
        }

        org.jetbrains.anko.AsyncKt.doAsync(this, null, new Function1() {
            @Override
            public Object invoke(Object $this$doAsync) {
                Intrinsics.checkNotNullParameter($this$doAsync, "$this$doAsync");
                OperateLogger.operateInfo(OperateLogger.INSTANCE, url.element, null, 2, null);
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
            // The adapter calls getItem when it builds a page, including neighbours built before
            // they are shown. So the log follows page creation, not each visit.
            loadPage(position);
            return fragments.get(position);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initStatusBar() {
        h_2 statusBar = h_2.g0(this);
        statusBar.Y(R.color.main_red);
        statusBar.B();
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
        // Views exist only between onCreateView and onDestroyView. Dropping the reference stops
        // this fragment from holding the destroyed tree.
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
        // Only indexes 0 and 1 move the pager. Other bottom-bar indexes are ignored here.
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
