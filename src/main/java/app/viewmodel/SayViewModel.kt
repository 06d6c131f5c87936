/*
 * Holds the list of says shown on screen and rebuilds it from the current month's say, comment and
 * like files in object storage. loadSays shows a loading dialog and works on a background thread.
 * When a local list exists and the server say file is older than the last rebuild, it only
 * re-sorts that list. Otherwise it replays all three files into new objects, publishes them and
 * stores them in FamilyStore. The last-rebuild time kept in AppPrefs links the two paths, and
 * sortByLikes is only a flag that triggers no reload.
 */
package app.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backup.ObjectStore
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.util.AppConfig
import app.util.ConnectivityUtil
import app.util.DateUtils
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.allalia.fastrecord.model.BigDataSay
import com.allalia.fastrecord.model.Comment
import com.allalia.fastrecord.model.Like
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Date

class SayViewModel : ViewModel() {

    private val _sayList = MutableLiveData<MutableList<BigDataSay>>()
    private val _sortByLikes = MutableLiveData<Boolean>()

    val sayList: LiveData<MutableList<BigDataSay>>
        get() = _sayList
    val sortByLikes: LiveData<Boolean>
        get() = _sortByLikes

    init {
        // The LiveData holds FamilyStore's own list, so in-place sorts and edits here change
        // FamilyStore.INSTANCE.bigDataSays too.
        _sayList.value = FamilyStore.INSTANCE.bigDataSays
        _sortByLikes.value = false
    }

