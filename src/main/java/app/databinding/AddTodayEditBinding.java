/*
 * Binds the activity_add_today_edit layout to final fields: a LinearLayout root holding memo and
 * money inputs, a save label and a Toolbar. The one-argument inflate makes a standalone tree with
 * no parent, and the three-argument form can attach it. Both end in bind, which throws a
 * NullPointerException naming the first required ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;

public final class AddTodayEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * layout is the root itself under a second name, the same object as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final Toolbar toolbar;

  public AddTodayEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull EditText memoEdit, @NonNull EditText moneyEdit, @NonNull TextView saveText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.memoEdit = memoEdit;
    this.moneyEdit = moneyEdit;
    this.saveText = saveText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTodayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTodayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_today_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTodayEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast fails with ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.add_today_edit_memo;
      EditText memoEdit = rootView.findViewById(id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.add_today_edit_money;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.add_today_edit_save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its absence is reported only when the memo, money and
      // save views were all found.
      id = R.id.edit_today_bill_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddTodayEditBinding((LinearLayout) rootView, layout, memoEdit, moneyEdit,
          saveText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
