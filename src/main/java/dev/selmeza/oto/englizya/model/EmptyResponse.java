package dev.selmeza.oto.englizya.model;

public class EmptyResponse {

    private String status;
    private int code;
    private String message;
    private String[] errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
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

}
