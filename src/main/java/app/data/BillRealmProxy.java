/*
 * Backs a Bill with one row of the "Bill" table in a Realm database. Each realmGet$/realmSet$ pair
 * reads or writes one of fourteen columns through the row held in proxyState, using column indices
 * kept in the nested BillColumnInfo. A proxy takes its realm, row, column info and default-value
 * flag from the shared BaseRealm.ObjectContext: newProxyInstance and copyOrUpdate fill that
 * context before constructing a proxy and clear it afterwards, and initialize() reads it.
 * Unmanaged Bills are written into a realm through copyOrUpdate, which picks copy (a new row
 * through OsObjectBuilder) or update (the row found by the id primary key), or through insert and
 * insertOrUpdate, which write column values straight to the native table. createDetachedCopy goes
 * the other way, reading a managed row into a fresh plain Bill.
 */
package app.data;

import com.allalia.fastrecord.model.Bill;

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
 * Extends Bill so a managed object can stand wherever a Bill is expected, while every realmGet$
 * and realmSet$ override sends field access to the database row instead of Java fields.
 */
public class BillRealmProxy extends Bill implements RealmObjectProxy, BillProxyInterface {

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller receives the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Set by initialize() from the object context; every getter and setter reads its column index
     * from here, so it must be set before any field is touched.
     */
    public BillColumnInfo columnInfo;

    /**
     * Holds the realm, row, default-value flag and construction state; it stays null until
     * initialize() runs, and initialize() returns at once on later calls, so this state is set
     * only once per proxy.
     */
    public ProxyState<Bill> proxyState;

    /**
     * Marking construction finished needs proxyState to be set already, which initialize() does
     * from the object context. From then on each realmSet$ call skips its under-construction
     * branch, checks the realm and writes straight to the row.
     */
    public BillRealmProxy() {

        this.proxyState.setConstructionFinished();
    }


    /**
     * Maps each persisted Bill field to the index of its column in the table; copyColumnInfo
     * overwrites another instance's indices with the ones held here.
     */
    public static final class BillColumnInfo extends ColumnInfo {

        public long idColumnIndex;

        public long userIdColumnIndex;

        public long moneyColumnIndex;

        public long memoColumnIndex;

        public long typeColumnIndex;

        public long categoryColumnIndex;

        public long memberColumnIndex;

        public long billBookColumnIndex;

        public long hideColumnIndex;

        public long shareColumnIndex;

        public long deletedColumnIndex;

        public long billDateColumnIndex;

        public long createTimeColumnIndex;

        public long updateTimeColumnIndex;

        public BillColumnInfo(OsSchemaInfo schemaInfo) {

            // Fourteen columns are looked up below, one per persisted field; adding a field needs
            // a matching index field, a line in copyColumnInfo and a line in buildSchemaInfo, or
            // the counts fall out of step.
            super(14);

            // The schema entry for the class name "Bill" is fetched once, and each index below is
            // then looked up in it by column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Bill");

            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);

            this.userIdColumnIndex = addColumnDetails("userId", "userId", objectSchemaInfo);

            this.moneyColumnIndex = addColumnDetails("money", "money", objectSchemaInfo);

            this.memoColumnIndex = addColumnDetails("memo", "memo", objectSchemaInfo);

            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);

            this.categoryColumnIndex = addColumnDetails("category", "category", objectSchemaInfo);

            this.memberColumnIndex = addColumnDetails("member", "member", objectSchemaInfo);

            this.billBookColumnIndex = addColumnDetails("billBook", "billBook", objectSchemaInfo);

            this.hideColumnIndex = addColumnDetails("hide", "hide", objectSchemaInfo);

