package com.sybera.actvity.comment;

/**
 * One comment to send: the article's id and title, and the text.
 */
public class UISendCommentInfo {
	public String arcid;
	public String arctitle;
	public String msg;
}
