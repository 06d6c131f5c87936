/*
 * Binds the Category model to a row of the Category table. Each accessor reads or writes one
 * column through proxyState, using the column keys held in CategoryColumnInfo, and checks the
 * owning realm before touching the row. Static helpers describe the table schema, insert or upsert
 * plain objects straight into the table, copy objects in through OsObjectBuilder, and make
 * unmanaged detached copies. A proxy is wired up by putting realm, row and column info into the
 * thread's ObjectContext before construction, for initProxy to read; newProxyInstance and
 * copyOrUpdate set that context and clear it afterwards. Setters behave differently while the
 * proxy is still under construction.
 */
package app.data;

import com.allalia.fastrecord.model.Category;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.data.internal.ColumnInfo;
import app.data.internal.RealmObjectProxy;
import app.data.internal.Row;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class CategoryRealmProxy extends Category
    implements RealmObjectProxy, CategoryRealmProxyInterface {

    /**
     * Holds the column key of each Category field, looked up by name in the realm's schema; the 8
     * passed to super matches the eight columns registered below, so adding a field means changing
     * both.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long nameIndex;
        public long photoIndex;
        public long sortNumIndex;
        public long deletedIndex;
        public long createTimeIndex;
        public long updateTimeIndex;

        public CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
            // Each addColumnDetails call returns the value later used to index that column, and
            // the accessors and static helpers reach rows only through these fields.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.sortNumIndex = addColumnDetails("sortNum", "sortNum", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final CategoryColumnInfo src1 = (CategoryColumnInfo) src;
            final CategoryColumnInfo dst1 = (CategoryColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.photoIndex = src1.photoIndex;
            dst1.sortNumIndex = src1.sortNumIndex;
            dst1.deletedIndex = src1.deletedIndex;
            dst1.createTimeIndex = src1.createTimeIndex;
            dst1.updateTimeIndex = src1.updateTimeIndex;
        }
    }

    /**
     * Built once when the class loads, from createSchemaInfo, and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the ObjectContext in initProxy.
     */
    public CategoryColumnInfo columnInfo;
    /**
     * Holds the row, realm, default-value flag and construction state; it stays null until
     * initProxy runs.
     */
    public ProxyState<Category> proxyState;

    /**
     * Marks construction as done: after this, every setter takes its checked path and realmSet$id
     * throws. proxyState has no initializer here, so it must already be set by the time this body
     * runs.
     */
    public CategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void initProxy() {
        // Runs at most once: a non-null proxyState means the proxy is already wired, so a repeat
        // call leaves the first realm and row in place.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate filled in; the cast fails if
        // that context carries column info for another model class.
        final BaseRealm.ObjectContext context = BaseRealm.ObjectContextHolder.get();
        this.columnInfo = (CategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Category>(this);
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setRealm(context.getRealm());
    }

    @Override
    public String realmGet$id() {
        // The realm is checked before every read, so a read on a realm that fails checkIfValid
        // throws here rather than on the native row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is written only when the row is created: during construction the call is
        // ignored, and any later call throws RealmException after the realm check.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Two paths. While under construction, the value is written only if the context accepts
        // default values, and it goes through the table with the default flag set. After
        // construction, the realm is checked and the row is written directly. Null is rejected on
        // both paths.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
                // When default values are not accepted, any value assigned while constructing is
                // dropped.
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            // The trailing true marks this write as a default value; the post-construction path
            // writes through the row instead.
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

    @Override
    public void realmSet$name(String value) {
        // Same two-path pattern as realmSet$userId, for the name column; null is rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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
    public String realmGet$photo() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.photoIndex);
    }

    @Override
    public void realmSet$photo(String value) {
        // Same two-path pattern as realmSet$userId, for the photo column; null is rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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
        // The column stores a 64-bit integer and the cast keeps the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.sortNumIndex);
    }

    @Override
    public void realmSet$sortNum(int value) {
        // Same two-path pattern as the string setters, but an int cannot be null, so there is no
        // null check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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
        // Same 32-bit narrowing as realmGet$sortNum.
        return (int) proxyState.getRow().getLong(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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
        // createTime is nullable, so a null cell is checked first and returned as null instead of
        // being read as a date.
        if (proxyState.getRow().isNull(columnInfo.createTimeIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(Date value) {
        // Unlike the string setters, null is allowed here: it clears the cell with setNull on
        // either path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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
        // Same null handling as realmGet$createTime.
        if (proxyState.getRow().isNull(columnInfo.updateTimeIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(Date value) {
        // Mirrors realmSet$createTime for updateTime, including clearing the cell on null.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue()) {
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

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmUtils.isValid reports false. Otherwise it lists every
        // field in column order, e.g. Category =
        // proxy[{id:a1},{userId:u1},{name:Food},{photo:p},{sortNum:2},{deleted:0},{createTime:null},{updateTime:null}].
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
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
        // A null date prints as the text null; a non-null date uses Date.toString.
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

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index with the 17/31 scheme. These are values
        // that equals also compares, so equal proxies share a hash.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves: index 5 gives 5, and index
        // 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain Category or a subclass is never equal to a
        // proxy.
        if (o == null || CategoryRealmProxy.class != o.getClass()) return false;

        CategoryRealmProxy other = (CategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String realmName = realm.getPath();
        String otherRealmName = otherRealm.getPath();
        // Equality needs the same realm path, then the same version from both getVersion and the
        // shared realm's version ID, then the same table name and row index.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != other.proxyState.getRow().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo createSchemaInfo() {
        // Describes the Category table with eight persisted properties and no computed ones. id is
        // flagged as primary key. The last flag is true for the string and integer fields and
        // false for the two dates, matching the setters that reject null strings and accept null
        // dates.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Category", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "photo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sortNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for a given schema; the result is what initProxy later casts from the
     * context.
     */
    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, Category object, Map<RealmModel, Long> cache) {
        // Writes a plain Category straight into the table and returns its row index. An unfrozen
        // object already managed by a realm with the same path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.getProxyState().getRealm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        // Table, native pointer and column info are resolved from the realm's schema rather than
        // from any proxy.
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Reached when the key already exists; insert never overwrites, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so the caller's cache maps the source object to its
        // new row.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Null strings and dates are skipped, leaving the new row's initial values; sortNum and
        // deleted are always written.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, object.realmGet$sortNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            // Dates are stored as milliseconds from Date.getTime(); the final false marks these as
            // real values, not defaults.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk form of insert, which resolves the table, pointer and column info once for the
        // whole batch. Objects already in the cache are skipped, so a repeated element is written
        // once. Same-realm managed objects are only mapped to their existing row index. Every
        // other object is inserted with the same duplicate-key rule.
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            // A hit means this object was written or mapped earlier in this batch, or by an
            // earlier call sharing the same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$photo = object.realmGet$photo();
            if (realmGet$photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, object.realmGet$sortNum(), false);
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
     * Upsert: like insert, but an existing row with the same id is reused instead of throwing, and
     * every column of that row is overwritten by the object's values.
     */
    public static long insertOrUpdate(Realm realm, Category object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.getProxyState().getRealm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found key keeps its row index and falls through to
        // the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, object.realmGet$sortNum(), false);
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

    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Makes an unmanaged Category with the same field values; it returns null past maxDepth or
        // for a null source. The cache keeps each source's copy and the shallowest depth it was
        // made at. A source seen again at the same or a deeper depth gets the cached copy. One
        // seen shallower has the same copy refilled and its depth lowered, e.g. first copied at
        // depth 3, met again at depth 1: 1 < 3, so fields are copied again and minDepth becomes 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Category) cachedObject.object;
            }
            unmanagedObject = (Category) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a managed proxy; the cast throws ClassCastException otherwise.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        // Each field is read through the managed getters and written to the unmanaged copy's own
        // setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$sortNum(realmObject.realmGet$sortNum());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        return unmanagedObject;
    }

    // Builds a managed proxy for the given row of the Category table.
    public static CategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled before the constructor runs and cleared right after, so the new
        // proxy can read realm, row and column info from the thread's holder in initProxy.
        // Defaults are not accepted and no fields are excluded.
        BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Category.class), false, Collections.<String>emptyList());
        CategoryRealmProxy proxyObject = new CategoryRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static Category update(Realm realm, CategoryColumnInfo columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row behind realmObject with every field of newObject and returns
        // realmObject, the managed proxy, not newObject.
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.photoIndex, newObject.realmGet$photo());
        builder.addInteger(columnInfo.sortNumIndex, newObject.realmGet$sortNum());
        builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

        // All eight values, id included, are applied to the existing row in this one call.
        builder.updateExistingObject();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front so the same holder can carry the found row into the new proxy below.
        BaseRealm.ObjectContext objectContext = BaseRealm.ObjectContextHolder.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        } else {
            CategoryRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Category.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = object.realmGet$id();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The finally block clears the context even if construction throws, so a
                        // stale row is not left for the next proxy built on this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new CategoryRealmProxy();
                        // Cached before update runs, so later calls sharing the cache reuse this
                        // proxy for the same source object.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so the call falls back to inserting a new one through
                    // copy.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    public static Category copy(Realm realm, CategoryColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from every field of newObject and returns a managed proxy for it. An
        // object already in the cache returns its earlier proxy instead, so each source is copied
        // once per cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        } else {
            Table table = realm.getTable(Category.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
            builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addString(columnInfo.photoIndex, newObject.realmGet$photo());
            builder.addInteger(columnInfo.sortNumIndex, newObject.realmGet$sortNum());
            builder.addInteger(columnInfo.deletedIndex, newObject.realmGet$deleted());
            builder.addDate(columnInfo.createTimeIndex, newObject.realmGet$createTime());
            builder.addDate(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());

            // createNewObject adds the row, and newProxyInstance then wraps it, setting and
            // clearing the thread's context.
            CategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }
}
