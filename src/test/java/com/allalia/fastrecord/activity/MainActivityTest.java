package com.allalia.fastrecord.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.core.AppPrefs;
import app.testing.TestServer;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Subject;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstRunShowsPrivacyThenSeedsFamilyAndOpensEveryTab() throws Exception {
        TestServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        View agree = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().findViewById(R.id.tv_agree) != null) {
                agree = dialog.getWindow().findViewById(R.id.tv_agree);
            }
        }
        assertNotNull("privacy dialog", agree);
        agree.performClick();
        assertTrue(AppPrefs.INSTANCE.isAgreePrivacy());

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(4, realm.where(Member.class).findAll().size());
            assertEquals(8, realm.where(Subject.class).findAll().size());
            assertEquals(10, realm.where(Category.class).findAll().size());
        }

        ViewPager pager = activity.findViewById(R.id.vp_content);
        for (int tab = 4; tab >= 0; tab--) {
            ((ViewGroup) activity.findViewById(R.id.bbl)).getChildAt(tab).performClick();
            int page = tab;
            TestServer.await(() -> pager.getCurrentItem() == page);
            assertNotNull(activity.fragments.get(page).getView());
        }
        controller.pause().stop().destroy();
    }
}
