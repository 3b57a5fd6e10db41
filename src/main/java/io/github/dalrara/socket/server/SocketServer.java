/*
 * Contract for a socket server that can be started and stopped.
 */
package io.github.dalrara.socket.server;

/**
 * <p>SocketServer</p>
 * Socket服务
 */
public interface SocketServer {
    /**
     * Both operations report their outcome as a boolean.
     */
    boolean start();
    boolean stop();
}
