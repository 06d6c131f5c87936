/*
 * Holds the to-do list screen's DrawerLayout tree with one field per required part: the history
 * image, the floating action button, the refresh wrapper, the statistic panel, a text view and the
 * list. inflate builds fragment_todo_list and passes it to bind. bind finds each child by ID in a
 * fixed order and returns the holder only if none is absent; otherwise it throws naming the first
 * missing ID. rootView and drawerLayout refer to the same object.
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

public final class TodoListBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView todoHistoryImage;

  @NonNull
  public final FloatingActionButton todoListFab;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwipeRefreshLayout todoListRefresh;

  @NonNull
  public final LinearLayout todoListStatisticLayout;

  @NonNull
  public final TextView todoListText;

  @NonNull
  public final RecyclerView todoRecyclerView;

  public TodoListBinding(@NonNull DrawerLayout rootView, @NonNull ImageView todoHistoryImage,
      @NonNull FloatingActionButton todoListFab, @NonNull DrawerLayout drawerLayout,
      @NonNull SwipeRefreshLayout todoListRefresh,
      @NonNull LinearLayout todoListStatisticLayout, @NonNull TextView todoListText,
      @NonNull RecyclerView todoRecyclerView) {
    this.rootView = rootView;
    this.todoHistoryImage = todoHistoryImage;
    this.todoListFab = todoListFab;
    this.drawerLayout = drawerLayout;
    this.todoListRefresh = todoListRefresh;
    this.todoListStatisticLayout = todoListStatisticLayout;
    this.todoListText = todoListText;
    this.todoRecyclerView = todoRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done by addView below,
    // so attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that each break leaves it holding the ID whose lookup
    // returned null, for the message below.
    int id;
    missingId: {
      id = R.id.todo_history_image_view;
      ImageView todoHistoryImage = rootView.findViewById(id);
      if (todoHistoryImage == null) {
        break missingId;
      }

      id = R.id.todo_list_fab;
      FloatingActionButton todoListFab = rootView.findViewById(id);
      if (todoListFab == null) {
        break missingId;
      }

      // The root doubles as the drawer and is not looked up. A root that is not a DrawerLayout
      // throws ClassCastException here, after the image and FAB lookups have passed.
      DrawerLayout drawerLayout2 = (DrawerLayout) rootView;

      id = R.id.todo_list_refresh;
      SwipeRefreshLayout todoListRefresh = rootView.findViewById(id);
      if (todoListRefresh == null) {
        break missingId;
      }

      id = R.id.todo_list_statistic_layout;
      LinearLayout todoListStatisticLayout = rootView.findViewById(id);
      if (todoListStatisticLayout == null) {
        break missingId;
      }

      id = R.id.todo_list_text_view;
      TextView todoListText = rootView.findViewById(id);
      if (todoListText == null) {
        break missingId;
      }

      id = R.id.todo_recycler_view;
      RecyclerView todoRecyclerView = rootView.findViewById(id);
      if (todoRecyclerView == null) {
        break missingId;
      }

      return new TodoListBinding((DrawerLayout) rootView, todoHistoryImage, todoListFab,
          drawerLayout2, todoListRefresh, todoListStatisticLayout, todoListText, todoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
