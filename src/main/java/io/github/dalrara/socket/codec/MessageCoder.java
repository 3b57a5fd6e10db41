package io.github.dalrara.socket.codec;

/**
 * <p>MessageCoder</p>
 * Socket协议编解码
 */
public interface MessageCoder {
    /**
     * 判断是否为完全的消息包，如果是，则把这部分数据剪切到另一个缓冲区
     * @param bufferCache 缓冲区
     * @return 是否重构缓冲区地址
     */
    boolean decode(BufferCache bufferCache);
    /**
     * 消息编码
     * @param message    消息
     * @return        消息包
     */
    byte[] encode(byte[] message);
}
