/*
 * Declares an empty adapter class with no members or behaviour.
 */
package com.garlatro.mmmanager.mall.adapter;

public class IndexRecycleAdapter{
}
