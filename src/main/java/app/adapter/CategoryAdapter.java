/*
 * Shows categories with a localized name and an icon, and opens EditCategoryActivity for the
 * tapped one. onCreateViewHolder inflates a row tinted with the theme color. onBindViewHolder
 * fills the name through convertByLocale, picks the icon from IconRegistry by the category's photo
 * key and attaches a click listener. That listener resolves the category from the holder's current
 * position and passes it to openEditCategory.
 */
package app.adapter;

import android.content.Context;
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
import app.util.ChineseConverter;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditCategoryActivity;
import com.allalia.fastrecord.model.Category;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Starts the edit screen; because the intent carries no NEW_TASK flag, this needs to be an
     * Activity context, since Android rejects such starts from other contexts.
     */
    public final Context context;
    /**
     * The caller's list, stored without a copy.
     */
    public final List<Category> categories;

    public CategoryAdapter(Context context, List<? extends Category> categoryList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.context = context;
        categories = (List<Category>) categoryList;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Category category = categories.get(i);
        categoryViewHolder.getName().setText(ChineseConverter.INSTANCE.convertByLocale(category.getName()));
        Pair<String, Integer>[] categoryIcons = IconRegistry.INSTANCE.getCategoryIcons();

        ArrayList matches = new ArrayList();
        // The first icon whose key equals the category's photo wins. With none, the image is cleared.
        for (Pair<String, Integer> pair : categoryIcons) {
            if (Intrinsics.areEqual(pair.getFirst(), category.getPhoto())) {
                matches.add(pair);
            }
        }
        if (!matches.isEmpty()) {
            categoryViewHolder.getPhoto().setImageResource(((Number) ((Pair) matches.get(0)).getSecond()).intValue());
        } else {
            // Clearing the image keeps a recycled row from still showing the previous category's
            // icon.
            categoryViewHolder.getPhoto().setImageDrawable(null);
        }
        // The listener is replaced on each bind and reads the position at click time instead of
        // using the bind-time index i.
        categoryViewHolder.itemView.setOnClickListener(view -> onItemClick(categoryViewHolder, this, view));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, viewGroup, false);
        // The tint is applied to the inflated view before the holder exists, once for each created
        // row.
        itemView.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new CategoryViewHolder(itemView);
    }

    /**
     * getAdapterPosition gives the row's current place in the adapter, so after items move the
     * category looked up still matches the row.
     */
    public static final void onItemClick(CategoryViewHolder categoryViewHolder, CategoryAdapter categoryAdapter, View view) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        categoryAdapter.openEditCategory(categoryAdapter.categories.get(categoryViewHolder.getAdapterPosition()));
    }

    public final void openEditCategory(Category category) {
        // The intent is built with the app context from FastRecordApp but started through the
        // adapter's own context; only the category id is sent, as the extra id.
        Intent intent = new Intent(FastRecordApp.Companion.getContext(), EditCategoryActivity.class);
        intent.putExtra("id", category.getId());
        context.startActivity(intent);
    }

    /**
     * Holds the name and icon views; each lookup throws if the layout lacks its id.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        private final ImageView photo;

        public final TextView getName() {
            return name;
        }


        public final ImageView getPhoto() {
            return photo;
        }

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View nameView = view.findViewById(R.id.category_item_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.category_item_name)");
            name = (TextView) nameView;
            View photoView = view.findViewById(R.id.category_item_photo);
            Intrinsics.checkNotNullExpressionValue(photoView, "view.findViewById(R.id.category_item_photo)");
            photo = (ImageView) photoView;
        }
    }
}
