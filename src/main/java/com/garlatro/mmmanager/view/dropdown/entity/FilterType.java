/*
 * Plain holder pairing a description text with a list of child strings.
 */
package com.garlatro.mmmanager.view.dropdown.entity;

import java.util.List;

public class FilterType {

    public String desc;

    public List<String> child;

}
