/*
 * Binds fragment_bill_chart, whose LinearLayout root holds a PieChart. bind casts the root, finds
 * pie_chart by ID and throws if it is absent; inflate builds the tree and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;
import com.github.mikephil.charting.charts.PieChart;

public final class BillChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final PieChart pieChart;

  public BillChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chartLayout,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView after inflating with false means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bill_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillChartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before id is first assigned, which Java's definite-assignment rule allows
      // because the only break follows an assignment.
      LinearLayout chartLayout = (LinearLayout) rootView;

      id = R.id.pie_chart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      return new BillChartBinding((LinearLayout) rootView, chartLayout, pieChart);
    }
    // Reached only when pie_chart is missing, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
