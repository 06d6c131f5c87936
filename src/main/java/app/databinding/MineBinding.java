/*
 * Holds typed references to the views of the fragment_mine layout under a CoordinatorLayout root.
 * These include an app bar, a collapsing toolbar, a toolbar, a floating action button and several
 * setting rows. bind makes fifteen ID lookups, takes contentLayout from the root itself and either
 * returns a binding with every field set or throws on the first missing ID. inflate builds the
 * tree and delegates to bind. Several field names differ from the IDs they come from, so renaming
 * an ID in the layout means matching it in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.allalia.fastrecord.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MineBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout categoryTag;

  /**
   * Found under the ID changeSkin, not an ID that matches this field name.
   */
  @NonNull
  public final RelativeLayout changeSkinLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout commonSetting;

  @NonNull
  public final RelativeLayout familyMemberTag;

  @NonNull
  public final TextView familyTextView;

  /**
   * Found under the ID iv_mall_arrow.
   */
  @NonNull
  public final ImageView mallArrow;

  @NonNull
  public final FloatingActionButton loginFab;

  @NonNull
  public final ImageView loginImageView;

  @NonNull
  public final LinearLayout mineCommonSettingLayout;

  @NonNull
  public final LinearLayout mineIconSettingLayout;

  /**
   * Same object as rootView; the constructor receives the root twice, once for each field.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LinearLayout mineMainSettingLayout;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final RelativeLayout userFeedback;

  /**
   * Assigns the references as given; nothing checks that rootView and contentLayout are the same
   * object when this is called directly.
   */
  public MineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout categoryTag, @NonNull RelativeLayout changeSkinLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout commonSetting,
      @NonNull RelativeLayout familyMemberTag, @NonNull TextView familyTextView,
      @NonNull ImageView mallArrow, @NonNull FloatingActionButton loginFab,
      @NonNull ImageView loginImageView, @NonNull LinearLayout mineCommonSettingLayout,
      @NonNull LinearLayout mineIconSettingLayout, @NonNull CoordinatorLayout contentLayout,
      @NonNull LinearLayout mineMainSettingLayout, @NonNull Toolbar mineToolbar,
      @NonNull RelativeLayout userFeedback) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryTag = categoryTag;
    this.changeSkinLayout = changeSkinLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.commonSetting = commonSetting;
    this.familyMemberTag = familyMemberTag;
    this.familyTextView = familyTextView;
    this.mallArrow = mallArrow;
    this.loginFab = loginFab;
    this.loginImageView = loginImageView;
    this.mineCommonSettingLayout = mineCommonSettingLayout;
    this.mineIconSettingLayout = mineIconSettingLayout;
    this.contentLayout = contentLayout;
    this.mineMainSettingLayout = mineMainSettingLayout;
    this.mineToolbar = mineToolbar;
    this.userFeedback = userFeedback;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false in the inflate call so root is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the ID of the most recent lookup, so at a break it names the view that came
    // back null.
    missingId: {
      // IDs here mix camelCase (appBar, changeSkin, collapsingToolbar, loginImageView) with
      // underscore names, so lookups must use the exact layout spelling.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.category_tag;
      RelativeLayout categoryTag = rootView.findViewById(id);
      if (categoryTag == null) {
        break missingId;
      }

      id = R.id.changeSkin;
      RelativeLayout changeSkinLayout = rootView.findViewById(id);
      if (changeSkinLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.common_setting;
      RelativeLayout commonSetting = rootView.findViewById(id);
      if (commonSetting == null) {
        break missingId;
      }

      id = R.id.family_member_tag;
      RelativeLayout familyMemberTag = rootView.findViewById(id);
      if (familyMemberTag == null) {
        break missingId;
      }

      id = R.id.family_text_view;
      TextView familyTextView = rootView.findViewById(id);
      if (familyTextView == null) {
        break missingId;
      }

      id = R.id.iv_mall_arrow;
      ImageView mallArrow = rootView.findViewById(id);
      if (mallArrow == null) {
        break missingId;
      }

      id = R.id.login_fab;
      FloatingActionButton loginFab = rootView.findViewById(id);
      if (loginFab == null) {
        break missingId;
      }

      id = R.id.loginImageView;
      ImageView loginImageView = rootView.findViewById(id);
      if (loginImageView == null) {
        break missingId;
      }

      id = R.id.mine_common_setting_layout;
      LinearLayout mineCommonSettingLayout = rootView.findViewById(id);
      if (mineCommonSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_icon_setting_layout;
      LinearLayout mineIconSettingLayout = rootView.findViewById(id);
      if (mineIconSettingLayout == null) {
        break missingId;
      }

      // The cast comes after twelve lookups, so a missing child among those is reported before a
      // root that is not a CoordinatorLayout would throw ClassCastException.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.mine_main_setting_layout;
      LinearLayout mineMainSettingLayout = rootView.findViewById(id);
      if (mineMainSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_toolbar;
      Toolbar mineToolbar = rootView.findViewById(id);
      if (mineToolbar == null) {
        break missingId;
      }

      id = R.id.user_feedback;
      RelativeLayout userFeedback = rootView.findViewById(id);
      if (userFeedback == null) {
        break missingId;
      }

      // contentLayout fills both rootView and contentLayout, so the root is cast once here, unlike
      // the bindings that cast it again at return.
      return new MineBinding(contentLayout, appBar, categoryTag, changeSkinLayout,
          collapsingToolbar, commonSetting, familyMemberTag, familyTextView, mallArrow, loginFab,
          loginImageView, mineCommonSettingLayout, mineIconSettingLayout, contentLayout,
          mineMainSettingLayout, mineToolbar, userFeedback);
    }
    // For example, if loginImageView is absent but all the earlier IDs are found, the message
    // names loginImageView; mine_common_setting_layout and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
