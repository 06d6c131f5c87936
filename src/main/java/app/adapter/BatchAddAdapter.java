/*
 * Shows bills in a RecyclerView so they can be picked for a batch action: each row shows the
 * money, a memo cut to 10 characters and a checkbox. Every row's checkbox starts from the view
 * model's select-all flag. Checking or unchecking a row adds or removes its bill in the view
 * model's filtered bill list and then calls refreshFilteredBills. Tapping a cut memo toasts the
 * full memo, and tapping the row opens the bill editor.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.util.TextFormatter;
import app.viewmodel.BillListViewModel;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditBillActivity;
import com.allalia.fastrecord.model.Bill;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BatchAddAdapter extends RecyclerView.Adapter<BatchAddAdapter.BatchAddViewHolder> {
  /**
   * Bills in display order; the RecyclerView's positions index straight into this list.
   */
  public final List<Bill> bills;
  /**
   * Supplies the select-all flag and the filtered bill list that checkbox clicks change.
   */
  public final BillListViewModel viewModel;

  @Override
  public void onBindViewHolder(BatchAddViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final Bill bill = this.bills.get(position);
    TextView moneyView = holder.getMoneyView();
    TextFormatter it = TextFormatter.INSTANCE;
    moneyView.setText(it.trimTrailingZeros(String.valueOf(bill.getMoney())));
    holder.getMemoView().setText(it.truncateWithEllipsis(bill.getMemo(), 10));
    CheckBox checkBox = holder.getCheckBox();
    // Each bound row takes its checked state from the select-all flag, not from whether its bill
    // is in the filtered list; checkNotNull throws if the flag has no value yet.
    Object selectAll = this.viewModel.isSelectAll().getValue();
    Intrinsics.checkNotNull(selectAll);
    Intrinsics.checkNotNullExpressionValue(selectAll, "viewModel.isSelectAll.value!!");
    checkBox.setChecked((Boolean) selectAll);
    // The checkbox and memo listeners are set again on every bind because they capture this row's
    // bill; otherwise a recycled holder would act on the bill it showed before.
    holder.getCheckBox().setOnClickListener((v) -> {
      onCheckBoxClick(holder, this, bill, v);
    });
    holder.getMemoView().setOnClickListener((v) -> {
      onMemoClick(holder, bill, v);
    });
  }

  @Override
  public int getItemCount() {
    return this.bills.size();
  }

  @Override
  public BatchAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_add_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    final BatchAddViewHolder holder = new BatchAddViewHolder(view);
    // Set once per holder; the bill is looked up by the holder's adapter position at click time,
    // not captured at bind time.
    holder.itemView.setOnClickListener((v) -> {
      onItemClick(holder, this, v);
    });
    // The theme colour is read only when a holder is created, so recycled holders keep the colour
    // they were inflated with.
    view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
    return holder;
  }

  // Adds the bill to the selection when checked, removes it otherwise.
  public static final void onCheckBoxClick(BatchAddViewHolder holder, BatchAddAdapter adapter, Bill bill, View it) {
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(bill, "$bill");
    // CompoundButton toggles before the click listener runs, so isChecked gives the new state. If
    // the list value is null, nothing is added or removed, but refreshFilteredBills still runs.
    if (holder.getCheckBox().isChecked()) {
      List<Bill> selectedBills = (List<Bill>) adapter.viewModel.getFilteredBills().getValue();
      if (selectedBills != null) {
        selectedBills.add(bill);
      }
    } else {
      List<Bill> selectedBills = (List<Bill>) adapter.viewModel.getFilteredBills().getValue();
      if (selectedBills != null) {
        selectedBills.remove(bill);
      }
    }

    adapter.viewModel.refreshFilteredBills();
  }

  // Shows the full memo when the displayed one was truncated.
  public static final void onMemoClick(BatchAddViewHolder holder, Bill bill, View it) {
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(bill, "$bill");
    String memoText = holder.getMemoView().getText().toString();
    // Only a shown memo ending in "..." gets a toast. The toast shows the bill's stored memo, not
    // the view text.
    if (StringsKt.endsWith(memoText, "...", false)) {
      Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), (CharSequence) bill.getMemo(), Toast.LENGTH_LONG);
      toast.show();
      Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
    }

  }

  public static final void onItemClick(BatchAddViewHolder holder, BatchAddAdapter adapter, View it) {
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    int position = holder.getAdapterPosition();
    Bill bill = adapter.bills.get(position);
    FastRecordApp.Companion app = FastRecordApp.Companion;
    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed below; the
    // editor receives the bill's id, money, memo and billDate as extras.
    Intent intent = new Intent(app.getContext(), EditBillActivity.class);
    intent.putExtra("id", bill.getId());
    intent.putExtra("money", bill.getMoney());
    intent.putExtra("memo", bill.getMemo());
    intent.putExtra("billDate", bill.getBillDate());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    app.getContext().startActivity(intent);
  }

  public BatchAddAdapter(List<? extends Bill> billList, BillListViewModel viewModel) {
    super();
    Intrinsics.checkNotNullParameter(billList, "billList");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
    // The caller's list is kept by reference, and its size drives getItemCount.
    this.bills = (List<Bill>) billList;
  }

  public final class BatchAddViewHolder extends RecyclerView.ViewHolder {
    public final TextView memoView;
    public final TextView moneyView;
    public final CheckBox checkBox;

    public final TextView getMemoView() {
      return this.memoView;
    }

    public final TextView getMoneyView() {
      return this.moneyView;
    }

    public final CheckBox getCheckBox() {
      return this.checkBox;
    }

    /**
     * Finds the checkbox, memo and money views once per holder so binding doesn't search the
     * layout again; a missing id fails its null check at once.
     */
    public BatchAddViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      View found = view.findViewById(R.id.batch_add_check_box);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.batch_add_check_box)");
      this.checkBox = (CheckBox) found;
      found = view.findViewById(R.id.batch_add_memo);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.batch_add_memo)");
      this.memoView = (TextView) found;
      found = view.findViewById(R.id.batch_add_money);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.batch_add_money)");
      this.moneyView = (TextView) found;
    }
  }
}
