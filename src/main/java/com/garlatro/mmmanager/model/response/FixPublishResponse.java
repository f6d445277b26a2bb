/*
 * Response type with no fields of its own; everything it carries comes from BaseEntity.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

public class FixPublishResponse extends BaseEntity {
}
