/*
 * Stand-in for Firebase Messaging's scrambled store class (com.google.firebase.messaging.a): the
 * set of topics this device is subscribed to.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class a {
    public final Set<String> topics = new LinkedHashSet<>();
}
