/*
 * Pairs user type key strings with display titles. Companion turns a key string into its title or
 * checks whether it is the visitor key.
 */
package com.garrilix.calrovan.customer.constantenum;

import android.text.TextUtils;

public enum UserType {

    /*用户类型{OWNER:产权人,RESIDENGT:住户,VISITOR:游客}*/
    OWNER("OWNER", "产权人"),
    RESIDENGT("RESIDENGT", "住户"),
    VISITOR("VISITOR", "游客");

    public String type;
    public String title;

    UserType(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Enum constants are single shared instances, so this setter and setType change the value seen
     * everywhere, including later Companion lookups.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public static final class UserTypeHelper {
        public UserTypeHelper() {
        }

        /**
         * Compares the key with each constant's current type using TextUtils.equals. Null or an
         * unknown key such as "ADMIN" yields an empty string, never null.
         */
        public final String getTitleByType(String type) {
            if (TextUtils.equals(type, UserType.OWNER.getType())) {
                return UserType.OWNER.getTitle();
            } else if (TextUtils.equals(type, UserType.RESIDENGT.getType())) {
                return UserType.RESIDENGT.getTitle();
            } else {
                return TextUtils.equals(type, UserType.VISITOR.getType()) ? UserType.VISITOR.getTitle() : "";
            }
        }

        /**
         * True only when type equals VISITOR's current type; null gives false.
         */
        public final boolean isVisitor(String type) {
            return TextUtils.equals(type, UserType.VISITOR.getType());
        }

    }

    public static final UserTypeHelper Companion = new UserTypeHelper();

}
