/*
 * Runs a TCP server on Mina. The constructor builds the filter chain, first the codec and then a
 * thread pool, and sets a handler that passes each decoded message and its session to
 * SocketServerHandler. start binds the port and returns false when binding fails. stop disposes
 * the acceptor.
 */
package io.github.dalrara.socket.server;

import io.github.dalrara.socket.codec.MessageCoder;
import io.github.dalrara.socket.codec.MinaMessageDecoder;
import io.github.dalrara.socket.codec.MinaMessageEncoder;
import io.github.dalrara.socket.constant.SocketServerConstants;
import io.github.dalrara.socket.server.handler.SocketServerHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;

/**
 * <p>MinaSocketServer</p>
 * Mina Socket服务
 */
public class MinaSocketServer implements SocketServer {
    private static final Logger log = LoggerFactory.getLogger(MinaSocketServer.class);
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final int port;

    public MinaSocketServer(int port, MessageCoder messageCoder, SocketServerHandler socketServerHandler) {
        this.port = port;
        // The codec comes before the executor, so bytes are decoded on the I/O thread in arrival
        // order and only whole messages reach the pool.
        acceptor.getFilterChain().addLast(SocketServerConstants.MINA_CODEC_NAME,
                new ProtocolCodecFilter(new MinaMessageEncoder(messageCoder), new MinaMessageDecoder(messageCoder)));
        // The pool has no core threads and grows to 16, and idle threads end after 30 seconds;
        // threads are named with MINA_THREAD_PREFIX.
        acceptor.getFilterChain().addLast(SocketServerConstants.MINA_EXECUTOR_NAME, new ExecutorFilter(0, 16, 30,
                TimeUnit.SECONDS, new CustomizableThreadFactory(SocketServerConstants.MINA_THREAD_PREFIX)));
        acceptor.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) throws Exception {
                socketServerHandler.handle(session, message);
            }
        });
    }

    @Override
    public boolean start() {
        try {
            // Binds every local address on the port; an IOException, such as a port already in
            // use, is logged and turned into false.
            acceptor.bind(new InetSocketAddress(port));
            return true;
        } catch (IOException e) {
            log.error("Bind failed on port {}", port, e);
            return false;
        }
    }

    @Override
    public boolean stop() {
        // After dispose the acceptor is unbound and its threads are released, and it can't be
        // bound again.
        acceptor.dispose();
        return true;
    }
}
