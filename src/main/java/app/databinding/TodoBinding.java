/*
 * Wraps the to-do screen's LinearLayout root with fields for an inner layout named billLayout, a
 * MagicIndicator and a ViewPager. inflate builds fragment_todo and hands the result to bind. bind
 * checks each child by ID in that order and returns the holder only if all three are found,
 * otherwise throwing NullPointerException with the first missing resource name.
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

public final class TodoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final MagicIndicator todoMagicIndicator;

  @NonNull
  public final ViewPager todoViewPager;

  public TodoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billLayout,
      @NonNull MagicIndicator todoMagicIndicator, @NonNull ViewPager todoViewPager) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.todoMagicIndicator = todoMagicIndicator;
    this.todoViewPager = todoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, with parent used for layout parameters. When attachToParent
    // is true it is added below, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_layout;
      LinearLayout billLayout = rootView.findViewById(id);
      if (billLayout == null) {
        break missingId;
      }

      id = R.id.todo_magic_indicator;
      MagicIndicator todoMagicIndicator = rootView.findViewById(id);
      if (todoMagicIndicator == null) {
        break missingId;
      }

      id = R.id.todo_view_pager;
      ViewPager todoViewPager = rootView.findViewById(id);
      if (todoViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. A root of another
      // type therefore fails with ClassCastException rather than the missing-ID error.
      return new TodoBinding((LinearLayout) rootView, billLayout, todoMagicIndicator,
          todoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
