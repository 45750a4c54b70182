// Stand-in for the maker's app framework: an error with a code, a name and a message for the user; errors of one code are equal.
package com.tencent.gpframework.error;

public class BaseError {
    private final int code;
    private final String name;
    private final String message;

    public BaseError(int code, String name, String message) {
        this.code = code;
        this.name = name;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseError && ((BaseError) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return name + "(" + code + "): " + message;
    }
}
