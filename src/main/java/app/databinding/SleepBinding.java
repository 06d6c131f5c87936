/*
 * Binds the fragment_sleep layout: a LinearLayout root holding a LinearLayout, a MagicIndicator
 * and a ViewPager, each found by ID. inflate builds the tree and delegates to bind. bind throws on
 * the first child it cannot find, checking in the order sleep_layout, sleep_magic_indicator,
 * sleep_view_pager. sleepLayout comes from a lookup rather than a cast, though findViewById also
 * matches the root itself if it carries that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.allalia.fastrecord.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SleepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final MagicIndicator sleepMagicIndicator;

  @NonNull
  public final ViewPager sleepViewPager;

  public SleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sleepLayout,
      @NonNull MagicIndicator sleepMagicIndicator, @NonNull ViewPager sleepViewPager) {
    this.rootView = rootView;
    this.sleepLayout = sleepLayout;
    this.sleepMagicIndicator = sleepMagicIndicator;
    this.sleepViewPager = sleepViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps root as the layout root that bind casts; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.sleep_layout;
      LinearLayout sleepLayout = rootView.findViewById(id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleep_magic_indicator;
      MagicIndicator sleepMagicIndicator = rootView.findViewById(id);
      if (sleepMagicIndicator == null) {
        break missingId;
      }

      id = R.id.sleep_view_pager;
      ViewPager sleepViewPager = rootView.findViewById(id);
      if (sleepViewPager == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // only when every child is present.
      return new SleepBinding((LinearLayout) rootView, sleepLayout, sleepMagicIndicator,
          sleepViewPager);
    }
    // If both sleep_magic_indicator and sleep_view_pager are missing, id is
    // R.id.sleep_magic_indicator at the break, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
