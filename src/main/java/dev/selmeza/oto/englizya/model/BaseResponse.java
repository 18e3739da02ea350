/*
 * Generic response envelope that pairs status, code, message and an error array with a typed data
 * payload. Each field is mapped by @NameAlias to the key of the same name.
 */
package dev.selmeza.oto.englizya.model;

import app.annotations.NameAlias;

public class BaseResponse<T> {

    @NameAlias("status")
    private String status;
    @NameAlias("code")
    private int code;
    @NameAlias("message")
    private String message;
    @NameAlias("errors")
    private String[] errors;
    @NameAlias("data")
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Boxes the primitive code, so a missing code reads as 0. setCode(null) throws
     * NullPointerException when the argument is unboxed.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
