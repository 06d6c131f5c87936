/*
 * Binds the activity_bill_detail layout to public final fields: a LinearLayout root with date,
 * category, memo, money and pay fields, a Toolbar and a save label. Callers get the tree from
 * either inflate overload, or hand an existing root to bind. bind checks seven IDs in turn and
 * builds the object only if every one resolves. Otherwise it throws a NullPointerException
 * carrying the missing ID's resource name.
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

public final class BillDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * dateText is a TextView, not an EditText like the other fields. It uses the same date_text_view
   * ID as AddOneBillBinding, and each lookup stays within this binding's own root.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText categoryEdit;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final EditText payEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView saveText;

  public BillDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView dateText, @NonNull EditText categoryEdit, @NonNull EditText memoEdit,
      @NonNull EditText moneyEdit, @NonNull EditText payEdit, @NonNull Toolbar toolbar,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.layout = layout;
    this.dateText = dateText;
    this.categoryEdit = categoryEdit;
    this.memoEdit = memoEdit;
    this.moneyEdit = moneyEdit;
    this.payEdit = payEdit;
    this.toolbar = toolbar;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand after
    // inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailBinding bind(@NonNull View rootView) {
    // id is left holding the last ID tried, which the error path reads after a break.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.date_text_view;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detail_category_edit_text;
      EditText categoryEdit = rootView.findViewById(id);
      if (categoryEdit == null) {
        break missingId;
      }

      id = R.id.detail_memo_edit_text;
      EditText memoEdit = rootView.findViewById(id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.detail_money_edit_text;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.detail_pay_edit_text;
      EditText payEdit = rootView.findViewById(id);
      if (payEdit == null) {
        break missingId;
      }

      id = R.id.edit_bill_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      return new BillDetailBinding((LinearLayout) rootView, layout, dateText, categoryEdit,
          memoEdit, moneyEdit, payEdit, toolbar, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the date and category views are found but detail_memo_edit_text is missing,
    // bind throws here naming that ID, and the money, pay, toolbar and save views are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
