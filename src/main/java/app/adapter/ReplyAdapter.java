/*
 * Shows reply strings as single text rows cut to 30 characters. Replies that start with the
 * author-reply prefix are shown in pink and the rest in black. Tapping a row whose full text is
 * longer than 30 characters shows the whole reply, converted, in a long toast.
 */
package app.adapter;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import app.core.AppStrings;
import app.core.FastRecordApp;
import app.util.ChineseConverter;
import app.util.TextFormatter;

import java.util.List;

public final class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    public final Context context;
    public final List<String> replyList;

    public ReplyAdapter(Context context, List<String> replyList) {
        super();
        this.context = context;
        this.replyList = replyList;
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, int position) {
        String reply = replyList.get(position);
        holder.getContentView().setText(TextFormatter.INSTANCE.truncate(reply, 30));
        // The prefix match is case-sensitive, since ignoreCase is false.
        if (StringsKt.startsWith(reply, AppStrings.INSTANCE.getAuthorReply(), false)) {
            holder.getContentView().setTextColor(Color.rgb(255, 64, 129));
        } else {
            // The color is set in both branches because holders are reused. Without this, a
            // recycled author row would keep its pink text.
            holder.getContentView().setTextColor(Color.BLACK);
        }
        // Long replies are shown truncated; tapping shows the full text.
        holder.getContentView().setOnClickListener(view -> {
            // The check uses the original reply's length, not the truncated text, so a reply of
            // exactly 30 characters shows no toast.
            if (reply.length() > 30) {
                Toast.makeText(FastRecordApp.Companion.getContext(), ChineseConverter.INSTANCE.convert(reply),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters here, this row gets no theme background.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_item, parent, false);
        return new ReplyViewHolder(view);
    }

    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;

        public ReplyViewHolder(View view) {
            super(view);
            contentView = (TextView) view.findViewById(R.id.one_item_content);
        }

        public final TextView getContentView() {
            return contentView;
        }
    }
}
