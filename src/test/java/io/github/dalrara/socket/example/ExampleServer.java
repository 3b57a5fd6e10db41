/*
 * Example application whose wire format is one length byte followed by that many bytes. decode
 * cuts whole packets out of the session buffer. doHandle reads the first byte of a packet as the
 * message id, sends the rest to each SocketPackageHandler from ContextUtils whose @SocketPackage
 * messageId matches, and writes back the reply. encode puts the length byte in front again.
 * EchoHandler, id 1, returns the content unchanged.
 */
package io.github.dalrara.socket.example;

import io.github.dalrara.rest.util.ContextUtils;
import io.github.dalrara.socket.codec.BufferCache;
import io.github.dalrara.socket.codec.MessageCoder;
import io.github.dalrara.socket.server.EnableSocketServer;
import io.github.dalrara.socket.server.SocketPackage;
import io.github.dalrara.socket.server.handler.SocketMessageHandler;
import io.github.dalrara.socket.server.handler.SocketPackageHandler;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.apache.mina.core.session.IoSession;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * <p>ExampleServer</p>
 * 示例应用
 */
@Configuration
@EnableSocketServer
public class ExampleServer implements MessageCoder, SocketMessageHandler {
    public static void main(String[] args) {
        new AnnotationConfigApplicationContext(ExampleServer.class).registerShutdownHook();
    }

    @Override
    public boolean decode(BufferCache bufferCache) {
        byte[] buffer = bufferCache.getBuffer();
        // A packet is whole once the buffer holds the length byte plus that many bytes, with &
        // 0xFF reading lengths 0 to 255; for {3,1,'h','i',2}, 5 > 3, so {1,'h','i'} is cut and {2}
        // stays.
        boolean whole = buffer.length > 0 && buffer.length > (buffer[0] & 0xFF);
        if (whole) {
            bufferCache.cut(1, 1 + (buffer[0] & 0xFF));
        }
        return whole;
    }

    @Override
    public byte[] encode(byte[] message) {
        // For a reply {'h','i'} this gives {2,'h','i'}.
        return ByteBuffer.allocate(message.length + 1).put((byte) message.length).put(message).array();
    }

    @Override
    public void beforeMessage(Object messageObj) {
    }

    @Override
    public void doHandle(Object session, Object messageObj) {
        byte[] packet = (byte[]) messageObj;
        for (SocketPackageHandler handler : ContextUtils.getBeans(SocketPackageHandler.class)) {
            // Every handler whose messageId equals the first byte writes its own reply; its type
            // argument is the one-byte id, and reference and guid are null.
            if (handler.getClass().getAnnotation(SocketPackage.class).messageId() == packet[0]) {
                byte[] content = Arrays.copyOfRange(packet, 1, packet.length);
                ((IoSession) session).write(handler.handle(Arrays.copyOf(packet, 1), null, null, content));
            }
        }
    }

    @Override
    public void afterSession(Object messageObj) {
    }

    /**
     * <p>EchoHandler</p>
     * 回显
     */
    @SocketPackage(messageId = 1)
    static class EchoHandler implements SocketPackageHandler {
        @Override
        public byte[] handle(byte[] type, byte[] reference, byte[] guid, byte[] content) {
            return content;
        }
    }
}
