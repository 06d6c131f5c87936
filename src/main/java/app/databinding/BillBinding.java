/*
 * Binds the fragment_bill layout: a LinearLayout root holding a LinearLayout, a MagicIndicator and
 * a ViewPager, each found by ID. inflate builds the tree and delegates to bind, which throws on
 * the first child it cannot find. billLayout comes from an ID lookup rather than a cast of the
 * root, although findViewById also matches the root itself if the root carries bill_layout.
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

public final class BillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public BillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater attaches nothing itself, so root is the layout root that bind expects; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bill_layout;
      LinearLayout billLayout = rootView.findViewById(id);
      if (billLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new BillBinding((LinearLayout) rootView, billLayout, magicIndicator, viewPager);
    }
    // The message names whichever ID broke out first, checked in the order bill_layout,
    // magic_indicator1, view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
