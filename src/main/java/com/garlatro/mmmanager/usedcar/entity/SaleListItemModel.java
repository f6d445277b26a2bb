package com.garlatro.mmmanager.usedcar.entity;

import com.garlatro.mmmanager.filter.entity.FilterRequest;

/**
 * 二手车 筛选
 * 二手车 销售 列表 请求字段类
 */
public class SaleListItemModel extends FilterRequest {

}
