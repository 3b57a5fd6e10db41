package io.github.dalrara.socket.codec;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>BufferCache</p>
 * 会话接收缓冲区
 */
public class BufferCache {
    private byte[] buffer = new byte[0];
    private byte[] message;
    public void append(byte[] bytes) {
        buffer = ByteBuffer.allocate(buffer.length + bytes.length).put(buffer).put(bytes).array();
    }
    public byte[] getBuffer() {
        return buffer;
    }
    // Cuts [from, to) into the message and drops the bytes before to.
    public void cut(int from, int to) {
        message = Arrays.copyOfRange(buffer, from, to);
        buffer = Arrays.copyOfRange(buffer, to, buffer.length);
    }
    public byte[] getMessage() {
        return message;
    }
}
