package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Progress (see OkGo in this folder): bytes received so far, and the length
 * the server gave (-1 when it gave none).
 */
public class Progress {
    public long currentSize;
    public long totalSize;
}
