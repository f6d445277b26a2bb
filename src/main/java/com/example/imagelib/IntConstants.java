/*
 * Named integers 1 to 4 that PriorityLevels builds on.
 */
package com.example.imagelib;

public interface IntConstants {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
}
