/*
 * Runtime-retained type annotation that is also meta-annotated as a Spring @Component, so classes
 * marked with it are picked up as beans and carry a message id.
 */
package io.github.dalrara.socket.server;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * <p>SocketPackage</p>
 * Socket 消息包注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface SocketPackage {
    /**
     * Has no default value, so every use must set it.
     */
    int messageId();
}
