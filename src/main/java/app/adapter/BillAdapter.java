/*
 * Shows a list of Bill records in a RecyclerView and opens the editor for a tapped one.
 * onCreateViewHolder inflates each row, tints it with the theme color from FamilyStore and
 * attaches the click listener once. onBindViewHolder then fills the amount, memo, date and
 * category icon for the bill at that position. A click reads the holder's current adapter
 * position, looks the bill up in the shared bills list, starts EditBillActivity with its id and
 * then records that position in FamilyStore.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.core.IconRegistry;
import app.util.DateUtils;
import app.util.TextFormatter;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditBillActivity;
import com.allalia.fastrecord.model.Bill;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    /**
     * Backing list shared by binding and the click handler; it is the very list passed to the
     * constructor, so rows show changes to it only after the adapter is notified.
     */
    public final List<Bill> bills;

    /**
     * Caches the four child views of a bill_item row, looked up once so that binding does not
     * repeat findViewById.
     */
    public final class BillViewHolder extends RecyclerView.ViewHolder {
        private final TextView date;

        private final TextView memo;

        private final TextView money;


        private final ImageView photo;

        public final TextView getDate() {
            return date;
        }

        public final TextView getMemo() {
            return memo;
        }

        public final TextView getMoney() {
            return money;
        }


        public final ImageView getPhoto() {
            return photo;
        }

        /**
         * Every lookup is null-checked, so a layout missing one of these ids throws here at
         * creation rather than later during binding.
         */
        public BillViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View moneyView = view.findViewById(R.id.bill_item_money);
            Intrinsics.checkNotNullExpressionValue(moneyView, "view.findViewById(R.id.bill_item_money)");
            money = (TextView) moneyView;
            View memoView = view.findViewById(R.id.bill_item_memo);
            Intrinsics.checkNotNullExpressionValue(memoView, "view.findViewById(R.id.bill_item_memo)");
            memo = (TextView) memoView;
            View dateView = view.findViewById(R.id.bill_item_date);
            Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.bill_item_date)");
            date = (TextView) dateView;
            View photoView = view.findViewById(R.id.bill_item_photo);
            Intrinsics.checkNotNullExpressionValue(photoView, "view.findViewById(R.id.bill_item_photo)");
            photo = (ImageView) photoView;
        }
    }

    /**
     * The wildcard list is cast to List<Bill> and stored as is, without a copy.
     */
    public BillAdapter(List<? extends Bill> billList) {
        Intrinsics.checkNotNullParameter(billList, "billList");
        bills = (List<Bill>) billList;
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(BillViewHolder billViewHolder, int i) {
        Intrinsics.checkNotNullParameter(billViewHolder, "holder");
        Bill bill = bills.get(i);
        TextView money = billViewHolder.getMoney();
        TextFormatter formatter = TextFormatter.INSTANCE;
        // The amount is turned into a string before trimTrailingZeros sees it; the memo is passed
        // to truncateWithEllipsis with 10 as the length argument.
        money.setText(formatter.trimTrailingZeros(String.valueOf(bill.getMoney())));
        billViewHolder.getMemo().setText(formatter.truncateWithEllipsis(bill.getMemo(), 10));
        // Bills of type 1 get one text color and every other type gets another; both branches set
        // a color because a recycled holder otherwise keeps the color of the bill it showed
        // before.
        if (bill.getType() == 1) {
            billViewHolder.getMoney().setTextColor(-65536);
        } else {
            billViewHolder.getMoney().setTextColor(-16777216);
        }
        TextView date = billViewHolder.getDate();
        DateUtils dateUtils = DateUtils.INSTANCE;
        Date billDate = bill.getBillDate();
        // A bill with no date shows the current time instead, so the formatter never receives
        // null.
        Date date_short = billDate == null ? new Date() : billDate;
        // The date is first formatted as a full yyyy-MM-dd HH:mm:ss string, and toMonthDay turns
        // that string into the displayed text.
        date.setText(dateUtils.toMonthDay(dateUtils.formatDate(date_short, "yyyy-MM-dd HH:mm:ss")));
        Pair<String, Integer>[] categoryIcons = IconRegistry.INSTANCE.getCategoryIcons();

        // the first icon whose key matches the bill's category photo is shown
        ArrayList matches = new ArrayList();
        for (Pair<String, Integer> pair : categoryIcons) {
            // The bill's category is resolved to a photo key through FamilyStore inside the loop,
            // so that lookup runs once for each registered icon.
            if (Intrinsics.areEqual(pair.getFirst(), FamilyStore.INSTANCE.getCategoryPhoto(bill.getCategory()))) {
                matches.add(pair);
            }
        }
        // Only the drawable id of the first match is used; any later matches are collected but not
        // read.
        if (!matches.isEmpty()) {
            billViewHolder.getPhoto().setImageResource(((Number) ((Pair) matches.get(0)).getSecond()).intValue());
        }
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        BillViewHolder billViewHolder = new BillViewHolder(itemView);
        // The listener is attached once per holder, not on each bind, and finds its bill at click
        // time through the holder's position.
        billViewHolder.itemView.setOnClickListener(view -> onItemClick(billViewHolder, this, view));
        billViewHolder.itemView.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return billViewHolder;
    }

    /**
     * Resolves the bill from the holder's current adapter position, so a row that has moved since
     * it was bound still opens the bill it shows now.
     */
    public static final void onItemClick(BillViewHolder billViewHolder, BillAdapter billAdapter, View view) {
        Intrinsics.checkNotNullParameter(billViewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(billAdapter, "this$0");
        int adapterPosition = billViewHolder.getAdapterPosition();
        Bill bill = billAdapter.bills.get(adapterPosition);
        Intent intent = new Intent(FastRecordApp.Companion.getContext(), EditBillActivity.class);
        intent.putExtra("id", bill.getId());
        // Android needs NEW_TASK to start an activity from a context that is not an Activity; the
        // context here comes from FastRecordApp rather than from the clicked view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FastRecordApp.Companion.getContext().startActivity(intent);
        // The clicked position is stored in FamilyStore only after the activity has been started.
        FamilyStore.INSTANCE.setPendingCount(adapterPosition);
    }
}
