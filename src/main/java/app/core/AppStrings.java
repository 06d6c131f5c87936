/*
 * Holds the app's user-facing text as public static final fields. Each field is built by passing a
 * literal through ChineseConverter.INSTANCE.convertByLocale once, while the class is initialized,
 * so every later read returns that first result and nothing here recomputes it. Java runs these
 * initializers top to bottom, which is why each array and list is declared after the fields it
 * gathers; moving one above a member it reads by simple name is rejected by the compiler as an
 * illegal forward reference. The grouped arrays and lists fix an index order that callers rely on,
 * and several distinct fields start from identical literals. The instance getters, reached through
 * INSTANCE, only return those same static objects, so a caller holding an array or list shares it
 * with every other caller.
 */
package app.core;

import app.util.ChineseConverter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 文案常量单例
 */
public final class AppStrings {

    /**
     * Created first, before any text field below has been assigned; this is harmless because the
     * class declares no constructor body that reads those fields. The getters are instance
     * methods, so callers go through this object, yet each getter just returns a static field. Any
     * other instance made with the implicit public constructor therefore returns exactly the same
     * objects.
     */
    public static final AppStrings INSTANCE = new AppStrings();

    // --- 时间选择 ---
    public static final String recordDate = ChineseConverter.INSTANCE.convertByLocale("记账日期");
    /**
     * Like every text field here, this value is produced once during class initialization. If
     * convertByLocale throws for any of these literals, class initialization fails with
     * ExceptionInInitializerError, and every later use of AppStrings fails with
     * NoClassDefFoundError, not only the field that threw.
     */
    public static final String selectRecordTime = ChineseConverter.INSTANCE.convertByLocale("选择记账时间");
    public static final String selectReminderTime = ChineseConverter.INSTANCE.convertByLocale("选择提醒时间");
    public static final String selectPunchTime = ChineseConverter.INSTANCE.convertByLocale("选择打卡时间");
    public static final String selectTimerStartTime = ChineseConverter.INSTANCE.convertByLocale("选择计时开始时间");
    public static final String selectTimerEndTime = ChineseConverter.INSTANCE.convertByLocale("选择计时结束时间");
    public static final String selectMonth = ChineseConverter.INSTANCE.convertByLocale("选择月份");
    // --- 字段标签 ---
    public static final String punchTime = ChineseConverter.INSTANCE.convertByLocale("打卡时间");
    public static final String timerTime = ChineseConverter.INSTANCE.convertByLocale("计时时间");
    public static final String subject = ChineseConverter.INSTANCE.convertByLocale("科目");
    public static final String reminderTime = ChineseConverter.INSTANCE.convertByLocale("提醒时间");
    public static final String totalDuration = ChineseConverter.INSTANCE.convertByLocale("总时长");
    public static final String totalExpense = ChineseConverter.INSTANCE.convertByLocale("总支出");
    public static final String average = ChineseConverter.INSTANCE.convertByLocale("平均");
    /**
     * A label only; no clock value is attached here, so the caller supplies the actual time shown
     * next to it.
     */
    public static final String now = ChineseConverter.INSTANCE.convertByLocale("此刻");
    public static final String timePrefix = ChineseConverter.INSTANCE.convertByLocale("时间");

    // --- 状态文案 ---
    public static final String studyTimerReminder = ChineseConverter.INSTANCE.convertByLocale("学习计时提醒");
    /**
     * Both timer strings are fixed at class initialization, so a notification that uses them shows
     * the same text for the life of the process.
     */
    public static final String studyTimerNotice = ChineseConverter.INSTANCE.convertByLocale("您的学习计时中，请留意结束计时");
    public static final String saving = ChineseConverter.INSTANCE.convertByLocale("保存中");
    public static final String punching = ChineseConverter.INSTANCE.convertByLocale("打卡中");
    public static final String loadingMessage = ChineseConverter.INSTANCE.convertByLocale("拼命加载中");

    // --- 日期 ---
    public static final String today = ChineseConverter.INSTANCE.convertByLocale("今天");
    public static final String todayExpense = ChineseConverter.INSTANCE.convertByLocale("今天支出");
    public static final String expenseOverview = ChineseConverter.INSTANCE.convertByLocale("支出一览");
    public static final String yesterday = ChineseConverter.INSTANCE.convertByLocale("昨天");
    public static final String dayBeforeYesterday = ChineseConverter.INSTANCE.convertByLocale("前天");
    public static final String tomorrow = ChineseConverter.INSTANCE.convertByLocale("明天");
    public static final String dayAfterTomorrow = ChineseConverter.INSTANCE.convertByLocale("后天");
    /**
     * The order is the one written in this initializer, not the declaration order above: index 0
     * is yesterday, index 1 is the day before yesterday and index 2 is today. Code that turns an
     * index into a day offset must follow this array, so index 2 means zero days back. The array
     * holds the very String objects of those three fields, so it matches them by reference as well
     * as by equals.
     */
    public static final String[] pastDays = {yesterday, dayBeforeYesterday, today};

    // --- 账单分类 ---
    public static final String billBook = ChineseConverter.INSTANCE.convertByLocale("账本");
    public static final String category = ChineseConverter.INSTANCE.convertByLocale("分类");
    public static final String member = ChineseConverter.INSTANCE.convertByLocale("成员");

    // --- 收支 ---
    public static final String incomeExpense = ChineseConverter.INSTANCE.convertByLocale("收支");
    public static final String balance = ChineseConverter.INSTANCE.convertByLocale("结余");
    public static final String income = ChineseConverter.INSTANCE.convertByLocale("收入");
    public static final String expense = ChineseConverter.INSTANCE.convertByLocale("支出");
    /**
     * Index 0 is expense and index 1 is income, the reverse of the declaration order just above. A
     * selector that stores the chosen index therefore stores 0 for expense and 1 for income.
     */
    public static final String[] incomeExpenseTypes = {expense, income};

    // --- 账本分类列表 ---
    public static final String daily = ChineseConverter.INSTANCE.convertByLocale("日常");
    public static final String favor = ChineseConverter.INSTANCE.convertByLocale("人情");
    public static final String business = ChineseConverter.INSTANCE.convertByLocale("生意");
    public static final String baby = ChineseConverter.INSTANCE.convertByLocale("宝宝");
    public static final String investment = ChineseConverter.INSTANCE.convertByLocale("投资");
    /**
     * Five book categories, at indices 0 to 4, in the order daily, favor, business, baby,
     * investment. The baby entry is built from the same literal as kid below, so when
     * convertByLocale gives equal results for equal input, an equals search for kid in this array
     * stops at index 3.
     */
    public static final String[] categoryNames = {daily, favor, business, baby, investment};

