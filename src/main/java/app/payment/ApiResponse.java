/*
 * Wraps a response payload together with a code and a message, and all three fields are final once
 * the constructor runs. equals, hashCode and toString each cover the same three fields, so two
 * instances with equal data, code and message compare equal and hash alike.
 */
package app.payment;

import app.annotations.NameAlias;
import java.io.Serializable;
import util.Preconditions;

public final class ApiResponse<T> implements Serializable {

    @NameAlias("data")
    public final T data;

    @NameAlias("code")
    public final String code;

    @NameAlias("message")
    public final String message;

    /**
     * Only an OrderInfo can be passed in, and it is stored in the generic data field by casting it
     * to T.
     */
    public ApiResponse(OrderInfo data, String code, String message) {
        this.data = (T) data;
        this.code = code;
        this.message = message;
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof ApiResponse)) {
            return false;
        }

        ApiResponse other = (ApiResponse) o;
        Object value = other.data;

        if(!Preconditions.equal(data, value)) {
            return false;
        }

        value = other.code;

        if(!Preconditions.equal(code, value)) {
            return false;
        }

        value = other.message;

        if(!Preconditions.equal(message, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Folds data, then code, then message as (running + fieldHash) * 31, with a null field
        // counting as 0. The local variables hold running sums, not field values.
        int code = (data == null ? 0 : data.hashCode()) * 31;
        int message = (code + (this.code == null ? 0 : this.code.hashCode())) * 31;

        return message + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override public final String toString() {
        // Prints code and message inside quotes and data without quotes through data's own
        // toString, in the order code, message, data.
        return "{\"code\": \"" + code + "\",\"message\":\"" + message + "\",\"data\":" + data + "}";
    }
}
