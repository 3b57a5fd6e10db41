/*
 * Dispatches each message to every SocketMessageHandler whose supports check accepts the session.
 * The handler list is looked up once, when the dispatcher is constructed.
 */
package io.github.dalrara.socket.server.handler;

import io.github.dalrara.rest.RestException;
import io.github.dalrara.rest.util.ContextUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>SocketServerHandler</p>
 * 将消息分发给支持该会话的消息处理器
 */
public class SocketServerHandler {
    private static final Logger log = LoggerFactory.getLogger(SocketServerHandler.class);
    private List<SocketMessageHandler> messageHandlers;

    @Autowired
    public SocketServerHandler() {
        // Because the lookup runs only here, the set of handlers is fixed for the life of this
        // object.
        messageHandlers = ContextUtils.getBeans(SocketMessageHandler.class);
    }

    /**
     * Only doHandle is called; the before and after hooks are not. If several handlers match, each
     * runs in list order, and an exception from one stops the rest.
     */
    public void handle(Object session, Object messageObj) throws RestException {
        for (SocketMessageHandler messageHandler : messageHandlers) {
            if (messageHandler.supports(session)) {
                messageHandler.doHandle(session, messageObj);
            }
        }
    }
}
