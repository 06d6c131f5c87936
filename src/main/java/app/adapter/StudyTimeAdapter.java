/*
 * Lists study-time records with the subject, day and clock range, duration in hours and a role
 * image, and offers edit or delete from a popup on tap. Delete runs off the main thread. It
 * removes the matching Realm row, tells the sync service and writes a backup entry for the record
 * marked deleted. Back on the main thread it posts a RefreshEvent, flags the database as changed
 * and shows a toast. Edit starts the editor with the record id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditStudyTimeActivity;
import com.allalia.fastrecord.model.StudyTime;
import app.backup.BackupManager;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.event.RefreshEvent;
import app.sync.RecordSyncService;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.DurationFormatter;
import app.util.TextFormatter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class StudyTimeAdapter extends RecyclerView.Adapter<StudyTimeAdapter.StudyTimeViewHolder> {
    public final Context context;
    public final List<StudyTime> timeList;

    public StudyTimeAdapter(Context context, List<? extends StudyTime> timeList) {
        super();
        this.context = context;
        this.timeList = (List<StudyTime>) timeList;
    }

    // Confirm deletes the record in the background, cancel opens the editor.
    public final void showStudyTimeMenu(final StudyTime studyTime) {
        AppStrings strings = AppStrings.INSTANCE;
        new XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .asConfirm(strings.getEditStudyTime(), strings.getSelectActionHint(), strings.getEdit(),
                        strings.getDelete(), () -> org.jetbrains.anko.AsyncKt.doAsync(this, null, asyncContext -> {
                            // A fresh default Realm is opened here and closed by
                            // try-with-resources when the block ends.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                RealmQuery query = realm.where(StudyTime.class);
                                // Looks the record up by id in stored data instead of deleting the
                                // list object directly.
                                StudyTime stored = (StudyTime) query.equalTo("id", studyTime.getId()).findFirst();
                                realm.executeTransaction(transactionRealm -> {
                                    // If no stored row has this id, the transaction commits with
                                    // no change, and the sync and backup steps below still run.
                                    if (stored != null) {
                                        stored.deleteFromRealm();
                                    }
                                });
                            }
                            // Any failure in sync or backup is only printed, so the main-thread
                            // step below runs even when these steps fail.
                            try {
                                RecordSyncService.instance.deleteStudyTime(studyTime);
                                // The in-memory record is marked deleted (1) and given a fresh
                                // update time before it is serialized. The backup entry therefore
                                // holds the deletion, not the old state.
                                studyTime.setDeleted(1);
                                studyTime.setUpdateTime(new Date());
                                String json = AppConfig.INSTANCE.getTimestampGson().toJson(studyTime);
                                BackupManager.INSTANCE.saveDailyData("study_time", json);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // On the main thread, the RefreshEvent is posted on the default
                            // EventBus for its subscribers, and the prefs flag records that stored
                            // data changed.
                            org.jetbrains.anko.AsyncKt.uiThread(asyncContext, adapter -> {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(null, 1, null));
                                AppPrefs.INSTANCE.setDbDataChanged(true);
                                Toast.makeText(context, AppStrings.INSTANCE.getDeleteSuccess(), Toast.LENGTH_SHORT)
                                        .show();
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        }), () -> {
                            Intent intent = new Intent(FastRecordApp.Companion.getContext(), EditStudyTimeActivity.class);
                            intent.putExtra("id", studyTime.getId());
                            context.startActivity(intent);
                        }, false)
                .show();
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    @Override
    public void onBindViewHolder(StudyTimeViewHolder holder, int position) {
        StudyTime time = timeList.get(position);
        holder.getSubjectView().setText(TextFormatter.INSTANCE.truncate(time.getSubject()));
        DateUtils dateUtils = DateUtils.INSTANCE;
        Date startTime = time.getStartTime();
        Date endTime = time.getEndTime();
        // Joins the day text made from the start date with a clock range such as "09:00 - 10:30".
        // A missing start or end is replaced by the current moment.
        String scope = dateUtils.formatDayOfMonth(
                dateUtils.formatDate(startTime == null ? new Date() : startTime, "yyyy-MM-dd HH:mm:ss"))
                + dateUtils.formatDate(startTime == null ? new Date() : startTime, "HH:mm")
                + " - "
                + dateUtils.formatDate(endTime == null ? new Date() : endTime, "HH:mm");
        // The duration set next is milliseconds divided by 3.6e6 per hour. For example, 09:00 to
        // 10:30 with a 600000 ms pause gives (5400000 - 600000) / 3600000 = 1.33 hours before
        // formatting.
        holder.getTimeScopeView().setText(String.format("%s", scope));
        // Study duration in hours, without the paused time.
        holder.getTimeView().setText(DurationFormatter.INSTANCE.formatHours(
                ((endTime == null ? new Date() : endTime).getTime()
                        - (startTime == null ? new Date() : startTime).getTime() - time.getPauseTime()) / 3.6E06));
        // Reads the record at click time from the holder's current position, so a moved row opens
        // the record it now shows.
        holder.itemView.setOnClickListener(view -> showStudyTimeMenu(timeList.get(holder.getAdapterPosition())));
        // The image follows the member selected in prefs, not anything stored on the record, so
        // every row shows the same image. Any value other than the partner, kid or parents string
        // falls to the husband drawable.
        String role = AppPrefs.INSTANCE.getSelectedMember();
        AppStrings strings = AppStrings.INSTANCE;
        int imageRes;
        if (Intrinsics.areEqual(role, strings.getPartner())) {
            imageRes = R.drawable.wife;
        } else if (Intrinsics.areEqual(role, strings.getKid())) {
            imageRes = R.drawable.son;
        } else if (Intrinsics.areEqual(role, strings.getParents())) {
            imageRes = R.drawable.grandma;
        } else {
            imageRes = R.drawable.husband;
        }
        holder.getImageView().setImageResource(imageRes);
    }

    @Override
    public StudyTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_time_item, parent, false);
        // The theme color is applied once per created row.
        view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        return new StudyTimeViewHolder(view);
    }

    public final class StudyTimeViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeScopeView;
        public final TextView subjectView;
        public final ImageView imageView;
        public final TextView timeView;

        public StudyTimeViewHolder(View view) {
            super(view);
            subjectView = (TextView) view.findViewById(R.id.study_item_subject);
            timeScopeView = (TextView) view.findViewById(R.id.study_item_time_scope);
            timeView = (TextView) view.findViewById(R.id.study_item_time);
            imageView = (ImageView) view.findViewById(R.id.study_image_view);
        }

        public final TextView getTimeScopeView() {
            return timeScopeView;
        }

        public final TextView getSubjectView() {
            return subjectView;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final TextView getTimeView() {
            return timeView;
        }
    }
}
