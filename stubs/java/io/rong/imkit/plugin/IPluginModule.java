/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.plugin.IPluginModule): not the vendor's code.
 * An entry of the extension's plugin panel.
 */
package io.rong.imkit.plugin;

public interface IPluginModule {
}
