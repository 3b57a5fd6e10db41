package io.github.dalrara.socket.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>MinaMessageEncoder</p>
 * Mina消息编码器
 */
public class MinaMessageEncoder extends ProtocolEncoderAdapter {
    private static final Logger log = LoggerFactory.getLogger(MinaMessageEncoder.class);
    private MessageCoder messageCoder;
    public MinaMessageEncoder(MessageCoder messageCoder) {
        this.messageCoder = messageCoder;
    }
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        // Every outbound message must be a byte[]; any other type fails this cast.
        // The coder builds the full packet, and that packet is what gets written.
        out.write(IoBuffer.wrap(messageCoder.encode((byte[]) message)));
    }
}