    // --- 家庭成员关系 ---
    public static final String self = ChineseConverter.INSTANCE.convertByLocale("自己");
    public static final String partner = ChineseConverter.INSTANCE.convertByLocale("伴侣");
    public static final String parents = ChineseConverter.INSTANCE.convertByLocale("父母");
    /**
     * Built from the same literal as baby in the book-category group, but it is a separate field.
     * Text alone may not tell a member relation apart from a book category, so code that must know
     * which group a string came from has to keep the group or index with it.
     */
    public static final String kid = ChineseConverter.INSTANCE.convertByLocale("宝宝");
    /**
     * The order is self, partner, kid, parents, which differs from the declaration order above.
     * Parents is last, at index 3, and kid sits at index 2, so a stored index 2 means kid, not
     * parents.
     */
    public static final String[] memberRelations = {self, partner, kid, parents};

    // --- 支出分类 ---
    public static final String defaultValue = ChineseConverter.INSTANCE.convertByLocale("默认");
    public static final String dining = ChineseConverter.INSTANCE.convertByLocale("餐饮");
    public static final String transport = ChineseConverter.INSTANCE.convertByLocale("交通");
    public static final String shopping = ChineseConverter.INSTANCE.convertByLocale("购物");
    public static final String travel = ChineseConverter.INSTANCE.convertByLocale("旅游");
    /**
     * Built from the same literal as favor in the book-category list, yet it is a separate field.
     * Index 5 here in expenseCategories and index 1 of categoryNames start from identical text
     * while holding their own references.
     */
    public static final String favorTag = ChineseConverter.INSTANCE.convertByLocale("人情");
    public static final String medical = ChineseConverter.INSTANCE.convertByLocale("医疗");
    public static final String entertainment = ChineseConverter.INSTANCE.convertByLocale("娱乐");
    public static final String study = ChineseConverter.INSTANCE.convertByLocale("学习");
    public static final String skincare = ChineseConverter.INSTANCE.convertByLocale("护肤品");
    /**
     * Ten entries. defaultValue is at index 0, so a selection left at index 0 shows the default
     * label, and skincare is last, at index 9. The default-mapping array that follows reuses this
     * same defaultValue field on its category line, which ties that mapping's text to index 0
     * here. Each mapping line joins already-converted parts with a literal arrow, so the arrow and
     * its spaces never pass through convertByLocale.
     */
    public static final String[] expenseCategories = {defaultValue, dining, transport, shopping, travel, favorTag, medical, entertainment, study, skincare};

    // --- 默认映射 ---
    public static final String[] defaultMappings = {
        category + " → " + defaultValue,
        member + " → " + self,
        billBook + " → " + daily
    };

    // --- 重复频率 ---
    public static final String everyDay = ChineseConverter.INSTANCE.convertByLocale("每天");
    /**
     * Sits at index 1 of repeatOptions, right after everyDay at index 0.
     */
    public static final String once = ChineseConverter.INSTANCE.convertByLocale("一次");
    public static final String everyTwoDays = ChineseConverter.INSTANCE.convertByLocale("隔2天");
    public static final String everyThreeDays = ChineseConverter.INSTANCE.convertByLocale("隔3天");
    public static final String weekly = ChineseConverter.INSTANCE.convertByLocale("每周");
    public static final String monthly = ChineseConverter.INSTANCE.convertByLocale("每月");
    public static final String yearly = ChineseConverter.INSTANCE.convertByLocale("每年");
    /**
     * Seven options, at indices 0 to 6: everyDay, once, everyTwoDays, everyThreeDays, weekly,
     * monthly, yearly. Index 0 is every day, not a single occurrence, so code that turns a stored
     * index into a schedule must map 1 to a one-time entry. For example, index 4 is weekly and
     * index 6 is yearly.
     */
    public static final String[] repeatOptions = {everyDay, once, everyTwoDays, everyThreeDays, weekly, monthly, yearly};

    // --- 背景色 ---
    public static final String white = ChineseConverter.INSTANCE.convertByLocale("白色");
    public static final String lightBlue = ChineseConverter.INSTANCE.convertByLocale("浅蓝色");
    public static final String lightYellow = ChineseConverter.INSTANCE.convertByLocale("浅黄色");
    public static final String pink = ChineseConverter.INSTANCE.convertByLocale("粉色");
    /**
     * The order here is white, pink, light blue, light yellow, which differs from the declaration
     * order. A stored index 1 therefore means pink, not light blue, and index 3 means light
     * yellow.
     */
    public static final String[] backgroundColors = {white, pink, lightBlue, lightYellow};

    // --- 提示文案 ---
    public static final String enterAmountHint = ChineseConverter.INSTANCE.convertByLocale("请输入金额");
    public static final String enterFundUseHint = ChineseConverter.INSTANCE.convertByLocale("请输入资金用途");
    public static final String selectBillBeforeSave = ChineseConverter.INSTANCE.convertByLocale("请选择账单后保存");
    public static final String saveSuccess = ChineseConverter.INSTANCE.convertByLocale("保存成功");
    public static final String batchSaveDone = ChineseConverter.INSTANCE.convertByLocale("批量保存完成");
    /**
     * Every failure message in this group asks the user to try again later; the matching success
     * strings carry no such suffix, so the two are not built from a shared stem.
     */
    public static final String saveFailed = ChineseConverter.INSTANCE.convertByLocale("保存失败，请稍后再试");
    public static final String deleteSuccess = ChineseConverter.INSTANCE.convertByLocale("删除成功");
    public static final String deleteFailed = ChineseConverter.INSTANCE.convertByLocale("删除失败，请稍后再试");
    public static final String hideSuccess = ChineseConverter.INSTANCE.convertByLocale("隐藏成功");
    public static final String hideFailed = ChineseConverter.INSTANCE.convertByLocale("隐藏失败，请稍后再试");
    public static final String editSuccess = ChineseConverter.INSTANCE.convertByLocale("编辑成功");
    public static final String earlySleep = ChineseConverter.INSTANCE.convertByLocale("早睡");
    public static final String earlySleepTime = ChineseConverter.INSTANCE.convertByLocale("早睡时间");
    /**
     * The text names whole hours from 18 to 23. The constant only supplies the prompt and holds no
     * check of that range, so whatever parses the input has to enforce the same 18 to 23 bounds
     * for the message to stay true.
     */
    public static final String enterHourHint = ChineseConverter.INSTANCE.convertByLocale("请输入整点时间（18-23）");
    public static final String punchSuccess = ChineseConverter.INSTANCE.convertByLocale("打卡成功");
    public static final String punchFailed = ChineseConverter.INSTANCE.convertByLocale("打卡失败，请稍后再试");
    public static final String earlyRisePunch = ChineseConverter.INSTANCE.convertByLocale("早起打卡");
    public static final String earlySleepPunch = ChineseConverter.INSTANCE.convertByLocale("早睡打卡");
    public static final String punchPrompt = ChineseConverter.INSTANCE.convertByLocale("打卡提示");
    /**
     * The message describes a window from 6 in the morning to 6 in the evening. It is plain text
     * and performs no time comparison, so the code that shows it decides when that window applies.
     */
    public static final String earlySleepConfirm = ChineseConverter.INSTANCE.convertByLocale("您的早睡时间在早6点到下午6点之间，确定要打卡？");

