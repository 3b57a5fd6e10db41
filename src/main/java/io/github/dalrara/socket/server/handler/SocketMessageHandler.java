/*
 * Message handler contract with hooks around handling; by default a handler accepts only Mina or
 * Netty session objects.
 */
package io.github.dalrara.socket.server.handler;

import io.github.dalrara.rest.RestException;
import io.netty.channel.ChannelHandlerContext;

import org.apache.mina.core.session.IoSession;

/**
 * <p>SocketMessageHandler</p>
 * SocketMessage处理类
 */
public interface SocketMessageHandler {
    /**
     * A null session, or any other type, yields false. Implementations may override this to narrow
     * or widen what they accept.
     */
    default boolean supports(Object session) {
        return session instanceof IoSession || session instanceof ChannelHandlerContext;
    }
    /**
     * All three hooks may throw RestException.
     */
    void beforeMessage(Object messageObj) throws RestException;
    void doHandle(Object session, Object messageObj) throws RestException;
    void afterSession(Object messageObj) throws RestException;
}
