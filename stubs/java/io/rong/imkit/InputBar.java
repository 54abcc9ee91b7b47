/* Stand-in for the RongCloud IMKit's InputBar (not served by any registry): only the members this app calls. */
package io.rong.imkit;

/** Layouts of the input bar: which of voice switch (SWITCH) and plugin button (EXTENSION) it shows. */
public class InputBar {
    public enum Style {
        STYLE_SWITCH_CONTAINER_EXTENSION(true, true),
        STYLE_SWITCH_CONTAINER(true, false),
        STYLE_CONTAINER_EXTENSION(false, true),
        STYLE_EXTENSION_CONTAINER(false, true),
        STYLE_CONTAINER(false, false);

        private final boolean voiceSwitch;
        private final boolean extension;

        Style(boolean voiceSwitch, boolean extension) {
            this.voiceSwitch = voiceSwitch;
            this.extension = extension;
        }

        public boolean hasVoiceSwitch() {
            return voiceSwitch;
        }

        public boolean hasExtension() {
            return extension;
        }
    }

    private InputBar() {
    }
}
