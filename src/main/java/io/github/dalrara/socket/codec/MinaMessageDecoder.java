/*
 * Turns raw bytes from a Mina session into whole messages: each chunk is appended to the session's
 * BufferCache, and the MessageCoder is asked again and again to cut the next complete message,
 * which is passed on down the filter chain.
 */
package io.github.dalrara.socket.codec;

import io.github.dalrara.socket.constant.SocketServerConstants;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderAdapter;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * <p>MinaMessageDecoder</p>
 * Mina消息解码器
 */
public class MinaMessageDecoder extends ProtocolDecoderAdapter {
    private MessageCoder messageCoder;
    public MinaMessageDecoder(MessageCoder messageCoder) {
        this.messageCoder = messageCoder;
    }
    @Override
    public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        // Stores the new cache when the session has none yet.
        BufferCache bufferCache = (BufferCache) session.getAttribute(SocketServerConstants.BUFFER, new BufferCache());
        byte[] bytes = new byte[in.remaining()];
        in.get(bytes);
        bufferCache.append(bytes);
        // Loops because one chunk can hold several messages; a partial tail stays in the cache
        // until a later call adds the rest.
        while (messageCoder.decode(bufferCache)) {
            out.write(bufferCache.getMessage());
        }
    }
}
