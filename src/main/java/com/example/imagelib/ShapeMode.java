/*
 * Shape codes for bitmapTransform(), where 0 means no shape was set.
 */
package com.example.imagelib;

public interface ShapeMode {
    int RECT = 1;
    int RECT_ROUND = 2;
    int OVAL = 3;
    int SQUARE = 4;
}
