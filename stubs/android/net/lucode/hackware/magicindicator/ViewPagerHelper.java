// Stand-in for MagicIndicator's ViewPagerHelper: the pager's page selects the title.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Unlike MagicIndicator's bind, selects the current page at once.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
