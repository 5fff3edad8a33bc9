/*
 * Common reply envelope: status code, message, total count and a typed data payload.
 */
package kr.or.norvino.model;

import java.io.Serializable;

public abstract class ResponseBaseModel<T> implements Serializable {
    public String statusCode;
    public String message;
    public int totalCount;
    public T data;
}
