/*
 * Binds the Comment model to an 11-column Realm table. CommentColumnInfo holds one column key per
 * field. The realmGet$/realmSet$ overrides read and write the current row through proxyState
 * instead of Java fields. The static methods define the expected schema and copy plain Comment
 * objects into new rows (copy, insert, insertOrUpdate). createDetachedCopy turns rows back into
 * plain Comment objects. copy, copyOrUpdate and the iterator forms of insert and insertOrUpdate
 * consult the caller's cache map, so a source object met twice gets one row. Seven String columns
 * reject null, two int columns hold integers and two Date columns accept null. equals and hashCode
 * depend on realm path, table name and row key, not on field values.
 */
package app.data;

import com.allalia.fastrecord.model.Comment;

import app.data.b0;
import app.data.c0;
import app.data.o0;
import app.data.p;
import app.data.q0;
import d.b.z1.c_2;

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

/**
 * 本地表 评论
 */
public class CommentRealmProxy extends Comment implements d.b.z1.p, CommentProxyInterface {

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo and handed out unchanged
     * by getExpectedObjectSchemaInfo, so every caller of that getter shares this one schema
     * object.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column key per persisted field. Adding a field needs a new key field here, a
     * lookup in the constructor, a copy line in b(), a builder line in
     * createExpectedObjectSchemaInfo, and the count 11 raised both in super(11) and in the schema
     * builder.
     */
    public static final class CommentColumnInfo extends c_2 {
        public long idIndex;
        public long sayIdIndex;
        public long userIdIndex;
        public long toUserIdIndex;
        public long contentIndex;
        public long photoIndex;
        public long nicknameIndex;
        public long typeIndex;
        public long deletedIndex;
        public long createTimeIndex;
        public long updateTimeIndex;

        public CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the eleven keys fetched below and the field count given
            // to the schema builder in createExpectedObjectSchemaInfo.
            super(11);
            // Every key below comes from the schema fetched under the name "Comment", the same
            // class name that createExpectedObjectSchemaInfo declares, so the two names have to
            // stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Comment");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.sayIdIndex = this.a("sayId", "sayId", objectSchemaInfo);
            this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
            this.toUserIdIndex = this.a("toUserId", "toUserId", objectSchemaInfo);
            this.contentIndex = this.a("content", "content", objectSchemaInfo);
            this.photoIndex = this.a("photo", "photo", objectSchemaInfo);
            this.nicknameIndex = this.a("nickname", "nickname", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.deletedIndex = this.a("deleted", "deleted", objectSchemaInfo);
            this.createTimeIndex = this.a("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = this.a("updateTime", "updateTime", objectSchemaInfo);
        }

        /**
         * Overwrites all eleven keys in dst with those in src. Both arguments are cast to
         * CommentColumnInfo, so any other c_2 subclass passed in throws ClassCastException before
         * anything is copied.
         */
        @Override
        public final void b(c_2 src, c_2 dst) {
            final CommentColumnInfo srcInfo = (CommentColumnInfo) src;
            final CommentColumnInfo dstInfo = (CommentColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.sayIdIndex = srcInfo.sayIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.toUserIdIndex = srcInfo.toUserIdIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.nicknameIndex = srcInfo.nicknameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.createTimeIndex = srcInfo.createTimeIndex;
            dstInfo.updateTimeIndex = srcInfo.updateTimeIndex;
        }
    }

    /**
     * Column keys for the Comment table, set by a(). Every accessor reads its key from here on
     * each call rather than caching it locally.
     */
    public CommentColumnInfo columnInfo;
    /**
     * Row-bound state created in a(). Accessors, hashCode and equals all dereference it, so they
     * throw NullPointerException if a() has not run on this instance.
     */
    public b0<Comment> proxyState;

    public CommentRealmProxy() {
        proxyState.n();
    }

    /**
     * Initialises columnInfo and proxyState once: a second call returns at the null check and
     * keeps the first state. All values come from the context that d.b.a.d_4.get() returns, so the
     * result depends on what was last stored in that context, such as by g(...) in
     * newProxyInstance.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final d.b.a.d_2 context = d.b.a.d_4.get();
        // The cast requires the context's c() to hold a CommentColumnInfo; any other c_2 there
        // throws ClassCastException.
        this.columnInfo = (CommentColumnInfo) context.c();
        this.proxyState = new b0<Comment>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * Exposes proxyState to the static helpers. They call b().d() to compare realms and
     * b().e().D() to fetch the row key of an object that is already managed.
     */
    @Override
    public b0<?> b() {
        return this.proxyState;
    }

    /**
     * Every getter first calls proxyState.d().s() and then reads its column key from the row that
     * proxyState.e() returns. The String getters hand back what w(...) returns as it is.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.idIndex);
    }

    /**
     * Setters have two paths. When proxyState.g() is true, the value is written through the row's
     * table d() with row.D() as the row key, or silently dropped if proxyState.c() is false.
     * Otherwise proxyState.d().s() runs and the value goes straight into the row with c(...).
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                // This return comes before the null check, so a null id passes without an
                // exception whenever g() is true and c() is false.
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            // id is a required column in the schema, so null is refused with
            // IllegalArgumentException before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.d().D(this.columnInfo.idIndex, row.D(), value, true);
            return;
        }

        // On this direct path s() runs before the null check, so it still happens when the call
        // then throws for null.
        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.proxyState.e().c(this.columnInfo.idIndex, value);
    }

    /**
     * Same read path as realmGet$id, at sayIdIndex.
     */
    @Override
    public String realmGet$sayId() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.sayIdIndex);
    }

