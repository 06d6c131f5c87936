/*
 * Wraps a Date as a DATE-typed RealmAny, built either from a Java Date or from a native value, and
 * converts it back into a native value.
 */
package app.data;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class DateRealmAny extends RealmAny {

  public DateRealmAny(Date value) {
    super(value, RealmAnyValue.Type.DATE);
  }

  public DateRealmAny(NativeRealmAny nativeRealmAny) {
    super(nativeRealmAny.asDate(), RealmAnyValue.Type.DATE, nativeRealmAny);
  }

  @Override
  public NativeRealmAny toNativeRealmAny() {
    Date dateValue = getValue(Date.class);
    return new NativeRealmAny(dateValue);
  }
}
