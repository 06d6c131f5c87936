/*
 * Reads and writes the app's Realm data and keeps the shared FamilyStore lists up to date. Every
 * method opens the default Realm for a short time, copies results out with copyFromRealm so they
 * stay usable after closing, and writes changes inside executeTransaction. The rename, delete and
 * statistic-saving methods also write JSON of the changed records to the daily backup through
 * BackupManager. reloadAll calls loadMonthBills, classifyBills, then refreshAll (loadStatistics,
 * refreshMonthBills, reorderStatistics), and that order matters because each step reads lists the
 * earlier ones filled. Some work runs on a background thread through Anko doAsync, and listeners
 * are told of changes through EventBus events.
 */
package app.sync;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.FastRecordApp;
import app.event.BillChangedEvent;
import app.event.BillStatisticsEvent;
import app.event.MonthBillsEvent;
import app.backup.BackupManager;
import app.backup.ObjectStore;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.UuidGenerator;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillStatistic;
import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.StudyTime;
import com.allalia.fastrecord.model.Subject;
import com.allalia.fastrecord.model.Todo;
import com.allalia.fastrecord.model.UploadDataTimeModel;

import io.realm.Realm;
import io.realm.RealmResults;
import app.data.SortOrder;
import io.realm.RealmModel;
import io.realm.RealmObject;

import android.text.TextUtils;
import android.widget.Toast;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * DataSyncManager handles background work on Realm data,
 * building local statistics, and notifying listeners about
 * data changes.
 */
public final class DataSyncManager {

    /**
     * The only field. The class keeps no state of its own, so every list it reads or fills lives
     * in FamilyStore, AppPrefs or Realm.
     */
    public static final DataSyncManager instance = new DataSyncManager();