    public static final String voiceRecord = ChineseConverter.INSTANCE.convertByLocale("语音记");
    public static final String photoRecord = ChineseConverter.INSTANCE.convertByLocale("拍拍记");
    public static final String flow = ChineseConverter.INSTANCE.convertByLocale("流水");
    public static final String chart = ChineseConverter.INSTANCE.convertByLocale("图表");
    public static final String budget = ChineseConverter.INSTANCE.convertByLocale("预算");

    // --- 功能项 ---
    public static final String bigDataSays = ChineseConverter.INSTANCE.convertByLocale("大数据说");
    public static final String quickActions = ChineseConverter.INSTANCE.convertByLocale("便捷操作");
    public static final String vegetarian = ChineseConverter.INSTANCE.convertByLocale("素食");
    /**
     * Copies the five labels into a new ArrayList, so, unlike the fixed-size list returned by
     * Arrays.asList, it can grow or shrink; final only pins the reference. Index 0 is bigDataSays,
     * followed by voiceRecord, photoRecord, flow and chart. quickActions, vegetarian and budget
     * are not included. Because the list is shared static state, an add or remove by one caller
     * changes what every later reader sees.
     */
    public static final ArrayList<String> featureLabels = new ArrayList<>(Arrays.asList(bigDataSays, voiceRecord, photoRecord, flow, chart));

    // --- 记一条 / 一览 ---
    public static final String addOne = ChineseConverter.INSTANCE.convertByLocale("记一条");
    public static final String overview = ChineseConverter.INSTANCE.convertByLocale("一览");
    /**
     * Index 0 is addOne and index 1 is overview.
     */
    public static final ArrayList<String> entryTabs = new ArrayList<>(Arrays.asList(addOne, overview));
    /**
     * Same contents as entryTabs, but a separate ArrayList, so changing one leaves the other as it
     * was. entryTabs.equals(entryTabsAlt) is true while entryTabs == entryTabsAlt is false.
     */
    public static final ArrayList<String> entryTabsAlt = new ArrayList<>(Arrays.asList(addOne, overview));
    /**
     * Opposite order: index 0 is overview and index 1 is addOne. A tab selected at index 0 here is
     * the overview tab, while index 0 in entryTabs is the add tab.
     */
    public static final ArrayList<String> entryTabsReversed = new ArrayList<>(Arrays.asList(overview, addOne));

    // --- 待办事项 ---
    public static final String todoHint = ChineseConverter.INSTANCE.convertByLocale("请输入待办内容");
    public static final String todoCount = ChineseConverter.INSTANCE.convertByLocale("待办条数");
    public static final String editTodo = ChineseConverter.INSTANCE.convertByLocale("编辑待办");
    public static final String selectActionHint = ChineseConverter.INSTANCE.convertByLocale("请选择您要进行的操作");
    public static final String dataUpdate = ChineseConverter.INSTANCE.convertByLocale("数据更新");
    /**
     * A fixed question; it carries no placeholder for a device name or count, so callers cannot
     * fill one in.
     */
    public static final String dataUpdateAsk = ChineseConverter.INSTANCE.convertByLocale("发现一部安卓手机有数据更新，是否更新？");
    public static final String updateSuccess = ChineseConverter.INSTANCE.convertByLocale("更新成功");
    public static final String editStudyTime = ChineseConverter.INSTANCE.convertByLocale("编辑学习时间");
    public static final String editSleepTime = ChineseConverter.INSTANCE.convertByLocale("编辑睡眠时间");
    public static final String editFamilyMember = ChineseConverter.INSTANCE.convertByLocale("编辑家庭成员");

    // --- 说说 ---
    public static final String sayHint = ChineseConverter.INSTANCE.convertByLocale("请输入说一说内容");
    public static final String emptyMonthHint = ChineseConverter.INSTANCE.convertByLocale("您当月账单为空，请先添加一笔账单");
    public static final String selectBillToShare = ChineseConverter.INSTANCE.convertByLocale("请选择您要分享的账单");
    /**
     * The limit of 5 shared bills appears only in this text. No count is checked here, so the code
     * doing the check must use the same number.
     */
    public static final String shareLimit = ChineseConverter.INSTANCE.convertByLocale("分享的账单数量不能超过5个");
    public static final String publishSuccess = ChineseConverter.INSTANCE.convertByLocale("发布成功");
    public static final String likeSuccess = ChineseConverter.INSTANCE.convertByLocale("点赞成功");
    public static final String commentSuccess = ChineseConverter.INSTANCE.convertByLocale("评论成功");

