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

import app.data.Realm;
import app.data.RealmResults;
import app.data.Sort;
import app.data.o0;
import app.data.q0;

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

    public static final DataSyncManager instance = new DataSyncManager();

    /**
     * Saves or inserts a Realm object.
     */
    public final void saveObject(q0 obj) {
		// The realm is handed to CloseableKt.a on both paths: with the caught throwable before it
		// is rethrown, or with null after success.
		Realm realm = Realm.J0();
		try {
			realm.F0(realm1 -> saveRealmObject(realm, obj));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}
    private static final void saveRealmObject(Realm realm, q0 obj) {
		realm.R0(obj);
	}

    /**
     * Renames the subject of stored study times and records the changed ones in the daily backup.
     */
    public final void renameStudyTimeSubject(String subjectName, String oldSubjectName) {
        // One Date is shared by the stored rows and the backup lines, so both carry the same
        // update time.
        Date currentDate = new Date();
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(StudyTime.class);
			RealmResults studyTimes = query.g("subject", oldSubjectName).i();
			// studyTimeCopies is taken before F0 runs. Each entry gets the same subject and
			// currentDate below, so the backup lines match what F0 stores.
			List studyTimeCopies = realm.w0(studyTimes);
			realm.F0(realm1 -> updateStudyTimeSubject(studyTimes, subjectName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = studyTimeCopies.iterator();

			while (iterator.hasNext()) {
				StudyTime subjectCopy = (StudyTime) iterator.next();
				subjectCopy.setSubject(subjectName);
				subjectCopy.setUpdateTime(currentDate);
				String studyTimeJson = AppConfig.instance.getTimestampGson().t(subjectCopy);
				sb.append(studyTimeJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.instance;
			String json = sb.toString();
			backupManager.saveDailyData("study_time", e.c0.o.Q(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}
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
        // One Date is shared by the stored rows and the backup lines, so both carry the same
        // update time.
        Date currentDate = new Date();
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(Subject.class);
			RealmResults subjects = query.g("member", oldMemberName).i();
			List subjectCopies = realm.w0(subjects);
			realm.F0(realm1 -> updateSubjectMember(subjects, memberName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = subjectCopies.iterator();

			while (iterator.hasNext()) {
				Subject subjectCopy = (Subject) iterator.next();
				subjectCopy.setMember(memberName);
				subjectCopy.setUpdateTime(currentDate);
				String subjectJson = AppConfig.instance.getTimestampGson().t(subjectCopy);
				sb.append(subjectJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.instance;
			String json = sb.toString();
			backupManager.saveDailyData("subject", e.c0.o.Q(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}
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
        // One Date is shared by the stored rows and the backup lines, so both carry the same
        // update time.
        Date currentDate = new Date();
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(Bill.class);
			RealmResults bills = query.g("category", oldCategoryName).i();
			List billCopies = realm.w0(bills);
			realm.F0(realm1 -> updateBillCategory(bills, categoryName, currentDate));
			StringBuilder sb = new StringBuilder();
			Iterator iterator = billCopies.iterator();

			while (iterator.hasNext()) {
				Bill billCopy = (Bill) iterator.next();
				billCopy.setCategory(categoryName);
				billCopy.setUpdateTime(currentDate);
				String billJson = AppConfig.instance.getTimestampGson().t(billCopy);
				sb.append(billJson);
				sb.append("\n");
			}

			BackupManager backupManager = BackupManager.instance;
			String json = sb.toString();
			backupManager.saveDailyData("bill", e.c0.o.Q(json, "\n"));
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}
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
		j.c.a.c_2.b(this, null, new e.x.c.Function1() {
			@Override
			public Object d(Object scope) {
				assignUserIds((j.c.a.a) scope);
				return e.Unit.a;
			}

			public final void assignUserIds(j.c.a.a<DataSyncManager> scope) {
				Realm realm = Realm.J0();
				try {
					RealmQuery query = realm.T0(Bill.class);
					RealmResults bills = query.i();
					query = realm.T0(BillStatistic.class);
					RealmResults billStatistics = query.i();
					query = realm.T0(Todo.class);
					RealmResults todos = query.i();
					query = realm.T0(Punch.class);
					RealmResults punches = query.i();
					query = realm.T0(StudyTime.class);
					RealmResults studyTimes = query.i();
					query = realm.T0(Member.class);
					RealmResults members = query.i();
					query = realm.T0(Subject.class);
					RealmResults subjects = query.i();
					// The user id is read once, and every record of all seven types is updated
					// inside a single F0 block.
					String userId = FamilyStore.INSTANCE.getUserId();
					realm.F0(realm1 -> {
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
						e.w.CloseableKt.a(realm, throwable);
					}
				}
				e.w.CloseableKt.a(realm, null);
			}
		}, 1, null);
	}

    /**
     * Moves statistics whose memo matches a bill of the incomes list to position 6.
     */
    public final void reorderStatistics() {
        try {
            // With fewer than 10 statistics nothing is reordered and no BillStatisticsEvent is
            // posted.
            if (FamilyStore.INSTANCE.getBillStatistics().size() < 10) {
                return;
            }

            Iterator<BillStatistic> lastIterator;
            billLoop:
            for (final Bill billFromIncome : FamilyStore.INSTANCE.getIncomes()) {
                // The scan restarts from the head for every income bill. A statistic moved earlier
                // can be matched and moved again, and each later move pushes earlier moved entries
                // from 6 to 7.
                lastIterator = FamilyStore.INSTANCE.getBillStatistics().iterator();

                while (lastIterator.hasNext()) {
                    final BillStatistic billStatistic = lastIterator.next();
                    if (e.x.d.Intrinsics.a(billFromIncome.getMemo(), billStatistic.getMemo())) {
                        lastIterator.remove();
                        // Index 6 is always in range: the size check guarantees at least 10
                        // entries, and remove-then-add keeps the size. With 10 statistics, a match
                        // at index 8 is removed and re-inserted at 6, shifting the former entries
                        // 6 and 7 to 7 and 8.
                        FamilyStore.INSTANCE.getBillStatistics().add(6, billStatistic);
                        // The label jump is required: the list was just changed through add(), so
                        // this iterator must not be advanced again. Each income bill moves at most
                        // its first matching statistic.
                        continue billLoop;
                    }
                }
            }

            j.b.a.c_2.c().k(new BillStatisticsEvent());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Deletes the statistic matching the given money and memo tags and records the deletion.
     */
    public final void deleteBillStatistics(final List<String> tagArr) {
        // tagArr holds the money at index 0 and the memo at index 1. A money string that
        // Double.parseDouble cannot read throws inside the try, and the exception is rethrown
        // after the realm is handed to CloseableKt.a.
        if (tagArr.size() < 2) {
            return;
        }

		j.c.a.c_2.b(this, null, new e.x.c.Function1() {
			@Override
			public Object d(Object scope) {
				deleteStatisticRecord((j.c.a.a) scope);
				return e.Unit.a;
			}

			public final void deleteStatisticRecord(j.c.a.a<DataSyncManager> scope) {
				Realm realm = Realm.J0();
				o0 billStatisticCopy;
				try {
					RealmQuery query = realm.T0(BillStatistic.class);
					final BillStatistic billStatistic = (BillStatistic) query.e("money", Double.parseDouble(tagArr.get(0))).g("memo", tagArr.get(1)).j();
					// When no statistic matches, a fresh BillStatistic is passed to u0 instead,
					// and deleteStatistic below skips the null.
					billStatisticCopy = realm.u0(billStatistic == null ? new BillStatistic() : billStatistic);
					realm.F0(realm1 -> deleteStatistic(billStatistic));
				} catch (Throwable throwable) {
					try {
						throw throwable;
					} finally {
						e.w.CloseableKt.a(realm, throwable);
					}
				}
				e.w.CloseableKt.a(realm, null);

				try {
					// The remote delete runs before the backup record. If it throws, the deletion
					// is not written to the daily backup either.
					RecordSyncService.instance.deleteBillStatistic(tagArr);
					((BillStatistic) billStatisticCopy).setDeleted(1);
					((BillStatistic) billStatisticCopy).setUpdateTime(new Date());
					BackupManager backupManager = BackupManager.instance;
					String json = AppConfig.instance.getTimestampGson().t(billStatisticCopy);
					backupManager.saveDailyData("bill_statistic", json);
				} catch (Exception exception) {
					exception.printStackTrace();
				}

				// The toast and the shown flag are set even when the remote delete or the backup
				// above failed.
				j.c.a.c_2.c(scope, new e.x.c.Function1() {
					@Override
					public Object d(Object it) {
						showSyncToast((DataSyncManager) it);
						return e.Unit.a;
					}

					public final void showSyncToast(DataSyncManager manager) {
						Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getSyncSuccessText(), Toast.LENGTH_SHORT);
						toast.show();
						AppPrefs.INSTANCE.setToastShown(true);
					}
				});
			}
		}, 1, null);
	}
    private static final void deleteStatistic(BillStatistic billStatistic) {
		if (billStatistic != null) {
			billStatistic.deleteFromRealm();
		}
	}

    /**
     * Fills the incomes and expenses lists from the loaded bills by comparing their day with two reference days.
     */
    public final void classifyBills() {

        // Both lists are cleared first so that repeated calls do not add the same bills twice.
        FamilyStore.INSTANCE.getIncomes().clear();
        FamilyStore.INSTANCE.getExpenses().clear();

        for (final Bill bill : FamilyStore.INSTANCE.getBills()) {
            DateUtils dateUtils = DateUtils.instance;
            List<Bill> target = null;
            Date date = bill.getBillDate();
            // A bill without a date is treated as dated now, so it always lands in the incomes
            // list.
            if (date == null) {
                date = new Date();
            }
            if (e.x.d.Intrinsics.a(dateUtils.formatDate(date, "yyyy-MM-dd"), dateUtils.formatToday("yyyy-MM-dd"))) {
                target = FamilyStore.INSTANCE.getIncomes();
            } else {
                Date time = bill.getBillDate();
                if (time == null) {
                    time = new Date();
                }
                String dateStr = dateUtils.formatDate(time, "yyyy-MM-dd");
                String dayStart = dateUtils.formatYesterday("yyyy-MM-dd");
                // Bills from neither today nor yesterday are left out of both lists.
                if (e.x.d.Intrinsics.a(dateStr, dayStart)) {
                    target = FamilyStore.INSTANCE.getExpenses();
                }
            }
            if (target != null) {
                target.add(bill);
            }
        }
        e.r.q.n(FamilyStore.INSTANCE.getIncomes());
    }

    /**
     * Loads all todos.
     */
    public final void loadTodos() {
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(Todo.class);
			RealmResults todoList = query.s("createTime", Sort.DESCENDING).i();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List todos = realm.w0(todoList);
			familyStore.setDoneTodos(todos);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}

    /**
     * Returns all bills in a given month.
     */
    public final List<Bill> queryBillsByMonth(String month) {
        // month is expected as year-month, so appending "-01 00:00:00" gives the first moment of
        // that month, and addOneMonth of the same string gives the end of the range.
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.J0();
		List result;
		try {
			RealmQuery query = realm.T0(Bill.class);
			DateUtils dateUtils = DateUtils.instance;
			RealmResults monthBillList = query
					.m("billDate", DateUtils.parseDateOrDefault$default(dateUtils, monthStartStr, (String)null, 2, (Object)null))
					.q("billDate", dateUtils.addOneMonth(monthStartStr))
					.s("billDate", Sort.DESCENDING)
					.i();
			result = realm.w0(monthBillList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return result;
	}

    /**
     * Reloads the statistics, rebuilds the budget bills and reorders the statistics.
     */
    public final void refreshAll() {
        loadStatistics();
        refreshMonthBills();
        reorderStatistics();
    }

    /**
     * Loads bill statistics sorted by usage count.
     */
    public final void loadStatistics() {
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(BillStatistic.class);
			RealmResults billStatisticList = query
					.l("count", 0)
					.s("count", Sort.DESCENDING)
					.i();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List statistics = realm.w0(billStatisticList);
			familyStore.setBillStatistics(statistics);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}

    /**
     * Returns all categories sorted by position.
     */
    public final List<Category> queryCategories() {
		Realm realm = Realm.J0();
		List categoryList;
		try {
			RealmQuery query = realm.T0(Category.class);
			categoryList = realm.w0(query.r("sortNum").i());
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return categoryList;
	}

    /**
     * Rebuilds the budget bills from the expenses, dropping memos found in the incomes
     * and adding up to five statistics whose memo is not listed yet.
     */
    public final void refreshMonthBills() {
        FamilyStore.INSTANCE.getBudgetBills().clear();
        FamilyStore.INSTANCE.getBudgetBills().addAll(FamilyStore.INSTANCE.getExpenses());
        e.r.q.n(FamilyStore.INSTANCE.getBudgetBills());

        // Each income bill removes at most one budget bill with the same memo, because of the
        // break below.
        for (Bill income : FamilyStore.INSTANCE.getIncomes()) {
            Iterator<Bill> iterator = FamilyStore.INSTANCE.getBudgetBills().iterator();

            while (iterator.hasNext()) {
                if (e.x.d.Intrinsics.a(iterator.next().getMemo(), income.getMemo())) {
                    iterator.remove();
                    break;
                }
            }
        }

        int addedCount = 0;
        for (BillStatistic billStatistic : FamilyStore.INSTANCE.getBillStatistics()) {
            boolean found = false;

            // This check also sees statistics added earlier in this loop, so a memo that occurs in
            // several statistics is added only once.
            for (Bill bill : FamilyStore.INSTANCE.getBudgetBills()) {
                if (e.x.d.Intrinsics.a(billStatistic.getMemo(), bill.getMemo())) {
                    found = true;
                    break;
                }
            }

            if (found) {
                continue;
            }
            addedCount++;
            // A budget bill built from a statistic carries only money and memo.
            Bill budgetBill = new Bill();
            budgetBill.setMoney(billStatistic.getMoney());
            budgetBill.setMemo(billStatistic.getMemo());
            FamilyStore.INSTANCE.getBudgetBills().add(budgetBill);
            // At most five entries are added from the statistics. Entries skipped as already
            // listed do not count toward the five.
            if (addedCount == 5) {
                break;
            }
        }

        j.b.a.c_2.c().k(new BillChangedEvent());
    }

    /**
     * Loads members and their subjects.
     */
    public final List<Member> queryMembers() {
        Realm realm = Realm.J0();
        List members;
        try {
            RealmQuery memberQuery = realm.T0(Member.class);
            members = realm.w0(memberQuery.r("sortNum").i());
            RealmQuery subjectQuery = realm.T0(Subject.class);
            List subjectList = realm.w0(subjectQuery.r("sortNum").i());

            for (Member member : (List<Member>) members) {
                ArrayList<Subject> subjects = new ArrayList<>();

                // Subjects are matched to a member by name and keep their sortNum order. A member
                // without matches gets an empty list.
                for (Subject subject : (List<Subject>) subjectList) {
                    if (e.x.d.Intrinsics.a(member.getName(), subject.getMember())) {
                        subjects.add(subject);
                    }
                }
				member.setSubjectList(subjects);
			}
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                e.w.CloseableKt.a(realm, throwable);
            }
        }
        e.w.CloseableKt.a(realm, null);
        return members;
    }

    /**
     * Loads bills for current month and emits event.
     */
    public final void loadMonthBills() {
		Realm realm = Realm.J0();
		try {
			RealmQuery query = realm.T0(Bill.class);
			// The range ends at now, so bills dated later in the current month are not loaded.
			RealmResults monthBillList = query
					.m("billDate", DateUtils.instance.monthStart())
					.q("billDate", new Date())
					.s("billDate", Sort.DESCENDING)
					.i();
			FamilyStore familyStore = FamilyStore.INSTANCE;
			List bills = realm.w0(monthBillList);
			familyStore.setBills(bills);
			// The event is posted only after the bills have been stored in FamilyStore.
			j.b.a.c_2.c().k(new MonthBillsEvent());
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
	}

    /**
     * Returns statistics used in the current month.
     */
    public final List<BillStatistic> queryMonthStatistics() {
		Realm realm = Realm.J0();
		List monthBillStatistic;
		try {
			RealmQuery query = realm.T0(BillStatistic.class);
			RealmResults statistics = query
					.f("monthBillDay", DateUtils.instance.toMonthBillDay(new Date()))
					.l("monthCount", 1)
					.s("count", Sort.DESCENDING)
					.i();
			monthBillStatistic = realm.w0(statistics);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return monthBillStatistic;
	}

    /**
     * Returns the first punch found by the morning punch query.
     */
    public final Punch queryMorningPunch() {
		Realm realm = Realm.J0();
		Punch punch;
		try {
			RealmQuery query = realm.T0(Punch.class);
			punch = (Punch) query.p("morningPunch").j();
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return punch;
	}

    /**
     * Fetches all punches in a specific month.
     */
    public final List<Punch> queryPunchesByMonth(String month) {
        // month is expected as year-month, so appending "-01 00:00:00" gives the first moment of
        // that month, and addOneMonth of the same string gives the end of the range.
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.J0();
		List punches;
		try {
			RealmQuery query = realm.T0(Punch.class);
			DateUtils dateUtils = DateUtils.instance;
			RealmResults punchList = query
					.m("morningPunch", DateUtils.parseDateOrDefault$default(dateUtils, monthStartStr, (String)null, 2, (Object)null))
					.q("morningPunch", dateUtils.addOneMonth(monthStartStr))
					.s("morningPunch", Sort.DESCENDING)
					.i();
			punches = realm.w0(punchList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return punches;
	}

    /**
     * Total duration in milliseconds of all study times
     * matching currently selected member and subject,
     * or one hour when that total is zero.
     */
    public final int totalStudyTime() {
		Realm realm = Realm.J0();
		double totalTime;
		try {
			RealmQuery query = realm.T0(StudyTime.class);
			totalTime = query
					.g("member", AppPrefs.INSTANCE.getSelectedMember2())
					.g("subject", AppPrefs.INSTANCE.getSelectedSubject2())
					.a("continueTime");
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		// 3600000 ms is 60 × 60 × 1000, one hour.
		if (totalTime == 0.0) {
			totalTime = 3600000.0;
		}
		// Java narrowing clamps sums above Integer.MAX_VALUE ms, about 24.8 days, to that value.
		return (int) totalTime;
	}

    /**
     * Queries all study-times of a given month.
     */
    public final List<StudyTime> queryStudyTimesByMonth(String month) {
        // month is expected as year-month, so appending "-01 00:00:00" gives the first moment of
        // that month, and addOneMonth of the same string gives the end of the range.
        String monthStartStr = month + "-01 00:00:00";
		Realm realm = Realm.J0();
		List studyTimes;
		try {
			RealmQuery query = realm.T0(StudyTime.class);
			DateUtils dateUtils = DateUtils.instance;
			RealmResults studyTimeList = query
					.m("startTime", DateUtils.parseDateOrDefault$default(dateUtils, monthStartStr, (String)null, 2, (Object)null))
					.q("startTime", dateUtils.addOneMonth(monthStartStr))
					.s("startTime", Sort.DESCENDING)
					.i();
			studyTimes = realm.w0(studyTimeList);
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				e.w.CloseableKt.a(realm, throwable);
			}
		}
		e.w.CloseableKt.a(realm, null);
		return studyTimes;
	}

    /**
     * Loads todos that are set to visible.
     */
    public final void loadVisibleTodos() {

        Realm realm = Realm.J0();
        try {
            RealmQuery query = realm.T0(Todo.class);
            RealmResults todoList = query
                    .f("hide", 0)
                    .s("createTime", Sort.DESCENDING)
                    .i();
            FamilyStore familyStore = FamilyStore.INSTANCE;
            List todos = realm.w0(todoList);
            familyStore.setTodos(todos);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                e.w.CloseableKt.a(realm, throwable);
            }
        }
        e.w.CloseableKt.a(realm, null);
    }

    /**
     * Reloads this month's bills, classifies them and refreshes the derived lists.
     */
    public final void reloadAll() {
        loadMonthBills();
        classifyBills();
        refreshAll();
    }

    /**
     * Counts each bill in its statistic, saves the statistics in local Realm and records them in the daily backup.
     */
    public final void saveBillStatistics(final List<Bill> billList) {
		j.c.a.c_2.b(this, null, new e.x.c.Function1() {
			@Override
			public Object d(Object scope) {
				saveStatistics((j.c.a.a) scope);
				return e.Unit.a;
			}

			public final void saveStatistics(j.c.a.a<DataSyncManager> scope) {
				StringBuilder sb = new StringBuilder();
				Iterator iterator = billList.iterator();

				while (iterator.hasNext()) {
					Bill bill = (Bill) iterator.next();
					e.x.d.t statisticRef = new e.x.d.t();
					statisticRef.a = new BillStatistic();
					Realm realm = Realm.J0();
					try {
						RealmQuery query = realm.T0(BillStatistic.class);
						Object billStatistic = query.e("money", bill.getMoney()).g("memo", bill.getMemo()).j();
						if (billStatistic != null) {
							o0 billStatisticCopy = realm.u0((o0) billStatistic);
							statisticRef.a = billStatisticCopy;
						}
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							e.w.CloseableKt.a(realm, throwable);
						}
					}
					e.w.CloseableKt.a(realm, null);

					// A statistic without an id was not found by the lookup above, so it is filled
					// in as a new record with count and monthCount of 1.
					if (!TextUtils.isEmpty(((BillStatistic)statisticRef.a).getId())) {
						// monthCount is raised only when the stored monthBillDay equals the
						// bill's. Otherwise only the total count grows.
						if (((BillStatistic)statisticRef.a).getMonthBillDay() == DateUtils.instance.toMonthBillDay(bill.getBillDate())) {
							BillStatistic monthStatistic = (BillStatistic)statisticRef.a;
							monthStatistic.setMonthCount(monthStatistic.getMonthCount() + 1);
						}

						BillStatistic countedStatistic = (BillStatistic)statisticRef.a;
						countedStatistic.setCount(countedStatistic.getCount() + 1);
						((BillStatistic)statisticRef.a).setUpdateTime(new Date());
					} else {
						((BillStatistic)statisticRef.a).setId(UuidGenerator.instance.generateUuidNoDash());
						((BillStatistic)statisticRef.a).setMoney(bill.getMoney());
						((BillStatistic)statisticRef.a).setMemo(bill.getMemo());
						((BillStatistic)statisticRef.a).setUserId(bill.getUserId());
						((BillStatistic)statisticRef.a).setCount(1);
						((BillStatistic)statisticRef.a).setMonthBillDay(DateUtils.instance.toMonthBillDay(bill.getBillDate()));
						((BillStatistic)statisticRef.a).setMonthCount(1);
						Date createDate = new Date();
						((BillStatistic)statisticRef.a).setCreateTime(createDate);
						((BillStatistic)statisticRef.a).setUpdateTime(createDate);
					}

					// The write for one bill finishes before the next bill is looked up. Two bills
					// in billList with the same money and memo therefore add up on one stored
					// statistic instead of each creating a new one.
					Realm saveRealm = Realm.J0();
					try {
						saveRealm.F0(realm1 -> insertStatistic(saveRealm, statisticRef));
					} catch (Throwable throwable) {
						try {
							throw throwable;
						} finally {
							e.w.CloseableKt.a(saveRealm, throwable);
						}
					}
					e.w.CloseableKt.a(saveRealm, null);

					sb.append(AppConfig.instance.getTimestampGson().t(statisticRef.a));
					sb.append("\n");

					// A failed remote save is printed and the loop goes on with the next bill. The
					// local write and the backup line are already done.
					try {
						RecordSyncService.instance.saveBillStatistic((BillStatistic)statisticRef.a);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				// The backup is written once, after all bills, with one JSON line per processed
				// bill.
				try {
					BackupManager backupManager = BackupManager.instance;
					String json = sb.toString();
					backupManager.saveDailyData("bill_statistic", e.c0.o.Q(json, "\n"));
				} catch (Exception exception) {
					exception.printStackTrace();
				}

			}
		}, 1, null);
	}
    private static final void insertStatistic(Realm realm, e.x.d.t statisticRef) {
		realm.R0((o0) statisticRef.a);
	}

    /**
     * Checks the stored upload time and, when it is newer than the locally known one,
     * downloads the database, restores it and then passes on the phone type.
     */
    public final void uploadData() {
        j.c.a.c_2.b(this, null, new e.x.c.Function1() {
            @Override
            public Object d(Object scope) {
                uploadIfNewer((j.c.a.a) scope);
                return e.Unit.a;
            }

            public final void uploadIfNewer(j.c.a.a<DataSyncManager> scope) {
                UploadDataTimeModel model = BackupManager.instance.fetchUploadTime();
                // Only a strictly newer upload time triggers the download. A null model or an
                // equal time does nothing.
                if (model != null && model.getUploadTime() > AppPrefs.INSTANCE.getUploadDbTime()) {
                    // The database must be downloaded before restoreRealm runs. The phone type is
                    // passed on only after both steps.
                    ObjectStore.instance.downloadDatabase();
                    RealmBackupManager.instance.restoreRealm();
                    j.c.a.c_2.c(scope,
							new e.x.c.Function1() {
								@Override
								public Object d(Object it) {
									uploadPhoneType((DataSyncManager) it);
									return e.Unit.a;
								}

								public final void uploadPhoneType(DataSyncManager manager) {
									BackupManager.instance.appendPersonalRecord(model.getPhoneType());
								}
							}
                    );
                }
            }
        }, 1, null);
    }
}
