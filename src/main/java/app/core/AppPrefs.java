/*
 * Keeps the app's persisted settings behind one shared object. Every setting is a static
 * PreferenceDelegate built from a storage key and a default value. The accessors forward reads and
 * writes to the matching delegate's getValue and setValue, passing the instance and, for nearly
 * all of them, a property reference picked from the properties array by a fixed index. Getters
 * cast the returned Object to the accessor's type, so each default must be a Boolean, Integer or
 * String to match. The only state here is the delegates, INSTANCE and properties, and static
 * initialisation must finish before any accessor runs.
 */
package app.core;

import app.util.PreferenceDelegate;

/**
 * Final with a private constructor, so no subclass or second instance can exist and callers reach
 * every setting through INSTANCE; the object handed to each delegate call as its first argument is
 * therefore always this same instance.
 */
public final class AppPrefs {
    /**
     * Initialised first among the static fields, while the delegate fields and properties are
     * still null; this works only because the constructor below reads none of them.
     */
    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Keep this empty: it runs during static initialisation before the delegates and properties
     * are assigned, so an accessor call from here would dereference a null field and throw a
     * NullPointerException.
     */
    private AppPrefs() {
    }

    /**
     * Each delegate receives a storage key and a default whose runtime type must match the cast in
     * its getter; this first group of nine settings is Boolean, and all but the camera and voice
     * settings pass false.
     */
    private static final PreferenceDelegate familyShare$delegate = new PreferenceDelegate("FAMILY_SHARE", false);
    private static final PreferenceDelegate initFamily$delegate = new PreferenceDelegate("INIT_FAMILY", false);
    private static final PreferenceDelegate dbDataChanged$delegate = new PreferenceDelegate("DB_DATA_CHANGED", false);
    private static final PreferenceDelegate showBillMember$delegate = new PreferenceDelegate("SHOW_BILL_MEMBER", false);
    private static final PreferenceDelegate hideInputTip$delegate = new PreferenceDelegate("HIDE_INPUT_TIP", false);
    private static final PreferenceDelegate notAllowLogin$delegate = new PreferenceDelegate("NOT_ALLOW_LOGIN", false);
    /**
     * The key carries an IS_ prefix that the field name lacks; the accessor is isAgreePrivacy, and
     * its properties entry at index 6 uses that same name.
     */
    private static final PreferenceDelegate agreePrivacy$delegate = new PreferenceDelegate("IS_AGREE_PRIVACY", false);
    /**
     * This and the voice setting below pass true, unlike every other Boolean in this group, so
     * isCameraAllowUse and isVoiceAllowUse are built with true as their default.
     */
    private static final PreferenceDelegate cameraAllowUse$delegate = new PreferenceDelegate("IS_CAMERA_ALLOW_USE", true);
    private static final PreferenceDelegate voiceAllowUse$delegate = new PreferenceDelegate("IS_VOICE_ALLOW_USE", true);
    /**
     * Integer group: every int setting passes 0 as its default except the sleep-early time, and
     * each getter unboxes with an (int) cast, so the delegate must hand back an Integer.
     */
    private static final PreferenceDelegate skipVersion$delegate = new PreferenceDelegate("SKIP_VERSION", 0);
    private static final PreferenceDelegate flow$delegate = new PreferenceDelegate("FLOW", 0);
    private static final PreferenceDelegate punchStatus$delegate = new PreferenceDelegate("PUNCH_STATUS", 0);
    private static final PreferenceDelegate localStorageCount$delegate = new PreferenceDelegate("LOCAL_STORAGE_COUNT", 0);
    /**
     * Key UPLOAD_DB_TIME; its properties entry is named uploadDBTime, with different capitals from
     * the accessors getUploadDbTime and setUploadDbTime.
     */
    private static final PreferenceDelegate uploadDbTime$delegate = new PreferenceDelegate("UPLOAD_DB_TIME", 0);
    private static final PreferenceDelegate studyPauseTime$delegate = new PreferenceDelegate("STUDY_PAUSE_TIME", 0);
    /**
     * The only int setting with a non-zero default: it passes 23.
     */
    private static final PreferenceDelegate sleepEarlyTime$delegate = new PreferenceDelegate("SLEEP_EARLY_TIME", 23);
    private static final PreferenceDelegate updateSearchNum$delegate = new PreferenceDelegate("UPDATE_SEARCH_NUM", 0);
    private static final PreferenceDelegate voiceRecordReminderNum$delegate = new PreferenceDelegate("VOICE_RECORD_REMINDER_NUM", 0);
    private static final PreferenceDelegate cameraRecordReminderNum$delegate = new PreferenceDelegate("CAMERA_RECORD_REMINDER_NUM", 0);
    /**
     * String group: most pass an empty string; the ones given text defaults are photo, bill book,
     * member, category, selected subject, selected member and background colour.
     */
    private static final PreferenceDelegate updateSearchDate$delegate = new PreferenceDelegate("UPDATE_SEARCH_DATE", "");
    private static final PreferenceDelegate userId$delegate = new PreferenceDelegate("USER_ID", "");
    private static final PreferenceDelegate nickName$delegate = new PreferenceDelegate("NICK_NAME", "");
    private static final PreferenceDelegate photo$delegate = new PreferenceDelegate("PHOTO", "girl15");
    private static final PreferenceDelegate mobile$delegate = new PreferenceDelegate("MOBILE", "");
    private static final PreferenceDelegate loginMobile$delegate = new PreferenceDelegate("LOGIN_MOBILE", "");
    /**
     * The next defaults are literal Chinese strings; member and selectedMember both pass "自己" but
     * are separate keys, so writing one does not touch the other.
     */
    private static final PreferenceDelegate billBook$delegate = new PreferenceDelegate("BILL_BOOK", "日常");
    private static final PreferenceDelegate member$delegate = new PreferenceDelegate("MEMBER", "自己");
    private static final PreferenceDelegate category$delegate = new PreferenceDelegate("CATEGORY", "默认");
    private static final PreferenceDelegate selectedSubject$delegate = new PreferenceDelegate("SELECTED_SUBJECT", "瑜伽");
    private static final PreferenceDelegate memberTags$delegate = new PreferenceDelegate("MEMBER_TAGS", "");
    private static final PreferenceDelegate selectedMember$delegate = new PreferenceDelegate("SELECTED_MEMBER", "自己");
    /**
     * These study and recording values are kept as Strings with empty defaults, unlike
     * studyPauseTime above, which is an int under its own key.
     */
    private static final PreferenceDelegate studyStartTime$delegate = new PreferenceDelegate("STUDY_START_TIME", "");
    private static final PreferenceDelegate studyPauseStartTime$delegate = new PreferenceDelegate("STUDY_PAUSE_START_TIME", "");
    private static final PreferenceDelegate recordPauseButtonPressedTiming$delegate = new PreferenceDelegate("RECORD_PAUSE_BUTTON_PRESSED_TIMING", "");
    private static final PreferenceDelegate localStorageFileName$delegate = new PreferenceDelegate("LOCAL_STORAGE_FILE_NAME", "");
    /**
     * Stored under BACKGROUND_COLOR_TYPE, a key that differs from the field and accessor names;
     * the default passed is "white".
     */
    private static final PreferenceDelegate backgroundColor$delegate = new PreferenceDelegate("BACKGROUND_COLOR_TYPE", "white");
    private static final PreferenceDelegate smsCodeInvalidTime$delegate = new PreferenceDelegate("SMS_CODE_INVALID_TIME", "");
    /**
     * Key GET_BILL_SAY_TIME, whose GET_ prefix is absent from the field and accessor names.
     */
    private static final PreferenceDelegate billSayTime$delegate = new PreferenceDelegate("GET_BILL_SAY_TIME", "");
    /**
     * Declared after all the others, passes true, and has no entry in properties.
     */
    private static final PreferenceDelegate studyEnabled$delegate = new PreferenceDelegate("STUDY_ENABLED", true);

