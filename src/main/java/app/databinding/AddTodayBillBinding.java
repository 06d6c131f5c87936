/*
 * Holds typed references to the child views of the fragment_add_today_bill layout, whose root is a
 * DrawerLayout, so callers avoid repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a root inflated elsewhere.
 * bind looks up each required child by ID in a fixed order. It then either returns a binding or
 * throws, so a binding built by bind never has a null field. The references stay tied to the one
 * view tree they were taken from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AddTodayBillBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of
   * searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout addTodayBillStatisticLayout;

  @NonNull
  public final CheckBox addTodayCheckBox;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FloatingActionButton photoFab;

  @NonNull
  public final FloatingActionButton timeFab;

  @NonNull
  public final RecyclerView todayAddList;

  @NonNull
  public final SwipeRefreshLayout todayAddRefresh;

  @NonNull
  public final TextView todaySaveTextView;

  public AddTodayBillBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout addTodayBillStatisticLayout, @NonNull CheckBox addTodayCheckBox,
      @NonNull TextView dateTextView, @NonNull FloatingActionButton photoFab,
      @NonNull FloatingActionButton timeFab, @NonNull RecyclerView todayAddList,
      @NonNull SwipeRefreshLayout todayAddRefresh, @NonNull TextView todaySaveTextView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.addTodayBillStatisticLayout = addTodayBillStatisticLayout;
    this.addTodayCheckBox = addTodayCheckBox;
    this.dateTextView = dateTextView;
    this.photoFab = photoFab;
    this.timeFab = timeFab;
    this.todayAddList = todayAddList;
    this.todayAddRefresh = todayAddRefresh;
    this.todaySaveTextView = todaySaveTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTodayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which bind
    // needs, rather than parent; attaching afterwards means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_today_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTodayBillBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block has one normal exit, the return at its end. Each failed lookup breaks out
    // with id still holding the ID that was not found, and the code after the block turns that ID
    // into the error.
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any missing child is reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.add_today_bill_statistic_layout;
      LinearLayout addTodayBillStatisticLayout = rootView.findViewById(id);
      if (addTodayBillStatisticLayout == null) {
        break missingId;
      }

      id = R.id.add_today_check_box;
      CheckBox addTodayCheckBox = rootView.findViewById(id);
      if (addTodayCheckBox == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.photo_fab;
      FloatingActionButton photoFab = rootView.findViewById(id);
      if (photoFab == null) {
        break missingId;
      }

      id = R.id.time_fab;
      FloatingActionButton timeFab = rootView.findViewById(id);
      if (timeFab == null) {
        break missingId;
      }

      id = R.id.today_add_list;
      RecyclerView todayAddList = rootView.findViewById(id);
      if (todayAddList == null) {
        break missingId;
      }

      id = R.id.today_add_refresh;
      SwipeRefreshLayout todayAddRefresh = rootView.findViewById(id);
      if (todayAddRefresh == null) {
        break missingId;
      }

      id = R.id.today_save_text_view;
      TextView todaySaveTextView = rootView.findViewById(id);
      if (todaySaveTextView == null) {
        break missingId;
      }

      return new AddTodayBillBinding((DrawerLayout) rootView, drawerLayout,
          addTodayBillStatisticLayout, addTodayCheckBox, dateTextView, photoFab, timeFab,
          todayAddList, todayAddRefresh, todaySaveTextView);
    }
    // Only the first missing ID in lookup order is named: if photo_fab and time_fab are both
    // absent, id is R.id.photo_fab at the break, and the message carries that resource name in
    // package:id/photo_fab form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
