/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.emoticon.IEmoticonTab): not the vendor's code.
 * A tab of the emoticon bar; RongExtension keeps the tabs and their icons.
 */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
