/*
 * Binds a Member model object to one row of the "Member" table: each realmGet$/realmSet$ call
 * reads or writes that row through ProxyState, and static helpers move Member values between
 * unmanaged objects and the table. A proxy takes its row, realm, column indexes and flags from the
 * thread-local BaseRealm.objectContext, so callers set that context just before constructing one
 * and clear it right after. copyOrUpdate picks copy (new row) or update (row matched on id),
 * insert and insertOrUpdate write through native table calls and return row indexes, and
 * createDetachedCopy builds an unmanaged Member from a managed one.
 */
package app.data;

import app.data.core.RealmObjectProxy;
import app.data.core.Row;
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

public class MemberProxy extends com.allalia.fastrecord.model.Member
    implements RealmObjectProxy, MemberRealmFields {

  /**
   * Holds the column index of each of the nine Member fields, looked up once from the schema;
   * every accessor and static writer passes these longs to row or native table calls, so a wrong
   * index writes into another column.
   */
  public static final class ColumnInfo extends app.data.core.ColumnInfo {
    public long idIndex;
    public long userIdIndex;
    public long nameIndex;
    public long mobileIndex;
    public long photoIndex;
    public long sortNumIndex;
    public long deletedIndex;
    public long createTimeIndex;
    public long updateTimeIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 given to super equals the number of addColumnDetails calls that follow.
      super(9);
      // Every column below is looked up in the schema info returned for the class name "Member".
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Member");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.mobileIndex = addColumnDetails("mobile", "mobile", objectSchemaInfo);
      this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
      this.sortNumIndex = addColumnDetails("sortNum", "sortNum", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
      this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
    }

    /**
     * Copies all nine indexes from src into dst; both must be MemberProxy.ColumnInfo or the casts
     * throw ClassCastException, and a field added to this class needs a matching line here or dst
     * keeps a stale index.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void copyColumnInfo(app.data.core.ColumnInfo src, app.data.core.ColumnInfo dst) {
      final MemberProxy.ColumnInfo srcInfo = (MemberProxy.ColumnInfo) src;
      final MemberProxy.ColumnInfo dstInfo = (MemberProxy.ColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.mobileIndex = srcInfo.mobileIndex;
      dstInfo.photoIndex = srcInfo.photoIndex;
      dstInfo.sortNumIndex = srcInfo.sortNumIndex;
      dstInfo.deletedIndex = srcInfo.deletedIndex;
      dstInfo.createTimeIndex = srcInfo.createTimeIndex;
      dstInfo.updateTimeIndex = srcInfo.updateTimeIndex;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * shares the same instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until initialize runs; every accessor dereferences it, so calling one on a proxy that was
   * never initialized throws NullPointerException.
   */
  public ProxyState<com.allalia.fastrecord.model.Member> proxyState;
  /**
   * Set together with proxyState in initialize, from the context's column info.
   */
  public ColumnInfo columnInfo;

  /**
   * Marks construction finished on proxyState, which must already be non-null here; the setters
   * branch on proxyState.isUnderConstruction() to tell writes before this point from later ones.
   */
  public MemberProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void initialize() {
    // Returns at once on a second call, so the state taken from the first context is kept.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local; newProxyInstance and copyOrUpdate fill it with
    // objectContext.set right before constructing a proxy and clear it right after, so this must
    // run inside that window.
    final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<com.allalia.fastrecord.model.Member>(this);
    proxyState.setRow(context.getRow());
    proxyState.setRealm(context.getRealm());
    proxyState.setExcludeFields(context.getExcludeFields());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    // Each getter calls checkIfValid on the realm before touching the row.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.idIndex);
  }

  /**
   * Rows get their id when created in copy, insert and insertOrUpdate; this setter ignores a value
   * during construction and throws afterwards, even when the value equals the stored id.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to changed for managed RealmObjects.
    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$userId() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.userIdIndex);
  }

  /**
   * During construction a value is written through the table with the row's index and a trailing
   * true; after construction the realm is checked and the value goes through the row. Null is
   * rejected with IllegalArgumentException in both paths.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context did not accept default values, the write is dropped and the row keeps
      // what it already held.
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
    }
    proxyState.getRow().setString(columnInfo.userIdIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.nameIndex);
  }

  /**
   * Same two-phase rule as realmSet$userId, applied to the name column.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow().setString(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$mobile() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.mobileIndex);
  }

  /**
   * Same two-phase rule as realmSet$userId, applied to the mobile column.
   */
  @Override
  public void realmSet$mobile(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
      }
      row.getTable().setString(columnInfo.mobileIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
    }
    proxyState.getRow().setString(columnInfo.mobileIndex, value);
  }

  @Override
  public String realmGet$photo() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.photoIndex);
  }

  /**
   * Same two-phase rule as realmSet$userId, applied to the photo column.
   */
  @Override
  public void realmSet$photo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
      }
      row.getTable().setString(columnInfo.photoIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
    }
    proxyState.getRow().setString(columnInfo.photoIndex, value);
  }

  @Override
  public int realmGet$sortNum() {
    proxyState.getRealm().checkIfValid();
    // The column stores a long; the int cast keeps only the low 32 bits, so a stored 4294967297
    // reads back as 1.
    return (int) proxyState.getRow().getLong(columnInfo.sortNumIndex);
  }

  /**
   * No null check is needed for an int; the value widens to long for storage, with the same
   * construction rule as the String setters.
   */
  @Override
  public void realmSet$sortNum(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.sortNumIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.sortNumIndex, value);
  }

  @Override
  public int realmGet$deleted() {
    proxyState.getRealm().checkIfValid();
    // Same low-32-bit cast as realmGet$sortNum.
    return (int) proxyState.getRow().getLong(columnInfo.deletedIndex);
  }

  @Override
  public void realmSet$deleted(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.deletedIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.deletedIndex, value);
  }

  @Override
  public Date realmGet$createTime() {
    proxyState.getRealm().checkIfValid();
    // isNull is checked first so an empty cell returns null instead of reaching getDate.
    if (proxyState.getRow().isNull(columnInfo.createTimeIndex)) {
      return null;
    }
    return proxyState.getRow().getDate(columnInfo.createTimeIndex);
  }

  /**
   * Unlike the String setters, null is accepted: it clears the cell with setNull in both phases
   * instead of throwing.
   */
  @Override
  public void realmSet$createTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDate(columnInfo.createTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.createTimeIndex);
      return;
    }
    proxyState.getRow().setDate(columnInfo.createTimeIndex, value);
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
   * Same null handling and construction rule as realmSet$createTime.
   */
  @Override
  public void realmSet$updateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.updateTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDate(columnInfo.updateTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.updateTimeIndex);
      return;
    }
    proxyState.getRow().setDate(columnInfo.updateTimeIndex, value);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 here matches the nine builder.a calls below, which list the columns in the same order
    // as ColumnInfo.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Member", false, 9, 0);
    // id is the only column whose fourth argument is true; the same column drives the lookups in
    // copyOrUpdate, insert and insertOrUpdate.
    builder.a("", "id", RealmFieldType.STRING, true, false, true);
    builder.a("", "userId", RealmFieldType.STRING, false, false, true);
    builder.a("", "name", RealmFieldType.STRING, false, false, true);
    builder.a("", "mobile", RealmFieldType.STRING, false, false, true);
    builder.a("", "photo", RealmFieldType.STRING, false, false, true);
    builder.a("", "sortNum", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
    // The two Date columns are the only ones with false as the last argument, and their setters
    // are the only ones that store null instead of rejecting it.
    builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
    builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh ColumnInfo on each call, looking up all nine indexes again.
   */
  public static MemberProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MemberProxy.ColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Member for object, reusing what already matches: the object itself when it
   * is a live proxy on a realm at the same path, a cached result from the same pass, or, when
   * update is true, the row whose id equals object's id; otherwise copy creates a new row.
   */
  @SuppressWarnings("cast")
  public static com.allalia.fastrecord.model.Member copyOrUpdate(Realm realm,
      MemberProxy.ColumnInfo columnInfo, com.allalia.fastrecord.model.Member object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this check and are handled like unmanaged values.
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null) {
        BaseRealm otherRealm = proxy.getProxyState().getRealm();
        // A proxy from another thread is refused before any path comparison, even when both realms
        // use the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread: the object is already managed here, so it is returned without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within one call tree, so an object
    // reached twice yields one managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.allalia.fastrecord.model.Member) cachedRealmObject;
    }

    com.allalia.fastrecord.model.Member realmObject = null;
    boolean canUpdate = update;
    // Starts as the caller's request and becomes false when no row has object's id, which sends
    // the call to copy.
    if (canUpdate) {
      Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
      final long pkColumnIndex = columnInfo.idIndex;
      String value = ((MemberRealmFields) object).realmGet$id();
      // table.e receives the id column and the id value; a result of -1 means the copy path is
      // taken.
      long rowIndex = table.e(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set just around the constructor so initialize reads the found row;
          // finally clears it even if construction throws, so the next proxy on this thread does
          // not pick up this row.
          objectContext.set(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new MemberProxy();
          // Cached before update runs, so later references to the same source object in this pass
          // reuse this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: update is true and id "m1" is already stored, so update writes object's values into
    // that row and returns the proxy; with id "m2" not stored, copy adds a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Wraps row in a new proxy using this realm's column info for Member; the context is set and
   * cleared around the constructor so initialize picks up this row.
   */
  public static MemberProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allalia.fastrecord.model.Member.class), false, Collections.emptyList());
    MemberProxy proxy = new MemberProxy();
    objectContext.clear();
    return proxy;
  }

  public static com.allalia.fastrecord.model.Member copy(Realm realm, MemberProxy.ColumnInfo columnInfo,
      com.allalia.fastrecord.model.Member newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this pass returns its earlier proxy instead of creating a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.allalia.fastrecord.model.Member) cachedRealmObject;
    }

    Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // All nine values, including id, are staged before the row exists, so the row receives its id
    // at creation; realmSet$id would refuse it later.
    builder.i(columnInfo.idIndex, ((MemberRealmFields) newObject).realmGet$id());
    builder.i(columnInfo.userIdIndex, ((MemberRealmFields) newObject).realmGet$userId());
    builder.i(columnInfo.nameIndex, ((MemberRealmFields) newObject).realmGet$name());
    builder.i(columnInfo.mobileIndex, ((MemberRealmFields) newObject).realmGet$mobile());
    builder.i(columnInfo.photoIndex, ((MemberRealmFields) newObject).realmGet$photo());
    builder.d(columnInfo.sortNumIndex, ((MemberRealmFields) newObject).realmGet$sortNum());
    builder.d(columnInfo.deletedIndex, ((MemberRealmFields) newObject).realmGet$deleted());
    builder.a(columnInfo.createTimeIndex, ((MemberRealmFields) newObject).realmGet$createTime());
    builder.a(columnInfo.updateTimeIndex, ((MemberRealmFields) newObject).realmGet$updateTime());

    // builder.j()'s result is passed as the Row of the new proxy.
    MemberProxy managedCopy = newProxyInstance(realm, builder.j());
    // Caching newObject lets a later copy or copyOrUpdate for the same source in this pass return
    // this proxy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes object into the table through native calls without building a proxy and returns the row
   * index used; cache records each source object against its row index.
   */
  public static long insert(Realm realm, com.allalia.fastrecord.model.Member object,
      Map<RealmModel, Long> cache) {
    // A live proxy already stored in a realm at this path is not rewritten: its own row index is
    // returned and nothing is cached.
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
    long tableNativePtr = table.getNativePtr();
    MemberProxy.ColumnInfo columnInfo = (MemberProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.allalia.fastrecord.model.Member.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = ((MemberRealmFields) object).realmGet$id();
    // A null id skips the search, so rowIndex stays -1 and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A -1 from the search, or a skipped search, leads to a new row created with the id as its
    // primary key; a found row instead passes the key to Table.F.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.F(primaryKeyValue);
    }
    // Cached before the field writes, mapping the source object to its row index.
    cache.put(object, rowIndex);
    String realmGet$userId = ((MemberRealmFields) object).realmGet$userId();
    // Null Strings and Dates are skipped, so those cells keep whatever the row held before;
    // insertOrUpdate writes null for them instead.
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    }
    String realmGet$name = ((MemberRealmFields) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$mobile = ((MemberRealmFields) object).realmGet$mobile();
    if (realmGet$mobile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
    }
    String realmGet$photo = ((MemberRealmFields) object).realmGet$photo();
    if (realmGet$photo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
    }
    // The two ints are written unconditionally, widened to long.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((MemberRealmFields) object).realmGet$sortNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MemberRealmFields) object).realmGet$deleted(), false);
    java.util.Date realmGet$createTime = ((MemberRealmFields) object).realmGet$createTime();
    if (realmGet$createTime != null) {
      // Dates are stored as getTime(), milliseconds since the epoch; new Date(1000L) is written as
      // 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    }
    java.util.Date realmGet$updateTime = ((MemberRealmFields) object).realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its native pointer and column info are fetched once for all
   * objects, and every element must be a Member or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
    long tableNativePtr = table.getNativePtr();
    MemberProxy.ColumnInfo columnInfo = (MemberProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.allalia.fastrecord.model.Member.class);
    long pkColumnIndex = columnInfo.idIndex;
    com.allalia.fastrecord.model.Member object = null;
    while (objects.hasNext()) {
      object = (com.allalia.fastrecord.model.Member) objects.next();
      // An object already in cache, from earlier in this batch or an earlier call sharing the map,
      // is skipped, so a duplicate in the iterator is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          // Unlike the single-object insert, a live same-realm proxy is recorded in the cache with
          // its row index before being skipped.
          cache.put(object, proxy.getProxyState().getRow().getIndex());
          continue;
        }
      }
      // From here each object follows the single-object insert: find or create the row by id,
      // cache it, then write the fields, skipping null Strings and Dates.
      long rowIndex = -1L;
      String primaryKeyValue = ((MemberRealmFields) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.F(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$userId = ((MemberRealmFields) object).realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
      }
      String realmGet$name = ((MemberRealmFields) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }
      String realmGet$mobile = ((MemberRealmFields) object).realmGet$mobile();
      if (realmGet$mobile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
      }
      String realmGet$photo = ((MemberRealmFields) object).realmGet$photo();
      if (realmGet$photo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((MemberRealmFields) object).realmGet$sortNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MemberRealmFields) object).realmGet$deleted(), false);
      java.util.Date realmGet$createTime = ((MemberRealmFields) object).realmGet$createTime();
      if (realmGet$createTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
      }
      java.util.Date realmGet$updateTime = ((MemberRealmFields) object).realmGet$updateTime();
      if (realmGet$updateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
      }
    }
  }

  /**
   * Like insert, but a found row is reused without a Table.F call and every field is written, so a
   * null value clears the stored cell.
   */
  public static long insertOrUpdate(Realm realm, com.allalia.fastrecord.model.Member object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
    long tableNativePtr = table.getNativePtr();
    MemberProxy.ColumnInfo columnInfo = (MemberProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.allalia.fastrecord.model.Member.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = ((MemberRealmFields) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // rowIndex now holds either the found row or the new one; both are then overwritten field by
    // field.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$userId = ((MemberRealmFields) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      // A null source value clears the cell with nativeSetNull rather than leaving the old value;
      // a stored userId "u1" is cleared when the source's userId is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    String realmGet$name = ((MemberRealmFields) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$mobile = ((MemberRealmFields) object).realmGet$mobile();
    if (realmGet$mobile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
    }
    String realmGet$photo = ((MemberRealmFields) object).realmGet$photo();
    if (realmGet$photo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
    }
    // Ints are always overwritten, so a source sortNum of 0 replaces a stored 7.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((MemberRealmFields) object).realmGet$sortNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MemberRealmFields) object).realmGet$deleted(), false);
    java.util.Date realmGet$createTime = ((MemberRealmFields) object).realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
    }
    java.util.Date realmGet$updateTime = ((MemberRealmFields) object).realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Copies a managed Member into an unmanaged Member; returns null when realmObject is null or
   * currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth 0 copies and one at depth 1
   * returns null.
   */
  public static com.allalia.fastrecord.model.Member createDetachedCopy(
      com.allalia.fastrecord.model.Member realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.allalia.fastrecord.model.Member unmanagedObject;
    // First visit: a new unmanaged Member is cached with the depth at which it was reached.
    if (cachedObject == null) {
      unmanagedObject = new com.allalia.fastrecord.model.Member();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at this depth or a shallower one: the cached copy is returned without
      // refilling it.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.allalia.fastrecord.model.Member) cachedObject.object;
      }
      // Reached now at a shallower depth than before: the same unmanaged object is reused and
      // refilled, and minDepth is lowered; cached at minDepth 2 and reached at 1, minDepth becomes
      // 1.
      unmanagedObject = (com.allalia.fastrecord.model.Member) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
    MemberRealmFields unmanagedCopy = ((MemberRealmFields) unmanagedObject);
    MemberRealmFields realmSource = (MemberRealmFields) realmObject;
    // Each field is read through the managed getters, which check the realm, and set through the
    // unmanaged Member's realmSet$ methods.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
    unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
    unmanagedCopy.realmSet$sortNum(realmSource.realmGet$sortNum());
    unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
    unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
    unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
    return unmanagedObject;
  }

  /**
   * Stages every field of newObject against the row behind realmObject and returns realmObject
   * itself; copyOrUpdate passes a realmObject found by newObject's own id, so the staged id equals
   * the stored one.
   */
  public static com.allalia.fastrecord.model.Member update(Realm realm, MemberProxy.ColumnInfo columnInfo,
      com.allalia.fastrecord.model.Member realmObject, com.allalia.fastrecord.model.Member newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(com.allalia.fastrecord.model.Member.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.i(columnInfo.idIndex, ((MemberRealmFields) newObject).realmGet$id());
    builder.i(columnInfo.userIdIndex, ((MemberRealmFields) newObject).realmGet$userId());
    builder.i(columnInfo.nameIndex, ((MemberRealmFields) newObject).realmGet$name());
    builder.i(columnInfo.mobileIndex, ((MemberRealmFields) newObject).realmGet$mobile());
    builder.i(columnInfo.photoIndex, ((MemberRealmFields) newObject).realmGet$photo());
    builder.d(columnInfo.sortNumIndex, ((MemberRealmFields) newObject).realmGet$sortNum());
    builder.d(columnInfo.deletedIndex, ((MemberRealmFields) newObject).realmGet$deleted());
    builder.a(columnInfo.createTimeIndex, ((MemberRealmFields) newObject).realmGet$createTime());
    builder.a(columnInfo.updateTimeIndex, ((MemberRealmFields) newObject).realmGet$updateTime());

    // Called after all nine values are staged; realmObject is returned unchanged as the result.
    builder.p();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so an invalid proxy prints "Invalid object" instead of reaching the getters,
    // which call checkIfValid.
    if (!RealmUtils.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like Member = proxy[{id:m1},{userId:u1},...,{updateTime:null}] with fields in
    // column order.
    StringBuilder stringBuilder = new StringBuilder("Member = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobile:");
    stringBuilder.append(realmGet$mobile());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photo:");
    stringBuilder.append(realmGet$photo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortNum:");
    stringBuilder.append(realmGet$sortNum());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    // A null Date prints as "null"; a non-null one uses Date.toString.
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
   * Hashes only the realm path, the table's p() string and the row index, so proxies for one row
   * in one file hash alike whatever their field values.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().p();
    long rowIndex = proxyState.getRow().getIndex();

    // 17 is the seed and 31 the multiplier; a null path or table string contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its halves; index 5 gives 5, and index
    // 4294967296 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * True only for two MemberProxy instances on the same file path, at the same realm version and
   * version ID, in the same table and row; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a subclass instance or an unmanaged Member never equals a proxy.
    if (o == null || MemberProxy.class != o.getClass()) return false;

    MemberProxy aMember = (MemberProxy)o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aMember.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The version checks make the same row seen from two realm snapshots unequal, while hashCode,
    // which ignores versions, still matches for them.
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow().getTable().p();
    String otherTableName = aMember.proxyState.getRow().getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getIndex() != aMember.proxyState.getRow().getIndex()) return false;

    return true;
  }

}
