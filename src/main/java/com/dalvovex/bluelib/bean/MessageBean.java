package com.dalvovex.bluelib.bean;

import java.nio.charset.StandardCharsets;

/**
 * A message to write to the connected device: raw bytes, or a text sent as UTF-8.
 */
public class MessageBean {

    private final byte[] data;

    public MessageBean(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public MessageBean(String text) {
        this(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getData() {
        return data.clone();
    }

    @Override
    public String toString() {
        return "MessageBean{" + com.dalvovex.bluelib.utils.TypeConversion.bytesToHexString(data) + '}';
    }
}
