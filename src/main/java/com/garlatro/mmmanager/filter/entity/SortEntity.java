package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.ExperienceEntity;

/**
 * One sort order of a list; key is the orderby value sent to the server ("price_asc", ...).
 */
public class SortEntity extends ExperienceEntity {
}