    /**
     * Does nothing, not even show the dialog, when there is no connection. sortByLikes chooses the
     * order, and forceReload skips the freshness check so the files are always rebuilt.
     */
    fun loadSays(context: Context, sortByLikes: Boolean = false, forceReload: Boolean = false) {
        if (ConnectivityUtil.isConnected(context)) {
            try {
                val dialog: BasePopupView  = XPopup.Builder(context).asLoading(AppStrings.loadingMessage).show()

                // The surrounding try only guards starting this task. A failure inside it closes
                // the dialog and leaves the list shown as it was.
                doAsync({ error -> error.printStackTrace(); dialog.delayDismiss(500) }) {
                    // The cheap path needs a non-empty local list, so on a first load the files
                    // are always read.
                    if (FamilyStore.INSTANCE.bigDataSays.size > 0 && !forceReload) {
                        val billSayKey =
                            "userData/say/bill_say_" + DateUtils.currentDate().substring(0, 7) + ".txt"
                        // Only the object's last-modified metadata is used from this request.
                        val obj = AppConfig.ossClient.getObject(
                            GetObjectRequest(
                                AppConfig.bucketName,
                                billSayKey
                            )
                        )
                        // 本地数据比服务器文件新时只排序，不重新下载
                        if (!TextUtils.isEmpty(AppPrefs.INSTANCE.billSayTime) &&
                            obj.metadata.lastModified.before(
                                DateUtils.parseDate(
                                    AppPrefs.INSTANCE.billSayTime
                                )
                            )
                        ) {
                            // Reached only when a rebuild time is stored and the server file was
                            // modified before it; every other case falls through to the full
                            // rebuild below.
                            uiThread {
                                // Both comparators swap their arguments to sort in descending
                                // order, so like counts 2, 7, 4 become 7, 4, 2. The time sort
                                // needs every say to have a create time.
                                if (sortByLikes) {
                                    //点赞数最多的排在最上面
                                    _sayList.value?.sortWith(Comparator { say, say2 ->
                                        say2.getLikeNum().compareTo(say.getLikeNum())
                                    })
                                } else {
                                    //时间最近的排在最上面
                                    _sayList.value?.sortWith(Comparator { say, say2 ->
                                        say2.getCreateTime()!!.compareTo(say.getCreateTime())
                                    })
                                }
                                // Setting the same list again notifies observers, which an
                                // in-place sort alone does not.
                                _sayList.value = _sayList.value
                                dialog.delayDismiss(500)
                            }
                            return@doAsync
                        }
                    }

                    val ossCache = ObjectStore
                    var sayKey = "userData/say/bill_say_" + DateUtils.currentYearMonth() + ".txt"
                    var sayLines = ossCache.readLines(sayKey)
                    // Lines are replayed in file order into a new list, so the shown one is not
                    // changed while it is read; a deleted line removes the first already-added
                    // say with that id, and every other line appends.
                    val says = ArrayList<BigDataSay>()
                    for (sayLine in sayLines) {
                        val say = AppConfig.timestampGson.fromJson(
                            sayLine,
                            BigDataSay::class.java
                        )
                        // For example, the lines add A, add B, delete A leave only B. A delete
                        // line for an id that was not added yet does nothing.
                        if (say.getDeleted() != 1) {
                            says.add(say)
                        } else {
                            val deleteIterator = says.iterator()
                            while (deleteIterator.hasNext()) {
                                val deleteCurrentIterator = deleteIterator.next()
                                if (deleteCurrentIterator.id == say.getId()) {
                                    deleteIterator.remove()
                                    break
                                }
                            }
                        }
                    }
                    // Reversed so that the file's last lines come first.
                    says.reverse()

                    sayKey = "userData/say/bill_comment_" + DateUtils.currentYearMonth() + ".txt"
                    sayLines = ossCache.readLines(sayKey)
                    for (sayLine in sayLines) {
                        val commentModel = AppConfig.timestampGson.fromJson(
                            sayLine,
                            Comment::class.java
                        )
                        //1.增加留言
                        for (say in says) {
                            // A comment whose say id matches no say in this list is dropped.
                            if (say.getId() == commentModel.getSayId()) {
                                if (commentModel.getDeleted() != 1) {
                                    say.setCommentNum(say.getCommentNum() + 1)
                                    val commentList = say.getCommentList()
                                    commentList.add(commentModel)
                                }
                            }
                        }
                        //2.删除留言
                        if (commentModel.getDeleted() == 1) {
                            // Removes the first comment with the deleted id across all says and
                            // then stops. The breaks also end the for-each right after remove,
                            // which would otherwise fail on the changed list.
                            for (say in says) {
                                var isContinue = false
                                for (comment2 in say.getCommentList()) {
                                    if (commentModel.getId() == comment2.getId()) {
                                        say.getCommentList().remove(comment2)
                                        say.setCommentNum(say.getCommentNum() - 1)
                                        isContinue = true
                                        break
                                    }
                                }
                                if (isContinue) {
                                    break
                                }
                            }
                        }
                    }

                    sayKey = "userData/say/bill_like_" + DateUtils.currentYearMonth() + ".txt"
                    sayLines = ossCache.readLines(sayKey)
                    for (sayLine in sayLines) {
                        val like = AppConfig.timestampGson.fromJson(sayLine, Like::class.java)
                        // Each like line adds one and repeats are not checked, so the same like
                        // written twice counts twice. setLike marks the says liked by
                        // FamilyStore's userId.
                        for (say in says) {
                            if (say.getId() == like.getSayId()) {
                                say.setLikeNum(say.getLikeNum() + 1)
                                if (FamilyStore.INSTANCE.userId == like.getUserId()) {
                                    say.setLike(true)
                                }
                            }
                        }
                    }
                    // Without sortByLikes, the reversed file order from above is kept.
                    if (sortByLikes) {
                        //点赞数最多的排在最上面
                        says.sortWith(Comparator { say, say2 ->
                            say2.getLikeNum().compareTo(say.getLikeNum())
                        })
                    }
                    // Uses postValue because this runs off the main thread. FamilyStore then takes
                    // the same new list object.
                    _sayList.postValue(says)
                    FamilyStore.INSTANCE.bigDataSays=says

                    // Stores this rebuild time, which the next call compares with the server
                    // file's last-modified time.
                    AppPrefs.INSTANCE.setBillSayTime(DateUtils.formatDate(Date()))

                    uiThread {
                        dialog.delayDismiss(500)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only records the flag; the list is re-sorted only when loadSays runs.
     */
    fun setSortByLikes(sortByLikes: Boolean) {
        _sortByLikes.value = sortByLikes
    }
}
