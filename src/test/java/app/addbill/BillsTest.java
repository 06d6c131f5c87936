package app.addbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.testing.TestServer;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.model.Bill;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @After
    public void close() {
        TestServer.close();
    }

    private static long bills() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Bill.class).findAll().size();
        }
    }

    @Test
    public void typedBillIsSavedAndCountedOnTheFlowPage() throws Exception {
        MainActivity activity = TestServer.launch();
        MainTabFragment2 tab = (MainTabFragment2) activity.fragments.get(0);
        View page = tab.fragments.get(1).getView();

        page.findViewById(R.id.save_text_view).performClick();
        ((EditText) page.findViewById(R.id.memo_edit_text)).setText("午餐");
        page.findViewById(R.id.save_text_view).performClick();
        assertEquals("nothing is saved without money", 0, bills());

        ((EditText) page.findViewById(R.id.money_edit_text)).setText("25.5");
        page.findViewById(R.id.save_text_view).performClick();
        TestServer.await(() -> bills() == 1 && ((EditText) page.findViewById(R.id.money_edit_text)).length() == 0);
        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = realm.where(Bill.class).findFirst();
            assertEquals(25.5, bill.getMoney(), 0);
            assertEquals("午餐", bill.getMemo());
        }

        tab.binding.viewPager.setCurrentItem(3);
        TestServer.await(() -> tab.fragments.get(3).getView() != null);
        View flow = tab.fragments.get(3).getView();
        flow.findViewById(R.id.bill_water_refresh);
        ((BillStatisticsFragment) tab.fragments.get(3)).viewModel.refreshBills();
        TestServer.await(() -> ((TextView) flow.findViewById(R.id.income_pay)).getText().toString().contains("25.5"));
        assertTrue(((TextView) flow.findViewById(R.id.income_pay)).getText().toString().contains("25.5"));
    }
}
