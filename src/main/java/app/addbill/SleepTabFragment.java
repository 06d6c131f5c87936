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

import g.a.a.a.f.b.b.d_2;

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

    public SleepBinding binding;

    public g.a.a.a.f.b.a magicIndicator;

    /**
     * Title order must match the fragments list: index 0 is the add-sleep page and index 1 the
     * sleep-time page.
     */
    public final ArrayList<String> titles = AppStrings.INSTANCE.sleepTabTitles();

    public final List<Fragment> fragments = new ArrayList<>();

    public final SleepBinding getBinding() {
        SleepBinding current = this.binding;
        return current;
    }

    @Override
    public void initStatusBar() {
        c.k.a.h_2 bar = c.k.a.h_2.g0(this);
        bar.Y(R.color.main_red);
        bar.B();
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        // Order matters. trackTabClick treats position 1 as the sleep-time page and every other
        // position as the add-sleep page.
        this.fragments.add(new AddSleepFragment());
        this.fragments.add(new SleepTimeFragment());
        SleepBinding current = getBinding();
        current.sleepViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        getBinding().sleepMagicIndicator.setBackgroundColor(Color.parseColor("#ec4141"));
        this.magicIndicator = new g.a.a.a.f.b.a(getContext());
        g.a.a.a.f.b.a mv = this.magicIndicator;
        mv.setSkimOver(true);
        g.a.a.a.f.b.a mv2 = this.magicIndicator;
        mv2.setAdapter(new g.a.a.a.f.b.b.a() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public g.a.a.a.f.b.b.c_2 b(Context context) {
                return null;
            }

            @Override
            public d_2 c(Context context, int index) {
                g.a.a.a.f.b.d.a simpleTitleView = new g.a.a.a.f.b.d.a(context);
                simpleTitleView.setText(titles.get(index));
                simpleTitleView.setTextColor(Color.parseColor("#f2c4c4"));
                // -1 is 0xFFFFFFFF, opaque white as an ARGB int.
                simpleTitleView.setClipColor(-1);
                simpleTitleView.setOnClickListener(view -> {
                    getBinding().sleepViewPager.setCurrentItem(index);
                    // Tapping any tab except index 1 also posts the name event.
                    if (index != 1) EventBus.getDefault().post(new FragmentNameEvent("SleepFragment"));
                });
                return simpleTitleView;
            }
        });
        getBinding().sleepMagicIndicator.setNavigator(this.magicIndicator);
        g.a.a.a.d_2.a(getBinding().sleepMagicIndicator, getBinding().sleepViewPager);
    }

    @Override
    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = SleepBinding.inflate(inflater, container, false);
        LinearLayout ll = getBinding().getRoot();
        return ll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared to release the view. getBinding() returns null outside onCreateView to
        // onDestroyView.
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
        // Only a switch to bottom-bar index 2 resets this pager to its first page.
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
            // The pager calls getItem when it creates a page, including pages it preloads. This
            // logs page creation, not each tab tap.
            trackTabClick(position);
            return fragments.get(position);
        }
    }

    public final void trackTabClick(final int position) {
        final AppStrings instance = AppStrings.INSTANCE;
        String s = instance.addSleepPageName();
        if (position == 1) {
            s = instance.sleepTimePageName();
        }
        // Mask 2 leaves the second argument to its default.
        OperateLogger.log$default(OperateLogger.INSTANCE, s, null, 2, null);
    }
}
