/*
 * Rate-limits events by id. Each Event carries an id and a minimum gap in milliseconds, and
 * shouldFire records the time of each accepted call in lastFired under that id. Timing uses
 * elapsedRealtime, so changes to the wall clock don't affect it.
 */
package com.weldatra.advodroid.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Throttles events: an event fires only when its interval has passed since it last fired.
 */
public class EventQueue {

    public static final Event CLICK = new Event(-1, 500);
    public static final Event CARD_CLICK = new Event(-2, 1000);
    public static final Event SELECTION = new Event(-3, 300);
    public static final Event FEED_API_SYNC = new Event(-4, 5 * 60 * 1000);

    public static EventQueue instance;

    public final Map<Integer, Long> lastFired = new HashMap<>();

    public EventQueue() {
        // Each new instance replaces the static one, so getInstance returns the queue built most
        // recently.
        instance = this;
    }

    public static synchronized EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public synchronized boolean shouldFire(Event event) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastFired.get(event.getId());
        // With CLICK at 500 ms, suppose a call is accepted at 1000. A call at 1300 is refused and
        // leaves the stored time alone, and a call at 1500 fires. Refused calls don't extend the
        // wait.
        if (last != null && now - last < event.getInterval()) {
            return false;
        }
        lastFired.put(event.getId(), now);
        return true;
    }

    public static class Event {
        public final int id;
        public final long interval;

        public Event(int id, long interval) {
            this.id = id;
            this.interval = interval;
        }

        public int getId() {
            return id;
        }

        public long getInterval() {
            return interval;
        }
    }
}
