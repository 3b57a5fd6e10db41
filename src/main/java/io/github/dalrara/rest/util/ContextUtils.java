/*
 * Keeps the Spring context in a static field once Spring injects it, so code outside the context
 * can look up beans by type; getBeans works only after that injection.
 */
package io.github.dalrara.rest.util;

import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * <p>ContextUtils</p>
 * Spring上下文工具类
 */
public class ContextUtils implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> List<T> getBeans(Class<T> type) {
        // List.copyOf returns an unmodifiable list, empty when no bean of the type exists.
        return List.copyOf(context.getBeansOfType(type).values());
    }
}
