/*
 * Getter and setter pairs for the nine Member fields; MemberProxy implements them over a table
 * row, and its static helpers cast Member objects to this interface to read values and to fill
 * unmanaged copies.
 */
package app.data;

import java.util.Date;

public interface MemberRealmFields {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public int realmGet$sortNum();
    public void realmSet$sortNum(int value);
    public int realmGet$deleted();
    public void realmSet$deleted(int value);
    public Date realmGet$createTime();
    public void realmSet$createTime(Date value);
    public Date realmGet$updateTime();
    public void realmSet$updateTime(Date value);
}
