package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Signed payment post data of an order (PayOrderInfo's jsondata / signPostData); the app reads no
 * field of it.
 */
public class SignPostData extends BaseEntity {
}
