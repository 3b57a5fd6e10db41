/*
 * Builds a byte-array reply from four byte-array parts of a package.
 */
package io.github.dalrara.socket.server.handler;

/**
 * <p>SocketPackageHandler</p>
 * SocketPackage处理类
 */
public interface SocketPackageHandler {
    byte[] handle(byte[] type, byte[] reference, byte[] guid, byte[] content);
}
