/*
 * Response envelope with an untyped Object payload, used for upload and update replies.
 */
package kr.or.norvino.model;

public class DefaultStringModel extends ResponseBaseModel<Object> {

}
