/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.garlatro.mmmanager.model.normal;

public class LocationModel {
}
