/* Stand-in for the RongCloud IMKit's AudioStateMessage (not served by any registry): only the members this app calls. */
package io.rong.imkit.manager;

/** A state change of the voice recorder, handed from the recorder to its input control. */
public class AudioStateMessage {
    public int what;
    public Object obj;

    public static AudioStateMessage obtain() {
        return new AudioStateMessage();
    }
}