    /**
     * Follows realmSet$id step for step. Only the column key and the field name in the exception
     * message differ.
     */
    @Override
    public void realmSet$sayId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sayId' to null.");
            }
            row.d().D(this.columnInfo.sayIdIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sayId' to null.");
        }
        this.proxyState.e().c(this.columnInfo.sayIdIndex, value);
    }

    /**
     * Same read path as realmGet$id, at userIdIndex.
     */
    @Override
    public String realmGet$userId() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.userIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$id. A null userId throws on both paths, except when g() is
     * true and c() is false.
     */
    @Override
    public void realmSet$userId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.d().D(this.columnInfo.userIdIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        this.proxyState.e().c(this.columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$toUserId() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.toUserIdIndex);
    }

    /**
     * Same two-path pattern. toUserId is required like the other String columns, so null is
     * rejected on both paths.
     */
    @Override
    public void realmSet$toUserId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toUserId' to null.");
            }
            row.d().D(this.columnInfo.toUserIdIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'toUserId' to null.");
        }
        this.proxyState.e().c(this.columnInfo.toUserIdIndex, value);
    }

    @Override
    public String realmGet$content() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.contentIndex);
    }

    /**
     * content follows the same rules: null throws unless the write is dropped first by the g()/c()
     * check.
     */
    @Override
    public void realmSet$content(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            row.d().D(this.columnInfo.contentIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        this.proxyState.e().c(this.columnInfo.contentIndex, value);
    }

    @Override
    public String realmGet$photo() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.photoIndex);
    }

    /**
     * photo is a required String column too, so an empty value has to be passed as a String, not
     * null.
     */
    @Override
    public void realmSet$photo(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
            }
            row.d().D(this.columnInfo.photoIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
        }
        this.proxyState.e().c(this.columnInfo.photoIndex, value);
    }

    @Override
    public String realmGet$nickname() {
        this.proxyState.d().s();
        return this.proxyState.e().w(this.columnInfo.nicknameIndex);
    }

    /**
     * Same two-path pattern for nickname, with its own field name in the exception message.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
            }
            row.d().D(this.columnInfo.nicknameIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
        }
        this.proxyState.e().c(this.columnInfo.nicknameIndex, value);
    }

    /**
     * The column is read as a long by i(...) and narrowed to int, so a stored value outside int
     * range wraps. For example, a stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int realmGet$type() {
        this.proxyState.d().s();
        return (int) this.proxyState.e().i(this.columnInfo.typeIndex);
    }

    /**
     * A primitive int has no null case, so unlike the String setters neither path can throw
     * IllegalArgumentException. The g() path uses B(...) and the direct path uses k(...).
     */
    @Override
    public void realmSet$type(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            row.d().B(this.columnInfo.typeIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        this.proxyState.e().k(this.columnInfo.typeIndex, value);
    }

    /**
     * The same long-to-int narrowing as realmGet$type applies to deleted.
     */
    @Override
    public int realmGet$deleted() {
        this.proxyState.d().s();
        return (int) this.proxyState.e().i(this.columnInfo.deletedIndex);
    }

    /**
     * Mirrors realmSet$type with deletedIndex; any int value is accepted.
     */
    @Override
    public void realmSet$deleted(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            row.d().B(this.columnInfo.deletedIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        this.proxyState.e().k(this.columnInfo.deletedIndex, value);
    }

    /**
     * createTime is an optional column. m(...) is checked first, and when it reports true null is
     * returned without calling l(...).
     */
    @Override
    public Date realmGet$createTime() {
        this.proxyState.d().s();
        if (this.proxyState.e().m(this.columnInfo.createTimeIndex)) {
            return null;
        }
        return this.proxyState.e().l(this.columnInfo.createTimeIndex);
    }

    /**
     * null takes its own branch on each path instead of throwing as in the String setters. It goes
     * to C(...) on the g() path and to s(...) on the direct path, while a real Date goes to
     * z(...).
     */
    @Override
    public void realmSet$createTime(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                row.d().C(this.columnInfo.createTimeIndex, row.D(), true);
                return;
            }
            row.d().z(this.columnInfo.createTimeIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            this.proxyState.e().s(this.columnInfo.createTimeIndex);
            return;
        }
        this.proxyState.e().z(this.columnInfo.createTimeIndex, value);
    }

    /**
     * Same null-first read as realmGet$createTime, at updateTimeIndex.
     */
    @Override
    public Date realmGet$updateTime() {
        this.proxyState.d().s();
        if (this.proxyState.e().m(this.columnInfo.updateTimeIndex)) {
            return null;
        }
        return this.proxyState.e().l(this.columnInfo.updateTimeIndex);
    }

    /**
     * Same split as realmSet$createTime: null goes to C(...) or s(...), and a Date goes to z(...).
     */
    @Override
    public void realmSet$updateTime(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final d.b.z1.r row = this.proxyState.e();
            if (value == null) {
                row.d().C(this.columnInfo.updateTimeIndex, row.D(), true);
                return;
            }
            row.d().z(this.columnInfo.updateTimeIndex, row.D(), value, true);
            return;
        }

        this.proxyState.d().s();
        if (value == null) {
            this.proxyState.e().s(this.columnInfo.updateTimeIndex);
            return;
        }
        this.proxyState.e().z(this.columnInfo.updateTimeIndex, value);
    }

    /**
     * Returns the shared SCHEMA_INFO rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Declares the "Comment" class with 11 persisted fields, in the same order as
     * CommentColumnInfo. Each line passes a field name, a field type and three flags. The last
     * flag is true for the seven Strings and two ints, and false for the two Dates, matching the
     * String setters that reject null and the Date setters that accept it.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here matches the eleven builder.a calls below and the 11 passed to super in
        // CommentColumnInfo.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Comment", false, 11, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, true);
        builder.a("", "sayId", RealmFieldType.STRING, false, false, true);
        builder.a("", "userId", RealmFieldType.STRING, false, false, true);
        builder.a("", "toUserId", RealmFieldType.STRING, false, false, true);
        builder.a("", "content", RealmFieldType.STRING, false, false, true);
        builder.a("", "photo", RealmFieldType.STRING, false, false, true);
        builder.a("", "nickname", RealmFieldType.STRING, false, false, true);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.b();
    }

    /**
     * Each call builds a new CommentColumnInfo from the given schema.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already bound to a realm whose j0() equals this
     * realm's. An object from a realm whose f differs is refused with IllegalArgumentException.
     * Otherwise an earlier copy from cache is returned, or copy makes a new row.
     */
    public static Comment copyOrUpdate(c0 realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
        if (object instanceof d.b.z1.p
                && !q0.isFrozen(object)
                && ((d.b.z1.p) object).b().d() != null) {
            final d.b.a otherRealm = ((d.b.z1.p) object).b().d();
            // The f comparison runs before the j0() comparison, so an object whose realm has a
            // different f is refused even when j0() matches.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.j0().equals(realm.j0())) {
                return object;
            }
        }

        final d.b.a.d_2 objectContext = d.b.a.d_4.get();
        // A hit means this source object was already copied using the same cache, so its existing
        // proxy is returned instead of a second row.
        d.b.z1.p rron = cache.get(object);
        if (rron != null) {
            return (Comment) rron;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all 11 fields through object's getters and stages them in an OsObjectBuilder for the
     * table from realm.M0(Comment.class). builder.j() creates the row, which newProxyInstance
     * wraps. The flags set is handed to the builder as it is.
     */
    public static Comment copy(c0 realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<o0, d.b.z1.p> cache, Set<p> flags) {
        // copy repeats the cache check, so calling it directly also yields at most one row per
        // source object within one cache.
        d.b.z1.p cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.M0(Comment.class), flags);
        builder.i(columnInfo.idIndex, object.realmGet$id());
        builder.i(columnInfo.sayIdIndex, object.realmGet$sayId());
        builder.i(columnInfo.userIdIndex, object.realmGet$userId());
        builder.i(columnInfo.toUserIdIndex, object.realmGet$toUserId());
        builder.i(columnInfo.contentIndex, object.realmGet$content());
        builder.i(columnInfo.photoIndex, object.realmGet$photo());
        builder.i(columnInfo.nicknameIndex, object.realmGet$nickname());
        builder.d(columnInfo.typeIndex, object.realmGet$type());
        builder.d(columnInfo.deletedIndex, object.realmGet$deleted());
        // Dates go through builder.a, while Strings use i and ints use d. A null from the optional
        // Date getters is passed along unchanged.
        builder.a(columnInfo.createTimeIndex, object.realmGet$createTime());
        builder.a(columnInfo.updateTimeIndex, object.realmGet$updateTime());

        final CommentRealmProxy standaloneObject = newProxyInstance(realm, builder.j());
        // Keyed by the source object, so a later copy of the same source with this cache returns
        // this proxy.
        cache.put(object, standaloneObject);
        return standaloneObject;
    }

    /**
     * Fills the context from d.b.a.d_4.get() with g(...), passing realm, row, the column info from
     * realm.k0().f(Comment.class), false and an empty list. The proxy is constructed only after
     * that, and objectContext.a() is called once it exists.
     */
    public static CommentRealmProxy newProxyInstance(d.b.a realm, d.b.z1.r row) {
        final d.b.a.d_2 objectContext = d.b.a.d_4.get();
        objectContext.g(realm, row, realm.k0().f(Comment.class), false, Collections.emptyList());
        final CommentRealmProxy obj = new CommentRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes object into a new row and returns that row's key. An object already bound to a realm
     * with the same j0() is not written again.
     */
    public static long insert(c0 realm, Comment object, Map<o0, Long> cache) {
        if (object instanceof d.b.z1.p
                && !q0.isFrozen(object)
                && ((d.b.z1.p) object).b().d() != null
                && ((d.b.z1.p) object).b().d().j0().equals(realm.j0())) {
            // Nothing is written or cached on this shortcut; the key of the row the object already
            // occupies is returned.
            return ((d.b.z1.p) object).b().e().D();
        }
        final Table table = realm.M0(Comment.class);
        final long tableNativePtr = table.getNativePtr();
        final CommentColumnInfo columnInfo = (CommentColumnInfo) realm.k0().f(Comment.class);
        // The row key goes into cache before any field is written, so it stays recorded even if a
        // later getter throws.
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null Strings and Dates are skipped, leaving those columns as createRow made them. The
        // two ints are always written.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$sayId = object.realmGet$sayId();
        if (realmGet$sayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sayIdIndex, objKey, realmGet$sayId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
        }
        String realmGet$toUserId = object.realmGet$toUserId();
        if (realmGet$toUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toUserIdIndex, objKey, realmGet$toUserId, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, objKey, realmGet$photo, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
        }
        // type and deleted have no null case and are written even when they are 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            // Dates are stored as getTime() milliseconds since the epoch; for example, new
            // Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime.getTime(), false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, objKey, realmGet$updateTime.getTime(), false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once
     * before the loop. Objects already in cache are skipped, so a source that appears twice in the
     * iterator gets one row. Managed objects from a realm with the same j0() are only cached under
     * their existing row key.
     */
    public static void insert(c0 realm, Iterator<? extends o0> objects, Map<o0, Long> cache) {
        final Table table = realm.M0(Comment.class);
        final long tableNativePtr = table.getNativePtr();
        final CommentColumnInfo columnInfo = (CommentColumnInfo) realm.k0().f(Comment.class);
        Comment object = null;
        while(objects.hasNext()) {
            // Every element has to be a Comment, or this cast throws ClassCastException and ends
            // the loop, with earlier rows already written.
            object = (Comment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof d.b.z1.p
                        && !q0.isFrozen(object)
                        && ((d.b.z1.p) object).b().d() != null
                        && ((d.b.z1.p) object).b().d().j0().equals(realm.j0())) {
                    // Unlike the single insert, this shortcut records the existing row key in
                    // cache before moving on.
                    cache.put(object, ((d.b.z1.p) object).b().e().D());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                }
                String realmGet$sayId = object.realmGet$sayId();
                if (realmGet$sayId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sayIdIndex, objKey, realmGet$sayId, false);
                }
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
                }
                String realmGet$toUserId = object.realmGet$toUserId();
                if (realmGet$toUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toUserIdIndex, objKey, realmGet$toUserId, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
                }
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, objKey, realmGet$photo, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
                Date realmGet$createTime = object.realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime.getTime(), false);
                }
                Date realmGet$updateTime = object.realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, objKey, realmGet$updateTime.getTime(), false);
                }
            }
        }
    }

    /**
     * Same steps as the single insert, except that null Strings and Dates are written explicitly
     * with nativeSetNull instead of being skipped. Every call that gets past the managed-object
     * check creates a new row with OsObject.createRow; no existing row is looked up.
     */
    public static long insertOrUpdate(c0 realm, Comment object, Map<o0, Long> cache) {
        if (object instanceof d.b.z1.p
                && !q0.isFrozen(object)
                && ((d.b.z1.p) object).b().d() != null
                && ((d.b.z1.p) object).b().d().j0().equals(realm.j0())) {
            return ((d.b.z1.p) object).b().e().D();
        }
        final Table table = realm.M0(Comment.class);
        final long tableNativePtr = table.getNativePtr();
        final CommentColumnInfo columnInfo = (CommentColumnInfo) realm.k0().f(Comment.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // columnIndex is reassigned for each field, so both branches of its null check use the
        // same key.
        long columnIndex = columnInfo.idIndex;
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$id, false);
        } else {
            // Unlike insert, the else branch writes null, so the column is set explicitly for
            // every field of the new row.
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$sayId = object.realmGet$sayId();
        columnIndex = columnInfo.sayIdIndex;
        if (realmGet$sayId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$sayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        columnIndex = columnInfo.userIdIndex;
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$toUserId = object.realmGet$toUserId();
        columnIndex = columnInfo.toUserIdIndex;
        if (realmGet$toUserId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$toUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$content = object.realmGet$content();
        columnIndex = columnInfo.contentIndex;
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$photo = object.realmGet$photo();
        columnIndex = columnInfo.photoIndex;
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        columnIndex = columnInfo.nicknameIndex;
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        // The ints are written as in insert, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
        Date realmGet$createTime = object.realmGet$createTime();
        columnIndex = columnInfo.createTimeIndex;
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnIndex, objKey, realmGet$createTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        columnIndex = columnInfo.updateTimeIndex;
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnIndex, objKey, realmGet$updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert. Each remaining object gets a fresh row with all 11 columns written, nulls
     * included.
     */
    public static void insertOrUpdate(c0 realm, Iterator<? extends o0> objects, Map<o0, Long> cache) {
        final Table table = realm.M0(Comment.class);
        final long tableNativePtr = table.getNativePtr();
        final CommentColumnInfo columnInfo = (CommentColumnInfo) realm.k0().f(Comment.class);
        Comment object = null;
        while(objects.hasNext()) {
            object = (Comment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof d.b.z1.p
                        && !q0.isFrozen(object)
                        && ((d.b.z1.p) object).b().d() != null
                        && ((d.b.z1.p) object).b().d().j0().equals(realm.j0())) {
                    cache.put(object, ((d.b.z1.p) object).b().e().D());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$id = object.realmGet$id();
                long columnIndex = columnInfo.idIndex;
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$sayId = object.realmGet$sayId();
                columnIndex = columnInfo.sayIdIndex;
                if (realmGet$sayId != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$sayId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$userId = object.realmGet$userId();
                columnIndex = columnInfo.userIdIndex;
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$toUserId = object.realmGet$toUserId();
                columnIndex = columnInfo.toUserIdIndex;
                if (realmGet$toUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$toUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$content = object.realmGet$content();
                columnIndex = columnInfo.contentIndex;
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$photo = object.realmGet$photo();
                columnIndex = columnInfo.photoIndex;
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                columnIndex = columnInfo.nicknameIndex;
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);
                Date realmGet$createTime = object.realmGet$createTime();
                columnIndex = columnInfo.createTimeIndex;
                if (realmGet$createTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnIndex, objKey, realmGet$createTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
                Date realmGet$updateTime = object.realmGet$updateTime();
                columnIndex = columnInfo.updateTimeIndex;
                if (realmGet$updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnIndex, objKey, realmGet$updateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain Comment holding the same 11 values as realmObject. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 2 with
     * maxDepth 1. cache maps each managed object to its plain copy and the depth at which that
     * copy was made.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth, Map<o0, d.b.z1.p.a<o0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        d.b.z1.p.a<o0> cachedObject = cache.get(realmObject);
        Comment unmanagedObject;
        // First visit: the new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new d.b.z1.p.a<o0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Comment) cachedObject.b;
            } else {
                unmanagedObject = (Comment) cachedObject.b;
                // The cached plain object is refilled below, and its recorded depth drops to
                // currentDepth.
                cachedObject.a = currentDepth;
            }
        }
        final c0 realm = (c0) ((d.b.z1.p) realmObject).b().d();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of sayId
        unmanagedObject.realmSet$sayId(realmObject.realmGet$sayId());

        // Deep copy of userId
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        // Deep copy of toUserId
        unmanagedObject.realmSet$toUserId(realmObject.realmGet$toUserId());

        // Deep copy of content
        unmanagedObject.realmSet$content(realmObject.realmGet$content());

        // Deep copy of photo
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());

        // Deep copy of nickname
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());

        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of createTime
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());

        // Deep copy of updateTime
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());

        // The instance stored in cache is the one returned, so an entry found there later already
        // carries these values.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when q0.isValid(this) is false, before any getter runs. Otherwise
     * it lists every field in schema order, for example Comment =
     * proxy[{id:a},{sayId:b},...,{createTime:null},{updateTime:null}] when both dates are null.
     */
    @Override
    public String toString() {
        if (!q0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sayId:");
        stringBuilder.append(realmGet$sayId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toUserId:");
        stringBuilder.append(realmGet$toUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        // A missing Date prints as the text null.
        stringBuilder.append(realmGet$createTime() != null ? (Object) realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime() != null ? (Object) realmGet$updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's j0() path, the table name from e().d().p() and the row key with the
     * usual 17/31 scheme. Two proxies for the same row therefore hash alike whatever their field
     * values. Every input here is also compared in equals, so equal proxies always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.d().j0();
        String tableName = this.proxyState.e().d().p();
        long rowIndex = this.proxyState.e().D();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Key 5 gives 5, and key 2^32 + 5 gives (2^32 + 5) ^
        // 1 = 2^32 + 4, which truncates to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are exactly this class and their realms report equal j0()
     * paths, equal n0() values and equal version IDs. Their rows must also share the table name
     * and row key. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing classes rather than using instanceof keeps a plain Comment, or a subclass of
        // this proxy, from ever equalling a proxy.
        if (CommentRealmProxy.class != o.getClass()) {
            return false;
        }

        CommentRealmProxy aComment = (CommentRealmProxy)o;

        d.b.a realm = this.proxyState.d();
        d.b.a otherRealm = aComment.proxyState.d();
        String path = realm.j0();
        String otherPath = otherRealm.j0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.n0() != otherRealm.n0()) {
            return false;
        }
        // Because the version IDs must match, two proxies of one row held at different versions
        // compare unequal, though they hash alike.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.e().d().p();
        String otherTableName = aComment.proxyState.e().d().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.e().D() != aComment.proxyState.e().D()) return false;
        return true;
    }
}
