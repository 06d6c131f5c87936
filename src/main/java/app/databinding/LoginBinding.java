/*
 * Binds the activity_login layout to final fields: a LinearLayout root holding phone-number and
 * code inputs, a get-code button, a login button, two icons, a Toolbar and an SMS-code layout.
 * inflate makes the tree and bind resolves eight children by ID. bind also exposes the root as
 * container, then calls the constructor. If any ID is absent, bind throws a NullPointerException
 * naming it and no binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final Button loginButton;

  /**
   * container and rootView hold the same LinearLayout; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout smsCodeLayout;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull EditText numberEdit, @NonNull Button getCodeButton, @NonNull Button loginButton,
      @NonNull LinearLayout container, @NonNull Toolbar toolbar, @NonNull ImageView passwordIcon,
      @NonNull ImageView phoneIcon, @NonNull RelativeLayout smsCodeLayout) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.numberEdit = numberEdit;
    this.getCodeButton = getCodeButton;
    this.loginButton = loginButton;
    this.container = container;
    this.toolbar = toolbar;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.smsCodeLayout = smsCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adding by hand keeps attach false in the inflater call, which then returns the inflated root
    // rather than the parent. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      Button getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // Unlike the root-first cast in the other bindings, this cast comes after four lookups. A
      // missing et_code, et_number, get_code_btn or login_btn is therefore reported before a wrong
      // root type would surface as ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.login_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.password;
      ImageView passwordIcon = rootView.findViewById(id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.sms_code_layout;
      RelativeLayout smsCodeLayout = rootView.findViewById(id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      return new LoginBinding((LinearLayout) rootView, codeEdit, numberEdit, getCodeButton,
          loginButton, container, toolbar, passwordIcon, phoneIcon, smsCodeLayout);
    }
    // For example, a layout that has every earlier view but lacks password breaks with id set to
    // R.id.password. The message names password, and phone and sms_code_layout go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
