/*
 * Declares an empty listener interface with no methods, so implementing it adds no behaviour.
 */
package com.garlatro.mmmanager.mminterface;

public interface OnChangFragmentDataListener {
}
