/*
 * Declares a public class in the adapter package with no members.
 */
package com.garlatro.mmmanager.collection.adapter;

public class CollectionLeaseAdapter {

}