    /**
     * Getter pattern repeated below: fetch an Object from the delegate with this property's
     * reference, then cast; for a boolean the cast unboxes a Boolean, so a null from the delegate
     * throws NullPointerException and any other type throws ClassCastException.
     */
    public final boolean getFamilyShare() {
        return (boolean) familyShare$delegate.getValue(this, properties[0]);
    }

    /**
     * Setter pattern: the primitive is autoboxed to Boolean before reaching the delegate, and the
     * same index as the getter is passed so both sides refer to one property.
     */
    public final void setFamilyShare(boolean value) {
        familyShare$delegate.setValue(this, properties[0], value);
    }

    /**
     * Getter and setter both use index 1; changing one without the other would hand the same
     * delegate two different property references.
     */
    public final boolean getInitFamily() {
        return (boolean) initFamily$delegate.getValue(this, properties[1]);
    }

    public final void setInitFamily(boolean value) {
        initFamily$delegate.setValue(this, properties[1], value);
    }

    public final boolean getDbDataChanged() {
        return (boolean) dbDataChanged$delegate.getValue(this, properties[2]);
    }

    public final void setDbDataChanged(boolean value) {
        dbDataChanged$delegate.setValue(this, properties[2], value);
    }

    public final boolean getShowBillMember() {
        return (boolean) showBillMember$delegate.getValue(this, properties[3]);
    }

