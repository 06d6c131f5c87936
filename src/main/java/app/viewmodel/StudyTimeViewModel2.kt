/*
 * Holds the study records of the current month and republishes a filtered copy and a time summary
 * whenever the member or subject selection changes. reloadRecords fetches the month's records, and
 * selectMember or selectSubject set one half of the selection. Each of them then runs
 * filterRecords, which refills the one shared filtered list and posts it to studyTimes. It then
 * calls updateSummary, which posts a "today / total" text. Both name lists start with
 * AppStrings.all, and picking that entry widens the filter instead of matching a field.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.sync.DataSyncManager
import app.util.DateUtils
import app.util.DurationFormatter
import com.allalia.fastrecord.model.StudyTime

class StudyTimeViewModel2 : ViewModel() {

    // 保存查询到的所有学习记录
    private var allRecords: MutableList<StudyTime> = mutableListOf()

    // 过滤后保存数据
    private var filteredRecords: MutableList<StudyTime> = mutableListOf()

    // LiveData 存储学习记录列表，初始值为空，记录加载后才会发布
    private val studyTimes: MutableLiveData<MutableList<StudyTime>> =
        MutableLiveData<MutableList<StudyTime>>().apply { value = null }

    // 当前选中的用户
    private val selectedMember = MutableLiveData<String>(AppPrefs.INSTANCE.getSelectedMember())

    // 当前选中的学科
    private val selectedSubject = MutableLiveData<String>(AppPrefs.INSTANCE.getSelectedSubject())

    // 成员列表
    private val memberNames = MutableLiveData<Array<String>>(loadMemberNames())

    // 学科列表
    private val subjectNames = MutableLiveData<Array<String>>(loadSubjectNames())

    // 汇总学习时间
    private val summary = MutableLiveData<String>()

    /**
     * 加载成员列表，并在开头插入 "全部"
     */
    private fun loadMemberNames(): Array<String> {
        // The all entry goes to index 0 so that it heads the list, e.g. ["A", "B"] becomes [all,
        // "A", "B"].
        var memberNameList = FamilyStore.INSTANCE.getMemberNames()
        memberNameList.add(0, AppStrings.all)
        return memberNameList.toTypedArray()
    }

    /**
     * 选择成员，并更新学习记录
     */
    fun selectMember(member: String, isFirst: Boolean = false) {
        // The all entry is never written to prefs, so prefs keep the last concrete member.
        if (member != AppStrings.all) {
            AppPrefs.INSTANCE.setSelectedMember(FamilyStore.INSTANCE.normalizeText(member))
        }
        selectedMember.value = member
        memberNames.value = loadMemberNames()
        // When isFirst is true, loadSubjectNames writes the first subject to prefs but does not
        // change selectedSubject, so the filter below still uses the earlier subject value.
        subjectNames.value = loadSubjectNames(isFirst)

        // This relies on selectedSubject holding a value since construction, or !! throws.
        val subject = selectedSubject.value!!
        // The member is normalized before matching, while selectedMember keeps the text exactly as
        // it was passed in.
        filterRecords(FamilyStore.INSTANCE.normalizeText(member), FamilyStore.INSTANCE.normalizeText(subject))
    }

    /**
     * 选择学科，并更新学习记录
     */
    fun selectSubject(subject: String) {
        selectedSubject.value = subject
        val member = selectedMember.value!!
        filterRecords(FamilyStore.INSTANCE.normalizeText(member), FamilyStore.INSTANCE.normalizeText(subject))
        if (subject != AppStrings.all) {
            AppPrefs.INSTANCE.setSelectedSubject(FamilyStore.INSTANCE.normalizeText(subject))
        }
    }

    /**
     * 加载选中成员的科目列表，并在开头插入 "全部"
     *
     * isFirst 为 true 且列表不为空时，将第一个科目保存为选中的学科
     */
    private fun loadSubjectNames(isFirst: Boolean = false): Array<String> {
        var subjectNameList = FamilyStore.INSTANCE.getSubjectNames()
        // This only saves to prefs; the all entry is added afterwards, so it is never the one
        // saved.
        if (isFirst && subjectNameList.isNotEmpty()) {
            AppPrefs.INSTANCE.setSelectedSubject(subjectNameList[0])
        }
        subjectNameList.add(0, AppStrings.all)
        return subjectNameList.toTypedArray()
    }

    /**
     * 更新学习时间汇总，分别统计今天和总时间
     */
    private fun updateSummary() {
        var dayMills = 0L
        var totalMills = 0L
        for (studyTime in filteredRecords) {
            val startTime = studyTime.startTime
            val endTime = studyTime.endTime
            // Records missing either timestamp add nothing to either sum.
            if (startTime != null && endTime != null) {
                val date = DateUtils.formatDate(startTime, "yyyy-MM-dd")
                if (date == DateUtils.formatNow("yyyy-MM-dd")) {
                    // Only records whose start date string matches today's count here. For
                    // example, 09:00 to 10:30 with 10 minutes paused adds 4,800,000 ms.
                    dayMills += endTime.time - startTime.time - studyTime.pauseTime
                }
                totalMills += endTime.time - startTime.time - studyTime.pauseTime
            }
        }
        // postValue lets this run off the main thread, and the result reaches observers later.
        summary.postValue(
            DurationFormatter.formatMillisAsHours(dayMills) + " / " +
                    DurationFormatter.formatMillisAsHours(totalMills)
        )
    }

    /**
     * 根据用户和科目过滤学习记录
     */
    private fun filterRecords(member: String, subject: String) {
        // The list is cleared in place, so the instance already posted and the one returned by
        // getFilteredRecords change along with it.
        filteredRecords.clear()

        val allText = AppStrings.all

        // When both parts are all, every record is copied without a per-record check.
        if (member == allText && subject == allText) {
            filteredRecords.addAll(allRecords)
        } else {
            for (record in allRecords) {
                var matches = when {
                    // 用户和科目都不是 "全部"
                    member != allText && subject != allText -> {
                        record.member == member && record.subject == subject
                    }

                    // 只有科目不是 "全部"
                    member == allText && subject != allText -> {
                        record.subject == subject
                    }

                    // 只有用户不是 "全部"
                    subject == allText && member != allText -> {
                        record.member == member
                    }

                    else -> false
                }

                if (matches) {
                    filteredRecords.add(record)
                }
            }
        }
        // The same list instance is posted each time instead of a new list.
        studyTimes.postValue(filteredRecords)
        updateSummary()
    }

    /**
     * 重新加载本月的学习记录并过滤
     */
    fun reloadRecords() {
        // Only the current month ("yyyy-MM") is loaded, so the total in the summary covers this
        // month alone.
        allRecords = DataSyncManager.instance.queryStudyTimesByMonth(DateUtils.formatNow("yyyy-MM"))
        val member = selectedMember.value!!
        val subject = selectedSubject.value!!

        // The stored member and subject go to the filter exactly as they are held.
        filterRecords(member, subject)
    }

    /**
     * 刷新学科列表
     */
    fun refreshSubjectNames() {
        // setValue must run on the main thread, and with isFirst false the prefs stay untouched.
        subjectNames.setValue(loadSubjectNames())
    }

    /** 获取成员列表 */
    @get:JvmName("getMemberNames")
    val getMemberNames: LiveData<Array<String>>
        get() = memberNames

    /** 获取科目列表 */
    @get:JvmName("getSubjectNames")
    val getSubjectNames: LiveData<Array<String>>
        get() = subjectNames

    /** 获取过滤后的学习记录 */
    @get:JvmName("getFilteredRecords")
    val getFilteredRecords: MutableList<StudyTime>
        get() = filteredRecords

    /** 获取当前选中的科目 */
    @get:JvmName("getSelectedSubject")
    val getSelectedSubject: LiveData<String>
        get() = selectedSubject

    /** 获取学习记录列表 */
    @get:JvmName("getStudyTimes")
    val getStudyTimes: LiveData<MutableList<StudyTime>>
        get() = studyTimes

    /** 获取学习时间汇总 */
    @get:JvmName("getSummary")
    val getSummary: LiveData<String>
        get() = summary
}
