/*
 * Starts the example context, sends packets split across writes, checks the echoes, and then
 * checks that the port is closed once the context is.
 */
package io.github.dalrara.socket.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * <p>ExampleServerTest</p>
 * 示例应用测试
 */
public class ExampleServerTest {
    @Test(timeout = 10000)
    public void echoesWholePacketsAndClosesWithContext() throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExampleServer.class);
                Socket socket = new Socket("127.0.0.1", 8888)) {
            OutputStream out = socket.getOutputStream();
            // {3,1,'h','i'} is echoed; {2,9,'x'} has id 9 with no handler, so it gets no reply;
            // {3,1} waits for its last two bytes.
            out.write(new byte[] {3, 1, 'h', 'i', 2, 9, 'x'});
            out.write(new byte[] {3, 1});
            // The pause lets the partial packet be read on its own, so the decoder must keep it
            // until 'o','k' arrive.
            Thread.sleep(200);
            out.write(new byte[] {'o', 'k'});
            assertArrayEquals(new byte[] {2, 'h', 'i', 2, 'o', 'k'}, socket.getInputStream().readNBytes(6));
        }
        // Closing the context ran stop, so the port no longer accepts connections.
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", 8888));
    }
}
