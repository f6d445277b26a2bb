/*
 * Priority codes for ImageRequest.setPriority, rising from LOW (1) to IMMEDIATE (4); GlideLoader
 * maps each to the Glide priority of the same name.
 */
package com.example.imagelib;

public interface PriorityLevels {
    int LOW = IntConstants.ONE;
    int NORMAL = IntConstants.TWO;
    int HIGH = IntConstants.THREE;
    int IMMEDIATE = IntConstants.FOUR;
}