    // --- 通用文案 ---
    public static final String confirm = ChineseConverter.INSTANCE.convertByLocale("确定");
    public static final String cancel = ChineseConverter.INSTANCE.convertByLocale("取消");
    public static final String delete = ChineseConverter.INSTANCE.convertByLocale("删除");
    public static final String save = ChineseConverter.INSTANCE.convertByLocale("保存");
    public static final String hide = ChineseConverter.INSTANCE.convertByLocale("隐藏");
    public static final String done = ChineseConverter.INSTANCE.convertByLocale("完成");
    public static final String edit = ChineseConverter.INSTANCE.convertByLocale("编辑");
    public static final String reset = ChineseConverter.INSTANCE.convertByLocale("重置");
    public static final String logOut = ChineseConverter.INSTANCE.convertByLocale("注销");
    public static final String viewSubject = ChineseConverter.INSTANCE.convertByLocale("查看科目");
    public static final String read = ChineseConverter.INSTANCE.convertByLocale("阅读");
    public static final String agree = ChineseConverter.INSTANCE.convertByLocale("同意");
    public static final String deleteTag = ChineseConverter.INSTANCE.convertByLocale("删除标签");
    public static final String deleteTagConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该标签？");
    public static final String all = ChineseConverter.INSTANCE.convertByLocale("全部");
    public static final String deleteBill = ChineseConverter.INSTANCE.convertByLocale("删除账单");
    public static final String deleteBillConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该账单？");
    public static final String deleteSleepConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该睡眠记录？");
    public static final String hideTodoConfirm = ChineseConverter.INSTANCE.convertByLocale("确定隐藏该待办？");
    public static final String deleteStudyTimeConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该学习时间？");
    public static final String deleteFamilyMember = ChineseConverter.INSTANCE.convertByLocale("删除家庭成员");
    public static final String deleteMemberConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该成员？");
    public static final String deleteSubject = ChineseConverter.INSTANCE.convertByLocale("删除科目");
    public static final String deleteSubjectConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该科目？");
    public static final String deleteBillCategory = ChineseConverter.INSTANCE.convertByLocale("删除账单分类");
    public static final String deleteBillCategoryConfirm = ChineseConverter.INSTANCE.convertByLocale("确定删除该账单分类？");
    public static final String startTimer = ChineseConverter.INSTANCE.convertByLocale("开始计时");
    public static final String endTimer = ChineseConverter.INSTANCE.convertByLocale("结束计时");
    /**
     * Both ordering messages are static text; the comparison of start time against end time or
     * against the current time happens wherever these are shown.
     */
    public static final String startAfterEndError = ChineseConverter.INSTANCE.convertByLocale("开始时间不能大于结束时间");
    public static final String startAfterNowError = ChineseConverter.INSTANCE.convertByLocale("开始时间不能大于当前时间");

    // --- 更新 ---
    public static final String newVersionNotice = ChineseConverter.INSTANCE.convertByLocale("检测到新版本，请到各大手机应用商店更新下载。");
    public static final String close = ChineseConverter.INSTANCE.convertByLocale("关闭");
    public static final String updateTitle = ChineseConverter.INSTANCE.convertByLocale("【大数据速记】更新");
    public static final String updateNow = ChineseConverter.INSTANCE.convertByLocale("检测到新版本，立即更新吗？");
    public static final String versionTooLow = ChineseConverter.INSTANCE.convertByLocale("应用版本太低，需要更新到最新版");
    public static final String downloading = ChineseConverter.INSTANCE.convertByLocale("正在下载");
    public static final String update = ChineseConverter.INSTANCE.convertByLocale("更新");
    public static final String skipUpdate = ChineseConverter.INSTANCE.convertByLocale("跳过更新");
    /**
     * The two version messages use different wording for the already-latest case and the skipped
     * case, so a caller must pick the one that matches its state.
     */
    public static final String alreadyLatest = ChineseConverter.INSTANCE.convertByLocale("当前版本已经是最新版本");
    public static final String skippedLatest = ChineseConverter.INSTANCE.convertByLocale("您已跳过最新版本，请从应用宝更新");
    public static final String refreshDone = ChineseConverter.INSTANCE.convertByLocale("刷新完成");

    // --- 登录 ---
    public static final String loginSuccess = ChineseConverter.INSTANCE.convertByLocale("登录成功");
    public static final String loginFailed = ChineseConverter.INSTANCE.convertByLocale("登录失败");
    public static final String logoutSuccess = ChineseConverter.INSTANCE.convertByLocale("退出登录成功");
    public static final String signOut = ChineseConverter.INSTANCE.convertByLocale("退出登录");
    public static final String oneTapLogin = ChineseConverter.INSTANCE.convertByLocale("一键登录");
    public static final String loginNotAllowed = ChineseConverter.INSTANCE.convertByLocale("您的账号不允许登录");
    public static final String notLoggedIn = ChineseConverter.INSTANCE.convertByLocale("您还未登录，请先登录");
    public static final String enterCodeHint = ChineseConverter.INSTANCE.convertByLocale("请输入验证码");
    public static final String enterPhoneHint = ChineseConverter.INSTANCE.convertByLocale("请输入手机号码");
    public static final String phoneInvalid = ChineseConverter.INSTANCE.convertByLocale("手机号码输入错误");
    public static final String smsSent = ChineseConverter.INSTANCE.convertByLocale("短信验证码发送成功");
    public static final String authPageOpening = ChineseConverter.INSTANCE.convertByLocale("正在唤起授权页");
    public static final String fetchFailed = ChineseConverter.INSTANCE.convertByLocale("获取数据失败");
    public static final String networkUnavailable = ChineseConverter.INSTANCE.convertByLocale("您的手机网络连接不可用");
    public static final String appCrash = ChineseConverter.INSTANCE.convertByLocale("很抱歉,应用出现异常,即将退出。");
    public static final String allPermissionsGranted = ChineseConverter.INSTANCE.convertByLocale("所有权限都已同意");
    public static final String deniedPermissions = ChineseConverter.INSTANCE.convertByLocale("您拒绝了以下权限：");

