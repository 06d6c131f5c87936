/*
 * Shows a bottom sheet listing the comments on one item and lets the user add a new one. onCreate
 * copies the comments of the BigDataSay whose id equals sayId into commentList, reverses them and
 * binds them through updateComments. Tapping tv_temp opens a CustomEditTextBottomPopup. When that
 * editor closes with non-empty text, createComment builds a Comment and starts two background
 * tasks. One saves it through DataSyncManager and then, on the main thread, puts it at the head of
 * the list and rebinds; the other saves it through RecordSyncService and writes JSON backups.
 * commentList is the state shared by onCreate and the save callback.
 */
package com.allalia.fastrecord.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.CommentAdapter;
import app.backup.BackupManager;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.util.ChineseConverter;
import app.util.AppConfig;
import app.util.UuidGenerator;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Comment;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 评论列表弹窗。
 *
 */
public final class CommentPopup extends BottomPopupView {
    /**
     * Assigned in onCreate and read only through getRecyclerView, which throws while it is still
     * null.
     */
    public VerticalRecyclerView recyclerView;
    /**
     * Holds the comments in reverse of their stored order, and new comments go in at index 0, so
     * the newest is on top; the nested save callback reaches it through getCommentList.
     */
    public List<Comment> commentList;
    /**
     * sayId picks which BigDataSay's comments are loaded and is copied into each new comment;
     * sayUserId becomes the new comment's toUserId.
     */
    public final String sayId;
    public final String sayUserId;

    /**
     * @param context   上下文
     * @param sayId     内容id
     * @param sayUserId 内容拥有者userId
     */
    public CommentPopup(Context context, String sayId, String sayUserId) {
        super(context);
        this.sayId = sayId;
        this.sayUserId = sayUserId;
        // Starts empty so updateComments can bind and count even when no item matches sayId.
        this.commentList = new ArrayList();
    }

    @Override
    public void onCreate() {

        super.onCreate();
        View findViewById = findViewById(R.id.recyclerView);
        setRecyclerView((VerticalRecyclerView) findViewById);
        // Each tap builds a fresh editor popup; see openCommentEditor.
        findViewById(R.id.tv_temp).setOnClickListener((v) -> openCommentEditor(CommentPopup.this, v));
        // Only the first item whose id equals sayId is copied; if none match, the list stays empty
        // and the header counts 0 comments.
        for (BigDataSay bigDataSay : FamilyStore.INSTANCE.getBigDataSays()){
            if (Intrinsics.areEqual(this.sayId, bigDataSay.getId())){
                commentList.addAll(bigDataSay.getCommentList());
                break;
            }
        }
        // Reversing puts the last stored comment first, which agrees with the save callback
        // inserting new comments at index 0.
        CollectionsKt.reverse(commentList);
        updateComments();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }


