/* Stand-in for the RongCloud IM SDK's UnknownMessage (not served by any registry): only the members this app calls. */
package io.rong.imlib.model;

/** Body of a received message whose object name has no registered MessageContent type. */
public class UnknownMessage extends MessageContent {
    private String objectName;
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public UnknownMessage(String objectName, byte[] data) {
        this(data);
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
