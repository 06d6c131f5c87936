/*
 * Turns each local user action into an asynchronous server request. One shared instance and eleven
 * Retrofit API proxies are built once, when the class is first initialised. Most methods pass the
 * same object both to the API call and to a matching callback. That callback clears the object's
 * upload flag and appends it to the local backup if the request fails. getLoginCode,
 * saveCameraUseNum, saveVoiceUseNum and syncLogin skip the environment gate, and their callbacks
 * write no backup.
 */
package app.sync;

import app.core.FamilyStore;
import app.util.AppConfig;

import com.allalia.fastrecord.model.AIResultBean;
import com.allalia.fastrecord.model.AIStatistic;
import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillResultBean;
import com.allalia.fastrecord.model.BillStatistic;
import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Comment;
import com.allalia.fastrecord.model.Family;
import com.allalia.fastrecord.model.Like;
import com.allalia.fastrecord.model.LoginResultBean;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.StudyTime;
import com.allalia.fastrecord.model.Subject;
import com.allalia.fastrecord.model.Todo;
import com.allalia.fastrecord.model.User;

import java.util.List;

import retrofit2.Call;

/**
 * 这个类,记录用户操作, 然后去做网络请求.
 * 如果网络请求失败时, 就记录到本地文件。
 */
public final class RecordSyncService {
    // 单例模式（饿汉式）
    public static final RecordSyncService instance = new RecordSyncService();
    /**
     * These fields are assigned only in the static block below. They are public and shared by
     * every caller of this class.
     */
    public static final BillStatisticApi billStatisticApi;
    public static final UserApi userApi;
    public static final BillApi billApi;
    public static final TodoApi todoApi;
    public static final PunchApi punchApi;
    public static final StudyTimeApi studyTimeApi;
    public static final BigDataSayApi interactionApi;
    public static final MemberApi memberApi;
    public static final SubjectApi subjectApi;
    public static final CategoryApi categoryApi;
    public static final AiStatisticApi aiApi;

    static {
        // Each proxy is created once through RetrofitClient. Any exception here fails the class
        // initialisation, and after that the whole service is unusable.
        billStatisticApi = RetrofitClient.INSTANCE.createService(BillStatisticApi.class);
        userApi = RetrofitClient.INSTANCE.createService(UserApi.class);
        billApi = RetrofitClient.INSTANCE.createService(BillApi.class);
        todoApi = RetrofitClient.INSTANCE.createService(TodoApi.class);
        punchApi = RetrofitClient.INSTANCE.createService(PunchApi.class);
        studyTimeApi = RetrofitClient.INSTANCE.createService(StudyTimeApi.class);
        memberApi = RetrofitClient.INSTANCE.createService(MemberApi.class);
        subjectApi = RetrofitClient.INSTANCE.createService(SubjectApi.class);
        categoryApi = RetrofitClient.INSTANCE.createService(CategoryApi.class);
        interactionApi = RetrofitClient.INSTANCE.createService(BigDataSayApi.class);
        aiApi = RetrofitClient.INSTANCE.createService(AiStatisticApi.class);
    }

    /**
     * All bills go in one request, and the callback holds the same BillResultBean. On failure,
     * every bill in it is written back to the backup.
     */
    public void batchAddBills(BillResultBean bills) {
        // When getEnvType() returns 0, the method returns before any Call is built, so no callback
        // runs and nothing is backed up. Most methods below repeat this gate as their first step.
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        Call<ResultBean> call = RecordSyncService.billApi.batchAdd(bills);
        call.enqueue(new BatchAddBillsCallback(bills));
    }

