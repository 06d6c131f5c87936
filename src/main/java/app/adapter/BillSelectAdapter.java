/*
 * Lists bills with a check box on each row so the user can pick some of them, keeping the picks in
 * the recordBills list of a BillSummaryViewModel. Binding shows the amount and memo and sets the
 * box from the view model. A tap on the box adds the bill to that list or removes it, changing the
 * list held by the LiveData in place instead of setting a new value. A pick is refused once the
 * list holds five bills.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.util.TextFormatter;
import app.viewmodel.BillSummaryViewModel;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Bill;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillSelectAdapter extends RecyclerView.Adapter<BillSelectAdapter.BillSelectViewHolder> {

    public final List<Bill> bills;
    /**
     * Shared view model that supplies the select-all flag and the list of selected bills.
     */
    public final BillSummaryViewModel viewModel;

    public BillSelectAdapter(List<? extends Bill> billList, BillSummaryViewModel billSummaryViewModel) {
        Intrinsics.checkNotNullParameter(billList, "billList");
        Intrinsics.checkNotNullParameter(billSummaryViewModel, "viewModel");
        bills = (List<Bill>) billList;
        viewModel = billSummaryViewModel;
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(BillSelectViewHolder billSelectViewHolder, int i) {
        Intrinsics.checkNotNullParameter(billSelectViewHolder, "holder");
        Bill bill = bills.get(i);
        TextView money = billSelectViewHolder.getMoney();
        TextFormatter formatter = TextFormatter.INSTANCE;
        money.setText(formatter.trimTrailingZeros(String.valueOf(bill.getMoney())));
        billSelectViewHolder.getMemo().setText(formatter.truncateWithEllipsis(bill.getMemo(), 10));
        CheckBox checkBox = billSelectViewHolder.getCheckBox();
        // isSelectAll must hold a value, because the null check throws otherwise.
        Boolean bool = viewModel.isSelectAll().getValue();
        Intrinsics.checkNotNull(bool);
        Intrinsics.checkNotNullExpressionValue(bool, "viewModel.isSelectAll.value!!");
        checkBox.setChecked(bool);
        // A click listener fires only on user taps, not on the setChecked calls made during
        // binding, so binding never changes the selection.
        billSelectViewHolder.getCheckBox().setOnClickListener(view -> onCheckClick(billSelectViewHolder, this, bill, view));
        CheckBox selectionBox = billSelectViewHolder.getCheckBox();
        List<Bill> value = viewModel.getRecordBills().getValue();
        // This second setChecked replaces the select-all value set above, so the box ends up
        // checked only when the bill is in recordBills; a null list leaves it unchecked.
        selectionBox.setChecked(value != null && value.contains(bill));
    }

    /**
     * Runs after the CheckBox has already toggled itself, so isChecked is the new state: checked
     * means add, unchecked means remove.
     */
    public static final void onCheckClick(BillSelectViewHolder billSelectViewHolder, BillSelectAdapter billSelectAdapter, Bill bill, View view) {
        Intrinsics.checkNotNullParameter(billSelectViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(billSelectAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bill, "$bill");
        if (billSelectViewHolder.getCheckBox().isChecked()) {
            List<Bill> value = billSelectAdapter.viewModel.getRecordBills().getValue();
            // at most five bills can be selected at once
            if (value != null && value.size() == 5) {
                billSelectViewHolder.getCheckBox().setChecked(false);
                Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getShareLimit(), Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                return;
            }
            List<Bill> currentBills = billSelectAdapter.viewModel.getRecordBills().getValue();
            // With no list present, the pick is not recorded anywhere.
            if (currentBills != null) {
                currentBills.add(bill);
                return;
            }
            return;
        }
        List<Bill> selectedBills = billSelectAdapter.viewModel.getRecordBills().getValue();
        if (selectedBills != null) {
            // remove drops the first element that equals this bill under Bill.equals, the same
            // test that contains uses during binding.
            selectedBills.remove(bill);
        }
    }

    @Override
    public BillSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_bill_say_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        BillSelectViewHolder billSelectViewHolder = new BillSelectViewHolder(itemView);
        // The background tint comes from the theme color, applied once for each created holder.
        billSelectViewHolder.itemView.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return billSelectViewHolder;
    }


    /**
     * Caches the check box, amount and memo views of an add_bill_say_item row; each lookup throws
     * if its id is missing.
     */
    public final class BillSelectViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;

        private final TextView memo;

        private final TextView money;

        public BillSelectViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View checkBoxView = view.findViewById(R.id.add_bill_say_item_check_box);
            Intrinsics.checkNotNullExpressionValue(checkBoxView, "view.findViewById(R.id.add_bill_say_item_check_box)");
            checkBox = (CheckBox) checkBoxView;
            View moneyView = view.findViewById(R.id.add_bill_say_item_money);
            Intrinsics.checkNotNullExpressionValue(moneyView, "view.findViewById(R.id.add_bill_say_item_money)");
            money= ((TextView) moneyView);
            View memoView = view.findViewById(R.id.add_bill_say_item_memo);
            Intrinsics.checkNotNullExpressionValue(memoView, "view.findViewById(R.id.add_bill_say_item_memo)");
            memo = (TextView) memoView;
        }

        public final TextView getMemo() {
            return memo;
        }

        public final TextView getMoney() {
            return money;
        }


        public final CheckBox getCheckBox() {
            return checkBox;
        }

    }
}
