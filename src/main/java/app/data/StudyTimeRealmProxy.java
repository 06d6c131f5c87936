/*
 * Maps the StudyTime model onto one row of a Realm table: every getter reads a column of the row
 * the proxy holds, and every setter writes one, with the column keys taken from
 * StudyTimeColumnInfo. Static methods move objects between managed and plain form. copyOrUpdate
 * chooses between copy, which builds a new row through OsObjectBuilder, and update, which writes
 * over the row found by id. createDetachedCopy reads a managed object back into a plain StudyTime,
 * and insert, insertAll and insertOrUpdate write straight to the native table by column key. A
 * proxy takes its realm, row and column info from the thread's BaseRealm.objectContext, so callers
 * set that context just before constructing one and clear it afterwards. equals and hashCode rest
 * on the realm path, the table name and the row's object key, not on field values.
 */
package app.data;

import com.allalia.fastrecord.model.StudyTime;

import app.data.internal.ColumnInfo;
import app.data.internal.ObjectRow;
import app.data.internal.RealmObjectProxy;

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
 * Subclass of the model that replaces plain field storage with reads and writes on a database row;
 * reached through the realmGet$ and realmSet$ methods of StudyTimeRealmProxyInterface.
 */
public class StudyTimeRealmProxy extends StudyTime
    implements RealmObjectProxy, StudyTimeRealmProxyInterface {

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the fourteen properties, filled by injectDependencies from the object context;
   * every getter and setter indexes the row with them.
   */
  public StudyTimeColumnInfo columnInfo;
  /**
   * Stays null until injectDependencies runs, and its non-null state is what stops a second
   * injection from replacing the realm or row.
   */
  public ProxyState<StudyTime> proxyState;

  /**
   * Marks construction as finished. From then on the setters skip their under-construction branch
   * and go through checkIfValid and direct row writes.
   */
  public StudyTimeRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields out of the current
   * thread's object context into a new ProxyState.
   */
  @Override
  public void injectDependencies() {
    // Returns at once on a second call, so a proxy stays bound to the first row it was given.
    if (proxyState != null) {
      return;
    }
    // Callers set this per-thread context just before constructing a proxy, as newProxyInstance
    // and copyOrUpdate do, so the values read here belong to the row being wrapped.
    final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (StudyTimeColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    // The realm is checked before the row is touched; every getter in this class follows this
    // order.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // 'id' is the primary key, and it's immutable
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$userId() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.userIdIndex);
  }

  /**
   * Rejects null in both branches because the schema declares userId as required. During
   * construction it writes through the table with the last argument true; afterwards it writes
   * through the row.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context did not accept default values, constructor-time writes are ignored, so a
      // field initializer in the model cannot overwrite a row already filled.
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      // The null check runs before any write, so a rejected value leaves the stored string
      // unchanged.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      // Addresses the row by its table and object key, because during construction the write goes
      // through the table rather than the row.
      row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value, true);
    } else {
      // Outside construction the realm is validated first, so using a closed or otherwise invalid
      // realm fails before the null check or the write.
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      proxyState.getRow().setString(columnInfo.userIdIndex, value);
    }
  }

  @Override
  public String realmGet$subject() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.subjectIndex);
  }

  /**
   * Same two-branch pattern as realmSet$userId, applied to the subject column; null is refused in
   * both branches.
   */
  @Override
  public void realmSet$subject(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
      }
      row.getTable().setString(columnInfo.subjectIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
      }
      proxyState.getRow().setString(columnInfo.subjectIndex, value);
    }
  }

  @Override
  public String realmGet$member() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.memberIndex);
  }

  /**
   * Same pattern as realmSet$userId for the member column, including the rejection of null.
   */
  @Override
  public void realmSet$member(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
      }
      row.getTable().setString(columnInfo.memberIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
      }
      proxyState.getRow().setString(columnInfo.memberIndex, value);
    }
  }

  /**
   * The column is stored as a long and narrowed to int here, so a stored 4294967301 (2^32 + 5)
   * reads back as 5.
   */
  @Override
  public int realmGet$continueTime() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.continueTimeIndex);
  }

  /**
   * The int parameter cannot be null, so there is no null check. Apart from that it follows the
   * same construction and default-value handling as the string setters.
   */
  @Override
  public void realmSet$continueTime(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.continueTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.continueTimeIndex, value);
    }
  }

  @Override
  public int realmGet$pauseTime() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.pauseTimeIndex);
  }

  /**
   * Same integer-setter pattern as realmSet$continueTime, writing the pauseTime column.
   */
  @Override
  public void realmSet$pauseTime(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.pauseTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.pauseTimeIndex, value);
    }
  }

  @Override
  public String realmGet$memo() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.memoIndex);
  }

  /**
   * Same pattern as realmSet$userId for memo. An empty string is accepted, but null is refused.
   */
  @Override
  public void realmSet$memo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
      }
      row.getTable().setString(columnInfo.memoIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
      }
      proxyState.getRow().setString(columnInfo.memoIndex, value);
    }
  }

  @Override
  public int realmGet$hide() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.hideIndex);
  }

  /**
   * hide, share and deleted below use the same integer-setter pattern; only the column key
   * differs.
   */
  @Override
  public void realmSet$hide(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.hideIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.hideIndex, value);
    }
  }

  @Override
  public int realmGet$share() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.shareIndex);
  }

  @Override
  public void realmSet$share(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.shareIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.shareIndex, value);
    }
  }

  @Override
  public int realmGet$deleted() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.deletedIndex);
  }

  @Override
  public void realmSet$deleted(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.deletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.deletedIndex, value);
    }
  }

  /**
   * startTime is declared optional, so the null check comes before getDate and a cleared column
   * comes back as Java null.
   */
  @Override
  public Date realmGet$startTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.startTimeIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.startTimeIndex);
  }

  /**
   * Unlike the string setters, null is a legal value here: it stores a null instead of throwing,
   * in both branches.
   */
  @Override
  public void realmSet$startTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        // Returns straight after writing null so the setDate below is never reached with a null
        // value.
        row.getTable().setNull(columnInfo.startTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.startTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.startTimeIndex);
        return;
      }
      proxyState.getRow().setDate(columnInfo.startTimeIndex, value);
    }
  }

  /**
   * Same nullable read as realmGet$startTime, for endTime.
   */
  @Override
  public Date realmGet$endTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.endTimeIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.endTimeIndex);
  }

  /**
   * Same nullable write as realmSet$startTime; null clears endTime.
   */
  @Override
  public void realmSet$endTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.endTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.endTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.endTimeIndex);
        return;
      }
      proxyState.getRow().setDate(columnInfo.endTimeIndex, value);
    }
  }

  @Override
  public Date realmGet$createTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.createTimeIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.createTimeIndex);
  }

  /**
   * Same nullable write as realmSet$startTime, for createTime.
   */
  @Override
  public void realmSet$createTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.createTimeIndex);
        return;
      }
      proxyState.getRow().setDate(columnInfo.createTimeIndex, value);
    }
  }

  @Override
  public Date realmGet$updateTime() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.updateTimeIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.updateTimeIndex);
  }

  /**
   * Same nullable write as realmSet$startTime, for updateTime.
   */
  @Override
  public void realmSet$updateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final ObjectRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.updateTimeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.updateTimeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.updateTimeIndex);
        return;
      }
      proxyState.getRow().setDate(columnInfo.updateTimeIndex, value);
    }
  }

  /**
   * Declares the fourteen properties in the same order StudyTimeColumnInfo resolves them. The
   * first boolean is true only for id. The last one is false only for the four dates, the only
   * properties whose setters accept null.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StudyTime", false, 14, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "member", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "continueTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "pauseTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "memo", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "hide", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "share", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "createTime", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "updateTime", RealmFieldType.DATE, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys by property name against the given schema; see StudyTimeColumnInfo.
   */
  public static StudyTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StudyTimeColumnInfo(schemaInfo);
  }

  /**
   * Builds a new managed row from every field of newObject and returns a proxy over it. A cache
   * hit returns the proxy made earlier in the same operation, so one plain object never yields two
   * rows.
   */
  public static StudyTime copy(Realm realm, StudyTimeColumnInfo columnInfo, StudyTime newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StudyTime) cachedRealmObject;
    }
    Table table = realm.getTable(StudyTime.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id goes in with the other values, so the new row gets its key value from the builder rather
    // than from a setter.
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.addString(columnInfo.subjectIndex, newObject.realmGet$subject());
    builder.addString(columnInfo.memberIndex, newObject.realmGet$member());
    builder.addInteger(columnInfo.continueTimeIndex, newObject.realmGet$continueTime());
    builder.addInteger(columnInfo.pauseTimeIndex, newObject.realmGet$pauseTime());
    builder.addString(columnInfo.memoIndex, newObject.realmGet$memo());
    builder.addInteger(columnInfo.hideIndex, newObject.realmGet$hide());
    builder.addInteger(columnInfo.shareIndex, newObject.realmGet$share());
    builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addDate(columnInfo.startTimeIndex, newObject.realmGet$startTime());
    builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
    builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
    builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
    // The row from the builder is wrapped in a fresh proxy through the object context.
    StudyTimeRealmProxy managedCopy = newProxyInstance(realm, builder.j());
    // Registered before returning, so a later visit to the same plain object in this operation
    // hits the cache at the top.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns an object already managed by this realm unchanged. It throws if the object belongs to
   * a realm on another thread. Otherwise it either overwrites the row with the same id (update
   * true and the id found) or creates a new row through copy.
   */
  public static StudyTime copyOrUpdate(Realm realm, StudyTimeColumnInfo columnInfo, StudyTime object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like plain ones.
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.getProxyState().getRealm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object already lives in this realm, so nothing
        // is copied. A different path falls through to the copy logic.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StudyTime) cachedRealmObject;
    }
    StudyTimeRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(StudyTime.class);
      // Looks up the row by id. For example, with update true and id "a" absent, this returns -1
      // and copy creates a new row; if "a" exists, that row is overwritten.
      long objKey = table.findFirstString(columnInfo.idIndex, object.realmGet$id());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // Points the thread's object context at the found row so the constructor on the next
          // line binds the new proxy to it.
          objectContext.set(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
          realmObject = new StudyTimeRealmProxy();
          // Cached before update runs, so a repeat visit to the same plain object returns this
          // proxy.
          cache.put(object, realmObject);
        } finally {
          // In a finally block so the context is cleared even if constructing the proxy throws.
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }
    // canUpdate is true only when update was requested and a row with the id was found; every
    // other case goes to copy.
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Produces a plain StudyTime holding the managed object's current values. It returns null when
   * realmObject is null or currentDepth exceeds maxDepth.
   */
  public static StudyTime createDetachedCopy(StudyTime realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      StudyTime unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new StudyTime();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // Already detached at the same or a lower depth
        if (currentDepth >= cachedObject.minDepth) {
          return (StudyTime) cachedObject.object;
        }
        unmanagedObject = (StudyTime) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
      // All fourteen values are copied on both the new-object and the lowered-depth paths.
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
      unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
      unmanagedObject.realmSet$member(realmObject.realmGet$member());
      unmanagedObject.realmSet$continueTime(realmObject.realmGet$continueTime());
      unmanagedObject.realmSet$pauseTime(realmObject.realmGet$pauseTime());
      unmanagedObject.realmSet$memo(realmObject.realmGet$memo());
      unmanagedObject.realmSet$hide(realmObject.realmGet$hide());
      unmanagedObject.realmSet$share(realmObject.realmGet$share());
      unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
      unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
      unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
      unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
      unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
      return unmanagedObject;
    }
    return null;
  }

  /**
   * Writes the object straight to the native table and returns its object key. A proxy already in
   * this realm returns its own key without writing anything.
   */
  public static long insert(Realm realm, StudyTime object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null
          && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(StudyTime.class);
    long tableNativePtr = table.getNativePtr();
    StudyTimeColumnInfo columnInfo = (StudyTimeColumnInfo) realm.getSchema().getColumnInfo(StudyTime.class);
    long pkColumnKey = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long objKey;
    // A null id skips the lookup, so objKey stays -1 and a row is created with a null key value.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      objKey = -1L;
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // Recorded before the fields are written, matching the order insertAll relies on for its
    // duplicate check.
    cache.put(object, objKey);
    String userIdValue = object.realmGet$userId();
    // A null string or date is skipped rather than written, so that column keeps whatever the row
    // already held. insertOrUpdate writes null instead.
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
    }
    String subjectValue = object.realmGet$subject();
    if (subjectValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
    }
    String memberValue = object.realmGet$member();
    if (memberValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memberIndex, objKey, memberValue, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.continueTimeIndex, objKey, object.realmGet$continueTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.pauseTimeIndex, objKey, object.realmGet$pauseTime(), false);
    String memoValue = object.realmGet$memo();
    if (memoValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, objKey, memoValue, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, objKey, object.realmGet$hide(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, objKey, object.realmGet$share(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
    Date startTimeValue = object.realmGet$startTime();
    if (startTimeValue != null) {
      // Dates are stored as milliseconds from getTime; new Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, objKey, startTimeValue.getTime(), false);
    }
    Date endTimeValue = object.realmGet$endTime();
    if (endTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
    }
    Date createTimeValue = object.realmGet$createTime();
    if (createTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, objKey, createTimeValue.getTime(), false);
    }
    Date updateTimeValue = object.realmGet$updateTime();
    if (updateTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, objKey, updateTimeValue.getTime(), false);
    }
    return objKey;
  }

  /**
   * Runs the same per-object steps as insert over an iterator and records each object's key in
   * cache, without returning anything. Each element is cast to StudyTime, so any other model type
   * throws ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(StudyTime.class);
    long tableNativePtr = table.getNativePtr();
    StudyTimeColumnInfo columnInfo = (StudyTimeColumnInfo) realm.getSchema().getColumnInfo(StudyTime.class);
    long pkColumnKey = columnInfo.idIndex;
    while (objects.hasNext()) {
      StudyTime object = (StudyTime) objects.next();
      // An object already in cache, for example one appearing twice in the batch, is written only
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null
            && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          // Proxies already in this realm only have their existing key recorded; their row is not
          // rewritten.
          cache.put(object, proxy.getProxyState().getRow().getObjectKey());
          continue;
        }
      }
      // The table, native pointer and column info are fetched once before the loop and reused for
      // every object.
      String primaryKeyValue = object.realmGet$id();
      long objKey;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      } else {
        objKey = -1L;
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.F(primaryKeyValue);
      }
      cache.put(object, objKey);
      String userIdValue = object.realmGet$userId();
      if (userIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
      }
      String subjectValue = object.realmGet$subject();
      if (subjectValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
      }
      String memberValue = object.realmGet$member();
      if (memberValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.memberIndex, objKey, memberValue, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.continueTimeIndex, objKey, object.realmGet$continueTime(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.pauseTimeIndex, objKey, object.realmGet$pauseTime(), false);
      String memoValue = object.realmGet$memo();
      if (memoValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, objKey, memoValue, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, objKey, object.realmGet$hide(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, objKey, object.realmGet$share(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
      Date startTimeValue = object.realmGet$startTime();
      if (startTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, objKey, startTimeValue.getTime(), false);
      }
      Date endTimeValue = object.realmGet$endTime();
      if (endTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
      }
      Date createTimeValue = object.realmGet$createTime();
      if (createTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, objKey, createTimeValue.getTime(), false);
      }
      Date updateTimeValue = object.realmGet$updateTime();
      if (updateTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, objKey, updateTimeValue.getTime(), false);
      }
    }
  }

  /**
   * Writes every column of the object to the row with its id, creating the row if none exists. An
   * existing row is reused rather than treated as a clash.
   */
  public static long insertOrUpdate(Realm realm, StudyTime object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null
          && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getObjectKey();
      }
    }
    Table table = realm.getTable(StudyTime.class);
    long tableNativePtr = table.getNativePtr();
    StudyTimeColumnInfo columnInfo = (StudyTimeColumnInfo) realm.getSchema().getColumnInfo(StudyTime.class);
    long pkColumnKey = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long foundKey;
    if (primaryKeyValue != null) {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      foundKey = -1L;
    }
    // Example: if a row with id "a" exists, its key is reused and all of its columns are
    // overwritten below.
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    cache.put(object, objKey);
    String userIdValue = object.realmGet$userId();
    long userIdColumn = columnInfo.userIdIndex;
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, userIdColumn, objKey, userIdValue, false);
    } else {
      // Null is written explicitly here. So if a stored row has memo "x" and the object's memo is
      // null, memo ends up null, where insert would have left "x".
      Table.nativeSetNull(tableNativePtr, userIdColumn, objKey, false);
    }
    String subjectValue = object.realmGet$subject();
    long subjectColumn = columnInfo.subjectIndex;
    if (subjectValue != null) {
      Table.nativeSetString(tableNativePtr, subjectColumn, objKey, subjectValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, subjectColumn, objKey, false);
    }
    String memberValue = object.realmGet$member();
    long memberColumn = columnInfo.memberIndex;
    if (memberValue != null) {
      Table.nativeSetString(tableNativePtr, memberColumn, objKey, memberValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, memberColumn, objKey, false);
    }
    // Integer columns are always written because their values are primitives and cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.continueTimeIndex, objKey, object.realmGet$continueTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.pauseTimeIndex, objKey, object.realmGet$pauseTime(), false);
    String memoValue = object.realmGet$memo();
    long memoColumn = columnInfo.memoIndex;
    if (memoValue != null) {
      Table.nativeSetString(tableNativePtr, memoColumn, objKey, memoValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, memoColumn, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, objKey, object.realmGet$hide(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, objKey, object.realmGet$share(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
    Date startTimeValue = object.realmGet$startTime();
    long startTimeColumn = columnInfo.startTimeIndex;
    if (startTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, startTimeColumn, objKey, startTimeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, startTimeColumn, objKey, false);
    }
    Date endTimeValue = object.realmGet$endTime();
    long endTimeColumn = columnInfo.endTimeIndex;
    if (endTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, endTimeColumn, objKey, endTimeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, endTimeColumn, objKey, false);
    }
    Date createTimeValue = object.realmGet$createTime();
    long createTimeColumn = columnInfo.createTimeIndex;
    if (createTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, createTimeColumn, objKey, createTimeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, createTimeColumn, objKey, false);
    }
    Date updateTimeValue = object.realmGet$updateTime();
    long updateTimeColumn = columnInfo.updateTimeIndex;
    if (updateTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, updateTimeColumn, objKey, updateTimeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, updateTimeColumn, objKey, false);
    }
    return objKey;
  }

  /**
   * Points the thread's object context at the given row and the schema's StudyTime column info,
   * constructs a proxy that takes them up, then clears the context so it does not carry over to
   * the next construction.
   */
  public static StudyTimeRealmProxy newProxyInstance(BaseRealm realm, ObjectRow row) {
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(StudyTime.class), false, Collections.emptyList());
    StudyTimeRealmProxy obj = new StudyTimeRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Collects all fourteen values of newObject, id included, into an OsObjectBuilder for the
   * StudyTime table. It returns the realmObject passed in, which copyOrUpdate built over the row
   * found by id, instead of creating a new proxy.
   */
  public static StudyTime update(Realm realm, StudyTimeColumnInfo columnInfo, StudyTime realmObject,
      StudyTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(StudyTime.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.addString(columnInfo.subjectIndex, newObject.realmGet$subject());
    builder.addString(columnInfo.memberIndex, newObject.realmGet$member());
    builder.addInteger(columnInfo.continueTimeIndex, newObject.realmGet$continueTime());
    builder.addInteger(columnInfo.pauseTimeIndex, newObject.realmGet$pauseTime());
    builder.addString(columnInfo.memoIndex, newObject.realmGet$memo());
    builder.addInteger(columnInfo.hideIndex, newObject.realmGet$hide());
    builder.addInteger(columnInfo.shareIndex, newObject.realmGet$share());
    builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.addDate(columnInfo.startTimeIndex, newObject.realmGet$startTime());
    builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
    builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
    builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
    builder.p();
    return realmObject;
  }

  /**
   * Holds the column key for each StudyTime property, resolved by name from the schema when
   * constructed; every row access in the proxy goes through these fields.
   */
  public static final class StudyTimeColumnInfo extends ColumnInfo {
    public long idIndex;

    public long userIdIndex;

    public long subjectIndex;

    public long memberIndex;

    public long continueTimeIndex;

    public long pauseTimeIndex;

    public long memoIndex;

    public long hideIndex;

    public long shareIndex;

    public long deletedIndex;

    public long startTimeIndex;

    public long endTimeIndex;

    public long createTimeIndex;

    public long updateTimeIndex;

    /**
     * The 14 passed to the superclass matches the fourteen addColumnDetails calls below and the
     * property count in createExpectedObjectSchemaInfo.
     */
    public StudyTimeColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      // All keys come from the schema entry named StudyTime. Each call passes the same name as
      // both the Java field name and the stored property name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudyTime");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
      this.memberIndex = addColumnDetails("member", "member", objectSchemaInfo);
      this.continueTimeIndex = addColumnDetails("continueTime", "continueTime", objectSchemaInfo);
      this.pauseTimeIndex = addColumnDetails("pauseTime", "pauseTime", objectSchemaInfo);
      this.memoIndex = addColumnDetails("memo", "memo", objectSchemaInfo);
      this.hideIndex = addColumnDetails("hide", "hide", objectSchemaInfo);
      this.shareIndex = addColumnDetails("share", "share", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
      this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
      this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
      this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst. Both arguments must really be StudyTimeColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    @SuppressWarnings("UnsafePrivateImplementationCall")
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final StudyTimeColumnInfo src = (StudyTimeColumnInfo) rawSrc;
      final StudyTimeColumnInfo dst = (StudyTimeColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.subjectIndex = src.subjectIndex;
      dst.memberIndex = src.memberIndex;
      dst.continueTimeIndex = src.continueTimeIndex;
      dst.pauseTimeIndex = src.pauseTimeIndex;
      dst.memoIndex = src.memoIndex;
      dst.hideIndex = src.hideIndex;
      dst.shareIndex = src.shareIndex;
      dst.deletedIndex = src.deletedIndex;
      dst.startTimeIndex = src.startTimeIndex;
      dst.endTimeIndex = src.endTimeIndex;
      dst.createTimeIndex = src.createTimeIndex;
      dst.updateTimeIndex = src.updateTimeIndex;
    }
  }

  /**
   * Lists all fourteen values in a form such as StudyTime = proxy[{id:a},{userId:u},...]. An
   * invalid object yields "Invalid object" before any getter runs, because the getters check
   * validity and would throw.
   */
  @Override
  public String toString() {
    if (!RealmUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("StudyTime = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subject:");
    stringBuilder.append(realmGet$subject());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{member:");
    stringBuilder.append(realmGet$member());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{continueTime:");
    stringBuilder.append(realmGet$continueTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pauseTime:");
    stringBuilder.append(realmGet$pauseTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memo:");
    stringBuilder.append(realmGet$memo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hide:");
    stringBuilder.append(realmGet$hide());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{share:");
    stringBuilder.append(realmGet$share());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startTime:");
    // A null date prints as the text null.
    stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTime:");
    stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateTime:");
    stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set by injectDependencies, or null if it has not run yet.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, tableName and object key with the usual 17 and 31 multipliers; field
   * values play no part. The XOR of the high and low halves folds the 64-bit key into an int, so
   * key 5 contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().p();
    long rowIndex = proxyState.getRow().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class, in the same realm file, both frozen
   * or both live, at the same version, in the same table and on the same object key. Every input
   * to hashCode is compared here, so equal proxies share a hash code.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact proxy class, so a plain StudyTime never equals a proxy even with
    // identical field values.
    if (StudyTimeRealmProxy.class != o.getClass()) return false;
    StudyTimeRealmProxy aStudyTime = (StudyTimeRealmProxy)o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aStudyTime.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two live proxies on the same row still differ if their realms are at different versions.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow().getTable().p();
    String otherTableName = aStudyTime.proxyState.getRow().getTable().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow().getObjectKey() != aStudyTime.proxyState.getRow().getObjectKey()) return false;

    return true;
  }
}