    // --- 表单校验 ---
    public static final String add = ChineseConverter.INSTANCE.convertByLocale("添加");
    /**
     * The text states a 20-character limit. The same number is written into subjectNameTooLong and
     * billCategoryNameTooLong, so changing the limit means editing all three literals.
     */
    public static final String memberNameTooLong = ChineseConverter.INSTANCE.convertByLocale("家庭成员名称不能超过20个字");
    public static final String memberNameExists = ChineseConverter.INSTANCE.convertByLocale("家庭成员名称已存在");
    public static final String enterMemberName = ChineseConverter.INSTANCE.convertByLocale("请输入家庭成员名称");
    /**
     * This is the second field built from the same literal as defaultValue; defaultOption below is
     * a third. They are distinct fields, so a caller comparing text cannot tell which one produced
     * a given string.
     */
    public static final String defaultName = ChineseConverter.INSTANCE.convertByLocale("默认");
    public static final String subjectNameTooLong = ChineseConverter.INSTANCE.convertByLocale("学习科目名称不能超过20个字");
    public static final String enterSubjectName = ChineseConverter.INSTANCE.convertByLocale("请输入科目名称");
    public static final String subjectNameExists = ChineseConverter.INSTANCE.convertByLocale("学习科目名称已存在");
    /**
     * Built from the same literal as enterMemberName a few lines above and converted in a separate
     * call, so the two fields are distinct objects.
     */
    public static final String enterMemberNameHint = ChineseConverter.INSTANCE.convertByLocale("请输入家庭成员名称");
    public static final String keepOneItem = ChineseConverter.INSTANCE.convertByLocale("列表中至少保留一条数据");
    public static final String selectMember = ChineseConverter.INSTANCE.convertByLocale("请选择家庭成员");
    public static final String selectBook = ChineseConverter.INSTANCE.convertByLocale("请选择账本");
    public static final String selectIncomeExpense = ChineseConverter.INSTANCE.convertByLocale("请选择收入支出");
    public static final String selectBillCategory = ChineseConverter.INSTANCE.convertByLocale("请选择账单分类");
    public static final String selectRepeatCount = ChineseConverter.INSTANCE.convertByLocale("请选择重复次数");
    public static final String selectSubject = ChineseConverter.INSTANCE.convertByLocale("请选择学习科目");
    public static final String selectThemeColor = ChineseConverter.INSTANCE.convertByLocale("请选择主题背景色");
    public static final String billCategoryNameTooLong = ChineseConverter.INSTANCE.convertByLocale("账单分类名称不能超过20个字");
    public static final String billCategoryNameExists = ChineseConverter.INSTANCE.convertByLocale("账单分类名称已存在");
    public static final String enterBillCategoryName = ChineseConverter.INSTANCE.convertByLocale("请输入账单分类名称");
    public static final String month = ChineseConverter.INSTANCE.convertByLocale("月份");
    /**
     * Built from the same literal as defaultValue and defaultName; it is converted separately from
     * both.
     */
    public static final String defaultOption = ChineseConverter.INSTANCE.convertByLocale("默认");

    // --- 设置/反馈 ---
    public static final String feedbackHint = ChineseConverter.INSTANCE.convertByLocale("请填写反馈内容");
    public static final String feedbackThanks = ChineseConverter.INSTANCE.convertByLocale("感谢您的反馈，我们会尽快处理！");
    public static final String authorReply = ChineseConverter.INSTANCE.convertByLocale("作者回复：");
    public static final String myFeedback = ChineseConverter.INSTANCE.convertByLocale("我的反馈：");
    public static final String noFeedback = ChineseConverter.INSTANCE.convertByLocale("暂无反馈信息");
    public static final String replyInfo = ChineseConverter.INSTANCE.convertByLocale("回复信息");
    public static final String resetUserData = ChineseConverter.INSTANCE.convertByLocale("重置用户数据");
    public static final String deleteAccount = ChineseConverter.INSTANCE.convertByLocale("注销账号");
    public static final String resetConfirm = ChineseConverter.INSTANCE.convertByLocale("重置将会删除用户所有数据，恢复到重新安装状态，确定重置？");
    public static final String deleteAccountConfirm = ChineseConverter.INSTANCE.convertByLocale("注销账号将会删除用户所有数据，并清除账号信息，确定注销？");
    public static final String resetSuccess = ChineseConverter.INSTANCE.convertByLocale("重置成功");
    public static final String addMember = ChineseConverter.INSTANCE.convertByLocale("添加家庭成员");
    public static final String editMember = ChineseConverter.INSTANCE.convertByLocale("编辑家庭成员");
    public static final String addSubject = ChineseConverter.INSTANCE.convertByLocale("添加科目");
    public static final String editSubject = ChineseConverter.INSTANCE.convertByLocale("编辑科目");
    public static final String addCategory = ChineseConverter.INSTANCE.convertByLocale("添加分类");
    public static final String editCategory = ChineseConverter.INSTANCE.convertByLocale("编辑分类");
    public static final String oneTapLoginFailedHint = ChineseConverter.INSTANCE.convertByLocale("一键登录失败，请使用手机号登录");
    public static final String oneTapLoginFailed = ChineseConverter.INSTANCE.convertByLocale("一键登录失败");

    // --- 页面标题 ---
    public static final String sleepOverview = ChineseConverter.INSTANCE.convertByLocale("睡眠一览");
    public static final String sleepAddOne = ChineseConverter.INSTANCE.convertByLocale("睡眠记一条");
    public static final String todoOverview = ChineseConverter.INSTANCE.convertByLocale("待办一览");
    public static final String todoAddOne = ChineseConverter.INSTANCE.convertByLocale("待办记一条");
    public static final String studyOverview = ChineseConverter.INSTANCE.convertByLocale("学习一览");
    public static final String studyAddOne = ChineseConverter.INSTANCE.convertByLocale("学习记一条");
    public static final String bookkeeping = ChineseConverter.INSTANCE.convertByLocale("记账");
    public static final String todo = ChineseConverter.INSTANCE.convertByLocale("待办");
    public static final String sleep = ChineseConverter.INSTANCE.convertByLocale("睡眠");
    /**
     * Built from the same literal as study in the expense categories, but it is a separate field.
     * Changing one literal does not change the other.
     */
    public static final String learning = ChineseConverter.INSTANCE.convertByLocale("学习");
    public static final String mine = ChineseConverter.INSTANCE.convertByLocale("我的");
    public static final String privacyPolicy = ChineseConverter.INSTANCE.convertByLocale("隐私政策");
    public static final String userAgreement = ChineseConverter.INSTANCE.convertByLocale("用户协议");
    public static final String errorRetry = ChineseConverter.INSTANCE.convertByLocale("出错啦，请稍后再试");
    /**
     * A single literal whose \n escapes split it into a lead paragraph, three numbered points and
     * a closing paragraph. The whole text goes through convertByLocale in one call, so any change
     * to the policy wording means editing this one literal.
     */
    public static final String privacyText = ChineseConverter.INSTANCE.convertByLocale("感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n2.约定我们的限制责任、免责条款;\n3.其他以颜色或加粗进行标识的重要条款。\n如您对以上协议有任何疑问，可通过人工客服或发邮件至service@mail.example与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!");

    // --- 说说相关 ---
    public static final String sayLabel = ChineseConverter.INSTANCE.convertByLocale("说说：");
    public static final String billLabel = ChineseConverter.INSTANCE.convertByLocale("账单：");
    public static final String user = ChineseConverter.INSTANCE.convertByLocale("用户");
    public static final String alreadyLiked = ChineseConverter.INSTANCE.convertByLocale("您已点赞该说说");
    public static final String editNickname = ChineseConverter.INSTANCE.convertByLocale("修改昵称");
    public static final String enterNickname = ChineseConverter.INSTANCE.convertByLocale("请输入您的昵称");
    public static final String avatarChanged = ChineseConverter.INSTANCE.convertByLocale("更换头像成功");
    public static final String sortByLikes = ChineseConverter.INSTANCE.convertByLocale("按点赞排序");
    public static final String sortByTime = ChineseConverter.INSTANCE.convertByLocale("按时间排序");

