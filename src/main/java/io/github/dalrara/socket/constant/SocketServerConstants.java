/*
 * Holds public string constants for the socket server: a protocol label, a buffer key, thread-name
 * prefixes for Netty and Mina, and two Mina component names.
 */
package io.github.dalrara.socket.constant;

/**
 * <p>SocketServerConstants</p>
 * Socket服务端常量
 */
public class SocketServerConstants {
    public static final String TCP     = "tcp";
    public static final String BUFFER  = "buffer";
    public static final String NETTY_THREAD_PREFIX = "netty-thread-pool";
    public static final String MINA_THREAD_PREFIX = "mina-thread-pool";
    public static final String MINA_EXECUTOR_NAME = "executor";
    public static final String MINA_CODEC_NAME    = "codec";
}
