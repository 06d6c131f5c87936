/*
 * Builds the rows of a bill summary screen and exposes them, with a select-all flag, as LiveData.
 * loadSummary appends rows in this order: an income total, an expense total and today's expense
 * (each only when positive), then per-category expense totals for the current month queried from
 * Realm, then every positive expense bill itself. Rows are added to the list already held by
 * summaryBills rather than posted as a new value, and nothing clears that list, so each call
 * appends another set.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AppStrings;
import app.core.FamilyStore;
import app.util.ChineseConverter;
import app.util.DateUtils;
import app.util.DurationFormatter;

import com.allalia.fastrecord.model.Bill;

import io.realm.Realm;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every LiveData starts with a value (empty lists, select-all false), so getValue isn't null before
 * the first load.
 */
public final class BillSummaryViewModel extends ViewModel {
    public final MutableLiveData<List<Bill>> summaryBills;
    public final MutableLiveData<List<Bill>> recordBills;
    public final MutableLiveData<Boolean> selectAll;

    public BillSummaryViewModel() {
        MutableLiveData<List<Bill>> summary = new MutableLiveData<>();
        summary.setValue(new ArrayList<Bill>());
        summaryBills = summary;

        MutableLiveData<List<Bill>> record = new MutableLiveData<>();
        record.setValue(new ArrayList<Bill>());
        recordBills = record;

        MutableLiveData<Boolean> selectAllData = new MutableLiveData<>();
        selectAllData.setValue(false);
        selectAll = selectAllData;
    }

    public final LiveData<List<Bill>> getSummaryBills() {
        return summaryBills;
    }

    public final LiveData<List<Bill>> getRecordBills() {
        return recordBills;
    }

    public final LiveData<Boolean> isSelectAll() {
        return selectAll;
    }

    public final void loadSummary() {
        // Each money value goes through String.valueOf before BigDecimal, so sums use the double's
        // shortest decimal form: 0.1 and 0.2 add to exactly 0.3 rather than 0.30000000000000004.
        BigDecimal totalPay = BigDecimal.ZERO;
        BigDecimal totalIncome = BigDecimal.ZERO;
        BigDecimal nowPay = BigDecimal.ZERO;
        for (Bill bill : FamilyStore.INSTANCE.getBills()) {
            // Type 1 counts as income and every other type counts as expense, summed over every
            // bill getBills returns.
            if (bill.getType() == 1) {
                totalIncome = totalIncome.add(new BigDecimal(String.valueOf(bill.getMoney())));
            } else {
                totalPay = totalPay.add(new BigDecimal(String.valueOf(bill.getMoney())));
                DateUtils utils = DateUtils.INSTANCE;
                String today = utils.formatNow("yyyy-MM-dd");
                Date billDate = bill.getBillDate();
                // A bill without a date is treated as dated now, so it counts toward today's
                // expense.
                if (billDate == null) {
                    billDate = new Date();
                }
                String day = utils.formatDate(billDate, "yyyy-MM-dd");
                if (Intrinsics.areEqual(today, day)) {
                    nowPay = nowPay.add(new BigDecimal(String.valueOf(bill.getMoney())));
                }
            }
        }

        Bill addBill = new Bill();
        String title = ChineseConverter.INSTANCE.convertByLocale(DateUtils.INSTANCE.formatNow("M月") + "总收入");
        addBill.setMemo(title);
        addBill.setMoney(totalIncome.doubleValue());
        // Zero or negative totals add no row; with no income bills the income row is omitted.
        if (addBill.getMoney() > 0) {
            List<Bill> bills = summaryBills.getValue();
            if (bills != null) {
                bills.add(addBill);
            }
        }
        Bill billOut = new Bill();
        String title2 = ChineseConverter.INSTANCE.convertByLocale(DateUtils.INSTANCE.formatNow("M月") + "总支出");
        billOut.setMemo(title2);
        billOut.setMoney(totalPay.doubleValue());
        if (billOut.getMoney() > 0) {
            List<Bill> bills = summaryBills.getValue();
            if (bills != null) {
                bills.add(billOut);
            }
        }
        Bill billIn = new Bill();
        // Unlike the two titles above, this memo isn't passed through the locale converter.
        billIn.setMemo("今日支出");
        billIn.setMoney(nowPay.doubleValue());
        if (billIn.getMoney() > 0) {
            List<Bill> bills = summaryBills.getValue();
            if (bills != null) {
                bills.add(billIn);
            }
        }

        // 本月各分类的支出合计
        String firstDay = DateUtils.INSTANCE.formatDate(new Date(), "yyyy-MM") + "-01 00:00:00";
        Realm realm = Realm.getDefaultInstance();
        try {
            List<String> categoryNames = FamilyStore.INSTANCE.loadCategoryNames();
            for (String categoryName : categoryNames) {
                // Sums money for expense bills (type 0) of this category within the month range.
                Number allMoney = realm.where(Bill.class)
                        .equalTo("category", categoryName)
                        .equalTo("type", 0)
                        .greaterThanOrEqualTo("billDate", DateUtils.INSTANCE.parseDate(firstDay, "yyyy-MM-dd HH:mm:ss"))
                        .lessThan("billDate", DateUtils.INSTANCE.addOneMonth(firstDay))
                        .sum("money");
                if (allMoney.floatValue() > 0) {
                    Bill bill = new Bill();
                    bill.setMemo(categoryName + AppStrings.INSTANCE.getTotalExpense());
                    // The sum is formatted by DurationFormatter and parsed back, so the row holds
                    // the formatted value; a string Double.parseDouble rejects would throw here.
                    String numberFormater = DurationFormatter.INSTANCE.formatDecimal(allMoney.doubleValue());
                    bill.setMoney(Double.parseDouble(numberFormater));
                    List<Bill> bills = summaryBills.getValue();
                    if (bills != null) {
                        bills.add(bill);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        CloseableKt.closeFinally(realm, (Throwable) null);

        List<Bill> bills = FamilyStore.INSTANCE.getBills();
        for (Bill bill : bills) {
            // Individual rows follow the totals and include only expense bills (type 0) with
            // positive money.
            if (bill.getType() == 0 && bill.getMoney() > 0) {
                List<Bill> summary = summaryBills.getValue();
                if (summary != null) {
                    summary.add(bill);
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public final void setSelectAll(boolean value) {
        selectAll.setValue(value);
    }
}
