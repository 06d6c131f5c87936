/*
 * Maps the BigDataSay model onto a Realm table of twelve columns. The nested column-info class
 * looks up each field name's column key once, and every getter and setter on this proxy reads or
 * writes through c.e() using the keys held in field b. Static helpers build the table schema, copy
 * plain objects into a realm through an OsObjectBuilder, copy managed objects back into plain
 * BigDataSay instances down to a depth limit, and insert objects as rows by direct native table
 * calls. Each copy and insert helper records the objects it has handled in a cache map passed in
 * by the caller, so an object met twice maps to one result.
 */
package d.b;

import com.allalia.fastrecord.model.BigDataSay;

import io.realm.RealmFieldType;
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

public class a1 extends BigDataSay
    implements d.b.z1.p, b1 {

  /**
   * Holds one column key per persisted field: e through p follow the schema order id, userId,
   * type, content, shareContents, photo, nickname, likeNum, commentNum, deleted, createTime,
   * updateTime.
   */
  public static final class a extends d.b.z1.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;

    public a(OsSchemaInfo schemaInfo) {
      // The 12 passed here must match the twelve lookups below and the twelve properties built in
      // g(); adding a field means changing all three places plus a new key field.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BigDataSay");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("userId", "userId", objectSchemaInfo);
      this.g = a("type", "type", objectSchemaInfo);
      this.h = a("content", "content", objectSchemaInfo);
      this.i = a("shareContents", "shareContents", objectSchemaInfo);
      this.j = a("photo", "photo", objectSchemaInfo);
      this.k = a("nickname", "nickname", objectSchemaInfo);
      this.l = a("likeNum", "likeNum", objectSchemaInfo);
      this.m = a("commentNum", "commentNum", objectSchemaInfo);
      this.n = a("deleted", "deleted", objectSchemaInfo);
      this.o = a("createTime", "createTime", objectSchemaInfo);
      this.p = a("updateTime", "updateTime", objectSchemaInfo);
    }

    @Override
    public final void b(d.b.z1.c_2 rawSrc, d.b.z1.c_2 rawDst) {
      // Both casts throw ClassCastException if either argument is not an a1.a, so this copy only
      // works between column infos of this class.
      final a1.a src = (a1.a) rawSrc;
      final a1.a dst = (a1.a) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
    }
  }

  /**
   * Built once when the class is initialized; h() returns this same instance, while g() builds a
   * new one on every call.
   */
  public static final OsObjectSchemaInfo a_4 = g();

  /**
   * Both stay null until a() runs; every accessor dereferences c and b, so calling an accessor
   * before a() fails with a NullPointerException.
   */
  public a1.a b;
  public b0<BigDataSay> c;

  public a1() {
    c.n();
  }

  // Binds this proxy to the object context of the current thread.
  @Override
  public void a() {
    // The early return makes a() idempotent: a second call keeps the first binding and does not
    // replace b or c.
    if (c != null) {
      return;
    }
    final d.b.a.d_2 context = d.b.a.d_4.get();
    b = (a1.a) context.c();
    c = new b0<BigDataSay>(this);
    c.p(context.e());
    c.q(context.f());
    c.m(context.b());
    c.o(context.d());
  }

  @Override
  public b0<?> b() {
    return c;
  }

  @Override
  public String realmGet$id() {
    // Each getter calls c.d().s() before reading, so a read goes through the same step as the
    // direct write path of the setters.
    c.d().s();
    return c.e().w(b.e);
  }

  @Override
  public void realmSet$id(String value) {
    // Two write paths: when c.g() is true the value goes through the table of c.e() using row.D()
    // as the row key; in that path a false c.c() makes the whole call return silently, skipping
    // even the null check. Otherwise the value is written straight into c.e().
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      // The null check runs before any write, so a rejected null leaves the row unchanged; it
      // matches the required flag that g() sets for the id column.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.d().D(b.e, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    c.e().c(b.e, value);
  }

  @Override
  public String realmGet$userId() {
    c.d().s();
    return c.e().w(b.f);
  }

  @Override
  public void realmSet$userId(String value) {
    // Same two-path pattern as realmSet$id, keyed by column b.f, with the same rejection of null.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.d().D(b.f, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
    }
    c.e().c(b.f, value);
  }

  @Override
  public int realmGet$type() {
    c.d().s();
    // The stored value is read as a long and narrowed to int, which keeps only the low 32 bits: a
    // stored 4294967303 (2^32 + 7) reads back as 7.
    return (int) c.e().i(b.g);
  }

  @Override
  public void realmSet$type(int value) {
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      // The int argument widens to long with no loss, so any int written here reads back unchanged
      // through realmGet$type.
      row.d().B(b.g, row.D(), value, true);
      return;
    }
    c.d().s();
    c.e().k(b.g, value);
  }

  @Override
  public String realmGet$content() {
    c.d().s();
    return c.e().w(b.h);
  }

  @Override
  public void realmSet$content(String value) {
    // Same two-path pattern as realmSet$id; content is declared required in g(), so null is
    // refused on both paths.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
      }
      row.d().D(b.h, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
    }
    c.e().c(b.h, value);
  }

  @Override
  public String realmGet$shareContents() {
    c.d().s();
    return c.e().w(b.i);
  }

  @Override
  public void realmSet$shareContents(String value) {
    // Same pattern as realmSet$id for column b.i; null is refused because g() declares
    // shareContents required.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shareContents' to null.");
      }
      row.d().D(b.i, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'shareContents' to null.");
    }
    c.e().c(b.i, value);
  }

  @Override
  public String realmGet$photo() {
    c.d().s();
    return c.e().w(b.j);
  }

  @Override
  public void realmSet$photo(String value) {
    // Same pattern as realmSet$id for column b.j, the photo column.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
      }
      row.d().D(b.j, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
    }
    c.e().c(b.j, value);
  }

  @Override
  public String realmGet$nickname() {
    c.d().s();
    return c.e().w(b.k);
  }

  @Override
  public void realmSet$nickname(String value) {
    // Same pattern as realmSet$id for column b.k, the nickname column.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
      }
      row.d().D(b.k, row.D(), value, true);
      return;
    }
    c.d().s();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
    }
    c.e().c(b.k, value);
  }

  @Override
  public int realmGet$likeNum() {
    c.d().s();
    // Same narrowing as realmGet$type: only the low 32 bits of the stored long are returned.
    return (int) c.e().i(b.l);
  }

  @Override
  public void realmSet$likeNum(int value) {
    // Same two-path pattern as realmSet$type, keyed by column b.l.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      row.d().B(b.l, row.D(), value, true);
      return;
    }
    c.d().s();
    c.e().k(b.l, value);
  }

  @Override
  public int realmGet$commentNum() {
    c.d().s();
    return (int) c.e().i(b.m);
  }

  @Override
  public void realmSet$commentNum(int value) {
    // Same two-path pattern as realmSet$type, keyed by column b.m.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      row.d().B(b.m, row.D(), value, true);
      return;
    }
    c.d().s();
    c.e().k(b.m, value);
  }

  @Override
  public int realmGet$deleted() {
    c.d().s();
    // deleted is an int column, not a boolean, and is narrowed from long like the other int
    // getters.
    return (int) c.e().i(b.n);
  }

  @Override
  public void realmSet$deleted(int value) {
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      row.d().B(b.n, row.D(), value, true);
      return;
    }
    c.d().s();
    c.e().k(b.n, value);
  }

  @Override
  public Date realmGet$createTime() {
    c.d().s();
    // When c.e().m(b.o) is true the getter returns null without calling l, so createTime can come
    // back null even though the other fields cannot.
    if (c.e().m(b.o)) {
      return null;
    }
    return c.e().l(b.o);
  }

  @Override
  public void realmSet$createTime(Date value) {
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      // Unlike the String setters, a null here is accepted and written through C, because g()
      // declares createTime as not required.
      if (value == null) {
        row.d().C(b.o, row.D(), true);
      } else {
        row.d().z(b.o, row.D(), value, true);
      }
      return;
    }
    c.d().s();
    // Direct path mirrors the branch above: s clears the column for null, z stores a real Date.
    if (value == null) {
      c.e().s(b.o);
    } else {
      c.e().z(b.o, value);
    }
  }

  @Override
  public Date realmGet$updateTime() {
    c.d().s();
    // Same null handling as realmGet$createTime, applied to column b.p.
    if (c.e().m(b.p)) {
      return null;
    }
    return c.e().l(b.p);
  }

  @Override
  public void realmSet$updateTime(Date value) {
    // Same two-path pattern as realmSet$createTime; a null updateTime is stored, not rejected.
    if (c.g()) {
      if (!c.c()) {
        return;
      }
      final d.b.z1.r row = c.e();
      if (value == null) {
        row.d().C(b.p, row.D(), true);
      } else {
        row.d().z(b.p, row.D(), value, true);
      }
      return;
    }
    c.d().s();
    if (value == null) {
      c.e().s(b.p);
    } else {
      c.e().z(b.p, value);
    }
  }

  public static OsObjectSchemaInfo g() {
    // The count 12 must equal the number of builder.a calls that follow.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "BigDataSay", false, 12, 0);
    builder.a("", "id", RealmFieldType.STRING, false, false, true);
    builder.a("", "userId", RealmFieldType.STRING, false, false, true);
    builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "content", RealmFieldType.STRING, false, false, true);
    builder.a("", "shareContents", RealmFieldType.STRING, false, false, true);
    builder.a("", "photo", RealmFieldType.STRING, false, false, true);
    builder.a("", "nickname", RealmFieldType.STRING, false, false, true);
    builder.a("", "likeNum", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "commentNum", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
    // The last flag is false only for the two Date columns; this is why their setters accept null
    // while the ten other setters either throw on null or take a primitive.
    builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
    builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo h() {
    return a_4;
  }

  public static a1.a e(OsSchemaInfo schemaInfo) {
    return new a1.a(schemaInfo);
  }

  // Copies an unmanaged object into the Realm through an object builder.
  public static BigDataSay c(c0 realm, a1.a columnInfo, BigDataSay newObject, boolean update,
      Map<o0, d.b.z1.p> cache, Set<p> flags) {
    // A cache hit returns the copy made earlier, so an object passed twice in one operation yields
    // one managed object, not two rows.
    d.b.z1.p cachedObject = cache.get(newObject);
    if (cachedObject != null) {
      return (BigDataSay) cachedObject;
    }
    Table table = realm.M0(BigDataSay.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // String values go through builder.i, int values through builder.d and Dates through
    // builder.a, one call per column in schema order.
    builder.i(columnInfo.e, newObject.realmGet$id());
    builder.i(columnInfo.f, newObject.realmGet$userId());
    builder.d(columnInfo.g, newObject.realmGet$type());
    builder.i(columnInfo.h, newObject.realmGet$content());
    builder.i(columnInfo.i, newObject.realmGet$shareContents());
    builder.i(columnInfo.j, newObject.realmGet$photo());
    builder.i(columnInfo.k, newObject.realmGet$nickname());
    builder.d(columnInfo.l, newObject.realmGet$likeNum());
    builder.d(columnInfo.m, newObject.realmGet$commentNum());
    builder.d(columnInfo.n, newObject.realmGet$deleted());
    builder.a(columnInfo.o, newObject.realmGet$createTime());
    builder.a(columnInfo.p, newObject.realmGet$updateTime());
    // builder.j() produces the row, l wraps it in a new proxy, and the proxy is cached under the
    // source object so later lookups reuse it.
    a1 managedCopy = l(realm, builder.j());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
  public static BigDataSay d(c0 realm, a1.a columnInfo, BigDataSay object, boolean update,
      Map<o0, d.b.z1.p> cache, Set<p> flags) {
    // Frozen objects and objects that are not proxies skip this shortcut and are always copied.
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      d.b.z1.p proxy = (d.b.z1.p) object;
      if (proxy.b().d() != null) {
        final d.b.a otherRealm = proxy.b().d();
        // Realms are compared by their f field; a mismatch throws instead of copying, so mixing
        // objects across those instances fails early.
        if (otherRealm.f != realm.f) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When both realms report the same j0() path the object is returned unchanged and nothing
        // is written.
        if (otherRealm.j0().equals(realm.j0())) {
          return object;
        }
      }
    }
    final d.b.a.d_2 objectContext = d.b.a.d_4.get();
    // Checked again after the shortcut so an object already copied during this operation is not
    // copied a second time.
    d.b.z1.p cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BigDataSay) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  // Creates an unmanaged copy of a managed object, down to the given depth.
  public static BigDataSay f(BigDataSay realmObject, int currentDepth, int maxDepth,
      Map<o0, d.b.z1.p.a<o0>> cache) {
    // Returns null when the object is null or currentDepth exceeds maxDepth. Example with maxDepth
    // 3: first seen at depth 2 it is cached as (2, copy); seen again at depth 3, 3 >= 2 returns
    // the cached copy; seen at depth 1, the copy is reused, its depth lowered to 1 and its fields
    // copied again.
    if (currentDepth <= maxDepth && realmObject != null) {
      d.b.z1.p.a cachedObject = cache.get(realmObject);
      BigDataSay unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new BigDataSay();
        cache.put(realmObject, new d.b.z1.p.a<>(currentDepth, unmanagedObject));
      } else {
        if (currentDepth >= cachedObject.a) {
          return (BigDataSay) cachedObject.b;
        }
        unmanagedObject = (BigDataSay) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      c0 objectRealm = (c0) ((d.b.z1.p) realmObject).b().d();
      // Every field is copied through the getters, so each value reaches the plain object through
      // the proxy accessors above.
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
      unmanagedObject.realmSet$type(realmObject.realmGet$type());
      unmanagedObject.realmSet$content(realmObject.realmGet$content());
      unmanagedObject.realmSet$shareContents(realmObject.realmGet$shareContents());
      unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
      unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
      unmanagedObject.realmSet$likeNum(realmObject.realmGet$likeNum());
      unmanagedObject.realmSet$commentNum(realmObject.realmGet$commentNum());
      unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
      unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
      unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
      return unmanagedObject;
    }
    return null;
  }

  // Inserts the object as a new row and returns the row key.
  public static long i(c0 realm, BigDataSay object, Map<o0, Long> cache) {
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      d.b.z1.p proxy = (d.b.z1.p) object;
      // An unfrozen proxy whose realm has the same j0() path as the target is not inserted again;
      // its existing row key is returned.
      if (proxy.b().d() != null && proxy.b().d().j0().equals(realm.j0())) {
        return proxy.b().e().D();
      }
    }
    Table table = realm.M0(BigDataSay.class);
    long tableNativePtr = table.getNativePtr();
    a1.a columnInfo = (a1.a) realm.k0().f(BigDataSay.class);
    long rowKey = OsObject.createRow(table);
    // The cache entry is written right after the row is created and before any field, so a later
    // j() call sharing this cache skips the object.
    cache.put(object, rowKey);
    String idValue = object.realmGet$id();
    // A null String is skipped rather than written, leaving that column as OsObject.createRow left
    // it; k() writes an explicit null instead.
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, idValue, false);
    }
    String userIdValue = object.realmGet$userId();
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, userIdValue, false);
    }
    // Primitive columns are always written, since an int cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$type(), false);
    String contentValue = object.realmGet$content();
    if (contentValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, contentValue, false);
    }
    String shareContentsValue = object.realmGet$shareContents();
    if (shareContentsValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, shareContentsValue, false);
    }
    String photoValue = object.realmGet$photo();
    if (photoValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, photoValue, false);
    }
    String nicknameValue = object.realmGet$nickname();
    if (nicknameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, nicknameValue, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, object.realmGet$likeNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, object.realmGet$commentNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$deleted(), false);
    Date createTimeValue = object.realmGet$createTime();
    if (createTimeValue != null) {
      // Dates are stored as Date.getTime() milliseconds; a null Date is skipped, like the Strings.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowKey, createTimeValue.getTime(), false);
    }
    Date updateTimeValue = object.realmGet$updateTime();
    if (updateTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowKey, updateTimeValue.getTime(), false);
    }
    return rowKey;
  }

  // Inserts every object not yet in the cache as a new row.
  public static void j(c0 realm, Iterator<? extends o0> objects, Map<o0, Long> cache) {
    // Table, native pointer and column info are looked up once for the whole batch instead of once
    // per object, as i() does.
    Table table = realm.M0(BigDataSay.class);
    long tableNativePtr = table.getNativePtr();
    a1.a columnInfo = (a1.a) realm.k0().f(BigDataSay.class);
    while (objects.hasNext()) {
      BigDataSay object = (BigDataSay) objects.next();
      // An object already present in the cache, for example a duplicate earlier in the same
      // iterator, is skipped and gets no second row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
        d.b.z1.p proxy = (d.b.z1.p) object;
        if (proxy.b().d() != null && proxy.b().d().j0().equals(realm.j0())) {
          // A proxy already in the target realm is recorded under its existing row key, so callers
          // can still map it to a row.
          cache.put(object, proxy.b().e().D());
          continue;
        }
      }
      // From here each object is inserted the same way as in i(), skipping null Strings and Dates.
      long rowKey = OsObject.createRow(table);
      cache.put(object, rowKey);
      String idValue = object.realmGet$id();
      if (idValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, idValue, false);
      }
      String userIdValue = object.realmGet$userId();
      if (userIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, userIdValue, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$type(), false);
      String contentValue = object.realmGet$content();
      if (contentValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, contentValue, false);
      }
      String shareContentsValue = object.realmGet$shareContents();
      if (shareContentsValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, shareContentsValue, false);
      }
      String photoValue = object.realmGet$photo();
      if (photoValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, photoValue, false);
      }
      String nicknameValue = object.realmGet$nickname();
      if (nicknameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, nicknameValue, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, object.realmGet$likeNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, object.realmGet$commentNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$deleted(), false);
      Date createTimeValue = object.realmGet$createTime();
      if (createTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowKey, createTimeValue.getTime(), false);
      }
      Date updateTimeValue = object.realmGet$updateTime();
      if (updateTimeValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowKey, updateTimeValue.getTime(), false);
      }
    }
  }

  // Inserts the object as a new row, writing nulls for absent values.
  public static long k(c0 realm, BigDataSay object, Map<o0, Long> cache) {
    if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
      d.b.z1.p proxy = (d.b.z1.p) object;
      if (proxy.b().d() != null && proxy.b().d().j0().equals(realm.j0())) {
        return proxy.b().e().D();
      }
    }
    Table table = realm.M0(BigDataSay.class);
    long tableNativePtr = table.getNativePtr();
    a1.a columnInfo = (a1.a) realm.k0().f(BigDataSay.class);
    long rowKey = OsObject.createRow(table);
    // As in i(), the cache entry precedes the field writes.
    cache.put(object, rowKey);
    String idValue = object.realmGet$id();
    long idColumn = columnInfo.e;
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, idColumn, rowKey, idValue, false);
    } else {
      // Unlike i(), a null value is written explicitly with nativeSetNull, so every column of the
      // new row is set by this method.
      Table.nativeSetNull(tableNativePtr, idColumn, rowKey, false);
    }
    String userIdValue = object.realmGet$userId();
    long userIdColumn = columnInfo.f;
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, userIdColumn, rowKey, userIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, userIdColumn, rowKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$type(), false);
    String contentValue = object.realmGet$content();
    long contentColumn = columnInfo.h;
    if (contentValue != null) {
      Table.nativeSetString(tableNativePtr, contentColumn, rowKey, contentValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, contentColumn, rowKey, false);
    }
    String shareContentsValue = object.realmGet$shareContents();
    long shareContentsColumn = columnInfo.i;
    if (shareContentsValue != null) {
      Table.nativeSetString(tableNativePtr, shareContentsColumn, rowKey, shareContentsValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, shareContentsColumn, rowKey, false);
    }
    String photoValue = object.realmGet$photo();
    long photoColumn = columnInfo.j;
    if (photoValue != null) {
      Table.nativeSetString(tableNativePtr, photoColumn, rowKey, photoValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, photoColumn, rowKey, false);
    }
    String nicknameValue = object.realmGet$nickname();
    long nicknameColumn = columnInfo.k;
    if (nicknameValue != null) {
      Table.nativeSetString(tableNativePtr, nicknameColumn, rowKey, nicknameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, nicknameColumn, rowKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, object.realmGet$likeNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, object.realmGet$commentNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$deleted(), false);
    Date createTimeValue = object.realmGet$createTime();
    long createTimeColumn = columnInfo.o;
    if (createTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, createTimeColumn, rowKey, createTimeValue.getTime(), false);
    } else {
      // A null Date is likewise stored as an explicit null.
      Table.nativeSetNull(tableNativePtr, createTimeColumn, rowKey, false);
    }
    Date updateTimeValue = object.realmGet$updateTime();
    long updateTimeColumn = columnInfo.p;
    if (updateTimeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, updateTimeColumn, rowKey, updateTimeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, updateTimeColumn, rowKey, false);
    }
    return rowKey;
  }

  // Creates a proxy bound to the given row.
  public static a1 l(d.b.a realm, d.b.z1.r row) {
    final d.b.a.d_2 objectContext = d.b.a.d_4.get();
    // g receives the realm, the row and the BigDataSay column info before the proxy is
    // constructed, and objectContext.a() follows the construction.
    objectContext.g(realm, row, realm.k0().f(BigDataSay.class), false, Collections.emptyList());
    a1 proxy = new a1();
    objectContext.a();
    return proxy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (a1.class == otherClass) {
        a1 other = (a1) o;
        d.b.a realm = this.c.d();
        d.b.a otherRealm = other.c.d();
        String path = realm.j0();
        String otherPath = otherRealm.j0();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.n0() != otherRealm.n0()) {
          return false;
        }
        // Objects read at different version IDs are unequal even when they point at the same row.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
          return false;
        }
        String tableName = this.c.e().d().p();
        String otherTableName = other.c.e().d().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        // Equal only after path, n0(), version, table name and row key all match.
        return this.c.e().D() == other.c.e().D();
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    String realmName = c.d().j0();
    String tableName = c.e().d().p();
    long rowKey = c.e().D();
    // Starts from 527 (17 * 31) and folds the 64-bit row key into 32 bits: rowKey 5 gives 5, while
    // rowKey 2^32 + 1 gives (1 ^ (2^32 + 1)) narrowed to int, which is 0. Null names add 0; the
    // version ID compared in equals is not part of the hash.
    return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
        + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (rowKey >>> 32 ^ rowKey);
  }

  @Override
  public String toString() {
    // For an object that fails q0.isValid no getter is called and the fixed text is returned.
    if (!q0.isValid(this)) {
      return "Invalid object";
    }
    return new StringBuilder("BigDataSay = proxy[").append("{id:").append(realmGet$id()).append("}").append(",")
        .append("{userId:").append(realmGet$userId()).append("}").append(",").append("{type:")
        .append(realmGet$type()).append("}").append(",").append("{content:").append(realmGet$content())
        .append("}").append(",").append("{shareContents:").append(realmGet$shareContents()).append("}")
        .append(",").append("{photo:").append(realmGet$photo()).append("}").append(",").append("{nickname:")
        .append(realmGet$nickname()).append("}").append(",").append("{likeNum:").append(realmGet$likeNum())
        .append("}").append(",").append("{commentNum:").append(realmGet$commentNum()).append("}").append(",")
        .append("{deleted:").append(realmGet$deleted()).append("}").append(",").append("{createTime:")
        .append(realmGet$createTime() != null ? (Object) realmGet$createTime() : "null").append("}").append(",")
        .append("{updateTime:").append(realmGet$updateTime() != null ? (Object) realmGet$updateTime() : "null")
        .append("}").append("]").toString();
  }
}
