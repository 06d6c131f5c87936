/*
 * Holds typed references to the views of the fragment_bill_water layout under a DrawerLayout root.
 * bind makes twelve ID lookups and takes one more field, drawerLayout, from the root itself.
 * inflate builds the view tree and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. The result is either a binding with every field set or an exception naming
 * the first ID not found, so callers never need null checks on the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class BillWaterBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final FloatingActionButton billWaterFab;

  @NonNull
  public final ImageView billWaterImageView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwipeRefreshLayout billWaterRefresh;

  @NonNull
  public final LinearLayout billWaterStatisticLayout;

  @NonNull
  public final TextView billWaterTextView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView incomePay;

  @NonNull
  public final TextView memoTextView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final TextView surplusMoney;

  /**
   * Stores references without validation; the annotations do not stop a direct caller from passing
   * null.
   */
  public BillWaterBinding(@NonNull DrawerLayout rootView, @NonNull RecyclerView billRecyclerView,
      @NonNull FloatingActionButton billWaterFab, @NonNull ImageView billWaterImageView,
      @NonNull DrawerLayout drawerLayout, @NonNull SwipeRefreshLayout billWaterRefresh,
      @NonNull LinearLayout billWaterStatisticLayout, @NonNull TextView billWaterTextView,
      @NonNull TextView currentMonth, @NonNull TextView dateTextView, @NonNull TextView incomePay,
      @NonNull TextView memoTextView, @NonNull TextView moneyTextView,
      @NonNull TextView surplusMoney) {
    this.rootView = rootView;
    this.billRecyclerView = billRecyclerView;
    this.billWaterFab = billWaterFab;
    this.billWaterImageView = billWaterImageView;
    this.drawerLayout = drawerLayout;
    this.billWaterRefresh = billWaterRefresh;
    this.billWaterStatisticLayout = billWaterStatisticLayout;
    this.billWaterTextView = billWaterTextView;
    this.currentMonth = currentMonth;
    this.dateTextView = dateTextView;
    this.incomePay = incomePay;
    this.memoTextView = memoTextView;
    this.moneyTextView = moneyTextView;
    this.surplusMoney = surplusMoney;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root for bind; attaching later means a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillWaterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each null result breaks out of the block with id set to the ID just searched; only the final
    // return leaves the block normally.
    missingId: {
      id = R.id.bill_recycler_view;
      RecyclerView billRecyclerView = rootView.findViewById(id);
      if (billRecyclerView == null) {
        break missingId;
      }

      id = R.id.bill_water_fab;
      FloatingActionButton billWaterFab = rootView.findViewById(id);
      if (billWaterFab == null) {
        break missingId;
      }

      id = R.id.bill_water_image_view;
      ImageView billWaterImageView = rootView.findViewById(id);
      if (billWaterImageView == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing bill_recycler_view, bill_water_fab or
      // bill_water_image_view is reported before a root that is not a DrawerLayout would throw
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.bill_water_refresh;
      SwipeRefreshLayout billWaterRefresh = rootView.findViewById(id);
      if (billWaterRefresh == null) {
        break missingId;
      }

      id = R.id.bill_water_statistic_layout;
      LinearLayout billWaterStatisticLayout = rootView.findViewById(id);
      if (billWaterStatisticLayout == null) {
        break missingId;
      }

      id = R.id.bill_water_text_view;
      TextView billWaterTextView = rootView.findViewById(id);
      if (billWaterTextView == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      // The date_text_view ID name also appears in the add-today-bill layout; findViewById
      // searches only this root's tree, so the shared name does not clash here.
      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.income_pay;
      TextView incomePay = rootView.findViewById(id);
      if (incomePay == null) {
        break missingId;
      }

      id = R.id.memo_text_view;
      TextView memoTextView = rootView.findViewById(id);
      if (memoTextView == null) {
        break missingId;
      }

      id = R.id.money_text_view;
      TextView moneyTextView = rootView.findViewById(id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.surplus_money;
      TextView surplusMoney = rootView.findViewById(id);
      if (surplusMoney == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same object, once from this fresh cast and once from
      // the earlier one.
      return new BillWaterBinding((DrawerLayout) rootView, billRecyclerView, billWaterFab,
          billWaterImageView, drawerLayout, billWaterRefresh, billWaterStatisticLayout,
          billWaterTextView, currentMonth, dateTextView, incomePay, memoTextView, moneyTextView,
          surplusMoney);
    }
    // For example, if current_month and surplus_money are both missing, the lookup stops at
    // current_month, so id is R.id.current_month and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
