/*
 * Renders a feed of BigDataSay posts showing author, age, text, shared bill text, avatar, and like
 * and comment counts, and handles likes and comments on them. onBindViewHolder fills a row and
 * attaches four click listeners: the like icon and like count both lead to likeSay, and the
 * comment icon and comment count both lead to showCommentPopup. likeSay marks the post liked on
 * the calling thread, builds a Like record and hands it to two background tasks, LikeRunnable and
 * LikeSaver. LikeRunnable later updates the row on the UI thread through LikeUiUpdater, and
 * closing the comment popup reaches PopupListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.core.IconRegistry;
import app.util.ChineseConverter;
import app.util.DateUtils;
import app.util.TextFormatter;
import app.util.UuidGenerator;

import com.lxj.xpopup.XPopup;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Like;
import com.allalia.fastrecord.view.CommentPopup;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class BillSayAdapter extends RecyclerView.Adapter<BillSayAdapter.BillSayViewHolder> {

    /**
     * Context used to build the comment popup; the toasts use the app context from FastRecordApp
     * instead.
     */
    public final Context context;
    /**
     * The caller's list, held without a copy; likeSay and LikeUiUpdater change the BigDataSay
     * objects in it in place.
     */
    public final List<BigDataSay> billSays;

    public BillSayAdapter(Context context, List<? extends BigDataSay> billSayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(billSayList, "billSayList");
        this.context = context;
        billSays = (List<BigDataSay>) billSayList;
    }

    @Override
    public int getItemCount() {
        return billSays.size();
    }

    @Override
    public void onBindViewHolder(BillSayViewHolder billSayViewHolder, int i) {
        Intrinsics.checkNotNullParameter(billSayViewHolder, "holder");
        BigDataSay billSay = billSays.get(i);
        TextView nickname = billSayViewHolder.getNicknameView();
        ChineseConverter converter = ChineseConverter.INSTANCE;
        StringBuilder sb = new StringBuilder();
        TextFormatter formatter = TextFormatter.INSTANCE;
        // The nickname is cut with 15 as the length argument, then three tabs and the relative age
        // of the post are appended.
        sb.append(formatter.truncateWithEllipsis(billSay.getNickname(), 15));
        sb.append("\t\t\t");
        Date createTime = billSay.getCreateTime();
        // With no create time a null String is appended, and StringBuilder writes it as the text
        // null.
        sb.append(createTime == null ? null : DateUtils.INSTANCE.formatTimeAgo(createTime));
        // The whole line, nickname and age together, goes through convertByLocale in one call.
        nickname.setText(converter.convertByLocale(sb.toString()));
        TextView contentView = billSayViewHolder.getContentView();
        AppStrings appStrings = AppStrings.INSTANCE;
        contentView.setText(converter.convertByLocale(Intrinsics.stringPlus(appStrings.getSayLabel(), billSay.getContent())));
        billSayViewHolder.getShareView().setText(converter.convertByLocale(Intrinsics.stringPlus(appStrings.getBillLabel(), billSay.getShareContents())));
        // The content color is set on every bind from the teal_200 resource, read through the app
        // context.
        billSayViewHolder.getContentView().setTextColor(FastRecordApp.Companion.getContext().getResources().getColor(R.color.teal_200));
        Pair<String, Integer>[] personIcons = IconRegistry.INSTANCE.getPersonIcons();
        // The avatar is found by matching the post's photo key against the person icons; only the
        // first match's drawable is used, and with no match the image is left as it was.
        ArrayList matches = new ArrayList();
        for (Pair<String, Integer> pair : personIcons) {
            if (Intrinsics.areEqual(pair.getFirst(), billSay.getPhoto())) {
                matches.add(pair);
            }
        }
        if (!matches.isEmpty()) {
            billSayViewHolder.getImageView().setImageResource(((Number) ((Pair) matches.get(0)).getSecond()).intValue());
        }
        // Both branches set the icon, so a recycled row never keeps the liked state of the post it
        // showed before.
        if (billSay.isLike()) {
            billSayViewHolder.getLikeIcon().setImageResource(R.drawable.zan_red);
        } else {
            billSayViewHolder.getLikeIcon().setImageResource(R.drawable.zan_normal);
        }
        billSayViewHolder.getLikeNumView().setText(String.valueOf(billSay.getLikeNum()));
        billSayViewHolder.getCommentNumView().setText(String.valueOf(billSay.getCommentNum()));
        // Listeners are replaced on every bind and each captures this bind's post and holder, so a
        // recycled row acts on the post it currently shows.
        billSayViewHolder.getLikeIcon().setOnClickListener(view -> onLikeClick(this, billSay, billSayViewHolder, view));
        billSayViewHolder.getLikeNumView().setOnClickListener(view -> onLikeCountClick(this, billSay, billSayViewHolder, view));
        billSayViewHolder.getCommentIcon().setOnClickListener(view -> onCommentClick(this, billSay, billSayViewHolder, view));
        billSayViewHolder.getCommentNumView().setOnClickListener(view -> onCommentCountClick(this, billSay, billSayViewHolder, view));
    }

    @Override
    public BillSayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_say_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        BillSayViewHolder billSayViewHolder = new BillSayViewHolder(itemView);
        billSayViewHolder.itemView.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return billSayViewHolder;
    }

    /**
     * Tapping the like icon forwards the captured post and holder to likeSay.
     */
    public static final void onLikeClick(BillSayAdapter billSayAdapter, BigDataSay billSay, BillSayViewHolder billSayViewHolder, View view) {
        Intrinsics.checkNotNullParameter(billSayAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billSay, "$billSay");
        Intrinsics.checkNotNullParameter(billSayViewHolder, "$holder");
        billSayAdapter.likeSay(billSay, billSayViewHolder);
    }

    /**
     * Tapping the like count has the same effect as tapping the icon.
     */
    public static final void onLikeCountClick(BillSayAdapter billSayAdapter, BigDataSay billSay, BillSayViewHolder billSayViewHolder, View view) {
        Intrinsics.checkNotNullParameter(billSayAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billSay, "$billSay");
        Intrinsics.checkNotNullParameter(billSayViewHolder, "$holder");
        billSayAdapter.likeSay(billSay, billSayViewHolder);
    }

    /**
     * The comment icon and the comment count (below) both open the same popup.
     */
    public static final void onCommentClick(BillSayAdapter billSayAdapter, BigDataSay billSay, BillSayViewHolder billSayViewHolder, View view) {
        Intrinsics.checkNotNullParameter(billSayAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billSay, "$billSay");
        Intrinsics.checkNotNullParameter(billSayViewHolder, "$holder");
        billSayAdapter.showCommentPopup(billSay, billSayViewHolder);
    }

    public static final void onCommentCountClick(BillSayAdapter billSayAdapter, BigDataSay billSay, BillSayViewHolder billSayViewHolder, View view) {
        Intrinsics.checkNotNullParameter(billSayAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billSay, "$billSay");
        Intrinsics.checkNotNullParameter(billSayViewHolder, "$holder");
        billSayAdapter.showCommentPopup(billSay, billSayViewHolder);
    }

    /**
     * Builds an XPopup over the adapter's context that holds a CommentPopup for this post's id and
     * author id; PopupListener gets its callbacks, it closes on back press or an outside touch,
     * and it does not move up for the keyboard.
     */
    public final void showCommentPopup(BigDataSay billSay, BillSayViewHolder billSayViewHolder) {
        new XPopup.Builder(context).setPopupCallback(new PopupListener()).moveUpToKeyboard(Boolean.FALSE).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(new CommentPopup(context, billSay.getId(), billSay.getUserId())).show();
    }

    /**
     * A post that is already liked only gets a toast, and nothing is built or saved.
     */
    public final void likeSay(BigDataSay billSay, BillSayViewHolder billSayViewHolder) {
        if (billSay.isLike()) {
            Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getAlreadyLiked(), Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            return;
        }
        // The flag is set before any background work starts, so a quick second tap already hits
        // the guard above while the save is still running.
        billSay.setLike(true);
        Like like = new Like();
        // Each like gets a fresh UUID without dashes as its id; userId is the current user from
        // FamilyStore and toUserId is the post's author.
        like.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
        like.setSayId(billSay.getId());
        like.setUserId(FamilyStore.INSTANCE.getUserId());
        like.setToUserId(billSay.getUserId());
        // One Date instance serves as both create and update time, so the two are always equal.
        Date date = new Date();
        like.setCreateTime(date);
        like.setUpdateTime(date);
        // Two independent background tasks get the same Like: LikeRunnable saves it through
        // DataSyncManager and then updates the row on the UI thread, while LikeSaver saves it
        // through RecordSyncService and the backups. Because they run separately, no order between
        // them is fixed.
        AsyncKt.doAsync(this, null, new LikeRunnable(like, billSayViewHolder, billSay));
        AsyncKt.doAsync(this, null, new LikeSaver(like));
    }

    /**
     * Caches the eight child views of a bill_say_item row, each looked up once.
     */
    public final class BillSayViewHolder extends RecyclerView.ViewHolder {

        private final ImageView commentIcon;
        private final TextView commentNumView;
        private final TextView contentView;
        private final ImageView imageView;
        private final ImageView likeIcon;
        private final TextView likeNumView;
        private final TextView nicknameView;
        private final TextView shareView;

        public final ImageView getCommentIcon() {
            return commentIcon;
        }

        public final TextView getCommentNumView() {
            return commentNumView;
        }

        public final TextView getContentView() {
            return contentView;
        }

        public final ImageView getLikeIcon() {
            return likeIcon;
        }

        public final TextView getLikeNumView() {
            return likeNumView;
        }

        public final TextView getNicknameView() {
            return nicknameView;
        }


        public final ImageView getImageView() {
            return imageView;
        }

        public final TextView getShareView() {
            return shareView;
        }

        /**
         * Every lookup is checked, so a layout missing any of these ids throws when the holder is
         * created.
         */
        public BillSayViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View imageItem = view.findViewById(R.id.bill_say_item_image);
            Intrinsics.checkNotNullExpressionValue(imageItem, "view.findViewById(R.id.bill_say_item_image)");
            imageView = (ImageView) imageItem;
            View likeItem = view.findViewById(R.id.bill_say_item_like);
            Intrinsics.checkNotNullExpressionValue(likeItem, "view.findViewById(R.id.bill_say_item_like)");
            likeIcon = (ImageView) likeItem;
            View likeNumItem = view.findViewById(R.id.bill_say_item_like_num);
            Intrinsics.checkNotNullExpressionValue(likeNumItem, "view.findViewById(R.id.bill_say_item_like_num)");
            likeNumView = (TextView) likeNumItem;
            View commentItem = view.findViewById(R.id.bill_say_item_comment);
            Intrinsics.checkNotNullExpressionValue(commentItem, "view.findViewById(R.id.bill_say_item_comment)");
            commentIcon = (ImageView) commentItem;
            View commentNumItem = view.findViewById(R.id.bill_say_item_comment_num);
            Intrinsics.checkNotNullExpressionValue(commentNumItem, "view.findViewById(R.id.bill_say_item_comment_num)");
            commentNumView = (TextView) commentNumItem;
            View nicknameItem = view.findViewById(R.id.bill_say_item_nickname);
            Intrinsics.checkNotNullExpressionValue(nicknameItem, "view.findViewById(R.id.bill_say_item_nickname)");
            nicknameView = (TextView) nicknameItem;
            View contentItem = view.findViewById(R.id.bill_say_item_content);
            Intrinsics.checkNotNullExpressionValue(contentItem, "view.findViewById(R.id.bill_say_item_content)");
            contentView = (TextView) contentItem;
            View shareItem = view.findViewById(R.id.bill_say_item_share);
            Intrinsics.checkNotNullExpressionValue(shareItem, "view.findViewById(R.id.bill_say_item_share)");
            shareView = (TextView) shareItem;
        }
    }
}
