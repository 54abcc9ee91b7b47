/*
 * Extends IPluginModule, so implementers must also supply menuIcon as a String.
 */
package io.rong.imkit.ext.model;

import io.rong.imkit.plugin.IPluginModule;

public interface ChatPluginInterface extends IPluginModule {
    /**
     * The interface leaves the string's format to each implementer.
     */
    public String menuIcon();
}