    public final void setShowBillMember(boolean value) {
        showBillMember$delegate.setValue(this, properties[3], value);
    }

    public final boolean getHideInputTip() {
        return (boolean) hideInputTip$delegate.getValue(this, properties[4]);
    }

    public final void setHideInputTip(boolean value) {
        hideInputTip$delegate.setValue(this, properties[4], value);
    }

    public final boolean getNotAllowLogin() {
        return (boolean) notAllowLogin$delegate.getValue(this, properties[5]);
    }

    public final void setNotAllowLogin(boolean value) {
        notAllowLogin$delegate.setValue(this, properties[5], value);
    }

    /**
     * Uses the is prefix, matching the name recorded in properties entry 6.
     */
    public final boolean isAgreePrivacy() {
        return (boolean) agreePrivacy$delegate.getValue(this, properties[6]);
    }

    public final void setAgreePrivacy(boolean value) {
        agreePrivacy$delegate.setValue(this, properties[6], value);
    }

    public final boolean isCameraAllowUse() {
        return (boolean) cameraAllowUse$delegate.getValue(this, properties[7]);
    }

    public final void setCameraAllowUse(boolean value) {
        cameraAllowUse$delegate.setValue(this, properties[7], value);
    }

    public final boolean isVoiceAllowUse() {
        return (boolean) voiceAllowUse$delegate.getValue(this, properties[8]);
    }

    public final void setVoiceAllowUse(boolean value) {
        voiceAllowUse$delegate.setValue(this, properties[8], value);
    }

    /**
     * For int settings the (int) cast unboxes an Integer: a Long or String coming back from the
     * delegate throws ClassCastException here rather than being converted.
     */
    public final int getSkipVersion() {
        return (int) skipVersion$delegate.getValue(this, properties[9]);
    }

    /**
     * The int is boxed to Integer, the same type as the 0 default this delegate was built with.
     */
    public final void setSkipVersion(int value) {
        skipVersion$delegate.setValue(this, properties[9], value);
    }

    /**
     * A plain int with default 0; this class attaches no bounds or meaning to its values and
     * forwards whatever is set.
     */
    public final int getFlow() {
        return (int) flow$delegate.getValue(this, properties[10]);
    }

    public final void setFlow(int value) {
        flow$delegate.setValue(this, properties[10], value);
    }

    public final int getPunchStatus() {
        return (int) punchStatus$delegate.getValue(this, properties[11]);
    }

    public final void setPunchStatus(int value) {
        punchStatus$delegate.setValue(this, properties[11], value);
    }

    /**
     * localStorageCount is an int while localStorageFileName further down is a String under
     * another key; this class does not keep the two in step.
     */
    public final int getLocalStorageCount() {
        return (int) localStorageCount$delegate.getValue(this, properties[12]);
    }

    public final void setLocalStorageCount(int value) {
        localStorageCount$delegate.setValue(this, properties[12], value);
    }

    public final int getUploadDbTime() {
        return (int) uploadDbTime$delegate.getValue(this, properties[13]);
    }

    public final void setUploadDbTime(int value) {
        uploadDbTime$delegate.setValue(this, properties[13], value);
    }

    /**
     * studyPauseTime is an int, while studyPauseStartTime further down is a String under a
     * different key; they are independent entries.
     */
    public final int getStudyPauseTime() {
        return (int) studyPauseTime$delegate.getValue(this, properties[14]);
    }

    public final void setStudyPauseTime(int value) {
        studyPauseTime$delegate.setValue(this, properties[14], value);
    }

    /**
     * No range check: setSleepEarlyTime forwards any int, negative or above 23, to the delegate as
     * given.
     */
    public final int getSleepEarlyTime() {
        return (int) sleepEarlyTime$delegate.getValue(this, properties[15]);
    }

    public final void setSleepEarlyTime(int value) {
        sleepEarlyTime$delegate.setValue(this, properties[15], value);
    }

