/* Stand-in for the RongCloud Push SDK PushConfig (not served by any registry): the app only passes it on; it names nothing here. */
package io.rong.push.pushconfig;

public class PushConfig {
    public PushConfig() {
    }
}
