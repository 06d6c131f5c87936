/*
 * Robolectric test of a first run, without TestServer.launch(): it starts the stub server, builds
 * MainActivity, agrees to the privacy dialog and checks the default family, subjects and
 * categories that agreeing creates. It then taps the bottom bar tabs from last to first, opens
 * each Mine entry, and destroys the activity to check that the study reminder receiver is
 * unregistered.
 */
package com.allalia.fastrecord.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.addbill.StudyTabFragment;
import app.addbill.BillTabFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstRunShowsPrivacyThenSeedsFamilyAndOpensEveryTab() throws Exception {
        TestServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the posted work on the main looper so the privacy dialog is showing before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();

        View agree = null;
        // Of all dialogs shown, the one kept is still showing and holds the agree button.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().findViewById(R.id.tv_agree) != null) {
                agree = dialog.getWindow().findViewById(R.id.tv_agree);
            }
        }
        assertNotNull("privacy dialog", agree);
        TestServer.tap(agree);
        assertTrue(AppPrefs.INSTANCE.isAgreePrivacy());

        // Agreeing seeds 4 members, 8 subjects and 10 categories.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(4, realm.where(Member.class).findAll().size());
            assertEquals(8, realm.where(Subject.class).findAll().size());
            assertEquals(10, realm.where(Category.class).findAll().size());
        }

        ViewPager pager = activity.findViewById(R.id.vp_content);
        // Going from tab 4 down to 0 means the bill tab at 0 is built again after the other tabs
        // were visited.
        for (int tab = 4; tab >= 0; tab--) {
            TestServer.tap(((ViewGroup) activity.findViewById(R.id.bbl)).getChildAt(tab));
            // A final copy of the loop index for the lambda.
            int page = tab;
            TestServer.await(() -> pager.getCurrentItem() == page);
            assertNotNull(activity.fragments.get(page).getView());
        }
        // Tabs built again after a visit elsewhere keep their own pages, once.
        assertEquals(5, ((BillTabFragment) activity.fragments.get(0)).getBinding().viewPager.getAdapter().getCount());
        // Each entry of the Mine page opens its screen.
        TestServer.tap(((ViewGroup) activity.findViewById(R.id.bbl)).getChildAt(4));
        // The study tab's inner pager has two pages.
        assertEquals(2, ((StudyTabFragment) activity.fragments.get(3)).getBinding().viewPager.getAdapter().getCount());
        int[] entries = {R.id.family_member_tag, R.id.category_tag, R.id.common_setting, R.id.user_feedback};
        Class<?>[] screens = {FamilyMemberActivity.class, CategoryActivity.class, CommonSettingsActivity.class, FeedbackActivity.class};
        // The two arrays match by index; getNextStartedActivity consumes each intent, so every
        // check sees only the screen its tap started.
        for (int i = 0; i < entries.length; i++) {
            TestServer.tap(activity.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Takes the activity through pause, stop and destroy so that its teardown runs.
        controller.pause().stop().destroy();
        // The study reminder's receiver goes with the activity that registered it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.fastrecord.studyReminder")).isEmpty());
    }
}
