/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.session.actions.BaseAction): not the
 * vendor's code. An entry of the input panel's "more" actions.
 */
package com.netease.nim.uikit.session.actions;

public abstract class BaseAction {
}
