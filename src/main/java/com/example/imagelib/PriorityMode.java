/*
 * Priority levels for priority(), rising from 1 to 4.
 */
package com.example.imagelib;

public interface PriorityMode {
    int PRIORITY_LOW = 1;
    int PRIORITY_NORMAL = 2;
    int PRIORITY_HIGH = 3;
    int PRIORITY_IMMEDIATE = 4;
}
