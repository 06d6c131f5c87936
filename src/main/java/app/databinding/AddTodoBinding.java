/*
 * Holds typed references to the child views of the fragment_add_todo layout under a LinearLayout
 * root. inflate builds the view tree and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each required ID in turn and either returns a binding with every
 * field set or throws an exception naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;

public final class AddTodoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeTextView;

  @NonNull
  public final EditText addTodoContent;

  /**
   * Same object as rootView; bind casts the root for this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView addTodoSave;

  @NonNull
  public final TextView addTodoTime;

  @NonNull
  public final EditText frequencyEditText;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final RadioGroup remindRadioGroup;

  @NonNull
  public final TextView todoContentTextView;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Assigns the references without checks; callers that skip bind must pass non-null views
   * themselves.
   */
  public AddTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTypeTextView,
      @NonNull EditText addTodoContent, @NonNull LinearLayout contentLayout,
      @NonNull TextView addTodoSave, @NonNull TextView addTodoTime,
      @NonNull EditText frequencyEditText, @NonNull RadioButton noRadioButton,
      @NonNull RadioGroup remindRadioGroup, @NonNull TextView todoContentTextView,
      @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.accountTypeTextView = accountTypeTextView;
    this.addTodoContent = addTodoContent;
    this.contentLayout = contentLayout;
    this.addTodoSave = addTodoSave;
    this.addTodoTime = addTodoTime;
    this.frequencyEditText = frequencyEditText;
    this.noRadioButton = noRadioButton;
    this.remindRadioGroup = remindRadioGroup;
    this.todoContentTextView = todoContentTextView;
    this.yesRadioButton = yesRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps root pointing at the layout's own root, which bind
    // casts; when attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_add_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTodoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Every break leaves id holding the last ID looked up, which is the one that came back null;
    // the return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.account_type_text_view;
      TextView accountTypeTextView = rootView.findViewById(id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      id = R.id.add_todo_content;
      EditText addTodoContent = rootView.findViewById(id);
      if (addTodoContent == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing account_type_text_view or
      // add_todo_content is reported before a root that is not a LinearLayout would throw
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.add_todo_save;
      TextView addTodoSave = rootView.findViewById(id);
      if (addTodoSave == null) {
        break missingId;
      }

      id = R.id.add_todo_time;
      TextView addTodoTime = rootView.findViewById(id);
      if (addTodoTime == null) {
        break missingId;
      }

      id = R.id.frequency_edit_text;
      EditText frequencyEditText = rootView.findViewById(id);
      if (frequencyEditText == null) {
        break missingId;
      }

      id = R.id.no_radio_button;
      RadioButton noRadioButton = rootView.findViewById(id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.remind_radio_group;
      RadioGroup remindRadioGroup = rootView.findViewById(id);
      if (remindRadioGroup == null) {
        break missingId;
      }

      id = R.id.todo_content_text_view;
      TextView todoContentTextView = rootView.findViewById(id);
      if (todoContentTextView == null) {
        break missingId;
      }

      id = R.id.yes_radio_button;
      RadioButton yesRadioButton = rootView.findViewById(id);
      if (yesRadioButton == null) {
        break missingId;
      }

      return new AddTodoBinding((LinearLayout) rootView, accountTypeTextView, addTodoContent,
          contentLayout, addTodoSave, addTodoTime, frequencyEditText, noRadioButton,
          remindRadioGroup, todoContentTextView, yesRadioButton);
    }
    // For example, if remind_radio_group is absent but every earlier ID is found, id equals
    // R.id.remind_radio_group here and the message names it; IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
