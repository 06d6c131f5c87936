/*
 * Maps the Like model onto a Realm table, where each realmGet$/realmSet$ accessor reads or writes
 * one column of the row held in proxyState. The column keys come from LikeColumnInfo, which
 * resolves them by name from the schema. newProxyInstance builds managed instances by filling the
 * thread's object context, which injectProxyState then reads, so that context must be set before
 * construction and cleared after. The static copy, copyOrUpdate, insert, insertList and
 * insertOrUpdate move Like objects into a Realm, and createDetachedCopy builds unmanaged copies
 * out of one. copy, copyOrUpdate, insertList and createDetachedCopy consult a cache keyed by
 * source object, so repeated references map to one result. createExpectedObjectSchemaInfo declares
 * the seven columns whose nullability the setters enforce.
 */
package app.data;

import com.allalia.fastrecord.model.Like;

import app.data.internal.ColumnInfo;
import app.data.internal.ObjectRow;
import app.data.internal.RealmObjectProxy;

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
 * Extends Like so a managed object can be used wherever a Like is expected, with each accessor
 * overridden here to read or write the database row.
 */
public class LikeRealmProxy extends Like
        implements RealmObjectProxy, LikeRealmProxyInterface {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table, taken from the thread's object context in
     * injectProxyState; every accessor indexes the row through it.
     */
    public LikeColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction and default-value flags that every
     * setter checks; null until injectProxyState assigns it.
     */
    public ProxyState<Like> proxyState;

    /**
     * Resolves each Like field to its column key once, so accessors index columns by key instead
     * of looking up names on every call.
     */
    public static final class LikeColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long sayIdColumnIndex;
        public long userIdColumnIndex;
        public long toUserIdColumnIndex;
        public long typeColumnIndex;
        public long createTimeColumnIndex;
        public long updateTimeColumnIndex;

        /**
         * Keep super(7) equal to the seven addColumnDetails calls below and to the seven
         * properties in createExpectedObjectSchemaInfo when a field is added.
         */
        public LikeColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Like");
            // Each call looks the field up by name in the "Like" object schema and stores the
            // column key it returns.
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.sayIdColumnIndex = this.addColumnDetails("sayId", "sayId", objectSchemaInfo);
            this.userIdColumnIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.toUserIdColumnIndex = this.addColumnDetails("toUserId", "toUserId", objectSchemaInfo);
            this.typeColumnIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.createTimeColumnIndex = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColumnIndex = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of to with the one in from; both must be LikeColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            LikeColumnInfo copy = (LikeColumnInfo) from;
            LikeColumnInfo dst = (LikeColumnInfo) to;
            dst.idColumnIndex = copy.idColumnIndex;
            dst.sayIdColumnIndex = copy.sayIdColumnIndex;
            dst.userIdColumnIndex = copy.userIdColumnIndex;
            dst.toUserIdColumnIndex = copy.toUserIdColumnIndex;
            dst.typeColumnIndex = copy.typeColumnIndex;
            dst.createTimeColumnIndex = copy.createTimeColumnIndex;
            dst.updateTimeColumnIndex = copy.updateTimeColumnIndex;
        }
    }

    /**
     * proxyState has no initializer, so it must already be assigned when this body runs or this
     * line throws NullPointerException; marking construction finished sends later setter calls
     * down the row-writing branch instead of the construction branch.
     */
    public LikeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void injectProxyState() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        this.columnInfo = (LikeColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<Like>(this);
        this.proxyState.setRealm(objectContext.getRealm());
        this.proxyState.setRow(objectContext.getRow());
        // These two flags decide how setters behave while construction is unfinished and which
        // fields are left alone.
        this.proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow().setString(columnInfo.idColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The final true marks this write as a default value rather than an ordinary
            // assignment.
            objectRow.getTable().setString(columnInfo.idColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$sayId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.sayIdColumnIndex);
    }

    @Override
    public void realmSet$sayId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sayId' to null.");
            }
            proxyState.getRow().setString(columnInfo.sayIdColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sayId' to null.");
            }
            objectRow.getTable().setString(columnInfo.sayIdColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.userIdColumnIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            proxyState.getRow().setString(columnInfo.userIdColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            objectRow.getTable().setString(columnInfo.userIdColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$toUserId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.toUserIdColumnIndex);
    }

    @Override
    public void realmSet$toUserId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toUserId' to null.");
            }
            proxyState.getRow().setString(columnInfo.toUserIdColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toUserId' to null.");
            }
            objectRow.getTable().setString(columnInfo.toUserIdColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.typeColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            objectRow.getTable().setLong(columnInfo.typeColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public Date realmGet$createTime() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.createTimeColumnIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.createTimeColumnIndex);
    }

    @Override
    public void realmSet$createTime(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.createTimeColumnIndex);
                return;
            }
            proxyState.getRow().setDate(columnInfo.createTimeColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                objectRow.getTable().setNull(columnInfo.createTimeColumnIndex, objectRow.getObjectKey(), true);
                return;
            }
            objectRow.getTable().setDate(columnInfo.createTimeColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public Date realmGet$updateTime() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.updateTimeColumnIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.updateTimeColumnIndex);
    }

    @Override
    public void realmSet$updateTime(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.updateTimeColumnIndex);
                return;
            }
            proxyState.getRow().setDate(columnInfo.updateTimeColumnIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            ObjectRow objectRow = proxyState.getRow();
            if (value == null) {
                objectRow.getTable().setNull(columnInfo.updateTimeColumnIndex, objectRow.getObjectKey(), true);
                return;
            }
            objectRow.getTable().setDate(columnInfo.updateTimeColumnIndex, objectRow.getObjectKey(), value, true);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names the class "Like" and sizes the builder for seven persisted and no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Like", false, 7, 0);
        // The three flags after the type are primary key, indexed and required. No column is a key
        // or indexed, the four strings and type are required, and the two dates are not, which is
        // why only the date setters accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sayId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "toUserId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Called once per schema to build the column-key table the accessors use.
     */
    public static LikeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LikeColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> objClass = obj.getClass();
        if (LikeRealmProxy.class == objClass) {
            LikeRealmProxy that = (LikeRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm();
            BaseRealm otherRealm = that.proxyState.getRealm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths may be null; the ternary treats two null paths as equal and a null against a
            // non-null as different.
            if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // Comparing versions keeps snapshots of the same row taken at different versions
            // distinct.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
            String tableName = this.proxyState.getRow().getTable().getName();
            String otherTableName = that.proxyState.getRow().getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
                return false;
            return this.proxyState.getRow().getObjectKey() == that.proxyState.getRow().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm().getPath();
        String tableName = this.proxyState.getRow().getTable().getName();
        long rowIndex = this.proxyState.getRow().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half; key
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Like = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{sayId:");
        sb.append(realmGet$sayId());
        sb.append("}");
        sb.append(",");
        sb.append("{userId:");
        sb.append(realmGet$userId());
        sb.append("}");
        sb.append(",");
        sb.append("{toUserId:");
        sb.append(realmGet$toUserId());
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type());
        sb.append("}");
        sb.append(",");
        sb.append("{createTime:");
        sb.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{updateTime:");
        sb.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Creates a new managed row from a Like. The cache is checked first, so an object seen earlier
     * in the same operation maps to its existing copy. Then all seven values go to OsObjectBuilder
     * with the caller's import flags, and the row is created, wrapped by newProxyInstance and
     * cached under the source object.
     */
    public static Like copy(Realm realm, LikeColumnInfo columnInfo, Like object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Like) cachedRealmObject;
        }

        Table table = realm.getTable(Like.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.sayIdColumnIndex, object.realmGet$sayId());
        builder.addString(columnInfo.userIdColumnIndex, object.realmGet$userId());
        builder.addString(columnInfo.toUserIdColumnIndex, object.realmGet$toUserId());
        builder.addInteger(columnInfo.typeColumnIndex, object.realmGet$type());
        builder.addDate(columnInfo.createTimeColumnIndex, object.realmGet$createTime());
        builder.addDate(columnInfo.updateTimeColumnIndex, object.realmGet$updateTime());

        LikeRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source object return this proxy
        // instead of inserting a second row.
        cache.put(object, realmObject);
        return realmObject;
    }



    /**
     * A non-frozen object managed by a realm on another thread throws IllegalArgumentException.
     * One managed by a realm at the same path is returned unchanged. Frozen objects and objects
     * from a realm at another path fall through to the cache lookup and a full copy.
     */
    public static Like copyOrUpdate(Realm realm, LikeColumnInfo columnInfo, Like object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm baseRealm = proxy.getProxyState().getRealm();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Like) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Produces an unmanaged Like with the same field values, returning null past maxDepth or for
     * null input; with maxDepth 0, a call at depth 0 copies and one at depth 1 returns null. A
     * cached copy is reused unless this visit reaches it at a lower depth, in which case minDepth
     * is lowered and the fields refilled.
     */
    public static Like createDetachedCopy(Like realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Like unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the current proxy object it is not part of the graph we
            // are currently copying. But if we have seen it before (while resolving cycles) we would
            // have cached the unmanaged copy
            unmanagedObject = new Like();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Like) cachedObject.cachedObject;
            }
            unmanagedObject = (Like) cachedObject.cachedObject;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).getProxyState().getRealm();
        // Values are read through the managed getters, so the source realm must still be usable
        // while copying.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$sayId(realmObject.realmGet$sayId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$toUserId(realmObject.realmGet$toUserId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        return unmanagedObject;
    }

    /**
     * Writes a Like as a new row and returns its object key. A non-frozen object already managed
     * by a realm at the same path is not written again, and its existing key is returned instead.
     */
    public static long insert(Realm realm, Like object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the columns are filled; insert itself never reads the cache, but callers
        // can use it to map the source object to its row.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null string is skipped, so the column keeps the value the new row was created with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$sayId = object.realmGet$sayId();
        if (realmGet$sayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sayIdColumnIndex, rowIndex, realmGet$sayId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$toUserId = object.realmGet$toUserId();
        if (realmGet$toUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toUserIdColumnIndex, rowIndex, realmGet$toUserId, false);
        }
        // type is an int and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            // Dates are stored as the milliseconds from Date.getTime(); the final false writes an
            // ordinary value, not a default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, realmGet$createTime.getTime(), false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, realmGet$updateTime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each Like from the iterator in order, recording a row key in the cache for every
     * object it handles and returning nothing. Objects already in the cache are skipped, so
     * duplicates in one batch produce one row. Non-frozen objects managed by a realm at the same
     * path get their existing key cached without a new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class);
        Like object = null;
        while (objects.hasNext()) {
            // Every element must be a Like; anything else throws ClassCastException here.
            object = (Like) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.getProxyState().getRow().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Field writes follow the same rules as insert: null strings and dates are skipped,
            // and type is always written.
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$sayId = object.realmGet$sayId();
            if (realmGet$sayId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sayIdColumnIndex, rowIndex, realmGet$sayId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$toUserId = object.realmGet$toUserId();
            if (realmGet$toUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toUserIdColumnIndex, rowIndex, realmGet$toUserId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
            Date realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeColumnIndex, rowIndex, realmGet$createTime.getTime(), false);
            }
            Date realmGet$updateTime = object.realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeColumnIndex, rowIndex, realmGet$updateTime.getTime(), false);
            }
        }
    }

    /**
     * Works like insert, but a null string or date is written explicitly with nativeSetNull
     * instead of being skipped. An object managed by a realm at the same path returns its existing
     * key; otherwise a new row is created and its key cached and returned.
     */
    public static long insertOrUpdate(Realm realm, Like object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // parentObjectKey and columnIndex are reassigned before each field, and parentObjectKey
        // always equals rowIndex.
        long parentObjectKey = rowIndex;
        long columnIndex = columnInfo.idColumnIndex;
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, parentObjectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        String realmGet$sayId = object.realmGet$sayId();
        parentObjectKey = rowIndex;
        columnIndex = columnInfo.sayIdColumnIndex;
        if (realmGet$sayId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, parentObjectKey, realmGet$sayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        parentObjectKey = rowIndex;
        columnIndex = columnInfo.userIdColumnIndex;
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, parentObjectKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        String realmGet$toUserId = object.realmGet$toUserId();
        parentObjectKey = rowIndex;
        columnIndex = columnInfo.toUserIdColumnIndex;
        if (realmGet$toUserId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, parentObjectKey, realmGet$toUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        // type has no null case and is written as a plain long.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, object.realmGet$type(), false);
        Date realmGet$createTime = object.realmGet$createTime();
        parentObjectKey = rowIndex;
        columnIndex = columnInfo.createTimeColumnIndex;
        if (realmGet$createTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnIndex, parentObjectKey, realmGet$createTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        parentObjectKey = rowIndex;
        columnIndex = columnInfo.updateTimeColumnIndex;
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnIndex, parentObjectKey, realmGet$updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, parentObjectKey, false);
        }
        return rowIndex;
    }

    /**
     * Sets the thread's object context to this realm, row and column info, with default values
     * refused and no excluded fields. It then constructs the proxy, whose state comes from that
     * context, and clears the context so no later construction on this thread picks up this row.
     * Because acceptDefaultValue is false, setter calls made during construction are dropped and
     * leave the row as created.
     */
    public static LikeRealmProxy newProxyInstance(BaseRealm realm, ObjectRow row) {
        final BaseRealm.ObjectContext context = BaseRealm.ObjectContextHolder.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Like.class), false, Collections.<String>emptyList());
        LikeRealmProxy obj = new LikeRealmProxy();
        context.clear();
        return obj;
    }
}