    /**
     * Saves or inserts a Realm object.
     */
    public final void saveObject(RealmObject obj) {
		Realm realm = Realm.getDefaultInstance();
		// Every Realm opened in this class is closed this same way. On an exception, closeFinally
		// closes it with the throwable attached and then rethrows. On success, it is closed after
		// the try block.
		try {
			// The lambda ignores its argument and uses the outer realm, which is the same instance
			// running the transaction. insertOrUpdate replaces a stored row that has the same
			// primary key, or else inserts a new one.
			realm.executeTransaction(realm1 -> saveRealmObject(realm, obj));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}
    /**
     * Must run inside a transaction, because Realm rejects writes outside one.
     */
    private static final void saveRealmObject(Realm realm, RealmObject obj) {
		realm.insertOrUpdate(obj);
	}

    /**
     * Renames the subject of stored study times and records the changed ones in the daily backup.
     */
    public final void renameStudyTimeSubject(String subjectName, String oldSubjectName) {
        // One timestamp is shared by the stored rows and the backup copies, so both carry the same
        // updateTime.
        Date currentDate = new Date();
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(StudyTime.class);
			RealmResults studyTimes = query.equalTo("subject", oldSubjectName).findAll();
			// The copies are detached snapshots taken before the change, so they still hold the
			// old subject. The loop below sets the same fields on them by hand before serializing
			// them.
			List studyTimeCopies = realm.copyFromRealm(studyTimes);
			// The update runs on the managed results, and changing managed objects inside the
			// transaction is what persists it.
			realm.executeTransaction(realm1 -> updateStudyTimeSubject(studyTimes, subjectName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = studyTimeCopies.iterator();

			while (iterator.hasNext()) {
				StudyTime subjectCopy = (StudyTime) iterator.next();
				subjectCopy.setSubject(subjectName);
				subjectCopy.setUpdateTime(currentDate);
				// Each changed record becomes one JSON line using the app's timestamp-aware Gson.
				String studyTimeJson = AppConfig.INSTANCE.getTimestampGson().toJson(subjectCopy);
				sb.append(studyTimeJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.INSTANCE;
			String json = sb.toString();
			// removeSuffix drops only the last newline, so the payload is JSON lines joined by
			// newlines. When nothing matched, saveDailyData is still called, with an empty
			// payload.
			backupManager.saveDailyData("study_time", kotlin.text.StringsKt.removeSuffix(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}
    /**
     * Called only inside the transaction in renameStudyTimeSubject. It sets the new subject and
     * the shared update time on each matched row.
     */
    private static final void updateStudyTimeSubject(RealmResults studyTimes, String subjectName, Date currentDate) {
		Iterator iterator = studyTimes.iterator();

		while (iterator.hasNext()) {
			StudyTime studyTime = (StudyTime) iterator.next();
			studyTime.setSubject(subjectName);
			studyTime.setUpdateTime(currentDate);
		}
	}

    /**
     * Changes the member of stored subjects and records the changed ones in the daily backup.
     */
    public final void renameSubjectMember(String memberName, String oldMemberName) {
        // Same flow as renameStudyTimeSubject: find the rows by the old member, take detached
        // copies, update the stored rows in one transaction, then back up the copies edited the
        // same way.
        Date currentDate = new Date();
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(Subject.class);
			RealmResults subjects = query.equalTo("member", oldMemberName).findAll();
			// The copies must be taken before the transaction, while they still show the old
			// member. The loop then edits them to match the stored rows.
			List subjectCopies = realm.copyFromRealm(subjects);
			realm.executeTransaction(realm1 -> updateSubjectMember(subjects, memberName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = subjectCopies.iterator();

			while (iterator.hasNext()) {
				Subject subjectCopy = (Subject) iterator.next();
				subjectCopy.setMember(memberName);
				subjectCopy.setUpdateTime(currentDate);
				String subjectJson = AppConfig.INSTANCE.getTimestampGson().toJson(subjectCopy);
				sb.append(subjectJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.INSTANCE;
			String json = sb.toString();
			// The subject changes go to the daily backup under the "subject" key, as
			// newline-separated JSON.
			backupManager.saveDailyData("subject", kotlin.text.StringsKt.removeSuffix(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}
    /**
     * Runs inside the transaction in renameSubjectMember, on managed Subject rows.
     */
    private static final void updateSubjectMember(RealmResults subjects, String memberName, Date currentDate) {
		Iterator iterator = subjects.iterator();

		while (iterator.hasNext()) {
			Subject subject = (Subject) iterator.next();
			subject.setMember(memberName);
			subject.setUpdateTime(currentDate);
		}
	}

    /**
     * Renames the category of stored bills and records the changed ones in the daily backup.
     */
    public final void renameBillCategory(String categoryName, String oldCategoryName) {
        // Same flow as the other rename methods, applied to Bill rows whose category equals
        // oldCategoryName.
        Date currentDate = new Date();
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(Bill.class);
			RealmResults bills = query.equalTo("category", oldCategoryName).findAll();
			// Detached copies taken before the update. Without them the backup would have no plain
			// objects to serialize.
			List billCopies = realm.copyFromRealm(bills);
			realm.executeTransaction(realm1 -> updateBillCategory(bills, categoryName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = billCopies.iterator();

			while (iterator.hasNext()) {
				Bill billCopy = (Bill) iterator.next();
				billCopy.setCategory(categoryName);
				billCopy.setUpdateTime(currentDate);
				String billJson = AppConfig.INSTANCE.getTimestampGson().toJson(billCopy);
				sb.append(billJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.INSTANCE;
			String json = sb.toString();
			// The bill changes go to the daily backup under the "bill" key.
			backupManager.saveDailyData("bill", kotlin.text.StringsKt.removeSuffix(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}
    /**
     * Runs inside the transaction in renameBillCategory. It sets category and updateTime on each
     * managed Bill.
     */
    private static final void updateBillCategory(RealmResults bills, String categoryName, Date currentDate) {
		Iterator iterator = bills.iterator();

		while (iterator.hasNext()) {
			Bill bill = (Bill) iterator.next();
			bill.setCategory(categoryName);
			bill.setUpdateTime(currentDate);
		}
	}

    /**
     * Sets the current user ID on all locally stored records.
     */
    public final void bindUserIds() {
		// Runs on a background thread through Anko doAsync, so the Realm opened below belongs to
		// that thread and is closed there.
		org.jetbrains.anko.AsyncKt.doAsync(this, null, new kotlin.jvm.functions.Function1() {
			@Override
			public Object invoke(Object scope) {
				assignUserIds((org.jetbrains.anko.AnkoAsyncContext) scope);
				return kotlin.Unit.INSTANCE;
			}

			public final void assignUserIds(org.jetbrains.anko.AnkoAsyncContext<DataSyncManager> scope) {
				Realm realm = Realm.getDefaultInstance();
				try {
					RealmQuery query = realm.where(Bill.class);
					// Each query has no filter, so every stored row of all seven types is
					// rewritten, whatever userId it held before.
					RealmResults bills = query.findAll();
					query = realm.where(BillStatistic.class);
					RealmResults billStatistics = query.findAll();
					query = realm.where(Todo.class);
					RealmResults todos = query.findAll();
					query = realm.where(Punch.class);
					RealmResults punches = query.findAll();
					query = realm.where(StudyTime.class);
					RealmResults studyTimes = query.findAll();
					query = realm.where(Member.class);
					RealmResults members = query.findAll();
					query = realm.where(Subject.class);
					RealmResults subjects = query.findAll();
					// Read once, so every record in this run gets the same value.
					String userId = FamilyStore.INSTANCE.getUserId();
					// All seven updates share one transaction, so they are committed together or
					// not at all.
					realm.executeTransaction(realm1 -> {
						Iterator iterator = bills.iterator();

						while (iterator.hasNext()) {
							Bill bill = (Bill) iterator.next();
							bill.setUserId(userId);
						}

						iterator = billStatistics.iterator();

						while (iterator.hasNext()) {
							BillStatistic billStatistic = (BillStatistic) iterator.next();
							billStatistic.setUserId(userId);
						}

						iterator = todos.iterator();

						while (iterator.hasNext()) {
							Todo todo = (Todo) iterator.next();
							todo.setUserId(userId);
						}

						iterator = punches.iterator();

						while (iterator.hasNext()) {
							Punch punch = (Punch) iterator.next();
							punch.setUserId(userId);
						}

						iterator = studyTimes.iterator();

						while (iterator.hasNext()) {
							StudyTime studyTime = (StudyTime) iterator.next();
							studyTime.setUserId(userId);
						}

						iterator = members.iterator();

						while (iterator.hasNext()) {
							Member member = (Member) iterator.next();
							member.setUserId(userId);
						}

						iterator = subjects.iterator();

						while (iterator.hasNext()) {
							Subject subject = (Subject) iterator.next();
							subject.setUserId(userId);
						}
					});
				} catch (Throwable throwable) {
					try {
						throw throwable;
					} finally {
						kotlin.io.CloseableKt.closeFinally(realm, throwable);
					}
				}
				kotlin.io.CloseableKt.closeFinally(realm, null);
			}
		});
	}

    /**
     * Moves statistics whose memo matches a bill of the incomes list to position 6.
     */
    public final void reorderStatistics() {
        // Any exception, for example from a list operation, is only printed, and no event is
        // posted then.
        try {
            // With at least ten statistics, the list still holds nine or more after one removal.
            // That keeps add(6, ...) inside the list's bounds.
            if (FamilyStore.INSTANCE.getBillStatistics().size() < 10) {
                return;
            }

            Iterator<BillStatistic> lastIterator;
            // Incomes are processed in list order, and each one moves at most the first statistic
            // with an equal memo. If incomes A and B both match, A's statistic goes to index 6
            // first, then B's is put at 6 and pushes A's to 7.
            billLoop:
            for (final Bill billFromIncome : FamilyStore.INSTANCE.getIncomes()) {
                lastIterator = FamilyStore.INSTANCE.getBillStatistics().iterator();

                while (lastIterator.hasNext()) {
                    final BillStatistic billStatistic = lastIterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(billFromIncome.getMemo(), billStatistic.getMemo())) {
                        lastIterator.remove();
                        FamilyStore.INSTANCE.getBillStatistics().add(6, billStatistic);
                        // Jumping to the next income right after add means the iterator is never
                        // used after the list was changed by add. Using it again would raise
                        // ConcurrentModificationException.
                        continue billLoop;
                    }
                }
            }

            // Sent after the reordering, so listeners redraw from the moved list.
            org.greenrobot.eventbus.EventBus.getDefault().post(new BillStatisticsEvent());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Deletes the statistic matching the given money and memo tags and records the deletion.
     */
    public final void deleteBillStatistics(final List<String> tagArr) {
        // Index 0 is parsed as the money and index 1 is the memo, so both are required. With fewer
        // entries nothing runs.
        if (tagArr.size() < 2) {
            return;
        }

		// The lookup, delete and backup run on a background thread. Only the toast goes back to
		// the UI thread.
		org.jetbrains.anko.AsyncKt.doAsync(this, null, new kotlin.jvm.functions.Function1() {
			@Override
			public Object invoke(Object scope) {
				deleteStatisticRecord((org.jetbrains.anko.AnkoAsyncContext) scope);
				return kotlin.Unit.INSTANCE;
			}

			public final void deleteStatisticRecord(org.jetbrains.anko.AnkoAsyncContext<DataSyncManager> scope) {
				Realm realm = Realm.getDefaultInstance();
				RealmModel billStatisticCopy;
				try {
					RealmQuery query = realm.where(BillStatistic.class);
					// Money is matched by exact double equality together with the memo, and only
					// the first match is deleted.
					final BillStatistic billStatistic = (BillStatistic) query.equalTo("money", Double.parseDouble(tagArr.get(0))).equalTo("memo", tagArr.get(1)).findFirst();
					// When no statistic matches, a fresh BillStatistic is used as the copy instead,
					// and deleteStatistic below skips the null.
					billStatisticCopy = billStatistic == null ? new BillStatistic() : realm.copyFromRealm(billStatistic);
					// The copy above must be taken before this delete, because a managed object
					// can't be read once it is deleted from Realm.
					realm.executeTransaction(realm1 -> deleteStatistic(billStatistic));
				} catch (Throwable throwable) {
					try {
						throw throwable;
					} finally {
						kotlin.io.CloseableKt.closeFinally(realm, throwable);
					}
				}
				kotlin.io.CloseableKt.closeFinally(realm, null);

				// Runs after the local Realm is closed. If the sync call throws, the deleted flag
				// and backup below are skipped and the error is only printed, but the toast still
				// appears.
				try {
					RecordSyncService.instance.deleteBillStatistic(tagArr);
					((BillStatistic) billStatisticCopy).setDeleted(1);
					((BillStatistic) billStatisticCopy).setUpdateTime(new Date());
					// The backup gets the copy marked deleted = 1 with a fresh updateTime, so the
					// deletion is recorded as a changed row rather than a missing one.
					BackupManager backupManager = BackupManager.INSTANCE;
					String json = AppConfig.INSTANCE.getTimestampGson().toJson(billStatisticCopy);
					backupManager.saveDailyData("bill_statistic", json);
				} catch (Exception exception) {
					exception.printStackTrace();
				}

				// Runs on the main thread, where Toast must be shown. It also sets the flag that
				// marks local data as changed.
				org.jetbrains.anko.AsyncKt.uiThread(scope, new kotlin.jvm.functions.Function1() {
					@Override
					public Object invoke(Object it) {
						showSyncToast((DataSyncManager) it);
						return kotlin.Unit.INSTANCE;
					}

					public final void showSyncToast(DataSyncManager manager) {
						Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getDeleteSuccess(), Toast.LENGTH_SHORT);
						toast.show();
						AppPrefs.INSTANCE.setDbDataChanged(true);
					}
				});
			}
		});
	}
    /**
     * Runs inside the transaction and does nothing for the no-match case.
     */
    private static final void deleteStatistic(BillStatistic billStatistic) {
		if (billStatistic != null) {
			billStatistic.deleteFromRealm();
		}
	}

    /**
     * Fills the incomes and expenses lists from the loaded bills by comparing their day with two reference days.
     */
    public final void classifyBills() {

        // Both lists are cleared first, so calling this again doesn't add the same bills twice.
        FamilyStore.INSTANCE.getIncomes().clear();
        FamilyStore.INSTANCE.getExpenses().clear();

        // Only bills from today or yesterday are kept. Any other bill is skipped, and a bill with
        // no date counts as now, so it lands in incomes.
        for (final Bill bill : FamilyStore.INSTANCE.getBills()) {
            DateUtils dateUtils = DateUtils.INSTANCE;
            List<Bill> target = null;
            Date date = bill.getBillDate();
            if (date == null) {
                date = new Date();
            }
            // Compares days as "yyyy-MM-dd" strings, so the time of day is ignored. A bill from
            // earlier today matches formatNow and goes to incomes.
            if (kotlin.jvm.internal.Intrinsics.areEqual(dateUtils.formatDate(date, "yyyy-MM-dd"), dateUtils.formatNow("yyyy-MM-dd"))) {
                target = FamilyStore.INSTANCE.getIncomes();
            } else {
                Date time = bill.getBillDate();
                if (time == null) {
                    time = new Date();
                }
                String dateStr = dateUtils.formatDate(time, "yyyy-MM-dd");
                // A bill whose day string equals yesterday's goes to expenses. If neither
                // comparison matches, target stays null and the bill is skipped.
                String dayStart = dateUtils.formatYesterday("yyyy-MM-dd");
                if (kotlin.jvm.internal.Intrinsics.areEqual(dateStr, dayStart)) {
                    target = FamilyStore.INSTANCE.getExpenses();
                }
            }
            if (target != null) {
                target.add(bill);
            }
        }
        // When bills come from loadMonthBills, sorted by billDate descending, reversing leaves
        // incomes oldest first. Expenses keep the descending order.
        kotlin.collections.CollectionsKt.reverse(FamilyStore.INSTANCE.getIncomes());
    }

    /**
     * Loads all todos.
     */
    public final void loadTodos() {
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(Todo.class);
			RealmResults todoList = query.sort("createTime", SortOrder.DESCENDING).findAll();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List todos = realm.copyFromRealm(todoList);
			familyStore.setDoneTodos(todos);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}

    /**
     * Returns all bills in a given month.
     */
    public final List<Bill> queryBillsByMonth(String month) {
        // month is expected as "yyyy-MM", which gives "yyyy-MM-01 00:00:00" as the first moment of
        // that month.
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.getDefaultInstance();
		List result;
		try {
			RealmQuery query = realm.where(Bill.class);
			DateUtils dateUtils = DateUtils.INSTANCE;
			// The range runs from the month's start, included, to addOneMonth of that start,
			// excluded. A bill at the next month's first midnight therefore belongs only to the
			// next month. Newest bills come first.
			RealmResults monthBillList = query
					.greaterThanOrEqualTo("billDate", dateUtils.parseDate(monthStartStr, "yyyy-MM-dd HH:mm:ss"))
					.lessThan("billDate", dateUtils.addOneMonth(monthStartStr))
					.sort("billDate", SortOrder.DESCENDING)
					.findAll();
			result = realm.copyFromRealm(monthBillList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		// Detached copies, so the caller can use them after the Realm is closed.
		return result;
	}

    /**
     * Reloads the statistics, rebuilds the budget bills and reorders the statistics.
     */
    public final void refreshAll() {
        // loadStatistics must come first, because refreshMonthBills and reorderStatistics read the
        // statistics list. Incomes and expenses must already have been filled by classifyBills, as
        // reloadAll does.
        loadStatistics();
        refreshMonthBills();
        reorderStatistics();
    }

    /**
     * Loads bill statistics sorted by usage count.
     */
    public final void loadStatistics() {
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(BillStatistic.class);
			// The count >= 0 filter drops rows with a negative count. The most-used statistics
			// come first, and reorderStatistics later moves matches to index 6 of this order.
			RealmResults billStatisticList = query
					.greaterThanOrEqualTo("count", 0)
					.sort("count", SortOrder.DESCENDING)
					.findAll();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List statistics = realm.copyFromRealm(billStatisticList);
			familyStore.setBillStatistics(statistics);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}

    /**
     * Returns all categories sorted by position.
     */
    public final List<Category> queryCategories() {
		Realm realm = Realm.getDefaultInstance();
		List categoryList;
		try {
			RealmQuery query = realm.where(Category.class);
			// Realm sorts ascending when no order is given, so the lowest sortNum comes first.
			categoryList = realm.copyFromRealm(query.sort("sortNum").findAll());
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		return categoryList;
	}

    /**
     * Rebuilds the budget bills from the expenses, dropping memos found in the incomes
     * and adding up to five statistics whose memo is not listed yet.
     */
    public final void refreshMonthBills() {
        // Budget bills are rebuilt from scratch each time: the expenses in reversed order, so the
        // oldest come first.
        FamilyStore.INSTANCE.getBudgetBills().clear();
        FamilyStore.INSTANCE.getBudgetBills().addAll(FamilyStore.INSTANCE.getExpenses());
        kotlin.collections.CollectionsKt.reverse(FamilyStore.INSTANCE.getBudgetBills());

        // Each income removes at most one budget bill with an equal memo (the break stops after
        // the first). Two incomes with the same memo therefore remove two such bills.
        for (Bill income : FamilyStore.INSTANCE.getIncomes()) {
            Iterator<Bill> iterator = FamilyStore.INSTANCE.getBudgetBills().iterator();

            while (iterator.hasNext()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next().getMemo(), income.getMemo())) {
                    iterator.remove();
                    break;
                }
            }
        }

        int addedCount = 0;
        // Statistics are taken in their current order, most used first after loadStatistics. Each
        // one whose memo isn't already among the budget bills is added as a bill with only money
        // and memo set.
        for (BillStatistic billStatistic : FamilyStore.INSTANCE.getBillStatistics()) {
            boolean found = false;

            // The check also sees bills added earlier in this loop, so two statistics with the
            // same memo add only one bill.
            for (Bill bill : FamilyStore.INSTANCE.getBudgetBills()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(billStatistic.getMemo(), bill.getMemo())) {
                    found = true;
                    break;
                }
            }

            if (found) {
                continue;
            }
            addedCount++;
            Bill budgetBill = new Bill();
            budgetBill.setMoney(billStatistic.getMoney());
            budgetBill.setMemo(billStatistic.getMemo());
            FamilyStore.INSTANCE.getBudgetBills().add(budgetBill);
            // Stops after the fifth added bill. For example, with memos X, Y, Z, W, V, U and Y
            // already listed, X, Z, W, V and U are added.
            if (addedCount == 5) {
                break;
            }
        }

        // Tells listeners that the budget bills have been rebuilt.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BillChangedEvent());
    }

    /**
     * Loads members and their subjects.
     */
    public final List<Member> queryMembers() {
        Realm realm = Realm.getDefaultInstance();
        List members;
        try {
            RealmQuery memberQuery = realm.where(Member.class);
            // Members and subjects are both loaded in ascending sortNum order.
            members = realm.copyFromRealm(memberQuery.sort("sortNum").findAll());
            RealmQuery subjectQuery = realm.where(Subject.class);
            List subjectList = realm.copyFromRealm(subjectQuery.sort("sortNum").findAll());

            // Each member gets a fresh list of the subjects whose member field equals the member's
            // name, in sortNum order. Subjects that match no member's name are left out. Every
            // member is checked against every subject.
            for (Member member : (List<Member>) members) {
                ArrayList<Subject> subjects = new ArrayList<>();

                for (Subject subject : (List<Subject>) subjectList) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(member.getName(), subject.getMember())) {
                        subjects.add(subject);
                    }
                }
				member.setSubjectList(subjects);
			}
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return members;
    }

    /**
     * Loads bills for current month and emits event.
     */
    public final void loadMonthBills() {
		Realm realm = Realm.getDefaultInstance();
		try {
			RealmQuery query = realm.where(Bill.class);
			// Runs from the first day of the month up to, but not including, the current moment,
			// so bills dated later this month are left out. Newest bills come first.
			RealmResults monthBillList = query
					.greaterThanOrEqualTo("billDate", DateUtils.INSTANCE.firstDayOfMonth())
					.lessThan("billDate", new Date())
					.sort("billDate", SortOrder.DESCENDING)
					.findAll();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List bills = realm.copyFromRealm(monthBillList);
			familyStore.setBills(bills);
			// Posted before the Realm closes, once setBills has replaced the list.
			org.greenrobot.eventbus.EventBus.getDefault().post(new MonthBillsEvent());
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
	}

    /**
     * Returns statistics used in the current month.
     */
    public final List<BillStatistic> queryMonthStatistics() {
		Realm realm = Realm.getDefaultInstance();
		List monthBillStatistic;
		try {
			RealmQuery query = realm.where(BillStatistic.class);
			// Keeps statistics whose monthBillDay equals the current month's key and whose
			// monthCount is at least 1. saveBillStatistics keeps both fields in step, resetting
			// monthCount when a later month starts.
			RealmResults statistics = query
					.equalTo("monthBillDay", DateUtils.INSTANCE.toMonthBillDay(new Date()))
					.greaterThanOrEqualTo("monthCount", 1)
					.sort("count", SortOrder.DESCENDING)
					.findAll();
			monthBillStatistic = realm.copyFromRealm(statistics);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		return monthBillStatistic;
	}

    /**
     * Returns the first punch found by the morning punch query.
     */
    public final Punch queryMorningPunch() {
		Realm realm = Realm.getDefaultInstance();
		Punch punch;
		try {
			RealmQuery query = realm.where(Punch.class);
			// The first punch whose morningPunch is null, or null when there is none. A found
			// punch is copied so it stays readable after the close.
			punch = (Punch) query.isNull("morningPunch").findFirst();
			if (punch != null) {
				punch = realm.copyFromRealm(punch);
			}
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		return punch;
	}

    /**
     * Fetches all punches in a specific month.
     */
    public final List<Punch> queryPunchesByMonth(String month) {
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.getDefaultInstance();
		List punches;
		try {
			RealmQuery query = realm.where(Punch.class);
			DateUtils dateUtils = DateUtils.INSTANCE;
			// Same half-open month range as queryBillsByMonth, applied to morningPunch. A punch
			// with no morningPunch is never included.
			RealmResults punchList = query
					.greaterThanOrEqualTo("morningPunch", dateUtils.parseDate(monthStartStr, "yyyy-MM-dd HH:mm:ss"))
					.lessThan("morningPunch", dateUtils.addOneMonth(monthStartStr))
					.sort("morningPunch", SortOrder.DESCENDING)
					.findAll();
			punches = realm.copyFromRealm(punchList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		return punches;
	}

    /**
     * Average duration in milliseconds of the study times
     * matching currently selected member and subject,
     * or one hour when that average is zero.
     */
    public final int averageStudyTime() {
		Realm realm = Realm.getDefaultInstance();
		double averageTime;
		try {
			RealmQuery query = realm.where(StudyTime.class);
			// Averages continueTime over the study times of the selected member and subject. Realm
			// returns 0.0 when nothing matches.
			averageTime = query
					.equalTo("member", AppPrefs.INSTANCE.getSelectedMember())
					.equalTo("subject", AppPrefs.INSTANCE.getSelectedSubject())
					.average("continueTime");
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		// Both no matches and an average of exactly zero fall back to 3600000 ms. The cast below
		// drops any fraction, so 1500.7 becomes 1500.
		if (averageTime == 0.0) {
			averageTime = 3600000.0;
		}
		// Java narrowing clamps averages above Integer.MAX_VALUE ms, about 24.8 days, to that value.
		return (int) averageTime;
	}

    /**
     * Queries all study-times of a given month.
     */
    public final List<StudyTime> queryStudyTimesByMonth(String month) {
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.getDefaultInstance();
		List studyTimes;
		try {
			RealmQuery query = realm.where(StudyTime.class);
			DateUtils dateUtils = DateUtils.INSTANCE;
			// Same half-open month range as queryBillsByMonth, applied to startTime, newest first.
			RealmResults studyTimeList = query
					.greaterThanOrEqualTo("startTime", dateUtils.parseDate(monthStartStr, "yyyy-MM-dd HH:mm:ss"))
					.lessThan("startTime", dateUtils.addOneMonth(monthStartStr))
					.sort("startTime", SortOrder.DESCENDING)
					.findAll();
			studyTimes = realm.copyFromRealm(studyTimeList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				kotlin.io.CloseableKt.closeFinally(realm, throwable);
			}
		}
		kotlin.io.CloseableKt.closeFinally(realm, null);
		return studyTimes;
	}

    /**
     * Loads todos that are set to visible.
     */
    public final void loadVisibleTodos() {

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery query = realm.where(Todo.class);
            RealmResults todoList = query
                    .equalTo("hide", 0)
                    .sort("createTime", SortOrder.DESCENDING)
                    .findAll();
            FamilyStore familyStore = FamilyStore.INSTANCE;
            List todos = realm.copyFromRealm(todoList);
            familyStore.setTodos(todos);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
    }

    /**
     * Reloads this month's bills, classifies them and refreshes the derived lists.
     */
    public final void reloadAll() {
        // The order is required. classifyBills reads the bills loaded here, and refreshAll reads
        // the incomes and expenses that classifyBills fills.
        loadMonthBills();
        classifyBills();
        refreshAll();
    }

    /**
     * Counts each bill in its statistic, saves the statistics in local Realm and records them in the daily backup.
     */
    public final void saveBillStatistics(final List<Bill> billList) {
		// Runs on a background thread. The bills are processed one at a time, and each statistic
		// is written before the next bill is looked up.
		org.jetbrains.anko.AsyncKt.doAsync(this, null, new kotlin.jvm.functions.Function1() {
			@Override
			public Object invoke(Object scope) {
				saveStatistics((org.jetbrains.anko.AnkoAsyncContext) scope);
				return kotlin.Unit.INSTANCE;
			}

			public final void saveStatistics(org.jetbrains.anko.AnkoAsyncContext<DataSyncManager> scope) {
				// Collects one JSON line per bill, so the whole list goes to the daily backup in
				// one call after the loop.
				StringBuilder sb = new StringBuilder();
				Iterator iterator = billList.iterator();

				while (iterator.hasNext()) {
					Bill bill = (Bill) iterator.next();
					// The ObjectRef holder lets the transaction lambda below read whichever
					// statistic this bill ended up with.
					kotlin.jvm.internal.Ref.ObjectRef statisticRef = new kotlin.jvm.internal.Ref.ObjectRef();
					// Starts as an empty statistic. It is replaced by a detached copy when a
					// stored one has the same money and memo, so an empty id below means no match
					// was found.
					statisticRef.element = new BillStatistic();
					Realm realm = Realm.getDefaultInstance();
					try {
						RealmQuery query = realm.where(BillStatistic.class);
						Object billStatistic = query.equalTo("money", bill.getMoney()).equalTo("memo", bill.getMemo()).findFirst();
						if (billStatistic != null) {
							RealmModel billStatisticCopy = realm.copyFromRealm((RealmModel) billStatistic);
							statisticRef.element = billStatisticCopy;
						}
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							kotlin.io.CloseableKt.closeFinally(realm, throwable);
						}
					}
					kotlin.io.CloseableKt.closeFinally(realm, null);

					// Because every statistic is saved before the next lookup, two bills in one
					// list with the same money and memo give one statistic with count 2, not two
					// statistics.
					if (!TextUtils.isEmpty(((BillStatistic)statisticRef.element).getId())) {
						// monthCount is raised when the stored monthBillDay equals the bill's, and
						// starts again at 1 in the bill's month when that is a later one. A bill of
						// an earlier month only raises the total count.
						int billMonth = DateUtils.INSTANCE.toMonthBillDay(bill.getBillDate());
						// Worked case: a stored row with monthBillDay M, monthCount 2 and count 4,
						// given a bill in M, becomes monthCount 3 and count 5. Given a bill in a
						// later month, it becomes that month with monthCount 1 and count 5.
						BillStatistic monthStatistic = (BillStatistic)statisticRef.element;
						if (monthStatistic.getMonthBillDay() == billMonth) {
							monthStatistic.setMonthCount(monthStatistic.getMonthCount() + 1);
						} else if (monthStatistic.getMonthBillDay() < billMonth) {
							monthStatistic.setMonthBillDay(billMonth);
							monthStatistic.setMonthCount(1);
						}

						BillStatistic countedStatistic = (BillStatistic)statisticRef.element;
						// The total count rises by one for every matched bill, whatever its month.
						countedStatistic.setCount(countedStatistic.getCount() + 1);
						((BillStatistic)statisticRef.element).setUpdateTime(new Date());
					} else {
						((BillStatistic)statisticRef.element).setId(UuidGenerator.INSTANCE.generateUuidNoDash());
						((BillStatistic)statisticRef.element).setMoney(bill.getMoney());
						((BillStatistic)statisticRef.element).setMemo(bill.getMemo());
						((BillStatistic)statisticRef.element).setUserId(bill.getUserId());
						((BillStatistic)statisticRef.element).setCount(1);
						((BillStatistic)statisticRef.element).setMonthBillDay(DateUtils.INSTANCE.toMonthBillDay(bill.getBillDate()));
						((BillStatistic)statisticRef.element).setMonthCount(1);
						// One timestamp for createTime and updateTime, so a new statistic starts
						// with both equal.
						Date createDate = new Date();
						((BillStatistic)statisticRef.element).setCreateTime(createDate);
						((BillStatistic)statisticRef.element).setUpdateTime(createDate);
					}

					// A separate Realm for the write. insertOrUpdate replaces the stored row with
					// the same id, so an edited copy overwrites its original.
					Realm saveRealm = Realm.getDefaultInstance();
					try {
						saveRealm.executeTransaction(realm1 -> insertStatistic(saveRealm, statisticRef));
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							kotlin.io.CloseableKt.closeFinally(saveRealm, throwable);
						}
					}
					kotlin.io.CloseableKt.closeFinally(saveRealm, null);

					// Appended after the local save and before the sync call, so the backup holds
					// the statistic even when the sync below fails.
					sb.append(AppConfig.INSTANCE.getTimestampGson().toJson(statisticRef.element));
					sb.append("\n");

					try {
						// A failed sync is only printed, and the loop goes on with the next bill.
						RecordSyncService.instance.saveBillStatistic((BillStatistic)statisticRef.element);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				try {
					BackupManager backupManager = BackupManager.INSTANCE;
					String json = sb.toString();
					// A failed backup is only printed. The local statistics are already saved by
					// then.
					backupManager.saveDailyData("bill_statistic", kotlin.text.StringsKt.removeSuffix(json, "\n"));
				} catch (Exception exception) {
					exception.printStackTrace();
				}

			}
		});
	}
    /**
     * Runs inside the transaction in saveBillStatistics and writes the statistic the holder
     * currently points to.
     */
    private static final void insertStatistic(Realm realm, kotlin.jvm.internal.Ref.ObjectRef statisticRef) {
		realm.insertOrUpdate((RealmModel) statisticRef.element);
	}

    /**
     * Checks the stored upload time and, when it is newer than the locally known one,
     * downloads the database, restores it and then passes on the phone type.
     */
    public final void uploadData() {
        // The network and file work runs on a background thread. Only the preference restore goes
        // back to the UI thread.
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object scope) {
                uploadIfNewer((org.jetbrains.anko.AnkoAsyncContext) scope);
                return kotlin.Unit.INSTANCE;
            }

            public final void uploadIfNewer(org.jetbrains.anko.AnkoAsyncContext<DataSyncManager> scope) {
                UploadDataTimeModel model = BackupManager.INSTANCE.fetchUploadTime();
                // Acts only when a time was fetched and it is strictly newer than the one kept in
                // AppPrefs. An equal time or a null model does nothing.
                if (model != null && model.getUploadTime() > AppPrefs.INSTANCE.getUploadDbTime()) {
                    // The download must finish before restoreRealm, which restores from what was
                    // downloaded. The steps run one after another on this thread.
                    ObjectStore.INSTANCE.downloadDatabase();
                    RealmBackupManager.instance.restoreRealm();
                    // The phone type comes from the same fetched model. Preferences are restored
                    // on the UI thread only after the Realm restore has returned.
                    org.jetbrains.anko.AsyncKt.uiThread(scope,
							new kotlin.jvm.functions.Function1() {
								@Override
								public Object invoke(Object it) {
									uploadPhoneType((DataSyncManager) it);
									return kotlin.Unit.INSTANCE;
								}

								public final void uploadPhoneType(DataSyncManager manager) {
									BackupManager.INSTANCE.restorePreferences(model.getPhoneType());
								}
							}
                    );
                }
            }
        });
    }
}
