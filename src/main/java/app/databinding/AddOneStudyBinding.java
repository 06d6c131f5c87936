/*
 * Exposes the fragment_add_one_study layout as one object: its ScrollView root and sixteen child
 * views held as public final fields, including the layouts that group the start time, end time,
 * memo and sharing inputs. inflate creates the view tree and passes it to bind. bind resolves
 * every child by ID from the root and calls the constructor only after all sixteen are found. It
 * throws on the first miss.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;

public final class AddOneStudyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText beginTimeEdit;

  @NonNull
  public final EditText endTimeEdit;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final EditText memberEdit;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final LinearLayout memoLayout;

  @NonNull
  public final LinearLayout pauseTimingLayout;

  @NonNull
  public final TextView pauseTimingText;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * shareNoButton and shareYesButton are looked up from the root, not through shareRadioGroup, so
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton shareNoButton;

  @NonNull
  public final RadioGroup shareRadioGroup;

  @NonNull
  public final RadioButton shareYesButton;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final Button startTimingButton;

  @NonNull
  public final EditText studyEdit;

  /**
   * The parameters follow the same order in which bind finds the views, after rootView and
   * scrollView. They are stored without checks, so code that calls this constructor directly must
   * keep the non-null promise itself.
   */
  public AddOneStudyBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull EditText beginTimeEdit, @NonNull EditText endTimeEdit,
      @NonNull LinearLayout endTimeLayout, @NonNull EditText memberEdit,
      @NonNull EditText memoEdit, @NonNull LinearLayout memoLayout,
      @NonNull LinearLayout pauseTimingLayout, @NonNull TextView pauseTimingText,
      @NonNull TextView selectTimeText, @NonNull LinearLayout shareLayout,
      @NonNull RadioButton shareNoButton, @NonNull RadioGroup shareRadioGroup,
      @NonNull RadioButton shareYesButton, @NonNull LinearLayout startTimeLayout,
      @NonNull Button startTimingButton, @NonNull EditText studyEdit) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.beginTimeEdit = beginTimeEdit;
    this.endTimeEdit = endTimeEdit;
    this.endTimeLayout = endTimeLayout;
    this.memberEdit = memberEdit;
    this.memoEdit = memoEdit;
    this.memoLayout = memoLayout;
    this.pauseTimingLayout = pauseTimingLayout;
    this.pauseTimingText = pauseTimingText;
    this.selectTimeText = selectTimeText;
    this.shareLayout = shareLayout;
    this.shareNoButton = shareNoButton;
    this.shareRadioGroup = shareRadioGroup;
    this.shareYesButton = shareYesButton;
    this.startTimeLayout = startTimeLayout;
    this.startTimingButton = startTimingButton;
    this.studyEdit = studyEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOneStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params from parent.
    // Attaching happens in the next step only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_one_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddOneStudyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: any null lookup breaks out to the error path below,
    // with id still set to that view's ID.
    missingId: {
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.begin_time_edit_text;
      EditText beginTimeEdit = rootView.findViewById(id);
      if (beginTimeEdit == null) {
        break missingId;
      }

      id = R.id.end_time_edit_text;
      EditText endTimeEdit = rootView.findViewById(id);
      if (endTimeEdit == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.member_edit_text;
      EditText memberEdit = rootView.findViewById(id);
      if (memberEdit == null) {
        break missingId;
      }

      // AddOneBillBinding looks up the same memo_edit_text resource name; each binding searches
      // only its own root, so the two never mix.
      id = R.id.memo_edit_text;
      EditText memoEdit = rootView.findViewById(id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.memo_layout;
      LinearLayout memoLayout = rootView.findViewById(id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.pause_timing_layout;
      LinearLayout pauseTimingLayout = rootView.findViewById(id);
      if (pauseTimingLayout == null) {
        break missingId;
      }

      id = R.id.pause_timing_text_view;
      TextView pauseTimingText = rootView.findViewById(id);
      if (pauseTimingText == null) {
        break missingId;
      }

      id = R.id.select_time_text_view;
      TextView selectTimeText = rootView.findViewById(id);
      if (selectTimeText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_no;
      RadioButton shareNoButton = rootView.findViewById(id);
      if (shareNoButton == null) {
        break missingId;
      }

      id = R.id.share_radio_group;
      RadioGroup shareRadioGroup = rootView.findViewById(id);
      if (shareRadioGroup == null) {
        break missingId;
      }

      id = R.id.share_yes;
      RadioButton shareYesButton = rootView.findViewById(id);
      if (shareYesButton == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_timing;
      Button startTimingButton = rootView.findViewById(id);
      if (startTimingButton == null) {
        break missingId;
      }

      id = R.id.study_subject_edit_text;
      EditText studyEdit = rootView.findViewById(id);
      if (studyEdit == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned non-null. The root is cast
      // again for the rootView parameter and is the same object already passed as scrollView.
      return new AddOneStudyBinding((ScrollView) rootView, scrollView, beginTimeEdit, endTimeEdit,
          endTimeLayout, memberEdit, memoEdit, memoLayout, pauseTimingLayout, pauseTimingText,
          selectTimeText, shareLayout, shareNoButton, shareRadioGroup, shareYesButton,
          startTimeLayout, startTimingButton, studyEdit);
    }
    // For example, if every view up to share_layout is found but share_no is missing, id still
    // holds R.id.share_no and the message ends with its name. Later IDs such as share_yes are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
