/*
 * Maps the Punch model onto one row of the "Punch" table in a Realm database. Each getter and
 * setter reads or writes one column of the row held in proxyState, using column indexes resolved
 * once into PunchColumnInfo. A proxy gets its realm, row and column info from the thread's
 * ObjectContext: newInstance or copyOrUpdate fill that context before constructing the object and
 * clear it afterwards, and injectDependencies reads from it. The static helpers move unmanaged
 * Punch objects into a realm, either through OsObjectBuilder (copy, update) or by writing columns
 * by native table pointer (insert, insertList, insertOrUpdate). createDetachedCopy goes the other
 * way and fills an unmanaged Punch from a managed one.
 */
package app.data;

import com.allalia.fastrecord.model.Punch;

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

@SuppressWarnings("all")
public class PunchRealmProxy extends Punch
    implements RealmObjectProxy, PunchRealmProxyInterface {

    /**
     * Holds one column index per persisted field, each looked up by name in the "Punch" object
     * schema. Every accessor and bulk writer in this class addresses columns only through these
     * indexes, so they must stay in step with createSchemaInfo.
     */
    public static final class PunchColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long sleepTimeIndex;
        public long memoIndex;
        public long hideIndex;
        public long shareIndex;
        public long deletedIndex;
        public long eveningPunchIndex;
        public long morningPunchIndex;
        public long createTimeIndex;
        public long updateTimeIndex;

        public PunchColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the parent matches the eleven addColumnDetails calls below, one for
            // each persisted field.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Punch");
            // Each field name is also its column name, so both string arguments are identical.
            // Renaming a field means changing both strings here, the matching line in
            // createSchemaInfo and the field in copyColumnInfoFrom together.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.sleepTimeIndex = addColumnDetails("sleepTime", "sleepTime", objectSchemaInfo);
            this.memoIndex = addColumnDetails("memo", "memo", objectSchemaInfo);
            this.hideIndex = addColumnDetails("hide", "hide", objectSchemaInfo);
            this.shareIndex = addColumnDetails("share", "share", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.eveningPunchIndex = addColumnDetails("eveningPunch", "eveningPunch", objectSchemaInfo);
            this.morningPunchIndex = addColumnDetails("morningPunch", "morningPunch", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final PunchColumnInfo src1 = (PunchColumnInfo) src;
            final PunchColumnInfo dst1 = (PunchColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.sleepTimeIndex = src1.sleepTimeIndex;
            dst1.memoIndex = src1.memoIndex;
            dst1.hideIndex = src1.hideIndex;
            dst1.shareIndex = src1.shareIndex;
            dst1.deletedIndex = src1.deletedIndex;
            dst1.eveningPunchIndex = src1.eveningPunchIndex;
            dst1.morningPunchIndex = src1.morningPunchIndex;
            dst1.createTimeIndex = src1.createTimeIndex;
            dst1.updateTimeIndex = src1.updateTimeIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getSchemaInfo, so every caller shares one
     * schema description.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both fields stay null until injectDependencies runs, and every accessor dereferences them. A
     * proxy used before then fails with NullPointerException.
     */
    public PunchColumnInfo columnInfo;
    public ProxyState<Punch> proxyState;

    public PunchRealmProxy() {
        // The setters branch on proxyState.isUnderConstruction() to choose between their
        // construction path and their normal, validity-checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectDependencies() {
        // The early return makes repeated calls harmless: a proxy that already has state keeps its
        // original row and realm.
        if (proxyState != null) {
            return;
        }

        // Reads what newInstance or copyOrUpdate put into the thread's ObjectContext. The caller
        // must therefore call set on the context before constructing the proxy and clear it
        // afterwards.
        final BaseRealm.ObjectContext context = BaseRealm.ObjectContextHolder.get();
        this.columnInfo = (PunchColumnInfo) context.getColumnInfo();
        // The state object is created first and then receives the row, the default-value flag, the
        // excluded fields and the realm, in that order.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setRealm(context.getRealm());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter checks the realm's validity before touching the row, so a closed or invalid
        // realm is reported before any column read.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Outside construction this method never completes normally, so id is fixed once the row
        // exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so a closed realm reports that error rather than
        // the primary-key message.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction, a proxy whose context did not accept default values drops the write
        // silently and leaves the row as created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // userId is treated as non-nullable: both branches throw IllegalArgumentException on
            // null, so a null never reaches the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().D(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        // This is the normal path after construction: check validity, reject null, then write the
        // string into this proxy's row.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow().setString(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$sleepTime() {
        proxyState.getRealm().checkIfValid();
        // sleepTime is a primitive double, so the getter has no null branch and an unset column is
        // read as-is.
        return (double) proxyState.getRow().getDouble(columnInfo.sleepTimeIndex);
    }

    @Override
    public void realmSet$sleepTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Unlike the string setters, there is no null check here, because a double parameter
            // cannot be null.
            row.getTable().A(columnInfo.sleepTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.sleepTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$memo() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.memoIndex);
    }

    @Override
    public void realmSet$memo(String value) {
        // memo follows the same rules as userId: writes during construction depend on the
        // default-value flag, and null is rejected in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
            }
            row.getTable().D(columnInfo.memoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
        }
        proxyState.getRow().setString(columnInfo.memoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hide() {
        proxyState.getRealm().checkIfValid();
        // The column is read as a long and narrowed to int. A stored value outside int range would
        // wrap: 4294967297 (2^32 + 1) comes back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.hideIndex);
    }

    @Override
    public void realmSet$hide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().B(columnInfo.hideIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        // The int widens to long on write, so every int value round-trips unchanged through
        // realmGet$hide.
        proxyState.getRow().setLong(columnInfo.hideIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$share() {
        proxyState.getRealm().checkIfValid();
        // share is stored and narrowed exactly like hide.
        return (int) proxyState.getRow().getLong(columnInfo.shareIndex);
    }

    @Override
    public void realmSet$share(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().B(columnInfo.shareIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        // As with hide, the int is widened to long, so no value is lost on the way into the row.
        proxyState.getRow().setLong(columnInfo.shareIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleted() {
        proxyState.getRealm().checkIfValid();
        // deleted uses the same long-to-int narrowing as hide and share.
        return (int) proxyState.getRow().getLong(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().B(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        // deleted is written through the row's setLong just like the other two int fields.
        proxyState.getRow().setLong(columnInfo.deletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$eveningPunch() {
        proxyState.getRealm().checkIfValid();
        // The isNull check comes first because the four Date columns may hold null. The getter
        // returns null instead of asking the row for a date.
        if (proxyState.getRow().isNull(columnInfo.eveningPunchIndex)) {
            return null;
        }
        return (Date) proxyState.getRow().getDate(columnInfo.eveningPunchIndex);
    }

    @Override
    public void realmSet$eveningPunch(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // During construction, a null Date and a present Date go through separate table calls,
            // because this column may hold null.
            if (value == null) {
                row.getTable().C(columnInfo.eveningPunchIndex, row.getIndex(), true);
            } else {
                row.getTable().z(columnInfo.eveningPunchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Outside construction, null clears the column with setNull, so a later
        // realmGet$eveningPunch returns null.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.eveningPunchIndex);
        } else {
            proxyState.getRow().setDate(columnInfo.eveningPunchIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$morningPunch() {
        proxyState.getRealm().checkIfValid();
        // morningPunch is nullable like eveningPunch, so the getter checks isNull before reading a
        // date.
        if (proxyState.getRow().isNull(columnInfo.morningPunchIndex)) {
            return null;
        }
        return (Date) proxyState.getRow().getDate(columnInfo.morningPunchIndex);
    }

    @Override
    public void realmSet$morningPunch(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // This follows the same construction-time split between null and non-null as
            // eveningPunch.
            if (value == null) {
                row.getTable().C(columnInfo.morningPunchIndex, row.getIndex(), true);
            } else {
                row.getTable().z(columnInfo.morningPunchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Here null clears the column, and any other Date is written with setDate.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.morningPunchIndex);
        } else {
            proxyState.getRow().setDate(columnInfo.morningPunchIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createTime() {
        proxyState.getRealm().checkIfValid();
        // createTime may be null in the row. In that case the getter returns null without reading
        // a date.
        if (proxyState.getRow().isNull(columnInfo.createTimeIndex)) {
            return null;
        }
        return (Date) proxyState.getRow().getDate(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // A null createTime during construction takes the null-specific table call rather than
            // the date one.
            if (value == null) {
                row.getTable().C(columnInfo.createTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().z(columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // As with the other Date fields, null is stored as a cleared column rather than rejected.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.createTimeIndex);
        } else {
            proxyState.getRow().setDate(columnInfo.createTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updateTime() {
        proxyState.getRealm().checkIfValid();
        // updateTime is the last of the four nullable Date columns and is read the same way.
        if (proxyState.getRow().isNull(columnInfo.updateTimeIndex)) {
            return null;
        }
        return (Date) proxyState.getRow().getDate(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // The construction path splits on null exactly as the other three Date setters do.
            if (value == null) {
                row.getTable().C(columnInfo.updateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().z(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // A null updateTime clears the column, and any other value is stored with setDate.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.updateTimeIndex);
        } else {
            proxyState.getRow().setDate(columnInfo.updateTimeIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Declares the "Punch" class with eleven properties, in the same order and with the same names
     * as PunchColumnInfo. Only id sets the first flag. The four Date properties are the only ones
     * with the last flag cleared, and they are the same four whose setters accept null.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Punch", false, 11, 0);
        builder.a("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "userId", RealmFieldType.STRING, false, false, true);
        builder.a("", "sleepTime", RealmFieldType.DOUBLE, false, false, true);
        builder.a("", "memo", RealmFieldType.STRING, false, false, true);
        builder.a("", "hide", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "share", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "eveningPunch", RealmFieldType.DATE, false, false, false);
        builder.a("", "morningPunch", RealmFieldType.DATE, false, false, false);
        builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.b();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static PunchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PunchColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy of a realm at the same path. It throws
     * when object belongs to a realm on another thread, and returns an earlier copy found in the
     * cache. Otherwise, when update is true and a row with the same id exists, it wraps that row
     * and delegates to update. In all remaining cases it delegates to copy.
     */
    public static Punch copyOrUpdate(Realm realm, PunchColumnInfo columnInfo, Punch object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            if (((RealmObjectProxy) object).getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        // cache maps each source object to its managed counterpart, so an object reached twice in
        // one operation ends up with a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Punch) cachedRealmObject;
        }

        Punch realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Punch.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.e(pkColumnIndex, object.realmGet$id());
            // A result of -1 means no row has this id. canUpdate is then cleared, so the object is
            // copied as a new row instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the matched row so that the PunchRealmProxy
                    // constructor can pick it up. The finally block clears the context even if
                    // construction throws, so the next object built on this thread does not
                    // inherit this row.
                    objectContext.set(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PunchRealmProxy();
                    // The wrapper is cached before update writes any fields, so later lookups of
                    // the same source object within this operation return it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the matched row and returns its proxy; copy creates a new row. Both
        // consult the same cache.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Punch copy(Realm realm, PunchColumnInfo columnInfo, Punch newObject, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object that was already copied earlier in this operation returns its existing
        // copy, so no duplicate row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Punch) cachedRealmObject;
        }

        Table table = realm.getTable(Punch.class);
        // The builder gathers the eleven values keyed by column index. No row exists until the
        // builder call inside newInstance's argument runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        // Each value is read through newObject's getters, so a managed source is read from its own
        // row and an unmanaged one from its fields.
        builder.i(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.c(columnInfo.sleepTimeIndex, newObject.realmGet$sleepTime());
        builder.i(columnInfo.memoIndex, newObject.realmGet$memo());
        builder.d(columnInfo.hideIndex, newObject.realmGet$hide());
        builder.d(columnInfo.shareIndex, newObject.realmGet$share());
        builder.d(columnInfo.deletedIndex, newObject.realmGet$deleted());
        // All four Date fields go through the same builder method, nulls included.
        builder.a(columnInfo.eveningPunchIndex, newObject.realmGet$eveningPunch());
        builder.a(columnInfo.morningPunchIndex, newObject.realmGet$morningPunch());
        builder.a(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.a(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

        // Create the underlying object and cache it
        PunchRealmProxy realmObjectCopy = newInstance(realm, builder.j());
        // The new proxy is cached under the source object, so later references to that object
        // during the same operation resolve to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object's values straight into the table by native pointer, without building a proxy,
     * and returns the row index. An unfrozen proxy of a realm at the same path returns its own row
     * index without any writes.
     */
    public static long insert(Realm realm, Punch object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(Punch.class);
        long tableNativePtr = table.getNativePtr();
        PunchColumnInfo columnInfo = (PunchColumnInfo) realm.getSchema().getColumnInfo(Punch.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // rowIndex stays -1 when id is null, so a null id always goes to createRowWithPrimaryKey
        // rather than a lookup.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing id creates a new row keyed by that id. A found id leads to the Table.F call
        // instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // The row index is cached before the field writes, so callers can map object to its row
        // through the cache.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Null strings and dates are not written here, so their columns keep whatever the row
        // already held.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sleepTimeIndex, rowIndex, object.realmGet$sleepTime(), false);
        String realmGet$memo = object.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$eveningPunch = object.realmGet$eveningPunch();
        if (realmGet$eveningPunch != null) {
            // Dates are stored as the millisecond value from getTime, so only millisecond
            // precision is kept.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eveningPunchIndex, rowIndex, realmGet$eveningPunch.getTime(), false);
        }
        Date realmGet$morningPunch = object.realmGet$morningPunch();
        if (realmGet$morningPunch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.morningPunchIndex, rowIndex, realmGet$morningPunch.getTime(), false);
        }
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        // Does the same work as insert for each object, but fetches the table, native pointer and
        // column info once for the whole iterator.
        Table table = realm.getTable(Punch.class);
        long tableNativePtr = table.getNativePtr();
        PunchColumnInfo columnInfo = (PunchColumnInfo) realm.getSchema().getColumnInfo(Punch.class);
        long pkColumnIndex = columnInfo.idIndex;
        Punch object = null;
        while (objects.hasNext()) {
            // Each element is cast to Punch, so an iterator holding another model type fails with
            // ClassCastException.
            object = (Punch) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                // A managed object of this realm only has its existing row index recorded; none of
                // its columns are rewritten.
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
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
            // As in insert, the cache entry is made before the columns are filled.
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sleepTimeIndex, rowIndex, object.realmGet$sleepTime(), false);
            String realmGet$memo = object.realmGet$memo();
            if (realmGet$memo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, rowIndex, object.realmGet$hide(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, rowIndex, object.realmGet$share(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            Date realmGet$eveningPunch = object.realmGet$eveningPunch();
            if (realmGet$eveningPunch != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.eveningPunchIndex, rowIndex, realmGet$eveningPunch.getTime(), false);
            }
            Date realmGet$morningPunch = object.realmGet$morningPunch();
            if (realmGet$morningPunch != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.morningPunchIndex, rowIndex, realmGet$morningPunch.getTime(), false);
            }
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
     * Behaves like insert, except that a row found by id is reused and written in place, and null
     * values are written as nulls. For example, a stored createTime with a null createTime on
     * object becomes null after this call.
     */
    public static long insertOrUpdate(Realm realm, Punch object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(Punch.class);
        long tableNativePtr = table.getNativePtr();
        PunchColumnInfo columnInfo = (PunchColumnInfo) realm.getSchema().getColumnInfo(Punch.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch: an existing row is kept and overwritten rather than reported.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Here a null userId becomes a null column rather than being skipped, unlike in
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sleepTimeIndex, rowIndex, object.realmGet$sleepTime(), false);
        String realmGet$memo = object.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoIndex, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hideIndex, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIndex, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$eveningPunch = object.realmGet$eveningPunch();
        if (realmGet$eveningPunch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eveningPunchIndex, rowIndex, realmGet$eveningPunch.getTime(), false);
        } else {
            // The same null-writing rule applies to each Date column, so the row ends up matching
            // object field by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.eveningPunchIndex, rowIndex, false);
        }
        Date realmGet$morningPunch = object.realmGet$morningPunch();
        if (realmGet$morningPunch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.morningPunchIndex, rowIndex, realmGet$morningPunch.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.morningPunchIndex, rowIndex, false);
        }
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
     * Fills the thread's ObjectContext with the realm, the row and the schema's Punch column info,
     * then constructs the proxy. The proxy takes its dependencies from that context, and the
     * context is cleared afterwards so the next object built on this thread starts empty.
     */
    public static PunchRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Punch.class), false, Collections.<String> emptyList());
        PunchRealmProxy obj = new PunchRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null past maxDepth or for a null input. Each cache entry records the smallest depth
     * at which its object was copied. For example, an object first copied at depth 2 and reached
     * again at depth 3 is returned as-is; reached at depth 1, its fields are copied again and
     * minDepth drops to 1. Punch holds only strings, numbers and dates, so nothing recurses from
     * here.
     */
    public static Punch createDetachedCopy(Punch realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        Punch unmanagedObject;
        if (cachedObject == null) {
            // Not cached yet: create a new unmanaged object
            unmanagedObject = new Punch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // Reuse object previously created
            if (currentDepth >= cachedObject.minDepth) {
                return (Punch) cachedObject.object;
            }
            unmanagedObject = (Punch) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm readTimeRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        // Deep value copy on primitives
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // All eleven values are read through the managed object's getters, so each read is checked
        // against the realm's validity.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$sleepTime(realmObject.realmGet$sleepTime());
        unmanagedObject.realmSet$memo(realmObject.realmGet$memo());
        unmanagedObject.realmSet$hide(realmObject.realmGet$hide());
        unmanagedObject.realmSet$share(realmObject.realmGet$share());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$eveningPunch(realmObject.realmGet$eveningPunch());
        unmanagedObject.realmSet$morningPunch(realmObject.realmGet$morningPunch());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        return unmanagedObject;
    }

    /**
     * Writes all eleven values from newObject into the row behind realmObject and returns
     * realmObject itself. copyOrUpdate calls this only for a row found by newObject's id, so
     * writing id again keeps the key unchanged.
     */
    public static Punch update(Realm realm, PunchColumnInfo columnInfo, Punch realmObject, Punch newObject, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Punch.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        builder.i(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.c(columnInfo.sleepTimeIndex, newObject.realmGet$sleepTime());
        builder.i(columnInfo.memoIndex, newObject.realmGet$memo());
        builder.d(columnInfo.hideIndex, newObject.realmGet$hide());
        builder.d(columnInfo.shareIndex, newObject.realmGet$share());
        builder.d(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.a(columnInfo.eveningPunchIndex, newObject.realmGet$eveningPunch());
        builder.a(columnInfo.morningPunchIndex, newObject.realmGet$morningPunch());
        builder.a(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.a(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

        builder.p();
        // The returned proxy reads its row on each getter call, so it reflects the values the
        // builder wrote.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed marker instead of reading columns that can no longer be
        // accessed.
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like Punch =
        // proxy[{id:a},{userId:u},{sleepTime:7.5},...,{updateTime:null}], with the fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("Punch = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepTime:");
        stringBuilder.append(realmGet$sleepTime());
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
        stringBuilder.append("{eveningPunch:");
        // Each Date getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$eveningPunch() != null ? realmGet$eveningPunch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningPunch:");
        stringBuilder.append(realmGet$morningPunch() != null ? realmGet$morningPunch() : "null");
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

    @Override
    public int hashCode() {
        // The hash depends on the row's identity (realm path, table name and row index), not on
        // field values. Two proxies for the same row in the same realm therefore hash alike.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().p();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit index into 32 bits. For index 4294967299 (2^32 + 3), 4294967299 ^
        // 1 is 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the exact class, the same realm path, the same realm version and
        // version ID, the same table name and the same row index. Field values are never compared.
        if (this == o) return true;
        if (o == null || o.getClass() != PunchRealmProxy.class) return false;

        PunchRealmProxy aPunch = (PunchRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm();
        final BaseRealm otherRealm = aPunch.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row read at different versions compare unequal. hashCode ignores the
        // version, so equal objects still hash alike.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().p();
        String otherTableName = aPunch.proxyState.getRow().getTable().p();
        // Table names are compared null-safely, so two null names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test, applied only once path, version and table already
        // match.
        if (proxyState.getRow().getIndex() != aPunch.proxyState.getRow().getIndex()) return false;

        return true;
    }
}
