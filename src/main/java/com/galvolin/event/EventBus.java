/*
 * Keeps registered handlers in a process-wide list. Each post queues one main-looper runnable that
 * walks the list and reflectively calls the matching @Handle methods. post may be called from any
 * thread, and delivery always happens later on the main thread.
 */
package com.galvolin.event;

import android.os.Handler;
import android.os.Looper;

import com.galvolin.event.handler.OnceEventHandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers the SDK's events on the main thread to each registered handler's @Handle method for the
 * event's class, wherever in the handler's class chain it is declared, private or not.
 */
public class EventBus {
    /**
     * Copy-on-write, so a once-handler removing itself during delivery does not disturb the loop
     * that is iterating the list.
     */
    private static final List<Object> handlers = new CopyOnWriteArrayList<>();

    public static void register(Object handler) {
        handlers.add(handler);
    }

    public static void post(final Object event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object handler : handlers) {
                    deliver(handler, event);
                }
            }
        });
    }

    private static void deliver(Object handler, Object event) {
        for (Class<?> type = handler.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Handle handle = method.getAnnotation(Handle.class);
                // Only an exact class match is delivered: a method annotated with a superclass of
                // the event's class is skipped.
                if (handle == null || handle.value() != event.getClass()) {
                    continue;
                }
                // Removal comes before the invoke, so the handler is dropped even if its method
                // throws.
                if (handler instanceof OnceEventHandler) {
                    handlers.remove(handler);
                }
                try {
                    method.setAccessible(true);
                    method.invoke(handler, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
