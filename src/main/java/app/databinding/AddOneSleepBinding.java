/*
 * Holds the views of the fragment_add_one_sleep layout: the ScrollView root plus a memo field, a
 * punch button and a time label. inflate builds the layout and bind fills the fields, or fails
 * with a NullPointerException naming the first of the three IDs not found under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;

public final class AddOneSleepBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final Button punchButton;

  @NonNull
  public final TextView timeText;

  public AddOneSleepBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull EditText memoEdit, @NonNull Button punchButton, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.memoEdit = memoEdit;
    this.punchButton = punchButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOneSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from parent
    // without being added twice. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_one_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOneSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ScrollView throws ClassCastException here, before any child lookup.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sleep_late_memo;
      EditText memoEdit = rootView.findViewById(id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.sleep_punch_button;
      Button punchButton = rootView.findViewById(id);
      if (punchButton == null) {
        break missingId;
      }

      id = R.id.sleep_time_text_view;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AddOneSleepBinding((ScrollView) rootView, scrollView, memoEdit, punchButton,
          timeText);
    }
    // getResourceName turns the leftover int ID into a readable "package:id/name" string for the
    // message; for example, it ends in id/sleep_punch_button when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
