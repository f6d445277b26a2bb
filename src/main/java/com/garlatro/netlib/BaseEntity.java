/*
 * Empty abstract base that makes every subclass Serializable.
 */
package com.garlatro.netlib;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable{
}
