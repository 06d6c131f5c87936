/*
 * Getter and setter pairs for the nine Subject fields, named with the realmGet$ and realmSet$
 * prefixes. SubjectRealmProxy implements them against its table row, and in that proxy only the
 * two Date setters accept null.
 */
package app.data;

import java.util.Date;

public interface SubjectRealmAccessor {

  Date realmGet$createTime();

  int realmGet$deleted();

  String realmGet$id();

  String realmGet$member();

  String realmGet$name();

  String realmGet$photo();

  int realmGet$sortNum();

  Date realmGet$updateTime();

  String realmGet$userId();

  void realmSet$createTime(Date createTime);

  void realmSet$deleted(int deleted);

  void realmSet$id(String id);

  void realmSet$member(String member);

  void realmSet$name(String name);

  void realmSet$photo(String photo);

  void realmSet$sortNum(int sortNum);

  void realmSet$updateTime(Date updateTime);

  void realmSet$userId(String userId);
}
