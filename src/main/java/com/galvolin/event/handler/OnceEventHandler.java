package com.galvolin.event.handler;

/** A handler that EventBus drops after it has handled one event. */
public interface OnceEventHandler {
}
