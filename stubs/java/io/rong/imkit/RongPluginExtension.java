/* Stand-in for the RongCloud IMKit fork's RongPluginExtension (not served by any registry): only the members this app calls. */
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;

/** An input bar whose plugin panel the app fills from its menus. */
public class RongPluginExtension extends RongExtension {

    public RongPluginExtension(Context context) {
        super(context);
    }

    public RongPluginExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a plugin unless one of the same class and title is already there. */
    public void addPlugin(IPluginModule plugin) {
        if (plugin == null) return;
        String title = plugin.obtainTitle(getContext());
        for (IPluginModule p : getPluginModules()) {
            if (p == plugin) return;
            if (p.getClass() == plugin.getClass() && title != null && title.equals(p.obtainTitle(getContext()))) return;
        }
        getPluginModules().add(plugin);
        refreshPlugins();
    }

    public void addAllPlugin(List<? extends IPluginModule> plugins) {
        if (plugins == null) return;
        for (IPluginModule p : plugins) addPlugin(p);
    }
}