    public final int getUpdateSearchNum() {
        return (int) updateSearchNum$delegate.getValue(this, properties[16]);
    }

    public final void setUpdateSearchNum(int value) {
        updateSearchNum$delegate.setValue(this, properties[16], value);
    }

    /**
     * The voice and camera reminder counters are separate int keys; incrementing one takes a get
     * followed by a set, which this class does not make atomic.
     */
    public final int getVoiceRecordReminderNum() {
        return (int) voiceRecordReminderNum$delegate.getValue(this, properties[17]);
    }

    public final void setVoiceRecordReminderNum(int value) {
        voiceRecordReminderNum$delegate.setValue(this, properties[17], value);
    }

    public final int getCameraRecordReminderNum() {
        return (int) cameraRecordReminderNum$delegate.getValue(this, properties[18]);
    }

    public final void setCameraRecordReminderNum(int value) {
        cameraRecordReminderNum$delegate.setValue(this, properties[18], value);
    }

    /**
     * String getters cast without unboxing, so a null from the delegate passes through as null
     * instead of throwing.
     */
    public final String getUpdateSearchDate() {
        return (String) updateSearchDate$delegate.getValue(this, properties[19]);
    }

    /**
     * This setter and the other String setters through setBillBook forward their argument with no
     * null check, so null reaches the delegate as is.
     */
    public final void setUpdateSearchDate(String value) {
        updateSearchDate$delegate.setValue(this, properties[19], value);
    }

    public final String getUserId() {
        return (String) userId$delegate.getValue(this, properties[20]);
    }

    public final void setUserId(String value) {
        userId$delegate.setValue(this, properties[20], value);
    }

    public final String getNickName() {
        return (String) nickName$delegate.getValue(this, properties[21]);
    }

    public final void setNickName(String value) {
        nickName$delegate.setValue(this, properties[21], value);
    }

    /**
     * The default passed to the delegate is "girl15", not empty like the other profile strings
     * userId, nickName and mobile.
     */
    public final String getPhoto() {
        return (String) photo$delegate.getValue(this, properties[22]);
    }

    public final void setPhoto(String value) {
        photo$delegate.setValue(this, properties[22], value);
    }

    public final String getMobile() {
        return (String) mobile$delegate.getValue(this, properties[23]);
    }

    public final void setMobile(String value) {
        mobile$delegate.setValue(this, properties[23], value);
    }

    /**
     * LOGIN_MOBILE is a separate key from MOBILE, so writing one here leaves the other unchanged.
     */
    public final String getLoginMobile() {
        return (String) loginMobile$delegate.getValue(this, properties[24]);
    }

    public final void setLoginMobile(String value) {
        loginMobile$delegate.setValue(this, properties[24], value);
    }

    public final String getBillBook() {
        return (String) billBook$delegate.getValue(this, properties[25]);
    }

    public final void setBillBook(String value) {
        billBook$delegate.setValue(this, properties[25], value);
    }

    public final String getMember() {
        return (String) member$delegate.getValue(this, properties[26]);
    }

    public final void setMember(String value) {
        // From here on each String setter calls checkNotNullParameter first, so a null argument
        // throws before the delegate is called and no write happens; "<set-?>" is the parameter
        // name reported in the exception message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        member$delegate.setValue(this, properties[26], value);
    }

    public final String getCategory() {
        return (String) category$delegate.getValue(this, properties[27]);
    }

    public final void setCategory(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        category$delegate.setValue(this, properties[27], value);
    }

    public final String getSelectedSubject() {
        return (String) selectedSubject$delegate.getValue(this, properties[28]);
    }

    public final void setSelectedSubject(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        selectedSubject$delegate.setValue(this, properties[28], value);
    }

    public final String getSelectedMember() {
        // Reads index 30, not 29: entry 29 is memberTags, so the selected-member accessors skip
        // that slot.
        return (String) selectedMember$delegate.getValue(this, properties[30]);
    }

    public final void setSelectedMember(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        selectedMember$delegate.setValue(this, properties[30], value);
    }

