/*
 * Filters one month of study-time records by member and subject, and reports the filtered list and
 * its summed duration. reloadRecords fetches the selected month into allRecords. filterRecords
 * then copies the matching records into filteredRecords, publishes that list and recomputes the
 * total. The member and subject choices start from AppPrefs and are written back there unless they
 * are the all option, and each option array starts with that all option.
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

class StudyTimeViewModel : ViewModel() {
    /**
     * Holds the whole month as fetched; every filter starts from this list and never from
     * filteredRecords.
     */
    private var allRecords: List<StudyTime> = mutableListOf()

    /**
     * The same list object is reused by every filter, so observers of studyTimes get one instance
     * that is refilled each time.
     */
    var filteredRecords = mutableListOf<StudyTime>()
        private set
    private val _studyTimes = MutableLiveData<MutableList<StudyTime>>()
    private val _selectedMember = MutableLiveData<String>()
    private val _selectedSubject = MutableLiveData<String>()
    private val _memberOptions = MutableLiveData<Array<String>>()
    private val _subjectOptions = MutableLiveData<Array<String>>()
    private val _totalDuration = MutableLiveData<String>()
    private val _selectMonth= MutableLiveData<String>()

    val studyTimes: LiveData<MutableList<StudyTime>>
        get() = _studyTimes
    val memberOptions: LiveData<Array<String>>
        get() = _memberOptions
    val subjectOptions: LiveData<Array<String>>
        get() = _subjectOptions
    val totalDuration: LiveData<String>
        get() = _totalDuration
    val selectedMonth: LiveData<String>
        get() = _selectMonth

    init {
        // Shows FamilyStore's records at first, not the selected month's, until reloadRecords
        // runs.
        _studyTimes.value=FamilyStore.INSTANCE.studyTimes
        _selectedMember.value=AppPrefs.INSTANCE.selectedMember
        _selectedSubject.value=AppPrefs.INSTANCE.selectedSubject
        _memberOptions.value= buildMemberOptions()
        _subjectOptions.value=buildSubjectOptions()
        _selectMonth.value=DateUtils.currentYearMonth()
    }
    /**
     * Sets the LiveData value directly, so it must run on the main thread. Records missing either
     * time are skipped; for example, a record from 9:00 to 10:30 adds 5,400,000 ms.
     */
    fun computeTotalDuration() {
        var totalMilliseconds: Long = 0
        for (record in filteredRecords){
            if (record.getStartTime()!=null&&record.getEndTime()!=null)
                totalMilliseconds +=(record.getEndTime()!!.time - record.getStartTime()!!.time)
        }
        _totalDuration.value= DurationFormatter.formatMillisAsHours(totalMilliseconds)
    }
    /**
     * 按成员和科目过滤记录
     */
    fun filterRecords(filterMember:String, filterSubject:String) {
        filteredRecords.clear()
        val allOption=AppStrings.all
        // When both filters are the all option, every record is kept. Otherwise exactly one of the
        // three branches below applies.
        if (filterMember==allOption&& filterSubject==allOption){
            filteredRecords.addAll(allRecords)
        }else{
            for (record in allRecords){
                var shouldAdd=false
                if (filterMember != allOption && filterSubject != allOption) {
                    // 同时按成员和科目过滤
                    shouldAdd= record.getMember() == filterMember && record.getSubject() == filterSubject
                } else if (filterMember == allOption && filterSubject != allOption) {
                    // 只按科目过滤
                    shouldAdd= record.getSubject() == filterSubject
                } else if (filterMember != allOption && filterSubject == allOption) {
                    // 只按成员过滤
                    shouldAdd= record.getMember() == filterMember
                }
                if (shouldAdd) {
                    filteredRecords.add(record)
                }
            }
        }
        _studyTimes.postValue(filteredRecords)
        computeTotalDuration()
    }

    /**
     * 构建成员选项，添加"全部"选项
     */
    private fun buildSubjectOptions(): Array<String> {
        // Fills the subject options from FamilyStore's member names, with the all option first.
        val subjectNames = FamilyStore.INSTANCE.getMemberNames()
        subjectNames.add(0, AppStrings.all)  // 将"全部"添加到第一位
        return subjectNames.toTypedArray()
    }

    /**
     * 获取科目名称列表，包括"全部"选项
     */
    fun buildMemberOptions(autoSelectFirstSubject: Boolean = false): Array<String> {
        val subjectNames = FamilyStore.INSTANCE.getSubjectNames()

        // Only stores the first subject in AppPrefs; _selectedSubject is not changed here.
        if (autoSelectFirstSubject && subjectNames.isNotEmpty()) {
            // 如果需要自动选择第一个科目
            AppPrefs.INSTANCE.setSelectedSubject(subjectNames[0])
        }

        subjectNames.add(0, AppStrings.all)  // 将"全部"添加到第一位
        return subjectNames.toTypedArray()
    }

    /**
     * 选中新月份后刷新数据
     */
    fun reloadRecords() {
        // Keeps the first seven characters of the selected month, so a shorter value throws.
        val yearMonth = _selectMonth.value!!.substring(0, 7)
        allRecords = DataSyncManager.instance.queryStudyTimesByMonth(yearMonth)

        // 按成员和科目过滤
        val member = _selectedMember.value!!
        val subject = _selectedSubject.value!!
        filterRecords(member, subject)
    }

    /**
     * 选择月份后重新加载数据
     */
    fun selectMonth(date: String){
        _selectMonth.value=date
        reloadRecords()
    }

    /**
     * 选择成员后更新科目选项
     */
    fun selectMember(member: String, autoSelectFirstSubject: Boolean) {
        // The all option is never stored, so AppPrefs keeps the last specific member, while the
        // LiveData still takes the raw choice.
        if (member!=AppStrings.all)
        AppPrefs.INSTANCE.setSelectedMember(FamilyStore.INSTANCE.normalizeText(member))
        // 同步更新科目选择
        _selectedMember.value= member
        // Rebuilds the options but does not filter again; the records change only on the next
        // subject or month choice.
        _memberOptions.value = buildMemberOptions(autoSelectFirstSubject)
    }

    /**
     * 选择科目后重新加载数据
     */
    fun selectSubject(subject: String){
        _selectedSubject.value=subject
        val member =_selectedMember.value!!
        // Both names are normalized before matching, so only records whose member and subject
        // equal the normalized text are kept.
        filterRecords(FamilyStore.INSTANCE.normalizeText(member), FamilyStore.INSTANCE.normalizeText(subject))
        if (subject!=AppStrings.all)
        AppPrefs.INSTANCE.setSelectedSubject(FamilyStore.INSTANCE.normalizeText(subject))
    }
}