    // --- 拍照记 ---
    public static final String ocrFailed = ChineseConverter.INSTANCE.convertByLocale("识别失败，拍照记目前支持：支付宝、微信账单");
    /**
     * The photo and voice limit messages are separate fields, so each daily limit can be reported
     * on its own.
     */
    public static final String photoLimitReached = ChineseConverter.INSTANCE.convertByLocale("今天的拍照次数已用完");
    public static final String voiceLimitReached = ChineseConverter.INSTANCE.convertByLocale("今天的语音次数已用完");
    public static final String sayExample = ChineseConverter.INSTANCE.convertByLocale("说一说：今天中午吃饭20元");
    public static final String ocrTip = ChineseConverter.INSTANCE.convertByLocale("推荐支付宝、微信账单截屏识别");

    /**
     * Returns the static field itself. That object was created once at class initialization, so
     * repeated calls return the same String instance.
     */
    public final String getSayHint() {
        return sayHint;
    }

    public final String getEditSubject() {
        return editSubject;
    }

    public final String getPublishSuccess() {
        return publishSuccess;
    }

    public final String getSubjectNameExists() {
        return subjectNameExists;
    }

    /**
     * Returns the shared list, not a copy, so a caller that adds or removes labels changes the
     * list for every other caller and for any later call to this getter.
     */
    public final ArrayList<String> getFeatureLabels() {
        return featureLabels;
    }

    public final String getEditSuccess() {
        return editSuccess;
    }

    public final String getEarlySleepConfirm() {
        return earlySleepConfirm;
    }

    public final String getEnterMemberNameHint() {
        return enterMemberNameHint;
    }

    /**
     * The returned String is the same object stored at index 3 of featureLabels, unless a caller
     * has changed that list.
     */
    public final String getFlow() {
        return flow;
    }

    public final String getEndTimer() {
        return endTimer;
    }

    public final String getPunchSuccess() {
        return punchSuccess;
    }

    public final String getSubjectNameTooLong() {
        return subjectNameTooLong;
    }

    public final String getBookkeeping() {
        return bookkeeping;
    }

    public final String getEarlySleepPunch() {
        return earlySleepPunch;
    }

    public final String getPunchPrompt() {
        return punchPrompt;
    }

    public final String getOcrFailed() {
        return ocrFailed;
    }

    public final String getMine() {
        return mine;
    }

    public final String getEditFamilyMember() {
        return editFamilyMember;
    }

    public final String getRefreshDone() {
        return refreshDone;
    }

    public final String getBalance() {
        return balance;
    }

    public final String getSleep() {
        return sleep;
    }

    public final String getFeedbackHint() {
        return feedbackHint;
    }

    /**
     * Returns the shared array. Assigning to an element, for example repeatOptions[0], changes
     * what every later caller reads at that index.
     */
    public final String[] getRepeatOptions() {
        return repeatOptions;
    }

    public final String getAll() {
        return all;
    }

    /**
     * Returns learning, which is built from the same literal as study but is a separate object.
     */
    public final String getLearning() {
        return learning;
    }

    public final String getFeedbackThanks() {
        return feedbackThanks;
    }

    /**
     * The value is the object stored at index 1 of repeatOptions, so an index lookup for once
     * finds 1.
     */
    public final String getOnce() {
        return once;
    }

    public final String getDayAfterTomorrow() {
        return dayAfterTomorrow;
    }

    public final String getTodo() {
        return todo;
    }

    public final String getIncomeExpense() {
        return incomeExpense;
    }

    public final String getReminderTime() {
        return reminderTime;
    }

    /**
     * The value sits at index 1 of pastDays, between yesterday at index 0 and today at index 2.
     */
    public final String getDayBeforeYesterday() {
        return dayBeforeYesterday;
    }

    public final String getCancel() {
        return cancel;
    }

    /**
     * Returns the shared two-element array, with expense at index 0 and income at index 1. Element
     * writes by one caller are seen by all others.
     */
    public final String[] getIncomeExpenseTypes() {
        return incomeExpenseTypes;
    }

    public final String getResetConfirm() {
        return resetConfirm;
    }

    /**
     * The value is the object stored at index 2 of pastDays, the last slot.
     */
    public final String getToday() {
        return today;
    }

    public final String getClose() {
        return close;
    }

    public final String getAuthPageOpening() {
        return authPageOpening;
    }

    public final String getResetSuccess() {
        return resetSuccess;
    }

    public final String getTodayExpense() {
        return todayExpense;
    }

    public final String getDelete() {
        return delete;
    }

    public final String getHideSuccess() {
        return hideSuccess;
    }

    public final String getResetUserData() {
        return resetUserData;
    }

    public final String getEditTodo() {
        return editTodo;
    }

    public final String getDone() {
        return done;
    }

    /**
     * The value matches index 1 of incomeExpenseTypes by reference.
     */
    public final String getIncome() {
        return income;
    }

    public final String getSaveSuccess() {
        return saveSuccess;
    }

    public final String getTodoHint() {
        return todoHint;
    }

    public final String getEdit() {
        return edit;
    }

    public final String getEnterNickname() {
        return enterNickname;
    }

    public final String getSayLabel() {
        return sayLabel;
    }

    public final String getTodoOverview() {
        return todoOverview;
    }

    public final String getLogOut() {
        return logOut;
    }

    public final String getEnterHourHint() {
        return enterHourHint;
    }

    public final String getSelectThemeColor() {
        return selectThemeColor;
    }

    public final String getTodoCount() {
        return todoCount;
    }

    public final String getConfirm() {
        return confirm;
    }

    public final String getAlreadyLiked() {
        return alreadyLiked;
    }

    public final String getSelectBook() {
        return selectBook;
    }

    public final String getTodoAddOne() {
        return todoAddOne;
    }

    public final String getReset() {
        return reset;
    }

    public final String getLikeSuccess() {
        return likeSuccess;
    }

    public final String getSelectRecordTime() {
        return selectRecordTime;
    }

    /**
     * Returns the shared reversed list, with overview at index 0. It is a different object from
     * the lists returned by getEntryTabs and getEntryTabsAlt.
     */
    public final ArrayList<String> getEntryTabsReversed() {
        return entryTabsReversed;
    }

