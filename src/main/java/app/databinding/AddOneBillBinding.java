/*
 * Wraps the views of the fragment_add_one_bill layout, whose root is a ScrollView, in one object
 * with a final field per view. inflate builds the view tree from a LayoutInflater and passes it to
 * bind. bind looks up each required child by resource ID and only then calls the constructor. A
 * missing child makes bind throw a NullPointerException that names the ID, so a caller either gets
 * every field non-null or gets no object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.allalia.fastrecord.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AddOneBillBinding implements ViewBinding {
  /**
   * rootView and scrollView are the same ScrollView object, because bind passes the root in both
   * places.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TagContainerLayout moneyTags;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final FloatingActionButton voiceFab;

  public AddOneBillBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull TextView dateText, @NonNull EditText memoEdit, @NonNull EditText moneyEdit,
      @NonNull TagContainerLayout moneyTags, @NonNull TextView saveText,
      @NonNull FloatingActionButton voiceFab) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.memoEdit = memoEdit;
    this.moneyEdit = moneyEdit;
    this.moneyTags = moneyTags;
    this.saveText = saveText;
    this.voiceFab = voiceFab;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always false in this call and is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_one_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOneBillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. For example, if date_text_view is found and memo_edit_text is not, the
    // error names memo_edit_text and the later IDs are never checked.
    missingId: {
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.date_text_view;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.memo_edit_text;
      EditText memoEdit = rootView.findViewById(id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.money_edit_text;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.money_tags;
      TagContainerLayout moneyTags = rootView.findViewById(id);
      if (moneyTags == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.voice_fab;
      FloatingActionButton voiceFab = rootView.findViewById(id);
      if (voiceFab == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null.
      return new AddOneBillBinding((ScrollView) rootView, scrollView, dateText, memoEdit, moneyEdit,
          moneyTags, saveText, voiceFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