    /**
     * Caps the sheet at 70% of the screen height, truncated to an int: a 2000 px screen gives 1400
     * px.
     */
    @Override
    public int getMaxHeight() {
        //popup的高度，单位是PX
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    /**
     * 刷新评论
     */
    public final void updateComments() {
        // A new adapter is built on each call instead of notifying the old one, so the whole list
        // is rebound; the header then shows the size, e.g. 3 comments give 全部3条评论 before locale
        // conversion.
        CommentAdapter commentAdapter = new CommentAdapter(this.commentList);
        getRecyclerView().setAdapter(commentAdapter);
        ((TextView) findViewById(R.id.tvCount)).setText(ChineseConverter.INSTANCE.convertByLocale("全部" + this.commentList.size() + "条评论"));
    }

    /**
     * 创建评论
     * 不验证空字符串，在开头验证
     *
     * @param comment 评论
     */
    public final void createComment(String comment) {
        // One Date serves as both creation and update time, so a new comment starts with the two
        // equal.
        Date now = new Date();
        Comment comment2 = new Comment();
        comment2.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
        comment2.setSayId(this.sayId);
        FamilyStore Store = FamilyStore.INSTANCE;
        comment2.setUserId(Store.getUserId());
        comment2.setToUserId(this.sayUserId);
        // Content and nickname pass through normalizeText; the user id and photo are copied as
        // stored.
        comment2.setContent(Store.normalizeText(comment));
        comment2.setPhoto(Store.getPhoto());
        comment2.setNickname(Store.normalizeText(Store.getNickName()));
        comment2.setCreateTime(now);
        comment2.setUpdateTime(now);
        // The two tasks are submitted separately, so neither waits for the other; only
        // SaveCommentTask updates the screen.
        AsyncKt.doAsync(this, null, new SaveCommentTask(comment2, this));
        AsyncKt.doAsync(this, null, new PersistCommentTask(comment2));
    }

    /**
     * Background step that stores the comment via DataSyncManager, then hands it to
     * SaveCommentDone on the main thread.
     */
    public static final class SaveCommentTask extends Lambda implements Function1 {
        public final Comment comment;
        public final CommentPopup popup;

        public SaveCommentTask(Comment comment, CommentPopup popup) {
            super(1);
            this.comment = comment;
            this.popup = popup;
        }

        @Override
        public Object invoke(Object obj) {
            // Anko passes the async context as an untyped object; the cast restores its type.
            runAsync((AnkoAsyncContext) obj);
            return Unit.INSTANCE;
        }

        public final void runAsync(AnkoAsyncContext<CommentPopup> asyncContext) {
            DataSyncManager.instance.saveObject(comment);
            // The list is changed only after saveObject returns, and on the UI thread, where the
            // adapter and views may be touched.
            AsyncKt.uiThread(asyncContext, new SaveCommentDone(popup, comment));
        }

        public static final class SaveCommentDone extends Lambda implements Function1 {
            public final CommentPopup popup;
            public final Comment comment;

            public SaveCommentDone(CommentPopup popup, Comment comment) {
                super(1);
                this.popup = popup;
                this.comment = comment;
            }

            @Override
            public Object invoke(Object obj) {
                onCommentSaved((CommentPopup) obj);
                return Unit.INSTANCE;
            }

            /**
             * Ignores its argument and uses the stored popup: marks the data as changed, prepends
             * the comment so it shows on top, rebinds, and sets FamilyStore as loaded.
             */
            public final void onCommentSaved(CommentPopup it) {
                Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getCommentSuccess(), Toast.LENGTH_SHORT);
                toast.show();
                AppPrefs.INSTANCE.setDbDataChanged(true);
                CommentPopup.getCommentList(popup).add(0, comment);
                CommentPopup.refreshComments(popup);
                FamilyStore.INSTANCE.setLoaded(true);
            }
        }
    }

    /**
     * Independent background step: saves the comment via RecordSyncService, then writes the same
     * timestamp-Gson JSON to both the daily and the say backup under bill_comment.
     */
    public static final class PersistCommentTask extends Lambda implements Function1 {
        public final Comment comment;

        public PersistCommentTask(Comment comment) {
            super(1);
            this.comment = comment;
        }

        @Override
        public Object invoke(Object obj) {
            persistComment((AnkoAsyncContext) obj);
            return Unit.INSTANCE;
        }

        public final void persistComment(AnkoAsyncContext<CommentPopup> asyncContext) {
            // Any exception is printed and dropped, so a failing sync also skips the backups after
            // it, without affecting SaveCommentTask.
            try {
                RecordSyncService.instance.saveComment(comment);
                BackupManager backupManager = BackupManager.INSTANCE;
                AppConfig constUtils = AppConfig.INSTANCE;
                String json = constUtils.getTimestampGson().toJson(comment);
                backupManager.saveDailyData("bill_comment", json);
                String json2 = constUtils.getTimestampGson().toJson(comment);
                backupManager.saveSayData("bill_comment", json2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        Log.e("tag", "onShow");
    }

    @Override
    public void onDismiss() {
        Log.e("tag", "onDismiss");
    }

    /**
     * refreshComments, getCommentList and postComment are static bridges that let the nested tasks
     * and the editor callback reach the popup; getCommentList returns the live list itself, so
     * adding to it changes what updateComments shows.
     */
    public static final void refreshComments(CommentPopup popup) {
        popup.updateComments();
    }

    public static final List getCommentList(CommentPopup popup) {
        return popup.commentList;
    }

    public static final void postComment(CommentPopup popup, String comment) {
        popup.createComment(comment);
    }

    public static final void openCommentEditor(CommentPopup popup, View it) {
        CustomEditTextBottomPopup editPopup = new CustomEditTextBottomPopup(popup.getContext());

        // Opens the editor with the soft keyboard raised and moves the sheet above the keyboard.
        new XPopup.Builder(popup.getContext()).autoOpenSoftInput(Boolean.TRUE).moveUpToKeyboard(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                // Runs whenever the editor closes, whatever closed it; only an empty string is
                // skipped, so whitespace-only text is still posted.
                String comment = editPopup.getComment();
                if (comment.length() > 0) {
                    postComment(popup, comment);
                }
            }
        }).asCustom(editPopup).show();
    }

    public final VerticalRecyclerView getRecyclerView() {
        VerticalRecyclerView recyclerView = this.recyclerView;
        // recyclerView is set in onCreate(), so calling updateComments before onCreate() throws here.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        return recyclerView;
    }

    public final void setRecyclerView(VerticalRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
