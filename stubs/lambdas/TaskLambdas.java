/*
 * Stand-in for Firebase Messaging's merged task lambdas (lambdas.TaskLambdas): kind 9 subscribes
 * to the topic it carries, the only kind the app uses.
 */
package lambdas;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskLambdas {
    public final int kind;
    public final String topic;

    public TaskLambdas(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    public void run(FirebaseMessaging messaging) {
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown task kind " + kind);
        }
        messaging.subscribeToTopic(topic);
    }
}
