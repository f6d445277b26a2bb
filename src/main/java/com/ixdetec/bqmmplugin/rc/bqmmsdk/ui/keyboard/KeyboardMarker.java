package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

// Marker interface without members.
public interface KeyboardMarker {
}