    public final String getSave() {
        return save;
    }

    public final String getLoadingMessage() {
        return loadingMessage;
    }

    public final String getSelectBillCategory() {
        return selectBillCategory;
    }

    /**
     * Neither tomorrow nor dayAfterTomorrow is part of pastDays, so index lookups in that array
     * never find them.
     */
    public final String getTomorrow() {
        return tomorrow;
    }

    public final String getSkipUpdate() {
        return skipUpdate;
    }

    public final String getPunching() {
        return punching;
    }

    public final String getSelectTimerEndTime() {
        return selectTimerEndTime;
    }

    public final String getTotalExpense() {
        return totalExpense;
    }

    public final String getViewSubject() {
        return viewSubject;
    }

    public final String getSaving() {
        return saving;
    }

    public final String getSelectIncomeExpense() {
        return selectIncomeExpense;
    }

    public final String getTotalDuration() {
        return totalDuration;
    }

    public final String getUpdate() {
        return update;
    }

    public final String getLoginFailed() {
        return loginFailed;
    }

    public final String getSelectMember() {
        return selectMember;
    }

    public final String getUpdateSuccess() {
        return updateSuccess;
    }

    public final String getPhotoLimitReached() {
        return photoLimitReached;
    }

    public final String getLoginSuccess() {
        return loginSuccess;
    }

    public final String getSelectActionHint() {
        return selectActionHint;
    }

    public final String getUser() {
        return user;
    }

    public final String getOcrTip() {
        return ocrTip;
    }

    public final String getLogoutSuccess() {
        return logoutSuccess;
    }

    public final String getSelectRepeatCount() {
        return selectRepeatCount;
    }

    public final String getUserAgreement() {
        return userAgreement;
    }

    /**
     * This label is the left-hand side of the first default-mapping line, joined there to
     * defaultValue.
     */
    public final String getCategory() {
        return category;
    }

    public final String getDeleteAccountConfirm() {
        return deleteAccountConfirm;
    }

    public final String getSelectBillToShare() {
        return selectBillToShare;
    }

    public final String getVoiceLimitReached() {
        return voiceLimitReached;
    }

    /**
     * Returns the shared ten-element array, with defaultValue at index 0 and skincare at index 9.
     */
    public final String[] getExpenseCategories() {
        return expenseCategories;
    }

    public final String getDeleteAccount() {
        return deleteAccount;
    }

    public final String getSelectPunchTime() {
        return selectPunchTime;
    }

    public final String getSayExample() {
        return sayExample;
    }

    /**
     * Returns the field stored at index 0 of expenseCategories. getDefaultOption returns a
     * different field built from the same literal.
     */
    public final String getDefaultValue() {
        return defaultValue;
    }

    /**
     * This label is the left-hand side of the second default-mapping line, joined there to self.
     */
    public final String getMember() {
        return member;
    }

    public final String getSelectTimerStartTime() {
        return selectTimerStartTime;
    }

    /**
     * The value is the object at index 0 of pastDays, so index 0 there means one day back.
     */
    public final String getYesterday() {
        return yesterday;
    }

    public final String getBillCategoryNameExists() {
        return billCategoryNameExists;
    }

    /**
     * Returns the shared array in the order self, partner, kid, parents, so index 2 is kid and
     * index 3 is parents.
     */
    public final String[] getMemberRelations() {
        return memberRelations;
    }

    public final String getSelectMonth() {
        return selectMonth;
    }

    public final String getAddCategory() {
        return addCategory;
    }

    public final String getEnterBillCategoryName() {
        return enterBillCategoryName;
    }

    /**
     * Returns kid, stored at index 2 of memberRelations. Its literal matches baby, which sits at
     * index 3 of categoryNames.
     */
    public final String getKid() {
        return kid;
    }

    public final String getSelectSubject() {
        return selectSubject;
    }

    public final String getAddMember() {
        return addMember;
    }

    public final String getBillCategoryNameTooLong() {
        return billCategoryNameTooLong;
    }

    public final String getMemberNameExists() {
        return memberNameExists;
    }

    public final String getSelectReminderTime() {
        return selectReminderTime;
    }

    public final String getEnterFundUseHint() {
        return enterFundUseHint;
    }

    public final String getAvatarChanged() {
        return avatarChanged;
    }

    /**
     * Returns enterMemberName. getEnterMemberNameHint returns a separate field built from the same
     * literal.
     */
    public final String getEnterMemberName() {
        return enterMemberName;
    }

    public final String getSmsSent() {
        return smsSent;
    }

    public final String getEnterAmountHint() {
        return enterAmountHint;
    }

    public final String getEnterCodeHint() {
        return enterCodeHint;
    }

    public final String getMemberNameTooLong() {
        return memberNameTooLong;
    }

    public final String getShareLimit() {
        return shareLimit;
    }

    public final String getAddSubject() {
        return addSubject;
    }

    public final String getCommentSuccess() {
        return commentSuccess;
    }

    /**
     * The value is at index 3 of memberRelations, the last slot, although it is declared before
     * kid.
     */
    public final String getParents() {
        return parents;
    }

    public final String getBillLabel() {
        return billLabel;
    }

    public final String getSelectBillBeforeSave() {
        return selectBillBeforeSave;
    }

    /**
     * Returns the shared array in the order white, pink, light blue, light yellow, so index 1 is
     * pink.
     */
    public final String[] getBackgroundColors() {
        return backgroundColors;
    }

    /**
     * The value is at index 0 of memberRelations, and it is also the right-hand side of the second
     * default-mapping line.
     */
    public final String getSelf() {
        return self;
    }

    public final String getSkippedLatest() {
        return skippedLatest;
    }

    public final String getAppCrash() {
        return appCrash;
    }

    public final String getDataUpdate() {
        return dataUpdate;
    }

    /**
     * The value is at index 1 of memberRelations.
     */
    public final String getPartner() {
        return partner;
    }

    public final String getEarlySleep() {
        return earlySleep;
    }

    public final String getUpdateNow() {
        return updateNow;
    }

    /**
     * Returns the shared array whose index 0 is yesterday, index 1 the day before yesterday and
     * index 2 today.
     */
    public final String[] getPastDays() {
        return pastDays;
    }

    public final String getEnterPhoneHint() {
        return enterPhoneHint;
    }

    public final String getEarlySleepTime() {
        return earlySleepTime;
    }

