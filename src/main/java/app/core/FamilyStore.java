/*
 * Holds app-wide cached data in static lists and derives per-user defaults and theme values from
 * AppPrefs. Members and categories are loaded lazily through DataSyncManager and returned as
 * locale-converted display names, while the other lists are set and read through plain accessors.
 * On first run initDefaultData builds default members with two subjects each, plus expense
 * categories, then writes them to Realm, sends them to the sync service and backs them up off the
 * calling thread. Selection fix-up, photo lookup and theme getters read the cached lists and
 * stored preferences and fall back to a first entry or a default value when nothing matches.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;

import app.backup.BackupManager;
import app.event.RefreshEvent;
import app.event.TodoRefreshEvent;
import app.event.ReloadEvent;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.util.AppConfig;
import app.util.ChineseConverter;
import app.util.DurationFormatter;
import app.util.UuidGenerator;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillStatistic;
import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Family;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.StudyTime;
import com.allalia.fastrecord.model.Subject;
import com.allalia.fastrecord.model.Todo;

import io.realm.Realm;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.AsyncKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

public final class FamilyStore {
    /**
     * Shared static state: the INSTANCE singleton and any other instance read and write the same
     * fields, and the setters below replace the list references rather than filling the existing
     * lists.
     */
    public static boolean loaded;
    public static int pendingCount;
    public static final FamilyStore INSTANCE = new FamilyStore();
    public static List<BigDataSay> bigDataSays = new ArrayList<>();
    public static List<BillStatistic> billStatistics = new ArrayList<>();
    public static List<Bill> bills = new ArrayList<>();
    public static List<Bill> expenses = new ArrayList<>();
    public static List<Bill> incomes = new ArrayList<>();
    public static List<Bill> budgetBills = new ArrayList<>();
    public static List<StudyTime> studyTimes = new ArrayList<>();
    public static List<Punch> punches = new ArrayList<>();
    public static List<Todo> todos = new ArrayList<>();
    public static List<Todo> doneTodos = new ArrayList<>();

    // 存储所有人，包括成员及对应的科目
    public static List<Member> members = new ArrayList<>();

    // 存储所有账务分类
    public static List<Category> categories = new ArrayList<>();

    public final List<Todo> getTodos() {
        return todos;
    }

    // 获取登录用户ID，如果没有设置，则随机生成
    public final String getUserId() {
        // The id is generated only when the stored value is blank and is then persisted, so later
        // calls, including the many made while building defaults in initDefaultData, return that
        // same id.
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        if (StringsKt.isBlank(appPrefs.getUserId())) {
            appPrefs.setUserId(UuidGenerator.INSTANCE.generateUuidNoDash());
        }

        return appPrefs.getUserId();
    }

    public final int getVersionCode() {
        // Stays 0 when the package lookup throws; the exception is only printed.
        int versionCode = 0;

        try {
            // 获取VersionCode
            FastRecordApp.Companion app = FastRecordApp.Companion;
            versionCode = app.getContext().getPackageManager().getPackageInfo(
                    app.getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public final List<Bill> getExpenses() {
        return expenses;
    }

    /**
     * Seeds the default members, subjects and categories only once, guarded by the init flag.
     * Returns the background write, or null when the defaults were already seeded.
     */
    public final Future<Unit> initDefaultData() {
        // Guard flag: once it is set, later calls return null and no defaults are rebuilt.
        if (AppPrefs.INSTANCE.getInitFamily()) {
            return null;
        }

        String[] defaultMembers = ChineseConverter.INSTANCE.convertAllToSimplified(AppStrings.INSTANCE.getMemberRelations());
        // Photo and subject arrays are indexed by position, so the defaults expect at most four
        // member names and eight subjects, two per member.
        String[] memberPhotos = {"husband", "wife", "son", "grandma"};

        String[] defaultSubjects = {"瑜伽", "羽毛球", "烹饪", "足球", "轮滑", "乒乓球", "晨练", "跳广场舞"};
        String[] subjectPhotos = {"fenxiang", "flower", "huaxue", "yule", "dili", "laodong", "lingsheng", "yanjiang"};

        List<Member> memberList = new ArrayList<>(4);
        List<Subject> subjectList = new ArrayList<>(8);
        Date now = new Date();

        for (String name : defaultMembers) {
            Member member = new Member();
            member.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
            member.setUserId(getUserId());
            member.setName(name);
            // Sort numbers are 1-based and come from the current list size: the first member gets
            // 1, the second gets 2.
            member.setSortNum(memberList.size() + 1);
            member.setPhoto(memberPhotos[memberList.size()]);
            member.setCreateTime(now);
            member.setUpdateTime(now);

            memberList.add(member);

            // 每个成员两个科目
            for (int i = 0; i <= 1; i++) {
                Subject subject = new Subject();
                subject.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
                subject.setUserId(getUserId());
                subject.setName(defaultSubjects[subjectList.size()]);
                subject.setPhoto(subjectPhotos[subjectList.size()]);
                subject.setSortNum(subjectList.size() + 1);
                // Subjects are linked to their member by name, not by id.
                subject.setMember(name);
                subject.setCreateTime(now);
                subject.setUpdateTime(now);

                subjectList.add(subject);
            }
        }

        String[] defaultCategories = ChineseConverter.INSTANCE.convertAllToSimplified(AppStrings.INSTANCE.getExpenseCategories());
        // Ten photos, so at most ten category names are expected from the string resource.
        String[] categoryPhotos = {"jiaofei", "diancan", "waichu", "gouwu", "lvyou", "fuwu", "yiliao", "tuandui", "tushu", "yusan"};

        // This local list shadows the static categories field; the static cache is not filled
        // here.
        List<Category> categories = new ArrayList<>(10);

        for (String name : defaultCategories) {
            Category category = new Category();

            category.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
            category.setUserId(getUserId());
            category.setName(name);
            category.setSortNum(categories.size() + 1);
            category.setPhoto(categoryPhotos[categories.size()]);
            category.setCreateTime(now);
            category.setUpdateTime(now);

            categories.add(category);
        }

        // Runs on a background thread; the error handler only prints the throwable.
        Future<Unit> seeding = AsyncKt.doAsync(this, throwable -> {
            throwable.printStackTrace();
            return Unit.INSTANCE;
        }, context -> {
            // The Realm instance is opened on the worker thread and closed by try-with-resources,
            // since Realm instances are confined to the thread that opened them.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(transactionRealm -> {
                    realm.insertOrUpdate(memberList);
                    realm.insertOrUpdate(subjectList);
                    realm.insertOrUpdate(categories);
                });
            }

            // Sync and backup sit in their own try block, so a failure here is printed without
            // undoing the Realm write above.
            try {
                Family family = new Family();
                family.setMembers(memberList);
                family.setSubjects(subjectList);
                family.setCategories(categories);

                RecordSyncService.instance.saveMembersAndSubjects(family);

                // Each entity becomes one JSON line; the trailing newline is removed before
                // saving, and the builder is cleared between the member, subject and category
                // groups.
                StringBuilder sb = new StringBuilder();

                for (Member member : memberList) {
                    sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(member));
                    sb.append("\n");
                }

                BackupManager.INSTANCE.saveDailyData("member",
                        StringsKt.removeSuffix(sb.toString(), "\n"));

                sb.setLength(0);

                for (Subject subject : subjectList) {
                    sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(subject));
                    sb.append("\n");
                }

                BackupManager.INSTANCE.saveDailyData("subject",
                        StringsKt.removeSuffix(sb.toString(), "\n"));

                sb.setLength(0);

                for (Category category : categories) {
                    sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(category));
                    sb.append("\n");
                }

                BackupManager.INSTANCE.saveDailyData("category",
                        StringsKt.removeSuffix(sb.toString(), "\n"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return Unit.INSTANCE;
        });

        // Set on the calling thread right after scheduling and before the background write
        // finishes, so a second call returns null even while seeding is still running.
        AppPrefs.INSTANCE.setInitFamily(true);
        return seeding;
    }

    // 重新加载数据并发送刷新事件
    public final void postStartupEvents() {
        // The reload is requested before the three refresh events are posted to subscribers.
        DataSyncManager.instance.reloadAll();

        EventBus.getDefault().post(new TodoRefreshEvent());
        EventBus.getDefault().post(new RefreshEvent("list"));
        EventBus.getDefault().post(new ReloadEvent());
    }

    public final void resetBackupName() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The name has the form userId-millis.txt, and the stored counter restarts at 0 for the
        // new file.
        appPrefs.setLocalStorageFileName(getUserId() + "-" + new Date().getTime() + ".txt");
        appPrefs.setLocalStorageCount(0);
    }

    public final void setDoneTodos(List<Todo> doneTodos) {
        FamilyStore.doneTodos = doneTodos;
    }

    public final void setPendingCount(int pendingCount) {
        FamilyStore.pendingCount = pendingCount;
    }

    public final void setBigDataSays(List<BigDataSay> bigDataSays) {
        FamilyStore.bigDataSays = bigDataSays;
    }

    public final void setLoaded(boolean loaded) {
        FamilyStore.loaded = loaded;
    }

    public final void setBillStatistics(List<BillStatistic> billStatistics) {
        FamilyStore.billStatistics = billStatistics;
    }

    public final void setBills(List<Bill> bills) {
        FamilyStore.bills = bills;
    }

    public final void setPunches(List<Punch> punches) {
        FamilyStore.punches = punches;
    }

    public final void setTodos(List<Todo> todos) {
        FamilyStore.todos = todos;
    }

    // 检查所选的成员和科目是否存在，不存在时选择第一个
    public final void fixSelections() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;

        // The member is fixed first because getSubjectNames() below looks up subjects of the
        // currently selected member.
        if (!getMemberNames().contains(appPrefs.getSelectedMember())) {
            List<String> memberNames = getMemberNames();
            // With no members the stale selection is kept unchanged; the same holds for subjects.
            if (!memberNames.isEmpty()) {
                appPrefs.setSelectedMember(memberNames.get(0));
            }
        }

        if (!getSubjectNames().contains(appPrefs.getSelectedSubject())) {
            List<String> subjectNames = getSubjectNames();
            if (!subjectNames.isEmpty()) {
                appPrefs.setSelectedSubject(subjectNames.get(0));
            }
        }
    }

    public final List<Todo> getDoneTodos() {
        return doneTodos;
    }

    public final int getThemeColor() {
        // Any background name other than the three listed falls back to white.
        switch (AppPrefs.INSTANCE.getBackgroundColor()) {
            case "lightBlue":
                return FastRecordApp.Companion.getContext().getResources().getColor(R.color.light_blue);
            case "pink":
                return FastRecordApp.Companion.getContext().getResources().getColor(R.color.pink);
            case "lightYellow":
                return FastRecordApp.Companion.getContext().getResources().getColor(R.color.light_yellow);
            default:
                return Color.WHITE;
        }
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final List<BigDataSay> getBigDataSays() {
        return bigDataSays;
    }

    public final boolean getLoaded() {
        return loaded;
    }

    public final List<BillStatistic> getBillStatistics() {
        return billStatistics;
    }

    // 获取账务类别所需要的图片名称
    public final String getCategoryPhoto(String categoryName) {
        // Lazy load: the cache is filled from DataSyncManager only when it is empty.
        if (categories.isEmpty()) {
            categories = DataSyncManager.instance.queryCategories();
        }

        for (Category item : categories) {
            // Compares the stored name as is, not a locale-converted one; with no match the
            // default photo jiaofei is returned.
            if (Objects.equals(item.getName(), categoryName)) {
                return item.getPhoto();
            }
        }

        return "jiaofei";
    }

    // 获取所有的账务类别
    public final List<String> loadCategoryNames(boolean forceRefresh) {
        // forceRefresh replaces the cached list even when it is not empty.
        if (categories.isEmpty() || forceRefresh) {
            categories = DataSyncManager.instance.queryCategories();
        }

        List<String> categoryNames = new ArrayList<>();

        // Returned names are converted for the current locale, so they can differ from the stored
        // names that getCategoryPhoto compares against.
        for (Category category : categories) {
            // 根据设置界面的语言来转换繁简体字
            categoryNames.add(ChineseConverter
                                  .INSTANCE.convertByLocale(category.getName()));
        }

        return categoryNames;
    }

    public final List<String> loadCategoryNames() {
        return loadCategoryNames(false);
    }

    public final List<Bill> getBudgetBills() {
        return budgetBills;
    }

    // 删除小数点后的零
    public final String trimDecimal(String str) {
        // Only strings with a dot after the first character are trimmed, so integers like 100 keep
        // their zeros; 1.500 becomes 1.5, 2.00 becomes 2. and then 2, and a string starting with a
        // dot is returned unchanged.
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        return str;
    }

    // 获取该人员对应的头像
    public final int indexOfPhoto(String photo) {
        IconRegistry iconRegistry = IconRegistry.INSTANCE;
        // The default is the first icon's resource id, used when no name matches.
        int ret = iconRegistry.getPersonIcons()[0].getSecond();

        List<Pair<String, Integer>> filtered = new ArrayList<>();
        for (Pair<String, Integer> item : iconRegistry.getPersonIcons()) {
            if (Objects.equals(item.getFirst(), photo)) {
                filtered.add(item);
            }
        }

        // The first matching pair wins: if the registry holds a pair named by photo its id is
        // returned, otherwise the first icon's id.
        if (!filtered.isEmpty()) {
            ret = filtered.get(0).getSecond();
        }

        return ret;
    }

    public final void refreshMembers(boolean forceRefresh) {
        // Members are reloaded only when the cache is empty or a refresh is forced.
        if (members.isEmpty() || forceRefresh) {
            members = DataSyncManager.instance.queryMembers();
        }
    }

    // 获取所有的人员名称
    public final List<String> getMemberNames(boolean forceRefresh) {
        refreshMembers(forceRefresh);

        List<String> memberNames = new ArrayList<>();

        for (Member member : members) {
            memberNames.add(ChineseConverter.INSTANCE.convertByLocale(member.getName()));
        }

        return memberNames;
    }

    public final List<String> getMemberNames() {
        return getMemberNames(false);
    }

    public final List<Bill> getBills() {
        return bills;
    }

    public final String getNickName() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // 未设置时生成默认名称
        if (StringsKt.isBlank(appPrefs.getNickName())) {
            // The default nickname is the user label followed by a random number string; it is
            // generated once and then stored.
            appPrefs.setNickName(AppStrings.INSTANCE.getUser() +
                                    DurationFormatter.INSTANCE.randomNumberString());
        }

        return appPrefs.getNickName();
    }

    public final String getPhoto() {
        return AppPrefs.INSTANCE.getPhoto();
    }

    public final List<Punch> getPunches() {
        return punches;
    }

    // 去除首尾空白并转换为简体
    public final String normalizeText(String text) {
        // Null or empty input gives an empty string rather than null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return ChineseConverter.INSTANCE.toSimplified(StringsKt.trim((CharSequence) text).toString());
    }

    public final List<StudyTime> getStudyTimes() {
        return studyTimes;
    }

    /**
     * Reads the cached members without loading them, so members must already be filled, for
     * example by getMemberNames; it stops at the first member whose stored name matches and
     * returns an empty list when none does.
     */
    public final List<String> getSubjectNames(String member) {
        List<String> subjectNames = new ArrayList<>();

        for (Member m : members) {
            if (!Objects.equals(m.getName(), member)) {
                continue;
            }

            for (Subject subject : m.getSubjectList()) {
                subjectNames.add(ChineseConverter.INSTANCE.convertByLocale(subject.getName()));
            }

            break;
        }

        return subjectNames;
    }

    public final List<String> getSubjectNames() {
        return getSubjectNames(AppPrefs.INSTANCE.getSelectedMember());
    }

    public final int getDarkThemeColor() {
        FastRecordApp.Companion app = FastRecordApp.Companion;
        // Starts at dark_white and is replaced only for the three known background names.
        int color = app.getContext().getResources().getColor(R.color.dark_white);
        AppPrefs appPrefs = AppPrefs.INSTANCE;

        if (Objects.equals(appPrefs.getBackgroundColor(), "lightBlue")) {
            color = app.getContext().getResources().getColor(R.color.dark_blue);
        } else if (Objects.equals(appPrefs.getBackgroundColor(), "pink")) {
            color = app.getContext().getResources().getColor(R.color.dark_red);
        } else if (Objects.equals(appPrefs.getBackgroundColor(), "lightYellow")) {
            color = app.getContext().getResources().getColor(R.color.dark_yellow);
        }

        return color;
    }

    public final int getThemeBorderDrawable() {
        // Any other background name uses the plain border drawable.
        switch (AppPrefs.INSTANCE.getBackgroundColor()) {
            case "lightBlue":
                return R.drawable.text_view_border_light_blue;
            case "pink":
                return R.drawable.text_view_border_pink;
            case "lightYellow":
                return R.drawable.text_view_border_light_yellow;
            default:
                return R.drawable.text_view_border;
        }
    }

    public final List<Bill> getIncomes() {
        return incomes;
    }
}
