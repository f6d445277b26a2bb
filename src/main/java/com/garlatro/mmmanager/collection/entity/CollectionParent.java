package com.garlatro.mmmanager.collection.entity;

/**
 * Base of the collected-item rows of the favourites lists.
 */
public class CollectionParent {
}
