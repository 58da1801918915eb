/*
 * Event object carrying one location string.
 */
package com.dalvero.cpb.entity;

import android.text.TextUtils;

public class LocationEvent {
    public String location;

    public LocationEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        // The getter writes the fixed placeholder text back into the field, so after the first
        // read of a null or empty value the field itself holds the placeholder.
        if (TextUtils.isEmpty(location)){
            location="未知";
        }
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
