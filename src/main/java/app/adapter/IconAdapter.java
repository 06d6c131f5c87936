/*
 * Shows icons from an array of key/resource pairs and reports taps by position. Each bound row
 * loads its pair's resource id into the image with Glide. It also gets a click handler that calls
 * the listener set through setOnIconClickListener. Without a listener, taps do nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allalia.fastrecord.R;
import app.core.FamilyStore;

import kotlin.Pair;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
    /**
     * Stays null until setOnIconClickListener is called. It is read at tap time, so a listener set
     * after binding still receives taps.
     */
    public OnIconClickListener clickListener;
    public final Context context;
    public final Pair<String, Integer>[] iconList;

    public IconAdapter(Context context, Pair<String, Integer>[] iconList) {
        super();
        this.context = context;
        this.iconList = iconList;
    }

    public final void setOnIconClickListener(OnIconClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return iconList.length;
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        Pair<String, Integer> icon = iconList[position];
        // Only the pair's second element, the drawable resource id, is used. The string key is not
        // shown.
        Glide.with(context).load(icon.getSecond()).into(holder.getIconView());
        holder.itemView.setOnClickListener(view -> {
            OnIconClickListener listener = clickListener;
            if (listener != null) {
                // Passes the position captured when the row was bound, which is an index into
                // iconList.
                listener.onIconSelected(position);
            }
        });
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.icon_item, parent, false);
        IconViewHolder holder = new IconViewHolder(view);
        view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return holder;
    }

    public interface OnIconClickListener {
        void onIconSelected(int position);
    }

    public final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public IconViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.head_icon);
        }

        public final ImageView getIconView() {
            return iconView;
        }
    }
}