    public final String getVersionTooLow() {
        return versionTooLow;
    }

    public final String getDataUpdateAsk() {
        return dataUpdateAsk;
    }

    public final String getPhoneInvalid() {
        return phoneInvalid;
    }

    public final String getSleepAddOne() {
        return sleepAddOne;
    }

    public final String getNewVersionNotice() {
        return newVersionNotice;
    }

    public final String getReplyInfo() {
        return replyInfo;
    }

    public final String getEditNickname() {
        return editNickname;
    }

    /**
     * Returns the second list. It is equal in contents to the one from getEntryTabs but is a
     * separate object, so changes to either are not seen through the other.
     */
    public final ArrayList<String> getEntryTabsAlt() {
        return entryTabsAlt;
    }

    public final String getUpdateTitle() {
        return updateTitle;
    }

    /**
     * Returns defaultOption, the third field built from the same literal as defaultValue and
     * defaultName.
     */
    public final String getDefaultOption() {
        return defaultOption;
    }

    public final String getEmptyMonthHint() {
        return emptyMonthHint;
    }

    public final String getPunchTime() {
        return punchTime;
    }

    public final String getDownloading() {
        return downloading;
    }

    public final String getDeleteBill() {
        return deleteBill;
    }

    public final String getEarlyRisePunch() {
        return earlyRisePunch;
    }

    public final String getEditSleepTime() {
        return editSleepTime;
    }

    public final String getKeepOneItem() {
        return keepOneItem;
    }

    public final String getDeleteBillConfirm() {
        return deleteBillConfirm;
    }

    public final String getMyFeedback() {
        return myFeedback;
    }

    public final String getSleepOverview() {
        return sleepOverview;
    }

    public final String getAuthorReply() {
        return authorReply;
    }

    public final String getDeleteBillCategory() {
        return deleteBillCategory;
    }

    public final String getNetworkUnavailable() {
        return networkUnavailable;
    }

    public final String getSortByLikes() {
        return sortByLikes;
    }

    public final String getAverage() {
        return average;
    }

    public final String getDeleteBillCategoryConfirm() {
        return deleteBillCategoryConfirm;
    }

    public final String getAlreadyLatest() {
        return alreadyLatest;
    }

    public final String getSortByTime() {
        return sortByTime;
    }

    /**
     * The value is at index 2 of backgroundColors.
     */
    public final String getLightBlue() {
        return lightBlue;
    }

    public final String getDeleteFailed() {
        return deleteFailed;
    }

    public final String getOneTapLogin() {
        return oneTapLogin;
    }

    public final String getStartAfterNowError() {
        return startAfterNowError;
    }

    /**
     * The value is at index 3 of backgroundColors, the last slot.
     */
    public final String getLightYellow() {
        return lightYellow;
    }

    public final String getDeleteFamilyMember() {
        return deleteFamilyMember;
    }

    public final String getNotLoggedIn() {
        return notLoggedIn;
    }

    public final String getStartAfterEndError() {
        return startAfterEndError;
    }

    /**
     * The value is at index 1 of backgroundColors, ahead of light blue despite being declared
     * after it.
     */
    public final String getPink() {
        return pink;
    }

    public final String getDeleteMemberConfirm() {
        return deleteMemberConfirm;
    }

    public final String getNow() {
        return now;
    }

    public final String getStartTimer() {
        return startTimer;
    }

    /**
     * The value is at index 0 of backgroundColors.
     */
    public final String getWhite() {
        return white;
    }

    public final String getDeleteStudyTimeConfirm() {
        return deleteStudyTimeConfirm;
    }

    public final String getNoFeedback() {
        return noFeedback;
    }

    public final String getStudyAddOne() {
        return studyAddOne;
    }

    public final String getBatchSaveDone() {
        return batchSaveDone;
    }

    public final String getDeleteSubject() {
        return deleteSubject;
    }

    public final String getOneTapLoginFailedHint() {
        return oneTapLoginFailedHint;
    }

    /**
     * Returns the shared list with addOne at index 0 and overview at index 1.
     */
    public final ArrayList<String> getEntryTabs() {
        return entryTabs;
    }

    /**
     * The value is the object at index 1 of featureLabels, right after bigDataSays.
     */
    public final String getVoiceRecord() {
        return voiceRecord;
    }

    public final String getDeleteSubjectConfirm() {
        return deleteSubjectConfirm;
    }

    public final String getOneTapLoginFailed() {
        return oneTapLoginFailed;
    }

    public final String getTimerTime() {
        return timerTime;
    }

    /**
     * The value is the object at index 2 of featureLabels.
     */
    public final String getPhotoRecord() {
        return photoRecord;
    }

    public final String getDeleteSuccess() {
        return deleteSuccess;
    }

    public final String getErrorRetry() {
        return errorRetry;
    }

    public final String getEditStudyTime() {
        return editStudyTime;
    }

    /**
     * This label is the left-hand side of the third default-mapping line, joined there to daily.
     */
    public final String getBillBook() {
        return billBook;
    }

    public final String getDeleteTag() {
        return deleteTag;
    }

    /**
     * The value is the object at index 0 of incomeExpenseTypes.
     */
    public final String getExpense() {
        return expense;
    }

    public final String getStudyOverview() {
        return studyOverview;
    }

    /**
     * Returns the shared five-element array in the order daily, favor, business, baby, investment.
     */
    public final String[] getCategoryNames() {
        return categoryNames;
    }

    public final String getDeleteTagConfirm() {
        return deleteTagConfirm;
    }

    public final String getExpenseOverview() {
        return expenseOverview;
    }

    public final String getStudyTimerNotice() {
        return studyTimerNotice;
    }

    /**
     * The value is at index 0 of categoryNames, and it is also the right-hand side of the third
     * default-mapping line.
     */
    public final String getDaily() {
        return daily;
    }

    public final String getEditCategory() {
        return editCategory;
    }

    public final String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public final String getStudyTimerReminder() {
        return studyTimerReminder;
    }

    public final String getRecordDate() {
        return recordDate;
    }

    /**
     * Returns editMember. Its literal matches editFamilyMember, but the two are separate fields.
     */
    public final String getEditMember() {
        return editMember;
    }

    /**
     * Returns the whole policy text as one String, with its \n breaks still embedded; splitting it
     * into paragraphs is left to the caller.
     */
    public final String getPrivacyText() {
        return privacyText;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getEnterSubjectName() {
        return enterSubjectName;
    }

    public final String getLoginNotAllowed() {
        return loginNotAllowed;
    }
}
