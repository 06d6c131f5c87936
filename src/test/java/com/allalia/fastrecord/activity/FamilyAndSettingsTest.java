package com.allalia.fastrecord.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.testing.TestServer;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Subject;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Family members (add, the name rules, rename) and the settings (nickname, early-sleep hour, clear data). */
@RunWith(RobolectricTestRunner.class)
public class FamilyAndSettingsTest {
    @After
    public void close() {
        TestServer.close();
    }

    private static long members() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Member.class).findAll().size();
        }
    }

    private static void saveName(EditMemberActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.name_bar_ets)).setText(name);
        screen.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void memberIsAddedWithItsSubjectAndRenamedWithIt() throws Exception {
        TestServer.launch();
        EditMemberActivity add = Robolectric.buildActivity(EditMemberActivity.class).setup().get();
        saveName(add, "");
        assertEquals(AppStrings.INSTANCE.getEnterMemberName(), ShadowToast.getTextOfLatestToast());
        saveName(add, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals(AppStrings.INSTANCE.getMemberNameTooLong(), ShadowToast.getTextOfLatestToast());
        saveName(add, "自己");
        assertEquals(AppStrings.INSTANCE.getMemberNameExists(), ShadowToast.getTextOfLatestToast());
        assertEquals(4, members());

        saveName(add, "奶奶");
        TestServer.await(() -> members() == 5);
        String id;
        try (Realm realm = Realm.getDefaultInstance()) {
            id = realm.where(Member.class).equalTo("name", "奶奶").findFirst().getId();
            assertEquals(1, realm.where(Subject.class).equalTo("member", "奶奶").findAll().size());
        }

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditMemberActivity.class).putExtra("id", id);
        saveName(Robolectric.buildActivity(EditMemberActivity.class, edit).setup().get(), "外婆");
        TestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Subject.class).equalTo("member", "外婆").findAll().size() == 1;
            }
        });
    }

    @Test
    public void settingsKeepNicknameAndHourAndClearDataReseeds() throws Exception {
        TestServer.launch();
        CommonSettingsActivity settings = Robolectric.buildActivity(CommonSettingsActivity.class).setup().get();
        CommonSettingsActivity.saveNickname(settings, "小明");
        assertEquals("小明", AppPrefs.INSTANCE.getNickName());
        CommonSettingsActivity.applyTextSize(settings, "25");
        assertEquals(23, AppPrefs.INSTANCE.getSleepEarlyTime());
        CommonSettingsActivity.applyTextSize(settings, " 21 ");
        assertEquals(21, AppPrefs.INSTANCE.getSleepEarlyTime());

        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = new Bill();
            bill.setId("to-be-cleared");
            realm.executeTransaction(r -> r.insert(bill));
        }
        CommonSettingsActivity.clearAllData(settings);
        TestServer.await(settings::isFinishing);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(Bill.class).findAll().isEmpty());
            assertEquals(4, realm.where(Member.class).findAll().size());
        }
    }
}
