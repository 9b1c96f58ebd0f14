// Stand-in for the Getui SDK (com.igexin.sdk.Tag), not served by the Maven registry here: one tag of the device.
package com.igexin.sdk;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
