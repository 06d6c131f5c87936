/*
 * Stores BillStatistic objects as rows of a ten-column Realm table keyed by the string id, acting
 * as a managed subclass whose getters and setters read and write the backing row instead of Java
 * fields. The nested column-info class resolves each column's index once from the schema, and
 * every accessor reaches the row through proxyState and columnInfo. injectObjectContext fills
 * those two fields from the shared object context. newProxyInstance and copyOrUpdate set that
 * context right before constructing a proxy and clear it afterwards. Static helpers move data in
 * and out: copyOrUpdate chooses between copy and update by looking up the id, insert and
 * insertOrUpdate write rows directly through native table calls, and createDetachedCopy builds an
 * unmanaged BillStatistic.
 */
package app.data;

import com.allalia.fastrecord.model.BillStatistic;

import app.data.internal.ColumnInfo;
import app.data.internal.RealmObjectProxy;
import app.data.internal.Row;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a managed object can be used wherever a BillStatistic is expected;
 * the overridden realmGet$/realmSet$ accessors send reads and writes to the current row rather
 * than to the inherited fields.
 */
public class BillStatisticRealmProxy extends BillStatistic
    implements RealmObjectProxy, BillStatisticRealmProxyInterface {

  /**
   * Holds the table column index of each persisted property, looked up by name in the
   * "BillStatistic" object schema; the accessors and the static writers address row cells with
   * these numbers, so they must come from the schema of the Realm actually open.
   */
  public static final class BillStatisticColumnInfo extends ColumnInfo {
    public long idIndex;
    public long userIdIndex;
    public long moneyIndex;
    public long memoIndex;
    public long countIndex;
    public long monthBillDayIndex;
    public long monthCountIndex;
    public long deletedIndex;
    public long createTimeIndex;
    public long updateTimeIndex;

    public BillStatisticColumnInfo(OsSchemaInfo schemaInfo) {
      // The 10 passed to the base class matches the ten addColumnDetails calls below; adding or
      // removing a property means changing both.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BillStatistic");
      // Each call registers the property under the same name for both arguments and stores the
      // column index it returns.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.moneyIndex = addColumnDetails("money", "money", objectSchemaInfo);
      this.memoIndex = addColumnDetails("memo", "memo", objectSchemaInfo);
      this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
      this.monthBillDayIndex = addColumnDetails("monthBillDay", "monthBillDay", objectSchemaInfo);
      this.monthCountIndex = addColumnDetails("monthCount", "monthCount", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
      this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
    }

    /**
     * Copies every index field from src to dst; both arguments must really be
     * BillStatisticColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
      final BillStatisticColumnInfo srcInfo = (BillStatisticColumnInfo) src;
      final BillStatisticColumnInfo dstInfo = (BillStatisticColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.moneyIndex = srcInfo.moneyIndex;
      dstInfo.memoIndex = srcInfo.memoIndex;
      dstInfo.countIndex = srcInfo.countIndex;
      dstInfo.monthBillDayIndex = srcInfo.monthBillDayIndex;
      dstInfo.monthCountIndex = srcInfo.monthCountIndex;
      dstInfo.deletedIndex = srcInfo.deletedIndex;
      dstInfo.createTimeIndex = srcInfo.createTimeIndex;
      dstInfo.updateTimeIndex = srcInfo.updateTimeIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until injectObjectContext assigns them, and every accessor dereferences
   * them.
   */
  public BillStatisticColumnInfo columnInfo;
  public ProxyState<BillStatistic> proxyState;

  public BillStatisticRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per proxy: after proxyState is set, later calls return at the null check. It
   * copies the realm's column info, row, default-value flag, excluded fields and relationship
   * paths out of the shared context, so it only works while that context is still set, before
   * clear() is called.
   */
  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.ObjectContext context = BaseRealm.ObjectContextHolder.get();
    this.columnInfo = (BillStatisticColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<BillStatistic>(this);
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
    proxyState.setRelationshipPaths(context.getRelationshipPaths());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Every getter validates the owning Realm before it touches the row.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.idIndex);
  }

  /**
   * While the object is under construction the assigned id is dropped silently; after that any
   * call, even with the current value, throws RealmException, because the row's primary key is
   * fixed once the row exists.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.userIdIndex);
  }

  /**
   * Setters follow two paths. During construction a value is written only when acceptDefaultValue
   * is true, through the table with true as the last argument. Otherwise the Realm is validated
   * and the row is set directly. Null is rejected on both paths because userId is a required
   * column.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      // The object key comes from the row held by proxyState, so the write targets exactly the
      // object being built.
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
    }
    proxyState.getRow().setString(columnInfo.userIdIndex, value);
  }

  @Override
  public double realmGet$money() {
    proxyState.getRealm().checkIfValid();
    return (double) proxyState.getRow().getDouble(columnInfo.moneyIndex);
  }

  /**
   * Same two-path pattern as userId but with no null check, since a primitive double cannot be
   * null.
   */
  @Override
  public void realmSet$money(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.moneyIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.moneyIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$memo() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.memoIndex);
  }

  /**
   * Mirrors realmSet$userId: memo is also required, so null throws IllegalArgumentException in
   * both phases.
   */
  @Override
  public void realmSet$memo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
      }
      row.getTable().setString(columnInfo.memoIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
    }
    proxyState.getRow().setString(columnInfo.memoIndex, value);
  }

  /**
   * The column holds a long; the cast to int keeps only the low 32 bits, so a stored 4294967297
   * reads back as 1.
   */
  @Override
  public int realmGet$count() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.countIndex);
  }

  /**
   * The int widens to long with no loss, so every int value written here reads back unchanged.
   */
  @Override
  public void realmSet$count(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.countIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.countIndex, value);
  }

  @Override
  public int realmGet$monthBillDay() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.monthBillDayIndex);
  }

  @Override
  public void realmSet$monthBillDay(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.monthBillDayIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.monthBillDayIndex, value);
  }

  @Override
  public int realmGet$monthCount() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.monthCountIndex);
  }

  @Override
  public void realmSet$monthCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.monthCountIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.monthCountIndex, value);
  }

  /**
   * deleted is an INTEGER column, so it holds whatever int the caller sets, not only 0 or 1.
   */
  @Override
  public int realmGet$deleted() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.deletedIndex);
  }

  @Override
  public void realmSet$deleted(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.deletedIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.deletedIndex, value);
  }

  /**
   * Date columns are nullable, so the row's null flag is checked first and null is returned
   * instead of calling getDate.
   */
  @Override
  public Date realmGet$createTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.createTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow().getDate(columnInfo.createTimeIndex);
  }

  /**
   * A null date is not rejected: both paths clear the column with setNull instead of writing a
   * date.
   */
  @Override
  public void realmSet$createTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.createTimeIndex);
      return;
    }
    proxyState.getRow().setDate(columnInfo.createTimeIndex, value);
  }

  /**
   * Same null handling as realmGet$createTime.
   */
  @Override
  public Date realmGet$updateTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.updateTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow().getDate(columnInfo.updateTimeIndex);
  }

  @Override
  public void realmSet$updateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.updateTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.updateTimeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.updateTimeIndex);
      return;
    }
    proxyState.getRow().setDate(columnInfo.updateTimeIndex, value);
  }

  /**
   * Declares the schema the code expects: class "BillStatistic", not embedded, ten persisted
   * properties and no computed ones. The three flags on each property read as primary key,
   * indexed, required: only id is the primary key, none are indexed, and every column except the
   * two dates is required.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BillStatistic", false, 10, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "money", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "memo", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "monthBillDay", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "monthCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "createTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "updateTime", RealmFieldType.DATE, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves every column index against the given schema by constructing a new
   * BillStatisticColumnInfo.
   */
  public static BillStatisticColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BillStatisticColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed BillStatistic for object. A live proxy whose Realm has the same path is
   * returned unchanged, and a cached result is reused. With update true the id is looked up: a hit
   * wraps the existing row in a new proxy and overwrites its fields through update. A miss, or
   * update false, falls through to copy, which creates a new row.
   */
  public static BillStatistic copyOrUpdate(Realm realm, BillStatisticColumnInfo columnInfo, BillStatistic object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm realm1 = proxy.getProxyState().getRealm();
      if (realm1 != null) {
        // The thread check comes before the path check, so an object from the same file but
        // another thread's Realm instance throws instead of being returned.
        if (realm1.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm1.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
    // The cache is keyed by the source object, so one source met twice during the same operation
    // maps to a single managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BillStatistic) cachedRealmObject;
    }

    BillStatistic realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(BillStatistic.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$id();
      // findFirstString yields -1 when no row has this id; clearing canUpdate then routes the call
      // to copy.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The fourth argument false turns off acceptDefaultValue, so construction-time setters
          // skip their writes and cannot overwrite the stored row. The finally block clears the
          // context even if construction throws, so the row cannot carry over to the next proxy.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new BillStatisticRealmProxy();
          // Caching before update runs lets a repeated reference to the same source resolve to
          // this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads every field of newObject through its getters, hands them to OsObjectBuilder, creates the
   * row in one step and wraps it with newProxyInstance. The result is then cached under newObject.
   */
  public static BillStatistic copy(Realm realm, BillStatisticColumnInfo columnInfo, BillStatistic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BillStatistic) cachedRealmObject;
    }

    Table table = realm.getTable(BillStatistic.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.addDouble(columnInfo.moneyIndex, newObject.realmGet$money());
    builder.addString(columnInfo.memoIndex, newObject.realmGet$memo());
    builder.addInteger(columnInfo.countIndex, newObject.realmGet$count());
    builder.addInteger(columnInfo.monthBillDayIndex, newObject.realmGet$monthBillDay());
    builder.addInteger(columnInfo.monthCountIndex, newObject.realmGet$monthCount());
    builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
    builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

    BillStatisticRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // The cache entry is added only after the row and proxy exist, so a failed create leaves the
    // cache untouched.
    cache.put(newObject, realmObject);

    return realmObject;
  }

  /**
   * Writes object straight into the table through native calls, without building a proxy, and
   * returns the row key. A managed object whose Realm has the same path just returns its own key
   * and writes nothing. A null id skips the lookup and creates a row with a null key, and an id
   * already in the table throws through throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, BillStatistic object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(BillStatistic.class);
    long tableNativePtr = table.getNativePtr();
    BillStatisticColumnInfo columnInfo = (BillStatisticColumnInfo) realm.getSchema().getColumnInfo(BillStatistic.class);
    long pkColumnIndex = columnInfo.idIndex;
    Object primaryKeyValue = object.realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // createRowWithPrimaryKey creates the row and sets id in one call, which is why id is not
      // written again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // A null string is skipped, so the new row's cell keeps whatever value row creation gave it
    // instead of receiving null.
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    }
    // The trailing false on these native setters marks ordinary writes, unlike the true used for
    // construction-time writes in the proxy setters.
    Table.nativeSetDouble(tableNativePtr, columnInfo.moneyIndex, rowIndex, object.realmGet$money(), false);
    String realmGet$memo = object.realmGet$memo();
    if (realmGet$memo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.monthBillDayIndex, rowIndex, object.realmGet$monthBillDay(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.monthCountIndex, rowIndex, object.realmGet$monthCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    Date realmGet$createTime = object.realmGet$createTime();
    if (realmGet$createTime != null) {
      // Dates are stored as getTime() milliseconds; a Date 1000 ms after the epoch writes
      // timestamp 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    }
    Date realmGet$updateTime = object.realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Batch version of insert with the same steps for each object, except that objects already in
   * cache are skipped, managed objects from this Realm are only recorded in cache with their own
   * key, and nothing is returned. The table, native pointer and column info are resolved once for
   * the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(BillStatistic.class);
    long tableNativePtr = table.getNativePtr();
    BillStatisticColumnInfo columnInfo = (BillStatisticColumnInfo) realm.getSchema().getColumnInfo(BillStatistic.class);
    long pkColumnIndex = columnInfo.idIndex;
    BillStatistic object = null;
    while (objects.hasNext()) {
      // Each element is cast to BillStatistic, so any other model type in the iterator throws
      // ClassCastException.
      object = (BillStatistic) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.getProxyState().getRow().getObjectKey());
          continue;
        }
      }
      Object primaryKeyValue = object.realmGet$id();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // A duplicate id throws and ends the loop, including an id inserted earlier in this same
        // batch, because each new row is visible to the next lookup.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$userId = object.realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.moneyIndex, rowIndex, object.realmGet$money(), false);
      String realmGet$memo = object.realmGet$memo();
      if (realmGet$memo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.monthBillDayIndex, rowIndex, object.realmGet$monthBillDay(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.monthCountIndex, rowIndex, object.realmGet$monthCount(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
      Date realmGet$createTime = object.realmGet$createTime();
      if (realmGet$createTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
      }
      Date realmGet$updateTime = object.realmGet$updateTime();
      if (realmGet$updateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
      }
    }
  }

  /**
   * Like insert but upserts: an existing id reuses that row instead of throwing. Every column is
   * written, with null strings and dates cleared through nativeSetNull, so no value from the
   * earlier row survives.
   */
  public static long insertOrUpdate(Realm realm, BillStatistic object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(BillStatistic.class);
    long tableNativePtr = table.getNativePtr();
    BillStatisticColumnInfo columnInfo = (BillStatisticColumnInfo) realm.getSchema().getColumnInfo(BillStatistic.class);
    long pkColumnIndex = columnInfo.idIndex;
    Object primaryKeyValue = object.realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.moneyIndex, rowIndex, object.realmGet$money(), false);
    String realmGet$memo = object.realmGet$memo();
    if (realmGet$memo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.monthBillDayIndex, rowIndex, object.realmGet$monthBillDay(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.monthCountIndex, rowIndex, object.realmGet$monthCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    Date realmGet$createTime = object.realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
    }
    Date realmGet$updateTime = object.realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged BillStatistic holding the same field values, or returns null past maxDepth
   * or for null input. The cache keeps each source with the smallest depth seen. A hit at that
   * depth or deeper returns the existing copy, while a hit at a shallower depth refills that copy
   * and lowers minDepth. For example, an entry with minDepth 2 is reused at depth 3 but refilled
   * at depth 1.
   */
  public static BillStatistic createDetachedCopy(BillStatistic realmObject,
      int currentDepth,
      int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BillStatistic unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BillStatistic();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (BillStatistic)cachedObject.object;
      }
      unmanagedObject = (BillStatistic)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmObject is cast to RealmObjectProxy, so it must be a managed object or this line throws
    // ClassCastException.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
    // These setters run on a plain BillStatistic, not on this proxy's override, so id can be set
    // here even though the proxy setter refuses id changes.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$money(realmObject.realmGet$money());
    unmanagedObject.realmSet$memo(realmObject.realmGet$memo());
    unmanagedObject.realmSet$count(realmObject.realmGet$count());
    unmanagedObject.realmSet$monthBillDay(realmObject.realmGet$monthBillDay());
    unmanagedObject.realmSet$monthCount(realmObject.realmGet$monthCount());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
    unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());

    return unmanagedObject;
  }

  /**
   * Sets the shared context to the given realm, row and that realm's column info with defaults
   * turned off, constructs the proxy and clears the context. The proxy is therefore bound to
   * whatever row was in the context when it was constructed.
   */
  public static BillStatisticRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(BillStatistic.class), false, Collections.<String> emptyList());
    BillStatisticRealmProxy obj = new BillStatisticRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Writes every field of newObject, id included, into the existing row through OsObjectBuilder
   * and returns the realmObject it was given. The write happens in updateExistingTopLevelObject,
   * after all ten fields have been added.
   */
  public static BillStatistic update(Realm realm, BillStatisticColumnInfo columnInfo, BillStatistic realmObject, BillStatistic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BillStatistic.class), flags);
    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.addDouble(columnInfo.moneyIndex, newObject.realmGet$money());
    builder.addString(columnInfo.memoIndex, newObject.realmGet$memo());
    builder.addInteger(columnInfo.countIndex, newObject.realmGet$count());
    builder.addInteger(columnInfo.monthBillDayIndex, newObject.realmGet$monthBillDay());
    builder.addInteger(columnInfo.monthCountIndex, newObject.realmGet$monthCount());
    builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
    builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints a fixed string instead of reading its row.
    if (!RealmUtils.isValid(this)) {
      return "Invalid object";
    }
    // Produces text like BillStatistic = proxy[{id:a},{userId:u},{money:1.5},...] with the
    // properties in schema order.
    StringBuilder stringBuilder = new StringBuilder("BillStatistic = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{money:");
    stringBuilder.append(realmGet$money());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memo:");
    stringBuilder.append(realmGet$memo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{monthBillDay:");
    stringBuilder.append(realmGet$monthBillDay());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{monthCount:");
    stringBuilder.append(realmGet$monthCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    // A null date appears as the literal text null.
    stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateTime:");
    stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and row key with the 17/31 scheme, folding the key's two
   * 32-bit halves with XOR; key 5 contributes 5. Field values are left out, so editing the row
   * does not change the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when their Realm path, version, shared-realm version ID, table name
   * and row key all match; field contents are never compared. The exact-class check means a plain
   * BillStatistic never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || BillStatisticRealmProxy.class != o.getClass()) return false;
    BillStatisticRealmProxy aBillStatistic = (BillStatisticRealmProxy)o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aBillStatistic.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Because of the version checks, the same row seen through Realm instances at different
    // versions compares unequal.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aBillStatistic.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getObjectKey() != aBillStatistic.proxyState.getRow().getObjectKey()) return false;

    return true;
  }
}
