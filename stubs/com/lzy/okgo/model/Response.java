package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response (see OkGo in this folder): the downloaded file, or null on error.
 */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
