/*
 * Shows a list of comments in a RecyclerView, one row per Comment with nickname, content and an
 * avatar. RecyclerView calls onCreateViewHolder to inflate a row and tint it with the theme color,
 * then calls onBindViewHolder to fill the holder's three views from the comment at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Comment;
import app.core.FamilyStore;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    public final List<Comment> commentList;

    public CommentAdapter(List<? extends Comment> commentList) {
        super();
        // The cast keeps the caller's list object itself, so later changes to that list show here
        // once RecyclerView is notified of them.
        this.commentList = (List<Comment>) commentList;
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = commentList.get(position);
        holder.getNameView().setText(comment.getNickname());
        holder.getCommentView().setText(comment.getContent());
        // FamilyStore turns the comment's photo value into a drawable resource id, which is set on
        // the avatar.
        holder.getAvatarView().setImageResource(FamilyStore.INSTANCE.indexOfPhoto(comment.getPhoto()));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
        CommentViewHolder holder = new CommentViewHolder(view);
        // The background color is applied once, when the row is created, not on each bind.
        view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return holder;
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView commentView;
        public final ImageView avatarView;

        /**
         * Looks up the three child views once per row, so binding does not search the layout
         * again.
         */
        public CommentViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name);
            commentView = (TextView) view.findViewById(R.id.comment);
            avatarView = (ImageView) view.findViewById(R.id.avatar);
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getCommentView() {
            return commentView;
        }

        public final ImageView getAvatarView() {
            return avatarView;
        }
    }
}