            this.shareColumnIndex = addColumnDetails("share", "share", objectSchemaInfo);

            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);

            this.billDateColumnIndex = addColumnDetails("billDate", "billDate", objectSchemaInfo);

            this.createTimeColumnIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);

            this.updateTimeColumnIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {

            BillColumnInfo srcInfo = (BillColumnInfo) src;

            BillColumnInfo dstInfo = (BillColumnInfo) dst;

            dstInfo.idColumnIndex = srcInfo.idColumnIndex;

            dstInfo.userIdColumnIndex = srcInfo.userIdColumnIndex;

            dstInfo.moneyColumnIndex = srcInfo.moneyColumnIndex;

            dstInfo.memoColumnIndex = srcInfo.memoColumnIndex;

            dstInfo.typeColumnIndex = srcInfo.typeColumnIndex;

            dstInfo.categoryColumnIndex = srcInfo.categoryColumnIndex;

            dstInfo.memberColumnIndex = srcInfo.memberColumnIndex;

            dstInfo.billBookColumnIndex = srcInfo.billBookColumnIndex;

            dstInfo.hideColumnIndex = srcInfo.hideColumnIndex;

            dstInfo.shareColumnIndex = srcInfo.shareColumnIndex;

            dstInfo.deletedColumnIndex = srcInfo.deletedColumnIndex;

            dstInfo.billDateColumnIndex = srcInfo.billDateColumnIndex;

            dstInfo.createTimeColumnIndex = srcInfo.createTimeColumnIndex;

            dstInfo.updateTimeColumnIndex = srcInfo.updateTimeColumnIndex;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor starts with this check, so a realm that fails it stops the call before
        // the row is read or written.
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.idColumnIndex);
    }

    /**
     * The primary key can be given only when the row is created by copy, insert or insertOrUpdate.
     * During construction the value is dropped; after construction any call, even one that repeats
     * the current id, throws RealmException once the validity check has passed.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.isUnderConstruction()) {

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            throw new RealmException(
                    "Primary key field 'id' cannot be changed after object was created.");

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.userIdColumnIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction a value is written through the row's table only when the context
        // accepted default values, and is otherwise dropped. Null is refused with
        // IllegalArgumentException in both branches, so userId never receives null through this
        // setter.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                row.getTable().D(this.columnInfo.userIdColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            // Same null rule as during construction, checked after checkIfValid, so an invalid
            // realm is reported before a null argument.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            this.proxyState.getRow().setString(this.columnInfo.userIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$money() {
        this.proxyState.getRealm().checkIfValid();

        return (double) this.proxyState.getRow().getDouble(this.columnInfo.moneyColumnIndex);
    }

    @Override
    public void realmSet$money(double value) {
        // Primitive setters need no null check; during construction the double reaches the table
        // only when default values are accepted.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().A(this.columnInfo.moneyColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            // Once construction is finished the value goes straight to the row at the money column
            // index.
            this.proxyState.getRow().setDouble(this.columnInfo.moneyColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$memo() {
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.memoColumnIndex);
    }

    @Override
    public void realmSet$memo(String value) {
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
                }
                row.getTable().D(this.columnInfo.memoColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'memo' to null.");
            }
            this.proxyState.getRow().setString(this.columnInfo.memoColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        // The column is stored as a long and narrowed to int here, so a stored 4294967297 (2^32 +
        // 1) would read back as 1; values written through realmSet$type are ints and always fit.
        this.proxyState.getRealm().checkIfValid();

        return (int) this.proxyState.getRow().getLong(this.columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Under construction the int is widened and written through the table only when default
        // values are accepted; otherwise the call has no effect.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().B(this.columnInfo.typeColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            this.proxyState.getRow().setLong(this.columnInfo.typeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.categoryColumnIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // Category follows the same rules as userId: null is refused and construction writes
        // depend on the default-value flag.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
                }
                row.getTable().D(this.columnInfo.categoryColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            // Reached only after the validity check and the null check have both passed.
            this.proxyState.getRow().setString(this.columnInfo.categoryColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$member() {
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.memberColumnIndex);
    }

    @Override
    public void realmSet$member(String value) {
        // Member is handled like the other string columns: null throws, and a value given during
        // construction is kept only when default values are accepted.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
                }
                row.getTable().D(this.columnInfo.memberColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
            }
            this.proxyState.getRow().setString(this.columnInfo.memberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billBook() {
        this.proxyState.getRealm().checkIfValid();

        return (java.lang.String) this.proxyState.getRow().getString(this.columnInfo.billBookColumnIndex);
    }

    @Override
    public void realmSet$billBook(String value) {
        // BillBook uses the same null and construction rules as the other string setters.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'billBook' to null.");
                }
                row.getTable().D(this.columnInfo.billBookColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'billBook' to null.");
            }
            this.proxyState.getRow().setString(this.columnInfo.billBookColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hide() {
        this.proxyState.getRealm().checkIfValid();

        // Narrowed from long to int like type, so only values inside the int range survive the
        // round trip.
        return (int) this.proxyState.getRow().getLong(this.columnInfo.hideColumnIndex);
    }

    @Override
    public void realmSet$hide(int value) {
        // Hide is written as a long column; during construction the value is kept only when
        // default values are accepted.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().B(this.columnInfo.hideColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            this.proxyState.getRow().setLong(this.columnInfo.hideColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$share() {
        this.proxyState.getRealm().checkIfValid();

        // Same long-to-int narrowing as the other integer columns.
        return (int) this.proxyState.getRow().getLong(this.columnInfo.shareColumnIndex);
    }

    @Override
    public void realmSet$share(int value) {
        // Share follows the same construction rule as hide.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().B(this.columnInfo.shareColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            this.proxyState.getRow().setLong(this.columnInfo.shareColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleted() {
        this.proxyState.getRealm().checkIfValid();

        // Deleted is read as a long and cast to int like the other integer flags.
        return (int) this.proxyState.getRow().getLong(this.columnInfo.deletedColumnIndex);
    }

    @Override
    public void realmSet$deleted(int value) {
        // Deleted follows the same construction rule as hide and share.
        if (this.proxyState.isUnderConstruction()) {

            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().B(this.columnInfo.deletedColumnIndex, row.getIndex(), value, true);
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            this.proxyState.getRow().setLong(this.columnInfo.deletedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$billDate() {
        this.proxyState.getRealm().checkIfValid();

        // The null check comes first, so getDate is only reached for a cell that holds a date.
        if (this.proxyState.getRow().isNull(this.columnInfo.billDateColumnIndex)) {

            return null;
        }

        return (java.util.Date) this.proxyState.getRow().getDate(this.columnInfo.billDateColumnIndex);
    }

    @Override
    public void realmSet$billDate(java.util.Date value) {
        if (this.proxyState.isUnderConstruction()) {

            // Dates may be null: during construction a null value and a real date take separate
            // table calls, both made only when default values are accepted.
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().C(this.columnInfo.billDateColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().z(this.columnInfo.billDateColumnIndex, row.getIndex(), value, true);
                }
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            // Outside construction a null clears the cell with setNull and returns, so setDate
            // never receives null.
            if (value == null) {

                this.proxyState.getRow().setNull(this.columnInfo.billDateColumnIndex);

                return;
            }

            this.proxyState.getRow().setDate(this.columnInfo.billDateColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createTime() {
        this.proxyState.getRealm().checkIfValid();

        // Same null handling as billDate: an empty cell reads back as null.
        if (this.proxyState.getRow().isNull(this.columnInfo.createTimeColumnIndex)) {

            return null;
        }

        return (java.util.Date) this.proxyState.getRow().getDate(this.columnInfo.createTimeColumnIndex);
    }

    @Override
    public void realmSet$createTime(java.util.Date value) {
        if (this.proxyState.isUnderConstruction()) {

            // Same rule as billDate: null and non-null values take separate table calls while the
            // object is under construction.
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().C(this.columnInfo.createTimeColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().z(this.columnInfo.createTimeColumnIndex, row.getIndex(), value, true);
                }
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            // Null clears the createTime cell instead of reaching setDate.
            if (value == null) {

                this.proxyState.getRow().setNull(this.columnInfo.createTimeColumnIndex);

                return;
            }

            this.proxyState.getRow().setDate(this.columnInfo.createTimeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updateTime() {
        this.proxyState.getRealm().checkIfValid();

        // An empty updateTime cell reads back as null rather than going to getDate.
        if (this.proxyState.getRow().isNull(this.columnInfo.updateTimeColumnIndex)) {

            return null;
        }

        return (java.util.Date) this.proxyState.getRow().getDate(this.columnInfo.updateTimeColumnIndex);
    }

    @Override
    public void realmSet$updateTime(java.util.Date value) {
        if (this.proxyState.isUnderConstruction()) {

            // The updateTime setter repeats the billDate construction rule.
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().C(this.columnInfo.updateTimeColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().z(this.columnInfo.updateTimeColumnIndex, row.getIndex(), value, true);
                }
            }

            return;
        } else {

            this.proxyState.getRealm().checkIfValid();

            // Null clears the updateTime cell and returns before setDate.
            if (value == null) {

                this.proxyState.getRow().setNull(this.columnInfo.updateTimeColumnIndex);

                return;
            }

            this.proxyState.getRow().setDate(this.columnInfo.updateTimeColumnIndex, value);
        }
    }

    /**
     * Lists the fourteen columns in the same order BillColumnInfo looks them up. id is the only
     * entry with a different first flag, and the three date columns are the only ones with a
     * different last flag; these match the setters, where only the dates accept null.
     */
    public static OsObjectSchemaInfo buildSchemaInfo() {

        OsObjectSchemaInfo.b_2 builder;
        builder = new OsObjectSchemaInfo.b_2("", "Bill", false, 14, 0);
        builder.a("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "userId", RealmFieldType.STRING, false, false, true);
        builder.a("", "money", RealmFieldType.DOUBLE, false, false, true);
        builder.a("", "memo", RealmFieldType.STRING, false, false, true);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "category", RealmFieldType.STRING, false, false, true);
        builder.a("", "member", RealmFieldType.STRING, false, false, true);
        builder.a("", "billBook", RealmFieldType.STRING, false, false, true);
        builder.a("", "hide", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "share", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "deleted", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "billDate", RealmFieldType.DATE, false, false, false);
        builder.a("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.a("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.b();
    }

    /**
     * Returns the instance built at class initialization, not a new build per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static BillColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BillColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Bill createDetachedCopy(Bill realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {

        if (currentDepth > maxDepth || realmObject == null) {

            return null;
        }

        // The cache maps each managed source to its detached copy and the shallowest depth at
        // which that copy was made, so repeated references share one copy.
        RealmObjectProxy.CacheData<RealmModel3> cachedObject = cache.get(realmObject);

        Bill unmanagedObject;
        // First visit: a fresh Bill is registered at the current depth before any field is copied.
        if (cachedObject == null) {

            unmanagedObject = new Bill();

            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {

            // Already copied at this depth or a shallower one: the cached copy is returned
            // untouched. Copied only deeper, for example cached at depth 2 and now reached at
            // depth 1, the same instance is reused, its depth lowered to 1 and its fields copied
            // again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Bill)cachedObject.object;
            }
            unmanagedObject = (Bill) cachedObject.object;

            cachedObject.minDepth = currentDepth;
        }

        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();

        // Each value is read through this class's getters, which run checkIfValid, and stored
        // through the plain Bill's setters; Bill has no object links here, so depth affects only
        // the caching above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        unmanagedObject.realmSet$money(realmObject.realmGet$money());

        unmanagedObject.realmSet$memo(realmObject.realmGet$memo());

        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        unmanagedObject.realmSet$category(realmObject.realmGet$category());

        unmanagedObject.realmSet$member(realmObject.realmGet$member());

        unmanagedObject.realmSet$billBook(realmObject.realmGet$billBook());

        unmanagedObject.realmSet$hide(realmObject.realmGet$hide());

        unmanagedObject.realmSet$share(realmObject.realmGet$share());

        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        unmanagedObject.realmSet$billDate(realmObject.realmGet$billDate());

        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());

        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public  void initialize() {
        // Returns at once when proxyState is already set, so the state is taken from the context
        // only once.
        if (this.proxyState != null) {
            return;
        }

        // The context must already be filled by ObjectContext.set, as newProxyInstance and
        // copyOrUpdate do, or this proxy is bound to whatever the context holds.
        BaseRealm.ObjectContext context = BaseRealm.ObjectContextHolder.get();

        // The cast fails with ClassCastException if the context carries column info for another
        // class.
        this.columnInfo = (BillColumnInfo)context.getColumnInfo();

        this.proxyState = new ProxyState<Bill>(this);

        this.proxyState.setRow(context.getRow());

        this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());

        this.proxyState.setRealm(context.getRealm());

        // Excluded fields from the context are passed on to the proxy state unchanged.
        this.proxyState.setExcludeFields(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain Bill never equals a proxy even when its values match.
        if (BillRealmProxy.class != o.getClass()) return false;

        BillRealmProxy aBill = (BillRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm();

        BaseRealm otherRealm = aBill.proxyState.getRealm();

        String path = realm.getPath();

        String otherPath = otherRealm.getPath();

        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both the version number and the shared realm's version ID must match, so rows seen
        // through different versions of the same realm are never equal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The value from getTable().p() is compared null-safely on both sides, and together with
        // the row index below it identifies the row.
        String tableName = this.proxyState.getRow().getTable().p();

        String otherTableName = aBill.proxyState.getRow().getTable().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow().getIndex() != aBill.proxyState.getRow().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm().getPath();

        String tableName = this.proxyState.getRow().getTable().p();

        long rowIndex = this.proxyState.getRow().getIndex();

        // Combines the path, the table value and the row index, all of which equals also compares,
        // so equal proxies hash alike. With null path and table value, result goes 17, 527, 16337;
        // row index 5 then gives 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the index are xor-ed before the int cast, so index 2^32 + 1
        // becomes (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public  String toString() {
        // When RealmUtils.isValid rejects this proxy, the text "Invalid object" is returned
        // without reading any column, so no getter's validity check runs.
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        // Produces Bill = proxy[{id:...},{userId:...},...,{updateTime:...}], with one braced entry
        // per column in schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Bill = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");

        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId:");

        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("money:");

        // Primitive values are appended directly; money prints in Java's double form, for example
        // 12.5.
        stringBuilder.append(realmGet$money());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("memo:");

        stringBuilder.append(realmGet$memo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");

        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("category:");

        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("member:");

        stringBuilder.append(realmGet$member());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("billBook:");

        stringBuilder.append(realmGet$billBook());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hide:");

        stringBuilder.append(realmGet$hide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("share:");

        stringBuilder.append(realmGet$share());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted:");

        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("billDate:");

        // Each date getter runs twice here, and a null date prints as the text null.
        stringBuilder.append(realmGet$billDate() != null ? (Object) realmGet$billDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createTime:");

        stringBuilder.append(realmGet$createTime() != null ? (Object) realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateTime:");

        stringBuilder.append(realmGet$updateTime() != null ? (Object) realmGet$updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a Bill managed by realm for object, reusing an existing managed object, an earlier
     * copy from cache, or the row with the same id when update is true.
     */
    public static Bill copyOrUpdate(Realm realm, BillColumnInfo columnInfo, Bill object, boolean update, Map<RealmModel3,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected with IllegalArgumentException. One from the
        // same thread and the same realm path is already stored there and is returned as it is.
        // Frozen objects skip this block and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = cachedRealmObject.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the lookup because the update branch fills it to build a proxy around the
        // existing row.
        final BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        // The cache maps source objects to managed copies already made in this operation, so a
        // Bill reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Bill) cachedRealmObject;
        }
        BillRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by the id value; a result of -1 turns the
        // update into a copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(Bill.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = table.e(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built while the context points at the found row, with default
                    // values refused and no excluded fields. clear() runs in finally, so a failed
                    // construction does not leave the context set for the next object.
                    objectContext.set(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new BillRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update rewrites the columns of the existing row from object; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every column of newObject, wraps it in a proxy and caches it; a
     * source already in the cache returns its earlier copy instead of adding a second row.
     */
    public static Bill copy(Realm realm, BillColumnInfo columnInfo, Bill newObject, boolean update, Map<RealmModel3,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bill) cachedRealmObject;
        }
        Table table = realm.getTable(Bill.class);
        // The flags go to OsObjectBuilder together with the table. The id goes in with the other
        // columns because the id setter refuses changes once a proxy is built.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idColumnIndex, newObject.realmGet$id());
        // Each call below pairs a column index from columnInfo with the matching value read from
        // the source object.
        builder.i(columnInfo.userIdColumnIndex, newObject.realmGet$userId());
        builder.c(columnInfo.moneyColumnIndex, newObject.realmGet$money());
        builder.i(columnInfo.memoColumnIndex, newObject.realmGet$memo());
        builder.d(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.i(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.i(columnInfo.memberColumnIndex, newObject.realmGet$member());
        builder.i(columnInfo.billBookColumnIndex, newObject.realmGet$billBook());
        builder.d(columnInfo.hideColumnIndex, newObject.realmGet$hide());
        builder.d(columnInfo.shareColumnIndex, newObject.realmGet$share());
        builder.d(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.a(columnInfo.billDateColumnIndex, newObject.realmGet$billDate());
        builder.a(columnInfo.createTimeColumnIndex, newObject.realmGet$createTime());
        builder.a(columnInfo.updateTimeColumnIndex, newObject.realmGet$updateTime());

        // Create the underlying object and cache it
        BillRealmProxy realmObjectCopy = newProxyInstance(realm, builder.j());
        // Caching the new proxy lets later references to newObject in the same operation return it
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into the table through native calls and returns its row index without building
     * a proxy; cache records the row index for each source object.
     */
    public static long insert(Realm realm, Bill object, Map<RealmModel3,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy already managed by a realm at the same path keeps its row: its current index
            // is returned and nothing is written.
            if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return objProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(Bill.class);
        long tableNativePtr = table.getNativePtr();
        BillColumnInfo columnInfo = (BillColumnInfo) realm.getSchema().getColumnInfo(Bill.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and leaves -1, so a new row is created with a null primary
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no row for this id a new row is created. When a row already exists, Table.F is
        // called with the key before the column writes go on; insertOrUpdate differs here by
        // reusing the row without that call.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // Recorded before the column writes, so the index is already in the cache if a later write
        // throws.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // A null string is skipped and leaves the row's current cell as it is, while the primitive
        // columns are written every time.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColumnIndex, rowIndex, object.realmGet$money(), false);
        String realmGet$memo = object.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColumnIndex, rowIndex, realmGet$memo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$member = object.realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColumnIndex, rowIndex, realmGet$member, false);
        }
        String realmGet$billBook = object.realmGet$billBook();
        if (realmGet$billBook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billBookColumnIndex, rowIndex, realmGet$billBook, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hideColumnIndex, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareColumnIndex, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        java.util.Date realmGet$billDate = object.realmGet$billDate();
        if (realmGet$billDate != null) {
            // Dates are stored as Date.getTime() milliseconds, so new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColumnIndex, rowIndex, realmGet$billDate.getTime(), false);
        }
        java.util.Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, realmGet$createTime.getTime(), false);
        }
        java.util.Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, realmGet$updateTime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, but fetches the table pointer and
     * column info once for the whole loop. Nothing is returned, so row indices are available only
     * through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3,Long> cache) {
        Table table = realm.getTable(Bill.class);
        long tableNativePtr = table.getNativePtr();
        BillColumnInfo columnInfo = (BillColumnInfo) realm.getSchema().getColumnInfo(Bill.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        Bill object = null;
        while (objects.hasNext()) {
            object = (Bill) objects.next();
            // Objects already in cache, including repeats within this iterator, are skipped, so
            // each source object is written at most once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        // A proxy already in this realm only records its existing row index; no
                        // columns are written for it.
                        cache.put(object, objProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                // As in the single insert, a null id creates a new row with a null key.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // An existing row with the same id leads to the same Table.F call as in the
                    // single insert.
                    Table.F(primaryKeyValue);
                }
                // Stored before the column writes so later elements that repeat this object are
                // skipped.
                cache.put(object, rowIndex);
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColumnIndex, rowIndex, object.realmGet$money(), false);
                String realmGet$memo = object.realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColumnIndex, rowIndex, realmGet$memo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, realmGet$category, false);
                }
                String realmGet$member = object.realmGet$member();
                if (realmGet$member != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberColumnIndex, rowIndex, realmGet$member, false);
                }
                String realmGet$billBook = object.realmGet$billBook();
                if (realmGet$billBook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billBookColumnIndex, rowIndex, realmGet$billBook, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.hideColumnIndex, rowIndex, object.realmGet$hide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shareColumnIndex, rowIndex, object.realmGet$share(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
                java.util.Date realmGet$billDate = object.realmGet$billDate();
                if (realmGet$billDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColumnIndex, rowIndex, realmGet$billDate.getTime(), false);
                }
                java.util.Date realmGet$createTime = object.realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, realmGet$createTime.getTime(), false);
                }
                java.util.Date realmGet$updateTime = object.realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, realmGet$updateTime.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, and every
     * column is written.
     */
    public static long insertOrUpdate(Realm realm, Bill object, Map<RealmModel3,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.getProxyState().getRealm() != null && objProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return objProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(Bill.class);
        long tableNativePtr = table.getNativePtr();
        BillColumnInfo columnInfo = (BillColumnInfo) realm.getSchema().getColumnInfo(Bill.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is overwritten in place with no further call
        // on the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Unlike insert, a null string is written as null instead of skipped, so no value from the
        // row's earlier state survives in this column.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColumnIndex, rowIndex, object.realmGet$money(), false);
        String realmGet$memo = object.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColumnIndex, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, false);
        }
        String realmGet$member = object.realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColumnIndex, rowIndex, realmGet$member, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberColumnIndex, rowIndex, false);
        }
        String realmGet$billBook = object.realmGet$billBook();
        if (realmGet$billBook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billBookColumnIndex, rowIndex, realmGet$billBook, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billBookColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.hideColumnIndex, rowIndex, object.realmGet$hide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareColumnIndex, rowIndex, object.realmGet$share(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, object.realmGet$deleted(), false);
        java.util.Date realmGet$billDate = object.realmGet$billDate();
        // A null date is written as null with nativeSetNull, matching the nullable date setters.
        if (realmGet$billDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColumnIndex, rowIndex, realmGet$billDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billDateColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, realmGet$createTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, realmGet$updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with the realm, the row and the
     * schema's column info for Bill, with default values refused and no excluded fields, then
     * cleared after the constructor returns.
     */
    public static BillRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Bill.class), false, Collections.<String>emptyList());
        BillRealmProxy obj = new BillRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites the row behind realmObject from newObject in one builder pass and returns
     * realmObject itself, so the caller keeps the proxy built in copyOrUpdate.
     */
    public static Bill update(Realm realm, BillColumnInfo columnInfo, Bill realmObject, Bill newObject, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Bill.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idColumnIndex, newObject.realmGet$id());
        // The builder receives the same id that located the row in copyOrUpdate, together with
        // every other column value.
        builder.i(columnInfo.userIdColumnIndex, newObject.realmGet$userId());
        builder.c(columnInfo.moneyColumnIndex, newObject.realmGet$money());
        builder.i(columnInfo.memoColumnIndex, newObject.realmGet$memo());
        builder.d(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.i(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.i(columnInfo.memberColumnIndex, newObject.realmGet$member());
        builder.i(columnInfo.billBookColumnIndex, newObject.realmGet$billBook());
        builder.d(columnInfo.hideColumnIndex, newObject.realmGet$hide());
        builder.d(columnInfo.shareColumnIndex, newObject.realmGet$share());
        builder.d(columnInfo.deletedColumnIndex, newObject.realmGet$deleted());
        builder.a(columnInfo.billDateColumnIndex, newObject.realmGet$billDate());
        builder.a(columnInfo.createTimeColumnIndex, newObject.realmGet$createTime());
        builder.a(columnInfo.updateTimeColumnIndex, newObject.realmGet$updateTime());

        builder.p();
        // The returned proxy is the one passed in; no new proxy is created on the update path.
        return realmObject;
    }
}
