/*
 * Shows family members as rows with a converted name and a photo, and opens an action popup on
 * tap. The photo is found by matching the member's photo key against the person icons from
 * IconRegistry. Tapping a row looks up the member at the holder's current adapter position and
 * passes it to showMemberMenu. The popup's two buttons start either the edit screen, keyed by
 * member id, or the subject screen, keyed by member name.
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
import com.allalia.fastrecord.activity.EditMemberActivity;
import com.allalia.fastrecord.activity.SubjectActivity;
import com.allalia.fastrecord.model.Member;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.core.IconRegistry;
import app.util.ChineseConverter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    public final Context context;
    public final List<Member> memberList;

    public MemberAdapter(Context context, List<? extends Member> memberList) {
        super();
        this.context = context;
        this.memberList = (List<Member>) memberList;
    }

    // Confirm opens the member editor, cancel opens the member's subjects.
    public final void showMemberMenu(final Member member) {
        AppStrings strings = AppStrings.INSTANCE;
        new XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .asConfirm(strings.getEditFamilyMember(), strings.getSelectActionHint(), strings.getViewSubject(),
                        strings.getEdit(), () -> {
                            // The intent is built with the application context but started from
                            // the adapter's context. The editor receives the member id under "id".
                            Intent intent = new Intent(FastRecordApp.Companion.getContext(), EditMemberActivity.class);
                            intent.putExtra("id", member.getId());
                            context.startActivity(intent);
                        }, () -> {
                            Intent intent = new Intent(FastRecordApp.Companion.getContext(), SubjectActivity.class);
                            // The subject screen is given the member's name, not its id, under
                            // "memberName".
                            intent.putExtra("memberName", member.getName());
                            context.startActivity(intent);
                        }, false)
                .show();
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        Member member = memberList.get(position);
        holder.getNameView().setText(ChineseConverter.INSTANCE.convert(member.getName()));
        Pair<String, Integer>[] icons = IconRegistry.INSTANCE.getPersonIcons();
        // Collects every person icon whose key equals the member's photo value. areEqual also
        // counts two nulls as equal.
        List<Pair<String, Integer>> matches = new ArrayList<>();
        for (Pair<String, Integer> icon : icons) {
            if (Intrinsics.areEqual(icon.getFirst(), member.getPhoto())) {
                matches.add(icon);
            }
        }
        // Only the first match is used. With no match the image is left untouched, so the view
        // keeps what it showed before, either from the layout or from an earlier bound row.
        if (!matches.isEmpty()) {
            holder.getPhotoView().setImageResource(matches.get(0).getSecond());
        }
        // The position is read again at click time, so a row that has moved since binding still
        // opens the member it now shows.
        holder.itemView.setOnClickListener(view -> showMemberMenu(memberList.get(holder.getAdapterPosition())));
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item, parent, false);
        // Rows are tinted with the theme color once, at creation.
        view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return new MemberViewHolder(view);
    }

    public final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView photoView;

        public MemberViewHolder(View view) {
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
