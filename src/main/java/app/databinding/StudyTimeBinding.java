/*
 * Gives the study time screen's DrawerLayout tree a holder with one field per required part: the
 * subject and total text views, the history image, the floating action button, the list, the
 * refresh wrapper and the statistic panel. inflate builds fragment_study_time and delegates to
 * bind. bind resolves the children by ID in field order and returns a holder only when every one
 * is present; otherwise it throws naming the first missing ID. rootView and drawerLayout end up as
 * the same object.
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

public final class StudyTimeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView selectSubjectText;

  @NonNull
  public final ImageView showHistory;

  @NonNull
  public final FloatingActionButton studyTimeFab;

  /**
   * Same instance as rootView, since bind does not search for a separate drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView studyTimeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout studyTimeRefresh;

  @NonNull
  public final LinearLayout studyTimeStatisticLayout;

  @NonNull
  public final TextView studyTimeTotalText;

  public StudyTimeBinding(@NonNull DrawerLayout rootView, @NonNull TextView selectSubjectText,
      @NonNull ImageView showHistory, @NonNull FloatingActionButton studyTimeFab,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView studyTimeRecyclerView,
      @NonNull SwipeRefreshLayout studyTimeRefresh, @NonNull LinearLayout studyTimeStatisticLayout,
      @NonNull TextView studyTimeTotalText) {
    this.rootView = rootView;
    this.selectSubjectText = selectSubjectText;
    this.showHistory = showHistory;
    this.studyTimeFab = studyTimeFab;
    this.drawerLayout = drawerLayout;
    this.studyTimeRecyclerView = studyTimeRecyclerView;
    this.studyTimeRefresh = studyTimeRefresh;
    this.studyTimeStatisticLayout = studyTimeStatisticLayout;
    this.studyTimeTotalText = studyTimeTotalText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view.
    // The addView below then does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyTimeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that failed
    // rather than the last successful one.
    int id;
    missingId: {
      id = R.id.select_subject_text_view;
      TextView selectSubjectText = rootView.findViewById(id);
      if (selectSubjectText == null) {
        break missingId;
      }

      id = R.id.show_history;
      ImageView showHistory = rootView.findViewById(id);
      if (showHistory == null) {
        break missingId;
      }

      id = R.id.study_time_fab;
      FloatingActionButton studyTimeFab = rootView.findViewById(id);
      if (studyTimeFab == null) {
        break missingId;
      }

      // The root is taken as the drawer without a lookup. If it is not a DrawerLayout, this cast
      // throws ClassCastException, but only once the first three lookups have passed.
      DrawerLayout drawerLayout2 = (DrawerLayout) rootView;

      id = R.id.study_time_recycler_view;
      RecyclerView studyTimeRecyclerView = rootView.findViewById(id);
      if (studyTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.study_time_refresh;
      SwipeRefreshLayout studyTimeRefresh = rootView.findViewById(id);
      if (studyTimeRefresh == null) {
        break missingId;
      }

      id = R.id.study_time_statistic_layout;
      LinearLayout studyTimeStatisticLayout = rootView.findViewById(id);
      if (studyTimeStatisticLayout == null) {
        break missingId;
      }

      id = R.id.study_time_total_text_view;
      TextView studyTimeTotalText = rootView.findViewById(id);
      if (studyTimeTotalText == null) {
        break missingId;
      }

      return new StudyTimeBinding((DrawerLayout) rootView, selectSubjectText, showHistory,
          studyTimeFab, drawerLayout2, studyTimeRecyclerView, studyTimeRefresh,
          studyTimeStatisticLayout, studyTimeTotalText);
    }
    // Only the first missing view is reported. For example, if both the list and the total text
    // view are absent, the loop stops at study_time_recycler_view and the message names only that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
