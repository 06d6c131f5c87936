/*
 * Maps each Subject field onto a column of the "Subject" table. Getters and setters read and write
 * the row held by proxyState, using the column keys in SubjectColumnInfo. copyOrUpdate searches by
 * id and then chooses between update and copy, which both fill an OsObjectBuilder. insert and
 * insertOrUpdate write columns directly through native Table calls, and createDetachedCopy reads a
 * managed object back into a new plain Subject. The copy, insert and detached-copy paths record
 * each source object in a caller-supplied cache map. createExpectedSchemaInfo declares the nine
 * columns, and SubjectColumnInfo resolves them by name.
 */
package app.data;

import com.allalia.fastrecord.model.Subject;

import app.data.b0;
import app.data.c0;
import app.data.o0;
import app.data.p;
import app.data.q0;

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

public class SubjectRealmProxy extends Subject
    implements d.b.z1.p, SubjectRealmAccessor {

  /**
   * Built once when the class loads, by createExpectedSchemaInfo; getExpectedSchemaInfo returns
   * this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

  /**
   * Column keys for the Subject table, set only in a(); every getter and setter takes its column
   * key from here.
   */
  public SubjectColumnInfo columnInfo;
  /**
   * Per-object state created in a(); every accessor reaches the d.b.a value through its d() and
   * the row through its e().
   */
  public b0<Subject> proxyState;

  public SubjectRealmProxy() {
    proxyState.n();
  }

  /**
   * Sets up columnInfo and proxyState from the d.b.a.d_2 context returned by d.b.a.d_4.get().
   * createProxy and copyOrUpdate fill that same context type with g(...) just before constructing
   * a proxy. The early return keeps an existing state; without it, a second call would replace the
   * state with whatever the context holds at that moment.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final d.b.a.d_2 context = d.b.a.d_4.get();
    // The cast requires the context's c() to hold a SubjectColumnInfo; any other column-info type
    // throws ClassCastException here.
    columnInfo = (SubjectColumnInfo) context.c();
    proxyState = new b0<Subject>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @Override
  public String realmGet$id() {
    // Every getter follows the same two steps: it calls proxyState.d().s(), then reads one column
    // key from columnInfo on the d.b.z1.r returned by proxyState.e(). The string getters use w,
    // the int getters use i, and the date getters use m and then l.
    proxyState.d().s();
    return proxyState.e().w(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    // The id setter never writes. When proxyState.g() is true it returns silently; otherwise it
    // calls d().s() and always throws RealmException. In this class the id column is filled only
    // by copy, update, insert and insertOrUpdate.
    if (proxyState.g()) {
      return;
    }
    proxyState.d().s();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$userId() {
    proxyState.d().s();
    return proxyState.e().w(columnInfo.userIdColumn);
  }

  @Override
  public void realmSet$userId(String value) {
    // There are two write paths. When proxyState.g() is true, nothing happens unless
    // proxyState.c() is also true; the value then goes to the row's d() through D(...), with the
    // row's D() and a final true. Otherwise d().s() runs first and the value is written with
    // c(column, value). Both paths reject null before writing, so a failed call leaves the column
    // unchanged.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.d().D(columnInfo.userIdColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
    }
    proxyState.e().c(columnInfo.userIdColumn, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.d().s();
    return proxyState.e().w(columnInfo.nameColumn);
  }

  /**
   * Same pattern as realmSet$userId, on nameColumn; null throws IllegalArgumentException naming
   * 'name'.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.d().D(columnInfo.nameColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.e().c(columnInfo.nameColumn, value);
  }

  @Override
  public String realmGet$member() {
    proxyState.d().s();
    return proxyState.e().w(columnInfo.memberColumn);
  }

  /**
   * Same pattern as realmSet$userId, on memberColumn.
   */
  @Override
  public void realmSet$member(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
      }
      row.d().D(columnInfo.memberColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
    }
    proxyState.e().c(columnInfo.memberColumn, value);
  }

  @Override
  public String realmGet$photo() {
    proxyState.d().s();
    return proxyState.e().w(columnInfo.photoColumn);
  }

  /**
   * Same pattern as realmSet$userId, on photoColumn.
   */
  @Override
  public void realmSet$photo(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
      }
      row.d().D(columnInfo.photoColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
    }
    proxyState.e().c(columnInfo.photoColumn, value);
  }

  @Override
  public int realmGet$sortNum() {
    proxyState.d().s();
    // The (int) cast narrows what i() returns. Every writer in this class stores an int taken from
    // realmGet$sortNum(), including this setter, copy, update and the insert methods, so values
    // written here come back unchanged.
    return (int) proxyState.e().i(columnInfo.sortNumColumn);
  }

  @Override
  public void realmSet$sortNum(int value) {
    // The int setters mirror the string ones but have no null check, since an int cannot be null.
    // The two paths write with B(...) and k(...).
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      row.d().B(columnInfo.sortNumColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    proxyState.e().k(columnInfo.sortNumColumn, value);
  }

  @Override
  public int realmGet$deleted() {
    proxyState.d().s();
    return (int) proxyState.e().i(columnInfo.deletedColumn);
  }

  @Override
  public void realmSet$deleted(int value) {
    // Same as realmSet$sortNum, on deletedColumn; any int value is accepted with no range check.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      row.d().B(columnInfo.deletedColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    proxyState.e().k(columnInfo.deletedColumn, value);
  }

  @Override
  public java.util.Date realmGet$createTime() {
    proxyState.d().s();
    // m() is checked first, so a cleared column returns null and is never read with l();
    // realmGet$updateTime works the same way.
    if (proxyState.e().m(columnInfo.createTimeColumn)) {
      return null;
    }
    return proxyState.e().l(columnInfo.createTimeColumn);
  }

  @Override
  public void realmSet$createTime(java.util.Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      // The dates are the only fields here that take null. Null clears the column, using C(...) on
      // this path and s(column) on the other, instead of throwing. This matches the last flag
      // being false only for the two DATE columns in createExpectedSchemaInfo.
      if (value == null) {
        row.d().C(columnInfo.createTimeColumn, row.D(), true);
        return;
      }
      row.d().z(columnInfo.createTimeColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      proxyState.e().s(columnInfo.createTimeColumn);
      return;
    }
    proxyState.e().z(columnInfo.createTimeColumn, value);
  }

  @Override
  public java.util.Date realmGet$updateTime() {
    proxyState.d().s();
    if (proxyState.e().m(columnInfo.updateTimeColumn)) {
      return null;
    }
    return proxyState.e().l(columnInfo.updateTimeColumn);
  }

  @Override
  public void realmSet$updateTime(java.util.Date value) {
    // Same as realmSet$createTime, on updateTimeColumn.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final d.b.z1.r row = proxyState.e();
      if (value == null) {
        row.d().C(columnInfo.updateTimeColumn, row.D(), true);
        return;
      }
      row.d().z(columnInfo.updateTimeColumn, row.D(), value, true);
      return;
    }
    proxyState.d().s();
    if (value == null) {
      proxyState.e().s(columnInfo.updateTimeColumn);
      return;
    }
    proxyState.e().z(columnInfo.updateTimeColumn, value);
  }

  /**
   * Declares the Subject table layout. Each name passed here is looked up again in the
   * SubjectColumnInfo constructor, so a rename must be made in both places.
   */
  public static OsObjectSchemaInfo createExpectedSchemaInfo() {
    // The 9 equals the number of builder.a(...) calls below and the 9 passed to
    // SubjectColumnInfo's super call; adding a field means changing both.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Subject", false, 9, 0);
    // id is the only entry whose first boolean flag is true. The last flag is true for all seven
    // non-DATE entries and false for createTime and updateTime, the only fields whose setters
    // accept null.
    builder.a("", "id", RealmFieldType.STRING, true, false, true);
    builder.a("", "userId", RealmFieldType.STRING, false, false, true);
    builder.a("", "name", RealmFieldType.STRING, false, false, true);
    builder.a("", "member", RealmFieldType.STRING, false, false, true);
    builder.a("", "photo", RealmFieldType.STRING, false, false, true);
    builder.a("", "sortNum", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
    builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo getExpectedSchemaInfo() {
    return expectedSchemaInfo;
  }

  /**
   * Builds a new SubjectColumnInfo from the given schema on each call; nothing is cached here.
   */
  public static SubjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubjectColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Subject for object. A non-frozen proxy already in a realm with the same j0()
   * path is returned as is, and one whose realm has a different f throws. Otherwise the cache is
   * consulted. When update is true the id column is searched: a hit wraps the found row in a proxy
   * and passes it to update, and a miss falls back to copy. Example: update is true and id "s1" is
   * not in the table, so table.e returns -1, canUpdate turns false and copy inserts a new row.
   */
  public static Subject copyOrUpdate(c0 realm, SubjectColumnInfo columnInfo, Subject object, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
    // Frozen objects skip this block, so a frozen proxy is never returned directly; it goes
    // through the cache, update or copy like a plain object.
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      if (((d.b.z1.p) object).b().d() != null) {
        final d.b.a otherRealm = ((d.b.z1.p) object).b().d();
        // An f mismatch throws even when the paths compared below would match, because this test
        // runs first.
        if (otherRealm.f != realm.f) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.j0().equals(realm.j0())) {
          return object;
        }
      }
    }
    final d.b.a.d_2 objectContext = d.b.a.d_4.get();
    // This lookup happens only after the same-realm check. copy repeats it because copy can also
    // be called directly.
    d.b.z1.p cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Subject) cachedRealmObject;
    }

    SubjectRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.M0(Subject.class);
      // A result of -1 means no row carries this id; that value is what turns canUpdate false
      // below.
      long rowIndex = table.e(columnInfo.idColumn, object.realmGet$id());
      if (rowIndex != -1L) {
        // The context is filled with g(...) before the proxy is constructed, and a() runs in
        // finally, so it is called even if construction or the cache put throws.
        try {
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new SubjectRealmProxy();
          // Caching the proxy before update runs makes later lookups of the same source object in
          // this operation return this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    // The original update argument is passed to copy unchanged, even after canUpdate has turned
    // false.
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts a new row filled from newObject and returns a proxy for it. Strings go in with i(...),
   * ints with d(...) and dates with a(...). builder.j() produces the row that createProxy wraps.
   * All nine columns are set, so every value newObject holds, null included, is passed to the
   * builder.
   */
  public static Subject copy(c0 realm, SubjectColumnInfo columnInfo, Subject newObject, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
    // A source object already copied in this operation returns the same proxy instead of producing
    // a second row.
    d.b.z1.p cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Subject) cachedRealmObject;
    }

    Table table = realm.M0(Subject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.i(columnInfo.idColumn, newObject.realmGet$id());
    builder.i(columnInfo.userIdColumn, newObject.realmGet$userId());
    builder.i(columnInfo.nameColumn, newObject.realmGet$name());
    builder.i(columnInfo.memberColumn, newObject.realmGet$member());
    builder.i(columnInfo.photoColumn, newObject.realmGet$photo());
    builder.d(columnInfo.sortNumColumn, newObject.realmGet$sortNum());
    builder.d(columnInfo.deletedColumn, newObject.realmGet$deleted());
    builder.a(columnInfo.createTimeColumn, newObject.realmGet$createTime());
    builder.a(columnInfo.updateTimeColumn, newObject.realmGet$updateTime());

    SubjectRealmProxy realmObject = createProxy(realm, builder.j());
    // Keyed by the source object, so later lookups in the same operation find this proxy.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes object into the table without creating a proxy and returns its row index. An object
   * already managed by a realm at the same j0() path is not written; its existing row index is
   * returned. Otherwise the row is found or created by id and cached, and each non-null string and
   * date is written. Dates are stored as getTime() milliseconds. Null strings and dates are
   * skipped, so those columns are not written.
   */
  public static long insert(c0 realm, Subject object, Map<o0, Long> cache) {
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      d.b.z1.p objProxy = (d.b.z1.p) object;
      if (objProxy.b().d() != null && objProxy.b().d().j0().equals(realm.j0())) {
        return objProxy.b().e().D();
      }
    }
    Table table = realm.M0(Subject.class);
    long tableNativePtr = table.getNativePtr();
    SubjectColumnInfo columnInfo = (SubjectColumnInfo) realm.k0().f(Subject.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = -1L;
    // A null id skips the search and leaves rowIndex at -1, so a row is created with a null
    // primary key value.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, a found id leads to Table.F(primaryKeyValue) before the writes
      // below.
      Table.F(primaryKeyValue);
    }
    // Cached before the fields are written and keyed by the source object; the bulk insert uses
    // this map to skip objects already handled.
    cache.put(object, rowIndex);
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
    }
    String realmGet$member = object.realmGet$member();
    if (realmGet$member != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memberColumn, rowIndex, realmGet$member, false);
    }
    String realmGet$photo = object.realmGet$photo();
    if (realmGet$photo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, realmGet$photo, false);
    }
    // Ints have no null case and are always written; sortNum and deleted widen from int to the
    // long that nativeSetLong takes.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumColumn, rowIndex, object.realmGet$sortNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
    java.util.Date realmGet$createTime = object.realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime.getTime(), false);
    }
    java.util.Date realmGet$updateTime = object.realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, realmGet$updateTime.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. The table, native pointer and column info are fetched once, and each
   * object from the iterator then goes through the same find-or-create and write steps. Objects
   * already in the cache are skipped, so the same instance appearing at positions 1 and 4 is
   * written only at position 1. Nothing is returned; the row indexes are left in the cache.
   */
  public static void insert(c0 realm, Iterator<? extends o0> objects, Map<o0, Long> cache) {
    Table table = realm.M0(Subject.class);
    long tableNativePtr = table.getNativePtr();
    SubjectColumnInfo columnInfo = (SubjectColumnInfo) realm.k0().f(Subject.class);
    long pkColumnIndex = columnInfo.idColumn;
    Subject object = null;
    while (objects.hasNext()) {
      object = (Subject) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // A proxy already in a realm at this path is recorded with its existing row index and is not
      // rewritten.
      if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
        d.b.z1.p objProxy = (d.b.z1.p) object;
        if (objProxy.b().d() != null && objProxy.b().d().j0().equals(realm.j0())) {
          cache.put(object, objProxy.b().e().D());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$id();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.F(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$userId = object.realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
      }
      String realmGet$member = object.realmGet$member();
      if (realmGet$member != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.memberColumn, rowIndex, realmGet$member, false);
      }
      String realmGet$photo = object.realmGet$photo();
      if (realmGet$photo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, realmGet$photo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sortNumColumn, rowIndex, object.realmGet$sortNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
      java.util.Date realmGet$createTime = object.realmGet$createTime();
      if (realmGet$createTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime.getTime(), false);
      }
      java.util.Date realmGet$updateTime = object.realmGet$updateTime();
      if (realmGet$updateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, realmGet$updateTime.getTime(), false);
      }
    }
  }

  /**
   * Works like insert, but every column is written: a null string or date is stored as null with
   * nativeSetNull. Example: for an existing row with a photo and an object whose photo is null,
   * this method stores null in the photo column, while insert skips that column. A found id reuses
   * that row with no Table.F call.
   */
  public static long insertOrUpdate(c0 realm, Subject object, Map<o0, Long> cache) {
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      d.b.z1.p objProxy = (d.b.z1.p) object;
      if (objProxy.b().d() != null && objProxy.b().d().j0().equals(realm.j0())) {
        return objProxy.b().e().D();
      }
    }
    Table table = realm.M0(Subject.class);
    long tableNativePtr = table.getNativePtr();
    SubjectColumnInfo columnInfo = (SubjectColumnInfo) realm.k0().f(Subject.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
    }
    String realmGet$member = object.realmGet$member();
    if (realmGet$member != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memberColumn, rowIndex, realmGet$member, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.memberColumn, rowIndex, false);
    }
    String realmGet$photo = object.realmGet$photo();
    if (realmGet$photo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photoColumn, rowIndex, realmGet$photo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.photoColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumColumn, rowIndex, object.realmGet$sortNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
    java.util.Date realmGet$createTime = object.realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColumn, rowIndex, false);
    }
    java.util.Date realmGet$updateTime = object.realmGet$updateTime();
    if (realmGet$updateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, realmGet$updateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Copies a managed Subject into a new plain Subject, reading each of the nine fields through its
   * getter and setting it on the copy. Returns null when realmObject is null or currentDepth
   * exceeds maxDepth. Example: an object first reached at depth 3 is cached with 3. Reached again
   * at depth 1, it is refilled and its entry set to 1; reached at depth 4, the cached copy is
   * returned untouched.
   */
  public static Subject createDetachedCopy(Subject realmObject, int currentDepth, int maxDepth,
      Map<o0, d.b.z1.p.a<o0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    d.b.z1.p.a<o0> cachedObject = cache.get(realmObject);
    Subject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Subject();
      // Each new copy is recorded together with the depth at which it was created.
      cache.put(realmObject, new d.b.z1.p.a<o0>(currentDepth, unmanagedObject));
    } else {
      // Return the cached copy, or refill it when it is now reached at a smaller depth.
      if (currentDepth >= cachedObject.a) {
        return (Subject) cachedObject.b;
      }
      unmanagedObject = (Subject) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    c0 realm = (c0) ((d.b.z1.p) realmObject).b().d();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$member(realmObject.realmGet$member());
    unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
    unmanagedObject.realmSet$sortNum(realmObject.realmGet$sortNum());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
    unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());

    return unmanagedObject;
  }

  /**
   * Wraps row in a new proxy. The context from d.b.a.d_4.get() is filled with the realm, the row
   * and the Subject column info via g(...); the proxy is then constructed, and a() is called on
   * the context afterward. The proxy must be constructed between those two calls.
   */
  public static SubjectRealmProxy createProxy(d.b.a realm, d.b.z1.r row) {
    final d.b.a.d_2 objectContext = d.b.a.d_4.get();
    objectContext.g(realm, row, realm.k0().f(Subject.class), false, Collections.emptyList());
    SubjectRealmProxy proxy = new SubjectRealmProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Writes all nine values of newObject, id included, into an OsObjectBuilder for the Subject
   * table, then calls p(). It returns realmObject, the proxy copyOrUpdate made for the row with
   * the same id, rather than a new one. Nothing is added to the cache here.
   */
  public static Subject update(c0 realm, SubjectColumnInfo columnInfo, Subject realmObject, Subject newObject, Map<o0, d.b.z1.p> cache, Set<p> flags) {
    Table table = realm.M0(Subject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.i(columnInfo.idColumn, newObject.realmGet$id());
    builder.i(columnInfo.userIdColumn, newObject.realmGet$userId());
    builder.i(columnInfo.nameColumn, newObject.realmGet$name());
    builder.i(columnInfo.memberColumn, newObject.realmGet$member());
    builder.i(columnInfo.photoColumn, newObject.realmGet$photo());
    builder.d(columnInfo.sortNumColumn, newObject.realmGet$sortNum());
    builder.d(columnInfo.deletedColumn, newObject.realmGet$deleted());
    builder.a(columnInfo.createTimeColumn, newObject.realmGet$createTime());
    builder.a(columnInfo.updateTimeColumn, newObject.realmGet$updateTime());

    builder.p();
    return realmObject;
  }

  /**
   * Prints every field in declaration order, for example Subject =
   * proxy[{id:s1},{userId:u1},...,{createTime:null},{updateTime:null}]. An object failing
   * q0.isValid prints only "Invalid object"; that check runs first, so no getter is called on it.
   */
  @Override
  public String toString() {
    if (!q0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Subject = proxy[");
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
    stringBuilder.append("{member:");
    stringBuilder.append(realmGet$member());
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
    // Each date getter runs twice here, once for the null test and once for the value; a null date
    // prints as the text null.
    stringBuilder.append(realmGet$createTime() != null ? (Object) realmGet$createTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateTime:");
    stringBuilder.append(realmGet$updateTime() != null ? (Object) realmGet$updateTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public b0<?> b() {
    return proxyState;
  }

  /**
   * Hashes the realm path, the table name and the row index, all of which equals also compares, so
   * equal proxies hash equally. It starts at 17 with factor 31, and the long row index is folded
   * to an int by XOR of its two halves. For example, rowIndex 5 contributes 5, and rowIndex
   * 4294967296 contributes 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d().j0();
    String tableName = proxyState.e().d().p();
    long rowIndex = proxyState.e().D();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class and match on realm path, n() result,
   * the getVersionID() of each realm's i field, table name and row index. Because the version ID
   * is compared, two proxies for one row whose realms report different version IDs are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared exactly, so a plain Subject or any subclass never equals a proxy.
    if (o == null || SubjectRealmProxy.class != o.getClass()) return false;

    SubjectRealmProxy aSubject = (SubjectRealmProxy)o;

    final d.b.a thisRealm = this.proxyState.d();
    final d.b.a otherRealm = aSubject.proxyState.d();
    String path1 = thisRealm.j0();
    String path2 = otherRealm.j0();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

    if (thisRealm.n0() != otherRealm.n0()) {
      return false;
    }
    if (!thisRealm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
      return false;
    }

    String tableName = proxyState.e().d().p();
    String otherTableName = aSubject.proxyState.e().d().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.e().D() != aSubject.proxyState.e().D()) {
      return false;
    }

    return true;
  }

  /**
   * Holds one long column key per Subject field, resolved from the schema by field name and read
   * by every accessor and static writer above.
   */
  public static final class SubjectColumnInfo extends d.b.z1.c_2 {
    public long idColumn;
    public long userIdColumn;
    public long nameColumn;
    public long memberColumn;
    public long photoColumn;
    public long sortNumColumn;
    public long deletedColumn;
    public long createTimeColumn;
    public long updateTimeColumn;

    public SubjectColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 matches the nine keys assigned below and the count passed in
      // createExpectedSchemaInfo.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Subject");
      // Each a(...) call receives the field name twice plus the Subject object schema, and its
      // result is stored as that field's column key.
      this.idColumn = a("id", "id", objectSchemaInfo);
      this.userIdColumn = a("userId", "userId", objectSchemaInfo);
      this.nameColumn = a("name", "name", objectSchemaInfo);
      this.memberColumn = a("member", "member", objectSchemaInfo);
      this.photoColumn = a("photo", "photo", objectSchemaInfo);
      this.sortNumColumn = a("sortNum", "sortNum", objectSchemaInfo);
      this.deletedColumn = a("deleted", "deleted", objectSchemaInfo);
      this.createTimeColumn = a("createTime", "createTime", objectSchemaInfo);
      this.updateTimeColumn = a("updateTime", "updateTime", objectSchemaInfo);
    }

    /**
     * Copies all nine column keys from src to dst; both must be SubjectColumnInfo, or the casts
     * throw ClassCastException. A new field needs a line here as well as in the constructor.
     */
    @Override
    public final void b(d.b.z1.c_2 rawSrc, d.b.z1.c_2 rawDst) {
      final SubjectColumnInfo src = (SubjectColumnInfo) rawSrc;
      final SubjectColumnInfo dst = (SubjectColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.userIdColumn = src.userIdColumn;
      dst.nameColumn = src.nameColumn;
      dst.memberColumn = src.memberColumn;
      dst.photoColumn = src.photoColumn;
      dst.sortNumColumn = src.sortNumColumn;
      dst.deletedColumn = src.deletedColumn;
      dst.createTimeColumn = src.createTimeColumn;
      dst.updateTimeColumn = src.updateTimeColumn;
    }
  }
}
