/*
 * Shows one of two bundled texts, the privacy tips or the user clause, with a title and an up
 * arrow. initData reads the articleTitle extra, and initView turns it into the window title when
 * it equals the privacy-policy or user-agreement text. loadData then picks the raw resource by
 * comparing that window title, so the user clause appears only when the title was set to the
 * user-agreement text.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.core.AppStrings;
import app.util.ChineseConverter;

import com.allalia.fastrecord.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayPrivacyActivity extends BaseActivity {
   /**
    * initData replaces the empty default with the intent extra, which is null when absent;
    * TextUtils.isEmpty treats both cases alike.
    */
   public String articleTitle = "";
   public String articleContents;

   @Override
   public void initData() {
      this.articleTitle = this.getIntent().getStringExtra("articleTitle");
   }

   @Override
   public void initView(Bundle bundle) {
      this.setContentView(R.layout.activity_display_privacy);
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.articleToolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ScrollView layout = (ScrollView)this.findViewById(R.id.articleLayout);
      Intrinsics.checkNotNullExpressionValue(layout, "article_layout");
      this.changeBackgroundColor(layout);
      // A missing title only shows a fetch-failed toast, and a title matching neither text leaves
      // the window title unchanged.
      if (TextUtils.isEmpty(this.articleTitle)) {
         Toast toast = Toast.makeText(this, AppStrings.fetchFailed, Toast.LENGTH_SHORT);
         toast.show();
         Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
      } else if (Intrinsics.areEqual(this.articleTitle, AppStrings.INSTANCE.getPrivacyPolicy())) {
         this.setTitle(AppStrings.INSTANCE.getPrivacyPolicy());
      } else if (Intrinsics.areEqual(this.articleTitle, AppStrings.INSTANCE.getUserAgreement())) {
         this.setTitle(AppStrings.INSTANCE.getUserAgreement());
      }

   }

   @Override
   public void loadData() {
      try {
         InputStream stream = this.getResources().openRawResource(R.raw.privacy_policy_tips);
         Intrinsics.checkNotNullExpressionValue(stream, "resources.openRawResource(R.raw.privacy_policy_tips)");
         // The privacy tips stream is the default; it is closed and swapped for the user clause
         // only when the window title equals the user-agreement text.
         if (Intrinsics.areEqual(this.getTitle(), AppStrings.INSTANCE.getUserAgreement())) {
            stream.close();
            stream = this.getResources().openRawResource(R.raw.user_clause);
            Intrinsics.checkNotNullExpressionValue(stream, "resources.openRawResource(R.raw.user_clause)");
         }

         InputStreamReader streamReader = new InputStreamReader(stream);
         BufferedReader reader = new BufferedReader(streamReader);
         StringBuilder builder = new StringBuilder();

         // Each line gets a \n appended, so lines a and b build a\nb\n, four characters, and
         // readLine returning null ends the loop.
         while(true) {
            String text = reader.readLine();
            if (text == null) {
               text = builder.toString();
               Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
               this.articleContents = text;
               // Drop the trailing line break.
               if (builder.length() > 1) {
                  text = this.articleContents;
                  if (text == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("articleContents");
                  }

                  // Cutting at builder.length() - 1 drops that last \n and turns a\nb\n into a\nb;
                  // a file of one empty line builds just \n, which the length check leaves as is.
                  String trimmed = text.substring(0, builder.length() - 1);
                  Intrinsics.checkNotNullExpressionValue(trimmed, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                  this.articleContents = trimmed;
               }

               TextView contentView = (TextView)this.findViewById(R.id.articleContentText);
               ChineseConverter converter = ChineseConverter.INSTANCE;
               text = this.articleContents;
               if (text != null) {
                  // The text is passed through convertByLocale before it is displayed.
                  contentView.setText(converter.convertByLocale(text));
                  stream.close();
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("articleContents");
            }

            builder.append(text);
            builder.append("\n");
         }
      } catch (IOException error) {
         // Read errors are only printed, and the content view is left unset.
         error.printStackTrace();
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         // The up arrow only finishes this screen.
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
