package d.b;

import com.allalia.fastrecord.model.Todo;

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

public class w1 extends Todo
    implements d.b.z1.p, x1 {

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

        public a(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Todo");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("userId", "userId", objectSchemaInfo);
            this.g = a("content", "content", objectSchemaInfo);
            this.h = a("frequency", "frequency", objectSchemaInfo);
            this.i = a("hide", "hide", objectSchemaInfo);
            this.j = a("share", "share", objectSchemaInfo);
            this.k = a("deleted", "deleted", objectSchemaInfo);
            this.l = a("remindTime", "remindTime", objectSchemaInfo);
            this.m = a("createTime", "createTime", objectSchemaInfo);
            this.n = a("updateTime", "updateTime", objectSchemaInfo);
        }

        @Override
        public final void b(d.b.z1.c_2 rawSrc, d.b.z1.c_2 rawDst) {
            final w1.a src = (w1.a) rawSrc;
            final w1.a dst = (w1.a) rawDst;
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
        }
    }

    /**
     * Schema description built once by g() when the class is loaded; h() hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo a_4 = g();

    /**
     * Column keys for this proxy, taken from the context in a(); every getter and setter indexes
     * the row with one of them.
     */
    public w1.a b;

    /**
     * Holds this proxy's realm and row. It is null until a() runs, and a() uses that null as its
     * test for whether setup has already happened.
     */
    public b0<Todo> c;

    public w1() {
        c.n();
    }

    /**
     * Sets up the proxy once; any later call returns at the null check and keeps the existing
     * state. It takes the column info from context.c() and passes context.e(), f(), b() and d()
     * into the new b0, so the context must already be loaded, as l() and d() do with g(...) before
     * constructing a w1.
     */
    @Override
    public void a() {
        if (this.c != null) {
            return;
        }
        final d.b.a.d_2 context = d.b.a.d_4.get();
        b = (w1.a) context.c();
        c = new b0<Todo>(this);
        c.p(context.e());
        c.q(context.f());
        c.m(context.b());
        c.o(context.d());
    }

    /**
     * Calls c.d().s() before reading, as every getter here does, then reads the string at column
     * b.e from row c.e().
     */
    @Override
    public String realmGet$id() {
        c.d().s();
        return c.e().w(b.e);
    }

    /**
     * id can never be changed through this setter: when c.g() is true the call is ignored,
     * otherwise it always throws RealmException after c.d().s().
     */
    @Override
    public void realmSet$id(String value) {
        if (c.g()) {
            // default value of the primary key field if defined is ignored during object creation.
            return;
        }

        c.d().s();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$userId() {
        c.d().s();
        return c.e().w(b.f);
    }

    /**
     * Two write paths. When c.g() is true the value is written through the row's table with
     * row.D() as the row index, and the write is dropped if c.c() is false; otherwise it goes to
     * the row directly after c.d().s(). Both paths reject null with IllegalArgumentException.
     */
    @Override
    public void realmSet$userId(String value) {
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
    public String realmGet$content() {
        c.d().s();
        return c.e().w(b.g);
    }

    /**
     * Same two paths as realmSet$userId, for column b.g; null is rejected on both.
     */
    @Override
    public void realmSet$content(String value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            row.d().D(b.g, row.D(), value, true);
            return;
        }

        c.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        c.e().c(b.g, value);
    }

    /**
     * i(...) returns a long that is cast to int, which keeps only the low 32 bits; a stored
     * 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$frequency() {
        c.d().s();
        return (int) c.e().i(b.h);
    }

    /**
     * Same two paths as the string setters, with no null check since an int cannot be null.
     */
    @Override
    public void realmSet$frequency(int value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            row.d().B(b.h, row.D(), value, true);
            return;
        }

        c.d().s();
        c.e().k(b.h, value);
    }

    /**
     * Same narrowing to int as realmGet$frequency, for column b.i.
     */
    @Override
    public int realmGet$hide() {
        c.d().s();
        return (int) c.e().i(b.i);
    }

    /**
     * Same two paths as realmSet$frequency, for column b.i.
     */
    @Override
    public void realmSet$hide(int value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            row.d().B(b.i, row.D(), value, true);
            return;
        }

        c.d().s();
        c.e().k(b.i, value);
    }

    /**
     * Same narrowing to int as realmGet$frequency, for column b.j.
     */
    @Override
    public int realmGet$share() {
        c.d().s();
        return (int) c.e().i(b.j);
    }

    /**
     * Same two paths as realmSet$frequency, for column b.j.
     */
    @Override
    public void realmSet$share(int value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            row.d().B(b.j, row.D(), value, true);
            return;
        }

        c.d().s();
        c.e().k(b.j, value);
    }

    /**
     * Same narrowing to int as realmGet$frequency, for column b.k.
     */
    @Override
    public int realmGet$deleted() {
        c.d().s();
        return (int) c.e().i(b.k);
    }

    /**
     * Same two paths as realmSet$frequency, for column b.k.
     */
    @Override
    public void realmSet$deleted(int value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            row.d().B(b.k, row.D(), value, true);
            return;
        }

        c.d().s();
        c.e().k(b.k, value);
    }

    /**
     * The null test m(...) comes first; only a non-null cell is read as a Date, so an empty cell
     * returns null.
     */
    @Override
    public Date realmGet$remindTime() {
        c.d().s();
        if (c.e().m(b.l)) {
            return null;
        }
        return c.e().l(b.l);
    }

    /**
     * null is accepted here, unlike the string fields: it clears the cell with C(...) on the table
     * path or s(...) on the direct path, while a non-null Date is written with z(...).
     */
    @Override
    public void realmSet$remindTime(Date value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            if (value == null) {
                row.d().C(b.l, row.D(), true);
            } else {
                row.d().z(b.l, row.D(), value, true);
            }
            return;
        }

        c.d().s();
        if (value == null) {
            c.e().s(b.l);
        } else {
            c.e().z(b.l, value);
        }
    }

    /**
     * Same null-first read as realmGet$remindTime, for column b.m.
     */
    @Override
    public Date realmGet$createTime() {
        c.d().s();
        if (c.e().m(b.m)) {
            return null;
        }
        return c.e().l(b.m);
    }

    /**
     * Same null handling as realmSet$remindTime, for column b.m.
     */
    @Override
    public void realmSet$createTime(Date value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            if (value == null) {
                row.d().C(b.m, row.D(), true);
            } else {
                row.d().z(b.m, row.D(), value, true);
            }
            return;
        }

        c.d().s();
        if (value == null) {
            c.e().s(b.m);
        } else {
            c.e().z(b.m, value);
        }
    }

    /**
     * Same null-first read as realmGet$remindTime, for column b.n.
     */
    @Override
    public Date realmGet$updateTime() {
        c.d().s();
        if (c.e().m(b.n)) {
            return null;
        }
        return c.e().l(b.n);
    }

    /**
     * Same null handling as realmSet$remindTime, for column b.n.
     */
    @Override
    public void realmSet$updateTime(Date value) {
        if (c.g()) {
            if (!c.c()) {
                return;
            }
            final d.b.z1.r row = c.e();
            if (value == null) {
                row.d().C(b.n, row.D(), true);
            } else {
                row.d().z(b.n, row.D(), value, true);
            }
            return;
        }

        c.d().s();
        if (value == null) {
            c.e().s(b.n);
        } else {
            c.e().z(b.n, value);
        }
    }

    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Todo", false, 10, 0);
        builder.a("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "userId", RealmFieldType.STRING, false, false, true);
        builder.a("", "content", RealmFieldType.STRING, false, false, true);
        builder.a("", "frequency", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "hide", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "share", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "remindTime", RealmFieldType.DATE, false, false, false);
        builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo h() {
        return a_4;
    }

    /**
     * Builds a fresh set of column keys against the given schema on each call; nothing is cached
     * here.
     */
    public static w1.a e(OsSchemaInfo schemaInfo) {
        return new w1.a(schemaInfo);
    }

    /**
     * Copies object into realm. It updates an existing row when update is true and a row with the
     * same id exists; otherwise it creates a new row through c().
     */
    public static Todo d(c0 realm, w1.a columnInfo, Todo object, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
        // A live proxy is checked before the cache. One whose realm has a different f throws, and
        // one already in a realm with the same j0() path is returned unchanged.
        if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
            final d.b.z1.p proxy = (d.b.z1.p) object;
            if (proxy.b().d() != null) {
                final d.b.a otherRealm = proxy.b().d();
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.j0().equals(realm.j0())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but only used on the update path below.
        final d.b.a.d_2 objectContext = d.b.a.d_4.get();
        // A source already copied during this call returns the proxy made for it, so repeated
        // references do not produce a second row.
        d.b.z1.p cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Todo) cachedRealmObject;
        }

        w1 realmObject = null;
        boolean canUpdate = update;
        // An update only happens if a row with the same id exists. table.e returning -1 turns it
        // off and c() creates the row instead; for example, an id "a1" that is not present gives
        // -1, canUpdate becomes false, and c() receives the original update flag.
        if (canUpdate) {
            Table table = realm.M0(Todo.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex = table.e(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built while the context holds this row, and the finally block makes
                // objectContext.a() run even if construction throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new w1();
                    // Cached before m() writes the fields, so the mapping already exists if the
                    // same source is met again later in the call.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObject is non-null whenever canUpdate is still true here, because it was set in the
        // same branch that kept canUpdate.
        return (canUpdate) ? m(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy for it. A source already
     * in the map returns its cached proxy instead of building another row.
     */
    public static Todo c(c0 realm, w1.a columnInfo, Todo newObject, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
        d.b.z1.p cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Todo) cachedRealmObject;
        }

        // Write all fields into a new row, then wrap that row in a proxy.
        Table table = realm.M0(Todo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Strings go in with i, ints with d and dates with a; the id is written with the other
        // fields, and builder.j() then produces the row that l() wraps.
        builder.i(columnInfo.e, newObject.realmGet$id());
        builder.i(columnInfo.f, newObject.realmGet$userId());
        builder.i(columnInfo.g, newObject.realmGet$content());
        builder.d(columnInfo.h, newObject.realmGet$frequency());
        builder.d(columnInfo.i, newObject.realmGet$hide());
        builder.d(columnInfo.j, newObject.realmGet$share());
        builder.d(columnInfo.k, newObject.realmGet$deleted());
        builder.a(columnInfo.l, newObject.realmGet$remindTime());
        builder.a(columnInfo.m, newObject.realmGet$createTime());
        builder.a(columnInfo.n, newObject.realmGet$updateTime());
        w1 realmObject = l(realm, builder.j());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static w1 l(d.b.a realm, d.b.z1.r row) {
        final d.b.a.d_2 objectContext = d.b.a.d_4.get();
        objectContext.g(realm, row, realm.k0().f(Todo.class), false, Collections.<String> emptyList());
        w1 proxy = new w1();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object as a row without building a proxy and returns its row index. A live proxy in a
     * realm with the same j0() path returns its own row index, and nothing is written.
     */
    public static long i(c0 realm, Todo object, Map<o0, Long> cache) {
        if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
            final d.b.z1.p proxy = (d.b.z1.p) object;
            final d.b.a otherRealm = proxy.b().d();
            if (otherRealm != null && otherRealm.j0().equals(realm.j0())) {
                return proxy.b().e().D();
            }
        }
        Table table = realm.M0(Todo.class);
        long tableNativePtr = table.getNativePtr();
        w1.a columnInfo = (w1.a) realm.k0().f(Todo.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a new row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused after Table.F is called with the key. A missing row is created
        // with the id already set, which is why id is not written again below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The row index is cached before any field is written.
        cache.put(object, rowIndex);
        // Null strings and dates are skipped rather than written as null, so a reused row keeps
        // its old value in those columns; k() writes nulls instead.
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$userId, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        }
        // The four int fields are written on every call, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$frequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$remindTime = object.realmGet$remindTime();
        if (realmGet$remindTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$remindTime.getTime(), false);
        }
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$createTime.getTime(), false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updateTime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i(). The table, native pointer and column info are fetched once for all
     * objects, and any object already in cache is skipped entirely, so a duplicate in the iterator
     * is written only once.
     */
    public static void j(c0 realm, Iterator<? extends o0> objects, Map<o0, Long> cache) {
        Table table = realm.M0(Todo.class);
        long tableNativePtr = table.getNativePtr();
        w1.a columnInfo = (w1.a) realm.k0().f(Todo.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            Todo object = (Todo) objects.next();
            if(!cache.containsKey(object)) {
                // A same-realm proxy is only recorded with its existing row index; its fields are
                // not rewritten.
                if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
                    final d.b.z1.p proxy = (d.b.z1.p) object;
                    final d.b.a otherRealm = proxy.b().d();
                    if (otherRealm != null && otherRealm.j0().equals(realm.j0())) {
                        cache.put(object, proxy.b().e().D());
                        continue;
                    }
                }
                // From here each object follows the same lookup, creation and field writes as i().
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
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$userId, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$frequency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$hide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$share(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$deleted(), false);
                Date realmGet$remindTime = object.realmGet$remindTime();
                if (realmGet$remindTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$remindTime.getTime(), false);
                }
                Date realmGet$createTime = object.realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$createTime.getTime(), false);
                }
                Date realmGet$updateTime = object.realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updateTime.getTime(), false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of i(). The lookup and creation are the same, but a found row is used
     * without calling Table.F, and every null field is written as null, so no older value survives
     * in that column.
     */
    public static long k(c0 realm, Todo object, Map<o0, Long> cache) {
        if (object instanceof d.b.z1.p && !q0.isFrozen(object)) {
            final d.b.z1.p proxy = (d.b.z1.p) object;
            final d.b.a otherRealm = proxy.b().d();
            if (otherRealm != null && otherRealm.j0().equals(realm.j0())) {
                return proxy.b().e().D();
            }
        }
        Table table = realm.M0(Todo.class);
        long tableNativePtr = table.getNativePtr();
        w1.a columnInfo = (w1.a) realm.k0().f(Todo.class);
        long pkColumnIndex = columnInfo.e;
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
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$userId, false);
        } else {
            // An explicit null for a missing value; on an existing row this clears the old value,
            // where i() would keep it.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$frequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$remindTime = object.realmGet$remindTime();
        if (realmGet$remindTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$remindTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$createTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        return rowIndex;
    }

    public static Todo f(Todo realmObject, int currentDepth, int maxDepth, Map<o0, d.b.z1.p.a<o0>> cache) {
        // Beyond maxDepth or for a null source the result is null; for example, currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        d.b.z1.p.a<o0> cachedObject = cache.get(realmObject);
        Todo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Todo();
            cache.put(realmObject, new d.b.z1.p.a<o0>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 2 is returned as it is when reached again at
                // depth 2 or 3; reached at depth 1, it falls through, a becomes 1, and the fields
                // are copied again.
                return (Todo) cachedObject.b;
            } else {
                unmanagedObject = (Todo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must implement d.b.z1.p here, or the cast throws ClassCastException.
        c0 objectRealm = (c0) ((d.b.z1.p) realmObject).b().d();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$frequency(realmObject.realmGet$frequency());
        unmanagedObject.realmSet$hide(realmObject.realmGet$hide());
        unmanagedObject.realmSet$share(realmObject.realmGet$share());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$remindTime(realmObject.realmGet$remindTime());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the builder for this table, id included, then calls p()
     * once all ten values are set. It returns the realmObject proxy it was given, not a new one.
     */
    public static Todo m(c0 realm, w1.a columnInfo, Todo realmObject, Todo newObject, Map<o0, d.b.z1.p> cache, Set<p> flags) {
        Table table = realm.M0(Todo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.e, newObject.realmGet$id());
        builder.i(columnInfo.f, newObject.realmGet$userId());
        builder.i(columnInfo.g, newObject.realmGet$content());
        builder.d(columnInfo.h, newObject.realmGet$frequency());
        builder.d(columnInfo.i, newObject.realmGet$hide());
        builder.d(columnInfo.j, newObject.realmGet$share());
        builder.d(columnInfo.k, newObject.realmGet$deleted());
        builder.a(columnInfo.l, newObject.realmGet$remindTime());
        builder.a(columnInfo.m, newObject.realmGet$createTime());
        builder.a(columnInfo.n, newObject.realmGet$updateTime());

        builder.p();
        return realmObject;
    }


    @Override
    public String toString() {
        if (!q0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Todo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("content");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$content());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("frequency");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$frequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hide");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("share");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$share());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("remindTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$remindTime() != null ? realmGet$remindTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes c, the state set up by a(); it is null before a() has run.
     */
    @Override
    public b0<?> b() {
        return c;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, so two proxies on the
     * same row hash alike. The long index is folded into an int by XOR with its upper half; row 5
     * contributes 5, since its upper 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.d().j0();
        String tableName = c.e().d().p();
        long rowIndex = c.e().D();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || w1.class != o.getClass()) return false;

        w1 aTodo = (w1)o;

        String path = c.d().j0();
        String otherPath = aTodo.c.d().j0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (c.d().n0() != aTodo.c.d().n0()) return false;

        // The version IDs must also match, so the same row read at two different versions compares
        // unequal.
        if (!c.d().i.getVersionID().equals(aTodo.c.d().i.getVersionID())) {
            return false;
        }

        String tableName = c.e().d().p();
        String otherTableName = aTodo.c.e().d().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.e().D() != aTodo.c.e().D()) return false;

        return true;
    }
}
