/*
 * Stand-in for Firebase Cloud Messaging, whose push server can't be had. No server is reached:
 * subscribing and unsubscribing record the topic in the shared store m, where the app (and a
 * test) can read which topics the device is subscribed to. i is the topic subscriber that the
 * app's task lambdas run against.
 */
package com.google.firebase.messaging;

import java.util.Set;

import lambdas.TaskLambdas;

public final class FirebaseMessaging {
    public static final a m = new a();
    private static FirebaseMessaging instance;

    public final TopicsTask i = new TopicsTask();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance(Object app) {
        return getInstance();
    }

    public void subscribeToTopic(String topic) {
        synchronized (m) {
            m.topics.add(topic);
        }
    }

    public void unsubscribeFromTopic(String topic) {
        synchronized (m) {
            m.topics.remove(topic);
        }
    }

    public Set<String> getSubscribedTopics() {
        synchronized (m) {
            return new java.util.LinkedHashSet<>(m.topics);
        }
    }

    /** Runs task lambdas against this instance (the topic subscriber). */
    public final class TopicsTask {
        public void o(TaskLambdas lambda) {
            lambda.run(FirebaseMessaging.this);
        }
    }
}