    public void deleteBill(final Bill bill) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.billApi.deleteBill(bill);
        call.enqueue(new BillDeleteCallback(bill));
    }

    public void deleteCategory(final Category category) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.categoryApi.deleteCategory(category);
        call.enqueue(new CategoryDeleteCallback(category));
    }

    public void deleteMember(final Member member) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.memberApi.deleteMember(member);
        call.enqueue(new MemberDeleteCallback(member));
    }

    public void deletePunch(final Punch punch) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.punchApi.deleteSleepTime(punch);
        call.enqueue(new PunchDeleteCallback(punch));
    }

    public void deleteStudyTime(final StudyTime studyTime) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.studyTimeApi.deleteStudyTime(studyTime);
        call.enqueue(new StudyTimeDeleteCallback(studyTime));
    }

    public void deleteSubject(final Subject subject) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.subjectApi.deleteSubject(subject);
        call.enqueue(new SubjectDeleteCallback(subject));
    }

    /**
     * The user id and mobile number are passed through unchecked. LoginCodeCallback only logs the
     * reply.
     */
    public void getLoginCode(String userId, String mobile) {
        // 不用去判断 网络连接 状态了。
        Call<ResultBean> call = RecordSyncService.userApi.getLoginCode(userId, mobile);
        call.enqueue(new LoginCodeCallback());
    }

    public void hideTodo(final Todo todo) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.todoApi.hideTodo(todo);
        call.enqueue(new TodoHideCallback(todo));
    }

    public void saveBill(final Bill bill) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.billApi.pay(bill);
        call.enqueue(new BillSaveCallback(bill));
    }

    public void saveBillStatistic(final BillStatistic billStatistic) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.billStatisticApi.saveBillStatistic(billStatistic);
        call.enqueue(new BillStatisticSaveCallback(billStatistic));
    }

    /**
     * The reply's statistic decides, through CameraUseCallback, whether the camera preference
     * stays enabled. A failed request leaves the preference unchanged.
     */
    public void saveCameraUseNum(final AIStatistic aiStatistic) {
        // 不用去判断 网络连接 状态了。
        final Call<AIResultBean> call = RecordSyncService.aiApi.saveCameraUseNum(aiStatistic);
        call.enqueue(new CameraUseCallback());
    }

    public void saveCategory(final Category category) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.categoryApi.saveCategory(category);
        call.enqueue(new CategorySaveCallback(category));
    }

    public void saveComment(final Comment comment) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        // Comments, likes and BigDataSay records all go through the single BigDataSayApi proxy
        // held in interactionApi.
        final Call<ResultBean> call = RecordSyncService.interactionApi.saveComment(comment);
        call.enqueue(new CommentSaveCallback(comment));
    }

    public void saveLike(final Like like) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.interactionApi.saveLike(like);
        call.enqueue(new LikeSaveCallback(like));
    }

    public void saveMember(final Member member) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.memberApi.saveMember(member);
        call.enqueue(new MemberSaveCallback(member));
    }

    /**
     * One request carries the family's members, subjects and categories. On failure, the callback
     * backs up all three lists from the same Family object.
     */
    public void saveMembersAndSubjects(Family family) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.memberApi.saveMembersAndSubjects(family);
        call.enqueue(new MembersAndSubjectsSaveCallback(family));
    }

    public void savePunch(final Punch punch) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.punchApi.savePunch(punch);
        call.enqueue(new PunchSaveCallback(punch));
    }

    public void saveStudyTime(final StudyTime studyTime) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.studyTimeApi.saveStudyTime(studyTime);
        call.enqueue(new StudyTimeSaveCallback(studyTime));
    }

    public void saveSubject(final Subject subject) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.subjectApi.saveSubject(subject);
        call.enqueue(new SubjectSaveCallback(subject));
    }

    public void saveTodo(final Todo todo) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.todoApi.saveTodo(todo);
        call.enqueue(new TodoSaveCallback(todo));
    }

    public void saveVoiceUseNum(final AIStatistic aiStatistic) {
        // 不用去判断 网络连接 状态了。
        final Call<AIResultBean> call = RecordSyncService.aiApi.saveVoiceUseNum(aiStatistic);
        call.enqueue(new VoiceUseCallback());
    }

    /**
     * The user id is read from FamilyStore at call time. LoginCallback then overwrites local Realm
     * data with the reply.
     */
    public void syncLogin() {
        // 不用去判断 网络连接 状态了。
        final Call<LoginResultBean> call1 = RecordSyncService.userApi.getLoginData(FamilyStore.INSTANCE.getUserId());
        call1.enqueue(new LoginCallback( ));
    }

    public void updateBill(Bill bill) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        Call<ResultBean> call = RecordSyncService.billApi.updateBill(bill);
        call.enqueue(new BillUpdateCallback(bill));
    }

    public void updateCategory(final Category category) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.categoryApi.updateCategory(category);
        call.enqueue(new CategoryUpdateCallback(category));
    }

    public void updateMember(final Member member) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.memberApi.updateMember(member);
        call.enqueue(new MemberUpdateCallback(member));
    }

    public void updateStudyTime(final StudyTime studyTime) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.studyTimeApi.updateStudyTime(studyTime);
        call.enqueue(new StudyTimeUpdateCallback(studyTime));
    }

    public void updateSubject(final Subject subject) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.subjectApi.updateSubject(subject);
        call.enqueue(new SubjectUpdateCallback(subject));
    }

    /**
     * A fresh User is built so that the request carries both the new id and the old one. On
     * failure, UserUpdateCallback backs up this same User.
     */
    public void updateUserId(String oldUserId, String userId) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final User user = new User();
        user.setId(userId);
        user.setOldUserId(oldUserId);
        Call<ResultBean> call = RecordSyncService.userApi.updateAllUserId(user);
        call.enqueue(new UserUpdateCallback(user));
    }

    /**
     * Only the first two tags are used. For example, ["12.5", "lunch", "x"] gives money 12.5 and
     * memo "lunch", and "x" is ignored.
     */
    public void deleteBillStatistic(List<String> tagArr) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        // With fewer than two tags the method returns without a request, so nothing is backed up.
        if (tagArr.size() < 2) return;
        final BillStatistic billStatistic = new BillStatistic();
        // If the first tag is not a number, Double.parseDouble throws a NumberFormatException to
        // the caller before any request is sent.
        billStatistic.setMoney(Double.parseDouble(tagArr.get(0)));
        billStatistic.setMemo(tagArr.get(1));
        final Call<ResultBean> call = RecordSyncService.billStatisticApi.deleteBillStatistic(billStatistic);
        call.enqueue(new BillStatisticDeleteCallback(billStatistic));
    }

    /**
     * saveBigDataSay sends the record through interactionApi, and BigDataSaySaveCallback backs it
     * up if the request fails.
     */
    public void saveBigDataSay(BigDataSay bigDataSay) {
        if (AppConfig.INSTANCE.getEnvType() == 0) return;
        final Call<ResultBean> call = RecordSyncService.interactionApi.saveBigDataSay(bigDataSay);
        call.enqueue(new BigDataSaySaveCallback(bigDataSay));
    }
}
