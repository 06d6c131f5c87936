/*
 * Wraps the sleep time screen's view tree in one holder whose fields point straight at its parts,
 * so callers look each one up only once. inflate builds the tree from the fragment_sleep_time
 * layout and hands it to bind. bind finds each required child by ID and either returns a fully
 * populated holder or throws naming the first ID it could not find. The root must be a
 * DrawerLayout, and rootView and drawerLayout are set to that same object.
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

public final class SleepTimeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView sleepTimeAverageText;

  @NonNull
  public final FloatingActionButton sleepTimeFab;

  @NonNull
  public final ImageView sleepTimeHistory;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView sleepTimeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout sleepTimeRefresh;

  @NonNull
  public final LinearLayout sleepTimeStatisticLayout;

  public SleepTimeBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView sleepTimeAverageText, @NonNull FloatingActionButton sleepTimeFab,
      @NonNull ImageView sleepTimeHistory, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView sleepTimeRecyclerView, @NonNull SwipeRefreshLayout sleepTimeRefresh,
      @NonNull LinearLayout sleepTimeStatisticLayout) {
    this.rootView = rootView;
    this.sleepTimeAverageText = sleepTimeAverageText;
    this.sleepTimeFab = sleepTimeFab;
    this.sleepTimeHistory = sleepTimeHistory;
    this.drawerLayout = drawerLayout;
    this.sleepTimeRecyclerView = sleepTimeRecyclerView;
    this.sleepTimeRefresh = sleepTimeRefresh;
    this.sleepTimeStatisticLayout = sleepTimeStatisticLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the inflater only uses parent for layout parameters.
    // Attaching happens separately below, so a true flag with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.fragment_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID of
    // the lookup that failed, which the error message below reports.
    int id;
    missingId: {
      id = R.id.sleep_time_average_text_view;
      TextView sleepTimeAverageText = rootView.findViewById(id);
      if (sleepTimeAverageText == null) {
        break missingId;
      }

      id = R.id.sleep_time_fab;
      FloatingActionButton sleepTimeFab = rootView.findViewById(id);
      if (sleepTimeFab == null) {
        break missingId;
      }

      id = R.id.sleep_time_history;
      ImageView sleepTimeHistory = rootView.findViewById(id);
      if (sleepTimeHistory == null) {
        break missingId;
      }

      // The root itself is used as the drawer rather than looked up. A root that is not a
      // DrawerLayout fails here with ClassCastException, but only after the three lookups above
      // have succeeded.
      DrawerLayout drawerLayout2 = (DrawerLayout) rootView;

      id = R.id.sleep_time_recycler_view;
      RecyclerView sleepTimeRecyclerView = rootView.findViewById(id);
      if (sleepTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sleep_time_refresh;
      SwipeRefreshLayout sleepTimeRefresh = rootView.findViewById(id);
      if (sleepTimeRefresh == null) {
        break missingId;
      }

      id = R.id.sleep_time_statistic_layout;
      LinearLayout sleepTimeStatisticLayout = rootView.findViewById(id);
      if (sleepTimeStatisticLayout == null) {
        break missingId;
      }

      return new SleepTimeBinding((DrawerLayout) rootView, sleepTimeAverageText, sleepTimeFab,
          sleepTimeHistory, drawerLayout2, sleepTimeRecyclerView, sleepTimeRefresh,
          sleepTimeStatisticLayout);
    }
    // Turns the failing numeric ID into its resource name, of the form package:id/entry. For
    // example, a missing FAB yields a message ending in id/sleep_time_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
