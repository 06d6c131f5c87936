/*
 * Shows subjects as rows with a converted name and an icon, and opens the subject editor on tap.
 * It reuses the member row layout and its view ids. The icon is found by matching the subject's
 * photo key against the subject icons from IconRegistry, taking the first match. The editor
 * receives the subject's id under "id".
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

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditSubjectActivity;
import com.allalia.fastrecord.model.Subject;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.core.IconRegistry;
import app.util.ChineseConverter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    public final Context context;
    public final List<Subject> subjectList;

    public SubjectAdapter(Context context, List<? extends Subject> subjectList) {
        super();
        this.context = context;
        this.subjectList = (List<Subject>) subjectList;
    }

    public final void openEditSubject(Subject subject) {
        // Built with the application context but started from the adapter's context.
        Intent intent = new Intent(FastRecordApp.Companion.getContext(), EditSubjectActivity.class);
        intent.putExtra("id", subject.getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return subjectList.size();
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        Subject subject = subjectList.get(position);
        holder.getNameView().setText(ChineseConverter.INSTANCE.convert(subject.getName()));
        Pair<String, Integer>[] icons = IconRegistry.INSTANCE.getSubjectIcons();
        List<Pair<String, Integer>> matches = new ArrayList<>();
        // Every icon whose key equals the subject's photo value is collected. areEqual counts two
        // nulls as equal.
        for (Pair<String, Integer> icon : icons) {
            if (Intrinsics.areEqual(icon.getFirst(), subject.getPhoto())) {
                matches.add(icon);
            }
        }
        // With no match the image is not set, so a reused holder keeps its earlier image.
        if (!matches.isEmpty()) {
            holder.getPhotoView().setImageResource(matches.get(0).getSecond());
        }
        // The position is read at click time, so a moved row still edits the subject it now shows.
        holder.itemView.setOnClickListener(view -> openEditSubject(subjectList.get(holder.getAdapterPosition())));
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates member_item, so the holder below looks up member_item_name and
        // member_item_photo.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item, parent, false);
        view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return new SubjectViewHolder(view);
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView photoView;

        public SubjectViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.member_item_name);
            photoView = (ImageView) view.findViewById(R.id.member_item_photo);
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final ImageView getPhotoView() {
            return photoView;
        }
    }
}
