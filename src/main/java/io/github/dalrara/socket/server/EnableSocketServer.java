package io.github.dalrara.socket.server;

import io.github.dalrara.socket.configure.SocketServerStarterConfigure;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * <p>EnableSocketServer</p>
 * 启动Socket服务
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(SocketServerStarterConfigure.class)
public @interface EnableSocketServer {
}
