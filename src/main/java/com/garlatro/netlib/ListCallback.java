package com.garlatro.netlib;

/**
 * A TypedCallback for list results under the name some screens use.
 */
public abstract class ListCallback<T> extends TypedCallback<T> {
}
