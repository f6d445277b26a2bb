/*
 * Response type that adds nothing to BaseEntity, so callers see only BaseEntity's fields.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

public class DeviceHistoryResponse extends BaseEntity {
}
