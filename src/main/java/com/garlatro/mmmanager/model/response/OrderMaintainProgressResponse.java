/*
 * Response type with no fields of its own, inheriting only what BaseEntity provides.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

public class OrderMaintainProgressResponse extends BaseEntity {
}
