/*
 * Backs a bill-entry screen: the constructor seeds account, bill book, category, flow type and
 * date from AppPrefs and DateUtils, and reloadMemos builds memoList, a suggestion list of
 * statistic rows, fixed tips and "label → value" rows. The memo methods change that one list in
 * place and then set it again on its LiveData so observers redraw. applyMoneyFilter and searchMemo
 * strip earlier suggestions from its front and prepend new matches, unless getHideInputTip is on.
 * The edit methods replace one "label → value" row and save the value in AppPrefs, so reloadMemos
 * has to run before them.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.DataSyncManager;
import app.util.ChineseConverter;
import app.util.DateUtils;

import com.allalia.fastrecord.model.BillStatistic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RecordViewModel extends ViewModel {
    public MutableLiveData<String> tag;

    /**
     * Starts empty; reloadMemos fills it in a fixed order: amount—memo rows from statistics, then
     * the expense-category tips, then the "label → value" rows. The front-stripping loops in
     * applyMoneyFilter and searchMemo rely on this order to tell inserted suggestions apart from
     * the base rows.
     */
    public final MutableLiveData<List<String>> memoList;

    public final MutableLiveData<List<BillStatistic>> statistics;

    public MutableLiveData<String> remark;

    public MutableLiveData<String> account;

    public MutableLiveData<Integer> type;

    public MutableLiveData<Boolean> enabled;

    public MutableLiveData<String> date;

    public RecordViewModel() {
        MutableLiveData<List<String>> memoData = new MutableLiveData<>();
        memoData.setValue(new ArrayList<>());
        this.memoList = memoData;
        MutableLiveData<List<BillStatistic>> statisticsData = new MutableLiveData<>();
        statisticsData.setValue(FamilyStore.INSTANCE.getBillStatistics());
        this.statistics = statisticsData;
        MutableLiveData<String> remarkData = new MutableLiveData<>();
        remarkData.setValue(AppPrefs.INSTANCE.getBillBook());
        this.remark = remarkData;
        MutableLiveData<String> accountData = new MutableLiveData<>();
        accountData.setValue(AppPrefs.INSTANCE.getMember());
        this.account = accountData;
        MutableLiveData<String> tagData = new MutableLiveData<>();
        tagData.setValue(AppPrefs.INSTANCE.getCategory());
        this.tag = tagData;
        MutableLiveData<Integer> typeData = new MutableLiveData<>();
        typeData.setValue(Integer.valueOf(AppPrefs.INSTANCE.getFlow()));
        this.type = typeData;
        MutableLiveData<String> dateData = new MutableLiveData<>();
        dateData.setValue(DateUtils.INSTANCE.currentDate());
        this.date = dateData;
        MutableLiveData<Boolean> enabledData = new MutableLiveData<>();
        enabledData.setValue(Boolean.FALSE);
        this.enabled = enabledData;
    }

    /**
     * Returns the locale-converted memo of every statistic whose money equals the parsed amount
     * exactly; a non-empty text that is not a number makes Double.parseDouble throw
     * NumberFormatException. For "12.5", each statistic with money 12.5 adds its memo, so two such
     * statistics yield two entries even if their memos match.
     */
    public final ArrayList<String> findByAmount(String money) {
        ArrayList<String> memos = new ArrayList<>();
        if (TextUtils.isEmpty(money)) {
            return memos;
        }
        FamilyStore familyStore = FamilyStore.INSTANCE;
        if (familyStore.getBillStatistics().isEmpty()) {
            return memos;
        }
        double amount = Double.parseDouble(money);
        for (BillStatistic billStatistic : familyStore.getBillStatistics()) {
            if (amount == billStatistic.getMoney()) {
                memos.add(ChineseConverter.INSTANCE.convertByLocale(billStatistic.getMemo()));
            }
        }
        return memos;
    }

    /**
     * Scans memoList for the first entry that contains the given text anywhere, not only at its
     * start, and returns that entry's position through indexOf.
     */
    public final int indexOfMemo(String prefix) {
        String found;
        List<String> value = this.memoList.getValue();
        Objects.requireNonNull(value);
        Iterator<String> iterator = value.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (found.contains(prefix)) {
                break;
            }
        }
        if (found == null) {
            found = "";
        }
        List<String> memos = this.memoList.getValue();
        Objects.requireNonNull(memos);
        return memos.indexOf(found);
    }

    /**
     * Like findByAmount but matches on text: each statistic whose raw memo contains the search
     * text adds its locale-converted memo, so matching happens before conversion while the result
     * is in converted form.
     */
    public final ArrayList<String> searchMemos(String text) {
        ArrayList<String> memos = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return memos;
        }
        FamilyStore familyStore = FamilyStore.INSTANCE;
        if (familyStore.getBillStatistics().isEmpty()) {
            return memos;
        }
        Iterator<BillStatistic> iterator = familyStore.getBillStatistics().iterator();
        while (iterator.hasNext()) {
            String memo = iterator.next().getMemo();
            if (memo.contains(text)) {
                memos.add(ChineseConverter.INSTANCE.convertByLocale(memo));
            }
        }
        return memos;
    }

    public final void applyMoneyFilter(String money) {
        if (AppPrefs.INSTANCE.getHideInputTip()) {
            return;
        }
        List<String> value = this.memoList.getValue();
        Iterator<String> iterator = value == null ? null : value.iterator();
        boolean removed = false;
        // drop the suggestions in front of the amount entries and the default tips
        while (true) {
            Objects.requireNonNull(iterator);
            if (!iterator.hasNext()) {
                break;
            }
            String next = iterator.next();
            // For example, with the list [lunch, taxi, 12—coffee, ...] both leading suggestions
            // are removed and stripping stops at "12—coffee"; a list with no amount rows stops at
            // the first expense-category tip instead.
            if (next.contains("—") || Arrays.asList(AppStrings.INSTANCE.getExpenseCategories()).contains(next)) {
                break;
            }
            iterator.remove();
            removed = true;
        }
        // Observers are notified of the removal on its own, so the stripped list is shown even
        // when no new match follows.
        if (removed) {
            MutableLiveData<List<String>> memoData = this.memoList;
            memoData.setValue(memoData.getValue());
        }
        if (TextUtils.isEmpty(money)) {
            return;
        }
        ArrayList<String> found = findByAmount(money);
        if (found.isEmpty()) {
            return;
        }
        // Each match goes to index 0, so matches end up reversed: found [a, b] leaves b before a
        // at the front. Unlike searchMemo, entries already in the list are added again.
        for (String item : found) {
            List<String> memos = this.memoList.getValue();
            if (memos != null) {
                memos.add(0, item);
            }
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    /**
     * The member row is located before anything changes, then removed and re-added at the same
     * index with the new text, so it keeps its place; the value is also saved in AppPrefs and
     * account. The row must be present, and reloadMemos adds it only when getShowBillMember is on.
     */
    public final void editAccount(int position, String text) {
        AppStrings appStrings = AppStrings.INSTANCE;
        int index = indexOfMemo(appStrings.getMember() + " → ");
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setMember(text);
        this.account.setValue(text);
        List<String> value = this.memoList.getValue();
        if (value != null) {
            value.remove(index);
        }
        List<String> memos = this.memoList.getValue();
        if (memos != null) {
            memos.add(index, appStrings.getMember() + " → " + text);
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    /**
     * Same replace-in-place steps as editAccount, applied to the bill-book row and saving the text
     * as the bill book in AppPrefs and remark.
     */
    public final void editRemark(int position, String text) {
        AppStrings appStrings = AppStrings.INSTANCE;
        int index = indexOfMemo(appStrings.getBillBook() + " → ");
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setBillBook(text);
        this.remark.setValue(text);
        List<String> value = this.memoList.getValue();
        if (value != null) {
            value.remove(index);
        }
        List<String> memos = this.memoList.getValue();
        if (memos != null) {
            memos.add(index, appStrings.getBillBook() + " → " + text);
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    /**
     * Same steps for the category row; the text is shown as given here, while reloadMemos builds
     * that row from the locale-converted tag.
     */
    public final void editTag(int position, String text) {
        AppStrings appStrings = AppStrings.INSTANCE;
        int index = indexOfMemo(appStrings.getCategory() + " → ");
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setCategory(text);
        this.tag.setValue(text);
        List<String> value = this.memoList.getValue();
        if (value != null) {
            value.remove(index);
        }
        List<String> memos = this.memoList.getValue();
        if (memos != null) {
            memos.add(index, appStrings.getCategory() + " → " + text);
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    /**
     * Here position, not text, is saved as the flow in AppPrefs and type, and text is only the
     * label shown in the row; reloadMemos later rebuilds the row from getIncomeExpenseTypes at
     * that position, so text and position need to agree for the row to look the same after a
     * reload.
     */
    public final void editType(int position, String text) {
        AppStrings appStrings = AppStrings.INSTANCE;
        int index = indexOfMemo(appStrings.getIncomeExpense() + " → ");
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.setFlow(position);
        this.type.setValue(Integer.valueOf(position));
        List<String> value = this.memoList.getValue();
        if (value != null) {
            value.remove(index);
        }
        List<String> memos = this.memoList.getValue();
        if (memos != null) {
            memos.add(index, appStrings.getIncomeExpense() + " → " + text);
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    /**
     * Splits an "amount—memo" row on "—", keeping empty trailing parts because of the -1 limit,
     * and passes the parts to DataSyncManager.deleteBillStatistics; text without "—" yields one
     * part and is ignored. For "12—lunch" the parts are ["12", "lunch"].
     */
    public final void saveTags(String tag) {
        List<String> parts = Arrays.asList(tag.split("—", -1));
        if (parts.size() <= 1) {
            return;
        }
        DataSyncManager.instance.deleteBillStatistics(parts);
    }

    public final void searchMemo(String memo) {
        if (AppPrefs.INSTANCE.getHideInputTip()) {
            return;
        }
        List<String> value = this.memoList.getValue();
        Iterator<String> iterator = value == null ? null : value.iterator();
        boolean removed = false;
        // drop the suggestions in front of the amount entries and the default tips
        while (true) {
            Objects.requireNonNull(iterator);
            if (!iterator.hasNext()) {
                break;
            }
            String next = iterator.next();
            if (next.contains("—") || Arrays.asList(AppStrings.INSTANCE.getExpenseCategories()).contains(next)) {
                break;
            }
            iterator.remove();
            removed = true;
        }
        if (removed) {
            MutableLiveData<List<String>> memoData = this.memoList;
            memoData.setValue(memoData.getValue());
        }
        if (TextUtils.isEmpty(memo)) {
            return;
        }
        ArrayList<String> searchMemos = searchMemos(memo);
        if (searchMemos.isEmpty()) {
            return;
        }
        for (String item : searchMemos) {
            List<String> memos = this.memoList.getValue();
            // Skips suggestions already in the list, so a memo shared by several statistics or
            // already shown as a base row is not inserted twice; new ones go to the front in
            // reverse order of the search results.
            if (memos == null ? false : memos.contains(item)) {
                continue;
            } else {
                List<String> current = this.memoList.getValue();
                if (current != null) {
                    current.add(0, item);
                }
            }
        }
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }

    public final void setDate(String date) {
        this.date.setValue(date);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled.setValue(Boolean.valueOf(enabled));
    }

    public final LiveData<String> getAccount() {
        return this.account;
    }

    public final LiveData<String> getDate() {
        return this.date;
    }

    public final LiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    public final LiveData<String> getRemark() {
        return this.remark;
    }

    public final LiveData<List<BillStatistic>> getStatistics() {
        return this.statistics;
    }

    public final LiveData<String> getTag() {
        return this.tag;
    }

    public final LiveData<Integer> getType() {
        return this.type;
    }

    /**
     * Uses postValue, so it can be called from a background thread and the new statistics reach
     * observers later on the main thread.
     */
    public final void refreshStatistics() {
        this.statistics.postValue(FamilyStore.INSTANCE.getBillStatistics());
    }

    public final LiveData<List<String>> getMemos() {
        return this.memoList;
    }

    /**
     * The list is cleared and rebuilt on the same reference; with getHideInputTip on, only the
     * tips and the "label → value" rows are added back.
     */
    public final void reloadMemos() {
        List<String> value = this.memoList.getValue();
        if (value != null) {
            value.clear();
        }
        if (!AppPrefs.INSTANCE.getHideInputTip()) {
            // at most two entries come from this month's statistics
            for (BillStatistic monthStatistic : DataSyncManager.instance.queryMonthStatistics()) {
                List<String> memos = this.memoList.getValue();
                if (memos != null) {
                    // Rows read "amount—memo", the same form that saveTags splits and that the
                    // strip loops in applyMoneyFilter and searchMemo stop at.
                    memos.add(FamilyStore.INSTANCE.trimDecimal(String.valueOf(monthStatistic.getMoney())) + "—" + ChineseConverter.INSTANCE.convertByLocale(monthStatistic.getMemo()));
                }
                List<String> current = this.memoList.getValue();
                if (current != null && current.size() == 2) {
                    break;
                }
            }
            // fill up to seven entries with the remaining statistics, skipping duplicates
            for (BillStatistic billStatistic : FamilyStore.INSTANCE.getBillStatistics()) {
                List<String> memos = this.memoList.getValue();
                if (memos != null) {
                    boolean exists = false;
                    for (String item : memos) {
                        List<String> parts = Arrays.asList(item.split("—", -1));
                        if (parts.size() <= 1) {
                            continue;
                        }
                        // An entry counts as a duplicate when two things match. The amount parsed
                        // back from the text before "—" must equal the money, and the text after
                        // it must equal the locale-converted memo.
                        if (Double.parseDouble(parts.get(0)) == billStatistic.getMoney() && Objects.equals(parts.get(1), ChineseConverter.INSTANCE.convertByLocale(billStatistic.getMemo()))) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        memos.add(FamilyStore.INSTANCE.trimDecimal(String.valueOf(billStatistic.getMoney())) + "—" + ChineseConverter.INSTANCE.convertByLocale(billStatistic.getMemo()));
                    }
                }
                List<String> current = this.memoList.getValue();
                // The limit counts the rows from this month too, so with two month rows at most
                // five more are taken here; skipped duplicates do not count toward it.
                if (current != null && current.size() == 7) {
                    break;
                }
            }
        }
        List<String> tipMemos = this.memoList.getValue();
        if (tipMemos != null) {
            Collections.addAll(tipMemos, AppStrings.INSTANCE.getExpenseCategories());
        }
        List<String> typeMemos = this.memoList.getValue();
        if (typeMemos != null) {
            StringBuilder builder = new StringBuilder();
            AppStrings appStrings = AppStrings.INSTANCE;
            builder.append(appStrings.getIncomeExpense());
            builder.append(" → ");
            String[] flowNames = appStrings.getIncomeExpenseTypes();
            // A missing type falls back to 0, which picks the first name in getIncomeExpenseTypes;
            // the stored value must be a valid index into that array.
            Integer flow = this.type.getValue();
            if (flow == null) {
                flow = 0;
            }
            builder.append(flowNames[flow.intValue()]);
            typeMemos.add(builder.toString());
        }
        List<String> tagMemos = this.memoList.getValue();
        if (tagMemos != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(AppStrings.INSTANCE.getCategory());
            builder.append(" → ");
            ChineseConverter chineseConverter = ChineseConverter.INSTANCE;
            String tagValue = this.tag.getValue();
            if (tagValue == null) {
                tagValue = "";
            }
            builder.append(chineseConverter.convertByLocale(tagValue));
            tagMemos.add(builder.toString());
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The member row is added only when getShowBillMember is on, so editAccount depends on
        // this setting to find its row.
        if (appPrefs.getShowBillMember()) {
            List<String> memberMemos = this.memoList.getValue();
            if (memberMemos != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(AppStrings.INSTANCE.getMember());
                builder.append(" → ");
                ChineseConverter chineseConverter = ChineseConverter.INSTANCE;
                String accountValue = this.account.getValue();
                if (accountValue == null) {
                    accountValue = "";
                }
                builder.append(chineseConverter.convertByLocale(accountValue));
                memberMemos.add(builder.toString());
            }
        }
        // One notification at the end publishes the whole rebuilt list instead of one per step.
        MutableLiveData<List<String>> memoData = this.memoList;
        memoData.setValue(memoData.getValue());
    }
}
