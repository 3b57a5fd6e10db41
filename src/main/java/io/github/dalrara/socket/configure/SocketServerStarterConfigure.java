/*
 * Wires the socket server into Spring: a ContextUtils bean, the SocketServerHandler, and a
 * MinaSocketServer on socket.server.port, or 8888 when that is unset, built from a MessageCoder
 * bean that the application must supply.
 */
package io.github.dalrara.socket.configure;

import io.github.dalrara.rest.util.ContextUtils;
import io.github.dalrara.socket.codec.MessageCoder;
import io.github.dalrara.socket.server.MinaSocketServer;
import io.github.dalrara.socket.server.SocketServer;
import io.github.dalrara.socket.server.handler.SocketServerHandler;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>SocketServerStarterConfigure</p>
 * Socket服务配置
 */
@Configuration
public class SocketServerStarterConfigure {
    @Bean
    public ContextUtils contextUtils() {
        return new ContextUtils();
    }

    // Takes contextUtils so that the context is set before the constructor reads it.
    @Bean
    public SocketServerHandler socketServerHandler(ContextUtils contextUtils) {
        return new SocketServerHandler();
    }

    /**
     * Spring calls start once the bean is built and stop when the context closes, so the port
     * stays bound only while the context is open.
     */
    @Bean(initMethod = "start", destroyMethod = "stop")
    public SocketServer socketServer(@Value("${socket.server.port:8888}") int port, MessageCoder messageCoder,
                                     SocketServerHandler socketServerHandler) {
        return new MinaSocketServer(port, messageCoder, socketServerHandler);
    }
}