    // 委托读写时使用的属性引用，下标与上面的访问器一一对应
    private static final kotlin.reflect.KProperty<Object>[] properties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "familyShare", "getFamilyShare()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "initFamily", "getInitFamily()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "dbDataChanged", "getDbDataChanged()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "showBillMember", "getShowBillMember()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "hideInputTip", "getHideInputTip()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "notAllowLogin", "getNotAllowLogin()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "isAgreePrivacy", "isAgreePrivacy()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "isCameraAllowUse", "isCameraAllowUse()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "isVoiceAllowUse", "isVoiceAllowUse()Z")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "skipVersion", "getSkipVersion()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "flow", "getFlow()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "punchStatus", "getPunchStatus()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "localStorageCount", "getLocalStorageCount()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "uploadDBTime", "getUploadDbTime()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "studyPauseTime", "getStudyPauseTime()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "sleepEarlyTime", "getSleepEarlyTime()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "updateSearchNum", "getUpdateSearchNum()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "voiceRecordReminderNum", "getVoiceRecordReminderNum()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "cameraRecordReminderNum", "getCameraRecordReminderNum()I")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "updateSearchDate", "getUpdateSearchDate()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "userId", "getUserId()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "nickName", "getNickName()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "photo", "getPhoto()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "mobile", "getMobile()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "loginMobile", "getLoginMobile()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "billBook", "getBillBook()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "member", "getMember()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "category", "getCategory()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "selectedSubject", "getSelectedSubject()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "memberTags", "getMemberTags()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "selectedMember", "getSelectedMember()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "studyStartTime", "getStudyStartTime()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "studyPauseStartTime", "getStudyPauseStartTime()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "recordPauseButtonPressedTiming", "getRecordPauseButtonPressedTiming()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "localStorageFileName", "getLocalStorageFileName()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "backgroundColor", "getBackgroundColor()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "smsCodeInvalidTime", "getSmsCodeInvalidTime()Ljava/lang/String;")),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.AppPrefs.class),
                    "getBillSayTime", "getGetBillSayTime()Ljava/lang/String;"))
    };

    /**
     * Declared after properties, which is fine for methods: the array is filled during class
     * initialisation, triggered by the first access to INSTANCE, before any outside caller can run
     * this.
     */
    public final String getStudyStartTime() {
        return (String) studyStartTime$delegate.getValue(this, properties[31]);
    }

    /**
     * Indices 31 to 37 follow the order of the delegate declarations; a new setting needs its
     * entry appended to properties and that new index used in both accessors, since inserting
     * mid-array would shift every later index.
     */
    public final void setStudyStartTime(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        studyStartTime$delegate.setValue(this, properties[31], value);
    }

    public final String getStudyPauseStartTime() {
        return (String) studyPauseStartTime$delegate.getValue(this, properties[32]);
    }

    public final void setStudyPauseStartTime(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        studyPauseStartTime$delegate.setValue(this, properties[32], value);
    }

    public final String getRecordPauseButtonPressedTiming() {
        return (String) recordPauseButtonPressedTiming$delegate.getValue(this, properties[33]);
    }

    public final void setRecordPauseButtonPressedTiming(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        recordPauseButtonPressedTiming$delegate.setValue(this, properties[33], value);
    }

    public final String getLocalStorageFileName() {
        return (String) localStorageFileName$delegate.getValue(this, properties[34]);
    }

    public final void setLocalStorageFileName(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        localStorageFileName$delegate.setValue(this, properties[34], value);
    }

    public final String getBackgroundColor() {
        return (String) backgroundColor$delegate.getValue(this, properties[35]);
    }

    public final void setBackgroundColor(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        backgroundColor$delegate.setValue(this, properties[35], value);
    }

    /**
     * Kept as a String, so any numeric or date handling of this value happens in callers.
     */
    public final String getSmsCodeInvalidTime() {
        return (String) smsCodeInvalidTime$delegate.getValue(this, properties[36]);
    }

    public final void setSmsCodeInvalidTime(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        smsCodeInvalidTime$delegate.setValue(this, properties[36], value);
    }

    /**
     * Uses properties entry 37, the last one, whose recorded name is getBillSayTime.
     */
    public final String getBillSayTime() {
        return (String) billSayTime$delegate.getValue(this, properties[37]);
    }

    public final void setBillSayTime(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        billSayTime$delegate.setValue(this, properties[37], value);
    }

    /**
     * Unboxes the delegate's Boolean for STUDY_ENABLED; the same null and type rules as the other
     * boolean getters apply.
     */
    public final boolean getStudyEnabled() {
        return (boolean) studyEnabled$delegate.getValue(this, null);
    }

    /**
     * Autoboxes the value before handing it to the delegate for the STUDY_ENABLED key.
     */
    public final void setStudyEnabled(boolean value) {
        studyEnabled$delegate.setValue(this, null, value);
    }
}
