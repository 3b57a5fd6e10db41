package io.github.dalrara.rest;

/**
 * <p>RestException</p>
 * 消息处理异常
 */
public class RestException extends Exception {
}
